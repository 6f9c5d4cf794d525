/*
 * Registers RelVirtualWarehouseApiImpl under the bean name tcbj_RelVirtualWarehouseApi; the class
 * adds only a logger, so all of its behaviour is inherited from the parent.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.RelVirtualWarehouseApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_RelVirtualWarehouseApi")
public class TcbjRelVirtualWarehouseApiImpl extends RelVirtualWarehouseApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjRelVirtualWarehouseApiImpl.class);

}
