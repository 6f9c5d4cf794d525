/*
 * Request body that describes one salesman: name, sex, organisation, linked user id, status, job
 * details and contact details. It also lists the small-b customers attached to the salesman, both
 * by customer code and as RCustomerSalesmanReqDto entries. Bean Validation annotations mark the
 * required fields name, sex, userId, status and mobileNumber. It inherits the common request
 * fields of BaseReqDto.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(value = "CustomerSalesmanReqDto", description = "业务员表Eo对象")
public class CustomerSalesmanReqDto extends BaseReqDto {

	
	  /**
	   * The salesman code has no constraint, so it may be left null.
	   */
	  @ApiModelProperty(name = "code", value = "业务员编码")
    private String code;
	    
    @NotBlank(message = "名字不允许为空")
    @ApiModelProperty(name = "name", value = "业务员名字")
    private String name;
    @NotNull(message = "性别不允许为空")
    @ApiModelProperty(name = "sex", value = "性别，0-未知，1-女，2-男")
    private Integer sex;
    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    /**
     * userId links the salesman to a user account and must not be null.
     */
    @NotNull(message = "用户id不允许为空")
    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;
    /**
     * Status is 0 disabled and 1 enabled. As with sex, only null is rejected, not an out-of-range
     * value.
     */
    @NotNull(message = "状态不允许为空")
    @ApiModelProperty(name = "status", value = "状态，0-禁用，1-启用")
    private Integer status;
    @ApiModelProperty(name = "position", value = "职位")
    private String position;
    @ApiModelProperty(name = "department", value = "部门")
    private String department;
    @ApiModelProperty(name = "mobileNumber", value = "手机号码")
    @NotBlank(message = "手机号码不允许为空")
    @Size(min = 8, max= 11, message = "手机号码格式不对")
    private String mobileNumber;
    @ApiModelProperty(name = "jobNumber", value = "员工工号")
    private String jobNumber;
    /**
     * The email is free text, and no format check is applied to it.
     */
    @ApiModelProperty(name = "email", value = "电子邮箱")
    private String email;
    @ApiModelProperty(name = "remarks", value = "备注")
    private String remarks;
    /**
     * Both lists describe small-b customers, one by code and one as full entries. Neither list is
     * annotated, so either may be null or empty, and nothing here makes the two agree.
     */
    @ApiModelProperty(name = "customerCodes" , value = "小b客户编号集合")
    private List<String> customerCodes;
    @ApiModelProperty(name = "customerSalesmanReqDtos" , value = "小b客户信息集合")
    private List<RCustomerSalesmanReqDto> customerSalesmanReqDtos;


    public List<RCustomerSalesmanReqDto> getCustomerSalesmanReqDtos() {
        return customerSalesmanReqDtos;
    }

    public void setCustomerSalesmanReqDtos(List<RCustomerSalesmanReqDto> customerSalesmanReqDtos) {
        this.customerSalesmanReqDtos = customerSalesmanReqDtos;
    }

    public List<String> getCustomerCodes() {
        return customerCodes;
    }

    public void setCustomerCodes(List<String> customerCodes) {
        this.customerCodes = customerCodes;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setCode(String code) {
		this.code = code;
	}
	
	  public String getCode() {
			return code;
		}
	  
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getSex() {
        return this.sex;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getOrgInfoId() {
        return this.orgInfoId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return this.position;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDepartment() {
        return this.department;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }
}
