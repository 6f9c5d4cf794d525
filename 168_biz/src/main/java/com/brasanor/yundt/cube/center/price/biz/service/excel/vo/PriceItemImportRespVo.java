/*
 * Carries one resolved item row of a price-policy item list back to callers, with item, SKU and
 * organisation details beside typed price values. Lombok @Data generates its accessors, equals,
 * hashCode and toString, and the Swagger annotations describe each field in the API model.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "PriceItemImportRespVo", description = "价格政策-指定商品返回数据")
public class PriceItemImportRespVo {

    @ApiModelProperty(value = "商品名字")
    private String itemName;

    @ApiModelProperty(value = "商品品牌")
    private String brandName;

    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @ApiModelProperty(value = "SKU编码")
    private String skuCode;

    @ApiModelProperty(value = "SKU规格")
    private String skuAttr;

    @ApiModelProperty(value = "商品品类")
    private String dirName;

    @ApiModelProperty(value = "建议零售价")
    private BigDecimal retailPrice;

    @ApiModelProperty(value = "分销价(自定义零售价)")
    private BigDecimal dealerRetailPrice;

    /**
     * Marked hidden, so the Swagger model leaves this field out of the documented API, though
     * Lombok still gives it accessors like any other property.
     */
    @ApiModelProperty(value = "政策价", hidden = true)
    private BigDecimal price;

    @ApiModelProperty(value = "skuId")
    private Long skuId;

    @ApiModelProperty(value = "商品子类型，1-产品，2-赠品，3-物料")
    private Integer subType;

    @ApiModelProperty(value = "所属店铺id，大B专有字段")
    private Long shopId;

    @ApiModelProperty(value = "商品所属组织名字")
    private String itemOrgName;

    @ApiModelProperty(value = "价盘价格最小价格")
    private BigDecimal lowerLimitPrice;

    @ApiModelProperty(value = "价盘价格最大价格")
    private BigDecimal upperLimitPrice;

    @ApiModelProperty(value = "定价方式")
    private Integer priceModelSetType;

    @ApiModelProperty(value = "商品定价")
    private BigDecimal itemPrice;

    @Excel(name = "扣率类型")
    @ApiModelProperty(value = "扣率类型")
    private Integer discountType;

    @ApiModelProperty(value = "扣率%")
    private BigDecimal discountRate;

    @Excel(name = "固定加价")
    @ApiModelProperty(value = "固定加价")
    private BigDecimal giftboxIncrPrice;
}
