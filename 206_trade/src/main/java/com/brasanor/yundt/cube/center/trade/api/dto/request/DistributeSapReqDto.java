/*
 * Holds one delivery-order number for a request that hands a delivery order to the finance system.
 * The field has no validation constraint, so the getter and setter pass any value, null included.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc 发货单下发财务系统请求dto
 */
@ApiModel(value = "发货单下发财务系统请求dto", description = "发货单下发财务系统请求dto")
public class DistributeSapReqDto {

    /**
     * 关联发货单
     */
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }
}
