/*
 * Registers the inherited RelWarehouseChannelApiImpl behaviour as the bean
 * bd_RelWarehouseChannelApi, overriding no method of it.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.RelWarehouseChannelApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service("bd_RelWarehouseChannelApi")
public class BdRelWarehouseChannelApiImpl extends RelWarehouseChannelApiImpl {
	
}
