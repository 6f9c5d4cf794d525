/*
 * Groups the packaging materials recorded for one delivery, keyed by a delivery number, into a
 * single Serializable payload. Each list element is an OrderPackItemReqDto, which is itself
 * Serializable, so the elements do not block Java serialization of the whole object.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 包材商品信息发送交易中心MQ
 *
 */
@ApiModel(value = "PackItemWmsMqReqDto", description = "包材商品信息发送交易中心MQ DTO")
public class PackItemWmsMqReqDto implements Serializable {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * May be null or empty; nothing here rejects either or removes duplicate materials.
     */
    @ApiModelProperty(name = "orderPackItemReqDtos", value = "包材信息")
    private List<OrderPackItemReqDto> orderPackItemReqDtos;


    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public List<OrderPackItemReqDto> getOrderPackItemReqDtos() {
        return orderPackItemReqDtos;
    }

    public void setOrderPackItemReqDtos(List<OrderPackItemReqDto> orderPackItemReqDtos) {
        this.orderPackItemReqDtos = orderPackItemReqDtos;
    }
}
