/*
 * Registers generic AbstractDas row access for shared-inventory item entities as a Spring
 * repository, with no extra queries.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedItemDomain;
import com.ralrorix.dg.base.center.share.eo.InventorySharedItemEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class InventorySharedItemDomainImpl extends AbstractDas<InventorySharedItemEo, Long> implements IInventorySharedItemDomain {
}
