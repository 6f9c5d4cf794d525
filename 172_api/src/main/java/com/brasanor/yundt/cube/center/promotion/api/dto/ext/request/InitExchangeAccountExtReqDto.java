package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 初始化换购额度账户请求扩展dto
 * </p>
 *
 */

@Getter
@Setter
@ApiModel(value = "InitExchangeAccountExtReqDto", description = "初始化换购额度账户请求扩展dto")
public class InitExchangeAccountExtReqDto extends BaseVo {

    /**
     * 客户-第三方id
     */
    @ApiModelProperty(name = "thirdPartyId", value = "客户-第三方id")
    private String thirdPartyId;

    /**
     * 换购活动id
     */
    @ApiModelProperty(name = "activityId", value = "换购活动id")
    private Long activityId;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
}
