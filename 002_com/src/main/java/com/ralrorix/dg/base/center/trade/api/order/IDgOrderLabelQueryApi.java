/*
 * Declares a Feign client for reading order label records under /v1/dg/orderLabel, and each method
 * returns its payload inside RestResponse. The service name and base URL come from properties, and
 * the URL stays blank unless it is configured, so the client is found by service name. The
 * contextId keeps this bean apart from the other clients that share the same service name.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgOrderLabelReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgOrderLabelCollectionRespDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgOrderLabelRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 订单标识表 服务类
 * </p>
 *
 */
@Api(tags = "订单标识表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/orderLabel", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IDgOrderLabelQueryApi")
public interface IDgOrderLabelQueryApi {

    /**
     * GET with the id in the path, so id 42 becomes GET /v1/dg/orderLabel/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询订单标识表", notes = "根据id查询订单标识表")
    RestResponse<DgOrderLabelRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Takes the filter as a JSON body and returns all matches as a plain List, with no paging.
     */
    @PostMapping(value = "/queryByList")
    @ApiOperation(value = "订单标识表列表数据", notes = "订单标识表列表数据")
    RestResponse<List<DgOrderLabelRespDto>> queryByList(@RequestBody DgOrderLabelReqDto reqDto);

    /**
     * Takes the same filter body as queryByList, plus pageNum and pageSize as optional query
     * parameters that default to 1 and 10. For example, pageNum 3 with pageSize 10 asks PageHelper
     * for rows 21 to 30.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "订单标识表分页数据", notes = "根据DgOrderLabelReqDto查询条件查询订单标识表数据")
    RestResponse<PageInfo<DgOrderLabelRespDto>> queryByPage(@RequestBody DgOrderLabelReqDto reqDto,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Looks up by sales order id rather than label id, and returns one collection DTO instead of a
     * list.
     */
    @GetMapping(value = "/queryRelationByOrderId/{orderId}")
    @ApiOperation(value = "根据销售订单ID获取标识列表(订单/商品标识)", notes = "根据销售订单ID获取标识列表(订单/商品标识)")
    RestResponse<DgOrderLabelCollectionRespDto> queryRelationByOrderId(@PathVariable("orderId") Long orderId);
}
