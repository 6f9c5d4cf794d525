/*
 * Response row for a channel item, giving its shop, item, directory and SKU by id, code or name,
 * plus a retail price and an attribute string.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The explicit import of the base BaseRespDto shadows the same-named class in this package, so
 * this class extends the base one, not the omnichannel subclass.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ChannelItemRespDto", description = "ChannelItemRespDto")
public class ChannelItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    /**
     * Lombok derives getRetallPrice and the serialized property name from this field name exactly
     * as written.
     */
    @ApiModelProperty(name = "retallPrice", value = "retallPrice")
    private BigDecimal retallPrice;

    /**
     * A single String; its internal format is not defined in this class.
     */
    @ApiModelProperty(name = "attrs", value = "attrs")
    private String attrs;
}
