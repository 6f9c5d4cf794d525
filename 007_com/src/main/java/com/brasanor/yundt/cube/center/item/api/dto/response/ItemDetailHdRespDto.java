/*
 * Extends the base item response with category id lists, media, SKU entries, a text price, a
 * barcode and a virtual-item flag for an item detail view. Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "ItemDetailRespDto", description = "商品详情Dto对象")
public class ItemDetailHdRespDto extends ItemRespDto{
	@ApiModelProperty(name = "dirIds", value = "后台类目数组")
	private List<String> dirIds;
	private List<String> dirPrefixIds;

	@ApiModelProperty(name = "medias", value = "商品多媒体")
	private List<ItemMediasRespDto> medias = Lists.newArrayList();

	@ApiModelProperty(name = "skuExtRespDtos", value = "sku信息")
    private List<ItemSkuRespDto> skuExtRespDtos;

	@ApiModelProperty(name = "price", value = "商品价格")
	private String price;

	@ApiModelProperty(name = "barCode", value = "条形码")
	private String barCode;

	@ApiModelProperty(name = "vitrual", value = "是否虚拟商品,0-否,1-是")
	private String vitrualVaule;
}
