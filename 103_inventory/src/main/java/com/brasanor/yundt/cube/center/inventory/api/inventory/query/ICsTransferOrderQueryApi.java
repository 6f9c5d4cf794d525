/*
 * Declares a Feign client for transfer-order headers, mapped under /v1/cs/transfer/order and read
 * through the same name and url properties as the detail client. Its own contextId lets both
 * clients be registered side by side against one service. Orders can be looked up by id, by order
 * number, or by a filter object with paging.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderQueryDto;
import com.github.pagehelper.PageInfo;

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
 * 调拨单服务
 * </p>
 *
 */
@Api(tags = "调拨单服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
    path = "/v1/cs/transfer/order",
    url = "${yundt.cube.center.inventory.api:}",
    contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsTransferOrderQueryApi")
public interface ICsTransferOrderQueryApi {

    /**
     * Loads one order by its primary key.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询调拨单表", notes = "根据id查询调拨单表")
    RestResponse<CsTransferOrderRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * The filter goes as the JSON request body, which is why this read uses POST. Paging stays in
     * the query string, with defaults of 1 for pageNum and 10 for pageSize.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "调拨单分页数据", notes = "调拨单分页数据")
    RestResponse<PageInfo<CsTransferOrderRespDto>> queryByPage(@RequestBody CsTransferOrderQueryDto queryDto,
                                                               @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Looks up an order by its order number in the path. Callers holding only the number, such as
     * from a detail row, can use this instead of queryById.
     */
    @GetMapping(value = "/queryByTransferOrderNo/{transferOrderNo}")
    @ApiOperation(value = "根据调拨单号查询调拨单表", notes = "根据调拨单号查询调拨单表")
    RestResponse<CsTransferOrderRespDto> queryByTransferOrderNo(@PathVariable(value = "transferOrderNo") String transferOrderNo);

}
