/*
 * Registers the parent VirtualInventoryApiImpl under the Spring service name
 * tcbj_VirtualInventoryApi, overriding nothing, so lookups by that name run the inherited logic.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.VirtualInventoryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_VirtualInventoryApi")
public class TcbjVirtualInventoryApiImpl extends VirtualInventoryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjVirtualInventoryApiImpl.class);

}
