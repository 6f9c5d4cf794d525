/*
 * Response holding distribution settings for a shop, item and SKU: two Integer type codes
 * (valueType, setType) and first- and second-level amounts and points as BigDecimals. Equality
 * also includes the base response fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DistributionSetRespDto", description = "DistributionSetRespDto")
public class DistributionSetRespDto extends BaseRespDto {

    @ApiModelProperty(name = "valueType", value = "valueType")
    private Integer valueType;

    /**
     * The generated equals compares these BigDecimals by scale as well as value, so amounts 2.5
     * and 2.50 make two settings unequal.
     */
    @ApiModelProperty(name = "firstLevelAmount", value = "firstLevelAmount")
    private BigDecimal firstLevelAmount;

    @ApiModelProperty(name = "secondLevelAmount", value = "secondLevelAmount")
    private BigDecimal secondLevelAmount;

    /**
     * The points are BigDecimals too, so fractional values stay exact rather than being rounded as
     * in double arithmetic.
     */
    @ApiModelProperty(name = "firstLevelPoint", value = "firstLevelPoint")
    private BigDecimal firstLevelPoint;

    @ApiModelProperty(name = "secondLevelPoint", value = "secondLevelPoint")
    private BigDecimal secondLevelPoint;

    @ApiModelProperty(name = "setType", value = "setType")
    private Integer setType;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;
}
