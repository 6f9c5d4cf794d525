/*
 * Repository for item SKU rows, with its data access inherited from AbstractDas typed to ItemSkuEo
 * and Long ids.
 */
package com.ralrorix.dg.base.center.item.domain.entity.impl;

import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.ralrorix.dg.base.center.item.domain.entity.IItemSkuDgDomain;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class ItemSkuDgDomainImpl extends AbstractDas<ItemSkuEo, Long> implements IItemSkuDgDomain {
}
