/*
 * Handles inspection and pending inventory API calls. Saving records for a list of preempt ids
 * runs under one global distributed lock. Clearing records for a long code and batch takes no
 * lock.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInspectionNotReleaseApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionNotReleaseService;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title:InspectionNotReleaseApiImpl</p>
 * <p>Description: 质检／待定库存—— api实现 </p>
 */
@Service
public class InspectionNotReleaseApiImpl implements IInspectionNotReleaseApi {

    @Resource
    private IInspectionNotReleaseService inspectionNotReleaseService;

    @Autowired
    ILockService lockService;

    @Override
    public RestResponse<Void> saveInspectionNotRelease(List<Long> preemptIds) {
        // An empty id list is rejected before the lock is taken.
        AssertUtils.notEmpty(preemptIds, "预占ids不能未空");
        //添加分布式锁
        Mutex mutex = lockService.lock(
                "InspectionNotReleaseApiImpl",
                "saveInspectionNotRelease",
                20,
                25,
                TimeUnit.SECONDS);
        // The lock key is the constant "saveInspectionNotRelease", not the ids, so every save
        // contends for the same lock and saves run one at a time. The finally block releases it
        // even if the service throws.
        try {
            inspectionNotReleaseService.saveInspectionNotRelease(preemptIds);
        }finally {
            lockService.unlock(mutex);
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> clearInspectionNotRelease(String longCode, String batch) {
        inspectionNotReleaseService.clearInspectionNotRelease(longCode, batch);
        return RestResponse.VOID;
    }
}
