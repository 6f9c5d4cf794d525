/*
 * Maps reconciliation task add, modify and remove straight onto IReconciliationTaskService. Add
 * returns the Long the service produces; the other two answer RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IReconciliationTaskApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReconciliationTaskReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IReconciliationTaskService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ReconciliationTaskApiImpl implements IReconciliationTaskApi {
    @Resource
    private IReconciliationTaskService reconciliationTaskService;

    @Override
    public RestResponse<Long> addReconciliationTask(ReconciliationTaskReqDto addReqDto) {
        // The Long returned by the service becomes the response data unchanged.
        return new RestResponse<>(reconciliationTaskService.addReconciliationTask(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyReconciliationTask(ReconciliationTaskReqDto modifyReqDto) {
        reconciliationTaskService.modifyReconciliationTask(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeReconciliationTask(Long id) {
        // Removal is by id alone, passed to the service as received.
        reconciliationTaskService.removeReconciliationTask(id);
        return RestResponse.VOID;
    }
}
