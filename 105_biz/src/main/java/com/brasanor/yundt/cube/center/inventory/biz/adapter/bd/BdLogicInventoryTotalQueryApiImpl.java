/*
 * Registers the inherited logical inventory total query API as the bean
 * "bd_LogicInventoryTotalQueryApi", leaving all totals logic to the parent class.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.LogicInventoryTotalQueryApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_LogicInventoryTotalQueryApi")
public class BdLogicInventoryTotalQueryApiImpl extends LogicInventoryTotalQueryApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdLogicInventoryTotalQueryApiImpl.class);
}
