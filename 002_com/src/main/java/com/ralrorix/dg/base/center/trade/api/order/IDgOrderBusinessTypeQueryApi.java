/*
 * Declares a Feign client for reading order business type records from the trade center. It can
 * fetch one record by id, a page of records or a full list matching a filter. It uses the same
 * /v1/dg/order/business/type prefix as the write client, and a separate contextId keeps the two
 * client beans apart for one service name.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.orderreq.OrderBusinessTypeQueryReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.OrderBusinessTypeRespDto;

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
 * OrderBusinessType 查询接口
 *
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/order/business/type", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IOrderBusinessTypeQueryApi")
@Api(tags = "订单业务类型表服务")
public interface IDgOrderBusinessTypeQueryApi {

    /**
     * Maps to GET on the prefix plus the id, so id 42 is requested as
     * /v1/dg/order/business/type/42.
     */
    @GetMapping(path = "/{id}")
    @ApiOperation(value = "根据id查询订单业务类型表", notes = "根据id查询订单业务类型表")
    RestResponse<OrderBusinessTypeRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The filter DTO goes in the JSON body, and paging goes in the query string. The defaultValue
     * settings declare page 1 of size 10 when either value is absent. For example, pageNum 3 with
     * pageSize 20 requests /page?pageNum=3&pageSize=20 and reads rows 41 to 60.
     */
    @PostMapping(path = "/page")
    @ApiOperation(value = "订单业务类型表分页数据", notes = "根据OrderBusinessTypeReqDto查询订单业务类型表数据")
    RestResponse<PageInfo<OrderBusinessTypeRespDto>> queryByPage(@RequestBody OrderBusinessTypeQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Takes the same filter body as the paged call but no paging values, so every matching record
     * comes back in one list.
     */
    @PostMapping(path = "/list")
    @ApiOperation(value = "订单业务类型表列表数据", notes = "根据OrderBusinessTypeQueryReqDto查询订单业务类型表数据")
    RestResponse<List<OrderBusinessTypeRespDto>> queryByList(@RequestBody OrderBusinessTypeQueryReqDto reqDto);

}
