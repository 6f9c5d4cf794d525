/*
 * Maps one row of table cr_ref_credit_dim_prop onto a JPA-annotated entity extending BaseEo, with
 * each field bound by its Column annotation to the named column and plain accessors for every
 * field.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 信用维度属性关联对象
 *
 */
@Table(name = "cr_ref_credit_dim_prop")
public class StdRefCreditDimPropEo extends BaseEo {

    /**
     * A boxed Long, so it can be null when no dimension value id is set.
     */
    @Column(name = "dim_value_id")
    private Long dimValueId;

    @Column(name = "relate_prop")
    private String relateProp;

    @Column(name = "relate_prop_desc")
    private String relatePropDesc;

	/**
	 * Second property and description pair, held in the same row beside the first pair.
	 */
	@Column(name = "relate_prop2")
	private String relateProp2;

	@Column(name = "relate_prop_desc2")
	private String relatePropDesc2;

	@Column(name = "prop_code")
	private String propCode;

    /**
     * Free-form text column; nothing in this class checks its format.
     */
    @Column(name = "extension")
    private String extension;

	/**
	 * Boxed Long, so it may be null until set.
	 */
	@Column(name = "org_info_id")
	private Long orgInfoId;

	public Long getOrgInfoId() {
		return orgInfoId;
	}

	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}

	public Long getDimValueId() {
        return dimValueId;
    }

    public void setDimValueId(Long dimValueId) {
        this.dimValueId = dimValueId;
    }

    public void setRelateProp(String relateProp) {
        this.relateProp = relateProp;
    }

    public String getRelateProp() {
        return this.relateProp;
    }

    public void setRelatePropDesc(String relatePropDesc) {
        this.relatePropDesc = relatePropDesc;
    }

    public String getRelatePropDesc() {
        return this.relatePropDesc;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return this.extension;
    }

	public String getRelateProp2() {
		return relateProp2;
	}

	public void setRelateProp2(String relateProp2) {
		this.relateProp2 = relateProp2;
	}

	public String getRelatePropDesc2() {
		return relatePropDesc2;
	}

	public void setRelatePropDesc2(String relatePropDesc2) {
		this.relatePropDesc2 = relatePropDesc2;
	}

	public String getPropCode() {
		return propCode;
	}

	/**
	 * Stores the value as given, with no trimming or null check.
	 */
	public void setPropCode(String propCode) {
		this.propCode = propCode;
	}

}
