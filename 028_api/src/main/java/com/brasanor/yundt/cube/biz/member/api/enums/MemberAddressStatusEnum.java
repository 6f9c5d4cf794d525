/*
 * Maps the default-address flag of a member's shipping address to the integers 1 (default) and 0
 * (not default).
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

/**
 * 会员收货地址默认地址标识枚举
 */

public enum MemberAddressStatusEnum {
    DEFAULT_ADDRESS(1, "默认地址"),
    NO_DEFAULT_ADDRESS(0, "非默认地址");

    private Integer status;
    private String desc;


    MemberAddressStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    /**
     * Checks the code against both statuses. Only 0 or 1 returns true, and null or any other value
     * returns false.
     */
    public static Boolean isContain(Integer code) {
        for (MemberAddressStatusEnum memberAddressStatusEnum : MemberAddressStatusEnum.values()) {
            if (memberAddressStatusEnum.getStatus().equals(code)) {
                return true;
            }
        }
        return false;
    }
    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
