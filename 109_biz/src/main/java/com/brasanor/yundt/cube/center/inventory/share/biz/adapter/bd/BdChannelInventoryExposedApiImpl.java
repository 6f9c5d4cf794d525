/*
 * Registers the inherited ChannelInventoryExposedApiImpl behaviour as the bean
 * bd_ChannelInventoryExposedApi, overriding no method.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.ChannelInventoryExposedApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service("bd_ChannelInventoryExposedApi")
public class BdChannelInventoryExposedApiImpl extends ChannelInventoryExposedApiImpl {
	
}
