/*
 * Declares a Feign client that reads receipt-versus-dispatch difference orders and their detail
 * lines from the inventory service under /v2/diff-order. The contextId gives this client its own
 * bean context, so it can coexist with other clients that share the same service name. Header and
 * detail queries mirror each other: each has one lookup by id in the path and one paged filter
 * query. All calls return RestResponse, and pages are wrapped in PageInfo.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.DiffOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.DiffOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 收发差异单
 *
 */
@Api(tags = "库存中心：收发差异单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IDiffOrderQueryApi", name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/diff-order")
public interface IDiffOrderQueryApi {

    /**
     * 根据id查询收发差异单
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询收发差异单", notes = "根据id查询收发差异单")
    RestResponse<DiffOrderRespDto> queryDiffOrderById(@PathVariable("id") Long id);

    @GetMapping("/page")
    @ApiOperation(value = "收发差异单分页数据", notes = "根据查询条件查询收发差异单数据")
    RestResponse<PageInfo<DiffOrderRespDto>> queryDiffOrderByPage(@SpringQueryMap DiffOrderQueryReqDto reqDto,
                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据id查询收发差异单明细
     * @param id
     * @return
     */
    @GetMapping(value = "/detail/{id}")
    @ApiOperation(value = "根据id查询收发差异单明细", notes = "根据id查询收发差异单明细")
    RestResponse<DiffOrderDetailRespDto> queryDiffOrderDetailById(@PathVariable("id") Long id);

    /**
     * Uses the same paging scheme as the header query, but on the /detail/page path with the
     * detail filter, and returns detail rows.
     */
    @GetMapping("/detail/page")
    @ApiOperation(value = "收发差异单明细分页数据", notes = "根据查询条件查询收发差异单明细数据")
    RestResponse<PageInfo<DiffOrderDetailRespDto>> queryDiffOrderDetailByPage(@SpringQueryMap DiffOrderDetailQueryReqDto reqDto,
                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
