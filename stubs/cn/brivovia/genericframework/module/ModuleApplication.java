// Stands in for the host framework's ModuleApplication: the class a host creates for each module it
// loads. The host gives the module its name and a writable data directory (attach), then calls
// onCreate, and onDestroy when it unloads the module.
package cn.brivovia.genericframework.module;

import java.io.File;

public abstract class ModuleApplication {
    private String moduleName;
    private String moduleDataPath;

    /** Called by the host before onCreate; the data directory is created when missing. */
    public final void attach(String moduleName, File moduleDataDir) {
        if (!moduleDataDir.isDirectory() && !moduleDataDir.mkdirs()) {
            throw new IllegalArgumentException("Cannot create module data directory " + moduleDataDir);
        }
        this.moduleName = moduleName;
        this.moduleDataPath = moduleDataDir.getAbsolutePath();
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleDataPath() {
        return moduleDataPath;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }
}
