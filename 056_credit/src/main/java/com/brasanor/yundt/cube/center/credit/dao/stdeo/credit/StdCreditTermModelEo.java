/*
 * Maps one row of cr_credit_term_model to a mutable bean: @Column binds each field, and the
 * inherited id, tenant and audit values come from BaseEo. Rows of StdCreditTermModelRuleEo point
 * back to it through their creditTermModelId. The accessors store and return values unchanged, and
 * toString renders the row in Commons Lang's multi-line style for logging. sourceId and isBackup
 * are plain columns; nothing here follows sourceId to another row.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 账期规则基础信息表
 */
@Table(name = "cr_credit_term_model")
public class StdCreditTermModelEo extends BaseEo {

  
    /**
     * 规则编码
     */
    @Column(name = "code")
	private String code;
    
    /**
     * 规则名称
     */
    @Column(name = "name")
	private String name;
    
    /**
     * 账期类型：0周，1自然月，2天
     */
    @Column(name = "type")
	private Integer type;
    
    /**
     * 账期起算规则
     */
    @Column(name = "begin_date_type")
    @Deprecated
	private String beginDateType;

    /**
     * Maps after_days as an Integer with no unit conversion here; toString leaves it out, so it
     * never appears in the logged form.
     */
    @Column(name = "after_days")
    private Integer afterDays;
    
    /**
     * 节假日延后
     */
    @Column(name = "is_holiday_delay")
	private Integer isHolidayDelay;
    
    /**
     * 状态：1启用，0停用
     */
    @Column(name = "status")
	private Integer status;
    
    /**
     * 备注
     */
    @Column(name = "extension")
	private String extension;
    
    /**
     * 源账期模型ID
     */
    @Column(name = "source_id")
	private Long sourceId;

    /**
     * 是否是备用账期模型
     */
    @Column(name = "is_backup")
	private Integer isBackup;
    
    /**
     * 归属的组织id
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    public Long getSourceId() {
        return sourceId;
    }

    public Integer getAfterDays() {
        return afterDays;
    }

    public void setAfterDays(Integer afterDays) {
        this.afterDays = afterDays;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getIsBackup() {
        return isBackup;
    }

    public void setIsBackup(Integer isBackup) {
        this.isBackup = isBackup;
    }

    public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

    public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

    public void setType(Integer type) {
		this.type = type;
	}

	public Integer getType() {
		return this.type;
	}

    public void setBeginDateType(String beginDateType) {
		this.beginDateType = beginDateType;
	}

	public String getBeginDateType() {
		return this.beginDateType;
	}

    public void setIsHolidayDelay(Integer isHolidayDelay) {
		this.isHolidayDelay = isHolidayDelay;
	}

	public Integer getIsHolidayDelay() {
		return this.isHolidayDelay;
	}

    public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * The status is stored as given; this class does not check that it is one of the codes
	 * documented on the field.
	 */
	public Integer getStatus() {
		return this.status;
	}

    public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return this.extension;
	}



	public String toString() {
	    return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
	      .append("ID", this.getId()) 
	      .append("CODE", this.getCode()) 
	      .append("NAME", this.getName()) 
	      .append("TYPE", this.getType()) 
	      .append("BEGIN_DATE_TYPE", this.getBeginDateType()) 
	      .append("IS_HOLIDAY_DELAY", this.getIsHolidayDelay()) 
	      .append("STATUS", this.getStatus()) 
	      .append("TENANT_ID", this.getTenantId()) 
	      .append("INSTANCE_ID", this.getInstanceId()) 
	      .append("EXTENSION", this.getExtension()) 
	      .append("CREATE_PERSON", this.getCreatePerson()) 
	      .append("CREATE_TIME", this.getCreateTime()) 
	      .append("UPDATE_PERSON", this.getUpdatePerson()) 
	      .append("UPDATE_TIME", this.getUpdateTime()) 
	      .append("DR", this.getDr()) 
	      .toString();
	}

}
