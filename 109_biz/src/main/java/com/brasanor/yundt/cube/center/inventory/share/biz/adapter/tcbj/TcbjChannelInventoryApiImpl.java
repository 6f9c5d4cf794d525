/*
 * Exposes the inherited ChannelInventoryApiImpl behaviour unchanged as a Spring service bean named
 * tcbj_ChannelInventoryApi; the class adds no methods, so every call runs the parent's code.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.ChannelInventoryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_ChannelInventoryApi")
public class TcbjChannelInventoryApiImpl extends ChannelInventoryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjChannelInventoryApiImpl.class);
}
