/*
 * Request naming an item and SKU, together with a customer, customer type and area code, for
 * blocking items from that customer. Common request fields come from BaseReqDto, and no field here
 * is validated.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@ApiModel(value = "CustomerBlockItemReqDto", description = "客户屏蔽商品请求 dto")
public class CustomerBlockItemReqDto extends BaseReqDto {

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型")
    private Long customerTypeId;


    @ApiModelProperty(name = "areaCode", value = "归属区域code")
    private String areaCode;
}
