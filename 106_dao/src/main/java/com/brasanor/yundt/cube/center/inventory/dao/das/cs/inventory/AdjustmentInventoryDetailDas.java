package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryDetailEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 调整库存单明细表 Service
 * </p>
 */
@Service
public class AdjustmentInventoryDetailDas extends AbstractDas<AdjustmentInventoryDetailEo, String> {


}
