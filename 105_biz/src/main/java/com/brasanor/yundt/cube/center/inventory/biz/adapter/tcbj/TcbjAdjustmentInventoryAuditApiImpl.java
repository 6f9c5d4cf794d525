/*
 * Registers AdjustmentInventoryAuditApiImpl under the bean name tcbj_AdjustmentInventoryAuditApi;
 * the subclass declares no members, so every call runs inherited code.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.AdjustmentInventoryAuditApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_AdjustmentInventoryAuditApi")
public class TcbjAdjustmentInventoryAuditApiImpl extends AdjustmentInventoryAuditApiImpl {
}
