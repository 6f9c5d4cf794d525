/*
 * Declares an OpenFeign client for the credit service's refund two-phase-commit records under
 * /v1/refund/two/phase/commit. Add and modify both map to that bare base path, so only the HTTP
 * method tells them apart, POST for add and PUT for modify. Delete appends the ids as a path
 * segment.
 */
package com.brasanor.yundt.cube.center.credit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.RefundTwoPhaseCommitReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 退款二阶段提交表 前端控制器接口
 * </p>
 *
 */
@Api(tags = "退款二阶段提交表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-credit-api-IRefundTwoPhaseCommitApi", name = "yundt-cube-center-credit", path = "/v1/refund/two/phase/commit", url = "${yundt.cube.center.credit.api:}")
public interface IRefundTwoPhaseCommitApi {

    /**
     * The empty value maps this call to POST /v1/refund/two/phase/commit itself, and the reply is
     * a Long inside RestResponse.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增退款二阶段提交表", notes = "新增退款二阶段提交表")
    RestResponse<Long> addRefundTwoPhaseCommit( @RequestBody RefundTwoPhaseCommitReqDto refundTwoPhaseCommitDto);

    /**
     * This call also targets the bare base path, using PUT. Changing either method's value would
     * split the two routes.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改退款二阶段提交表", notes = "修改退款二阶段提交表")
    RestResponse<Void> modifyRefundTwoPhaseCommit( @RequestBody RefundTwoPhaseCommitReqDto refundTwoPhaseCommitDto);

    /**
     * Sends ids in the path plus instanceId as a query parameter, as in DELETE
     * /v1/refund/two/phase/commit/{ids}?instanceId=7.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除退款二阶段提交表", notes = "删除退款二阶段提交表")
    RestResponse<Void> removeRefundTwoPhaseCommit( @PathVariable(value = "ids") String ids, @RequestParam("instanceId") Long instanceId);

}
