/*
 * Registers VirtualInventoryApiImpl's behaviour a second time, as bd_VirtualInventoryApi, beside
 * the parent's own bean.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.VirtualInventoryApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service("bd_VirtualInventoryApi")
public class BdVirtualInventoryApiImpl extends VirtualInventoryApiImpl {
	
}
