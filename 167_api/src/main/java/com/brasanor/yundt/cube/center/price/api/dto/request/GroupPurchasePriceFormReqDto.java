/*
 * Holds one group purchase price tier: a quantity range from miniPurchaseNum to maxPurchaseNum,
 * with the price that applies within it.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * No validation annotations are present, so any field may arrive null and the range bounds are
 * taken as given.
 */
@Data
@ApiModel(value = "GroupPurchasePriceFormReqDto",description = "团购价信息Dto对象")
public class GroupPurchasePriceFormReqDto {
    /**
     * 最小购买数量
     */
    @ApiModelProperty(name = "miniPurchaseNum", value = "最小购买数量")
    private Integer miniPurchaseNum;
    /**
     * 最大购买数量
     */
    @ApiModelProperty(name = "maxPurchaseNum", value = "最大购买数量")
    private Integer maxPurchaseNum;
    /**
     * 团购价
     */
    @ApiModelProperty(name = "groupPurchasePrice", value = "团购价")
    private BigDecimal groupPurchasePrice;
}
