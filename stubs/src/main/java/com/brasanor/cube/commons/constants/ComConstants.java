// Stand-in for the platform class com.brasanor.cube.commons.constants.ComConstants.
package com.brasanor.cube.commons.constants;

public class ComConstants {

    /** The platform tenant, owner of the shared dictionaries. */
    public static final Long TENANT = 1L;

    /** The platform's pay types: code and description. */
    public enum PayType {
        WEIXIN_NATIVE("100", "微信扫码支付"), WEIXIN_JS("101", "微信JS支付"), WEIXIN_APP("102", "微信App支付"),
        WEIXIN_MICRO("103", "微信刷卡支付"), WEIXIN_H5("104", "微信H5支付"), WEIXIN_TRANSFER("105", "微信企业转账"),
        HUIKUAN("200", "邮局汇款"), COD("204", "货到付款"), YINLIAN("206", "银联支付"), BALANCE("207", "预存款"),
        GIFT_CARD("402", "礼品卡"), ALIPAY_APP("500", "支付宝APP支付"), ALIPAY("501", "支付宝支付"),
        ALIPAY_QR("502", "支付宝扫码支付"), WANGYIN("603", "在线网银"), CAIFUTONG("604", "财付通"), CASH("800", "现金支付");

        private final String code;
        private final String desc;

        PayType(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() { return code; }
        public String getDesc() { return desc; }

        /** The description of the code; null for an unknown code. */
        public static String getDescByCode(String code) {
            for (PayType type : values()) {
                if (type.code.equals(code)) {
                    return type.desc;
                }
            }
            return null;
        }
    }
}
