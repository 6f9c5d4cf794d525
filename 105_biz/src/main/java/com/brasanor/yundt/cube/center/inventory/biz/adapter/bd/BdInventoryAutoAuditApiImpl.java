package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InventoryAutoAuditApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 自动审核实现
 * </p>
 *
 */
@Service("bd_InventoryAutoAuditApi")
public class BdInventoryAutoAuditApiImpl extends InventoryAutoAuditApiImpl {

}
