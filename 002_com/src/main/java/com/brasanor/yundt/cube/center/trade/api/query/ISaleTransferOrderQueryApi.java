/*
 * Declares a Feign client for sale transfer orders at the header level, under
 * /v1/saleTransferOrder. It is configured like the detail client but has its own contextId, so
 * both clients can coexist in one application. Lookups go by id, by a paged text filter, by a
 * posted criteria object, or by a list of ids that returns the required quantities. The same
 * SaleTransferOrderReqDto type serves both the criteria query here and the grouped query of the
 * detail client.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleTransferOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleTransferLackDetailRestDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleTransferOrderRespDto;
import com.github.pagehelper.PageInfo;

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
 * 销售调拨表 Query接口
 * </p>
 *
 */
@Api(tags = "销售调拨服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/saleTransferOrder", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleTransferOrderQueryApi")
public interface ISaleTransferOrderQueryApi {


    /**
     * GET /{id} fetches a single order, with the id becoming the path segment.
     */
    @ApiOperation(value="根据id查询销售调拨", notes = "根据id查询销售调拨")
    @GetMapping(value = "/{id}")
    RestResponse<SaleTransferOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Paged listing where filter is required and holds the criteria as text. pageNum and pageSize
     * are optional query parameters whose declared defaults are 1 and 10.
     */
    @ApiOperation(value="销售调拨分页数据", notes = "根据filter查询条件查询销售调拨数据，filter=SaleTransferOrderReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<SaleTransferOrderRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name="pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name="pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Posts the criteria object in the request body and returns the matches as a plain list with
     * no paging, so broad criteria can produce a large response.
     */
    @ApiOperation(value="查询销售调拨", notes = "查询销售调拨")
    @PostMapping(value = "/queryByParam")
    RestResponse<List<SaleTransferOrderRespDto>> queryByParam(@RequestBody SaleTransferOrderReqDto saleTransferOrderReqDto);

    /**
     * 根据明细ID获取货品数量
     */
    @ApiOperation(value="获取销售明细需求数量", notes = "获取销售明细需求数量")
    @PostMapping(value = "/querySaleDetailList")
    RestResponse<List<SaleTransferLackDetailRestDto>> querySaleDetailList(@RequestBody List<String> ids);
}
