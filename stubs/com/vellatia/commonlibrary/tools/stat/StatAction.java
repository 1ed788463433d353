// Stand-in for the maker's common library (com.vellatia.commonlibrary): a statistics action with
// one key and value, committed to AcLog.
package com.vellatia.commonlibrary.tools.stat;

import com.vellatia.commonlibrary.stat.aclog.AcLog;

public class StatAction {
    private final AcLog.Event event;
    private String key;

    private StatAction(String name) {
        event = AcLog.action(name);
    }

    public static StatAction create(String name) {
        return new StatAction(name);
    }

    public StatAction setKey(String key) {
        this.key = key;
        return this;
    }

    public StatAction setValue(String value) {
        event.put(key, value);
        return this;
    }

    public void commit() {
        event.commit();
    }
}
