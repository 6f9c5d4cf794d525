/*
 * Describes a related bill for a JSON API: id, number, type, status, creation time and operation
 * remark. Swagger annotations document each property, and Jackson annotations fix the JSON names.
 * The id lives in a field named billId but is read and written as JSON "id", because both the
 * field and its setter carry @JsonProperty("id"). equals, hashCode and toString cover all six
 * fields through the getters.
 */
package com.ralrorix.dg.base.center.trade.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * The Swagger model name differs from the class name; it affects only the generated API
 * documentation, not JSON mapping.
 */
@ApiModel(value = "RelationBillVO", description = "DgRelationBillVO")
public class DgRelationBillVO {

    /**
     * Jackson creates instances through this no-arg constructor and then fills them through the
     * annotated setters. It is the only constructor, so every field starts null.
     */
    public DgRelationBillVO() {

    }

    /**
     * required = true only marks the property in the Swagger documentation. Jackson does not
     * enforce it, so a payload without "id" still deserializes, with billId left null.
     */
    @ApiModelProperty(name = "id", required = true, value = "唯一 id")
    @JsonProperty("id")
    private Long billId;

    @ApiModelProperty(name = "billNo", value = "单号")
    @JsonProperty("billNo")
    private String billNo;

    @ApiModelProperty(name = "billType", value = "类型")
    @JsonProperty("billType")
    private String billType;

    @ApiModelProperty(name = "billStatus", value = "状态")
    @JsonProperty("billStatus")
    private String billStatus;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    @JsonProperty("createTime")
    private Date createTime;

    @ApiModelProperty(name = "operationRemark", value = "操作备注")
    @JsonProperty("operationRemark")
    private String operationRemark;

    public Long getBillId() {
        return billId;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillType() {
        return billType;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getOperationRemark() {
        return operationRemark;
    }

    @JsonProperty("id")
    public void setBillId(final Long billId) {
        this.billId = billId;
    }

    @JsonProperty("billNo")
    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    @JsonProperty("billType")
    public void setBillType(final String billType) {
        this.billType = billType;
    }

    @JsonProperty("billStatus")
    public void setBillStatus(final String billStatus) {
        this.billStatus = billStatus;
    }

    @JsonProperty("createTime")
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("operationRemark")
    public void setOperationRemark(final String operationRemark) {
        this.operationRemark = operationRemark;
    }

    /**
     * After the identity, type and canEqual checks, compares all six fields null-safely.
     * createTime uses Date.equals, so two times match only when equal to the millisecond.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DgRelationBillVO)) return false;
        final DgRelationBillVO other = (DgRelationBillVO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$billId = this.getBillId();
        final Object other$billId = other.getBillId();
        if (this$billId == null ? other$billId != null : !this$billId.equals(other$billId)) return false;
        final Object this$billNo = this.getBillNo();
        final Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) return false;
        final Object this$billType = this.getBillType();
        final Object other$billType = other.getBillType();
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType)) return false;
        final Object this$billStatus = this.getBillStatus();
        final Object other$billStatus = other.getBillStatus();
        if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$operationRemark = this.getOperationRemark();
        final Object other$operationRemark = other.getOperationRemark();
        if (this$operationRemark == null ? other$operationRemark != null : !this$operationRemark.equals(other$operationRemark))
            return false;
        return true;
    }

    /**
     * If a subclass overrides this to require its own type, equality with a base instance is false
     * in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DgRelationBillVO;
    }

    /**
     * Folds the six fields in order, multiplying by 59 and adding 43 for null. With only billId =
     * 1L set, the first step gives 1*59 + 1 = 60, then 60*59 + 43 = 3583 for a null billNo, and so
     * on. Changing a field through a setter changes the hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billId = this.getBillId();
        result = result * PRIME + ($billId == null ? 43 : $billId.hashCode());
        final Object $billNo = this.getBillNo();
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        final Object $billType = this.getBillType();
        result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
        final Object $billStatus = this.getBillStatus();
        result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $operationRemark = this.getOperationRemark();
        result = result * PRIME + ($operationRemark == null ? 43 : $operationRemark.hashCode());
        return result;
    }

    /**
     * Prints the Java field name billId, not the JSON name id.
     */
    @Override
    public String toString() {
        return "DgRelationBillVO(billId=" + this.getBillId() + ", billNo=" + this.getBillNo() + ", billType=" + this.getBillType() + ", billStatus=" + this.getBillStatus() + ", createTime=" + this.getCreateTime() + ", operationRemark=" + this.getOperationRemark() + ")";
    }
}
