/*
 * Maps one row of table cr_credit_node onto a mutable bean. Each private field is bound to one
 * column by its @Column annotation, and the id, tenant, instance, creator, update and DR values
 * are inherited through BaseEo and read by toString through their getters. The class holds no
 * logic: every setter stores its argument as given and every getter returns the stored value, so
 * any check on codes, flags or sort order must happen in the code that fills or reads the bean.
 * The flags are boxed Integer values, so a flag that was never set holds null rather than zero.
 * toString dumps the values in a fixed multi-line layout for logging.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>
 * 额度占用节点
 * </p>
 */
@Table(name = "cr_credit_node")
public class StdCreditNodeEo extends BaseEo{

	/**
	 * 编码
	 */
	@Column(name = "code")
    private String code;

	/**
	 * 名称
	 */
	@Column(name = "name")
    private String name;

	/**
	 * 是否额度控制
	 */
	@Column(name = "is_quota_check")
    private Integer isQuotaCheck;

	/**
	 *  是否逾期控制
	 */
	@Column(name = "is_overdue_check")
    private Integer isOverdueCheck;

	/**
	 * 是否占用额度
	 */
	@Column(name = "is_quota_occupy")
    private Integer isQuotaOccupy;

	/**
	 * 是否释放额度
	 */
	@Column(name = "is_quota_release")
    private Integer isQuotaRelease;

	/**
	 * 是否计算逾期日期
	 */
	@Column(name = "is_start_date")
    private Integer isStartDate;
	/**
	 * 取值为原节点，控制点时，占用额度按单据去重控制
	 */
	@Column(name = "is_control_point")
    private Integer isControlPoint;
	/**
	 * 释放额度节点
	 */
	@Column(name = "release_node")
    private String releaseNode;
	/**
	 * 排序字段
	 */
	@Column(name = "sort")
    private Integer sort;

	/**
	 * 扩展字段
	 */
	@Column(name = "extension")
    private String extension;

    /**
     * 设置编码
     *
     * @param value 编码
     */
    public void setCode(String value) {
        // Stored without trimming or validation, so an empty or null code is kept exactly as
        // passed.
        this.code = value;
    }

    /**
     * 获取编码
     *
     */
    public String getCode() {
        return this.code;
    }

    /**
     * 设置名称
     *
     * @param value 名称
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取名称
     *
     */
    public String getName() {
        return this.name;
    }

    /**
     * 设置是否额度控制
     *
     * @param value 是否额度控制
     */
    public void setIsQuotaCheck(Integer value) {
        this.isQuotaCheck = value;
    }

    /**
     * 获取是否额度控制
     *
     */
    public Integer getIsQuotaCheck() {
        // Returns a boxed Integer that may be null; unboxing a null result into an int throws
        // NullPointerException, and the class places no range on the flag value.
        return this.isQuotaCheck;
    }

    /**
     * 设置 是否逾期控制
     *
     * @param value  是否逾期控制
     */
    public void setIsOverdueCheck(Integer value) {
        this.isOverdueCheck = value;
    }

    /**
     * 获取 是否逾期控制
     *
     */
    public Integer getIsOverdueCheck() {
        return this.isOverdueCheck;
    }

    /**
     * 设置是否占用额度
     *
     * @param value 是否占用额度
     */
    public void setIsQuotaOccupy(Integer value) {
        this.isQuotaOccupy = value;
    }

    /**
     * 获取是否占用额度
     *
     */
    public Integer getIsQuotaOccupy() {
        return this.isQuotaOccupy;
    }

    /**
     * 设置是否释放额度
     *
     * @param value 是否释放额度
     */
    public void setIsQuotaRelease(Integer value) {
        this.isQuotaRelease = value;
    }

    /**
     * 获取是否释放额度
     *
     */
    public Integer getIsQuotaRelease() {
        return this.isQuotaRelease;
    }

    /**
     * 设置是否计算逾期日期
     *
     * @param value 是否计算逾期日期
     */
    public void setIsStartDate(Integer value) {
        this.isStartDate = value;
    }

    /**
     * 获取是否计算逾期日期
     *
     */
    public Integer getIsStartDate() {
        return this.isStartDate;
    }

    /**
     * 设置释放额度节点
     *
     * @param value 释放额度节点
     */
    public void setReleaseNode(String value) {
        // Held as a String rather than a numeric id, and nothing in this class checks its content.
        this.releaseNode = value;
    }

    /**
     * 获取释放额度节点
     *
     */
    public String getReleaseNode() {
        return this.releaseNode;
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

	public Integer getIsControlPoint() {
		return isControlPoint;
	}

	public void setIsControlPoint(Integer isControlPoint) {
		this.isControlPoint = isControlPoint;
	}

	/**
	 * Only a nullable Integer is stored here; any ordering by this value is done outside the
	 * entity.
	 */
	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	@Override
    public String toString() {
        // Builds the dump with ToStringBuilder in multi-line style, labelling each value with its
        // upper-case column name in the order of this chain; a null value prints as <null>, and a
        // field added to the class shows up here only if it is also appended.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                   .append("ID", getId())
                   .append("CODE", getCode())
                   .append("NAME", getName())
                   .append("IS_QUOTA_CHECK", getIsQuotaCheck())
                   .append("IS_OVERDUE_CHECK", getIsOverdueCheck())
                   .append("IS_QUOTA_OCCUPY", getIsQuotaOccupy())
                   .append("IS_QUOTA_RELEASE", getIsQuotaRelease())
                   .append("IS_START_DATE", getIsStartDate())
				   .append("IS_CONTROL_POINT", getIsControlPoint())
                   .append("RELEASE_NODE", getReleaseNode())
                   .append("SORT", getSort())
                   .append("TENANT_ID", getTenantId())
                   .append("INSTANCE_ID", getInstanceId())
                   .append("EXTENSION", getExtension())
                   .append("CREATE_PERSON", getCreatePerson())
                   .append("CREATE_TIME", getCreateTime())
                   .append("UPDATE_PERSON", getUpdatePerson())
                   .append("UPDATE_TIME", getUpdateTime())
                   .append("DR", getDr())
                   .toString();
    }

}
