/*
 * Reads the preemption rows of one source number with a given valid value. It also counts that
 * source's rows whose less_num is above zero; both go through AbstractDas's filter.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class InventoryPreemptionDomainImpl extends AbstractDas<InventoryPreemptionEo, Long> implements IInventoryPreemptionDomain {

    @Override
    public List<InventoryPreemptionEo> queryBySourceNo(String sourceNo, String valid) {
        return filter().eq("source_no", sourceNo).eq("valid", valid).list();
    }

    @Override
    public Integer searchCountForLessNum(String sourceNo) {
        // A source with no row above zero gives a count of 0.
        return filter().eq("source_no", sourceNo).gt("less_num", 0).count();
    }
}
