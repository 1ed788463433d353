// Stand-in for the maker's network client (maso): the back-end services this client may call.
// It starts with the services the review back-end stand-in answers.
package cn.brivovia.maso.base;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import reviewserver.ReviewServer;

public enum ServiceRegistry {
    INSTANCE;

    private final Set<String> names = new CopyOnWriteArraySet<>(ReviewServer.SERVICES);

    public boolean isRegistered(String serviceName) {
        return names.contains(serviceName);
    }

    public void register(String serviceName) {
        names.add(serviceName);
    }

    public void unregister(String serviceName) {
        names.remove(serviceName);
    }
}
