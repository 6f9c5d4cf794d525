/*
 * Request carrying a shop, identified by id and code, a customer id and a list of activity ids,
 * used to add exchange-purchase goods. Lombok @Data generates the accessors, and the class
 * inherits whatever BaseVo defines.
 */
package com.brasanor.yundt.module.trade.api.dto.request.activity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @description 添加换购商品列表请求dto
 **/
@Data
@ApiModel(value = "TradeExchangeActivityReqDto", description = "添加换购商品列表请求dto")
public class TradeExchangeActivityReqDto extends BaseVo {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * May be null or empty; no size or content rule is enforced here.
     */
    @ApiModelProperty(name = "activityIds", value = "活动id集合")
    private List<Long> activityIds;

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
}
