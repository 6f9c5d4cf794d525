/*
 * Maps one row of cr_policy_rule, a detail line tied to a cr_policy row through the raw policyId,
 * to a mutable bean with BaseEo supplying the id, tenant and audit fields. Each row names a credit
 * node both by creditNodeId and by the creditNode string. These are separate columns, so setting
 * one leaves the other unchanged, and nothing here keeps them consistent.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 信用政策规则明细表
 */
@Table(name = "cr_policy_rule")
public class StdPolicyRuleEo extends BaseEo {

  
    /**
     * 规则ID
     */
    @Column(name = "policy_id")
	private Long policyId;

    /**
     * 信控节点ID
     */
    @Column(name = "credit_node_id")
    private Long creditNodeId;
    
    /**
     * 信控节点
     */
    @Column(name = "credit_node")
	private String creditNode;
    
    /**
     * 信控类型
     */
    @Column(name = "credit_type")
	private Integer creditType;
    
    /**
     * 排序
     */
    @Column(name = "sort")
	private Integer sort;
    
    /**
     * 备注
     */
    @Column(name = "extension")
	private String extension;

    /**
     * 组织表的id
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getPolicyId() {
		return this.policyId;
	}
	public Long getCreditNodeId() {
		return creditNodeId;
	}

	public void setCreditNodeId(Long creditNodeId) {
		this.creditNodeId = creditNodeId;
	}

	public void setCreditNode(String creditNode) {
		this.creditNode = creditNode;
	}

	public String getCreditNode() {
		return this.creditNode;
	}

    public void setCreditType(Integer creditType) {
		this.creditType = creditType;
	}

	public Integer getCreditType() {
		return this.creditType;
	}

    /**
     * sort is a nullable Integer and this class does no ordering, so rows come back in whatever
     * order the query gives unless callers sort on it.
     */
    public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return this.extension;
	}

	/**
	 * Dumps the row in multi-line form with BaseEo's ID, tenant, instance, audit and DR values.
	 * creditNodeId and orgInfoId are not appended, and sort has a lower-case key.
	 */
	public String toString() {
	    return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
	      .append("ID", this.getId()) 
	      .append("POLICY_ID", this.getPolicyId()) 
	      .append("CREDIT_NODE", this.getCreditNode()) 
	      .append("CREDIT_TYPE", this.getCreditType()) 
	      .append("TENANT_ID", this.getTenantId()) 
	      .append("INSTANCE_ID", this.getInstanceId()) 
	      .append("sort", this.getSort())
	      .append("EXTENSION", this.getExtension()) 
	      .append("CREATE_PERSON", this.getCreatePerson()) 
	      .append("CREATE_TIME", this.getCreateTime()) 
	      .append("UPDATE_PERSON", this.getUpdatePerson()) 
	      .append("UPDATE_TIME", this.getUpdateTime()) 
	      .append("DR", this.getDr()) 
	      .toString();
	}

}
