/*
 * Exposes InPlannedOrderQueryApiImpl as the bean tcbj_InPlannedOrderQueryApi; only a logger is
 * declared, so every query behaves exactly as the parent defines it.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InPlannedOrderQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库预计单 服务实现类
 * </p>
 *
 */
@Service("tcbj_InPlannedOrderQueryApi")
public class TcbjInPlannedOrderQueryApiImpl extends InPlannedOrderQueryApiImpl {

    /**
     * Private static logger bound to this subclass's name.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjInPlannedOrderQueryApiImpl.class);


}
