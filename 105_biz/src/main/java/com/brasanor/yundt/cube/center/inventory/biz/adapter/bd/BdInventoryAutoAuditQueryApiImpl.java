/*
 * Registers the inherited automatic audit query API as the bean "bd_InventoryAutoAuditQueryApi",
 * with no changes.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InventoryAutoAuditQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_InventoryAutoAuditQueryApi")
public class BdInventoryAutoAuditQueryApiImpl extends InventoryAutoAuditQueryApiImpl {
}
