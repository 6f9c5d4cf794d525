/*
 * Publishes ChannelWarehouseItemApiImpl under the bean name tcbj_ChannelWarehouseItemApi; the
 * subclass overrides nothing, so callers resolving that name get the parent's behaviour as is.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.ChannelWarehouseItemApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_ChannelWarehouseItemApi")
public class TcbjChannelWarehouseItemApiImpl extends ChannelWarehouseItemApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjChannelWarehouseItemApiImpl.class);



}
