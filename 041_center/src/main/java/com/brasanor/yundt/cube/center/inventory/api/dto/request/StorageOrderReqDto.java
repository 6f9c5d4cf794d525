/*
 * Storage order header: the warehouse by code and by id, category, orderNo, id, type, orderSrc,
 * status and businessId. StorageOrderCreateDto embeds it next to the detail lines.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageOrderReqDto", description = "StorageOrderReqDto")
public class StorageOrderReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "category", value = "category")
    private String category;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * type and status are Integer here, whereas StorageOrderDetailReqDto carries status as a
     * String, so the two status fields do not share values directly.
     */
    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "orderSrc", value = "orderSrc")
    private String orderSrc;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "businessId", value = "businessId")
    private String businessId;
}
