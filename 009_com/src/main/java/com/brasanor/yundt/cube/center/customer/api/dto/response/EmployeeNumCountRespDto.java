/*
 * Response DTO pairing one employee ID with the number of customers and the number of regions that
 * employee manages.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates the getters and setters, and each Long field stays null rather than zero until
 * it is set.
 */
@Getter
@Setter
@ApiModel(value = "EmployeeNumCountRespDto", description = "根据客户ID查询管理区域数和管理客户数返回DTO")
public class EmployeeNumCountRespDto extends BaseRespDto {
    /**
     * 人员ID
     */
    @ApiModelProperty(name = "employeeId", value = "人员ID")
    private Long employeeId;

    /**
     * 管理客户数
     */
    @ApiModelProperty(name = "customerNum", value = "管理客户数")
    private Long customerNum;

    /**
     * 管理区域数
     */
    @ApiModelProperty(name = "regionNum", value = "管理区域数")
    private Long regionNum;


}
