package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryAuditEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 调整库存审核表 Service
 * </p>
 */
@Service
public class AdjustmentInventoryAuditDas extends AbstractDas<AdjustmentInventoryAuditEo, String> {


}
