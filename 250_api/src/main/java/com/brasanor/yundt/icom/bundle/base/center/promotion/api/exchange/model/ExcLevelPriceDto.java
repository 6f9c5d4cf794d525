/*
 * Pairs a member-level id with the exchange price for that level. ExcSkuDto keeps a list of these
 * so that one SKU can carry a different price per level, and Lombok generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model;

import java.math.BigDecimal;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ExcLevelPriceDto", description = "会员等级换购价")
@Data
public class ExcLevelPriceDto implements java.io.Serializable {

    @ApiModelProperty(name = "levelId", value = "会员等级id")
    private Long levelId;

    @ApiModelProperty(name = "price", value = "换购价")
    private BigDecimal price;
}
