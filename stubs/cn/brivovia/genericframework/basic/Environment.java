// Stand-in for the host framework's environment (cn.brivovia.genericframework), the one object behind
// Framework, FrameworkFacade and FrameworkCenter's dispatcher. It routes
// messages and notifications to the controllers registered by their annotations, delivers
// notifications to the listeners registered at run time, on the main thread, and starts fragments by
// class name on a BaseActivity.
package cn.brivovia.genericframework.basic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.brivovia.genericframework.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Environment {
    static final Environment INSTANCE = new Environment();

    private Application application;
    private Activity currentActivity;
    private final Map<String, Class<? extends BaseController>> messageRoutes = new HashMap<>();
    private final Map<String, List<Class<? extends BaseController>>> notificationRoutes = new HashMap<>();
    private final Map<Class<? extends BaseController>, BaseController> controllers = new HashMap<>();
    private final Map<String, List<Object>> listeners = new HashMap<>();

    /**
     * The host hands over its application once; a new application starts a fresh environment.
     */
    public synchronized void attach(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        currentActivity = null;
        messageRoutes.clear();
        notificationRoutes.clear();
        controllers.clear();
        listeners.clear();
    }

    /**
     * Reads the controller's @RegisterMessages and @RegisterNotifications; it is created on first use.
     */
    public synchronized void registerController(Class<? extends BaseController> type) {
        RegisterMessages messages = type.getAnnotation(RegisterMessages.class);
        if (messages != null) {
            for (String id : messages.value()) {
                messageRoutes.put(id, type);
            }
        }
        RegisterNotifications notifications = type.getAnnotation(RegisterNotifications.class);
        if (notifications != null) {
            for (String id : notifications.value()) {
                List<Class<? extends BaseController>> types = notificationRoutes.get(id);
                if (types == null) {
                    types = new ArrayList<>();
                    notificationRoutes.put(id, types);
                }
                types.add(type);
            }
        }
    }

    private synchronized BaseController controller(Class<? extends BaseController> type) {
        BaseController controller = controllers.get(type);
        if (controller == null) {
            try {
                controller = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create controller " + type.getName(), e);
            }
            controller.context = application != null || currentActivity == null
                    ? application : currentActivity.getApplicationContext();
            controllers.put(type, controller);
        }
        return controller;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void sendMessage(String msgId, Bundle bundle) {
        sendMessageForResult(msgId, bundle, null);
    }

    /**
     * Hands the message to the controller registered for it; a message nobody registered is dropped.
     */
    public void sendMessageForResult(final String msgId, final Bundle bundle, final IResultListener listener) {
        final Class<? extends BaseController> type;
        synchronized (this) {
            type = messageRoutes.get(msgId);
        }
        if (type != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    controller(type).onMessage(msgId, bundle, listener);
                }
            });
        }
    }

    public void sendNotification(final Notification notification) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                deliver(notification);
            }
        });
    }

    private void deliver(Notification notification) {
        List<Class<? extends BaseController>> types;
        List<Object> receivers;
        synchronized (this) {
            types = new ArrayList<>();
            if (notificationRoutes.containsKey(notification.id)) {
                types.addAll(notificationRoutes.get(notification.id));
            }
            receivers = new ArrayList<>();
            if (listeners.containsKey(notification.id)) {
                receivers.addAll(listeners.get(notification.id));
            }
        }
        for (Class<? extends BaseController> type : types) {
            controller(type).onNotify(notification);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof INotify) {
                ((INotify) receiver).onNotify(notification);
            } else if (receiver instanceof NotificationListener) {
                ((NotificationListener) receiver).onNotify(notification);
            } else if (receiver instanceof EventListener) {
                ((EventListener) receiver).onEventReceived(new Event(notification.id, notification.bundle));
            }
        }
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    private synchronized void addListener(String id, Object listener) {
        List<Object> list = listeners.get(id);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(id, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    private synchronized void removeListener(String id, Object listener) {
        List<Object> list = listeners.get(id);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void registerNotification(String id, INotify listener) {
        addListener(id, listener);
    }

    public void unregisterNotification(String id, INotify listener) {
        removeListener(id, listener);
    }

    public void registerNotification(String id, NotificationListener listener) {
        addListener(id, listener);
    }

    public void unregisterNotification(String id, NotificationListener listener) {
        removeListener(id, listener);
    }

    public void registerListener(String id, EventListener listener) {
        addListener(id, listener);
    }

    public void unregisterListener(String id, EventListener listener) {
        removeListener(id, listener);
    }

    public void startFragment(String className) {
        startFragment(className, null);
    }

    /** The boolean and the int only shape the host's page transition, which this stand-in does not animate. */
    public void startFragment(String className, Bundle args, boolean flag, int mode) {
        startFragment(className, args);
    }

    /**
     * Pushes the fragment on the current BaseActivity, or starts a BaseActivity that opens it.
     */
    public void startFragment(String className, Bundle args) {
        Activity activity = currentActivity;
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).pushFragment(className, args);
            return;
        }
        Context from = activity != null ? activity : application;
        Intent intent = new Intent(from, BaseActivity.class)
                .putExtra(BaseActivity.EXTRA_FRAGMENT, className)
                .putExtra(BaseActivity.EXTRA_ARGS, args);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /** A BaseActivity reports itself when it is created or comes to the front. */
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
