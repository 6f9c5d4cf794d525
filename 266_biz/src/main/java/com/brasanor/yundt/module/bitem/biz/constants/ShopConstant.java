/*
 * String and numeric constants for shops: a config group, a config key, status codes, audit codes
 * and two fixed shop ids.
 */
package com.brasanor.yundt.module.bitem.biz.constants;

/**
 * @Description 店铺常量
 */
public class ShopConstant {

    public final static String CONFIG_GROUP_SHOP = "shop";

    public final static String SHOP_MAX_NUM = "com.brasanor.yundt.module.shop.shopMaxNum";
    public final static String STATUS_PENDING = "PENDING";
    /**
     * Enabled is stored as NORMAL and disabled as BANNED, so compare against the constants, not
     * their names.
     */
    public final static String STATUS_ENABLE = "NORMAL";
    public final static String STATUS_DISABLE = "BANNED";
    public final static String STATUS_CORRECTION = "CORRECTION";
    public final static Integer AUDIT_PASS = 1;
    public final static Integer AUDIT_REJECT = 2;
    public final static String AUDIT = "PASS";
    public final static String REFUSE = "REFUSE";

    /**
     * 自营店铺id
     */
    public final static Long SELF_SHOP = 1L;

    /**
     * 入驻店铺id
     */
    public final static Long POP_SHOP = 2L;

}
