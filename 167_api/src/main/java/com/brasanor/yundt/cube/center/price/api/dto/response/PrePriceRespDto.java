/*
 * Holds one item's price before an adjustment, alongside its base distribution price and an index
 * value.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from BaseVo, not
 * just the three declared here.
 */
@ApiModel(value = "PrePriceRespDto", description = "调价前价格Dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class PrePriceRespDto extends BaseVo {

    /**
     * 基准分销价
     */
    @ApiModelProperty(name = "standardDistributionPrice", value = "基准分销价")
    private BigDecimal standardDistributionPrice;
    /**
     * 调价前价格
     */
    @ApiModelProperty(name = "prePrice", value = "调价前价格")
    private BigDecimal prePrice;

    /**
     * 索引值
     */
    @ApiModelProperty(name = "index", value = "索引值")
    private Integer index;

}
