/*
 * Maps one row of table cr_credit_occupy_config onto a plain bean that pairs a credit node string
 * with a release credit node string, a flag, an extension text and two numeric ids. Every accessor
 * stores or returns its field unchanged, and the class declares no toString of its own.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 占用额度节点
 * </p>
 */
@Table(name = "cr_credit_occupy_config")
public class StdCreditOccupyConfigEo extends BaseEo {

	/**
	 * 占用额度
	 */
	@Column(name = "credit_node")
	private String creditNode;

	/**
	 * 是否后返利
	 */
	@Column(name = "is_backup")
	private Integer isBackup;

	/**
	 * 释放额度
	 */
	@Column(name = "release_credit_node")
	private String releaseCreditNode;

	/**
	 * 扩展字段
	 */
	@Column(name = "extension")
	private String extension;

	/**
	 * Bound to source_id; a boxed Long that stays null until it is set, with no link to another
	 * row checked here.
	 */
	@Column(name = "source_id")
	private Long sourceId;
	
	@Column(name = "org_info_id")
	private Long orgInfoId;

	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}
	public Long getOrgInfoId() {
		return orgInfoId;
	}
	
    public Long getSourceId() {
		return sourceId;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	/**
     * 设置占用额度
     *
     * @param value 占用额度
     */
    public void setCreditNode(String value) {
        this.creditNode = value;
    }

    /**
     * 获取占用额度
     *
     */
    public String getCreditNode() {
        return this.creditNode;
    }

    /**
     * 设置释放额度
     *
     * @param value 释放额度
     */
    public void setReleaseCreditNode(String value) {
        this.releaseCreditNode = value;
    }

    /**
     * 获取释放额度
     *
     */
    public String getReleaseCreditNode() {
        return this.releaseCreditNode;
    }

    /**
     * 设置扩展字段
     *
     * @param value 扩展字段
     */
    public void setExtension(String value) {
        this.extension = value;
    }

    /**
     * 获取扩展字段
     *
     */
    public String getExtension() {
        return this.extension;
    }

	/**
	 * A nullable Integer; unboxing a null result into int throws NullPointerException.
	 */
	public Integer getIsBackup() {
		return isBackup;
	}

	public void setIsBackup(Integer isBackup) {
		this.isBackup = isBackup;
	}

}
