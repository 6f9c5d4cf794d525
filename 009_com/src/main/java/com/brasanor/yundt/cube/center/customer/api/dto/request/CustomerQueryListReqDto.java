/*
 * List query for customers by a set of user ids. It is a plain Serializable with Lombok getters
 * and setters.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 功能描述：客户信息列表查询条件dto
 * </p>
 */
@Setter
@Getter
@ApiModel(value = "CustomerQueryListReqDto", description = "客户信息列表查询条件dto")
public class CustomerQueryListReqDto implements Serializable {

    @ApiModelProperty(name = "userIds", value = "用户id集合")
    private List<Long> userIds;
}
