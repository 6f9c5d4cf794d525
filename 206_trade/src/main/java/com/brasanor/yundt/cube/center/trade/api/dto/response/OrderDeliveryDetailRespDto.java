package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Adds item lists to the delivery header inherited from OrderDeliveryRespDto.
 */
@ApiModel(value = "OrderDeliveryDetailRespDto", description = "发货明细记录")
public class OrderDeliveryDetailRespDto extends OrderDeliveryRespDto {
    /**
     * Planned shipment lines. packageItems below holds what actually shipped, so the two lists can
     * differ.
     */
    @ApiModelProperty(name="deliveryItems",value = "应发货明细")
    private List<DeliveryItemRespDto> deliveryItems;
    @ApiModelProperty(name="packageItems",value = "实际发货明细")
    private List<PackageItemRespDto> packageItems;

    public List<DeliveryItemRespDto> getDeliveryItems() {
        return deliveryItems;
    }

    public void setDeliveryItems(List<DeliveryItemRespDto> deliveryItems) {
        this.deliveryItems = deliveryItems;
    }

    public List<PackageItemRespDto> getPackageItems() {
        return packageItems;
    }

    public void setPackageItems(List<PackageItemRespDto> packageItems) {
        this.packageItems = packageItems;
    }
}
