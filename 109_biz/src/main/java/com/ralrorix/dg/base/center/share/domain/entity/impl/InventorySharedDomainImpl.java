/*
 * Registers generic AbstractDas row access for shared-inventory rule entities as a Spring
 * repository, with no extra queries.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedDomain;
import com.ralrorix.dg.base.center.share.eo.InventorySharedEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class InventorySharedDomainImpl extends AbstractDas<InventorySharedEo, Long> implements IInventorySharedDomain {
}
