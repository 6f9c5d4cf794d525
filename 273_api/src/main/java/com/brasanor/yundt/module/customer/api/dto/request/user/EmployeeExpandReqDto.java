/*
 * Extends the user center's employee request with person type, sex, chosen organization and three
 * management scopes: regions, customers and a customer blacklist. The scope lists use the same
 * element types as the areaList, customerInfoList and customerBlackList fields of
 * EmployeeExcelExtVo, and their labels match the three EmpGovernTypeEnum names. Accessors are hand
 * written and store or return the given references without copying.
 */
package com.brasanor.yundt.module.customer.api.dto.request.user;

import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "EmployeeExpandReqDto", description = "员工扩展信息")
public class EmployeeExpandReqDto extends EmployeeExtReqDto {

    /**
     * Only 1, customer staff, is documented.
     */
    @ApiModelProperty(name = "type", value = "人员类型（1：客户人员）")
    private Integer type;

    /**
     * A free string here, while WxUserInfoDto holds sex as an Integer.
     */
    @ApiModelProperty(name = "sex", value = "性别")
    private String sex;

    /**
     * orgId and organizationCode both name the chosen organization; nothing here keeps them
     * consistent.
     */
    @ApiModelProperty(name = "orgId", value = "所选组织id")
    private Long orgId;

    @ApiModelProperty(name = "organizationCode", value = "所选组织代码")
    private String organizationCode;

    /**
     * Null and an empty list are both possible; this class neither tells them apart nor defaults
     * either one.
     */
    @ApiModelProperty(name = "regionInfoList", value = "管理区域")
    private List<EmployeeRegionReqDto> regionInfoList;

    @ApiModelProperty(name = "customerInfoList", value = "管理客户")
    private List<EmployeeCustomerReqDto> customerInfoList;

    @ApiModelProperty(name = "customerBlackList", value = "管理黑名单")
    private List<EmployeeCustomerBlacklistReqDto> customerBlackList;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public List<EmployeeRegionReqDto> getRegionInfoList() {
        return regionInfoList;
    }

    public void setRegionInfoList(List<EmployeeRegionReqDto> regionInfoList) {
        this.regionInfoList = regionInfoList;
    }

    public List<EmployeeCustomerReqDto> getCustomerInfoList() {
        return customerInfoList;
    }

    public void setCustomerInfoList(List<EmployeeCustomerReqDto> customerInfoList) {
        this.customerInfoList = customerInfoList;
    }

    public List<EmployeeCustomerBlacklistReqDto> getCustomerBlackList() {
        return customerBlackList;
    }

    public void setCustomerBlackList(List<EmployeeCustomerBlacklistReqDto> customerBlackList) {
        this.customerBlackList = customerBlackList;
    }
}
