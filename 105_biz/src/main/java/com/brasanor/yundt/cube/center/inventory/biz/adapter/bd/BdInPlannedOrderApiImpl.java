/*
 * Registers the inherited inbound planned order read-write API as the bean "bd_InPlannedOrderApi",
 * leaving all parent behavior as is.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InPlannedOrderApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库计划单读写服务API实现
 * </p>
 */
@Service("bd_InPlannedOrderApi")
public class BdInPlannedOrderApiImpl extends InPlannedOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdInPlannedOrderApiImpl.class);
}
