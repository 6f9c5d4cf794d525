/*
 * Describes one entry in an employee's customer-management scope. It records the employee and
 * user, the sales organization by id, code and name, and a target that is either a business area
 * or a single customer. Request-level fields come from BaseReqDto. The accessors store and return
 * values unchanged, so the one-of rule between area and customer is documented but not enforced
 * here.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DgCsREmployeeManageCustomerDto", description = "请求基础信息")
public class DgCsREmployeeManageCustomerDto extends BaseReqDto {

    @ApiModelProperty(name = "organizationName", value = "销售组织名称")
    private String organizationName;

    /**
     * customerCode and customerName describe the customer named by customerId. No lookup fills
     * them in, so they can disagree with that id.
     */
    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "employeeId", value = "员工id")
    private Long employeeId;

    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;

    @ApiModelProperty(name = "organizationId", value = "销售组织id")
    private Long organizationId;

    /**
     * Documented as exclusive with customerId, but neither setter clears the other. Calling
     * setAreaId(10L) and then setCustomerId(20L) leaves both set, and the consumer must detect
     * that case.
     */
    @ApiModelProperty(name = "areaId", value = "业务区域 和 customerId两者只能一个有值")
    private Long areaId;

    /**
     * The organization is held three ways, as id, code and name. These are independent fields and
     * are not kept consistent with each other.
     */
    @ApiModelProperty(name = "organizationCode", value = "销售组织编码")
    private String organizationCode;

    /**
     * Names the area given by areaId. Like the customer fields, it is filled by the caller and
     * never derived here.
     */
    @ApiModelProperty(name = "areaName", value = "业务区域名称")
    private String areaName;

    @ApiModelProperty(name = "customerId", value = "业务区域 和 customerId两者只能一个有值")
    private Long customerId;

    /**
     * Setters assign directly, with no null checks and no enforcement of the area-or-customer
     * rule.
     */
    public void setOrganizationName(String organizationName){
         this.organizationName = organizationName;
    }

    public void setCustomerCode(String customerCode){
         this.customerCode = customerCode;
    }

    public void setEmployeeId(Long employeeId){
         this.employeeId = employeeId;
    }

    public void setUserId(Long userId){
         this.userId = userId;
    }

    public void setCustomerName(String customerName){
         this.customerName = customerName;
    }

    public void setOrganizationId(Long organizationId){
         this.organizationId = organizationId;
    }

    public void setAreaId(Long areaId){
         this.areaId = areaId;
    }

    public void setOrganizationCode(String organizationCode){
         this.organizationCode = organizationCode;
    }

    public void setAreaName(String areaName){
         this.areaName = areaName;
    }

    public void setCustomerId(Long customerId){
         this.customerId = customerId;
    }

    /**
     * Getters return the stored values as they are. A null means the field was never set or was
     * set to null.
     */
    public String getOrganizationName(){
         return this.organizationName;
    }

    public String getCustomerCode(){
         return this.customerCode;
    }

    public Long getEmployeeId(){
         return this.employeeId;
    }

    public Long getUserId(){
         return this.userId;
    }

    public String getCustomerName(){
         return this.customerName;
    }

    public Long getOrganizationId(){
         return this.organizationId;
    }

    public Long getAreaId(){
         return this.areaId;
    }

    public String getOrganizationCode(){
         return this.organizationCode;
    }

    public String getAreaName(){
         return this.areaName;
    }

    public Long getCustomerId(){
         return this.customerId;
    }

}
