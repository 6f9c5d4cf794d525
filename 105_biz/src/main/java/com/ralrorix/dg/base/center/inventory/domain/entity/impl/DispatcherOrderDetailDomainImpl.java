/*
 * Spring repository for dispatcher order detail rows keyed by Long. Every data access method it
 * has comes from AbstractDas, because the class adds none of its own.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IDispatcherOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOrderDetailEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class DispatcherOrderDetailDomainImpl extends AbstractDas<DispatcherOrderDetailEo, Long> implements IDispatcherOrderDetailDomain {
}
