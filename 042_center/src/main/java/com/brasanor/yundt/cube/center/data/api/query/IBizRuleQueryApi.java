package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizRuleRespDto;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 业务规则api
 */
@Api(tags="基础数据中心：业务规则服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-IBizRuleQueryApi", name = "${yundt.cube.center.data.name:yundt-cube-center-data}", path = "/v1/biz-rule", url = "${yundt.cube.center.data.api:}")
public interface IBizRuleQueryApi extends ICommonQueryApi<Long, BizRuleRespDto, BizRuleQueryReqDto, BizRuleRespDto> {

}
