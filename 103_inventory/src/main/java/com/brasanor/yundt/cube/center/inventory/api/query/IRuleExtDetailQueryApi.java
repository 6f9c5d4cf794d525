/*
 * Declares an OpenFeign client for order routing rule details at /v1/rule/detail on the inventory
 * service, with a GET by id and a paged GET search.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.RuleExtDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId differs from that of each other client here that shares the same service name,
 * which Spring Cloud OpenFeign needs in order to register them side by side.
 */
@Api(tags = "订单路由规则详情服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-query-IRuleExtDetailQueryApi", path = "/v1/rule/detail", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IRuleExtDetailQueryApi {

    @ApiOperation(value = "根据id查询订单路由规则详情", notes = "根据id查询订单路由规则详情")
    @GetMapping(value = "/{id}")
    RestResponse<RuleExtDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter holds a serialized RuleExtDetailReqDto; page 1 with 10 rows applies when the paging
     * arguments are absent.
     */
    @ApiOperation(value = "订单路由规则详情分页数据", notes = "根据filter查询条件查询订单路由规则详情数据，filter=RuleExtDetailReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<RuleExtDetailRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
