/*
 * Carries one credit account row for paged query results: its limits, the entity it is granted to,
 * the product-line and organization dimensions it is keyed on, the attached term model and check
 * strategies, and its status. Each field is a plain holder read and written through its own getter
 * and setter pair. Nothing is computed or checked here, so coded values and their display names
 * must be filled consistently by whoever builds the object. Swagger reads the annotations to
 * describe the fields in the API docs.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Instances are mutable and unsynchronized, so build one per row and do not share it between
 * threads while setters may still run.
 */
@ApiModel( value = "CreditAccountRespDto", description="信用中心分页对象")
public class CreditAccountPageRespDto extends BaseVo {
    @ApiModelProperty(name = "id", value = "账号id")
    private Long id;
    @ApiModelProperty(name = "creditAccountCode", value = "信用账户")
    private String creditAccountCode;
    /**
     * Money amounts are BigDecimal, so compare them with compareTo rather than equals, because
     * equals also compares scale and treats 100 and 100.00 as different.
     */
    @ApiModelProperty(name = "accountQuota", value = "账号额度")
    private BigDecimal accountQuota;
    @ApiModelProperty(name = "accountUsedQuota", value = "账号已用额度")
    private BigDecimal accountUsedQuota;
    /**
     * Stored as given, not derived: with accountQuota 1000 and accountUsedQuota 300 this still
     * returns whatever the builder set, not 700, unless the builder computed and set that value.
     */
    @ApiModelProperty(name = "validCreditQuota", value = "可用额度")
    private BigDecimal validCreditQuota;
    @ApiModelProperty(name = "creditEntityId", value = "授信主体Id")
    private Long creditEntityId;
    @ApiModelProperty(name = "creditEntityCode", value = "授信主体编号")
    private String creditEntityCode;
    @ApiModelProperty(name = "creditEntityName", value = "授信主体名称")
    private String creditEntityName;
    /**
     * Coded per its annotation as 3 customer, 1 credit group, 2 shared group; the setter accepts
     * any Integer or null, so an unknown code passes through unchanged.
     */
    @ApiModelProperty(name = "type", value = "主体类型（3.客户1.信用组2.共享组）")
    private Integer type;
    /**
     * Each dimension comes as an id, a value and a descriptive name in three separate fields set
     * independently, so a caller that changes the id must also update the value and description.
     */
    @ApiModelProperty(name = "dim2Id", value = "产品线维度值id")
    private Long dim2Id;
    @ApiModelProperty(name = "dim2Value", value = "产品线维度值")
    private String dim2Value;
    @ApiModelProperty(name = "dim2Desc", value = "产品线维度名称")
    private String dim2Desc;
    @ApiModelProperty(name = "dim1Id", value = "组织Id")
    private Long dim1Id;
    @ApiModelProperty(name = "dim1Value", value = "组织值")
    private String dim1Value;
    @ApiModelProperty(name = "dim1Desc", value = "组织维度名称")
    private String dim1Desc;
    /**
     * Both list getters return the stored list itself, not a copy, so a caller that adds or
     * removes elements changes this object; they return null if no list was set.
     */
    @ApiModelProperty(name = "accountItems", value = "额度与有效期")
    private List<CreditAccountItemRespDto> accountItems;
    /**
     * Holds the same element type as accountItems, so the two lists are told apart only by which
     * field they are stored in.
     */
    @ApiModelProperty(name = "accountRecords", value = "额度申请记录")
    private List<CreditAccountItemRespDto> accountApplyRecords;
    /**
     * Plain preformatted text, per its annotation a start and an end date joined by a tilde; it is
     * neither parsed nor checked here.
     */
    @ApiModelProperty(name = "dateTime", value = "有效期格式(2020-1-20 ~  2021-1-20)")
    private String dateTime;
    @ApiModelProperty(name = "creditTermModelId", value = "账期模型id")
    private Long creditTermModelId;
    @ApiModelProperty(name = "creditTermModelName", value = "账期模型名称")
    private String creditTermModelName;
    /**
     * Each linked setting (term model, overdue strategy, quota strategy) is carried as an id plus
     * a display name; nothing ties the name to the id, so both must come from the same source.
     */
    @ApiModelProperty(name = "overdueStrategyId", value = "逾期校验策略id")
    private Long overdueStrategyId;
    @ApiModelProperty(name = "overdueStrategyName", value = "逾期校验策略名称")
    private String overdueStrategyName;
    @ApiModelProperty(name = "quotaStrategyId", value = "额度校验策略id")
    private Long quotaStrategyId;
    @ApiModelProperty(name = "quotaStrategyName", value = "额度校验策略名称")
    private String quotaStrategyName;
    /**
     * Status code per its annotation: 1 normal, 2 frozen, 3 cancelled; creditAccountStatusName is
     * set separately, so setting only the code leaves the name stale or null.
     */
    @ApiModelProperty(name = "creditAccountStatus", value = "状态(1正常,2冻结,3注销)")
    private Integer creditAccountStatus;
    @ApiModelProperty(name = "creditAccountStatusName", value = "状态名称(1正常,2冻结,3注销)")
    private String creditAccountStatusName;

