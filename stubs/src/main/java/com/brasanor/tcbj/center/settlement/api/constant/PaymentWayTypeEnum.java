// Stand-in for the tcbj settlement center's pay-way constants (that center isn't in this tree): the online pay ways
// its payment notices name, each with the pay method the trade center records a payment made there under (WX, ZFB:
// the trade center's pay flow records these as offline payments and sends no pay request to the payment center).
package com.brasanor.tcbj.center.settlement.api.constant;

public enum PaymentWayTypeEnum {
    WECHAT("WECHAT", "WX"),
    ALIPAY("ALIPAY", "ZFB");

    private final String code;

    private final String type;

    PaymentWayTypeEnum(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static PaymentWayTypeEnum fromCode(String code) {
        for (PaymentWayTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
