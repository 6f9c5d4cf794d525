// Stand-in for the platform class com.brasanor.huieryun.datalimit.aop.DataLimitAspect: the tables
// whose data-limit rules the current thread skips.
package com.brasanor.huieryun.datalimit.aop;

import java.util.HashSet;
import java.util.Set;

public final class DataLimitAspect {

    /** Stands for every table. */
    private static final String ALL_TABLES = "*";

    private static final ThreadLocal<Set<String>> SKIPPED = ThreadLocal.withInitial(HashSet::new);

    private DataLimitAspect() {
    }

    public static void skipTables(String... tables) {
        for (String table : tables) {
            SKIPPED.get().add(table);
        }
    }

    public static void skipAllTable() {
        skipTables(ALL_TABLES);
    }

    /** A copy of the tables skipped now. */
    public static Set<String> readSkipTable() {
        return new HashSet<>(SKIPPED.get());
    }

    public static void cleanSkipTable() {
        SKIPPED.remove();
    }

}
