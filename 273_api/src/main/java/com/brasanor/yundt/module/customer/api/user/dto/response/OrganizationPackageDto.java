/*
 * Carries two lists of organizations back to a caller as one Swagger-documented response object.
 * It only stores and returns the list references it is given, with no copying, validation or null
 * checks.
 */
package com.brasanor.yundt.module.customer.api.user.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 *  组织权限包装dto
 * </p>
 *
 */
@ApiModel(value = "OrganizationPackageDto", description = "组织权限包装dto")
public class OrganizationPackageDto {

    @ApiModelProperty(name = "fullAddOrgs", value = "新增时用户完整的组织")
    private List<OrganizationDto> fullAddOrgs;

    @ApiModelProperty(name = "currShowOrgs", value = "回显时用户当前的组织")
    private List<OrganizationDto> currShowOrgs;

    /**
     * The no-argument constructor leaves both lists null, so callers reading the getters must
     * handle null.
     */
    public OrganizationPackageDto() {
    }

    /**
     * Stores both arguments as given, and accepts null for either.
     */
    public OrganizationPackageDto(List<OrganizationDto> fullAddOrgs, List<OrganizationDto> currShowOrgs) {
        this.fullAddOrgs = fullAddOrgs;
        this.currShowOrgs = currShowOrgs;
    }

    public List<OrganizationDto> getFullAddOrgs() {
        return fullAddOrgs;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through the getter.
     */
    public void setFullAddOrgs(List<OrganizationDto> fullAddOrgs) {
        this.fullAddOrgs = fullAddOrgs;
    }

    public List<OrganizationDto> getCurrShowOrgs() {
        return currShowOrgs;
    }

    public void setCurrShowOrgs(List<OrganizationDto> currShowOrgs) {
        this.currShowOrgs = currShowOrgs;
    }
}
