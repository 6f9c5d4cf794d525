/*
 * Exposes three read-only paging queries over HTTP POST under /v2/csInventoryExposed: inventory,
 * inventory log and activity inventory log. Each endpoint takes a JSON request body and hands it
 * unchanged to the one injected ICsInventoryExposedQueryApi. It returns that call's RestResponse
 * as is, so paging, filtering and error content are all decided by the delegate. Only the activity
 * log endpoint applies bean validation to its body; the other two forward whatever Spring
 * deserialises. The controller keeps no state of its own beyond the injected delegate.
 */
package com.brasanor.yundt.module.inventory.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogPageQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * <p>
 * 描述： 库存相关服务<br />
 * </p>
 */
@Api(tags = "库存中心V2：库存相关接口")
@RestController
@RequestMapping(value = "/v2/csInventoryExposed")
public class CsInventoryExposedRest {

    /**
     * logger.
     */
    private static Logger logger = LoggerFactory.getLogger(CsInventoryExposedRest.class);

    @Resource
    private ICsInventoryExposedQueryApi csInventoryExposedQueryApi;

    /**
     * 功 能 说 明：库存分页查询 <br>
     *
     * @param                  csInventoryPageQueryReqDto 库存分页查询dto
     * @return {@link RestResponse<PageInfo<CsInventoryPageQueryRespDto>>} 返回结果详情
     */
    @PostMapping(value = "/queryInventoryPage", produces = {"application/json"})
    @ApiOperation(value = "库存分页查询", notes = "库存分页查询")
    public RestResponse<PageInfo<CsInventoryPageQueryRespDto>> queryInventoryPage (
            @RequestBody CsInventoryPageQueryReqDto csInventoryPageQueryReqDto) {
        // No @Validated on this body, so a request with missing or out-of-range fields reaches the
        // delegate unchecked; only a missing body is rejected, by Spring's required @RequestBody.
        return csInventoryExposedQueryApi.queryInventoryPage(csInventoryPageQueryReqDto);
    }

    /**
     * 功 能 说 明：库存流水分页查询 <br>
     *
     * @param queryDto 库存流水分页查询dto
     * @return {@link RestResponse<PageInfo<CsInventoryLogPageQueryRespDto>>} 返回流水结果详情
     */
    @PostMapping(value = "/queryInventoryLogPage", produces = {"application/json"})
    @ApiOperation(value = "库存流水分页查询", notes = "库存流水分页查询")
    public RestResponse<PageInfo<CsInventoryLogPageQueryRespDto>> queryInventoryLogPage (
            @RequestBody CsInventoryLogPageQueryReqDto queryDto) {
        // Same pass-through as the inventory page query, also without validation, so any checking
        // of the log query happens in the delegate.
        return csInventoryExposedQueryApi.queryInventoryLogPage(queryDto);
    }

    /**
     * 功 能 说 明：活动库存流水分页查询 <br>
     *
     * @param activityInventoryLogPageQueryReqDto 活动库存流水分页查询dto
     * @return {@link RestResponse<PageInfo<com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogPageQueryRespDto>>} 返回活动库存流水分页结果详情
     */
    @PostMapping(value = "/queryActivityInventoryLogPage", produces = {"application/json"})
    @ApiOperation(value = "活动库存流水分页查询", notes = "活动库存流水分页查询")
    RestResponse<PageInfo<CsActivityInventoryLogPageQueryRespDto>> queryActivityInventoryLogPage (
            @Validated @RequestBody CsActivityInventoryLogPageQueryReqDto activityInventoryLogPageQueryReqDto) {
        // Reached only after the body passes its constraint checks; a violation makes Spring throw
        // MethodArgumentNotValidException, and this line never runs.
        return csInventoryExposedQueryApi.queryActivityInventoryLogPage(activityInventoryLogPageQueryReqDto);
    }
}
