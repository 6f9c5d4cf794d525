/*
 * Ties an item to a platform and a shelf listing by ids: the record's own id, the item id and
 * code, the platform id and name, the SKU id and the shelf id.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemChannelReqDto", description = "ItemChannelReqDto")
public class ItemChannelReqDto extends RequestDto {

    /**
     * All ids are boxed Long, so a null id is distinct from 0.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "platformName", value = "平台名称")
    private String platformName;

    @ApiModelProperty(name = "platformId", value = "平台id")
    private Long platformId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shelfId", value = "上架id")
    private Long shelfId;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;
}
