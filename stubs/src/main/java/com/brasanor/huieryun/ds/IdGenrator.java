// Stand-in for the platform class com.brasanor.huieryun.ds.IdGenrator.
package com.brasanor.huieryun.ds;

/** Snowflake-style ids; shares the one generator of {@link com.brasanor.util.IdGenrator}. */
public final class IdGenrator {

    private IdGenrator() {
    }

    public static Long getWorkerId() {
        return com.brasanor.util.IdGenrator.getWorkerId();
    }

    public static Long getDistributedId() {
        return com.brasanor.util.IdGenrator.getDistributedId();
    }

    public static Long nextId(Long workerId, Long tenantCode) {
        return com.brasanor.util.IdGenrator.nextId(workerId, tenantCode);
    }
}
