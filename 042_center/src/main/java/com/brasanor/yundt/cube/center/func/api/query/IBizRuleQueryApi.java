package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizRuleRespDto;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 业务规则查询服务
 */
@Api(tags = "基础数据中心：配置项管理：业务规则服务")
@FeignClient(value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/biz-rule",
        url = "${yundt.cube.center.data.api:}",
        contextId = "com-brasanor-yundt-cube-center-data-api-query-IBizRuleQueryApi")
public interface IBizRuleQueryApi extends ICommonQueryApi<Long, BizRuleRespDto, BizRuleQueryReqDto, BizRuleRespDto> {


}
