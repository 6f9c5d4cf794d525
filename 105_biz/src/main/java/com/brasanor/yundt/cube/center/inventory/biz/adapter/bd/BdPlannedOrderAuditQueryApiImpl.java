/*
 * Exposes PlannedOrderAuditQueryApiImpl unchanged as the Spring service
 * bd_PlannedOrderAuditQueryApi; the class body is empty.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.PlannedOrderAuditQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_PlannedOrderAuditQueryApi")
public class BdPlannedOrderAuditQueryApiImpl extends PlannedOrderAuditQueryApiImpl {
}
