package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryTakeStockOrderItemEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 盘点单明细表 Service
 * </p>
 */
@Service
public class CsInventoryTakeStockOrderItemDas extends AbstractDas<CsInventoryTakeStockOrderItemEo, String> {


}
