/*
 * Carries one credit ledger entry back to API callers: a change in quota on a credit account,
 * either occupied or released. It keeps its own id with overriding getId and setId. The other
 * fields hold the account and its owner type, the credit detail, the amount changed and the
 * available quota after it, plus the linked form code and the reason. Getters and setters only
 * pass values through.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value="CreditUsageRecordRespDto", description="信用流水")
public class CreditUsageRecordRespDto extends BaseRespDto{
    /**
     * Declared here rather than read from BaseRespDto; because getId and setId override the base
     * methods, code that reaches this object through a BaseRespDto reference also reads and writes
     * this field.
     */
    @ApiModelProperty(name = "Id", value = "Id")
    private Long id;

    @ApiModelProperty(name = "creditAccountId", value = "信用账户Id")
    private Long creditAccountId;

    @ApiModelProperty(name = "creditAccountCode", value = "信用账户编号")
    private String creditAccountCode;

    /**
     * Kind of party the account's credit is granted to: 1 credit group, 2 sharing group, 3
     * customer.
     */
    @ApiModelProperty(name="creditEntityType",value = "信用账户的授信主体类型：（1.信用组，2.共享组，3.客户）")
    private Integer creditEntityType;

    /**
     * dim1Value holds the organisation and dim2Value the product-line dimension name, both as
     * display strings rather than ids.
     */
    @ApiModelProperty(name = "dim2Value", value = "产品线维度名称")
    private String dim2Value;

    @ApiModelProperty(name = "dim1Value", value = "组织")
    private String dim1Value;

    @ApiModelProperty(name = "creditDetailId", value = "授信明细ID")
    private Long creditDetailId;

    /**
     * Direction code: 2 means quota was occupied and 1 that it was released; the amount itself is
     * in quota.
     */
    @ApiModelProperty(name = "usageType", value = "类型（2.占用1.释放）")
    private Integer usageType;

    @ApiModelProperty(name = "usageRecordNo", value = "信用流水编号")
    private String usageRecordNo;

    @ApiModelProperty(name = "remark", value = "变动原因")
    private String remark;

    @ApiModelProperty(name = "formCode", value = "关联单号")
    private String formCode;

    @ApiModelProperty(name = "quota", value = "变动额度")
    private BigDecimal quota;

    /**
     * Available quota after this change has been applied, not before it.
     */
    @ApiModelProperty(name = "remainingQuota", value = "变动后可用额度")
    private BigDecimal remainingQuota;

    @ApiModelProperty(name = "creditUsageStatus", value = "状态")
    private Integer creditUsageStatus;

    /**
     * customerId and orgInfoId carry no ApiModelProperty, so the API docs give them no name or
     * description, unlike the other fields.
     */
    private Long customerId;

    private Long orgInfoId;

    /**
     * Its annotation repeats the field name as the description.
     */
    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * Overrides the base accessor so callers see this class's own id field.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreditAccountId() {
        return creditAccountId;
    }

    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }

    public String getCreditAccountCode() {
        return creditAccountCode;
    }

    public void setCreditAccountCode(String creditAccountCode) {
        this.creditAccountCode = creditAccountCode;
    }

    public String getDim2Value() {
        return dim2Value;
    }

    public void setDim2Value(String dim2Value) {
        this.dim2Value = dim2Value;
    }

    public String getDim1Value() {
        return dim1Value;
    }

    public void setDim1Value(String dim1Value) {
        this.dim1Value = dim1Value;
    }

    public Long getCreditDetailId() {
        return creditDetailId;
    }

    public void setCreditDetailId(Long creditDetailId) {
        this.creditDetailId = creditDetailId;
    }

    public Integer getUsageType() {
        return usageType;
    }

    public void setUsageType(Integer usageType) {
        this.usageType = usageType;
    }

    public String getUsageRecordNo() {
        return usageRecordNo;
    }

    public void setUsageRecordNo(String usageRecordNo) {
        this.usageRecordNo = usageRecordNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFormCode() {
        return formCode;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public BigDecimal getQuota() {
        return quota;
    }

    public void setQuota(BigDecimal quota) {
        this.quota = quota;
    }

    public BigDecimal getRemainingQuota() {
        return remainingQuota;
    }

    public void setRemainingQuota(BigDecimal remainingQuota) {
        this.remainingQuota = remainingQuota;
    }

    public Integer getCreditUsageStatus() {
        return creditUsageStatus;
    }

    public void setCreditUsageStatus(Integer creditUsageStatus) {
        this.creditUsageStatus = creditUsageStatus;
    }

    public Integer getCreditEntityType() {
        return creditEntityType;
    }

    public void setCreditEntityType(Integer creditEntityType) {
        this.creditEntityType = creditEntityType;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
