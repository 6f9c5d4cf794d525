/*
 * Declares a Feign client for release tasks at /v1/inspectionReleaseTask. Besides create, update
 * and delete, it drives task execution: a whole task runs by its task number, and a sub-task runs
 * by its item number plus a list of outbound notice order detail rows. Further POST routes are
 * called from other flows. They handle stock going out with a delivery result, in-transit sub-task
 * changes, and the cancellation of an other-outbound order or a transfer order, each addressed by
 * its order number in the path.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.OutNoticeOrderDetailRespVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>放行业务任务服务</p>
 */
@Api(tags = "放行任务服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IInspectionReleaseTaskApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/inspectionReleaseTask", url = "${yundt.cube.center.inventory.api:}")
public interface IInspectionReleaseTaskApi {

    /**
     * Create and update share the empty sub-path and differ only by verb; only create returns a
     * Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增放行任务", notes = "新增放行任务")
    RestResponse<Long> addInspectionReleaseTask(@RequestBody InspectionReleaseTaskReqDto inspectionReleaseTaskReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改放行任务", notes = "修改放行任务")
    RestResponse<Void> modifyInspectionReleaseTask(@RequestBody InspectionReleaseTaskReqDto inspectionReleaseTaskReqDto);

    /**
     * Ids go as one String segment with a required instanceId query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除放行任务", notes = "删除放行任务")
    RestResponse<Void> removeInspectionReleaseTask(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * The task item number travels in the path while the detail list goes as the JSON body, so
     * both have to be supplied in one call.
     */
    @PostMapping(value = "/doTaskItem/{taskItemNo}")
    @ApiOperation(value = "执行放行子任务", notes = "执行放行子任务")
    RestResponse<Void> doTaskItem(@PathVariable("taskItemNo") String taskItemNo,@RequestBody List<OutNoticeOrderDetailRespVo> outNoticeOrderDetailRespVoList);

    /**
     * Only the task number is sent, with no body, unlike doTaskItem above.
     */
    @PostMapping(value = "/doTask/{taskNo}")
    @ApiOperation(value = "执行放行", notes = "执行放行")
    RestResponse<Void> doTask(@PathVariable("taskNo") String taskNo);

    /**
     * 【出库后 执行待检放行逻辑】
     *
     * @param deliveryResult 发货结果
     */
    @PostMapping(value = "/outStockCall")
    @ApiOperation(value = "出库后 执行待检放行逻辑", notes = "出库后 执行待检放行逻辑")
    RestResponse<Void> outStockCall(@RequestBody CsDeliveryReceiveResultRespDto deliveryResult);

    /**
     * Takes only the sub-task number, with no body, on its own route separate from doTaskItem.
     */
    @PostMapping(value = "/changeIntransitTaskItem/{taskItemNo}")
    @ApiOperation(value = "变更在途执行子任务", notes = "变更在途执行子任务")
    RestResponse<Void> changeIntransitTaskItem(@PathVariable("taskItemNo") String taskItemNo);

    /**
     * 取消其他出库
     */
    @PostMapping(value = "/cancelOtherOut/{otherOutNo}")
    @ApiOperation(value = "其他出库单取消转待检放行", notes = "其他出库单取消转待检放行")
    RestResponse<Void> cancelOtherOut(@PathVariable("otherOutNo") String otherOutNo);

    /**
     * 取消调拨
     */
    @PostMapping(value = "/cancelTransfer/{transferOrderNo}")
    @ApiOperation(value = "调拨单取消转待检放行", notes = "调拨单取消转待检放行")
    RestResponse<Void> cancelTransfer(@PathVariable("transferOrderNo") String transferOrderNo);
}
