/*
 * Paged-list filter for storage orders by source, order number, business and source ids, category,
 * id and a creation-time window.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageOrderPageReqDto", description = "StorageOrderPageReqDto")
public class StorageOrderPageReqDto extends RequestDto {
    @ApiModelProperty(name = "orderSrc", value = "orderSrc")
    private String orderSrc;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * businessId is a Long here but a String in StorageOrderReqDto, so copying it between the two
     * needs a conversion.
     */
    @ApiModelProperty(name = "businessId", value = "businessId")
    private Long businessId;

    @ApiModelProperty(name = "orderSrcId", value = "orderSrcId")
    private Long orderSrcId;

    /**
     * The creation bounds are Strings that this class does not parse, format-check or order.
     */
    @ApiModelProperty(name = "createStartTime", value = "createStartTime")
    private String createStartTime;

    @ApiModelProperty(name = "createEndTime", value = "createEndTime")
    private String createEndTime;

    @ApiModelProperty(name = "category", value = "category")
    private String category;

    @ApiModelProperty(name = "id", value = "ID")
    private Long id;
}
