/*
 * Serves release task API calls, most of them thin delegations to the release task service. doTask
 * and doTaskItem each take a distributed lock, keyed by the task number or task item number.
 * doTaskItem also loads the item itself through the task item mapper. It requires the item to
 * exist and be in status "ing" before passing the loaded entity to the service. The remaining
 * calls pass their argument straight through without a lock: the out-stock callback, the
 * in-transit change and the cancellations of other-out and transfer orders.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInspectionReleaseTaskApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseTaskService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseTaskItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InspectionReleaseTaskItemMapper;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.OutNoticeOrderDetailRespVo;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title:InspectionReleaseTaskApiImpl</p>
 * <p>Description: 释放任务—— api实现 </p>
 */
@Service
public class InspectionReleaseTaskApiImpl implements IInspectionReleaseTaskApi {

    @Resource
    private IInspectionReleaseTaskService inspectionReleaseTaskService;

    @Autowired
    InspectionReleaseTaskItemMapper inspectionReleaseTaskItemMapper;

    @Autowired
    ILockService lockService;

    @Override
    public RestResponse<Long> addInspectionReleaseTask(InspectionReleaseTaskReqDto addReqDto) {
        return new RestResponse<>(inspectionReleaseTaskService.addInspectionReleaseTask(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyInspectionReleaseTask(InspectionReleaseTaskReqDto modifyReqDto) {
        inspectionReleaseTaskService.modifyInspectionReleaseTask(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInspectionReleaseTask(String ids, Long instanceId) {
        inspectionReleaseTaskService.removeInspectionReleaseTask(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> doTaskItem(String taskItemNo, List<OutNoticeOrderDetailRespVo> noticeOrderDetailRespVoList) {
        // A blank task item number fails here, before any lock is requested.
        AssertUtil.assertNotBlank(taskItemNo, "任务明细编号不能为空");
        //添加分布式锁
        Mutex mutex = lockService.lock(
                "InspectionReleaseTaskApiImpl_doTaskItem",
                taskItemNo,
                25,
                20,
                TimeUnit.SECONDS);
        // The lock is keyed by taskItemNo, so different items run in parallel while calls for the
        // same item are handled one after another.
        try {
            // Looks up only a row whose taskItemNo matches and whose dr equals YesNoHelper.NO;
            // itemEo is null when no such row exists.
            InspectionReleaseTaskItemEo itemEo = inspectionReleaseTaskItemMapper.selectOne(Wrappers.lambdaQuery(InspectionReleaseTaskItemEo.class)
                    .eq(InspectionReleaseTaskItemEo::getTaskItemNo, taskItemNo)
                    .eq(InspectionReleaseTaskItemEo::getDr, YesNoHelper.NO));
            if (itemEo == null) {
                throw new CsInventoryException("任务明细不存在", new Object[0]);
            }
            // Status is compared with the literal "ing", so any other status, including null, is
            // rejected. Because the check runs under the lock, another doTaskItem call for the
            // same item cannot run between this check and the service call.
            if (!"ing".equals(itemEo.getStatus())) {
                throw new CsInventoryException("当前任务已不处于进行中的状态", new Object[0]);
            }
            // The service receives the already loaded entity rather than the number, so it works
            // on the row that passed both checks.
            inspectionReleaseTaskService.doTaskItem(itemEo, noticeOrderDetailRespVoList);
        }finally {
            // Released in finally so the key is freed after either an exception or success.
            lockService.unlock(mutex);
        }

        return RestResponse.VOID;
    }

    /**
     * 执行释放任务
     *
     * @param taskNo 任务编号
     */
    @Override
    public RestResponse<Void> doTask(String taskNo) {
        //添加分布式锁
        Mutex mutex = lockService.lock(
                "InspectionReleaseTaskApiImpl_doTask",
                taskNo,
                25,
                20,
                TimeUnit.SECONDS);
        try {
            // Unlike doTaskItem, nothing is checked here; taskNo goes to the service under a lock
            // keyed by taskNo alone.
            inspectionReleaseTaskService.doTask(taskNo);
        }finally {
            lockService.unlock(mutex);
        }
        return RestResponse.VOID;
    }

    /**
     * 处理出库单回调
     *
     * @param dto
     */
    @Override
    public RestResponse<Void> outStockCall(CsDeliveryReceiveResultRespDto dto) {
        // The callback DTO is forwarded as received, with no lock at this layer.
        inspectionReleaseTaskService.outStockCall(dto);
        return RestResponse.VOID;
    }

    /**
     * 将进行中状态的任务明细改为运输中
     *
     * @param taskItemNo
     * @return
     */
    @Override
    public RestResponse<Void> changeIntransitTaskItem(String taskItemNo) {
        // No lock or status check is done here; the number is forwarded as is.
        inspectionReleaseTaskService.changeIntransitTaskItem(taskItemNo);
        return RestResponse.VOID;
    }

    /**
     * 取消其他出库单
     *
     * @param otherOutNo
     * @return
     */
    @Override
    public RestResponse<Void> cancelOtherOut(String otherOutNo) {
        // The other-out number is forwarded unchanged, without locking.
        inspectionReleaseTaskService.cancelOtherOut(otherOutNo);
        return RestResponse.VOID;
    }

    /**
     * 取消移仓单
     *
     * @param transferOrderNo
     * @return
     */
    @Override
    public RestResponse<Void> cancelTransfer(String transferOrderNo) {
        // The transfer order number is forwarded unchanged, without locking.
        inspectionReleaseTaskService.cancelTransfer(transferOrderNo);
        return RestResponse.VOID;
    }
}
