/*
 * Flags whether a member address is the default, with 1 for default and 0 for any other address.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.enums;

/**
 * @class: MemberAddressStatusEnum
 * @description: 会员地址状态
 */
public enum  MemberAddressStatusEnum {

    DEFAULT_ADDRESS(1,"默认地址"),
    NO_DEFAULT_ADDRESS(0,"非默认地址");
    MemberAddressStatusEnum(Integer status,String desc) {
        this.status = status;
        this.desc = desc;

    }
    private Integer status;
    private String desc;

    /**
     * Compares each stored status with equals, so a null code returns false instead of failing;
     * only 1 and 0 return true.
     */
    public static Boolean isContain(Integer code){
        for (MemberAddressStatusEnum memberAddressStatusEnum : values()) {
            if(memberAddressStatusEnum.getStatus().equals(code)){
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
