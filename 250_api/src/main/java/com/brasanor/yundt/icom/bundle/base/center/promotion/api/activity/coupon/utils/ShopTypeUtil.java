package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.utils;

import org.apache.commons.lang3.StringUtils;

/**
 * Tells the shop type of a store code, as the coupon write-off records it for its channel:
 * 1 for an offline store (an all-digit store code), 2 for an online shop, null for a blank code.
 */
public final class ShopTypeUtil {

    public static final int OFFLINE = 1;
    public static final int ONLINE = 2;

    private ShopTypeUtil() {
    }

    public static Integer judge(String storeCode) {
        if (StringUtils.isBlank(storeCode)) {
            return null;
        }
        return StringUtils.isNumeric(storeCode.trim()) ? OFFLINE : ONLINE;
    }
}
