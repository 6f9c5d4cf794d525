/*
 * Feign client for reading inventory adjustment orders under /v2/csInventoryAdjust, on the same
 * base path as the changes in ICsInventoryAdjustApi. It fetches one order by id, or finds orders
 * that match a CsInventoryAdjustQueryDto either as a page or as a full list.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInventoryAdjustRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 库存调整单 查询 接口
 * </p>
 *
 */
@Api(tags = "CsInventoryAdjust接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInventoryAdjust", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryAdjustQueryApi {

    /**
     * The id becomes a path segment, so id 5 gives GET /v2/csInventoryAdjust/5/queryByPrimaryKey,
     * which returns one order.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsInventoryAdjustRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * The matches are wrapped in a PageHelper PageInfo, so any page settings have to sit in the
     * validated body.
     */
    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsInventoryAdjustRespDto>> queryByPage(@Validated @RequestBody CsInventoryAdjustQueryDto queryDto);

    /**
     * Uses the same query DTO as queryByPage but returns every match in one List, with no paging.
     */
    @PostMapping(value = "/queryByParam", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsInventoryAdjustRespDto>> queryByParam(@Validated @RequestBody CsInventoryAdjustQueryDto queryDto);

}
