/*
 * Declares a Feign client for reading order channel records from the trade center by id, by page
 * or as a full filtered list. It uses the same prefix as the channel write client. It also filters
 * with the same OrderChannelReqDto the write side sends, so a field added to that DTO changes both
 * adds and lookups.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.orderreq.OrderChannelReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.OrderChannelRespDto;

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
 * OrderChannel 查询接口
 *
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/order/channel", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IOrderChannelQueryApi")
@Api(tags = "订单渠道表服务")
public interface IDgOrderChannelQueryApi {

    /**
     * GET on the prefix plus the id, so id 7 is requested as /v1/dg/order/channel/7.
     */
    @GetMapping(path = "/{id}")
    @ApiOperation(value = "根据id查询订单渠道表", notes = "根据id查询订单渠道表")
    RestResponse<OrderChannelRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The filter DTO travels as a JSON body and paging as query parameters, and defaultValue
     * declares 1 and 10 when they are absent. A pageNum of 2 with a pageSize of 10 therefore
     * selects rows 11 to 20.
     */
    @PostMapping(path = "/page")
    @ApiOperation(value = "订单渠道表分页数据", notes = "根据OrderChannelReqDto查询订单渠道表数据")
    RestResponse<PageInfo<OrderChannelRespDto>> queryByPage(@RequestBody OrderChannelReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Takes the same filter body but has no paging, so the server returns all matching channels in
     * one list.
     */
    @PostMapping(path = "/list")
    @ApiOperation(value = "订单渠道表列表数据", notes = "根据OrderChannelReqDto查询订单渠道表数据")
    RestResponse<List<OrderChannelRespDto>> queryByList(@RequestBody OrderChannelReqDto reqDto);

}
