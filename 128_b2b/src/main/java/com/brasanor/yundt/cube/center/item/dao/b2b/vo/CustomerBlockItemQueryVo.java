/*
 * Query input that scopes an item or SKU lookup to a customer, a customer type and an area code;
 * each field is nullable, and Lombok supplies the accessors.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "CustomerBlockItemQueryVo", description = "CustomerBlockItemQueryVo")
public class CustomerBlockItemQueryVo {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "customerTypeId", value = "customerTypeId")
    private Long customerTypeId;

    /**
     * The area code is a String, so leading zeros survive.
     */
    @ApiModelProperty(name = "areaCode", value = "areaCode")
    private String areaCode;
}
