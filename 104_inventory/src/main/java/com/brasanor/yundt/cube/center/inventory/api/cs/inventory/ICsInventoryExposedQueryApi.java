/*
 * Declares a Feign client, marked @Deprecated, for read-only inventory queries under
 * /v2/csInventoryExposedQuery. It covers paged stock and movement-log listings, batch lookup,
 * warehouse availability for a chosen batch, and a check for existing preemption records. Every
 * call is a POST with a validated JSON body, even though nothing is changed, so filter objects
 * travel in the body. Results come back wrapped in RestResponse, either as a PageInfo, a plain
 * list, or a single DTO.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryBatchQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryQueryPreemptVerifyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryWarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryBatchQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryQueryPreemptVerifyRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryWarehouseQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogPageQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 库存查询相关接口
 * </p>
 */
@Deprecated
@Api(tags = "库存中心-库存查询相关接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInventoryExposedQuery", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryExposedQueryApi {

    /**
     * Returns a PageInfo, which carries the current page's rows together with the paging totals,
     * so callers can page without a separate count call.
     */
    @PostMapping(value = "/queryInventoryPage", produces = "application/json")
    @ApiOperation(value = "库存分页查询", notes = "库存分页查询")
    RestResponse<PageInfo<CsInventoryPageQueryRespDto>> queryInventoryPage(@Validated @RequestBody CsInventoryPageQueryReqDto reqDto);

    /**
     * Pages through the stock movement log, the record of each change to inventory.
     */
    @PostMapping(value = "/queryInventoryLogPage", produces = "application/json")
    @ApiOperation(value = "库存流水分页查询", notes = "库存流水分页查询")
    RestResponse<PageInfo<CsInventoryLogPageQueryRespDto>> queryInventoryLogPage(@Validated @RequestBody CsInventoryLogPageQueryReqDto reqDto);

    /**
     * Pages through the movement log for activity stock, kept apart from the general log by its
     * own request and response types.
     */
    @PostMapping(value = "/queryActivityInventoryLogPage", produces = "application/json")
    @ApiOperation(value = "活动库存流水分页查询", notes = "活动库存流水分页查询")
    RestResponse<PageInfo<CsActivityInventoryLogPageQueryRespDto>> queryActivityInventoryLogPage(@Validated @RequestBody CsActivityInventoryLogPageQueryReqDto reqDto);

    /**
     * General query that returns a plain list without paging, so the size of the result depends
     * entirely on the filters in the request.
     */
    @PostMapping(value = "/queryCommonInventory", produces = "application/json")
    @ApiOperation(value = "库存通用查询接口", notes = "库存通用查询接口")
    RestResponse<List<CsInventoryBasicsQueryRespDto>> queryCommonInventory(@Validated @RequestBody CsInventoryBasicsQueryReqDto reqDto);

    /**
     * Lists batch information for the stock matched by the request.
     */
    @PostMapping(value = "/queryBatchInfo", produces = "application/json")
    @ApiOperation(value = "库存批次信息查询", notes = "库存批次信息查询")
    RestResponse<List<CsInventoryBatchQueryRespDto>> queryBatchInfo(@Validated @RequestBody CsInventoryBatchQueryReqDto reqDto);

    /**
     * Given a selected batch and related details, lists the warehouses that can supply it.
     */
    @PostMapping(value = "/queryWarehouseInfo", produces = "application/json")
    @ApiOperation(value = "根据选定批次等信息，查询可用仓库信息", notes = "根据选定批次等信息，查询可用仓库信息")
    RestResponse<List<CsInventoryWarehouseQueryRespDto>> queryWarehouseInfo(
            @Validated @RequestBody CsInventoryWarehouseQueryReqDto reqDto);

    /**
     * Returns one DTO that tells whether any preemption record matches the request, rather than
     * the records themselves.
     */
    @PostMapping(value = "/queryPreemptVerify", produces = "application/json")
    @ApiOperation(value = "根据传入参数，查询是否有库存预占记录", notes = "根据传入参数，查询是否有库存预占记录")
    RestResponse<CsInventoryQueryPreemptVerifyRespDto> queryPreemptVerify(
            @Validated @RequestBody CsInventoryQueryPreemptVerifyReqDto reqDto);
}
