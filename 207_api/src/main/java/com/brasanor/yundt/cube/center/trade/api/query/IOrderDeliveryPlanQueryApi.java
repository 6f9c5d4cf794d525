/*
 * Feign client for reading order delivery plans from the cycle-purchase trade center, sharing the
 * /v1/order/plan base path with the generation client. Both calls take the same request DTO, whose
 * fields @SpringQueryMap flattens into query parameters. One call returns a single PageHelper page
 * and the other returns every matching plan.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryPlanRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 订单配送计划查询Api
 * </p>
 *
 */
@Api(tags = "周期购交易中心功能包：查询订单配送计划服务")
@FeignClient(value = "${brasanor.yundt.icom_cycle-center-trade.api.name:bundle-cycle-center-trade}", path = "/v1/order/plan", url = "${brasanor.yundt.icom_cycle-center-trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IOrderDeliveryPlanQueryApi")
public interface IOrderDeliveryPlanQueryApi {

    /**
     * GET /page with the DTO fields plus pageNum and pageSize, which default to 1 and 10 when
     * absent; the PageInfo wrapper carries the total count alongside the rows of the requested
     * page.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询订单分期配送计划", notes = "分页查询订单分期配送计划")
    RestResponse<PageInfo<OrderDeliveryPlanRespDto>> queryOrderPlanPage(@SpringQueryMap OrderDeliveryPlanReqDto reqDto, @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * GET /list takes the same filters but no paging parameters, so the size of the result is
     * limited only by what the filters match.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询订单分期配送计划列表", notes = "查询订单分期配送计划")
    RestResponse<List<OrderDeliveryPlanRespDto>> queryOrderPlanList(@SpringQueryMap OrderDeliveryPlanReqDto reqDto);

}
