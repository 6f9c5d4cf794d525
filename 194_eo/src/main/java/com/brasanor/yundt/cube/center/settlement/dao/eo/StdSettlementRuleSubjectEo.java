package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 结算规则与结算主体关系
 *
 */
@Table(name = "st_settlement_r_rule_subject")
public class StdSettlementRuleSubjectEo extends CubeBaseEo {
	/**
     * 结算规则ID
     */
    @Column(name = "settlement_id")
    private Long settlementId;

    /**
     * 主体ID
     */
    @Column(name = "subject_id")
    private Long subjectId;

    /**
     * @return the settlementId
     */
    public Long getSettlementId() {
        return settlementId;
    }

    /**
     * @param settlementId the settlementId to set
     */
    public void setSettlementId(Long settlementId) {
        // The rule id and subject id are plain Long values. This class does not stop two rows from
        // holding the same settlementId and subjectId pair.
        this.settlementId = settlementId;
    }

    /**
     * @return the subjectId
     */
    public Long getSubjectId() {
        return subjectId;
    }

    /**
     * @param subjectId the subjectId to set
     */
    public void setSubjectId(Long subjectId) {
        // A null subjectId is accepted here as well.
        this.subjectId = subjectId;
    }
    
    /**
     * 版本号
     */
    @Column(name =  "version")
    private Integer version;

	/**
	 * @return the version
	 */
	public Integer getVersion() {
		return version;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(Integer version) {
		this.version = version;
	}
}
