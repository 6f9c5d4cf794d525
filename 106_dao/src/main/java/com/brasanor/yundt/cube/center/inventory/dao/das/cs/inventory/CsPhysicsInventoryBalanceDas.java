package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryBalanceEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 物理仓库存结存表  Service
 * </p>
 */
@Service
public class CsPhysicsInventoryBalanceDas extends AbstractDas<CsPhysicsInventoryBalanceEo, String> {


}
