package com.brasanor.yundt.cube.center.inventory.dao.das.cs.other;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsInventoryWarningEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 库存预警 DAS
 * </p>
 *
 */
@Repository
public class CsInventoryWarningDas extends AbstractDas<CsInventoryWarningEo, Long> {
}
