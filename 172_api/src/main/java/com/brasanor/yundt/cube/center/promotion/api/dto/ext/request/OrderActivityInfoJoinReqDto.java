package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 参与活动信息
 * </p>
 *
 */
@Data
@ApiModel(value = "OrderActivityInfoJoinReqDto", description = "参与活动信息")
public class OrderActivityInfoJoinReqDto extends BaseReqDto {


    /**
     * 活动项信息
     */
    @ApiModelProperty(name = "activityList", value = "活动项信息")
    private List<EngineActivityBizReqDto> activityList;
}
