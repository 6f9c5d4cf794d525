/*
 * Data access for base order address records, with only the inherited IBaseDomain operations.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;

public interface IBaseOrderAddressDomain extends IBaseDomain<BaseOrderAddressEo> {
}
