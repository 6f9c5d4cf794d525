/*
 * Read-only client for the detail lines of other inbound and outbound storage orders. Lines are
 * found either by a single detail id or by the parent order number carried in the path.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The paged and unpaged queries both select lines by otherOrderNo taken from the path. The paged
 * one adds optional pageNum and pageSize with defaults of 1 and 10, so a call without them returns
 * only the first ten lines. queryListByOtherOrderNo takes no paging parameters and returns the
 * lines as a plain list. Unlike the other paged queries here, neither call accepts a free-form
 * filter, only the order number.
 */
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/other/storage/order/detail", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsOtherStorageOrderDetailQueryApi")
@Api(tags = "其他出入库单明细服务")
public interface ICsOtherStorageOrderDetailQueryApi {

    /**
     * 根据id查询其他出入库单明细
     * @param id
    */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询其他出入库单明细", notes = "根据id查询其他出入库单明细")
    RestResponse<CsOtherStorageOrderDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 其他出入库单明细分页数据
     */
    @GetMapping("/page/{otherOrderNo}")
    @ApiOperation(value = "其他出入库单明细分页数据", notes = "其他出入库单明细分页数据")
    RestResponse<PageInfo<CsOtherStorageOrderDetailRespDto>> queryByPage(@PathVariable("otherOrderNo") String otherOrderNo,@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 其他出入库单明细不分页数据
     */
    @GetMapping("/queryListByOtherOrderNo/{otherOrderNo}")
    @ApiOperation(value = "其他出入库单明细不分页数据", notes = "其他出入库单明细不分页数据")
    RestResponse<List<CsOtherStorageOrderDetailRespDto>> queryListByOtherOrderNo(@PathVariable("otherOrderNo") String otherOrderNo);


}
