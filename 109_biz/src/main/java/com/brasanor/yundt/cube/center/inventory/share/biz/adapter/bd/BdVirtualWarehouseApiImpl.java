/*
 * Gives the abstract VirtualWarehouseApiImpl a concrete bean, bd_VirtualWarehouseApi, so that its
 * inherited methods can be injected.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.VirtualWarehouseApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service("bd_VirtualWarehouseApi")
public class BdVirtualWarehouseApiImpl extends VirtualWarehouseApiImpl {
	
}
