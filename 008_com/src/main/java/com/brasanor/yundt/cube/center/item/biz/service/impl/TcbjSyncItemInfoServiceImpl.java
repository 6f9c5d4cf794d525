/*
 * Handles one item-sync request inside a transaction that rolls back on any exception. The request
 * is logged, checked for an action and at least one SKU, and then passed to a new
 * SyncItemStrategyManage, which does the actual processing.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.item.biz.service.handle.SyncItemStrategyManage;
import com.ralrorix.dg.base.center.item.dto.sync.DgSyncItemInfoDto;
import com.ralrorix.dg.base.center.item.service.entity.impl.adapter.AbstractDgSyncItemInfoServiceImpl;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("tcbjIDgSyncItemInfoService")
public class TcbjSyncItemInfoServiceImpl extends AbstractDgSyncItemInfoServiceImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjSyncItemInfoServiceImpl.class);

    @Transactional(rollbackFor = Exception.class)
    public void syncItem(DgSyncItemInfoDto itemInfoDto) {
        log.info("同步商品syncItem===>{}", JSON.toJSONString(itemInfoDto));
        // Validation runs before any processing, so a request without SKUs fails before the
        // strategy manager touches anything.
        this.verifySyncItemParam(itemInfoDto);
        this.dealWithSyncItemInfo(itemInfoDto);
    }

    private void dealWithSyncItemInfo(DgSyncItemInfoDto itemInfoDto) {
        // A new manager is created on every call with new, so no state carries over between sync
        // requests.
        SyncItemStrategyManage syncItemStrategyManage = new SyncItemStrategyManage();
        syncItemStrategyManage.dealWithSyncItemInfo(itemInfoDto);
    }

    private void verifySyncItemParam(DgSyncItemInfoDto itemInfoDto) {
        AssertUtils.isNull(itemInfoDto.getSyncItemActionEnum(), "操作不能为空");
        AssertUtils.notEmpty(itemInfoDto.getDgSyncItemSkuInfoDtos(), "sku不能为空");
    }

}
