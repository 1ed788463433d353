// Stand-in for the maker's common library (com.vellatia.commonlibrary): another name of AcLog's
// event factory.
package com.vellatia.commonlibrary.stat.log;

import com.vellatia.commonlibrary.stat.aclog.AcLog;

public class StatLogger {
    public static AcLog.Event newEvent(String name) {
        return AcLog.newEvent(name);
    }
}
