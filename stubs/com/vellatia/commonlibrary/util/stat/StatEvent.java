// Stand-in for the maker's common library (com.vellatia.commonlibrary): a statistics event with a
// map of fields, committed to AcLog.
package com.vellatia.commonlibrary.util.stat;

import com.vellatia.commonlibrary.stat.aclog.AcLog;

import java.util.Map;

public class StatEvent {
    private final AcLog.Event event;

    private StatEvent(String name) {
        event = AcLog.newEvent(name);
    }

    public static StatEvent create(String name) {
        return new StatEvent(name);
    }

    public StatEvent putAll(Map<String, ?> fields) {
        for (Map.Entry<String, ?> field : fields.entrySet()) {
            event.addExtra(field.getKey(), field.getValue());
        }
        return this;
    }

    public void commit() {
        event.commit();
    }
}
