/*
 * Spring repository for logic inventory total rows keyed by Long. All data access is inherited
 * from AbstractDas.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryTotalDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryTotalEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class LogicInventoryTotalDomainImpl extends AbstractDas<LogicInventoryTotalEo, Long> implements ILogicInventoryTotalDomain {
}
