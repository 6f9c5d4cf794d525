/*
 * Registers InPlannedOrderDetailApiImpl as the bean tcbj_InPlannedOrderDetailApi; with only a
 * logger declared, all detail operations come from the parent.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InPlannedOrderDetailApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_InPlannedOrderDetailApi")
public class TcbjInPlannedOrderDetailApiImpl extends InPlannedOrderDetailApiImpl {

    /**
     * Private static logger scoped to this subclass.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjInPlannedOrderDetailApiImpl.class);

}
