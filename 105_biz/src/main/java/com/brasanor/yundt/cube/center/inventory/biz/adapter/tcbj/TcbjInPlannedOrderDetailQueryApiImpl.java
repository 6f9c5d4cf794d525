/*
 * Publishes InPlannedOrderDetailQueryApiImpl under tcbj_InPlannedOrderDetailQueryApi; the class
 * adds a logger and nothing else, so queries run inherited code.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InPlannedOrderDetailQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_InPlannedOrderDetailQueryApi")
public class TcbjInPlannedOrderDetailQueryApiImpl extends InPlannedOrderDetailQueryApiImpl {
    /**
     * Logger named after this subclass and kept apart from the parent's.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjInPlannedOrderDetailQueryApiImpl.class);

}
