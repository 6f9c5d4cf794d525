/*
 * Serves consignment order API calls by delegating to the consignment order service. Create,
 * update and delete pass through unchanged. sign first validates its input, then calls the service
 * while holding a distributed lock keyed by the consignment number. syncAreaInfo runs the sync on
 * a separate thread and returns at once.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IConsignmentOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentSignDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.SyncAreaReqDto;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title:ConsignmentOrderApiImpl</p>
 * <p>Description: 托运单—— api实现 </p>
 */
@Service
public class ConsignmentOrderApiImpl implements IConsignmentOrderApi {

    @Resource
    private IConsignmentOrderService consignmentOrderService;

    @Autowired
    ILockService lockService;

    @Override
    public RestResponse<Long> addConsignmentOrder(ConsignmentOrderReqDto addReqDto) {
        return new RestResponse<>(consignmentOrderService.addConsignmentOrder(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyConsignmentOrder(ConsignmentOrderReqDto modifyReqDto) {
        consignmentOrderService.modifyConsignmentOrder(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeConsignmentOrder(String ids, Long instanceId) {
        consignmentOrderService.removeConsignmentOrder(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sign(ConsignmentSignDto signDto) {
        // Both checks run before the lock is requested, so a request with no consignment number or
        // no sign time fails without touching the lock service.
        AssertUtil.assertNotBlank(signDto.getWmsConsignmentNo(), "托运单号不能为空");
        AssertUtil.assertNotNull(signDto.getSignTime(),"签收时间不能为空");
        // The lock key is the consignment number, so signs of different consignments proceed in
        // parallel while repeated signs of the same number wait for each other.
        Mutex mutex = lockService.lock(
                "ConsignmentOrderApiImpl:sign",
                signDto.getWmsConsignmentNo(),
                30,
                35,
                TimeUnit.SECONDS);
        try {
            consignmentOrderService.sign(signDto);
        }finally {
            // Unlocking in finally frees the key even when the service throws.
            lockService.unlock(mutex);
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> syncAreaInfo(SyncAreaReqDto reqDto) {
        // A new, unpooled thread runs the sync, so the call returns VOID before the sync finishes.
        // Any exception from the service stays in that thread and never reaches the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                consignmentOrderService.syncAreaInfo(reqDto);
            }
        }).start();
        return RestResponse.VOID;
    }
}
