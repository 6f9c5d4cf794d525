/*
 * Reports the avaNum figure for one SKU in one shop. All three fields are Long and may be null, so
 * unboxing an unset avaNum into a long throws a NullPointerException.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemStorageDetailQueryRespDto", description = "ItemStorageDetailQueryRespDto")
public class ItemStorageDetailQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "avaNum", value = "avaNum")
    private Long avaNum;
}
