/*
 * One blacklist entry: a customer, given by id, code, name, region names and type, that is
 * excluded for a merchant's employee over a time window.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeCustomerBlacklistReqDto", description = "员工客户黑名单")
public class EmployeeCustomerBlacklistReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /**
     * The region names are held as a single String, not as a list.
     */
    @ApiModelProperty(name = "customerRegionNames", value = "客户区域名称")
    private String customerRegionNames;
    /**
     * The customer type is given both as an id and as its display name.
     */
    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;
    @ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
    private String customerTypeName;
    @ApiModelProperty(name = "employeeId", value = "员工id")
    private Long employeeId;
    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;
    @ApiModelProperty(name = "merchantId", value = "商家id")
    private Long merchantId;
    /**
     * startTime and endTime bound the period in which the entry applies.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;
}
