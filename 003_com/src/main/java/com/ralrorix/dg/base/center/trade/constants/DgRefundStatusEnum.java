/*
 * Refund status codes "0" to "5" with Chinese descriptions; the two static helpers scan values()
 * linearly and return null rather than throwing when no code matches.
 */
package com.ralrorix.dg.base.center.trade.constants;

public enum DgRefundStatusEnum {

    NO_REFUND("0", "无需退款"),
    TO_BE_REFUNDED("1", "待退款"),
    REFUNDING("2", "退款中"),
    REFUND_SUCCESSFUL("3", "退款成功"),
    REFUND_FAILED("4", "退款失败"),
    REFUND_CLOSED("5", "退款关闭");

    private final String code;

    private final String desc;

    DgRefundStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static String getDescByCode(String code){
        for (DgRefundStatusEnum value : DgRefundStatusEnum.values()) {
            if (value.code.equals(code)){
                return value.desc;
            }
        }

        return null;
    }

    /**
     * Returns the argument's matching code only when it is one of the defined codes, so it works
     * as a check: "3" gives "3", while "9" or null gives null.
     */
    public static String getStatusByCode(String code){
        for (DgRefundStatusEnum value : DgRefundStatusEnum.values()) {
            if (value.code.equals(code)){
                return value.code;
            }
        }

        return null;
    }

}
