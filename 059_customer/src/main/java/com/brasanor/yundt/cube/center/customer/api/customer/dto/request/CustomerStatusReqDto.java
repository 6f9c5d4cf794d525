/*
 * Saves a customer status with its code and name and two Integer states, one for the record and
 * one for the account; their codes are not defined here.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerStatusReqDto", description = "客户状态信息")
@Getter
@Setter
public class CustomerStatusReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "recordStatus", value = "记录状态")
    private Integer recordStatus;

    @ApiModelProperty(name = "accountStatus", value = "账号状态")
    private Integer accountStatus;
}
