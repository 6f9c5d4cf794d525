/*
 * Carries one credit account's data across the API as a plain mutable bean: every field starts
 * null, is filled through its setter and read back through its getter, and no method touches any
 * field but its own. Identity, dimension, status, strategy, quota, validity, customer and
 * organisation data sit side by side, and the class neither derives nor checks any value from
 * another. Swagger reads the @ApiModelProperty labels to document each field, and any bean-based
 * mapper sees one property per getter/setter pair. The order of fields in the source has no effect
 * on behaviour.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>Description: 信用账户Eo对象 </p>
 */
@ApiModel(value = "CreditAccountRespDto", description = "信用账户Eo对象")
@SuppressWarnings("serial")
public class CreditAccountRespDto extends BaseRespDto {

    /**
     * A boxed Long, so an unset id stays null rather than zero; nothing in this class assigns or
     * validates it.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "creditAccountCode", value = "账户编号")
    private String creditAccountCode;

    @ApiModelProperty(name = "creditAccountName", value = "账户名称")
    private String creditAccountName;

    @ApiModelProperty(name = "creditEntityId", value = "授信主体Id")
    private Long creditEntityId;

    @ApiModelProperty(name = "creditEntityName", value = "授信主体名称")
    private String creditEntityName;

    /**
     * Each of the three dimension slots pairs an id with a display value, and dim1 also has
     * dim1Code further down; the bean keeps them unlinked, so a caller that sets one id must set
     * the matching value itself.
     */
    @ApiModelProperty(name = "dim1Id", value = "组织维度值id")
    private Long dim1Id;

    @ApiModelProperty(name = "dim1Value", value = "组织维度值")
    private String dim1Value;

    @ApiModelProperty(name = "dim2Id", value = "产品线维度值id")
    private Long dim2Id;

    @ApiModelProperty(name = "dim2Value", value = "产品线维度值")
    private String dim2Value;

    @ApiModelProperty(name = "dim3Id", value = "项目维度值id")
    private Long dim3Id;

    @ApiModelProperty(name = "dim3Value", value = "项目维度值")
    private String dim3Value;

    /**
     * A raw Integer: the documentation label lists 1, 2 and 3, but the setter stores any number or
     * null, so callers should compare with equals or unbox only after a null check.
     */
    @ApiModelProperty(name = "creditAccountStatus", value = "状态(1正常,2冻结,3注销)")
    private Integer creditAccountStatus;

    @ApiModelProperty(name = "creditTermModelId", value = "账期模型id")
    private Long creditTermModelId;

    /**
     * quotaStrategyId and overdueStrategyId hold only the ids of strategies; no strategy logic
     * runs in this bean.
     */
    @ApiModelProperty(name = "quotaStrategyId", value = "额度校验策略")
    private Long quotaStrategyId;

    /**
     * The quota amounts here and further down are independent BigDecimals; none is computed from
     * another in this class, so amounts that are meant to agree stay consistent only if whoever
     * fills the bean sets them that way.
     */
    @ApiModelProperty(name = "accountQuota", value = "账号额度")
    private BigDecimal accountQuota;

    @ApiModelProperty(name = "overdueStrategyId", value = "逾期校验策略")
    private Long overdueStrategyId;

    @ApiModelProperty(name = "accountUsedQuota", value = "已用额度")
    private BigDecimal accountUsedQuota;

    @ApiModelProperty(name = "orgInfoId", value = "组织ID")
    private Long orgInfoId;
    
    /**
     * The validity window is two separate Dates; nothing checks that validStartTime comes before
     * validEndTime, and either one may be null.
     */
    @ApiModelProperty(name = "validStartTime", value = "授信开始时间")
    private Date validStartTime;
    
    @ApiModelProperty(name = "validEndTime", value = "授信结束时间")
    private Date validEndTime;
    
    @ApiModelProperty(name = "totalQuota", value = "总授信额度")
    private BigDecimal totalQuota;
    
    @ApiModelProperty(name = "availableQuota", value = "可用额度")
    private BigDecimal availableQuota;
    
    @ApiModelProperty(name = "frozenQuota", value = "占用额度")
    private BigDecimal frozenQuota;
    
    @ApiModelProperty(name = "receivableQuota", value = "应收货款额度")
    private BigDecimal receivableQuota;
    
    @ApiModelProperty(name = "overdueQuota", value = "过期应抵减的额度")
    private BigDecimal overdueQuota;
    
    @ApiModelProperty(name = "customerNo", value = "客户编码")
    private String customerNo;
    
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    
    @ApiModelProperty(name = "creditEntityCode", value = "授信主体编码")
    private String creditEntityCode;
    
    @ApiModelProperty(name = "customerType", value = "客户类型")
    private String customerType;
    
    @ApiModelProperty(name = "dim1Code", value = "所属组织编码")
    private String dim1Code;
    
    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;
    
    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;
    
    /**
     * dataLimit is an opaque String to this class; the bean neither parses it nor applies it.
     */
    @ApiModelProperty(name = "dataLimit", value = "数据权限控制字段")
    private String dataLimit;

