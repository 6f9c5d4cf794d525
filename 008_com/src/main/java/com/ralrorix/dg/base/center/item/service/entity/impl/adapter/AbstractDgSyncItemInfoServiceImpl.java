package com.ralrorix.dg.base.center.item.service.entity.impl.adapter;

import com.ralrorix.dg.base.center.item.dto.sync.DgSyncItemInfoDto;

/**
 * 同步商品服务：each project registers its own implementation, named with the project prefix.
 */
public abstract class AbstractDgSyncItemInfoServiceImpl {

    /**
     * Writes the item and its SKUs as the dto's sync action says.
     */
    public abstract void syncItem(DgSyncItemInfoDto itemInfoDto);
}
