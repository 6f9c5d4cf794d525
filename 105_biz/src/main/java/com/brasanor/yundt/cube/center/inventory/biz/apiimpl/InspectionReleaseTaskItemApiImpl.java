/*
 * Exposes release task item create, update and delete as API calls. Each is a single call to the
 * task item service, with the result wrapped in a RestResponse and no validation or locking at
 * this layer.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInspectionReleaseTaskItemApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskItemReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseTaskItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>Title:InspectionReleaseTaskItemApiImpl</p>
 * <p>Description: 释放任务明细—— api实现 </p>
 */
@Service
public class InspectionReleaseTaskItemApiImpl implements IInspectionReleaseTaskItemApi {

    @Resource
    private IInspectionReleaseTaskItemService inspectionReleaseTaskItemService;

    @Override
    public RestResponse<Long> addInspectionReleaseTaskItem(InspectionReleaseTaskItemReqDto addReqDto) {
        // The id from the service is returned as the body.
        return new RestResponse<>(inspectionReleaseTaskItemService.addInspectionReleaseTaskItem(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyInspectionReleaseTaskItem(InspectionReleaseTaskItemReqDto modifyReqDto) {
        inspectionReleaseTaskItemService.modifyInspectionReleaseTaskItem(modifyReqDto);
        // The update returns no data, so the response is VOID.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInspectionReleaseTaskItem(String ids, Long instanceId) {
        // ids is forwarded as one raw string with instanceId.
        inspectionReleaseTaskItemService.removeInspectionReleaseTaskItem(ids, instanceId);
        return RestResponse.VOID;
    }
}
