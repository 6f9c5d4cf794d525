/*
 * Pairs a customer id with that customer's delivery type code, with field-by-field value equality,
 * a matching hash and a readable toString.
 */
package com.brasanor.yundt.module.trade.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerDeliveryTypeRespDto", description = "买家客户地址信息")
public class CustomerDeliveryTypeRespDto extends BaseVo {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    /**
     * 发货方式，1:商家发货,2:厂家发货
     */
    @ApiModelProperty(value = "发货方式，1:商家发货,2:厂家发货")
    private Integer deliveryType;

    public Long getCustomerId() {
        return this.customerId;
    }

    /**
     * Per the field doc, 1 means the merchant ships and 2 means the manufacturer ships. Other
     * values are not rejected here.
     */
    public Integer getDeliveryType() {
        return this.deliveryType;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }

    public void setDeliveryType(final Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Equal when both fields match null-safely and the other side's canEqual accepts this object.
     * BaseVo fields take no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CustomerDeliveryTypeRespDto)) {
            return false;
        }
        final CustomerDeliveryTypeRespDto other = (CustomerDeliveryTypeRespDto) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$customerId = this.getCustomerId();
        final Object other$customerId = other.getCustomerId();
        if (this$customerId == null ? other$customerId != null : !this$customerId.equals(other$customerId)) {
            return false;
        }
        final Object this$deliveryType = this.getDeliveryType();
        final Object other$deliveryType = other.getDeliveryType();
        if (this$deliveryType == null ? other$deliveryType != null : !this$deliveryType.equals(other$deliveryType)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses that add fields override this so equality stays symmetric across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CustomerDeliveryTypeRespDto;
    }

    /**
     * Two-field hash consistent with equals. With both fields null: 1*59+43 = 102, then 102*59+43
     * = 6061. With customerId 5L and deliveryType 1: 1*59+5 = 64, then 64*59+1 = 3777.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $customerId = this.getCustomerId();
        result = result * 59 + (($customerId == null) ? 43 : $customerId.hashCode());
        final Object $deliveryType = this.getDeliveryType();
        result = result * 59 + (($deliveryType == null) ? 43 : $deliveryType.hashCode());
        return result;
    }

    /**
     * Prints both fields, showing null for unset ones.
     */
    @Override
    public String toString() {
        return "CustomerDeliveryTypeRespDto(customerId=" + this.getCustomerId() + ", deliveryType=" + this.getDeliveryType() + ")";
    }
}
