/*
 * Describes one row that failed an employee-customer import: the row's customer code, why it
 * failed, and the row's start and end times.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeCustomerImportDto", description = "员工客户导入失败行")
public class EmployeeCustomerImportDto {

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;
    @ApiModelProperty(name = "errorReason", value = "错误原因")
    private String errorReason;
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;
}
