/*
 * Makes the parent ChannelWarehouseApiImpl available as the Spring service
 * tcbj_ChannelWarehouseApi, adding no members beyond a logger, so all behaviour is inherited
 * unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.ChannelWarehouseApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_ChannelWarehouseApi")
public class TcbjChannelWarehouseApiImpl extends ChannelWarehouseApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjChannelWarehouseApiImpl.class);


}
