/*
 * Holds, for each activity type id, a display name and a short prefix used in activity codes;
 * getCodePre finds that prefix from a type id.
 */
package com.brasanor.yundt.module.marketing.api.enums;

/**
 * 活动编码前缀
 */
public enum ActivityCodePreEnum {
    //TOB活动-------------
    FULL_PRESENT_TOB_ACTIVITY(5197154895685446737L,"TOB满赠活动","MZ"),
    OVERALL_REDUCTION_TOB_ACTIVITY(5197154895685446735L,"TOB满减活动", "FR"),
    /**
     * Uses the same prefix "FR" as the entry above, so a prefix alone cannot tell these two types
     * apart.
     */
    FULL_DISCOUNT_TOB_ACTIVITY(5197154895685446734L,"TOB满折活动","FR"),
    TIME_DISCOUNT_TOB_ACTIVITY(5221775335858830397L,"TOB限时特价活动","TD"),
    SECKILL_TOB_ACTIVITY(5221775335858830399L,"TOB限时抢购活动","MS"),

    //到店优惠活动编码
    EXCHANGE_ACTIVITY(1221775335858830402L,"换购活动","HG"),
    COMBINATION_ACTIVITY(1221775335858830411L,"优惠套餐活动","TC");

    private Long activityTypeId;
    private String activityTypeName;
    private String preCode;

    ActivityCodePreEnum(Long activityTypeId,String activityTypeName, String preCode) {
        this.activityTypeId = activityTypeId;
        this.activityTypeName = activityTypeName;
        this.preCode = preCode;
    }

    public Long getActivityTypeId() {
        return activityTypeId;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public String getPreCode() {
        return preCode;
    }

    /**
     * Checks the constants in declaration order and returns the first matching prefix, e.g.
     * 1221775335858830402L gives "HG". An unknown or null id returns null, because equals is
     * called on the constant's id, never on the argument.
     */
    public static String getCodePre(Long tempId){
        for(ActivityCodePreEnum value : ActivityCodePreEnum.values()){
            if(value.activityTypeId.equals(tempId)){
                return value.preCode;
            }
        }
        return null;
    }
}
