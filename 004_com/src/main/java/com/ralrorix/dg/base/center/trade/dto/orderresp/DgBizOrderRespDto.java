/*
 * Holds one business document's id, number, type, status code, status label and creation time for
 * API responses; the Swagger annotations describe each field in the generated API docs. An
 * instance is filled either through the all-fields constructor or through the no-arg constructor
 * followed by setters. Equality and hashing both cover all six fields, so two objects that are
 * equal always produce the same hash.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "DgBizOrderRespDto", description = "业务单据DTO")
public class DgBizOrderRespDto {

    @ApiModelProperty(name = "bizOrderId", value = "业务单据ID")
    private Long bizOrderId;

    @ApiModelProperty(name = "bizOrderNo", value = "业务单据")
    private String bizOrderNo;

    @ApiModelProperty(name = "bizOrderType", value = "业务单据类型")
    private String bizOrderType;

    @ApiModelProperty(name = "bizOrderStatus", value = "业务单据状态编号")
    private String bizOrderStatus;

    /**
     * Stored independently of bizOrderStatus; nothing in this class derives one from the other, so
     * whoever fills the object must keep the code and its label consistent.
     */
    @ApiModelProperty(name = "bizOrderStatusStr", value = "业务单据状态")
    private String bizOrderStatusStr;

    /**
     * The getter and setter pass the same Date object in and out, so changing that object
     * elsewhere also changes this DTO's equals and hashCode results.
     */
    @ApiModelProperty(name = "bizOrderCreateTime", value = "业务单据创建时间")
    private Date bizOrderCreateTime;

    public DgBizOrderRespDto() {
    }

    /**
     * Four String parameters sit next to each other, so swapping two of them still compiles; the
     * order is id, number, type, status code, status label, creation time.
     */
    public DgBizOrderRespDto(Long bizOrderId, String bizOrderNo, String bizOrderType, String bizOrderStatus, String bizOrderStatusStr, Date bizOrderCreateTime) {
        this.bizOrderId = bizOrderId;
        this.bizOrderNo = bizOrderNo;
        this.bizOrderType = bizOrderType;
        this.bizOrderStatus = bizOrderStatus;
        this.bizOrderStatusStr = bizOrderStatusStr;
        this.bizOrderCreateTime = bizOrderCreateTime;
    }

    public Long getBizOrderId() {
        return this.bizOrderId;
    }

    public String getBizOrderNo() {
        return this.bizOrderNo;
    }

    public String getBizOrderType() {
        return this.bizOrderType;
    }

    public String getBizOrderStatus() {
        return this.bizOrderStatus;
    }

    public String getBizOrderStatusStr() {
        return this.bizOrderStatusStr;
    }

    public Date getBizOrderCreateTime() {
        return this.bizOrderCreateTime;
    }

    public void setBizOrderId(final Long bizOrderId) {
        this.bizOrderId = bizOrderId;
    }

    public void setBizOrderNo(final String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public void setBizOrderType(final String bizOrderType) {
        this.bizOrderType = bizOrderType;
    }

    public void setBizOrderStatus(final String bizOrderStatus) {
        this.bizOrderStatus = bizOrderStatus;
    }

    public void setBizOrderStatusStr(final String bizOrderStatusStr) {
        this.bizOrderStatusStr = bizOrderStatusStr;
    }

    public void setBizOrderCreateTime(final Date bizOrderCreateTime) {
        this.bizOrderCreateTime = bizOrderCreateTime;
    }

    @Override
    public boolean equals(final Object o) {
        // The identity check returns early; after it, the instanceof test makes null and foreign
        // types unequal.
        if (o == this) return true;
        if (!(o instanceof DgBizOrderRespDto)) return false;
        final DgBizOrderRespDto other = (DgBizOrderRespDto) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$bizOrderId = this.getBizOrderId();
        final Object other$bizOrderId = other.getBizOrderId();
        // Null-safe comparison: two nulls count as equal, a null and a non-null do not. The same
        // pattern repeats for each field below.
        if (this$bizOrderId == null ? other$bizOrderId != null : !this$bizOrderId.equals(other$bizOrderId)) return false;
        final Object this$bizOrderNo = this.getBizOrderNo();
        final Object other$bizOrderNo = other.getBizOrderNo();
        if (this$bizOrderNo == null ? other$bizOrderNo != null : !this$bizOrderNo.equals(other$bizOrderNo)) return false;
        final Object this$bizOrderType = this.getBizOrderType();
        final Object other$bizOrderType = other.getBizOrderType();
        if (this$bizOrderType == null ? other$bizOrderType != null : !this$bizOrderType.equals(other$bizOrderType))
            return false;
        final Object this$bizOrderStatus = this.getBizOrderStatus();
        final Object other$bizOrderStatus = other.getBizOrderStatus();
        if (this$bizOrderStatus == null ? other$bizOrderStatus != null : !this$bizOrderStatus.equals(other$bizOrderStatus))
            return false;
        final Object this$bizOrderStatusStr = this.getBizOrderStatusStr();
        final Object other$bizOrderStatusStr = other.getBizOrderStatusStr();
        if (this$bizOrderStatusStr == null ? other$bizOrderStatusStr != null : !this$bizOrderStatusStr.equals(other$bizOrderStatusStr))
            return false;
        final Object this$bizOrderCreateTime = this.getBizOrderCreateTime();
        final Object other$bizOrderCreateTime = other.getBizOrderCreateTime();
        if (this$bizOrderCreateTime == null ? other$bizOrderCreateTime != null : !this$bizOrderCreateTime.equals(other$bizOrderCreateTime))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields override this to accept only their own type; otherwise a base
     * instance could equal a subclass instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DgBizOrderRespDto;
    }

    @Override
    public int hashCode() {
        // For each field in declaration order, the running result is multiplied by 59 and that
        // field's hash, or 43 for null, is added, with int overflow wrapping silently. With every
        // field null, the first step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $bizOrderId = this.getBizOrderId();
        result = result * PRIME + ($bizOrderId == null ? 43 : $bizOrderId.hashCode());
        final Object $bizOrderNo = this.getBizOrderNo();
        result = result * PRIME + ($bizOrderNo == null ? 43 : $bizOrderNo.hashCode());
        final Object $bizOrderType = this.getBizOrderType();
        result = result * PRIME + ($bizOrderType == null ? 43 : $bizOrderType.hashCode());
        final Object $bizOrderStatus = this.getBizOrderStatus();
        result = result * PRIME + ($bizOrderStatus == null ? 43 : $bizOrderStatus.hashCode());
        final Object $bizOrderStatusStr = this.getBizOrderStatusStr();
        result = result * PRIME + ($bizOrderStatusStr == null ? 43 : $bizOrderStatusStr.hashCode());
        final Object $bizOrderCreateTime = this.getBizOrderCreateTime();
        result = result * PRIME + ($bizOrderCreateTime == null ? 43 : $bizOrderCreateTime.hashCode());
        return result;
    }

    /**
     * Null fields print as "null", and the creation time uses Date's default text form.
     */
    public String toString() {
        return "DgBizOrderRespDto(bizOrderId=" + this.getBizOrderId() + ", bizOrderNo=" + this.getBizOrderNo() + ", bizOrderType=" + this.getBizOrderType() + ", bizOrderStatus=" + this.getBizOrderStatus() + ", bizOrderStatusStr=" + this.getBizOrderStatusStr() + ", bizOrderCreateTime=" + this.getBizOrderCreateTime() + ")";
    }
}
