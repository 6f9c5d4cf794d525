/*
 * Exposes create, update and delete of release operate log records as API calls. Each is forwarded
 * directly to the operate log service, with the result wrapped in a RestResponse and no checking
 * or locking at this layer.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInspectionReleaseOperateLogApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseOperateLogReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseOperateLogService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>Title:InspectionReleaseOperateLogApiImpl</p>
 * <p>Description: 释放记录—— api实现 </p>
 */
@Service
public class InspectionReleaseOperateLogApiImpl implements IInspectionReleaseOperateLogApi {

    @Resource
    private IInspectionReleaseOperateLogService inspectionReleaseOperateLogService;

    @Override
    public RestResponse<Long> addInspectionReleaseOperateLog(InspectionReleaseOperateLogReqDto addReqDto) {
        // The id returned by the service is the response body.
        return new RestResponse<>(inspectionReleaseOperateLogService.addInspectionReleaseOperateLog(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyInspectionReleaseOperateLog(InspectionReleaseOperateLogReqDto modifyReqDto) {
        // The update returns nothing, so the response is VOID.
        inspectionReleaseOperateLogService.modifyInspectionReleaseOperateLog(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInspectionReleaseOperateLog(String ids, Long instanceId) {
        // ids is handed on as one unparsed string together with instanceId.
        inspectionReleaseOperateLogService.removeInspectionReleaseOperateLog(ids, instanceId);
        return RestResponse.VOID;
    }
}
