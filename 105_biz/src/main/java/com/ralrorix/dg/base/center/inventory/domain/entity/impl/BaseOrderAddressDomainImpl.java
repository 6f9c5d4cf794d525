/*
 * Spring repository bean for base order address records. Every IBaseDomain operation comes from
 * AbstractDas, typed to the entity with a Long key.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IBaseOrderAddressDomain;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class BaseOrderAddressDomainImpl extends AbstractDas<BaseOrderAddressEo, Long> implements IBaseOrderAddressDomain {
}
