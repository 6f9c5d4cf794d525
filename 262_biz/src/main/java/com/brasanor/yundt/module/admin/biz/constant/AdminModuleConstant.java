/*
 * Collects string constants shared by the admin module: three configuration keys under the
 * module's own prefix, prefixes for store and app codes, and payment type and partner codes. It
 * has no behaviour, and the numeric codes are strings, so compare them with equals rather than as
 * numbers.
 */
package com.brasanor.yundt.module.admin.biz.constant;

public class AdminModuleConstant {


    public static final String CONFIG_ADMIN_INVOICE = "com.brasanor.yundt.module.admin.invoice";

    public static final String CONFIG_OPERTION_MODE = "com.brasanor.yundt.module.admin.operationMode";

    public static final String CONFIG_ADMIN_LOCATION = "com.brasanor.yundt.module.admin.location";

    // 微信支付类型
    public static final String PAY_WX_TYPE = "101";
    public static final String STORE_CODE_PREFIX = "icommerce-";
    public static final String APP_WX_CODE_PREFIX = "icom-wx-";
    public static final String APP_ALI_CODE_PREFIX = "icom-ali-";

    //h5支付类型
    public static final String PAY_WX_TYPE_H5 = "104";
    //二维码支付类型
    public static final String PAY_WX_TYPE_CODE = "100";
    //支付宝支付类型
    public static final String PAY_ALI_TYPE = "500";
    //营销平台微信编码
    public static final String PARNTER_WX_CODE = "102";
    //营销平台支付宝编码
    public static final String PARNTER_ALI_CODE = "103";
}
