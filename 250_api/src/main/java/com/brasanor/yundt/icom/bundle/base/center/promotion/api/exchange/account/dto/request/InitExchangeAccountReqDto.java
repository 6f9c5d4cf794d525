package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 初始化换购额度账户请求dto
 * </p>
 **/
@ApiModel(value = "InitExchangeAccountReqDto", description = "初始化换购额度账户请求dto")
@Data
public class InitExchangeAccountReqDto extends BaseVo {

    /**
     * 换购活动id
     */
    @NotNull(message = "换购活动id不能为空")
    @ApiModelProperty(name = "activityId", value = "换购活动id")
    private Long activityId;
    /**
     * 客户id
     */
    @NotNull(message = "客户id不能为空")
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
}
