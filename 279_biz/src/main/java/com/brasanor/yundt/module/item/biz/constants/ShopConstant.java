/*
 * Shop constants: a config group and key, four shop status codes, audit results both as integers
 * and as strings, and two merchant type ids.
 */
package com.brasanor.yundt.module.item.biz.constants;

public class ShopConstant {
    // 配置系统的分组名
    public static final String  CONFIG_GROUP_SHOP               = "shop";
    /**
     * Key read within the shop group for the maximum shop count.
     */
    public static final String  SHOP_MAX_NUM             = "com.brasanor.yundt.module.shop.shopMaxNum";
    //待审核
    public static final String STATUS_PENDING = "PENDING";
    //开启
    public static final String STATUS_ENABLE = "NORMAL";
    //关闭
    public static final String STATUS_DISABLE = "BANNED";
   //待整改
    public static  final String STATUS_CORRECTION = "CORRECTION";
   //审核结果
    public static final Integer AUDIT_PASS = 1;
    public static final Integer AUDIT_REJECT = 2;
 //审核结果

    public static final String AUDIT = "PASS";
    public static final String REFUSE = "REFUSE";
//自营商户
    public static final Long SELF_SHOP = 1l;
    //POP商户
    public static final  Long POP_SHOP = 2l;
}
