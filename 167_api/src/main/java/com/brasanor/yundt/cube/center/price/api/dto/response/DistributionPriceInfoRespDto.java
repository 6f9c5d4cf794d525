/*
 * Returns one distribution price entry to callers. It extends BaseVo, so the inherited fields join
 * the Lombok-generated equals and hashCode. Three numeric codes (currency, pricing type and
 * delivery method) each have a companion display string. The hand-written setters replace Lombok's
 * for those codes and fill the string through the matching enum's getNameByType at the same time,
 * so the code and its label stay paired whenever the code is set.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.price.api.enums.CurrencyEnum;
import com.brasanor.yundt.cube.center.price.api.enums.DistributionPriceTypeEnum;
import com.brasanor.yundt.cube.center.price.api.enums.TakeDeliveryTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 
 * <p>分销价信息返回dto</p>
 *
 */
@ApiModel(value = "DistributionPriceInfoRespDto", description = "分销价列表返回")
@Data
@EqualsAndHashCode(callSuper = true)
public class DistributionPriceInfoRespDto extends BaseVo {

     /**
     * id
     */
    private Long id;

    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    @ApiModelProperty(name = "productName", value = "商品名称")
    private String productName;

    @ApiModelProperty(name = "productSpecs", value = "商品规格")
    private String productSpecs;

    @ApiModelProperty(name = "currency", value = "币种")
    private Integer currency;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * The annotation lists 1 as general and 2 as special; setting this field also recomputes
     * priceTypeStr.
     */
    @ApiModelProperty(name = "setPriceType", value = "定价类型 1通用 2特殊")
    private Integer setPriceType;

    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;

    @ApiModelProperty(name = "takeDeliveryType", value = "提货方式：1-国内自提 2-国外自提 3-一件代发")
    private Integer takeDeliveryType;

    @ApiModelProperty(name = "miniPurchaseNum", value = "最小购买数量")
    private Integer miniPurchaseNum;

    @ApiModelProperty(name = "maxPurchaseNum", value = "最大购买数量")
    private Integer maxPurchaseNum;


    /**
     * These three display strings are filled by the code setters. Lombok still generates their own
     * setters, and a later call to the matching code setter overwrites any value set directly.
     */
    private String currencyStr;

    private String priceTypeStr;

    private String takeDeliveryTypeStr;

    /**
     * Stores the code, then looks up its label. For example, setTakeDeliveryType(3) stores 3 and
     * sets takeDeliveryTypeStr to whatever TakeDeliveryTypeEnum.getNameByType(3) returns, so
     * mappers that go through setters fill the label too.
     */
    public void setTakeDeliveryType(Integer takeDeliveryType){
        this.takeDeliveryType = takeDeliveryType;
        this.takeDeliveryTypeStr = TakeDeliveryTypeEnum.getNameByType(takeDeliveryType);
    }

    public void setCurrency(Integer currency){
        this.currency = currency;
        this.currencyStr = CurrencyEnum.getNameByType(currency);
    }

    /**
     * Named setSetPriceType because the field is setPriceType; keeping this exact name makes it
     * replace the Lombok setter instead of adding a second one.
     */
    public void setSetPriceType(Integer setPriceType){
        this.setPriceType = setPriceType;
        this.priceTypeStr = DistributionPriceTypeEnum.getNameByType(setPriceType);
    }
}
