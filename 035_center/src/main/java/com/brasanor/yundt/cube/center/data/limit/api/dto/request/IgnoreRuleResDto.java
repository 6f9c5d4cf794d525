/*
 * Request type that declares no fields of its own and only carries whatever RequestDto holds.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "IgnoreRuleResDto", description = "忽略规则查询请求DTO")
public class IgnoreRuleResDto extends RequestDto {
}
