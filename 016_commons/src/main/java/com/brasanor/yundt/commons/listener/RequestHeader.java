/*
 * Header names copied into ServiceContext per request, with a reader for them.
 */
package com.brasanor.yundt.commons.listener;

import com.brasanor.app.ServiceContext;

public enum RequestHeader {

	appId, channelId, terminalType, orgId, unitId;

    public static Object getHeader(String key) {
        return ServiceContext.getContext().get(key);
    }
}
