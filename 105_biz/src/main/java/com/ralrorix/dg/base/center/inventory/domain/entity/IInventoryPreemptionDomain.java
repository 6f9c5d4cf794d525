package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;

import java.util.List;

public interface IInventoryPreemptionDomain extends IBaseDomain<InventoryPreemptionEo> {

    List<InventoryPreemptionEo> queryBySourceNo(String sourceNo, String valid);

    /**
     * Number of preemption rows of the source order that are short of stock (less number above 0).
     */
    Integer searchCountForLessNum(String sourceNo);
}
