/*
 * Carries the fields of an order business type request as a mutable bean. Each private field has a
 * plain getter and setter, and equals, hashCode and toString are built from the getters over the
 * seven fields declared here. The Swagger annotations only describe the fields for generated API
 * documentation. Nothing in the class checks values, so a status outside the documented 0/1 or a
 * null code is stored as given. Fields inherited from RequestDto play no part in equality, hashing
 * or the string form, because none of these methods calls its super version.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrderBusinessTypeReqDto", description = "订单业务类型表Eo对象")
public class OrderBusinessTypeReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "businessTypeCode", value = "业务类型编码")
    private String businessTypeCode;

    @ApiModelProperty(name = "businessTypeName", value = "业务类型名称")
    private String businessTypeName;

    @ApiModelProperty(name = "toBusinessTypeCode", value = "业务类型外部编码")
    private String toBusinessTypeCode;

    /**
     * Integer rather than int, so an unset status stays null. setStatus accepts any value, and in
     * equals a null status matches another null status.
     */
    @ApiModelProperty(name = "status", value = "状态（0：启用、1：禁用）")
    private Integer status;

    @ApiModelProperty(name = "orderTypeId", value = "订单类型id")
    private Long orderTypeId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public java.lang.Long getId() {
        return this.id;
    }

    public java.lang.String getBusinessTypeCode() {
        return this.businessTypeCode;
    }

    public java.lang.String getBusinessTypeName() {
        return this.businessTypeName;
    }

    public java.lang.String getToBusinessTypeCode() {
        return this.toBusinessTypeCode;
    }

    public java.lang.Integer getStatus() {
        return this.status;
    }

    public java.lang.Long getOrderTypeId() {
        return this.orderTypeId;
    }

    public java.lang.String getRemark() {
        return this.remark;
    }

    public void setId(java.lang.Long id) {
        this.id=id;
    }

    public void setBusinessTypeCode(java.lang.String businessTypeCode) {
        this.businessTypeCode=businessTypeCode;
    }

    public void setBusinessTypeName(java.lang.String businessTypeName) {
        this.businessTypeName=businessTypeName;
    }

    public void setToBusinessTypeCode(java.lang.String toBusinessTypeCode) {
        this.toBusinessTypeCode=toBusinessTypeCode;
    }

    public void setStatus(java.lang.Integer status) {
        this.status=status;
    }

    public void setOrderTypeId(java.lang.Long orderTypeId) {
        this.orderTypeId=orderTypeId;
    }

    public void setRemark(java.lang.String remark) {
        this.remark=remark;
    }



    /**
     * Two objects are equal only when each passes the other's canEqual and every declared field
     * matches. Two nulls count as a match, while a null against a value does not. The first
     * mismatch returns false at once. The numeric fields (id, status, orderTypeId) are checked
     * before the strings; this changes only how soon a mismatch is found, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) { return true; }
        if (!(o instanceof OrderBusinessTypeReqDto)) { return false; }
        final OrderBusinessTypeReqDto other = (OrderBusinessTypeReqDto)o;
        // Asking the other object's canEqual keeps equality symmetric. If a subclass overrides
        // canEqual to accept only its own type, a plain instance then cannot claim equality with
        // that subclass instance.
        if (!other.canEqual(this)) { return false; }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // In this labelled block, break moves on to the next field when the ids match. Otherwise
        // control falls through to return false.
        idMatches: {
            if (this$id == null) {
                if (other$id == null) { break idMatches; }
            }
            else if (this$id.equals(other$id)) { break idMatches; }
            return false;
        }
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        statusMatches: {
            if (this$status == null) {
                if (other$status == null) { break statusMatches; }
            }
            else if (this$status.equals(other$status)) { break statusMatches; }
            return false;
        }
        final Object this$orderTypeId = this.getOrderTypeId();
        final Object other$orderTypeId = other.getOrderTypeId();
        orderTypeIdMatches: {
            if (this$orderTypeId == null) {
                if (other$orderTypeId == null) { break orderTypeIdMatches; }
            }
            else if (this$orderTypeId.equals(other$orderTypeId)) { break orderTypeIdMatches; }
            return false;
        }
        final Object this$businessTypeCode = this.getBusinessTypeCode();
        final Object other$businessTypeCode = other.getBusinessTypeCode();
        businessTypeCodeMatches: {
            if (this$businessTypeCode == null) {
                if (other$businessTypeCode == null) { break businessTypeCodeMatches; }
            }
            else if (this$businessTypeCode.equals(other$businessTypeCode)) { break businessTypeCodeMatches; }
            return false;
        }
        final Object this$businessTypeName = this.getBusinessTypeName();
        final Object other$businessTypeName = other.getBusinessTypeName();
        businessTypeNameMatches: {
            if (this$businessTypeName == null) {
                if (other$businessTypeName == null) { break businessTypeNameMatches; }
            }
            else if (this$businessTypeName.equals(other$businessTypeName)) { break businessTypeNameMatches; }
            return false;
        }
        final Object this$toBusinessTypeCode = this.getToBusinessTypeCode();
        final Object other$toBusinessTypeCode = other.getToBusinessTypeCode();
        toBusinessTypeCodeMatches: {
            if (this$toBusinessTypeCode == null) {
                if (other$toBusinessTypeCode == null) { break toBusinessTypeCodeMatches; }
            }
            else if (this$toBusinessTypeCode.equals(other$toBusinessTypeCode)) { break toBusinessTypeCodeMatches; }
            return false;
        }
        // The last field returns its result directly instead of breaking out of a block.
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null) {
            if (other$remark == null) { return true; }
        }
        else if (this$remark.equals(other$remark)) { return true; }
        return false;
    }
    
    /**
     * Returns true for this type and any subclass. A subclass that adds fields to equals also has
     * to override this, so that the canEqual check in equals rejects comparisons between the two
     * types.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrderBusinessTypeReqDto;
    }
    
    /**
     * Folds in the same seven fields that equals uses, so equal objects get equal hashes. The
     * result starts at 1, and for each field it is multiplied by 59 and the field's hash is added,
     * or 43 for null. Example: with id 1L and every other field null, id gives 1*59+1=60 and
     * status then gives 60*59+43=3583. int overflow wraps silently, which does no harm to a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $status = this.getStatus();
        result = result * 59 + (($status == null) ? 43 : $status.hashCode());
        final Object $orderTypeId = this.getOrderTypeId();
        result = result * 59 + (($orderTypeId == null) ? 43 : $orderTypeId.hashCode());
        final Object $businessTypeCode = this.getBusinessTypeCode();
        result = result * 59 + (($businessTypeCode == null) ? 43 : $businessTypeCode.hashCode());
        final Object $businessTypeName = this.getBusinessTypeName();
        result = result * 59 + (($businessTypeName == null) ? 43 : $businessTypeName.hashCode());
        final Object $toBusinessTypeCode = this.getToBusinessTypeCode();
        result = result * 59 + (($toBusinessTypeCode == null) ? 43 : $toBusinessTypeCode.hashCode());
        final Object $remark = this.getRemark();
        result = result * 59 + (($remark == null) ? 43 : $remark.hashCode());
        return result;
    }
    
    /**
     * Concatenates the declared fields in declaration order, printing null fields as the text
     * null. This order differs from the one in equals and hashCode, which affects neither.
     */
    @Override
    public String toString() {
        return "OrderBusinessTypeReqDto(id=" + this.getId() + ", businessTypeCode=" + this.getBusinessTypeCode() + ", businessTypeName=" + this.getBusinessTypeName() + ", toBusinessTypeCode=" + this.getToBusinessTypeCode() + ", status=" + this.getStatus() + ", orderTypeId=" + this.getOrderTypeId() + ", remark=" + this.getRemark() + ")";
    }
}
