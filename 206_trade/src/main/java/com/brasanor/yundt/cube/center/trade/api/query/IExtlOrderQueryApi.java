/*
 * Declares an OpenFeign client for external orders under /v1/extl/order, with two detail lookups
 * and one paged search. Lookup by external serial returns a list, while lookup by external id
 * returns a single detail. Both lookups accept an optional extlOrderSelectType that widens what is
 * loaded. The paged search takes its criteria as a JSON string rather than as typed fields.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExtlOrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExtlOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Shares the trade service's name and url properties with the other clients, so changing those
 * properties moves every one of them together.
 */
@Api(tags = "交易中心:外部订单查询")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/extl/order", url = "${yundt.cube.center.trade.api:}")
public interface IExtlOrderQueryApi {

    /**
     * Returns a list, so one external serial may yield several details; extlChannel is optional
     * and, when given, narrows the lookup by source channel.
     */
    @GetMapping(value = "/orderSerial/{extlOrderSerial}/detail")
    @ApiOperation(value = "根据外部订单单号查询订单详情", notes = "根据外部订单单号查询订单详情")
    @ApiImplicitParams({
            // These annotations only shape the generated API documentation and do not change the
            // Feign request. They describe extlOrderSelectType as comma-separated types, where
            // SELECT_GOODS also queries goods.
            @ApiImplicitParam(name = "extlOrderSerial", value = "外部订单单号(必传)",  dataType = "string", paramType = "path"),
            @ApiImplicitParam(name = "extlChannel", value = "外部订单来源渠道（可不传）", dataType = "string"),
            @ApiImplicitParam(name = "extlOrderSelectType", value = "查询类型(可不传)，有多个类型以“,”隔开 \t\n SELECT_GOODS 查询商品",  dataType = "string")
    })
    RestResponse<List<ExtlOrderDetailRespDto>> getOrderDetailByOrderSerial(@PathVariable("extlOrderSerial") String extlOrderSerial,
                                                                           @RequestParam(name = "extlChannel", required = false) String extlChannel,
                                                                           @RequestParam(name = "extlOrderSelectType", required = false)String extlOrderSelectType);

    /**
     * This route has two path segments, while the serial route has three (orderSerial, serial,
     * detail), so the two never match the same URL.
     */
    @GetMapping(value = "/{extlOrderId}/detail")
    @ApiOperation(value = "根据外部订单id查询订单详情", notes = "根据外部订单id查询订单详情")
    @ApiImplicitParams({
            // Although the id is called an id, it is typed as a string in both the path and the
            // documentation, and extlOrderSelectType follows the same comma-separated rule as the
            // serial lookup.
            @ApiImplicitParam(name = "extlOrderId", value = "外部订单id", dataType = "string", paramType = "path"),
            @ApiImplicitParam(name = "extlOrderSelectType", value = "查询类型(可不传)，有多个类型以“,”隔开 \t\n SELECT_GOODS 查询商品", dataType = "string")
    })
    RestResponse<ExtlOrderDetailRespDto> getOrderDetail(@PathVariable("extlOrderId") String extlOrderId,
                                                        @RequestParam(name = "extlOrderSelectType", required = false) String extlOrderSelectType);

    /**
     * Filter is required, so the caller must serialize ExtlOrderReqDto to JSON before the call,
     * while pageNum and pageSize fall back to 1 and 10.
     */
    @GetMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询外部订单", notes = "分页查询外部订单")
    @ApiImplicitParams({
            // Documentation only: filter is marked as a JSON query string, and the paging values
            // as integers.
            @ApiImplicitParam(name = "filter", value = "查询条件，json字符串，对应的对象为ExtlOrderReqDto", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "分页页码", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "分页行数", dataType = "int", paramType = "query")
    })
    RestResponse<PageInfo<ExtlOrderRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                             @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                             @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

}
