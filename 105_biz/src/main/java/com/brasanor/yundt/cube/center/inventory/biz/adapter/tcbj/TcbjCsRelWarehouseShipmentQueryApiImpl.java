/*
 * Registers CsRelWarehouseShipmentQueryApiImpl under the bean name
 * tcbj_RelWarehouseShipmentQueryApi; the class adds no members, so all queries are inherited
 * unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsRelWarehouseShipmentQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_RelWarehouseShipmentQueryApi")
public class TcbjCsRelWarehouseShipmentQueryApiImpl extends CsRelWarehouseShipmentQueryApiImpl {
}
