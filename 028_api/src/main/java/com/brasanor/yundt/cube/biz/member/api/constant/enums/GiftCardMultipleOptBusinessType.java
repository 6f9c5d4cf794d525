/*
 * Business purposes recorded for a multi-card gift-card operation, coded in steps of ten: 10 is
 * group sales, 20 to 50 are customer-relation and welfare use within or across companies, and 60
 * is other.
 */
package com.brasanor.yundt.cube.biz.member.api.constant.enums;

public enum GiftCardMultipleOptBusinessType {
    /**
     * 10团购销售 20客情领用 30福利领用 40跨公司客情领用 50跨公司福利领用 60其他
     */
    GROUP_SALES(10, "团购销售"),
    EMOTION_OBTAIN(20, "客情领用"),
    WELFARE_OBTAIN(30, "福利领用"),
    CROSS_COMPANY_EMOTION_OBTAIN(40, "跨公司-客情领用"),
    CROSS_COMPANY_WELFARE_OBTAIN(50, "跨公司-福利领用"),
    OTHERS(60, "其他");

    private int code;
    private String desc;

    GiftCardMultipleOptBusinessType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear lookup by code that returns null when nothing matches, so 40 yields
     * CROSS_COMPANY_EMOTION_OBTAIN while 45 yields null and must be null-checked.
     */
    public static GiftCardMultipleOptBusinessType valueOf(int code) {
        GiftCardMultipleOptBusinessType[] statusArray = values();
        for (GiftCardMultipleOptBusinessType status : statusArray) {
            if (status.getCode() == code) {
                return status;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
