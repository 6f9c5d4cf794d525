/*
 * Query for an employee's customer blacklist, narrowed by merchant id and employee id.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeCustomerBlacklistQueryReqDto", description = "员工客户黑名单查询")
public class EmployeeCustomerBlacklistQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "merchantId", value = "商家id")
    private Long merchantId;

    @ApiModelProperty(name = "employeeId", value = "员工id")
    private Long employeeId;
}
