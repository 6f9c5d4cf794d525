/*
 * Declares the one operation every item sync strategy implements: handling one sync request.
 */
package com.brasanor.yundt.cube.center.item.biz.service.handle.strategy;

import com.ralrorix.dg.base.center.item.dto.sync.DgSyncItemInfoDto;

@SuppressWarnings("all")
public abstract class AbstractSyncItemStrategy {
    public abstract void dealWithSyncItemInfo(DgSyncItemInfoDto itemInfoDto);
}
