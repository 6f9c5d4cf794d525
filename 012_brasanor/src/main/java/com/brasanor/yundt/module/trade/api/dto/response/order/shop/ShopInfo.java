/*
 * Shop summary used in order responses: id, name and type, the linked warehouse's id, code and
 * name, and the seller id.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order.shop;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ShopInfo")
public class ShopInfo {

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "name")
    private String name;

    /**
     * An Integer type code with no enum check in this bean; any value set is passed through as is.
     */
    @ApiModelProperty(name = "type")
    private Integer type;

    @ApiModelProperty(name = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "sellerId", value = "商家ID")
    private Long sellerId;
}
