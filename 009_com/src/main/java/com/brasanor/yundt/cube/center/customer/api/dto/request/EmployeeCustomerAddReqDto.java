/*
 * Binds a merchant's employee to customers over a validity period, naming them through three
 * nested lists: regions, individual customers and a customer blacklist.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeCustomerAddReqDto", description = "员工客户绑定")
public class EmployeeCustomerAddReqDto extends RequestDto {

    @ApiModelProperty(name = "employeeId", value = "员工id")
    private Long employeeId;
    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;
    @ApiModelProperty(name = "merchantId", value = "商家id")
    private Long merchantId;
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    /**
     * startTime and endTime bound the period in which the binding is in effect.
     */
    @ApiModelProperty(name = "startTime", value = "生效开始时间")
    private Date startTime;
    @ApiModelProperty(name = "endTime", value = "生效结束时间")
    private Date endTime;
    @ApiModelProperty(name = "regionInfoList", value = "区域信息")
    private List<EmployeeRegionReqDto> regionInfoList;
    @ApiModelProperty(name = "customerInfoList", value = "客户信息")
    private List<EmployeeCustomerReqDto> customerInfoList;
    /**
     * Each entry is an EmployeeCustomerBlacklistReqDto with its own customer, employee and time
     * fields.
     */
    @ApiModelProperty(name = "customerBlackList", value = "客户黑名单")
    private List<EmployeeCustomerBlacklistReqDto> customerBlackList;
}
