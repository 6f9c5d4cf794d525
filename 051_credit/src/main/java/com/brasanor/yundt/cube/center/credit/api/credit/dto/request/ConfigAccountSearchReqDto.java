/*
 * Query object for looking up credit accounts under one configuration. It adds account and entity
 * text filters, the configuration type and id, a bind flag, a config name and an org id on top of
 * PageDto. Plain getters and setters carry the values, and only type and isBind start non-null.
 * Any other field left unset stays null, and how null is treated is decided wherever the query is
 * built.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 配置的信用账户 查询对象
 * </p>
 *
 */
@ApiModel(value = "ConfigAccountSearchReqDto", description = "配置的信用账户请求参数")
public class ConfigAccountSearchReqDto extends PageDto {

    @ApiModelProperty(name = "creditAccountCode", value = "账户编号")
    private String creditAccountCode;

    @ApiModelProperty(name = "creditAccountName", value = "账户名称")
    private String creditAccountName;

    @ApiModelProperty(name = "creditEntityName", value = "授信主体名称")
    private String creditEntityName;

    /**
     * Defaults to 1, which the annotation maps to the account-term model. A request that omits the
     * field therefore searches that configuration type. A JSON body that sends an explicit null
     * passes null to the setter and clears the default.
     */
    @ApiModelProperty(name = "type", value = "配置类型（1.账期模型 2.额度校验，3.逾期校验，4.组织维护，5.产品线维护，6.项目维护）ConfigType")
    private Integer type = 1;

    @ApiModelProperty(name = "id", value = "配置ID")
    private Long id;

    /**
     * Defaults to 1, which the annotation marks as "no", so a request that omits the flag gets the
     * non-bound query. Only an explicit 2 asks for the bound query.
     */
    @ApiModelProperty(name = "isBind", value = "是否绑定查询：1.否，2.是 YesOrNoStatus")
    private Integer isBind = 1;

    @ApiModelProperty(name = "configName", value = "配置名称")
    private String configName;

    private Long orgId;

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

    public String getCreditEntityName() {
        return creditEntityName;
    }

    public void setCreditEntityName(String creditEntityName) {
        this.creditEntityName = creditEntityName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIsBind() {
        return isBind;
    }

    public void setIsBind(Integer isBind) {
        this.isBind = isBind;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
