/*
 * An interface that serves only as a holder of page-decoration constants, so its fields are
 * implicitly public static final. It defines publish states 0 to 3 (draft, released, off shelf, on
 * shelf), module configuration type strings, and the owner kinds platform, shop and substation.
 */
package com.brasanor.yundt.module.shop.bo.constant;

public interface PageEditConstant {


    //发布状态
    public static final Integer DRAFT = 0;
    public static final Integer RELEASE = 1;
    public static final Integer OFF_SHELF = 2;
    public static final Integer ON_SHELF = 3;


    //模块配置类型
    public static final String  PLAT_HOME = "platformHome";
    public static final String  PLAT_ACTIVITY = "platformActivity";
    public static final String  PLAT_CUSTOM_MODULE= "platformCustomModule";
    public static final String  SHOP_HOME = "shopHome";
    public static final String  SHOP_ACTIVITY = "shopActivity";
    public static final String  SHOP_TEMPLATE = "shopTemplate";
    public static final String  HOME_CUSTOM_MODULE = "shopCustomModule";

    //平台类型
    public static final String  PLATFORM = "platform";
    public static final String  SHOP= "shop";
    public static final String  SUBSTATION = "substation";

}
