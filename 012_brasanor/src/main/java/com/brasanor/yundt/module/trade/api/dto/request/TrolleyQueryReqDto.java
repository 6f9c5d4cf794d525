/*
 * Holds the parameters of a shopping-cart query: substation, delivery type, customer, shop
 * activity groups and the shops a salesperson may view. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.yundt.module.trade.api.dto.ShoppingCartGroupDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "TrolleyQueryReqDto",description = "购物车商品查询参数")
@Data
public class TrolleyQueryReqDto {

    @ApiModelProperty(name="substationId", value="子站id")
    private String substationId;

    @ApiModelProperty(name="type", value="类型:1快递配送2同城配送")
    private Integer type;
    @ApiModelProperty(name ="customerId",value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name ="shoppingCartGroupDtos",value = "店铺活动分组集合")
    private List<ShoppingCartGroupDto> shoppingCartGroupDtos;

    /**
     * Starts as an empty list rather than null, so code can iterate it without a null check unless
     * a setter replaces it with null. The Swagger name shopIds differs from the Java field name.
     */
    @ApiModelProperty(name = "shopIds",value = "业务员端入参-可查看店铺信息")
    private List<BrotherCustomerShopRespDto> broCustomerShopRespDtos = new ArrayList<>();
}
