/*
 * Request parameters for finding trade-in items that conflict with other promotions, scoped by
 * shop, platform, region and customer. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 查询冲突换购商品的请求参数
 */
@ApiModel(value = "ConflictSingleItemReqDto", description = "查询冲突换购商品请求dto")
@Data
public class ConflictSingleItemReqDto extends BaseVo {

	/**
	 * Marked required only in the Swagger text. No validation annotation is declared on this field
	 * or on shopId.
	 */
	@ApiModelProperty(name = "itemIds",value = "换购商品Id，必填")
	private List<Long> itemIds;
	
	@ApiModelProperty(name = "shopId",value = "店铺id，必填")
	private Long shopId;
	/**
	 * 0. 全部
	 * 1.H5
	 * 2.PC
	 */
	@ApiModelProperty(name = "mallType",value = "适用平台 0. 全部。1.H5 2.PC")
	private Integer mallType;
	@ApiModelProperty(name = "regionCodes",value = "区域")
	private List<String> regionCodes;
	@ApiModelProperty(name = "customerTypeIds",value = "客户类型")
	private List<Long> customerTypeIds;
	@ApiModelProperty(name = "customerIds",value = "客户id")
	private List<Long> customerIds;
	/**
	 * An Integer mode, so null is possible when the caller omits it.
	 */
	@ApiModelProperty(name = "selectCustomer",value = "指定客户类型")
	private Integer selectCustomer;
	/**
	 * 排除指定的客户的id
	 */
	@ApiModelProperty(name = "blackCustomerIds",value = "剔除客户id")
	private List<Long> blackCustomerIds;

	/**
	 * Ids of activities to leave out of the conflict search.
	 */
	@ApiModelProperty(name = "excludeActivityIds",value = "排除活动id")
	private List<Long> excludeActivityIds;
}
