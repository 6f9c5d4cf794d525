/*
 * Filter for finding which regions are linked to a person. It can narrow by employee, user or
 * merchant id, and by one region code or a list of codes.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>人员关联区域查询</p>
 */
@Data
@ApiModel(value = "EmployeeRegionQueryReqDto", description = "人员关联区域查询")
public class EmployeeRegionQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "employeeId", value = "人员ID")
    private Long employeeId;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "merchantId", value = "商家ID(组织ID)")
    private Long merchantId;

    @ApiModelProperty(name = "regionCode", value = "区域编码")
    private String regionCode;

    /**
     * regionCodes sits beside the single regionCode. The class neither merges the two nor rejects
     * an empty list.
     */
    @ApiModelProperty(name = "regionCodes", value = "区域编码集合")
    private List<String> regionCodes;
}
