/*
 * Pairs an item id with its sales count, both as Long values. Unlike the neighbouring DTOs, its
 * Swagger labels are descriptive Chinese text rather than repeats of the field names.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemStatRespDto", description = "ItemStatRespDto")
public class ItemStatRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "salesCount", value = "销量")
    private Long salesCount;
}
