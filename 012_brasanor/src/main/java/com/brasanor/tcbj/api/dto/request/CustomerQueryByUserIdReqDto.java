/*
 * Query body for finding the customers linked to a user, such as a salesperson, narrowed by a
 * keyword.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 按用户（业务员）查询客户
 */
@Data
@ApiModel(value = "CustomerQueryByUserIdReqDto", description = "按用户（业务员）查询客户")
public class CustomerQueryByUserIdReqDto {

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "keyword", value = "关键字")
    private String keyword;
}
