/*
 * Lists the payment methods, each with a unique numeric code string, a channel name shared by
 * several methods, and a description, with lookups in both directions. The channel names are not
 * unique: "zhifubao" covers three methods and "weixin" covers six. Because of this, a lookup by
 * name always lands on the first one declared.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;

/**
 * 支付方式
 * 
 */
public enum PayMethodEnum {
    // -------自有支付-----
    ZHI_FU_BAO_0("500", "zhifubao", "支付宝APP支付"), ZHI_FU_BAO_1("501", "zhifubao", "支付宝支付"), ZHI_FU_BAO_2("502", "zhifubao",
            "支付宝扫码支付"),
    /**
     * 网银支付
     */
    WANG_YIN("603", "wangyin", "在线网银"),
    /**
     * 财付通
     */
    CAI_FU_TONG("604", "caifutong", "财付通"),
    /**
     * 汇款
     */
    HUI_KUAN("200", "huikuan", "邮局汇款"),
    /**
     * 货到付款
     */
    COD("204", "cod", "货到付款"),
    /**
     * 现金
     */
    CASH("800", "cash", "现金支付"), WEI_XIN_0("100", "weixin", "微信扫码支付"), WEI_XIN_1("101", "weixin", "微信JS支付"), WEI_XIN_2("102",
            "weixin", "微信App支付"), WEI_XIN_3("103", "weixin", "微信刷卡支付"), WEI_XIN_4("104", "weixin", "微信H5支付"), WEI_XIN_5("105",
            "weixin", "微信企业转账"), BALANCE("207", "balance", "预存款"), YIN_LIAN("206", "yinlian", "银联支付"),
    /**
     * 礼品卡
     */
    GIFT_CARD("402", "giftcard", "礼品卡"),
    ;
    private final String code;
    /**
     * getName() returns this channel field, not Enum.name(). WEI_XIN_1 gives "weixin" from
     * getName() but "WEI_XIN_1" from name().
     */
    private final String name;
    private final String msg;

    private PayMethodEnum(String code, String name, String msg) {
        this.code = code;
        this.name = name;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Streams the constants in declaration order and returns the first whose code equals the
     * argument, or null. A null argument matches nothing and returns null.
     */
    public static PayMethodEnum getByCode(String code) {
        return Arrays.stream(PayMethodEnum.values()).filter(tradeEnum -> tradeEnum.getCode().equals(code)).findFirst()
                .orElse(null);
    }

    /**
     * Returns the first constant declared with this name. For example, "weixin" yields WEI_XIN_0
     * (code "100"), never WEI_XIN_1 to WEI_XIN_5.
     */
    public static PayMethodEnum getByName(String name) {
        return Arrays.stream(PayMethodEnum.values()).filter(tradeEnum -> tradeEnum.getName().equals(name)).findFirst()
                .orElse(null);
    }

    /**
     * Despite the parameter name, this takes a channel name and returns the code of the first
     * matching method, e.g. "zhifubao" gives "500". Unknown input gives null.
     */
    public static String toCode(String status) {
        PayMethodEnum ReturnStatusEnum = PayMethodEnum.getByName(status);
        return ReturnStatusEnum == null ? null : ReturnStatusEnum.getCode();
    }

    /**
     * Takes a code and returns its channel name, e.g. "101" gives "weixin". Because names repeat,
     * toCode(toName("101")) gives "100", not "101".
     */
    public static String toName(String status) {
        PayMethodEnum ReturnStatusEnum = PayMethodEnum.getByCode(status);
        return ReturnStatusEnum == null ? null : ReturnStatusEnum.getName();
    }

}
