/*
 * Declares a Feign client for the write side of batch adjustment orders at
 * /v1/csBatchAdjustmentOrder: generating from a request DTO, editing, submitting, auditing and
 * cancelling. Generation returns a Long. Editing, submitting and cancelling name the order by its
 * order number in the path, and auditing takes everything from its DTO.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsBatchAdjustmentOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsBatchAdjustmentOrderGenerateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * This interface and ICsBatchAdjustmentOrderQueryApi map to the same base path. Any new endpoint
 * suffix added to either must not clash with the other's suffixes.
 */
@Api(tags = "CsBatchAdjustmentOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/csBatchAdjustmentOrder",
        url = "${yundt.cube.center.inventory.api:}")
public interface ICsBatchAdjustmentOrderApi {

    /**
     * By its description, this one call either adds or submits the order, depending on the status
     * carried in the DTO. The result is a Long inside RestResponse.
     */
    @PostMapping(value = "/generateBatchAdjustmentOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "详情页中根据状态新增、提交批次调整单")
    RestResponse<Long> generateBatchAdjustmentOrder(@Validated @RequestBody CsBatchAdjustmentOrderGenerateReqDto generateReqDto);


    @PostMapping(value = "/{orderNo}/editBatchAdjustmentOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "编辑批次调整单")
    RestResponse<Void> editBatchAdjustmentOrder(@PathVariable(name = "orderNo") String orderNo, @RequestBody CsBatchAdjustmentOrderGenerateReqDto generateReqDto);

    @PostMapping(value = "/{orderNo}/submitBatchAdjustmentOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "提交批次调整单", notes = "提交批次调整单")
    RestResponse<Void> submitBatchAdjustmentOrder(@PathVariable(name = "orderNo") String orderNo);

    /**
     * The audit DTO carries all the input, so no order number appears in the path.
     */
    @PostMapping(value = "/auditBatchAdjustmentOrder", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "审核批次调整单", notes = "审核批次调整单")
    RestResponse<Void> auditBatchAdjustmentOrder(@RequestBody CsBatchAdjustmentOrderAuditReqDto auditReqDto);

    /**
     * Cancelling is a POST here, while the planned-order client cancels with a GET.
     */
    @PostMapping(value = "/{orderNo}/cancelByOrderNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据批次调整单号取消", notes = "根据批次调整单号取消")
    RestResponse<Void> cancelByOrderNo(@PathVariable(name = "orderNo") String orderNo);

}
