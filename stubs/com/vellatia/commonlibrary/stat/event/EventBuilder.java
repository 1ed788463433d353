// Stand-in for the maker's common library (com.vellatia.commonlibrary): builds a statistics event
// for AcLog.
package com.vellatia.commonlibrary.stat.event;

import com.vellatia.commonlibrary.stat.aclog.AcLog;

public class EventBuilder {
    private final AcLog.Event event;

    private EventBuilder(String name) {
        event = AcLog.newEvent(name);
    }

    public static EventBuilder create(String name) {
        return new EventBuilder(name);
    }

    public EventBuilder put(String key, String value) {
        event.put(key, value);
        return this;
    }

    public EventBuilder itemType(String itemType) {
        event.setItemType(itemType);
        return this;
    }

    public EventBuilder itemId(String itemId) {
        event.setItemId(itemId);
        return this;
    }

    /** The page the event happened on, and its extra value if any. */
    public EventBuilder page(String page, Object extra) {
        event.put("page", page);
        if (extra != null) {
            event.addExtra("page_extra", extra);
        }
        return this;
    }

    public AcLog.Event build() {
        return event;
    }
}
