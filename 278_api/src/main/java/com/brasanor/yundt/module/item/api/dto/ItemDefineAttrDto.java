/*
 * Holds the attributes a seller defines for an item: selling point, barcode, publishing channel,
 * freight by template or uniform amount, back- and front-end category ids, and free-form
 * properties. ItemBaseInfoRespDto nests this class whole.
 */
package com.brasanor.yundt.module.item.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "ItemDefineAttrDto", description = "商品自定义属性")
public class ItemDefineAttrDto {
    @ApiModelProperty(name = "sellPoint", value = "卖点")
    private String sellPoint;

    @ApiModelProperty(name = "itemBarCode", value = "商品条形码")
    private String itemBarCode;

    @ApiModelProperty(name = "publishChannel", value = "发布渠道")
    private String publishChannel;

    @ApiModelProperty(name = "shippingTemplateId", value = "运费模板id")
    private Long shippingTemplateId;

    /**
     * BigDecimal keeps the freight amount exact, without floating-point rounding.
     */
    @ApiModelProperty(name = "uniformFreight", value = "统一运费")
    private BigDecimal uniformFreight;

    @ApiModelProperty(name = "backDirList", value = "后台类目id列表")
    private List<Long> backDirList;

    @ApiModelProperty(name = "frontDirList", value = "前台类目id列表")
    private List<Long> frontDirList;

    /**
     * The elements are untyped Objects, so readers must cast each property to the structure they
     * expect.
     */
    @ApiModelProperty(name = "propList", value = "属性列表")
    private List<Object> propList;
}
