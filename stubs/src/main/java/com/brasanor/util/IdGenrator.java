// Stand-in for the platform class com.brasanor.util.IdGenrator: snowflake-style ids
// (41 bits of milliseconds, 5 bits worker, 5 bits tenant code, 12 bits sequence).
package com.brasanor.util;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;

public class IdGenrator {

    private static final long EPOCH = 1577836800000L; // 2020-01-01T00:00:00Z
    private static final long WORKER_ID = initWorkerId();

    private static long lastTimestamp = -1L;
    private static long sequence = 0L;

    private static long initWorkerId() {
        String configured = System.getProperty("worker.id", System.getenv("WORKER_ID"));
        if (configured != null && !configured.isEmpty()) {
            return Long.parseLong(configured.trim()) & 31L;
        }
        String seed = ManagementFactory.getRuntimeMXBean().getName();
        try {
            seed += InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            // the process name alone still gives a worker id
        }
        return (seed.hashCode() & Integer.MAX_VALUE) & 31L;
    }

    public static Long getWorkerId() {
        return WORKER_ID;
    }

    public static Long getDistributedId() {
        return nextId(WORKER_ID, 0L);
    }

    public static Long nextId(Long workerId, Long tenantCode) {
        return nextId(workerId == null ? WORKER_ID : workerId.longValue(), tenantCode == null ? 0L : tenantCode.longValue());
    }

    public static synchronized long nextId(long workerId, long tenantCode) {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & 4095L;
            if (sequence == 0) {
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - EPOCH) << 22) | ((workerId & 31L) << 17) | ((tenantCode & 31L) << 12) | sequence;
    }
}
