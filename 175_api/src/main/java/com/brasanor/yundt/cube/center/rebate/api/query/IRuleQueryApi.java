/*
 * Declares a Feign client for rebate usage rules under /v1/rule. It offers a rule lookup by id and
 * a paged search whose criteria come from RuleQueryReqDto, with each DTO property sent as a query
 * parameter.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Shares the service name of its sibling clients and relies on its contextId to register as a
 * separate bean.
 */
@Api(tags = "返利使用规则服务")
@FeignClient(name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", contextId = "com-brasanor-yundt-cube-center-rebate-api-IRuleQueryApi", url = "${yundt-cube-center-rebate_api:}", path = "/v1/rule")
public interface IRuleQueryApi {

    /**
     * A call with id 12 requests /v1/rule/12 and unwraps a single rule.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询返利使用规则", notes = "根据id查询返利使用规则")
    RestResponse<RuleRespDto> queryRuleById(@PathVariable(name = "id") Long id);

    /**
     * A null pageNum or pageSize is left out of the request, and the receiving side then falls
     * back to page 1 with 10 rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "返利使用规则分页数据", notes = "根据查询条件查询返利使用规则数据")
    RestResponse<PageInfo<RuleRespDto>> queryRuleByPage(@SpringQueryMap RuleQueryReqDto reqDto,
                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
