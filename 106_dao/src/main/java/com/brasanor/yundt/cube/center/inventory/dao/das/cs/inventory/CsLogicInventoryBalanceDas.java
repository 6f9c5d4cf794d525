package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryBalanceEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 逻辑总仓结存信息表  Service
 * </p>
 */
@Service
public class CsLogicInventoryBalanceDas extends AbstractDas<CsLogicInventoryBalanceEo, String> {


}
