package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * 数据权限规则修改请求对象
 */
@ApiModel(value = "DataLimitRuleModifyReqDto", description = "数据权限规则修改请求对象")
public class DataLimitRuleModifyReqDto extends DataLimitRuleCreateReqDto {
}
