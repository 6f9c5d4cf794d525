/*
 * Registers the inherited inbound planned order query API as the bean "bd_InPlannedOrderQueryApi",
 * with every query handled by the parent class.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InPlannedOrderQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库计划单读服务API实现
 * </p>
 */
@Service("bd_InPlannedOrderQueryApi")
public class BdInPlannedOrderQueryApiImpl extends InPlannedOrderQueryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdInPlannedOrderQueryApiImpl.class);
}
