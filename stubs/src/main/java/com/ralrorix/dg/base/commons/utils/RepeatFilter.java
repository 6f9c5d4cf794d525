// Stand-in for the platform class com.ralrorix.dg.base.commons.utils.RepeatFilter: guards against a
// repeated submission. The first call for a key holds the key while it runs the check (at most a
// short time); a call for a held key is refused.
package com.ralrorix.dg.base.commons.utils;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class RepeatFilter {

    private static final long HOLD_MILLIS = 5000L;
    private static final String DEFAULT_MESSAGE = "操作频繁，请勿重复提交";

    private final ConcurrentMap<String, Long> held = new ConcurrentHashMap<>();

    public void checkRepeat(String key, Runnable check, boolean throwOnRepeat) {
        checkRepeat(key, check, throwOnRepeat, DEFAULT_MESSAGE);
    }

    /**
     * Runs the check unless the key is held. A held key throws a BizException with the message
     * when throwOnRepeat is set, and is skipped otherwise. The key is freed when the check ends.
     */
    public void checkRepeat(String key, Runnable check, boolean throwOnRepeat, String message) {
        long now = System.currentTimeMillis();
        held.values().removeIf(until -> until < now);
        if (held.putIfAbsent(key, now + HOLD_MILLIS) != null) {
            if (throwOnRepeat) {
                throw new BizException(message);
            }
            return;
        }
        try {
            check.run();
        } finally {
            held.remove(key);
        }
    }
}
