package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 换购额度账户回滚请求扩展dto
 * </p>
 *
 */

@Getter
@Setter
@ApiModel(value = "ExchangeBalanceRollBackExtReqDto", description = "换购额度账户回滚请求扩展dto")
public class ExchangeBalanceRollBackExtReqDto {

    /**
     * 订单编号
     */
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * 使用金额或者累计金额枚举
     */
    @ApiModelProperty(name = "turnoverChangeTypeStr", value = "使用金额或者累计金额枚举")
    private String turnoverChangeTypeStr;
    /***
     * 是否为大b请求
     */
    @ApiModelProperty(name = "bigBRequestFlag", value = "是否为大b请求")
    private Boolean bigBRequestFlag;
}
