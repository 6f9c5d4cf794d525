/*
 * Registers generic AbstractDas row access for order audit entities as a Spring repository, with
 * no extra queries.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IOrderAuditDomain;
import com.ralrorix.dg.base.center.share.eo.OrderAuditEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class OrderAuditDomainImpl extends AbstractDas<OrderAuditEo, Long> implements IOrderAuditDomain {
}
