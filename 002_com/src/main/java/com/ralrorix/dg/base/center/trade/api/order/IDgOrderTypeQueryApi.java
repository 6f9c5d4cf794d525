/*
 * Declares the read-side Feign client for order types, sharing /v1/dg/order/type with
 * IDgOrderTypeApi. Lookup by id, paged queries and unpaged lists all return OrderTypeRespDto
 * values inside RestResponse. The paged form is additionally wrapped in PageHelper's PageInfo.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.orderreq.OrderTypeReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.OrderTypeRespDto;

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
 * 订单类型表 服务类
 * </p>
 *
 */
@Api(tags = "订单类型表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/order/type", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IOrderTypeQueryApi")
public interface IDgOrderTypeQueryApi {

    /**
     * GET counterpart of the write client's DELETE /{ids} on the same template.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询订单类型表", notes = "根据id查询订单类型表")
    RestResponse<OrderTypeRespDto> queryById(@PathVariable("id") Long id);

    /**
     * pageNum and pageSize are optional query parameters that default to 1 and 10, so a call
     * without them covers rows 1 to 10. The filter rides in the body.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "订单类型表分页数据", notes = "根据OrderTypeReqDto查询订单类型表数据")
    RestResponse<PageInfo<OrderTypeRespDto>> queryByPage(@RequestBody OrderTypeReqDto reqDto,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The path here is /list, while the order label client names the same kind of unpaged call
     * /queryByList.
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "订单类型表列表数据", notes = "根据OrderTypeReqDto查询订单类型表列表数据")
    RestResponse<List<OrderTypeRespDto>> queryByList(@RequestBody OrderTypeReqDto reqDto);

}
