/*
 * Response body returning a SKU id, an item id and an image path. It extends
 * com.brasanor.dto.BaseRespDto, not the item center's own BaseRespDto.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BlackAuthItemRespDto", description = "BlackAuthItemRespDto")
public class BlackAuthItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "imgPath", value = "imgPath")
    private String imgPath;
}
