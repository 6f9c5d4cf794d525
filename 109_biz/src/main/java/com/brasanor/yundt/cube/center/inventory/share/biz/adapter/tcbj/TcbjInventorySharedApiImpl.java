/*
 * Registers the inherited InventorySharedApiImpl logic as the Spring bean tcbj_InventorySharedApi
 * without overriding any method, so the tcbj name resolves to unchanged parent behaviour.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.InventorySharedApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_InventorySharedApi")
public class TcbjInventorySharedApiImpl extends InventorySharedApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjInventorySharedApiImpl.class);

}
