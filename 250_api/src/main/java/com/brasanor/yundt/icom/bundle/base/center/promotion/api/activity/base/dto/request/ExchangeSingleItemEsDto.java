/*
 * Holds one item-level record for an exchange activity, pairing item, shop and SKU ids with
 * customer scope lists. Lombok's @Data generates the accessors, toString, equals and hashCode.
 * callSuper = false makes equality compare only the fields declared here and ignore any state
 * inherited from RequestDto.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@ApiModel(value = "ExchangeSingleItemEsDto", description = "换购商品不支持单独购买商品dto")
@Data
@EqualsAndHashCode(callSuper = false)
public class ExchangeSingleItemEsDto extends RequestDto {
	/**
	 * Unlike the other ids in this class, this one is a String rather than a Long.
	 */
	private String id;
	private Long activityId;
	private Long itemId;
	private String itemName;
	private Long shopId;
	private String shopName;
	private Long skuId;
	private String activityStatus;
	@ApiModelProperty(name = "supportSingleBuy", value = "是否支持单独购买：0.支持单独购买，1.不支持单独购买")
	private Integer supportSingleBuy;
	
	@ApiModelProperty(name = "customerIds", value = "客户id")
	private List<Long> customerIds;
	@ApiModelProperty(name = "customerAreaCodes", value = "客户区域")
	private List<String> customerAreaCodes;
	@ApiModelProperty(name = "customerTypeIds", value = "客户类型")
	private List<Long> customerTypeIds;

    private Integer selectCustomer;

    private List<Integer> mallTypes;

    private Long organizationId;

    private List<Long> blackCustomerIds;

    private Long activityTemplateId;
}
