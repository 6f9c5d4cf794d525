/*
 * Declares the read-side Feign client for order type relations under /v1/dg/order/type/relation,
 * with the same shape as IDgOrderTypeQueryApi: by id, paged and listed. One
 * OrderTypeRelationReqDto serves as the filter for both the paged call and the list call. A change
 * to that DTO therefore affects both.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.orderreq.OrderTypeRelationReqDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.OrderTypeRelationRespDto;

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
 * 订单类型关联表 服务类
 * </p>
 *
 */
@Api(tags = "订单类型关系表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/order/type/relation", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IOrderTypeRelationQueryApi")
public interface IDgOrderTypeRelationQueryApi {

    /**
     * For id 9 this is GET /v1/dg/order/type/relation/9. The extra relation segment keeps it from
     * matching the type client's /v1/dg/order/type/{id}.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询订单类型关系表", notes = "根据id查询订单类型关系表")
    RestResponse<OrderTypeRelationRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Paging comes through the pageNum and pageSize query parameters, 1 and 10 by default, with
     * the filter in the body.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "订单类型关系表分页数据", notes = "根据OrderTypeRelationReqDto查询订单类型关系表数据")
    RestResponse<PageInfo<OrderTypeRelationRespDto>> queryByPage(@RequestBody OrderTypeRelationReqDto reqDto,
                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Takes the same body as queryByPage but returns every match as a plain List.
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "订单类型关系表列表数据", notes = "根据OrderTypeRelationReqDto查询订单类型关系表数据")
    RestResponse<List<OrderTypeRelationRespDto>> queryByList(@RequestBody OrderTypeRelationReqDto reqDto);

}
