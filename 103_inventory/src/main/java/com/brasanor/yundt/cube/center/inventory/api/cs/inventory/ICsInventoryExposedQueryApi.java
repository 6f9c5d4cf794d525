/*
 * Declares a Feign client for read-only inventory queries under /v2/csInventoryExposedQuery,
 * resolving the target service the same way as the inventory operation client. Three methods
 * return a PageHelper PageInfo, which carries a page's rows together with paging totals. The
 * common query returns a plain list. Every request body is a JSON DTO marked @Validated.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogPageQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 库存中心-库存查询相关对外接口
 * </p>
 *
 */
@Api(tags = "库存中心-库存查询相关接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInventoryExposedQuery", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryExposedQueryApi {

    /**
     * Pages over stock records. No separate paging parameters are declared, so any paging input
     * travels inside the request DTO.
     */
    @ApiOperation(value = "库存分页查询", notes = "库存分页查询")
    @PostMapping(value = "/queryInventoryPage", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<CsInventoryPageQueryRespDto>> queryInventoryPage(@Validated @RequestBody CsInventoryPageQueryReqDto reqDto);

    /**
     * Pages over stock change log entries rather than current balances.
     */
    @ApiOperation(value = "库存流水分页查询", notes = "库存流水分页查询")
    @PostMapping(value = "/queryInventoryLogPage", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<CsInventoryLogPageQueryRespDto>> queryInventoryLogPage(@Validated @RequestBody CsInventoryLogPageQueryReqDto reqDto);

    /**
     * Log page for activity inventory, with request and response types of its own, separate from
     * the general log query.
     */
    @ApiOperation(value = "活动库存流水分页查询", notes = "活动库存流水分页查询")
    @PostMapping(value = "/queryActivityInventoryLogPage", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<CsActivityInventoryLogPageQueryRespDto>> queryActivityInventoryLogPage(@Validated @RequestBody CsActivityInventoryLogPageQueryReqDto reqDto);

    /**
     * Returns every match as a list with no paging, so a broad filter yields the whole result in
     * one response.
     */
    @ApiOperation(value = "库存通用查询接口", notes = "库存通用查询接口")
    @PostMapping(value = "/queryCommonInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<CsInventoryBasicsQueryRespDto>> queryCommonInventory(@Validated @RequestBody CsInventoryBasicsQueryReqDto reqDto);
}
