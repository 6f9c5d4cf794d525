/*
 * Row holder pairing a shop id with a customer id, that customer's name and a SKU count; Lombok
 * @Data generates accessors, equals and hashCode, and the Swagger annotations only describe the
 * fields.
 */
package com.brasanor.yundt.cube.center.price.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * DealerShopCustomerInfoVo
 */
@Data
@ApiModel(value = "DealerShopCustomerInfoVo", description = "DealerShopCustomerInfoVo")
public class DealerShopCustomerInfoVo {

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "skuCount", value = "skuCount")
    private Integer skuCount;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;
}
