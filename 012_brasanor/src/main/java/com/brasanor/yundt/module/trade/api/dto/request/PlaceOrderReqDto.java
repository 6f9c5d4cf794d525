/*
 * Holds the input for placing or previewing an order: the items, activity and coupon choices,
 * address, customer and shop, rebate and gift-quota options, and the keys for looking up stock on
 * delivery orders. Lombok @Data generates the getters, setters, equals, hashCode and toString. The
 * field initializers give defaults, so the collection fields start out empty rather than null.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.module.domain.bo.Address;
import com.brasanor.yundt.module.trade.api.dto.ShopGiftReqDto;
import com.brasanor.yundt.module.trade.api.dto.ShopRebateTotalAmount;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderJoinActivityBizReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 下单参数
 * </p>
 */
@ApiModel(value = "PlaceOrderReqDto", description = "下单参数")
@Data
public class PlaceOrderReqDto extends BaseVo {

	@ApiModelProperty(name = "itemList", value = "商品列表")
	private List<PlaceOrderItemReqDto> itemList;

	@ApiModelProperty(name = "orderActivity", value = "参与活动信息")
	private OrderJoinActivityBizReqDto orderActivity;

	@ApiModelProperty(name = "viewType", value = "预览类型：不需要填写")
	private Integer viewType;

	@ApiModelProperty(name = "address", value = "地址信息")
	private Address address;

	@ApiModelProperty(name = "userPoints", value = "会员积分")
	private Long userPoints;

	@ApiModelProperty(name = "placeType", value = "下单方式（1经销商下单、2代客下单,(3业务员端,即代客下单)）")
	private String placeType;

	@ApiModelProperty(name = "updateType", value = "修改类型(edit修改、add再来一单)")
	private String updateType;

	@ApiModelProperty(name = "orderNo", value = "订货单号")
	private String orderNo;

	/**
	 * A wrapper Boolean that starts as false, so reading it without setting it gives false, not
	 * null.
	 */
	@ApiModelProperty(name = "matchActivity", value = "是否主动匹配促销活动，购物车勾选商品场景使用")
	private Boolean matchActivity = false;

	@ApiModelProperty(name = "tempOrderActivity", value = "临时的参与活动信息")
	private OrderJoinActivityBizReqDto tempOrderActivity;
	/**
	 * Starts as an empty HashMap, so callers can put activity-to-coupon entries without checking
	 * for null first.
	 */
	@ApiModelProperty(name = "couponIdsMap", value = "活动和优惠券id的对应关系")
	private Map<String, List<Long>> couponIdsMap = new HashMap<>();

	@ApiModelProperty(name = "customerId", value = "客户ID")
	private Long customerId;

	@ApiModelProperty(name = "itemActivityIds", value = "商品维度的活动id集合")
	private List<Long> itemActivityIds = new ArrayList<>(16);

	@ApiModelProperty(name = "orgInfoId", value = "组织id")
	private Long orgInfoId;
	private String customerCode;

	@ApiModelProperty(name = "rebateTotalAmount", value = "折扣抵扣总金额")
	private BigDecimal rebateTotalAmount;

	@ApiModelProperty(name = "shopId", value = "店铺id")
	private Long shopId;

	/**
	 * Per-shop rebate amounts, with no API annotation; it starts as an empty list.
	 */
	private List<ShopRebateTotalAmount> shopRebateTotalAmounts = new ArrayList<>();

	@ApiModelProperty(value = "返利（抵扣）使用规则")
	private Long ruleId;
	@ApiModelProperty(value = "是否使用换购额度累计：true-使用，false-不使用")
	private boolean useExchangeAccount = true;

	@ApiModelProperty(value = "是否使用免费赠品额度：true-使用，false-不使用")
	private boolean giftAccount = false;

	@ApiModelProperty(name = "offlineAmount", value = "免费赠品额度")
	private List<ShopGiftReqDto> shopGiftReqDtos = new ArrayList<>();

	@ApiModelProperty(name = "broCustomerShopRespDtos", value = "业务员端入参-可查看店铺信息")
	private List<BrotherCustomerShopRespDto> broCustomerShopRespDtos = new ArrayList<>();

	@ApiModelProperty(name = "orderBizType", value = "订单业务类型：5-配送订单；与商品深度查询一致，预览库存走九州通")
	private Integer orderBizType;

	@ApiModelProperty(name = "distributorCreditCode", value = "配送商社会信用代码（配送订单查九州通库存）")
	private String distributorCreditCode;

	@ApiModelProperty(name = "dealerCode", value = "经销商编码（配送订单查九州通库存）")
	private String dealerCode;

	@ApiModelProperty(value = "订单预览时间-服务端设置,默认当前时间")
	private Date preViewOrderDate;
}
