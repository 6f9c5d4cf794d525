/*
 * Registers InventorySharedOperationLogApiImpl as the Spring bean
 * tcbj_InventorySharedOperationLogApi; apart from its own logger the class declares nothing, so
 * all behaviour is the parent's, unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.InventorySharedOperationLogApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_InventorySharedOperationLogApi")
public class TcbjInventorySharedOperationLogApiImpl extends InventorySharedOperationLogApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjInventorySharedOperationLogApiImpl.class);


}
