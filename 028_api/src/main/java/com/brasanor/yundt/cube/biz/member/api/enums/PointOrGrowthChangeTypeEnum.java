/*
 * Lists the kinds of point and growth-value changes in one enum, told apart only by the POINT_ or
 * GROWTH_ prefix of the code, and exposes each code and display name through the IEnum getters.
 * getName(String) maps a code back to its display name.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

public enum  PointOrGrowthChangeTypeEnum implements IEnum{
    POINT_CONSUME("POINT_CONSUME","消费"),
    POINT_CLEAR("POINT_CLEAR","积分到期清零"),
    POINT_CLEAR_REPAIR("POINT_CLEAR_REPAIR","系统补回积分"),
    POINT_ADMIN_PROVIDE("POINT_ADMIN_PROVIDE","管理员发放"),
    POINT_ADMIN_DEDUCTION("POINT_ADMIN_DEDUCTION","管理员扣减"),
    POINT_GET_COUPON("POINT_GET_COUPON","兑换券"),
    POINT_RETURN_DEDUCTION("POINT_RETURN_DEDUCTION","退货扣减积分"),
    POINT_CANCEL_RETURN_DEDUCTION("POINT_CANCEL_RETURN_DEDUCTION","取消退货返还"),
    POINT_CANCEL_EXG_DEDUCTION("POINT_CANCEL_EXG_DEDUCTION","取消换货返还"),
    POINT_RETURN_COUPON("POINT_RETURN_COUPON","退货返券"),
    POINT_RIGHTS_CLEAR("POINT_RIGHTS_CLEAR","权益清零"),
    POINT_COUPON_DISABLE("POINT_COUPON_DISABLE","券作废"),
    POINT_MEMBER_MERGE("POINT_MEMBER_MERGE","会员合并"),
    POINT_USE_STORE("POINT_USE_STORE","券在直营使用"),
    POINT_CANCEL_DEDUCTION("POINT_CANCEL_DEDUCTION","取消订单扣减积分"),
    POINT_RETURN_COUPON_FOR_FRANCHISEE("POINT_RETURN_COUPON_FOR_FRANCHISEE","加盟商退货返券积分"),

    GROWTH_CONSUME("GROWTH_CONSUME","消费"),
    GROWTH_ADMIN_PROVIDE("GROWTH_ADMIN_PROVIDE","管理员发放"),
    GROWTH_ADMIN_DEDUCTION("GROWTH_ADMIN_DEDUCTION","管理员扣减"),
    GROWTH_LEVEL_EXPIRE("GROWTH_LEVEL_EXPIRE","等级到期扣减"),
    GROWTH_RIGHTS_CLEAR("GROWTH_RIGHTS_CLEAR","权益清零"),
    GROWTH_MEMBER_MERGE("GROWTH_MEMBER_MERGE","会员合并"),
    GROWTH_RETURN_DEDUCTION("GROWTH_RETURN_DEDUCTION","退货扣减"),
    GROWTH_CANCEL_RETURN_DEDUCTION("GROWTH_CANCEL_RETURN_DEDUCTION","取消退货返还"),
    GROWTH_CANCEL_EXG_DEDUCTION("GROWTH_CANCEL_EXG_DEDUCTION","取消换货返还"),
    ;

    /**
     * Set only in the constructor. Display names repeat across the two groups (POINT_CONSUME and
     * GROWTH_CONSUME are both 消费), so only the code identifies a constant.
     */
    private String code;
    private String name;

    PointOrGrowthChangeTypeEnum(String code, String name) {
        this.code=code;
        this.name = name;
    }
    /**
     * Scans values() and returns the first matching name. Unlike PointEventEnum.getByCode there is
     * no fallback, so an unknown or null code returns null.
     */
    public static String getName(String code){
        for (PointOrGrowthChangeTypeEnum pointTypeEnum : PointOrGrowthChangeTypeEnum.values()) {
            if (pointTypeEnum.getCode().equals(code)) {
                return pointTypeEnum.getName();
            }
        }
        return null;
    }
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }
}
