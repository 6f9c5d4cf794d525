/*
 * Registers the inherited RelVirtualWarehouseApiImpl behaviour as the bean
 * bd_RelVirtualWarehouseApi, overriding no method of it.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.RelVirtualWarehouseApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service("bd_RelVirtualWarehouseApi")
public class BdRelVirtualWarehouseApiImpl extends RelVirtualWarehouseApiImpl {
	
}
