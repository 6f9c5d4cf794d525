/*
 * Gathers one product's prices in a single result: its tiered group-purchase prices, a
 * distribution price and a secondMachinePrice. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(value = "GroupDisPriceResp", description = "团购价分销价")
public class GroupDisPriceRes {
    @ApiModelProperty(name = "productCode",value = "商品编码")
    private String productCode;
    /**
     * Each GroupPriceRes element holds a purchase-quantity range and the group purchase price for
     * it.
     */
    @ApiModelProperty(name = "groupPriceList",value = "团购价列表")
    private List<GroupPriceRes> groupPriceList;
    @ApiModelProperty(name = "disPrice",value = "分销价")
    private BigDecimal disPrice;
    @ApiModelProperty(name = "secondMachinePrice",value = "售后二类机价")
    private BigDecimal secondMachinePrice;
}
