/*
 * Extends the shared activity list row with the shop name and the exchange-purchase details. It
 * has Lombok getters and setters only, so equals and toString come from the parent or Object.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.ExchangeActivityDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * @Classname ExchangeListQueryRespDto
 */
@Getter
@Setter
@ApiModel(value = "ExchangeListQueryRespDto", description = "活动列表信息dto")
public class ExchangeListQueryRespDto extends ActivityListRespDto{

    @ApiModelProperty("店铺名字")
    private String shopName;

    /**
     * Holds a single ExchangeActivityDto, not a collection.
     */
    @ApiModelProperty(name = "exchangeActivityDtos", value = "换购活动dto")
    private ExchangeActivityDto exchangeActivityDtos;
}
