/*
 * Spring repository for dispatcher order header rows keyed by Long. All data access is inherited
 * from AbstractDas and nothing is added here.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IDispatcherOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOrderEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class DispatcherOrderDomainImpl extends AbstractDas<DispatcherOrderEo, Long> implements IDispatcherOrderDomain {
}
