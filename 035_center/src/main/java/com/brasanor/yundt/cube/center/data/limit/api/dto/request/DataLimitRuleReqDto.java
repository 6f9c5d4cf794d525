/*
 * Filter for querying data limit rules by rule id, domain code, entity code, entity name and role
 * id. No field has a validation annotation, so any of them may arrive null.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 数据权限规则查询请求对象
 */
@ApiModel(value = "DataLimitRuleReqDto", description = "数据权限规则查询请求对象")
public class DataLimitRuleReqDto extends RequestDto {

    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("领域编码")
    private String domainCode;

    @ApiModelProperty("实体编码")
    private String entityCode;

    @ApiModelProperty("实体名称")
    private String entityName;

    /**
     * Takes a single role id directly, whereas RuleConfigReqDto carries a list of identity ids
     * together with a separate identity type code.
     */
    @ApiModelProperty("角色id")
    private Long roleId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }
}
