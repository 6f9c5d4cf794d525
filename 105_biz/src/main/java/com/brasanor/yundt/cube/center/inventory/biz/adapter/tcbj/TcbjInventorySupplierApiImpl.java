/*
 * Registers the inherited InventorySupplierApiImpl behaviour, with no overrides, as the Spring
 * bean named tcbj_InventorySupplierApi.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InventorySupplierApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_InventorySupplierApi")
public class TcbjInventorySupplierApiImpl extends InventorySupplierApiImpl {


}
