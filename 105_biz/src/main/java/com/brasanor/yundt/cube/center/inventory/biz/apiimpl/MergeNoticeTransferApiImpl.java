/*
 * Wraps two merge operations in RestResponse: a pass-through list of entries waiting to merge, and
 * a merge of one entry by its merge number. The merge locks the merge number, loads the matching
 * MergeNoticeTransferEo through the mapper, then holds a second lock on the entry's WMS
 * consignment number around the service merge, so entries sharing a consignment number are merged
 * one at a time.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IMergeNoticeTransferApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IMergeNoticeTransferService;
import com.brasanor.yundt.cube.center.inventory.dao.eo.MergeNoticeTransferEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.MergeNoticeTransferMapper;
import com.brasanor.yundt.cube.center.inventory.dto.response.MergeNoticeTransferDto;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MergeNoticeTransferApiImpl implements IMergeNoticeTransferApi {

    @Autowired
    IMergeNoticeTransferService mergeNoticeTransferService;

    @Autowired
    MergeNoticeTransferMapper mergeNoticeTransferMapper;

    @Autowired
    ILockService lockService;

    @Override
    public RestResponse<List<MergeNoticeTransferDto>> queryWaitMergeList() {
        List<MergeNoticeTransferDto> mergeNoticeTransfer = mergeNoticeTransferService.queryWaitMergeList();
        return new RestResponse<>(mergeNoticeTransfer);
    }

    @Override
    public RestResponse<Void> doMerge(String mergeNo) {

        // 基于合单号加锁
        Mutex mutex = lockService
            .lock("MergeNoticeTransferApiImpl#doMerge", mergeNo, 20, 25, TimeUnit.SECONDS);
        try {
            // The query matches on the merge number and on getDr equal to YesNoHelper.NO, so rows
            // whose dr flag is set are not found.
            MergeNoticeTransferEo mergeNoticeTransferEo = mergeNoticeTransferMapper.selectOne(
                Wrappers.lambdaQuery(MergeNoticeTransferEo.class).eq(MergeNoticeTransferEo::getMergeNo, mergeNo)
                    .eq(MergeNoticeTransferEo::getDr, YesNoHelper.NO));
            // Both checks run before the second lock because the consignment number is that lock's
            // key; if either fails, the outer finally still releases the first lock.
            AssertUtils.notNull(mergeNoticeTransferEo, "合单号查询信息不存在");
            AssertUtils.notBlank(mergeNoticeTransferEo.getWmsConsignmentNo(),"合单信息，托运单好信息不存在");
            //基于托运单号加锁再执行合单，确保避免重复合单
            Mutex consignmentMutex = lockService
                .lock("MergeNoticeTransferApiImpl#doMerge", mergeNoticeTransferEo.getWmsConsignmentNo(), 20, 25,
                    TimeUnit.SECONDS);
            try {
                mergeNoticeTransferService.doMerge(mergeNoticeTransferEo);
            }finally {
                // The inner lock is released first, so the locks are freed in the reverse of the
                // order they were taken.
                lockService.unlock(consignmentMutex);
            }

        } finally {
            lockService.unlock(mutex);
        }
        return RestResponse.VOID;
    }
}
