/*
 * Declares a Feign client for pre-settlement records of rebate orders, mounted at
 * /v1/preSettlement. It offers a lookup by id and a paged search driven by a single filter string.
 * The notes name PreSettlementReqDto as the shape that string describes, and pageNum and pageSize
 * pick the slice.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PreSettlementRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Like the other clients of this service, it targets the same configurable service name. Its own
 * contextId keeps the Spring bean distinct, and an empty default url leaves host resolution to the
 * service name.
 */
@Api(tags ="返利单预结算服务")
@FeignClient(name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", path = "/v1/preSettlement", contextId = "com-brasanor-yundt-cube-center-rebate-api-query-IPreSettlementQueryApi", url = "${yundt-cube-center-rebate_api:}")
public interface IPreSettlementQueryApi {

    /**
     * 查询实体详情
     *
     * @param id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询返利单预结算", notes = "根据id查询返利单预结算")
    RestResponse<PreSettlementRespDto> queryById(@PathVariable(name = "id") Long id);


    /**
     * 分页查询
     *
     * @param filter   过滤条件
     * @param pageNum  当前页
     * @param pageSize 每页记录数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "返利单预结算分页数据", notes = "根据filter查询条件查询返利单预结算数据，filter=PreSettlementReqDto")
    RestResponse<PageInfo<PreSettlementRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);




}
