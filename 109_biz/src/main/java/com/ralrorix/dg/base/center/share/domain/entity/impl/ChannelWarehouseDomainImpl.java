/*
 * Registers generic AbstractDas row access for channel warehouse entities as a Spring repository,
 * adding no queries of its own.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IChannelWarehouseDomain;
import com.ralrorix.dg.base.center.share.eo.ChannelWarehouseEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class ChannelWarehouseDomainImpl extends AbstractDas<ChannelWarehouseEo, Long> implements IChannelWarehouseDomain {
}
