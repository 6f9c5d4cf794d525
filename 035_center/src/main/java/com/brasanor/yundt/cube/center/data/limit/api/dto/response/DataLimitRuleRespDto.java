/*
 * Response bean describing one data permission rule. It holds the rule code, the domain and entity
 * it governs, a condition expression string, comma-separated action and visible-field codes, an
 * enabled flag, the owning role, the application instance name and a scene code. It only stores
 * values through getters and setters; parsing the expression or splitting the comma lists is left
 * to whoever reads it.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DataLimitRuleRespDto", description = "数据权限规则响应对象")
public class DataLimitRuleRespDto extends BaseDto {

    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("规则编码")
    private String code;

    @ApiModelProperty("领域编码")
    private String domainCode;

    @ApiModelProperty("实体编码")
    private String entityCode;

    @ApiModelProperty("实体名称")
    private String entityName;

    /**
     * The expression is kept as one opaque string; this class neither parses nor checks it.
     */
    @ApiModelProperty("条件配置")
    private String expression;

    /**
     * Several action codes share one string: two codes a and b arrive as "a,b", and callers split
     * on commas to get them back.
     */
    @ApiModelProperty("动作存储编码，逗号分隔")
    private String actions;

    /**
     * Callers that split this value must handle the empty case on its own, because in Java
     * "".split(",") yields one empty element rather than none.
     */
    @ApiModelProperty("可见字段存储编码，逗号分隔，为空是，默认为不限制")
    private String visibleFields;

    /**
     * Declared as Integer rather than int, so the status can be null when it is not set; only 1
     * and 0 carry a meaning in the description.
     */
    @ApiModelProperty("状态，1启用、0停用")
    private Integer status;

    @ApiModelProperty("角色ID")
    private Long roleId;

    @ApiModelProperty("角色名称")
    private String roleName;

    @ApiModelProperty(name = "appInsName", value = "应用实例名称")
    private String appInsName;

    @ApiModelProperty("场景标识")
    private String sceneCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getActions() {
        return actions;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }

    public String getVisibleFields() {
        return visibleFields;
    }

    public void setVisibleFields(String visibleFields) {
        this.visibleFields = visibleFields;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public String getAppInsName() {
        return appInsName;
    }

    public void setAppInsName(String appInsName) {
        this.appInsName = appInsName;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
