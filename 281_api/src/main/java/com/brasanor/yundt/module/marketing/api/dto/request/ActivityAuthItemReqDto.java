/*
 * Request body pairing a list of activity customers with a list of activity items, for checking
 * which items those customers are authorized for. Lombok generates the accessors, and equality
 * compares only the two lists, not BaseVo's fields.
 */
package com.brasanor.yundt.module.marketing.api.dto.request;

import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ActivityCustomerDto;
import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@ApiModel(value = "ActivityAuthItemReqDto",description = "检查客户授权商品状态请求dto")
@Data
@EqualsAndHashCode(callSuper = false)
public class ActivityAuthItemReqDto extends BaseVo {
    @ApiModelProperty(name = "activityCustomers", value = "活动客户")
    private List<ActivityCustomerDto> activityCustomers;
    @ApiModelProperty(name = "activityItems", value = "活动商品")
    private List<AuthActivityItemDto> activityItems;

}
