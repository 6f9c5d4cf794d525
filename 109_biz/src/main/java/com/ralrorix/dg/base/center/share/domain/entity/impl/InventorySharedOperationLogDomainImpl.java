/*
 * Registers generic AbstractDas row access for shared-inventory operation log entities as a Spring
 * repository, with no extra queries of its own.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedOperationLogDomain;
import com.ralrorix.dg.base.center.share.eo.InventorySharedOperationLogEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class InventorySharedOperationLogDomainImpl extends AbstractDas<InventorySharedOperationLogEo, Long> implements IInventorySharedOperationLogDomain {
}
