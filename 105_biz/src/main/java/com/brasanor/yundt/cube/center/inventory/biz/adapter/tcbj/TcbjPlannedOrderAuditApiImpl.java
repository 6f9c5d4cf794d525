/*
 * Exposes PlannedOrderAuditApiImpl unchanged as the Spring bean tcbj_PlannedOrderAuditApi, adding
 * only a class logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.PlannedOrderAuditApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service("tcbj_PlannedOrderAuditApi")
@Slf4j
public class TcbjPlannedOrderAuditApiImpl extends PlannedOrderAuditApiImpl {
	
}
