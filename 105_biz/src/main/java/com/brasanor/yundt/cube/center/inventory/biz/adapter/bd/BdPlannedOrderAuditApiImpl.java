/*
 * Registers PlannedOrderAuditApiImpl unchanged as the Spring service bd_PlannedOrderAuditApi;
 * every method is inherited, and only a class logger is added.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.PlannedOrderAuditApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_PlannedOrderAuditApi")
public class BdPlannedOrderAuditApiImpl extends PlannedOrderAuditApiImpl {
    private static final Logger log = LoggerFactory.getLogger(BdPlannedOrderAuditApiImpl.class);
}
