/*
 * Feign client for changing inventory adjustment orders under /v2/csInventoryAdjust. Reads on the
 * same base path are in ICsInventoryAdjustQueryApi. An order is created with add, changed with
 * update or removed with delete, each picked by id. Approval of one or more orders goes through
 * audit.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustAuditReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 库存调整单 接口
 *  </p>
 *
 */
@Api(tags = "库存调整单接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInventoryAdjust", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryAdjustApi {

    /**
     * Returns the new order's id, which update and delete then take as their path variable.
     */
    @PostMapping(value = "/add", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增库存调整单", notes = "新增库存调整单")
    RestResponse<Long> add(@Validated @RequestBody CsInventoryAdjustAddReqDto addReqDto);

    /**
     * Reuses the add DTO for the new contents, while the id in the path picks the order, for
     * example POST /v2/csInventoryAdjust/5/update.
     */
    @PostMapping(value = "/{id}/update", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改库存调整单", notes = "修改库存调整单")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsInventoryAdjustAddReqDto addReqDto);

    @PostMapping(value = "/{id}/delete", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * Batch approval: which orders are approved is carried in the validated body, not in the path.
     */
    @PostMapping(value = "/audit", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量审核调整单", notes = "批量审核调整单")
    RestResponse<Void> audit(@Validated @RequestBody CsInventoryAdjustAuditReqDto auditReqDto);
}
