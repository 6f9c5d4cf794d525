/*
 * Carries an id, an order type id and an order channel code for an order type relation request, as
 * a mutable bean with plain accessors. equals, hashCode and toString use only these three fields,
 * so fields inherited from RequestDto never affect equality or hashing.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrderTypeRelationReqDto", description = "订单类型关系表Eo对象")
public class OrderTypeRelationReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "orderTypeId", value = "订单类型主键id")
    private Long orderTypeId;

    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道编码")
    private String orderChannelCode;

    public java.lang.Long getId() {
        return this.id;
    }

    public java.lang.Long getOrderTypeId() {
        return this.orderTypeId;
    }

    public java.lang.String getOrderChannelCode() {
        return this.orderChannelCode;
    }

    public void setId(java.lang.Long id) {
        this.id=id;
    }

    public void setOrderTypeId(java.lang.Long orderTypeId) {
        this.orderTypeId=orderTypeId;
    }

    public void setOrderChannelCode(java.lang.String orderChannelCode) {
        this.orderChannelCode=orderChannelCode;
    }


    /**
     * Equal only when canEqual passes both ways and id, orderTypeId and orderChannelCode all
     * match. Two nulls count as a match, while a null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) { return true; }
        if (!(o instanceof OrderTypeRelationReqDto)) { return false; }
        final OrderTypeRelationReqDto other = (OrderTypeRelationReqDto)o;
        if (!other.canEqual(this)) { return false; }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        idMatches: {
            if (this$id == null) {
                if (other$id == null) { break idMatches; }
            }
            else if (this$id.equals(other$id)) { break idMatches; }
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
        final Object this$orderChannelCode = this.getOrderChannelCode();
        final Object other$orderChannelCode = other.getOrderChannelCode();
        // The last field returns its own result, with no labelled block.
        if (this$orderChannelCode == null) {
            if (other$orderChannelCode == null) { return true; }
        }
        else if (this$orderChannelCode.equals(other$orderChannelCode)) { return true; }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OrderTypeRelationReqDto;
    }

    /**
     * Each field multiplies the running result by 59 and adds its hash, or 43 when null. With all
     * three fields null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $orderTypeId = this.getOrderTypeId();
        result = result * 59 + (($orderTypeId == null) ? 43 : $orderTypeId.hashCode());
        final Object $orderChannelCode = this.getOrderChannelCode();
        result = result * 59 + (($orderChannelCode == null) ? 43 : $orderChannelCode.hashCode());
        return result;
    }

    /**
     * Prints the three fields in declaration order, with null shown as the text null.
     */
    @Override
    public String toString() {
        return "OrderTypeRelationReqDto(id=" + this.getId() + ", orderTypeId=" + this.getOrderTypeId() + ", orderChannelCode=" + this.getOrderChannelCode() + ")";
    }
}
