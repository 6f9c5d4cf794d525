/*
 * Describes one item in an activity listing, combining stock, price range, sales figures and
 * activity tags; Lombok @Data supplies the accessors.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "XCXActivityItemRespDto", description = "活动商品")
public class XCXActivityItemRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;

    /**
     * Summed over every specification of the item, so one specification with stock is enough to
     * make this positive.
     */
    @ApiModelProperty(name = "shelfAmount", value = "可卖数量=所有规格的可卖数量之和")
    private Long shelfAmount;

    /**
     * May hold several price records for the item; the max and min prices below give the range
     * without scanning this list.
     */
    @ApiModelProperty(name = "price", value = "商品价格")
    private List<ItemPriceRespDto> priceRespDtoList;

    @ApiModelProperty(name = "mainPic", value = "商品主图")
    private String mainPic;

    @ApiModelProperty(name = "salesCount", value = "统计的售卖数量")
    private Long salesCount;

    /**
     * Boxed Doubles, so either bound reads as null when no price was filled in.
     */
    @ApiModelProperty(name = "maxPrice", value = "最大售价")
    private Double maxPrice;

    @ApiModelProperty(name = "minPrice", value = "最小售价")
    private Double minPrice;

    @ApiModelProperty(name = "purchaseNum", value = "购买次数")
    private Long purchaseNum;

    /**
     * Null rather than empty when no tags were set, since nothing here initialises the list.
     */
    @ApiModelProperty(name = "tags", value = "商品活动标签")
    private List<ItemActivityTagDto> tags;

}
