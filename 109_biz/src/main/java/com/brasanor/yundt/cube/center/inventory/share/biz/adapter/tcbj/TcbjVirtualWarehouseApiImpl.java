/*
 * Exposes VirtualWarehouseApiImpl as the Spring bean tcbj_VirtualWarehouseApi; the class adds only
 * a logger, so every operation is the parent's unchanged implementation.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.VirtualWarehouseApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_VirtualWarehouseApi")
public class TcbjVirtualWarehouseApiImpl extends VirtualWarehouseApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjVirtualWarehouseApiImpl.class);
}
