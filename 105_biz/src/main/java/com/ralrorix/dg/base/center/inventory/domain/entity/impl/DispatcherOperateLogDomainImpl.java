/*
 * Spring repository bean for dispatcher operate log records. It declares nothing itself, so
 * AbstractDas, keyed by Long, supplies every IBaseDomain operation.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IDispatcherOperateLogDomain;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOperateLogEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class DispatcherOperateLogDomainImpl extends AbstractDas<DispatcherOperateLogEo, Long> implements IDispatcherOperateLogDomain {
}
