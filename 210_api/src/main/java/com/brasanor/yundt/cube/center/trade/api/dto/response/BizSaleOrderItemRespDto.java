/*
 * Describes one goods line returned to third-party interface callers: item name, id and code, SKU
 * code and spec name, quantity and unit price, batch number, RDC text, volume in cubic metres,
 * weight with its unit, and a gift flag. Lombok @Data generates the accessors, equals, hashCode
 * and toString from these fields, and the Swagger annotations document them.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Unlike the other response DTOs here, this class does not extend BaseRespDto, so it carries only
 * the fields declared below.
 */
@ApiModel(value = "BizSaleOrderItemRespDto", description = "第三方接口查看的商品信息DTO")
@Data
public class BizSaleOrderItemRespDto {

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * 商品ID
     */
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * 商品数量
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;

    /**
     * 单价
     */
    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;

    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * 规格名称
     */
    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;

    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * RDC信息
     */
    @ApiModelProperty(name = "rdc", value = "RDC信息")
    private String rdc;

    /**
     * 体积 单位(m³)
     */
    @ApiModelProperty(name = "volume", value = "体积 单位(m³)")
    private BigDecimal volume;

    /**
     * 是否赠品：0否，1是
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;

    /**
     * 重量（kg）
     */
    @ApiModelProperty(name = "weight", value = "重量（kg）")
    private BigDecimal weight;

    /**
     * 重量单位
     */
    @ApiModelProperty(name = "weightUnit", value = "重量单位")
    private String weightUnit;

}
