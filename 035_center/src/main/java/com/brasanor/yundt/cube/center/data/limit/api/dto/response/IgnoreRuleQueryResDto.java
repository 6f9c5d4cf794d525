/*
 * Response row for a data limit ignore entry: the domain and the entity code and name it covers,
 * the scene code, and the role by both id and name. Its domain, entity and role id fields mirror
 * the filter fields of DataLimitRuleReqDto, and it adds sceneCode and roleName.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 忽略数据权限规则响应对象
 */
@ApiModel(value = "IgnoreRuleQueryResDto", description = "忽略数据权限规则响应对象")
public class IgnoreRuleQueryResDto extends BaseDto {

    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("领域编码")
    private String domainCode;

    @ApiModelProperty("实体编码")
    private String entityCode;

    @ApiModelProperty("实体名称")
    private String entityName;

    /**
     * Scene code as used in RuleConfigReqDto, whose label treats an empty value as the default
     * scene.
     */
    @ApiModelProperty("场景编码")
    private String sceneCode;

    @ApiModelProperty("角色id")
    private Long roleId;

    /**
     * Carried alongside roleId, so the row names its role without a second lookup.
     */
    @ApiModelProperty("角色名称")
    private String roleName;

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

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
