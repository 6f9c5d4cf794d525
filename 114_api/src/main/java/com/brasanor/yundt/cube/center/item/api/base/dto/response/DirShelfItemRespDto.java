/*
 * Response for an item shown under a directory, giving skuId, itemId, shopId and a mainPic string
 * on top of the base response fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DirShelfItemRespDto", description = "DirShelfItemRespDto")
public class DirShelfItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    /**
     * mainPic is a plain string, and this class does not check its format.
     */
    @ApiModelProperty(name = "mainPic", value = "mainPic")
    private String mainPic;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;
}
