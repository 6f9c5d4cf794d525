/*
 * Request for a customer's consignee, holding the customer id and the receiver's name and phone.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>客户收货人</p>
 */
@Data
@ApiModel(value = "CustomerReceivingReqDto", description = "客户收货人")
public class CustomerReceivingReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "name", value = "收货人")
    private String name;

    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;
}
