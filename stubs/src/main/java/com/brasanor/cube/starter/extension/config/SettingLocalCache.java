// Stand-in for the platform class SettingLocalCache: keeps the business identity code resolved for this request.
package com.brasanor.cube.starter.extension.config;

import com.brasanor.app.ServiceContext;

import java.util.UUID;

public final class SettingLocalCache {

    private SettingLocalCache() {
    }

    /** Later setting reads of this request reuse the identity code the first read resolved. */
    public static void putIntoServiceContext(String bizIdCode) {
        ServiceContext context = ServiceContext.getContext();
        if (context.getAttachment("FIRST_REQUEST_RANDOM_VALUE") == null) {
            context.setAttachment("FIRST_REQUEST_RANDOM_VALUE", UUID.randomUUID().toString());
        }
        context.setAttachment("ACTUAL_BID_ID_CODE", bizIdCode);
    }
}
