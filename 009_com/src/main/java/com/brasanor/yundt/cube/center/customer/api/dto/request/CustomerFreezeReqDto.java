/*
 * Request to disable a user that carries only the user id. It is a plain Serializable with Lombok
 * getters and setters, not a RequestDto.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * <p>
 * 功能描述：禁用用户dto
 * </p>
 */
@Setter
@Getter
@ApiModel(value = "CustomerFreezeReqDto", description = "禁用用户dto")
public class CustomerFreezeReqDto implements Serializable {

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;
}
