/*
 * Holds the codes used for merchant records: lifecycle status strings, the merchant role code, the
 * kinds of data created for a supplier, numeric review states, the super-merchant flag, and SMS
 * template codes with their parameter keys. These values are matched against codes that are stored
 * or sent elsewhere, so changing one stops it matching data that already holds the old value.
 */
package com.brasanor.yundt.module.shop.bo.constant;

/**
 * @Name MerchantConstant
 * @Description 商家常量
 */
public class MerchantConstant {

    /*---------------------------------------------商家信息状态-----------------------------------------------------*/

    public static final String STATUS_PENDING = "PENDING";          //待生效
    /**
     * The field names ENABLE and DISABLE differ from the stored values NORMAL and BANNED.
     * ShopConstant holds the same status strings, except DRAFT.
     */
    public static final String STATUS_ENABLE = "NORMAL";            //启用
    public static final String STATUS_DISABLE = "BANNED";           //禁用
    public static final String STATUS_CORRECTION = "CORRECTION";    //待整改
    public static final String STATUS_DRAFT = "DRAFT";              //草稿

    /*---------------------------------------------角色-----------------------------------------------------*/

    public static final String MERCHANT_ROLE_CODE = "merchant";

    /*---------------------------------------------供应商创建-----------------------------------------------------*/
    public static final String CATEGORY = "CATEGORY";
    public static final String BRAND = "BRAND";
    public static final String CHANNEL = "CHANNEL";

    /*---------------------------------------------审核状态-----------------------------------------------------*/

    public static final Integer UN_AUDIT = 1;                     //未审核
    /**
     * Merchant review states run 1 unreviewed, 2 pass, 3 reject, while ShopConstant uses 1 for
     * pass and 2 for reject. A stored 2 therefore means pass for a merchant but reject for a shop,
     * so the two sets must not be mixed.
     */
    public static final Integer AUDIT_PASS = 2;                   //审核通过
    public static final Integer AUDIT_REJECT = 3;                 //审核不通过


    /*------------------------------------------超级商家----------------------------------------------------------*/

    public static final Long SELF_MERCHANT_FLAG = 1L;

    /*------------------------------------------短信内容----------------------------------------------------------*/

    public static final String MERCHANT_ADD_TEMPLATE_CODE = "ApplyMerchant_001";      //商家后台账号新增通知
    /**
     * Each *_PARAM value is the key under which a value is filled into the SMS template whose code
     * is declared just before it, for example password for ApplyMerchant_001.
     */
    public static final String MERCHANT_SMS_TEMPLATE_PARAM = "password";               //商家后台账号新增通知短信模板参数

    public static final String MERCHANT_SUCCESS_TEMPLATE_CODE = "ApplyMerchant_002";  //商家审核成功通知

    public static final String MERCHANT_FAIL_TEMPLATE_CODE = "ApplyMerchant_003";     //商家审核失败通知

    public static final String SHOP_SUCCESS_TEMPLATE_CODE = "ApplyShop_001";          //店铺审核通过通知
    public static final String SHOP_SMS_TEMPLATE_PARAM = "name";                        //店铺名称

    public static final String SHOP_FAIL_TEMPLATE_CODE = "ApplyShop_002";             //店铺审核失败通知
    public static final String SMS_FAIL_TEMPLATE_PARAM = "reason";                       //失败原因参数

    public static final String CITY_MGMT_ADD_TEMPLATE_CODE = "ApplyCityer_001";            //城市服务商审核通过,后台账号新增通知
    public static final String CITY_MGMT_SMS_TEMPLATE_PARAM1 = "station";                 //城市服务中心名称
    public static final String CITY_MGMT_SMS_TEMPLATE_PARAM2 = "pwd";                    //密码

}
