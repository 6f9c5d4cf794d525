/*
 * Describes a product in the product library: id, code, name, brand id and name, back-end category
 * name and ids, status, detail text, image URLs, SKUs and sales channels. ProductQueryDto filters
 * on several of these same fields.
 */
package com.brasanor.yundt.module.item.api.dto;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "ProductInfoDto", description = "商品库商品信息")
public class ProductInfoDto {
    @ApiModelProperty(name = "id", value = "商品id")
    private Long id;

    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    /**
     * The brand name sits beside brandId, and nothing here keeps the two consistent.
     */
    @ApiModelProperty(name = "brand", value = "品牌名称")
    private String brand;

    /**
     * Holds only the category name as a single string, while backDirList carries the ids.
     */
    @ApiModelProperty(name = "dir", value = "后台目录名称")
    private String dir;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "detail", value = "商品详情")
    private String detail;

    @ApiModelProperty(name = "backDirList", value = "后台目录id列表")
    private List<Long> backDirList;

    @ApiModelProperty(name = "propList", value = "属性列表")
    private List<Object> propList;

    @ApiModelProperty(name = "imgUrlList", value = "图片列表")
    private List<String> imgUrlList;

    /**
     * Reuses the item center's SKU response type directly, so any change to that type changes this
     * DTO's shape.
     */
    @ApiModelProperty(name = "itemSkuList", value = "sku列表")
    private List<ItemSkuRespDto> itemSkuList;

    /**
     * Untyped like propList, so consumers must cast each channel entry.
     */
    @ApiModelProperty(name = "saleChannels", value = "销售渠道")
    private List<Object> saleChannels;
}
