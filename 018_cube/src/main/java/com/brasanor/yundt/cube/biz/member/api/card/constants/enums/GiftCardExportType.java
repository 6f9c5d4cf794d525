/*
 * Lists the four gift card export jobs, each with a numeric code and a Chinese label: card numbers
 * and passwords, card info, WeChat card info, and bulk activation detail.
 */
package com.brasanor.yundt.cube.biz.member.api.card.constants.enums;

public enum GiftCardExportType {
    TEMPLATE_CARD_LIST(1, "批量导出卡号卡密"),
    CARD_LIST(2, "批量导出礼品卡信息"),
    CARD_LIST_4_WECHAT(3, "批量导出微信礼品卡信息"),
    MULTIPLE_ACTIVATE_DETAIL(4, "批量导出批量激活明细信息"),;

    private int code;
    private String desc;

    GiftCardExportType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Finds the constant for an int code by scanning values(), and returns null for an unknown
     * code such as 5 rather than throwing, so callers must check for null.
     */
    public static GiftCardExportType valueOf(int code) {
        GiftCardExportType[] statusArray = GiftCardExportType.values();
        for (GiftCardExportType status : statusArray) {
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
