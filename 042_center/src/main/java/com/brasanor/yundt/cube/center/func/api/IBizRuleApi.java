/*
 * Declares a Feign client for business rules under /v1/biz-rule that adds no methods of its own.
 * It inherits whatever ICommonApi declares, typed with Long and BizRuleReqDto.
 */
package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleReqDto;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

@Api(tags = "基础数据中心：配置项管理：业务规则服务")
@FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", contextId = "com-brasanor-yundt-cube-center-data-api-IBizRuleApi", path = "/v1/biz-rule", url = "${yundt.cube.center.data.api:}")
public interface IBizRuleApi extends ICommonApi<Long, BizRuleReqDto> {
}
