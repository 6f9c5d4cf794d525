/*
 * Registers generic AbstractDas row access for share inventory relation entities as a Spring
 * repository, with no extra queries.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IRelShareInventoryDomain;
import com.ralrorix.dg.base.center.share.eo.RelShareInventoryEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class RelShareInventoryDomainImpl extends AbstractDas<RelShareInventoryEo, Long> implements IRelShareInventoryDomain {
}
