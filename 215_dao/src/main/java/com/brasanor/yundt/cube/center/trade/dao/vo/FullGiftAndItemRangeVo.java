/*
 * Serializable row holding a full-gift activity's id, its two mutual-exclusion flags and its
 * priority, plus the matched item's retail price; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.brasanor.yundt.cube.center.trade.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A running full-gift activity joined with the item range row that matched the order's shop and SKU.
 */
@Data
@ApiModel(value = "FullGiftAndItemRangeVo", description = "满赠活动及商品范围")
public class FullGiftAndItemRangeVo implements Serializable {

    @ApiModelProperty(name = "id", value = "满赠ID")
    private Long id;

    /**
     * Integer flag, so besides 0 and 1 it can also be null when the column was not filled.
     */
    @ApiModelProperty(name = "ifSimilarMutex", value = "是否与同类活动互斥,0-否，1-是")
    private Integer ifSimilarMutex;

    @ApiModelProperty(name = "ifOtherMutex", value = "是否与其他类型的活动互斥,0-否，1-是")
    private Integer ifOtherMutex;

    @ApiModelProperty(name = "activityLevel", value = "活动优先级")
    private Integer activityLevel;

    /**
     * Kept as BigDecimal so price amounts stay exact.
     */
    @ApiModelProperty(name = "retailPrice", value = "商品零售价")
    private BigDecimal retailPrice;
}
