/*
 * Holds the basic descriptive fields of one credit account for responses: the account and credited
 * entity codes and names, two dimension values, a configuration name and the ids of three linked
 * configurations (credit term model, quota check and overdue check). Every field is a plain value
 * read and written through a matching getter and setter with no checks, so any of them may be
 * null. Whatever BaseRespDto carries is inherited alongside these fields.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 信用账户-基础信息
 */
@ApiModel(value = "CreditAccountBaseRespDto", description = "信用账户基础信息")
public class CreditAccountBaseRespDto extends BaseRespDto {
    /**
     * 授信账户编号
     */
    @ApiModelProperty(name = "creditAccountCode", value = "账户编号")
    private String creditAccountCode;

    /**
     * 授信账户名称
     */
    @ApiModelProperty(name = "creditAccountName", value = "账户名称")
    private String creditAccountName;

    /**
     * 授信主体编号
     */
    @ApiModelProperty(name = "creditEntityCode", value = "授信主体编号")
    private String creditEntityCode;

    /**
     * 授信主体名称
     */
    @ApiModelProperty(name = "creditEntityName", value = "授信主体名称")
    private String creditEntityName;

    /**
     * 第二维度属性
     */
    @ApiModelProperty(name = "dim2Value", value = "产品线维度名称")
    private String dim2Value;

    /**
     * 第一维度属性
     */
    @ApiModelProperty(name = "dim1Value", value = "组织")
    private String dim1Value;

    /**
     * 配置名称
     */
    @ApiModelProperty(name = "configName", value = "配置名称")
    private String configName;

    /**
     * 账期模型配置id
     */
    @ApiModelProperty(name = "creditTermModelId", value = "账期模型配置id")
    private Long creditTermModelId;
    /**
     * 额度校验配置
     */
    @ApiModelProperty(name = "quotaStrategyId", value = "额度校验配置Id")
    private Long quotaStrategyId;
    /**
     * 逾期校验配置
     */
    @ApiModelProperty(name = "overdueStrategyId", value = "逾期校验配置Id")
    private Long overdueStrategyId;

    public String getCreditAccountCode() {
        return creditAccountCode;
    }

    public void setCreditAccountCode(String creditAccountCode) {
        this.creditAccountCode = creditAccountCode;
    }

    public String getCreditAccountName() {
        return creditAccountName;
    }

    public void setCreditAccountName(String creditAccountName) {
        this.creditAccountName = creditAccountName;
    }

    public String getCreditEntityCode() {
        return creditEntityCode;
    }

    public void setCreditEntityCode(String creditEntityCode) {
        this.creditEntityCode = creditEntityCode;
    }

    public String getCreditEntityName() {
        return creditEntityName;
    }

    public void setCreditEntityName(String creditEntityName) {
        this.creditEntityName = creditEntityName;
    }

    /**
     * The dimension values are display strings, not ids: the API model labels dim2Value as the
     * product line dimension name and dim1Value as the organisation.
     */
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

    /**
     * configName is a free text label stored on its own; nothing here keeps it in step with the
     * three configuration ids below.
     */
    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    /**
     * The three configuration links are held only as Long ids and this class holds none of their
     * contents, so a reader that needs the term model, quota check or overdue check has to load it
     * by these ids.
     */
    public Long getCreditTermModelId() {
        return creditTermModelId;
    }

    public void setCreditTermModelId(Long creditTermModelId) {
        this.creditTermModelId = creditTermModelId;
    }

    public Long getQuotaStrategyId() {
        return quotaStrategyId;
    }

    public void setQuotaStrategyId(Long quotaStrategyId) {
        this.quotaStrategyId = quotaStrategyId;
    }

    public Long getOverdueStrategyId() {
        return overdueStrategyId;
    }

    public void setOverdueStrategyId(Long overdueStrategyId) {
        this.overdueStrategyId = overdueStrategyId;
    }
}
