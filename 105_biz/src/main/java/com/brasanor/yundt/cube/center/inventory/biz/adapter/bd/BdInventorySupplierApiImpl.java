/*
 * Registers the inherited inventory supplier API as the bean "bd_InventorySupplierApi", with no
 * changes.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InventorySupplierApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_InventorySupplierApi")
public class BdInventorySupplierApiImpl extends InventorySupplierApiImpl {
}
