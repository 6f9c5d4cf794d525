/*
 * Declares an OpenFeign client for reading the line items of inbound planned orders under
 * /v1/csInPlannedOrderDetail, a base path separate from the order-level clients. It offers a
 * lookup of one line by id, a paged line query and an unpaged list query, all using the same
 * service-name and url properties as the other inventory clients.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import java.util.List;

/**
 * <p>
 * CsInPlannedOrderDetail接口
 * </p>
 *
 */
@Api(tags = "CsInPlannedOrderDetail接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csInPlannedOrderDetail", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInPlannedOrderDetailQueryApi {

    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsInPlannedOrderDetailRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * Uses the same page query DTO as ICsInPlannedOrderQueryApi.queryByPage, but here the result
     * is line items rather than order headers, wrapped in a PageInfo page.
     */
    @PostMapping(value = "/queryItemDetailPageInfo", produces = "application/json")
    @ApiOperation(value = "分页查询单据商品详情信息", notes = "根据单据编码查询单据商品详情信息")
    RestResponse<PageInfo<CsInPlannedOrderDetailRespDto>> queryItemDetailPageInfo(@Validated @RequestBody CsInPlannedOrderPageQueryDto pageQueryDto);

    @PostMapping(value = "/releaseQueryList", produces = "application/json")
    @ApiOperation(value = "查询放行计划单据明细", notes = "查询放行计划单据明细")
    RestResponse<List<CsInPlannedOrderDetailRespDto>> releaseQueryList(@RequestBody CsInPlannedOrderDetailQueryDto queryDto);

}
