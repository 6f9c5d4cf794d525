package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryTakeStockOrderEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 盘点单表 Service
 * </p>
 */
@Service
public class CsInventoryTakeStockOrderDas extends AbstractDas<CsInventoryTakeStockOrderEo, String> {


}
