/*
 * Response shape for one product's base-price record, returned by the base-price information
 * query. It carries the product's code, name and specification, its price system and currency
 * codes, and ten separate BigDecimal price levels, from internal settlement and lowest price
 * through retail, promotion, distribution and internal purchase prices. Lombok's @Data generates
 * the accessors, equals, hashCode and toString from the fields declared here only, so inherited
 * BaseVo fields play no part in equality unless callSuper is set. Price fields are BigDecimal so
 * amounts keep exact decimal scale; any of them may be null when unset.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * * 基准价信息查询 Dto 对象
 * </p>
 *
 * @description 基准价信息查询 Dto 对象
 */
@ApiModel(value = "V", description = "基准价查询Dto对象")
@Data
public class StandardPriceInfoRespDto extends BaseVo {

    private Long id;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "productName", value = "商品名称")
    private String productName;

    /**
     * 商品规格
     */
    @ApiModelProperty(name = "productSpecs", value = "商品规格")
    private String productSpecs;

    /**
     * 价格体系 1国内 2国外
     */
    @ApiModelProperty(name = "priceSystem", value = "价格体系 1国内 2国外")
    private Integer priceSystem;

    /**
     * 币种
     */
    @ApiModelProperty(name = "currency", value = "币种")
    private Integer currency;

    /**
     * 内部结算价
     */
    @ApiModelProperty(name = "internalSettlementPrice", value = "内部结算价")
    private BigDecimal internalSettlementPrice;

    /**
     * 最低价
     */
    @ApiModelProperty(name = "lowerPrice", value = "最低价")
    private BigDecimal lowerPrice;

    /**
     * 标价
     */
    @ApiModelProperty(name = "markPrice", value = "标价")
    private BigDecimal markPrice;

    /**
     * 日常零售价
     */
    @ApiModelProperty(name = "dailyRetailPrice", value = "日常零售价")
    private BigDecimal dailyRetailPrice;

    /**
     * 促销价(年货价,38节,99节)
     */
    @ApiModelProperty(name = "promotionPrice", value = "促销价(年货价,38节,99节)")
    private BigDecimal promotionPrice;

    /**
     * 电商促销价(618,双11,双12)
     */
    @ApiModelProperty(name = "onlinePromotionPrice", value = "电商促销价(618,双11,双12)")
    private BigDecimal onlinePromotionPrice;

    /**
     * 站外最低限价
     */
    @ApiModelProperty(name = "offStationMiniPrice", value = "站外最低限价")
    private BigDecimal offStationMiniPrice;

    /**
     * 加购价
     */
    @ApiModelProperty(name = "markupPrice", value = "加购价")
    private BigDecimal markupPrice;

    /**
     * 分销价
     */
    @ApiModelProperty(name = "distributionPrice", value = "分销价")
    private BigDecimal distributionPrice;

    /**
     * 内购价
     */
    @ApiModelProperty(name = "internalPrice", value = "内购价")
    private BigDecimal internalPrice;


}
