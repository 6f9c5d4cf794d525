/*
 * Response data class pairing a customer id with an Integer count of authorized items.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ItemCountRespVo", description = "ItemCountRespVo")
public class ItemCountRespVo {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * itemCount is an Integer wrapper, so it may be null.
     */
    @ApiModelProperty(name = "itemCount", value = "授权商品数")
    private Integer itemCount;
}
