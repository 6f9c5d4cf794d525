/*
 * Registers AdjustmentInventoryAuditApiImpl unchanged as the Spring bean
 * bd_AdjustmentInventoryAuditApi; every method is inherited.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.AdjustmentInventoryAuditApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_AdjustmentInventoryAuditApi")
public class BdAdjustmentInventoryAuditApiImpl extends AdjustmentInventoryAuditApiImpl {
}
