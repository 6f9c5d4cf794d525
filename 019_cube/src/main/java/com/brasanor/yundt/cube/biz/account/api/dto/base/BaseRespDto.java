package com.brasanor.yundt.cube.biz.account.api.dto.base;

import io.swagger.annotations.ApiModel;

/**
 * 账户业务响应基础信息(id、租户、实例、创建与修改信息)
 */
@ApiModel(value = "BaseRespDto", description = "账户业务响应基础信息(id、租户、实例、创建与修改信息)")
public class BaseRespDto extends com.brasanor.dto.BaseRespDto {
}
