/*
 * Carries a consignment number and its estimated arrival time as a plain mutable bean, with value
 * equality over both fields, so two instances holding the same pair compare equal and hash alike.
 * Nothing here validates input, and either field may stay null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory;

import java.util.Date;

public class MqModifyEstimateArrivalTimeDto {

    private String consignmentNo;

    /**
     * Stored as a mutable java.util.Date that the getter and setter hand over without copying, so
     * a caller that changes the returned Date changes this DTO.
     */
    private Date estimatedTime;

    /**
     * 获取
     * @return consignmentNo
     */
    public String getConsignmentNo() {
        return consignmentNo;
    }

    /**
     * 获取
     * @return estimatedTime
     */
    public Date getEstimatedTime() {
        return estimatedTime;
    }

    /**
     * 设置
     * @param consignmentNo
     */
    public void setConsignmentNo(final String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    /**
     * 设置
     * @param estimatedTime
     */
    public void setEstimatedTime(final Date estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MqModifyEstimateArrivalTimeDto)) return false;
        final MqModifyEstimateArrivalTimeDto other = (MqModifyEstimateArrivalTimeDto) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$consignmentNo = this.getConsignmentNo();
        final Object other$consignmentNo = other.getConsignmentNo();
        if (this$consignmentNo == null ? other$consignmentNo != null : !this$consignmentNo.equals(other$consignmentNo))
            return false;
        final Object this$estimatedTime = this.getEstimatedTime();
        final Object other$estimatedTime = other.getEstimatedTime();
        if (this$estimatedTime == null ? other$estimatedTime != null : !this$estimatedTime.equals(other$estimatedTime))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MqModifyEstimateArrivalTimeDto;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1*59+43)*59+43 = 6061. A null field always
        // contributes 43, matching equals, which treats two nulls as equal.
        final int PRIME = 59;
        int result = 1;
        final Object $consignmentNo = this.getConsignmentNo();
        result = result * PRIME + ($consignmentNo == null ? 43 : $consignmentNo.hashCode());
        final Object $estimatedTime = this.getEstimatedTime();
        result = result * PRIME + ($estimatedTime == null ? 43 : $estimatedTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MqModifyEstimateArrivalTimeDto(consignmentNo=" + this.getConsignmentNo() + ", estimatedTime=" + this.getEstimatedTime() + ")";
    }
}
