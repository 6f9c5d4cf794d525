/*
 * Bundles what a storage order creation carries: the order header, its detail lines, an address
 * and three Boolean switches. It is not a RequestDto, so its equality covers just these six
 * fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "StorageOrderCreateDto", description = "StorageOrderCreateDto")
public class StorageOrderCreateDto implements Serializable {
    @ApiModelProperty(name = "storageOrderReqDto", value = "storageOrderReqDto")
    private StorageOrderReqDto storageOrderReqDto;

    @ApiModelProperty(name = "storageOrderDetailReqDtoList", value = "storageOrderDetailReqDtoList")
    private List<StorageOrderDetailReqDto> storageOrderDetailReqDtoList;

    /**
     * Initialized to false, so an object built with the no-arg constructor starts with false. A
     * setter call with null still overrides that.
     */
    @ApiModelProperty(name = "skipAudit", value = "skipAudit")
    private Boolean skipAudit = false;

    @ApiModelProperty(name = "addressReqDto", value = "addressReqDto")
    private AddressReqDto addressReqDto;

    /**
     * checkStock and confirmPreempt have no initializer, so unlike skipAudit they start as null.
     * Unboxing them without a check throws a NullPointerException.
     */
    @ApiModelProperty(name = "checkStock", value = "checkStock")
    private Boolean checkStock;

    @ApiModelProperty(name = "confirmPreempt", value = "confirmPreempt")
    private Boolean confirmPreempt;
}
