/*
 * Serves the quality-inspection release notice over HTTP and forwards each call, without changes,
 * to one of two injected services. Create, modify, remove, the task and item processing steps, the
 * outbound-stock callback and the two cancel operations go to the IInspectionReleaseTaskApi bean,
 * while lookups go to the IInspectionReleaseTaskQueryApi bean. Nothing is stored between calls,
 * and every delegate's RestResponse is returned as is. Any ordering between doTaskItem, doTask,
 * changeIntransitTaskItem and the cancel calls is left to the delegate, since this class checks
 * nothing before forwarding.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInspectionReleaseTaskApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseTaskRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInspectionReleaseTaskQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.OutNoticeOrderDetailRespVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 质检放行通知单 RestService
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/inspectionReleaseTask")
public class InspectionReleaseTaskRest implements IInspectionReleaseTaskApi,IInspectionReleaseTaskQueryApi {

    /**
     * Resolved by the field name first and by type only if no bean has that name; this controller
     * implements the same interface, so the type fallback would see it as a candidate too.
     */
    @Resource
    private IInspectionReleaseTaskApi inspectionReleaseTaskApi;

    @Resource
    private IInspectionReleaseTaskQueryApi inspectionReleaseTaskQueryApi;

    @Override
    public RestResponse<Long> addInspectionReleaseTask(@RequestBody InspectionReleaseTaskReqDto addReqDto) {
        return inspectionReleaseTaskApi.addInspectionReleaseTask(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyInspectionReleaseTask(@RequestBody InspectionReleaseTaskReqDto modifyReqDto) {
        return inspectionReleaseTaskApi.modifyInspectionReleaseTask(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeInspectionReleaseTask(@PathVariable(name = "ids") String ids,
                                                            @RequestParam(name = "instanceId") Long instanceId) {
        return inspectionReleaseTaskApi.removeInspectionReleaseTask(ids, instanceId);
    }

    /**
     * taskItemNo comes from the path and the detail rows come from the JSON body; both go to the
     * delegate unchecked, so an empty list is passed through as is.
     */
    @Override
    public RestResponse<Void> doTaskItem(@PathVariable("taskItemNo") String taskItemNo,
                                         @RequestBody List<OutNoticeOrderDetailRespVo> noticeOrderDetailRespVoList) {
        return inspectionReleaseTaskApi.doTaskItem(taskItemNo, noticeOrderDetailRespVoList);
    }

    @Override
    public RestResponse<Void> doTask(@PathVariable("taskNo") String taskNo) {
        return inspectionReleaseTaskApi.doTask(taskNo);
    }

    /**
     * Only the body DTO is passed on, with no path or query input, so the DTO alone must identify
     * what this callback refers to.
     */
    @Override
    public RestResponse<Void> outStockCall(@RequestBody CsDeliveryReceiveResultRespDto dto) {
        return inspectionReleaseTaskApi.outStockCall(dto);
    }

    @Override
    public RestResponse<Void> changeIntransitTaskItem(@PathVariable("taskItemNo") String taskItemNo) {
        return inspectionReleaseTaskApi.changeIntransitTaskItem(taskItemNo);
    }

    @Override
    public RestResponse<InspectionReleaseTaskRespDto> queryById(@PathVariable(name = "id") Long id) {
        return inspectionReleaseTaskQueryApi.queryById(id);
    }

    /**
     * filter must be present or Spring rejects the call; pageNum and pageSize default to 1 and 10,
     * so omitting both returns the first page of ten.
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseTaskRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return inspectionReleaseTaskQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<InspectionReleaseTaskRespDto>> queryList(@RequestBody InspectionReleaseTaskReqDto inspectionReleaseTaskReqDto) {
        return inspectionReleaseTaskQueryApi.queryList(inspectionReleaseTaskReqDto);
    }

    @Override
    public RestResponse<Void> cancelOtherOut(@PathVariable("otherOutNo") String otherOutNo) {
        return inspectionReleaseTaskApi.cancelOtherOut(otherOutNo);
    }

    @Override
    public RestResponse<Void> cancelTransfer(@PathVariable("transferOrderNo") String transferOrderNo) {
        return inspectionReleaseTaskApi.cancelTransfer(transferOrderNo);
    }
}
