/*
 * Carries one limit-price item row for API responses: the limit-price list, item and SKU
 * identifiers, the item's price with its lower and upper limits, and display names. Lombok @Data
 * supplies the accessors, equals, hashCode and toString, and nothing here checks or derives any
 * field.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import lombok.Data;

/**
 * 限价商品响应
 */
@Data
@ApiModel(value = "LimitItemRespDto", description = "限价商品响应")
public class LimitItemRespDto extends BaseVo {

    /**
     * Fixed at 1L, so Java serialization keeps the same stream version id when fields change.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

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
     * lowerLimit, upperLimit and itemPrice are BigDecimal, so the generated equals treats 5.0 and
     * 5.00 as different; use compareTo when comparing prices.
     */
    @ApiModelProperty(name = "lowerLimit", value = "下限价")
    private BigDecimal lowerLimit;

    @ApiModelProperty(name = "upperLimit", value = "上限价")
    private BigDecimal upperLimit;

    /**
     * controlType is a String here, while PriceBasicConfigRespDto holds it as an Integer.
     */
    @ApiModelProperty(name = "controlType", value = "管控类型")
    private String controlType;

    @ApiModelProperty(name = "brandName", value = "品牌")
    private String brandName;

    @ApiModelProperty(name = "subTypeName", value = "商品类型名称")
    private String subTypeName;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    /**
     * The map is keyed by a Long id and is stored and returned by reference; null is allowed.
     */
    @ApiModelProperty(name = "skuPriceMap", value = "设置的sku价格")
    private Map<Long, BigDecimal> skuPriceMap;

    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;

    @ApiModelProperty(name = "dirName", value = "后台类目名称")
    private String dirName;
}