    /**
     * The setters and getters from here to the end are plain field accessors with no validation or
     * conversion, so null is accepted and returned for every field.
     */
    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }
    public void setCreditAccountCode(String creditAccountCode) {
        this.creditAccountCode = creditAccountCode;
    }
    public String getCreditAccountCode() {
        return this.creditAccountCode;
    }
    public void setCreditAccountName(String creditAccountName) {
        this.creditAccountName = creditAccountName;
    }
    public String getCreditAccountName() {
        return this.creditAccountName;
    }
    public void setCreditEntityId(Long creditEntityId) {
        this.creditEntityId = creditEntityId;
    }
    public Long getCreditEntityId() {
        return this.creditEntityId;
    }
    public void setCreditEntityName(String creditEntityName) {
        this.creditEntityName = creditEntityName;
    }
    public String getCreditEntityName() {
        return this.creditEntityName;
    }
    public void setDim1Id(Long dim1Id) {
        this.dim1Id = dim1Id;
    }
    public Long getDim1Id() {
        return this.dim1Id;
    }
    public void setDim1Value(String dim1Value) {
        this.dim1Value = dim1Value;
    }
    public String getDim1Value() {
        return this.dim1Value;
    }
    public void setDim2Id(Long dim2Id) {
        this.dim2Id = dim2Id;
    }
    public Long getDim2Id() {
        return this.dim2Id;
    }
    public void setDim2Value(String dim2Value) {
        this.dim2Value = dim2Value;
    }
    public String getDim2Value() {
        return this.dim2Value;
    }
    public void setDim3Id(Long dim3Id) {
        this.dim3Id = dim3Id;
    }
    public Long getDim3Id() {
        return this.dim3Id;
    }
    public void setDim3Value(String dim3Value) {
        this.dim3Value = dim3Value;
    }
    public String getDim3Value() {
        return this.dim3Value;
    }
    public void setCreditAccountStatus(Integer creditAccountStatus) {
        this.creditAccountStatus = creditAccountStatus;
    }
    public Integer getCreditAccountStatus() {
        return this.creditAccountStatus;
    }
    public void setCreditTermModelId(Long creditTermModelId) {
        this.creditTermModelId = creditTermModelId;
    }
    public Long getCreditTermModelId() {
        return this.creditTermModelId;
    }
    public void setQuotaStrategyId(Long quotaStrategyId) {
        this.quotaStrategyId = quotaStrategyId;
    }
    public Long getQuotaStrategyId() {
        return this.quotaStrategyId;
    }
    public void setAccountQuota(BigDecimal accountQuota) {
        this.accountQuota = accountQuota;
    }
    public BigDecimal getAccountQuota() {
        return this.accountQuota;
    }
    public void setOverdueStrategyId(Long overdueStrategyId) {
        this.overdueStrategyId = overdueStrategyId;
    }
    public Long getOverdueStrategyId() {
        return this.overdueStrategyId;
    }
    public void setAccountUsedQuota(BigDecimal accountUsedQuota) {
        this.accountUsedQuota = accountUsedQuota;
    }
    public BigDecimal getAccountUsedQuota() {
        return this.accountUsedQuota;
    }
    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
    public Long getOrgInfoId() {
        return this.orgInfoId;
    }
	/**
	 * Dates are stored and returned by reference: the getter hands out the same mutable Date the
	 * setter received, so a caller changing that object also changes what this bean reports.
	 */
	public Date getValidStartTime() {
		return validStartTime;
	}
	public void setValidStartTime(Date validStartTime) {
		this.validStartTime = validStartTime;
	}
	public Date getValidEndTime() {
		return validEndTime;
	}
	public void setValidEndTime(Date validEndTime) {
		this.validEndTime = validEndTime;
	}
	/**
	 * BigDecimal is immutable, so a returned reference cannot alter this bean's amount; note that
	 * BigDecimal.equals also compares scale, so 100 and 100.00 are unequal while compareTo gives
	 * 0.
	 */
	public BigDecimal getTotalQuota() {
		return totalQuota;
	}
	public void setTotalQuota(BigDecimal totalQuota) {
		this.totalQuota = totalQuota;
	}
	public BigDecimal getAvailableQuota() {
		return availableQuota;
	}
	public void setAvailableQuota(BigDecimal availableQuota) {
		this.availableQuota = availableQuota;
	}
	public BigDecimal getFrozenQuota() {
		return frozenQuota;
	}
	public void setFrozenQuota(BigDecimal frozenQuota) {
		this.frozenQuota = frozenQuota;
	}
	public BigDecimal getReceivableQuota() {
		return receivableQuota;
	}
	public void setReceivableQuota(BigDecimal receivableQuota) {
		this.receivableQuota = receivableQuota;
	}
	public BigDecimal getOverdueQuota() {
		return overdueQuota;
	}
	public void setOverdueQuota(BigDecimal overdueQuota) {
		this.overdueQuota = overdueQuota;
	}
	public String getCustomerNo() {
		return customerNo;
	}
	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getCreditEntityCode() {
		return creditEntityCode;
	}
	public void setCreditEntityCode(String creditEntityCode) {
		this.creditEntityCode = creditEntityCode;
	}
	public String getCustomerType() {
		return customerType;
	}
	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}
	public String getDim1Code() {
		return dim1Code;
	}
	public void setDim1Code(String dim1Code) {
		this.dim1Code = dim1Code;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	/**
	 * The dataLimit accessors close the list; the class has no generated accessors, so a new field
	 * added above needs its own getter and setter written here.
	 */
	public String getDataLimit() {
		return dataLimit;
	}
	public void setDataLimit(String dataLimit) {
		this.dataLimit = dataLimit;
	}
}
