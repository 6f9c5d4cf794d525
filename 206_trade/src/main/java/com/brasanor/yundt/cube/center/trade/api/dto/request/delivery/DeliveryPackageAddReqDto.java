/*
 * Pairs a package header with the goods lines packed in it, as the input for adding one package to
 * a delivery note; the header names that note through its deliveryNo.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.delivery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DeliveryPackageAddReqDto", description = "新增发货单包裹请求dto")
public class DeliveryPackageAddReqDto {

    @ApiModelProperty(name = "packageReqDto", value = "包裹主信息")
    private DeliveryPackageReqDto packageReqDto;

    @ApiModelProperty(name = "packageItems", value = "包裹商品信息")
    private List<DeliveryPackageItemReqDto> packageItems;

    public DeliveryPackageReqDto getPackageReqDto() {
        return packageReqDto;
    }

    public void setPackageReqDto(DeliveryPackageReqDto packageReqDto) {
        this.packageReqDto = packageReqDto;
    }

    public List<DeliveryPackageItemReqDto> getPackageItems() {
        return packageItems;
    }

    /**
     * Keeps the given list by reference, and a null or empty list is stored as is.
     */
    public void setPackageItems(List<DeliveryPackageItemReqDto> packageItems) {
        this.packageItems = packageItems;
    }
}
