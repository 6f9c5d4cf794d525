package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleReqDto;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 基础数据中心：业务规则服务
 * </p>
 *
 */
@Api(tags = "基础数据中心：业务规则服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-data-api-IBizRuleApi",
        name = "${yundt.cube.center.data.name:yundt-cube-center-data}",
        path = "/v1/biz-rule",
        url = "${yundt.cube.center.data.api:}"
)
public interface IBizRuleApi extends ICommonApi<Long, BizRuleReqDto> {

}
