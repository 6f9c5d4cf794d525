/*
 * Links one department to a trade relationship, carrying the relationship id, an audit record id
 * and the department's id, code and name. Hand-written getters and setters store and return each
 * value unchanged, with no checks and no defaults. Because the department is held by id, code and
 * name at once, callers that change one must keep the other two in step.
 */
package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 交易关系部门关联表 Dto
 * </p>
 *
 */
@ApiModel(value = "DgCsRRelationDepartmentDto", description = "交易关系部门关联表传输对象")
public class DgCsRRelationDepartmentDto extends BaseDto {

    /**
     * Nullable like every field here; a record can carry an audit id, a relationship id, both or
     * neither, and nothing in this class requires either.
     */
    @ApiModelProperty(name = "auditId", value = "交易关系审核id")
    private Long auditId;

    @ApiModelProperty(name = "departmentName", value = "部门名称")
    private String departmentName;

    @ApiModelProperty(name = "departmentId", value = "部门id")
    private Long departmentId;

    @ApiModelProperty(name = "departmentCode", value = "部门编码")
    private String departmentCode;

    @ApiModelProperty(name = "relationId", value = "交易关系id")
    private Long relationId;

    /**
     * Documented as defaulting to the organisation dimension, but no default is assigned here; it
     * remains null until set.
     */
    @ApiModelProperty(name = "dataLimitId", value = "权限受控，默认是组织维度")
    private Long dataLimitId;

    /**
     * Extension object whose class adds no fields beyond BaseVo; it stays null unless
     * setExtensionDto is called.
     */
    @ApiModelProperty(name = "extensionDto", value = "交易关系部门关联表传输对象扩展类")
    private DgCsRRelationDepartmentDtoExtension extensionDto;

    public void setAuditId(Long auditId) {
        this.auditId = auditId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }

    public void setDataLimitId(Long dataLimitId) {
        this.dataLimitId = dataLimitId;
    }

    public void setExtensionDto(DgCsRRelationDepartmentDtoExtension extensionDto) {
        this.extensionDto = extensionDto;
    }

    public Long getAuditId() {
        return auditId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public Long getRelationId() {
        return relationId;
    }

    public Long getDataLimitId() {
        return dataLimitId;
    }

    public DgCsRRelationDepartmentDtoExtension getExtensionDto() {
        return extensionDto;
    }
}
