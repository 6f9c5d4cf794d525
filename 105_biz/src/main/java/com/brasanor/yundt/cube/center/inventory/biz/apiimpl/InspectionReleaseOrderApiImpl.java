/*
 * Serves release order API calls by delegating to the release order service. Single add, batch
 * add, update, delete and inspection report intake pass straight through. Batch add returns the
 * service's list of error entries as the response body. Cancel is the one operation wrapped in a
 * distributed lock, keyed by the order id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInspectionReleaseOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseOrderService;
import com.brasanor.yundt.cube.center.inventory.dto.response.ReleaseOrderErrorRespDto;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title:InspectionReleaseOrderApiImpl</p>
 * <p>Description: 释放单—— api实现 </p>
 */
@Service
public class InspectionReleaseOrderApiImpl implements IInspectionReleaseOrderApi {

    @Resource
    private IInspectionReleaseOrderService inspectionReleaseOrderService;

    @Autowired
    ILockService lockService;

    @Override
    public RestResponse<Long> addInspectionReleaseOrder(InspectionReleaseOrderReqDto addReqDto) {
        return new RestResponse<>(inspectionReleaseOrderService.addInspectionReleaseOrder(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyInspectionReleaseOrder(InspectionReleaseOrderReqDto modifyReqDto) {
        inspectionReleaseOrderService.modifyInspectionReleaseOrder(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInspectionReleaseOrder(String ids, Long instanceId) {
        inspectionReleaseOrderService.removeInspectionReleaseOrder(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<ReleaseOrderErrorRespDto>> batchAddInspectionReleaseOrder(List<InspectionReleaseOrderReqDto> dtoList) {
        // The list of error DTOs from the service is returned as the body; this layer adds nothing
        // to it.
        return new RestResponse<>(inspectionReleaseOrderService.batchAddInspectionReleaseOrder(dtoList));
    }

    /**
     * 前往释放时跳转详情后请求单个保存
     *
     * @param dto
     * @return
     */
    @Override
    public RestResponse<Void> singleAddInspectionReleaseOrder(InspectionReleaseOrderReqDto dto) {
        // Unlike addInspectionReleaseOrder, no id is returned; the response is VOID.
        inspectionReleaseOrderService.singleAddInspectionReleaseOrder(dto);
        return RestResponse.VOID;
    }

    /**
     * id must be non-null, because id.toString() builds the lock key before the lock is requested;
     * a null id ends in a NullPointerException. With this key, cancels of different orders run
     * independently, while two cancels of the same id run one after another. The lock is freed in
     * finally even on failure.
     */
    @Override
    public RestResponse<Void> cancel(Long id) {
        //添加分布式锁
        Mutex mutex = lockService.lock(
                "InspectionReleaseOrderApiImpl#cancel",
                id.toString(),
                20,
                25,
                TimeUnit.SECONDS);
        try {
            inspectionReleaseOrderService.cancel(id);
        }finally {
            lockService.unlock(mutex);
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> receiveInspectionReport(List<InspectionReleaseOrderReqDto> dtoList) {
        // The whole report list goes to the service in one call, with no lock.
        inspectionReleaseOrderService.receiveInspectionReport(dtoList);
        return RestResponse.VOID;
    }
}
