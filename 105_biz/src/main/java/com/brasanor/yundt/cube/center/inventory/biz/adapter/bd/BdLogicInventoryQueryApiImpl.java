/*
 * Registers the inherited logical inventory query API as the bean "bd_LogicInventoryQueryApi", so
 * every query runs the parent's implementation.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.LogicInventoryQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_LogicInventoryQueryApi")
public class BdLogicInventoryQueryApiImpl extends LogicInventoryQueryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdLogicInventoryQueryApiImpl.class);
}
