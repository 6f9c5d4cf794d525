/*
 * Registers the preemption row access under the bean name shareInventoryPreemptionDomain, so
 * injection by that name selects this bean. It adds nothing beyond AbstractDas.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.share.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository("shareInventoryPreemptionDomain")
public class InventoryPreemptionDomainImpl extends AbstractDas<InventoryPreemptionEo, Long> implements IInventoryPreemptionDomain {
}
