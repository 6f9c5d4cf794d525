package com.brasanor.yundt.cube.biz.account.api.dto.base;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * 账户业务请求基础信息(租户、实例)
 */
@ApiModel(value = "BaseReqDto", description = "账户业务请求基础信息(租户、实例)")
public class BaseReqDto extends RequestDto {
}