    /**
     * A null result means no list was set, so callers should guard before iterating.
     */
    public List<CreditAccountItemRespDto> getAccountApplyRecords() {
        return accountApplyRecords;
    }

    public void setAccountApplyRecords(List<CreditAccountItemRespDto> accountApplyRecords) {
        this.accountApplyRecords = accountApplyRecords;
    }

    public String getDim2Desc() {
        return dim2Desc;
    }

    public void setDim2Desc(String dim2Desc) {
        this.dim2Desc = dim2Desc;
    }

    public String getDim1Desc() {
        return dim1Desc;
    }

    public void setDim1Desc(String dim1Desc) {
        this.dim1Desc = dim1Desc;
    }

    public String getCreditEntityCode() {
        return creditEntityCode;
    }

    public void setCreditEntityCode(String creditEntityCode) {
        this.creditEntityCode = creditEntityCode;
    }

    public List<CreditAccountItemRespDto> getAccountItems() {
        return accountItems;
    }

    public void setAccountItems(List<CreditAccountItemRespDto> accountItems) {
        this.accountItems = accountItems;
    }

    public Long getQuotaStrategyId() {
        return quotaStrategyId;
    }

    public void setQuotaStrategyId(Long quotaStrategyId) {
        this.quotaStrategyId = quotaStrategyId;
    }

    public String getQuotaStrategyName() {
        return quotaStrategyName;
    }

    public void setQuotaStrategyName(String quotaStrategyName) {
        this.quotaStrategyName = quotaStrategyName;
    }

    public String getCreditAccountStatusName() {
        return creditAccountStatusName;
    }

    public void setCreditAccountStatusName(String creditAccountStatusName) {
        this.creditAccountStatusName = creditAccountStatusName;
    }

    public BigDecimal getAccountQuota() {
        return accountQuota;
    }

    public void setAccountQuota(BigDecimal accountQuota) {
        this.accountQuota = accountQuota;
    }

    public Integer getCreditAccountStatus() {
        return creditAccountStatus;
    }

    public void setCreditAccountStatus(Integer creditAccountStatus) {
        this.creditAccountStatus = creditAccountStatus;
    }

    public Long getOverdueStrategyId() {
        return overdueStrategyId;
    }

    public void setOverdueStrategyId(Long overdueStrategyId) {
        this.overdueStrategyId = overdueStrategyId;
    }

    public String getOverdueStrategyName() {
        return overdueStrategyName;
    }

    public void setOverdueStrategyName(String overdueStrategyName) {
        this.overdueStrategyName = overdueStrategyName;
    }

    public Long getCreditTermModelId() {
        return creditTermModelId;
    }

    public void setCreditTermModelId(Long creditTermModelId) {
        this.creditTermModelId = creditTermModelId;
    }

    public String getCreditTermModelName() {
        return creditTermModelName;
    }

    public void setCreditTermModelName(String creditTermModelName) {
        this.creditTermModelName = creditTermModelName;
    }

    public void setCreditAccountCode(String creditAccountCode) {
        this.creditAccountCode = creditAccountCode;
    }
    public String getCreditAccountCode(){
        return this.creditAccountCode;
    }
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreditEntityId() {
        return creditEntityId;
    }

    public void setCreditEntityId(Long creditEntityId) {
        this.creditEntityId = creditEntityId;
    }

    public String getCreditEntityName() {
        return creditEntityName;
    }

    public void setCreditEntityName(String creditEntityName) {
        this.creditEntityName = creditEntityName;
    }

    public Long getDim2Id() {
        return dim2Id;
    }

    public void setDim2Id(Long dim2Id) {
        this.dim2Id = dim2Id;
    }

    public String getDim2Value() {
        return dim2Value;
    }

    public void setDim2Value(String dim2Value) {
        this.dim2Value = dim2Value;
    }

    public Long getDim1Id() {
        return dim1Id;
    }

    public void setDim1Id(Long dim1Id) {
        this.dim1Id = dim1Id;
    }

    public String getDim1Value() {
        return dim1Value;
    }

    public void setDim1Value(String dim1Value) {
        this.dim1Value = dim1Value;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BigDecimal getAccountUsedQuota() {
        return accountUsedQuota;
    }

    public void setAccountUsedQuota(BigDecimal accountUsedQuota) {
        this.accountUsedQuota = accountUsedQuota;
    }

    public BigDecimal getValidCreditQuota() {
        return validCreditQuota;
    }

    public void setValidCreditQuota(BigDecimal validCreditQuota) {
        this.validCreditQuota = validCreditQuota;
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * Accepts any string, including null or empty, without checking the format described on the
     * field.
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
