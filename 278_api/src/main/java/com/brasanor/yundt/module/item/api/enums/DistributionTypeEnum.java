/*
 * Names the two distribution modes, commission split with type 1 and price markup with type 2, and
 * maps a numeric type back to its label.
 */
package com.brasanor.yundt.module.item.api.enums;

public enum DistributionTypeEnum {
    SUB_COMMISSION( 1,"分佣模式"),
    PRICE( 2,"加价模式");

    private Integer type;

    private String tag;

    DistributionTypeEnum(Integer type, String tag){
        this.type = type;
        this.tag = tag;
    }

    public Integer getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    /**
     * 根据类型返回对应分销模式
     */
    public static String getTagByType(Integer type){
        // Linear scan over both constants, calling equals on the stored Integer. A null argument
        // matches nothing and yields null, as does an unknown type such as 3.
        for (DistributionTypeEnum tagEnum : values()) {
            if (tagEnum.getType().equals(type)) {
                return tagEnum.getTag();
            }
        }
        return null;
    }
}
