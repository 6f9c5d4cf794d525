/*
 * Data access for dispatcher operate log records, adding nothing to the IBaseDomain operations.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOperateLogEo;

public interface IDispatcherOperateLogDomain extends IBaseDomain<DispatcherOperateLogEo> {
}
