package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 使用换购额度账户请求扩展dto
 * </p>
 *
 */

@Data
@ApiModel(value = "ExchangeAccountUseExtReq", description = "使用换购额度账户请求扩展dto")
public class ExchangeAccountUseExtReq extends BaseVo {

    /**
     * 订单编号
     */
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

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

    /**
     * 累计金额
     */
    @ApiModelProperty(name = "changeAvaBalance", value = "累计金额")
    private BigDecimal changeAvaBalance;

    /**
     * 使用金额
     */
    @ApiModelProperty(name = "changeUsedBalance", value = "使用金额")
    private BigDecimal changeUsedBalance;


    /**
     * 客户-第三方id
     */
    @ApiModelProperty(name = "thirdPartyId", value = "客户-第三方id")
    private String thirdPartyId;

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
