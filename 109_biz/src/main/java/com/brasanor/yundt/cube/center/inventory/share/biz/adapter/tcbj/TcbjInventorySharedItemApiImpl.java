/*
 * Exposes InventorySharedItemApiImpl under the Spring service name tcbj_InventorySharedItemApi; no
 * method is declared here, so every operation comes straight from the parent class.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.InventorySharedItemApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_InventorySharedItemApi")
public class TcbjInventorySharedItemApiImpl extends InventorySharedItemApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjInventorySharedItemApiImpl.class);

}
