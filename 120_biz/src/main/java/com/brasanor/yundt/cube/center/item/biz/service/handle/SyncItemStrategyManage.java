/*
 * Sends each incoming item-sync message to the strategy registered for its sync action, using a
 * static map that is built once when the class loads.
 */
package com.brasanor.yundt.cube.center.item.biz.service.handle;

import com.brasanor.yundt.cube.center.item.biz.service.handle.strategy.AbstractSyncItemStrategy;
import com.brasanor.yundt.cube.center.item.biz.service.handle.strategy.SyncItemCoverStrategy;
import com.ralrorix.dg.base.center.item.dto.enums.SyncItemActionEnum;
import com.ralrorix.dg.base.center.item.dto.sync.DgSyncItemInfoDto;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 同步商品管理器
 * </p>
 *
 */
public class SyncItemStrategyManage extends AbstractSyncItemStrategy {

    /**
     * Shared by all instances and not changed after the static block fills it.
     */
    private static final Map<SyncItemActionEnum, AbstractSyncItemStrategy> map = new HashMap<>();

    static {
        map.put(SyncItemActionEnum.COVER, new SyncItemCoverStrategy());
    }

    /**
     * If the action is null or has no registered strategy, the map returns null and this call
     * throws NullPointerException.
     */
    @Override
    public void dealWithSyncItemInfo(DgSyncItemInfoDto itemInfoDto) {
        // 按同步动作分发到对应策略
        map.get(itemInfoDto.getSyncItemActionEnum()).dealWithSyncItemInfo(itemInfoDto);
    }
}
