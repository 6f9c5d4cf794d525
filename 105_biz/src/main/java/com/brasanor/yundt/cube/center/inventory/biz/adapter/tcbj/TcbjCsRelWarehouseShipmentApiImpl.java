/*
 * Exposes CsRelWarehouseShipmentApiImpl as the bean tcbj_RelWarehouseShipmentApi, overriding
 * nothing, so every operation runs the inherited implementation.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsRelWarehouseShipmentApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_RelWarehouseShipmentApi")
public class TcbjCsRelWarehouseShipmentApiImpl extends CsRelWarehouseShipmentApiImpl {
}
