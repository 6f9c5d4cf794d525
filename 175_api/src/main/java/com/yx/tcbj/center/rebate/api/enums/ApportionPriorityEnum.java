/*
 * Codes for how priorities are applied under proportional discount apportionment. It has one
 * constant, whose Integer type matches DiscountApportionConfigRespDto.apportionPriority.
 */
package com.yx.tcbj.center.rebate.api.enums;

/**
 * 按比例分摊时的优先级方式：按优先级分组后组内按金额占比分摊
 */
public enum ApportionPriorityEnum {

    /**
     * Code 1 means group by priority, then split within each group by ratio.
     */
    PRIORITY_PROPORTION(1, "按优先级分组按比例分摊");

    private final Integer type;
    private final String desc;

    ApportionPriorityEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
