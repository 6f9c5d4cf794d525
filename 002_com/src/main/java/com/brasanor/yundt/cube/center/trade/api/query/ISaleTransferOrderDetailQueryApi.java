/*
 * Declares a Feign client for query calls on sale transfer order detail records in the trade
 * center service, under /v1/saleTransferOrderDetail. The service name comes from a property with a
 * fallback default. The url property defaults to empty, and in that case the client resolves the
 * service by name rather than by a fixed address. Each method maps to one HTTP endpoint, and none
 * of them needs another to be called first.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleTransferOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleTransferOrderDetailRespDto;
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
 * 销售调拨明细表 Query接口
 * </p>
 *
 */
@Api(tags = "销售调拨明细服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/saleTransferOrderDetail", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleTransferOrderDetailQueryApi")
public interface ISaleTransferOrderDetailQueryApi {


    /**
     * GET /{id} fetches one detail record, with the id filling the path segment.
     */
    @ApiOperation(value="根据id查询销售调拨明细", notes = "根据id查询销售调拨明细")
    @GetMapping(value = "/{id}")
    RestResponse<SaleTransferOrderDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The filter is a required text parameter that carries the request criteria in serialized
     * form. pageNum and pageSize are optional, with declared defaults of 1 and 10, and results
     * come back as a PageInfo page.
     */
    @ApiOperation(value="销售调拨明细分页数据", notes = "根据filter查询条件查询销售调拨明细数据，filter=SaleTransferOrderDetailReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<SaleTransferOrderDetailRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name="pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name="pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Unlike the two GET calls, this posts a whole criteria object in the request body and returns
     * an unpaged list. It takes the order-level request type rather than a detail-level one.
     */
    @ApiOperation(value="调拨明细列表查询，根据品分组", notes = "调拨明细列表查询，根据品分组")
    @PostMapping(value = "/queryListByGroup")
    RestResponse<List<SaleTransferOrderDetailRespDto>> queryListByGroup(@RequestBody SaleTransferOrderReqDto saleTransferOrderReqDto);
}
