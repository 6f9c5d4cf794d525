/*
 * Identifies a customer refund request by user id, customer code and credit flag in a serializable
 * bean whose accessors Lombok generates; no field is validated, so each may be null.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * <p>
 * 功能描述：客户退款dto
 * </p>
 */
@Setter
@Getter
@ApiModel(value = "RefundReqDto", description = "客户退款dto")
public class RefundReqDto implements Serializable {

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "creditIdentification", value = "信贷标识(1:是0:否)")
    private Integer creditIdentification;
}
