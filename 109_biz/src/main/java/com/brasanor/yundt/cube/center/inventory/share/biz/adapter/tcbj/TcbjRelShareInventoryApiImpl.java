/*
 * Publishes RelShareInventoryApiImpl as the Spring service tcbj_RelShareInventoryApi without
 * overriding anything, so each call on this bean executes the parent's implementation.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.RelShareInventoryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_RelShareInventoryApi")
public class TcbjRelShareInventoryApiImpl extends RelShareInventoryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjRelShareInventoryApiImpl.class);


}
