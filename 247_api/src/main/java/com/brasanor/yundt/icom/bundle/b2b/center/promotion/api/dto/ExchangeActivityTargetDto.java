/*
 * Gathers the input for an exchange activity target check: an activity template id, a mall type, a
 * list of customers, and SKU lists grouped by shop. Lombok @Getter and @Setter generate the
 * accessors, and the class adds no behaviour beyond RequestDto.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ItemSkuDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

@Getter
@Setter
@ApiModel(value = "ExchangeActivityTargetDto", description = "换购活动目标校验Dto")
public class ExchangeActivityTargetDto extends RequestDto {

    @ApiModelProperty(name = "activityTemplateId", value = "活动模板id")
    private Long activityTemplateId;

    @ApiModelProperty(name = "mallType", value = "商城类型")
    private Integer mallType;

    @ApiModelProperty(name = "customerRespDtos", value = "客户信息")
    private List<CustomerRespDto> customerRespDtos;

    /**
     * Keyed by shop id, with each value holding that shop's ItemSkuDto entries. A shop with no
     * SKUs can appear with an empty list or be absent, and nothing here tells the two apart.
     */
    @ApiModelProperty(name = "shopSkuIds", value = "店铺sku集合(key:店铺id)")
    private Map<Long, List<ItemSkuDto>> shopSkuIds;
}
