/*
 * Declares a Feign client for refund item details under /v1/refundItem. Callers fetch one item by
 * id or page through items chosen by a filter string, which the notes tie to RefundItemReqDto.
 * Each answer is wrapped in RestResponse, and pages come as PageInfo.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RefundItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Empty default url means the client is found by the service name. The contextId must stay unique
 * because several clients in this package share that name.
 */
@Api(tags ="退款商品明细服务")
@FeignClient(name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", path = "/v1/refundItem", contextId = "com-brasanor-yundt-cube-center-rebate-api-query-IRefundItemQueryApi", url = "${yundt-cube-center-rebate_api:}")
public interface IRefundItemQueryApi {

    /**
     * 查询实体详情
     *
     * @param id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询退款商品明细", notes = "根据id查询退款商品明细")
    RestResponse<RefundItemRespDto> queryById(@PathVariable(name = "id") Long id);


    /**
     * 分页查询
     *
     * @param filter   过滤条件
     * @param pageNum  当前页
     * @param pageSize 每页记录数
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "退款商品明细分页数据", notes = "根据filter查询条件查询退款商品明细数据，filter=RefundItemReqDto")
    RestResponse<PageInfo<RefundItemRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);




}
