/*
 * Carries the state of a store accepting a delivery: it extends OrderDeliveryStatusBo with the
 * incoming DeliveryStoreReqDto, an accept-success flag and a partner-order marker. It has no
 * logic; flow steps share data by reading and writing these fields.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryStatusBo;

public class RecDeliveryStoreBo extends OrderDeliveryStatusBo {

    private DeliveryStoreReqDto deliveryStoreReqDto;
    /**
     * 是否接单成功
     */
    private Boolean isSuccess = Boolean.TRUE;
    /**
     * 是否创建第三方订单
     */
    private String createPartnerOrder;

    /**
     * The accessors are named getSuccess/setSuccess rather than after the field, so JavaBeans
     * tooling sees a property called success. The flag starts as Boolean.TRUE and keeps that value
     * until a step sets it.
     */
    public Boolean getSuccess() {
        return isSuccess;
    }

    public void setSuccess(Boolean success) {
        isSuccess = success;
    }

    public DeliveryStoreReqDto getDeliveryStoreReqDto() {
        return deliveryStoreReqDto;
    }

    public void setDeliveryStoreReqDto(DeliveryStoreReqDto deliveryStoreReqDto) {
        this.deliveryStoreReqDto = deliveryStoreReqDto;
    }

    public String getCreatePartnerOrder() {
        return createPartnerOrder;
    }

    public void setCreatePartnerOrder(String createPartnerOrder) {
        this.createPartnerOrder = createPartnerOrder;
    }
}
