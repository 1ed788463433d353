// Stand-in for the maker's common library (com.vellatia.commonlibrary): the statistics log. Events
// are kept in memory in the order committed, where tests read them; the library's other stat
// builders (EventBuilder, StatLogger, StatAction, StatEvent) commit here too.
package com.vellatia.commonlibrary.stat.aclog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AcLog {
    private static final List<Event> COMMITTED = Collections.synchronizedList(new ArrayList<>());

    /** One statistics event: its name and its fields, in the order they were set. */
    public static class Event {
        public final String name;
        public final Map<String, String> fields = new LinkedHashMap<>();

        public Event(String name) {
            this.name = name;
        }

        public Event put(String key, String value) {
            fields.put(key, value);
            return this;
        }

        public Event add(String key, String value) {
            return put(key, value);
        }

        public Event addExtra(String key, Object value) {
            return put(key, value == null ? null : String.valueOf(value));
        }

        public Event setColumn(String column) {
            return put("column", column);
        }

        public Event setItemType(String itemType) {
            return put("item_type", itemType);
        }

        public Event setItemId(String itemId) {
            return put("item_id", itemId);
        }

        public Event setCategory(String category) {
            return put("category", category);
        }

        public void commit() {
            COMMITTED.add(this);
        }
    }

    public static Event newEvent(String name) {
        return new Event(name);
    }

    public static Event action(String name) {
        return new Event(name);
    }

    /** The events committed so far, oldest first. */
    public static List<Event> getCommittedEvents() {
        synchronized (COMMITTED) {
            return new ArrayList<>(COMMITTED);
        }
    }

    public static void clearCommittedEvents() {
        COMMITTED.clear();
    }
}
