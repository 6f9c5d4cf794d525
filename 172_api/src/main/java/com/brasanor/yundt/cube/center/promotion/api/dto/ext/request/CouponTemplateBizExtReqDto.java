/*
 * Business request for coupon templates that names the activities by id and gives the current
 * customer's organization id, on top of the fields inherited from the shared base request.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "CouponTemplateBizExtReqDto", description = "活动模板业务扩展请求Dto")
@Data
public class CouponTemplateBizExtReqDto extends BaseReqDto {

    /**
     * 活动ids集合
     */
    @ApiModelProperty(name = "activityIds", value = "活动id集合")
    public List<Long> activityIds;


    /**
     * 当前客户的组织id
     */
    @ApiModelProperty(name = "currentUserOrgId", value = "当前客户的组织id")
    public Long currentUserOrgId;

}
