/*
 * Sales model with integer codes 1 to 15, each paired with a display name; getNameByCode maps a
 * code back to its name. Codes follow declaration order, and setters can change the fields of the
 * shared constants.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.enums;

public enum SaleModelEnum {
    ODM(1, "ODM"),
    CHINA_ONLINE_DISTRIBUTION(2, "中国线上分销"),
    CHINA_ONLINE_DIRECT_SELLING(3, "中国线上直销"),
    CHINA_OFFLINE_DISTRIBUTION(4, "中国线下经销"),
    CHINA_OFFLINE_DIRECT_SELLING(5, "中国线下直销"),
    CHINA_OFFLINE_DIRECT_SALES_AGENCY(6, "中国线下直营代销"),
    CHINA_OFFLINE_DIRECT_PURCHASE_SALE(7, "中国线下直营购销"),
    CHINA_GIFT_GROUP(8, "中国礼品团购"),
    OVERSEAS_ONLINE_DISTRIBUTION(9, "海外线上分销"),
    OVERSEAS_ONLINE_DIRECT_SELLING(10, "海外线上直销"),
    OVERSEAS_OFFLINE_DISTRIBUTION(11, "海外线下经销"),
    OVERSEAS_OFFLINE_DIRECT_SELLING(12, "海外线下直销"),
    OVERSEAS_OFFLINE_DIRECT_SALES_AGENCY(13, "海外线下直营代销"),
    OVERSEAS_OFFLINE_DIRECT_PURCHASE_SALE(14, "海外线下直营购销"),
    OVERSEAS_GIFT_GROUP(15, "海外礼品团购");

    Integer code;
    String name;

    SaleModelEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Linear scan in declaration order that returns the first name whose code matches. It returns
     * null when nothing matches, including for a null argument, since Integer.equals(null) is
     * false. Example: 4 gives the name of CHINA_OFFLINE_DISTRIBUTION.
     */
    public static String getNameByCode(Integer code) {
        for (SaleModelEnum value : SaleModelEnum.values()) {
            // equals compares values, so boxed codes outside the Integer cache still match.
            if (value.getCode().equals(code)) {
                return value.getName();
            }
        }
        return null;
    }
}
