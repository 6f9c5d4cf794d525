/*
 * Registers the inherited InventorySharedOperationLogApiImpl behaviour as the bean
 * bd_InventorySharedOperationLogApi, adding nothing of its own.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.InventorySharedOperationLogApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service("bd_InventorySharedOperationLogApi")
public class BdInventorySharedOperationLogApiImpl extends InventorySharedOperationLogApiImpl {
	
}
