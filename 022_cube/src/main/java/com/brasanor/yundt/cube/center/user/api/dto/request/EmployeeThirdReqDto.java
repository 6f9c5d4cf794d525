/*
 * Links an internal employee id to an external employee id of a given third-party type. It uses no
 * Lombok annotations. The accessors below are hand-written and only store and return the values,
 * with no checks.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EmployeeThirdReqDto", description = "员工-第三方员工id关系表请求对象")
public class EmployeeThirdReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Described as pointing at the id column of the us_employee table.
     */
    @ApiModelProperty(name = "employeeId", value = "员工id，对应us_employee表id")
    private Long employeeId;

    /**
     * Kept as a String, unlike the internal Long ids, so external ids are not limited to numbers.
     */
    @ApiModelProperty(name = "thirdEmployeeId", value = "第三方员工id")
    private String thirdEmployeeId;

    /**
     * The description lists 1 as the only type code, and nothing here enforces it.
     */
    @ApiModelProperty(name = "type", value = "第三方类型，1企业微信")
    private Integer type;

    public Long getId() {
        return id;
    }

    /**
     * Each setter overwrites the field unconditionally, so passing null clears it.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public String getThirdEmployeeId() {
        return thirdEmployeeId;
    }

    public void setThirdEmployeeId(String thirdEmployeeId) {
        this.thirdEmployeeId = thirdEmployeeId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
