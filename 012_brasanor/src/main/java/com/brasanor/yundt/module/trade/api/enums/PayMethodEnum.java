/*
 * Enumerates payment methods, each with a numeric id, a string code and a display label. The
 * string code is the only lookup key: fromCode scans values() with equals, and toCode and toName
 * build on it, so they return null for unknown or null codes. The numeric ids do not follow
 * declaration order and have no lookup method, so a caller that needs a constant by number must
 * scan values() itself.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 支付方式枚举
 *
 */
public enum PayMethodEnum {

    WECHAT_PAY(5,"WECHAT_PAY", "微信支付"),
    /**
     * Its code is the digit string "101", so fromCode("101") resolves here while
     * fromCode("WECHAT_PAY") resolves to the entry above.
     */
    WECHAT_PAY_101(7,"101", "微信支付"),
    ALI_PAY(6,"ALI_PAY", "支付宝"),
    CREDIT_PAY(3,"CREDIT_PAY", "信用支付"),
    STORED_AMOUNT_PAY(4,"STORED_AMOUNT_PAY", "余额支付"),
    OFFLINE_AMOUNT_PAY(1,"OFFLINE_AMOUNT_PAY", "现金"),
    OFFLINE_PUBLIC_REMIT_PAY(2,"OFFLINE_PUBLIC_REMIT_PAY", "银行转账"),
    ACCOUNT_PERIOD(8,"ACCOUNT_PERIOD", "账期支付"),
    REBATE_ACCOUNT(9,"REBATE_ACCOUNT", "折扣账户"),
    NORMAL_PAY_HELP(10,"NORMAL_PAY_HELP", "默认支付"),
    /**
     * The SETTLEMENT_ entries use short codes such as "WX" and "ZFB", so fromCode must receive
     * those short forms, not the constant names.
     */
    SETTLEMENT_WECHAT_PAY(11,"WX", "微信公众号"),
    SETTLEMENT_ZFB(13,"ZFB", "支付宝扫码"),
    SETTLEMENT_WALLET(12,"DJB", "钱包支付"),
    SETTLEMENT_YL(17,"YL", "银联"),
    SETTLEMENT_WECHAT_SCAN_PAY(16,"WXS", "微信扫码"),
    OFFLINE_ACCOUNT_PAY(15,"OFFLINE_ACCOUNT_PAY", "余额账户");




    /**
     * 编号
     */
    private final Integer num;
    /**
     * 编码
     */
    private final String code;
    /**
     * 名称
     */
    private final String name;

    PayMethodEnum(Integer num,String code, String name) {
        this.num = num;
        this.code = code;
        this.name = name;
    }

    /**
     * 枚举构造
     *
     * @param status 入参
     * @return 枚举
     */
    public static PayMethodEnum fromCode(String status) {
        for (PayMethodEnum typeEnum : values()) {
            // Each constant's code is non-null, so equals accepts a null argument without throwing
            // and the loop ends with a null result.
            if (typeEnum.getCode().equals(status)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * 构造获取编码
     *
     * @param status 入参
     * @return 编码
     */
    public static String toCode(String status) {
        PayMethodEnum newEnum = fromCode(status);

        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * 通过code 获取名称
     * @param code 入参
     * @return 名称
     */
    public static String toName(String code){
        PayMethodEnum newEnum = fromCode(code);

        // An unknown code yields null here instead of echoing the input, e.g. toName("ALI_PAY")
        // gives "支付宝" and toName("X") gives null.
        return newEnum == null ? null : newEnum.getName();
    }


    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }
}
