/*
 * Spring repository for VirtualGroupEo rows keyed by Long ids, with only what AbstractDas gives
 * and nothing added.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IVirtualGroupDomain;
import com.ralrorix.dg.base.center.share.eo.VirtualGroupEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class VirtualGroupDomainImpl extends AbstractDas<VirtualGroupEo, Long> implements IVirtualGroupDomain {
}
