/*
 * Returns one link between a person and a sales region. It names the person by employee, user and
 * merchant ids and the region by code and name, and gives the period during which the link holds.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>人员关联区域</p>
 */
@Data
@ApiModel(value = "EmployeeRegionRespDto", description = "人员关联区域")
public class EmployeeRegionRespDto extends BaseRespDto {

    @ApiModelProperty(name = "employeeId", value = "人员ID")
    private Long employeeId;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    /**
     * Its Swagger label says merchantId also serves as the organization id.
     */
    @ApiModelProperty(name = "merchantId", value = "商家ID(组织ID)")
    private Long merchantId;

    @ApiModelProperty(name = "regionCode", value = "区域编码")
    private String regionCode;

    @ApiModelProperty(name = "regionName", value = "区域名称")
    private String regionName;

    /**
     * No ordering between startTime and endTime is enforced here.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;
}
