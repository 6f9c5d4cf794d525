/*
 * Makes the parent InventorySharedWarehouseApiImpl available under the bean name
 * tcbj_InventorySharedWarehouseApi; the subclass overrides no method, so lookups by that name run
 * the inherited code.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.InventorySharedWarehouseApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_InventorySharedWarehouseApi")
public class TcbjInventorySharedWarehouseApiImpl extends InventorySharedWarehouseApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjInventorySharedWarehouseApiImpl.class);

}
