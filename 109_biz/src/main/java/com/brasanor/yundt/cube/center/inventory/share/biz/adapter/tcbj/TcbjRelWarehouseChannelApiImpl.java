/*
 * Exposes the inherited RelWarehouseChannelApiImpl logic as the Spring bean
 * tcbj_RelWarehouseChannelApi; no method is overridden, so callers resolving this name get the
 * parent's behaviour.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.RelWarehouseChannelApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_RelWarehouseChannelApi")
public class TcbjRelWarehouseChannelApiImpl extends RelWarehouseChannelApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjRelWarehouseChannelApiImpl.class);


}
