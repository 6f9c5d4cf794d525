/*
 * Input for checking customers against the target audience of given activities, tagged with a
 * source type. A customer can arrive in two shapes: a single CustomerReqDto or a list of
 * CustomerRespDto. These are independent fields, so a caller may fill either or both.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "TargetCustomerReqDto", description = "目标客户校验请求Dto")
public class TargetCustomerReqDto extends RequestDto {

    @ApiModelProperty(name = "activityIds", value = "活动id集合")
    private List<Long> activityIds;

    @ApiModelProperty(name = "srcType", value = "来源类型")
    private Integer srcType;

    @ApiModelProperty(name = "customerInfo", value = "客户信息")
    private CustomerReqDto customerInfo;

    @ApiModelProperty(name = "customerInfoList", value = "客户信息集合")
    private List<CustomerRespDto> customerInfoList;
}
