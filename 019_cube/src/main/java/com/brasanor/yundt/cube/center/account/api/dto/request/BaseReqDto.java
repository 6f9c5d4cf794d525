package com.brasanor.yundt.cube.center.account.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * 资金账户中心请求基础信息(租户、实例)
 */
@ApiModel(value = "BaseReqDto", description = "资金账户中心请求基础信息(租户、实例)")
public class BaseReqDto extends RequestDto {
}
