/*
 * Adds four bounds for the creation and update time windows to the inherited strategy rule
 * request, and defines equality, hashing and the string form over just those four values. The
 * bounds are kept as plain strings, so no parsing or format check happens here.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 策略规则领域服务交互实体修正DTO
 *              继承{@link DgStrategyRuleReqDto}
 */
@ApiModel(value = "BizStrategyRuleReqDto", description = "策略规则表Eo对象")
public class DgBizStrategyRuleReqDto extends DgStrategyRuleReqDto {

    /**
     * Stored as the text given; nothing here checks that it comes before createEndTime, or that
     * either bound is set.
     */
    @ApiModelProperty(name = "createStartTime", value = "创建开始区间")
    private String createStartTime;

    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private String createEndTime;

    /**
     * The update window is stored separately from the creation window, and the same lack of checks
     * applies to its two bounds.
     */
    @ApiModelProperty(name = "updateStartTime", value = "更新开始时间")
    private String updateStartTime;

    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private String updateEndTime;

    public String getCreateStartTime() {
        return createStartTime;
    }

    public String getCreateEndTime() {
        return createEndTime;
    }

    public String getUpdateStartTime() {
        return updateStartTime;
    }

    public String getUpdateEndTime() {
        return updateEndTime;
    }

    public void setCreateStartTime(String createStartTime) {
        this.createStartTime = createStartTime;
    }

    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }

    public void setUpdateStartTime(String updateStartTime) {
        this.updateStartTime = updateStartTime;
    }

    public void setUpdateEndTime(String updateEndTime) {
        this.updateEndTime = updateEndTime;
    }

    /**
     * Compares the four time strings in declared order and stops at the first mismatch. Fields
     * from DgStrategyRuleReqDto are not compared, so rules that differ only there are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DgBizStrategyRuleReqDto)) return false;
        final DgBizStrategyRuleReqDto other = (DgBizStrategyRuleReqDto) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$createStartTime = this.getCreateStartTime();
        final Object other$createStartTime = other.getCreateStartTime();
        // Strings must match exactly, so two spellings of the same instant, or a value with extra
        // spaces, make the objects unequal, while two nulls count as equal.
        if (this$createStartTime == null ? other$createStartTime != null : !this$createStartTime.equals(other$createStartTime))
            return false;
        final Object this$createEndTime = this.getCreateEndTime();
        final Object other$createEndTime = other.getCreateEndTime();
        if (this$createEndTime == null ? other$createEndTime != null : !this$createEndTime.equals(other$createEndTime))
            return false;
        final Object this$updateStartTime = this.getUpdateStartTime();
        final Object other$updateStartTime = other.getUpdateStartTime();
        if (this$updateStartTime == null ? other$updateStartTime != null : !this$updateStartTime.equals(other$updateStartTime))
            return false;
        final Object this$updateEndTime = this.getUpdateEndTime();
        final Object other$updateEndTime = other.getUpdateEndTime();
        if (this$updateEndTime == null ? other$updateEndTime != null : !this$updateEndTime.equals(other$updateEndTime))
            return false;
        return true;
    }

    /**
     * A subclass that overrides this can refuse equality with a plain instance, because equals
     * checks it from the other side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DgBizStrategyRuleReqDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $createStartTime = this.getCreateStartTime();
        // Each null field adds 43, so with all four null the result runs 102, 6061, 357642,
        // 21100921.
        result = result * PRIME + ($createStartTime == null ? 43 : $createStartTime.hashCode());
        final Object $createEndTime = this.getCreateEndTime();
        result = result * PRIME + ($createEndTime == null ? 43 : $createEndTime.hashCode());
        final Object $updateStartTime = this.getUpdateStartTime();
        result = result * PRIME + ($updateStartTime == null ? 43 : $updateStartTime.hashCode());
        final Object $updateEndTime = this.getUpdateEndTime();
        result = result * PRIME + ($updateEndTime == null ? 43 : $updateEndTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the four time bounds and none of the inherited rule fields.
        return "DgBizStrategyRuleReqDto(createStartTime=" + this.getCreateStartTime() + ", createEndTime=" + this.getCreateEndTime() + ", updateStartTime=" + this.getUpdateStartTime() + ", updateEndTime=" + this.getUpdateEndTime() + ")";
    }
}
