/*
 * Registers the inherited goods preemption (occupation) API as the bean
 * "bd_InventoryPreemptionApi" and overrides none of its behavior.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InventoryPreemptionApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品占用服务
 * </p>
 */
@Service("bd_InventoryPreemptionApi")
public class BdInventoryPreemptionApiImpl extends InventoryPreemptionApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdInventoryPreemptionApiImpl.class);
}
