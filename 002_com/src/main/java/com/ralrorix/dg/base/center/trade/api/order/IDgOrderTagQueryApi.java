/*
 * Declares the read-side Feign client for order tags on /v1/dg/orderTag, the same base path as
 * IDgOrderTagApi. Results come back inside RestResponse as a single DTO, a PageHelper PageInfo
 * page, or relation DTOs keyed to an order.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.orderreq.DgOrderTagReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgOrderTagRelationRespDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgOrderTagRelationsRespDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgOrderTagRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 订单标签表 服务类
 * </p>
 *
 */
@Api(tags = "订单标签表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/orderTag", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IOrderTagQueryApi")
public interface IDgOrderTagQueryApi {

    /**
     * For id 7 this issues GET /v1/dg/orderTag/7, and the write client's routes on this base path
     * use other methods or segments.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询订单标签表", notes = "根据id查询订单标签表")
    RestResponse<DgOrderTagRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Filter fields travel in the JSON body and paging goes in the query string, defaulting to
     * page 1 of 10 rows. For example, pageNum 2 with pageSize 20 fetches rows 21 to 40.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "订单标签表分页数据", notes = "根据DgOrderTagReqDto查询条件查询订单标签表数据")
    RestResponse<PageInfo<DgOrderTagRespDto>> queryByPage(@RequestBody DgOrderTagReqDto reqDto,
                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Keyed by sales order id rather than tag id, and returns one relation DTO for that order.
     */
    @GetMapping(value = "/queryByOrderId/{orderId}")
    @ApiOperation(value = "根据销售订单ID获取标签列表(订单/商品标签)", notes = "根据销售订单ID获取标签列表(订单/商品标签)")
    RestResponse<DgOrderTagRelationRespDto> queryByOrderId(@PathVariable("orderId") Long orderId);

    /**
     * Unlike queryByOrderId, selection here comes from the request DTO body, and the result is the
     * plural relations DTO.
     */
    @PostMapping(value = "/queryOrderTagRelations")
    @ApiOperation(value = "根据条件获取以订单维度的标签列表(订单/商品标签)", notes = "根据条件获取以订单维度的标签列表(订单/商品标签)")
    RestResponse<DgOrderTagRelationsRespDto> queryOrderTagRelations(@RequestBody DgOrderTagReqDto reqDto);
}
