/*
 * Declares an OpenFeign client for batch-adjustment orders under /v1/csBatchAdjustmentOrder, using
 * the same service-name and url properties as the other inventory clients. An order is created
 * through generateBatchAdjustmentOrder, which returns a Long id. It is then addressed by order
 * number for editing, submission and cancellation, while auditing finds its target inside the
 * request body.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsBatchAdjustmentOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsBatchAdjustmentOrderGenerateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * CsBatchAdjustmentOrder接口
 * </p>
 *
 */
@Api(tags = "CsBatchAdjustmentOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csBatchAdjustmentOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsBatchAdjustmentOrderApi {

    @PostMapping(value = "/generateBatchAdjustmentOrder", produces = "application/json")
    @ApiOperation("详情页中根据状态新增、提交批次调整单")
    RestResponse<Long> generateBatchAdjustmentOrder(@Validated @RequestBody CsBatchAdjustmentOrderGenerateReqDto reqDto);

    @PostMapping(value = "/{orderNo}/editBatchAdjustmentOrder", produces = "application/json")
    @ApiOperation("编辑批次调整单")
    RestResponse<Void> editBatchAdjustmentOrder(@PathVariable(name = "orderNo") String orderNo, @RequestBody CsBatchAdjustmentOrderGenerateReqDto reqDto);

    @PostMapping(value = "/{orderNo}/submitBatchAdjustmentOrder", produces = "application/json")
    @ApiOperation(value = "提交批次调整单", notes = "提交批次调整单")
    RestResponse<Void> submitBatchAdjustmentOrder(@PathVariable(name = "orderNo") String orderNo);

    /**
     * There is no path variable here, so the order being audited must be identified inside the
     * audit DTO.
     */
    @PostMapping(value = "/auditBatchAdjustmentOrder", produces = "application/json")
    @ApiOperation(value = "审核批次调整单", notes = "审核批次调整单")
    RestResponse<Void> auditBatchAdjustmentOrder(@RequestBody CsBatchAdjustmentOrderAuditReqDto auditReqDto);

    /**
     * Cancel and submit are mapped as POST here, while the planned-order client maps its cancel
     * and submit as GET.
     */
    @PostMapping(value = "/{orderNo}/cancelByOrderNo", produces = "application/json")
    @ApiOperation(value = "根据批次调整单号取消", notes = "根据批次调整单号取消")
    RestResponse<Void> cancelByOrderNo(@PathVariable(name = "orderNo") String orderNo);

}
