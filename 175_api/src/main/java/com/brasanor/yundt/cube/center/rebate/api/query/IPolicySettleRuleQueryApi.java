/*
 * Declares a Feign client that reads policy settlement rules from the rebate service under
 * /v1/policySettleRule. A caller either fetches one record by id or pages through records matched
 * by a filter string. Both results come back wrapped in RestResponse, and the paged one is a
 * PageHelper PageInfo that holds the page's rows along with paging figures.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicySettleRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name falls back to yundt-cube-center-rebate and the url falls back to empty. With an
 * empty url, OpenFeign reaches the service through its name. The contextId gives this client its
 * own bean, separate from the other clients that share the same service name.
 */
@Api(tags = "返利政策结算规则服务")
@FeignClient(name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", path = "/v1/policySettleRule", contextId = "com-brasanor-yundt-cube-center-rebate-api-query-IPolicySettleRuleQueryApi", url = "${yundt-cube-center-rebate_api:}")
public interface IPolicySettleRuleQueryApi {

    /**
     * 查询实体详情
     *
     * @param id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询返利政策结算规则", notes = "根据id查询返利政策结算规则")
    RestResponse<PolicySettleRuleRespDto> queryById(@PathVariable(name = "id") Long id);


    /**
     * 分页查询
     *
     * @param filter   过滤条件
     * @param pageNum  当前页
     * @param pageSize 每页记录数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "返利政策结算规则分页数据", notes = "根据filter查询条件查询返利政策结算规则数据，filter=PolicySettleRuleReqDto")
    RestResponse<PageInfo<PolicySettleRuleRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);




}
