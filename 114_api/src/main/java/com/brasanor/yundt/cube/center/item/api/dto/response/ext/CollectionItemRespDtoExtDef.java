/*
 * Declares properties for a collected item under @CubePropertyExtension with CollectionItemRespDto
 * as original. price and inventoryQuantity are Strings here, while the SKU definitions use Long
 * for inventoryQuantity. As interface fields all are static constants, and itemSkuRespList,
 * itemMediasList and subItemCodeMap are each one shared mutable collection.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response.ext;

import com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.item.dto.response.CollectionItemRespDto;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 收藏商品响应对象
 * </p>
 *
 */
@CubePropertyExtension(original = CollectionItemRespDto.class)
public interface CollectionItemRespDtoExtDef {
    /**
     * 商品SKU信息
     **/
    List<ItemSkuRespDto> itemSkuRespList = Lists.newArrayList();


    /**
     * 店铺ID
     **/
    Long shopId = null;
    /**
     * 商品sku的价格信息
     **/
    String price = null;

    /**
     * 商品sku的库存信息
     **/
    String inventoryQuantity = null;
    /**
     * 商品媒体信息
     **/
    List<ItemMediasRespDto> itemMediasList = Lists.newArrayList();

    /**
     * 图片路径
     **/
    String imagePath = null;
    /**
     * 商品编码
     **/
    String itemCode = null;
    /**
     * 销售数量
     **/
    Long saleCount = null;
    /**
     * 商品Id
     */
    Long itemId = null;
	/**
	 * 收藏商品id
	 */
	Long collectItemId = null;
	/**
	 * skuId
	 */
	Long skuId = null;

	/**
	 * Undocumented Integer constant fixed at null; subItemCodeMap below is a single HashMap keyed
	 * by String with Integer values, shared by every reader.
	 */
	Integer type = null;

    /**
     * 子商品编码映射
     */
    Map<String, Integer> subItemCodeMap = new HashMap<>();
}
