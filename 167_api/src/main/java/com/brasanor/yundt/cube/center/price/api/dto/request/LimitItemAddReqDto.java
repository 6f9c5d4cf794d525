/*
 * One price-limited line: the owning limit document by id and name, the item and SKU by id, code
 * and description, a reference price, lower and upper bounds, and a control type.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;

/**
 * 限价商品新增请求
 */
@Data
@ApiModel(value = "LimitItemAddReqDto", description = "限价商品新增请求")
public class LimitItemAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "priceLimitId", value = "限价单id")
    private Long priceLimitId;

    @ApiModelProperty(name = "priceLimitName", value = "限价单名称")
    private String priceLimitName;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuDesc", value = "sku描述")
    private String skuDesc;

    @ApiModelProperty(name = "itemPrice", value = "价格")
    private BigDecimal itemPrice;

    /**
     * Lower and upper bounds are independent BigDecimals. Nothing in this type checks that
     * lowerLimit is at most upperLimit, or that itemPrice lies between them.
     */
    @ApiModelProperty(name = "lowerLimit", value = "下限价")
    private BigDecimal lowerLimit;

    @ApiModelProperty(name = "upperLimit", value = "上限价")
    private BigDecimal upperLimit;

    /**
     * A free String code. This type does not fix its allowed values.
     */
    @ApiModelProperty(name = "controlType", value = "管控类型")
    private String controlType;
}
