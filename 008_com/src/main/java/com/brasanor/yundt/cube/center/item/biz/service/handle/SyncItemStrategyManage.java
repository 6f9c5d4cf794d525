/*
 * Sends a sync request to the strategy registered for the request's action. A static map from
 * action to strategy is filled once when the class loads, and each call looks up the action and
 * forwards the request.
 */
package com.brasanor.yundt.cube.center.item.biz.service.handle;

import com.brasanor.yundt.cube.center.item.biz.service.handle.strategy.AbstractSyncItemStrategy;
import com.brasanor.yundt.cube.center.item.biz.service.handle.strategy.SyncItemCoverStrategy;
import com.ralrorix.dg.base.center.item.dto.enums.SyncItemActionEnum;
import com.ralrorix.dg.base.center.item.dto.sync.DgSyncItemInfoDto;

import java.util.HashMap;
import java.util.Map;

public class SyncItemStrategyManage extends AbstractSyncItemStrategy{
    private static final Map<SyncItemActionEnum,AbstractSyncItemStrategy> map=new HashMap<>();

    static {
        map.put(SyncItemActionEnum.COVER,new SyncItemCoverStrategy());
    }

    @Override
    public void dealWithSyncItemInfo(DgSyncItemInfoDto itemInfoDto) {
        // Only COVER is registered, so any other action finds no entry here.
        map.get(itemInfoDto.getSyncItemActionEnum()).dealWithSyncItemInfo(itemInfoDto);
    }
}
