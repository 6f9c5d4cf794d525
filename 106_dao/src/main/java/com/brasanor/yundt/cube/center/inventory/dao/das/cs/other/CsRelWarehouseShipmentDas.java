package com.brasanor.yundt.cube.center.inventory.dao.das.cs.other;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsRelWarehouseShipmentEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 运输方式与仓对应关系表 DAS
 * </p>
 *
 */
@Repository
public class CsRelWarehouseShipmentDas extends AbstractDas<CsRelWarehouseShipmentEo, Long> {
}
