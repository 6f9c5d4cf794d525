/*
 * Spring repository for RelWarehouseChannelEo rows keyed by Long ids, with only what AbstractDas
 * gives and no queries of its own.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IRelWarehouseChannelDomain;
import com.ralrorix.dg.base.center.share.eo.RelWarehouseChannelEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class RelWarehouseChannelDomainImpl extends AbstractDas<RelWarehouseChannelEo, Long> implements IRelWarehouseChannelDomain {
}
