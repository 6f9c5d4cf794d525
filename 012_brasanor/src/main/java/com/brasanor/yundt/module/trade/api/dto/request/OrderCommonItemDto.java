/*
 * Describes one item line in an order request: its shop, item and SKU ids, its business-type and
 * item-type codes, and optionally its sellable stock.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates only getters and setters here, so equals, hashCode and toString are not
 * generated from these fields.
 */
@Getter
@Setter
public class OrderCommonItemDto extends BaseVo {

    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id", required = true)
    private Long shopId;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id", required = true)
    private Long itemId;

    /**
     * 商品skuId
     */
    @ApiModelProperty(name = "skuId", value = "商品skuId", required = true)
    private Long skuId;

    /**
     * 业务类型：0 普通, 1 社区团购, 2 积分商品
     */
    @ApiModelProperty(name = "busType", value = "业务类型：0 普通, 1 社区团购, 2 积分商品", required = true)
    private Integer busType;

    /**
     * 商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品
     */
    @ApiModelProperty(name = "itemType", value = "商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品", required = true)
    private Integer itemType;

    /**
     * Unlike the fields around it, subType has no description and is not marked required.
     */
    private Integer subType;

    /**
     * 可售库存
     */
    @ApiModelProperty(name = "storage", value = "可售库存")
    private Long storage;

}
