/*
 * Registers ChannelInventoryExposedApiImpl under the Spring bean name
 * tcbj_ChannelInventoryExposedApi; since nothing is overridden, each call through this bean runs
 * exactly the parent's logic.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.ChannelInventoryExposedApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_ChannelInventoryExposedApi")
public class TcbjChannelInventoryExposedApiImpl extends ChannelInventoryExposedApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjChannelInventoryExposedApiImpl.class);
}
