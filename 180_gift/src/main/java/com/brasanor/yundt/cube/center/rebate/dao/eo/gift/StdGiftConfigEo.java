/*
 * Maps one configuration row onto table columns: an organization id, a rebateRanges value held as
 * raw text and an Integer type. Getters and setters only read and write the fields.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;

/**
 * StdGiftConfigEo
 */
public class StdGiftConfigEo extends CubeBaseEo {

    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * rebateRanges is stored as one String and is never parsed here, so its format is defined by
     * whoever reads and writes it.
     */
    @Column(name = "rebate_ranges")
    private String rebateRanges;

    /**
     * Boxed Integer, so null is allowed and unboxing it throws NullPointerException.
     */
    @Column(name = "type")
    private Integer type;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getRebateRanges() {
        return rebateRanges;
    }

    public void setRebateRanges(String rebateRanges) {
        this.rebateRanges = rebateRanges;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
