/*
 * Pairs a customer id with an Integer count of items, labelled as authorised items.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemCountRespDto", description = "ItemCountRespDto")
public class ItemCountRespDto extends BaseRespDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * A null itemCount means unset; unboxing it into an int throws NullPointerException.
     */
    @ApiModelProperty(name = "itemCount", value = "授权商品数")
    private Integer itemCount;
}
