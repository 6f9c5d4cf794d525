/*
 * Declares a Feign client for the transfer-order detail endpoints of the inventory center, so each
 * method call becomes an HTTP GET under /v1/cs/transfer/order/detail. The service name comes from
 * a property with a built-in default. The url property defaults to empty, which leaves routing to
 * lookup by service name. Every method returns a RestResponse wrapper, so callers unwrap it before
 * using the rows.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsTransferOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailResponseDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 调拨单明细服务
 * </p>
 *
 */
@Api(tags = "调拨单明细服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
    path = "/v1/cs/transfer/order/detail",
    url = "${yundt.cube.center.inventory.api:}",
    contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsTransferOrderDetailQueryApi")
public interface ICsTransferOrderDetailQueryApi {

    /**
     * Fetches one detail row by its primary key, sent as the last path segment.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询调拨单明细", notes = "根据id查询调拨单明细")
    RestResponse<CsTransferOrderDetailRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * Pages the detail rows of one transfer order. transferOrderNo is required, while pageNum and
     * pageSize default to 1 and 10, so omitting both returns the first ten rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "调拨单明细分页数据", notes = "调拨单明细分页数据")
    RestResponse<PageInfo<CsTransferOrderDetailRespDto>> queryByPage(
        @RequestParam(value = "transferOrderNo") String transferOrderNo,
        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Returns every detail of the order without paging. Here the order number travels in the path
     * instead of as a query parameter.
     */
    @GetMapping(value = "/queryListByTransferOrderNo/{transferOrderNo}")
    @ApiOperation(value = "根据调拨单号查询调拨单明细", notes = "根据调拨单号查询调拨单明细")
    RestResponse<List<CsTransferOrderDetailRespDto>> queryListByTransferOrderNo(
         @PathVariable(value = "transferOrderNo") String transferOrderNo);
    /**
     * Takes the same paging inputs as queryByPage, but its elements are
     * CsTransferOrderDetailResponseDto from another package. Results of the two paged calls
     * therefore cannot be used in place of each other.
     */
    @GetMapping(value = "/queryDetailListByTransferOrderNo")
    @ApiOperation(value = "根据调拨单号查询调拨批次单明细分页", notes = "根据调拨单号查询调拨批次单明细分页")
    RestResponse<PageInfo<CsTransferOrderDetailResponseDto>> queryDetailListByTransferOrderNo(
        @RequestParam(value = "transferOrderNo") String transferOrderNo,
        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
