/*
 * Request body for creating a delivery note: one header object plus two lists, one of goods lines
 * and one of the orders the note covers, all marked required in the Swagger model. The fields are
 * plain holders added on top of whatever BaseReqDto carries.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.delivery;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DeliveryAddReqDto", description = "新增发货单请求dto")
public class DeliveryAddReqDto extends BaseReqDto {

    @ApiModelProperty(name = "delivery", value = "发货单主表信息", required = true)
    private DeliveryBasicReqDto delivery;

    @ApiModelProperty(name = "deliveryItems", value = "发货单商品信息", required = true)
    private List<DeliveryItemBasicReqDto> deliveryItems;

    @ApiModelProperty(name = "deliveryOrders", value = "发货单订单信息", required = true)
    private List<DeliveryOrderBasicReqDto> deliveryOrders;

    public DeliveryBasicReqDto getDelivery() {
        return this.delivery;
    }

    public void setDelivery(DeliveryBasicReqDto delivery) {
        this.delivery = delivery;
    }

    public List<DeliveryItemBasicReqDto> getDeliveryItems() {
        return this.deliveryItems;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list are seen
     * through getDeliveryItems as well.
     */
    public void setDeliveryItems(List<DeliveryItemBasicReqDto> deliveryItems) {
        this.deliveryItems = deliveryItems;
    }

    public List<DeliveryOrderBasicReqDto> getDeliveryOrders() {
        return this.deliveryOrders;
    }

    public void setDeliveryOrders(List<DeliveryOrderBasicReqDto> deliveryOrders) {
        this.deliveryOrders = deliveryOrders;
    }
}
