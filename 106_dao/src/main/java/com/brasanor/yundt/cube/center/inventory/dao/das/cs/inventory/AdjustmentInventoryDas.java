package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 调整库存单表 Service
 * </p>
 */
@Service
public class AdjustmentInventoryDas extends AbstractDas<AdjustmentInventoryEo, String> {


}
