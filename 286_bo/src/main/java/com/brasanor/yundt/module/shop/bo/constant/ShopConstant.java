/*
 * Codes for shops: the shop configuration group and the full keys of its settings, shop status
 * strings, review results as numbers and as strings, and the shop kind ids 1 to 3 (self-run, POP
 * and store).
 */
package com.brasanor.yundt.module.shop.bo.constant;

/**
 * @Name ShopConstant
 * @Description 店铺信息常量
 */
public class ShopConstant {

    /*---------------------------------------------店铺信息状态-----------------------------------------------------*/
    public static final String CONFIG_GROUP_SHOP = "shop";
    public static final String SHOP_MAX_NUM = "com.brasanor.yundt.module.shop.shopMaxNum";
    public static final String MAIN_PAGE_MODE = "com.brasanor.yundt.module.shop.mainPageMode";
    public static final String SERVICER_MODE = "com.brasanor.yundt.module.shop.servicerType";

    public static final String STATUS_PENDING = "PENDING";          //待生效
    public static final String STATUS_ENABLE = "NORMAL";            //启用
    public static final String STATUS_DISABLE = "BANNED";           //禁用
    public static final String STATUS_CORRECTION = "CORRECTION";    //待整改

    /*---------------------------------------------审核状态-----------------------------------------------------*/

    public static final Integer AUDIT_PASS = 1;                   //审核通过
    public static final Integer AUDIT_REJECT = 2;                 //审核不通过

    public static final String AUDIT = "PASS";
    public static final String REFUSE = "REFUSE";
    /*---------------------------------------------自营店-----------------------------------------------------*/

    public static final Long SELF_SHOP = 1L;
    public static final Long POP_SHOP = 2L;
    public static final Long STORE_SHOP = 3L;
}
