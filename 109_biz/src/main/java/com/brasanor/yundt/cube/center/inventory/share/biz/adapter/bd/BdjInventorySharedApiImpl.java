/*
 * Registers the inherited InventorySharedApiImpl behaviour as the bean bd_InventorySharedApi; the
 * bean name differs from the class name.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.InventorySharedApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service("bd_InventorySharedApi")
public class BdjInventorySharedApiImpl extends InventorySharedApiImpl {
	
}
