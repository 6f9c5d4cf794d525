/*
 * Response pairing an itemId with one attrs string on top of the base response fields; any
 * structure within attrs is left to the reader.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemAttributesRespDto", description = "ItemAttributesRespDto")
public class ItemAttributesRespDto extends BaseRespDto {

    @ApiModelProperty(name = "attrs", value = "attrs")
    private String attrs;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;
}
