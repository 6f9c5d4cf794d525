package com.brasanor.yundt.cube.center.account.api.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * 资金账户中心响应基础信息(id、租户、实例、创建与修改信息)
 */
@ApiModel(value = "BaseRespDto", description = "资金账户中心响应基础信息(id、租户、实例、创建与修改信息)")
public class BaseRespDto extends com.brasanor.dto.BaseRespDto {
}
