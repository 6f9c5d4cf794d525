// Stand-in for the platform class com.brasanor.huieryun.log.RequestId.
package com.brasanor.huieryun.log;

import java.util.UUID;

/** Ids that tie together the log lines of one request or task. */
public final class RequestId {

    private RequestId() {
    }

    public static String createReqId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
