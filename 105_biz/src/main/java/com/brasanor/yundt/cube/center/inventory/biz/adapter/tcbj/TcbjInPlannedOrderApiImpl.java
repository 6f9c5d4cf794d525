/*
 * Exposes InPlannedOrderApiImpl as the bean tcbj_InPlannedOrderApi; only a logger is added here,
 * and every operation keeps its inherited behavior.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InPlannedOrderApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库预计单 服务实现类
 * </p>
 *
 */
@Service("tcbj_InPlannedOrderApi")
public class TcbjInPlannedOrderApiImpl extends InPlannedOrderApiImpl {

    /**
     * Logger keyed to this subclass, so output written through it names this class.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjInPlannedOrderApiImpl.class);
}
