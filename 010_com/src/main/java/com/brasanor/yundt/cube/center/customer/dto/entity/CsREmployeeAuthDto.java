/*
 * Records one grant of a permission to an employee, identifying the permission by id, code and
 * name and the holder by both employee id and user id. Accessors are written by hand, one getter
 * and one setter per field, and each simply stores or returns the value with no checks. Type and
 * data-limit values are kept as raw numbers, so callers interpret them.
 */
package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 员工权限关系表 Dto
 * </p>
 *
 */
@ApiModel(value = "CsREmployeeAuthDto", description = "员工权限关系表传输对象")
public class CsREmployeeAuthDto extends BaseDto {

    @ApiModelProperty(name = "authCode", value = "权限编码")
    private String authCode;

    @ApiModelProperty(name = "authName", value = "权限名称")
    private String authName;

    @ApiModelProperty(name = "employeeId", value = "员工id")
    private Long employeeId;

    /**
     * Documented as 0 for shop permissions and 1 for warehouse permissions, but any Integer or
     * null is stored, so readers must handle other values themselves.
     */
    @ApiModelProperty(name = "type", value = "权限类型，0-店铺权限，1-仓库权限")
    private Integer type;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "authId", value = "权限id")
    private Long authId;

    /**
     * Documented as defaulting to the organisation dimension, yet nothing here assigns a default:
     * the field stays null until setDataLimitId is called.
     */
    @ApiModelProperty(name = "dataLimitId", value = "权限受控，默认是组织维度")
    private Long dataLimitId;

    /**
     * Extension object whose class declares no fields beyond BaseVo; it is null unless set through
     * setExtensionDto.
     */
    @ApiModelProperty(name = "extensionDto", value = "员工权限关系表传输对象扩展类")
    private CsREmployeeAuthDtoExtension extensionDto;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public void setDataLimitId(Long dataLimitId) {
        this.dataLimitId = dataLimitId;
    }

    public void setExtensionDto(CsREmployeeAuthDtoExtension extensionDto) {
        this.extensionDto = extensionDto;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAuthName() {
        return authName;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public Integer getType() {
        return type;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getAuthId() {
        return authId;
    }

    public Long getDataLimitId() {
        return dataLimitId;
    }

    public CsREmployeeAuthDtoExtension getExtensionDto() {
        return extensionDto;
    }
}
