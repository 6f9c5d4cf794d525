/*
 * Pairs integer codes with labels for merchant point entitlements. The constants fall into three
 * groups whose codes overlap: quota kinds 1 and 2, operation kinds 1 and 2, and deletion flags 0
 * and 1.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

/**
 * 商家积分权益
 *
 */
public enum FranchiseePointPoolEnum {
    POINT_LIMIT(1, "总积分额度"),
    POINT_OWN_LIMIT(2, "自有总积分数"),

    POINT_PURCHASE(1, "积分购买" ),
    POINT_EXCHANGE(2, "积分兑换" ),
    UN_DELETE(0, "未逻辑删除" ),
    DELETED(1, "已经逻辑删除" )


    ;

    private final Integer code;
    private final String description;



    /**
     * Returns true when any constant has this code, so only 0, 1 and 2 give true. Null gives
     * false, because Integer.equals(null) is false.
     */
    public static Boolean isContain(Integer code) {
        for (FranchiseePointPoolEnum enum1 : FranchiseePointPoolEnum.values()) {
            if (enum1.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    FranchiseePointPoolEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

}
