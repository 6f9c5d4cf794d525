package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * 会员中心请求基础信息(租户、实例)
 */
@ApiModel(value = "BaseReqDto", description = "会员中心请求基础信息(租户、实例)")
public class BaseReqDto extends RequestDto {
}
