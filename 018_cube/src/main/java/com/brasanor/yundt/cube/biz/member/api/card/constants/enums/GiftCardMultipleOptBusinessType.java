/*
 * Lists the business reasons recorded for a bulk gift card operation: group sales,
 * client-relations or welfare pickup, the cross-company forms of those two, and other, coded 10 to
 * 60 in steps of ten.
 */
package com.brasanor.yundt.cube.biz.member.api.card.constants.enums;

public enum GiftCardMultipleOptBusinessType {
    GROUP_SALES(10, "团购销售"),
    EMOTION_OBTAIN(20, "客情领用"),
    WELFARE_OBTAIN(30, "福利领用"),
    CROSS_COMPANY_EMOTION_OBTAIN(40, "跨公司-客情领用"),
    CROSS_COMPANY_WELFARE_OBTAIN(50, "跨公司-福利领用"),
    OTHERS(60, "其他"),
    ;

    private int code;
    private String desc;

    GiftCardMultipleOptBusinessType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches the int code by a linear scan over values(), so a code between steps, such as 15,
     * returns null.
     */
    public static GiftCardMultipleOptBusinessType valueOf(int code) {
        GiftCardMultipleOptBusinessType[] statusArray = GiftCardMultipleOptBusinessType.values();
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
