/*
 * Response tying an item and SKU to a directory through dirId and dirType, with busType; all are
 * nullable wrappers, and equality also includes the base response fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DirsItemsRespDto", description = "DirsItemsRespDto")
public class DirsItemsRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    /**
     * dirType is a String while busType is an Integer.
     */
    @ApiModelProperty(name = "dirType", value = "dirType")
    private String dirType;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;
}
