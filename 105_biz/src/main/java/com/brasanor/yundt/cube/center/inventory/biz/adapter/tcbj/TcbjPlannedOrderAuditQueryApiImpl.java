/*
 * Exposes PlannedOrderAuditQueryApiImpl unchanged as the Spring bean
 * tcbj_PlannedOrderAuditQueryApi, with no overrides or fields of its own.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.PlannedOrderAuditQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_PlannedOrderAuditQueryApi")
public class TcbjPlannedOrderAuditQueryApiImpl extends PlannedOrderAuditQueryApiImpl {

}
