/*
 * Registers the inherited inbound planned order detail query API under the bean name
 * "bd_InPlannedOrderDetailQueryApi", so every call runs the parent implementation.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InPlannedOrderDetailQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库计划单明细读服务API实现
 * </p>
 */
@Service("bd_InPlannedOrderDetailQueryApi")
public class BdInPlannedOrderDetailQueryApiImpl extends InPlannedOrderDetailQueryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdInPlannedOrderDetailQueryApiImpl.class);

}
