/*
 * Feign client that reads rebate detail lines under /v1/order/item, either by id or as a filtered
 * page, with each result wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This prefix nests below the rebate order client's /v1/order. A request such as /v1/order/item/5
 * has two segments after /v1/order, so it does not match that client's single-segment /{id} route.
 * An empty url property leaves addressing to the service name, which defaults to
 * yundt-cube-center-rebate. GET /page sends the OrderItemQueryReqDto fields as query parameters,
 * with optional pageNum and pageSize declared as 1 and 10.
 */
@Api(tags = "返利明细服务")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-IOrderItemQueryApi", path = "/v1/order/item")
public interface IOrderItemQueryApi {

    /**
     * 根据id查询返利明细
     *
     * @param id 返利明细ID
     * @return 返利明细详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询返利明细", notes = "根据id查询返利明细")
    RestResponse<OrderItemRespDto> queryOrderItemById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询返利明细
     *
     * @return 返利明细分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "返利明细分页数据", notes = "根据查询条件查询返利明细数据")
    RestResponse<PageInfo<OrderItemRespDto>> queryOrderItemByPage(@SpringQueryMap OrderItemQueryReqDto queryReqDto,
                                                                  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
