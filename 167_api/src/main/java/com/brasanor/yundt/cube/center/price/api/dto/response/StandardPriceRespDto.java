/*
 * Cut-down base-price response carrying only the product code and its two floor prices, the lowest
 * price and the off-site minimum price, with Lombok @Data supplying the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * * 基准价查询 Dto 对象
 * </p>
 *
 * @description 基准价查询 Dto 对象
 */
@ApiModel(value="StandardPriceRespDto", description="基准价查询Dto对象")
@Data
public class StandardPriceRespDto extends BaseVo {

    /**
     * The record id is left without a Swagger property description, unlike the other fields.
     */
    private Long id;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    /**
     * 最低价
     */
    @ApiModelProperty(name = "lowerPrice", value = "最低价")
    private BigDecimal lowerPrice;

    /**
     * 站外最低限价
     */
    @ApiModelProperty(name = "offStationMiniPrice", value = "站外最低限价")
    private BigDecimal offStationMiniPrice;

}
