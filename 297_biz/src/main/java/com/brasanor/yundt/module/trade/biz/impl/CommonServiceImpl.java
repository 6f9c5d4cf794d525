/*
 * Builds and checks the data behind placing an order. It turns requested order lines into
 * TradeItemReqDto lines for preview and submit, taking each price from a seckill, seller-supplied,
 * shelf or policy source. It also resolves customers and sellers for a user, reads trade settings
 * with fallbacks, and evaluates order-minimum, per-item purchase-limit and safety-stock rules.
 * Preview conversion reads item, shelf, bundle and shop data from the OrderExchangeDealDto that
 * prepareOrderExchange returns, so that call must cover every line first. checkControlRule runs
 * the order check and then the item check on one ControlRespDto, and the item check can only lower
 * allowSubmit.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.module.api.IConfig;
import com.brasanor.module.bo.ConfigItem;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlItemAreaApi;
import com.brasanor.tcbj.center.control.api.IControlItemCustomerApi;
import com.brasanor.tcbj.center.control.api.dto.constant.ControlTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.OrderAmountCalculateTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.SharePurchaseRestrictionEnum;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlToCustomerRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemAreaQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemCustomerQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlOrderQueryApi;
import com.brasanor.util.ParamConverter;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjAvilableRespDto;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.SimpleSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderRebateAmountQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRebateAmountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IBalanceQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.ActivityConstant;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoJoinReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityPriceBranchQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityTagQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.SimpleCouponRespDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemActivityPriceReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.module.bitem.biz.price.ItemPriceHelper;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.constant.TradeConstant;
import com.brasanor.yundt.module.trade.api.dto.ControlItemMsgRespDto;
import com.brasanor.yundt.module.trade.api.dto.OrderExchangeDealDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemExtDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.OrderCommonItemDto;
import com.brasanor.yundt.module.trade.api.dto.request.PlaceOrderItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.PlaceOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderBaseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderItemBaseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.BizItemDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ControlRespDto;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeTobEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.ICommonService;
import com.brasanor.yundt.module.trade.biz.ILocalCacheService;
import com.brasanor.yundt.module.trade.biz.IPriceService;
import com.brasanor.yundt.module.trade.biz.util.PageInfoUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Spring singleton service. Its fields hold only injected clients, the configured default payment
 * time and two static key parts. Each request's data travels through method parameters, and the
 * only shared write is the first-order time stored through cacheService.
 */
@Service
public class CommonServiceImpl implements ICommonService {
	private static final Logger logger = LoggerFactory.getLogger(CommonServiceImpl.class);

	@Resource
	private IItemQueryApi itemQueryApi;
	@Resource
	private IItemStorageApi itemStorageApi;
	@Resource
	private IShopQueryApi shopQueryApi;
	@Resource
	private ISellerQueryApi sellerQueryApi;
	@Resource
	private IContext context;
	/**
	 * Named configuration source that getEffectiveTime, getOrderAuditconfig and
	 * getAfterSalePattern read. Each of them falls back to a built-in default when a lookup fails
	 * or returns no value.
	 */
	@Resource(name = "yundt.module.trade")
	private IConfig config;
	@Resource
	private IPriceService priceService;
	@Resource
	private ItemPriceHelper itemPriceHelper;

	@Resource
	private IItemActivityTagQueryApi itemActivityTagQueryApi;
	@Resource
	private IActivityQueryApi activityQueryApi;

	@Autowired
	private ICustomerQueryApi customerQueryApi;
	@Autowired
	private ICustomerExtQueryApi customerExtQueryApi;
	@Resource
	private IOrganizationQueryApi organizationQueryApi;
	@Autowired
	private IBalanceQueryApi balanceQueryApi;

	/**
	 * Fallback returned by getEffectiveTime when the trade config has no value. It is 1140 unless
	 * the property overrides it, and the log message there describes the value in minutes.
	 */
	@Value("${com.brasanor.yundt.module.trade.order.effectiveTime:1140}")
	private Integer effectiveTime;

	@Resource
	private IControlItemCustomerApi controlItemCustomerApi;

	@Resource
	private IControlItemAreaApi controlItemAreaApi;

	@Resource
	private IControlItemAreaQueryApi controlItemAreaQueryApi;

	@Resource
	private IControlItemCustomerQueryApi controlItemCustomerQueryApi;

	@Resource
	private ICustomerAreaQueryApi customerAreaQueryApi;

	@Resource
	private IControlItemQueryApi controlItemQueryApi;

	@Resource
	private IControlOrderQueryApi controlOrderQueryApi;

	@Resource
	private IControlInventoryQueryApi controlInventoryQueryApi;

	@Resource
	private ITcbjInventoryApi inventoryApi;

	@Resource
	private IOrderQueryApi orderQueryApi;

	@Resource
	private IItemActivityStockApi itemActivityStockApi;

	@Resource
	protected ICacheService cacheService;

	@Resource
	private ILocalCacheService localCacheService;

	/**
	 * Prefix of the per-customer cache key. Customer 42 is stored under the key
	 * "customerFirstPlaceTime42".
	 */
	static String customerFirstPlaceTime = "customerFirstPlaceTime";

	/**
	 * Cache group passed with every first-order-time read and write, so all such keys live
	 * together under "commonGroup:".
	 */
	static String commonGroup = "commonGroup:";

	/**
	 * Returns the customer's first order time, cache first and the order API second. Only a
	 * non-null answer is written back, so a customer with no orders yet reaches the order API on
	 * every call. No expiry is passed with the write.
	 */
	private Date queryFirstPlaceOrderByCustomerIdCache(Long customerId) {
		// 缓存键按客户区分
		String cacheKey = customerFirstPlaceTime + customerId;
		// A miss and a cached null look the same here. Both fall through to the remote query
		// below.
		Date firstPlaceTime = cacheService.getCache(commonGroup, cacheKey, Date.class);
		if (Objects.isNull(firstPlaceTime)) {
			firstPlaceTime = RestResponseHelper.extractData(orderQueryApi.getFirstPlaceOrderByCustomerId(customerId));
			if (Objects.nonNull(firstPlaceTime)) {
				cacheService.setCache(commonGroup, cacheKey, firstPlaceTime);
			}
		}

		return firstPlaceTime;
	}

	@Override
	public String getShippingType(OrderReqDto orderReqDto) {
		String shopId = null;
		if (CollectionUtils.isNotEmpty(orderReqDto.getOrderItems())) {
			shopId = orderReqDto.getOrderItems().get(0).getShopId();
			// The shop id is stored as a string on the trade line, so it is parsed here. A
			// non-numeric value raises NumberFormatException before any remote call.
			RestResponse<ShopDto> shopDtoRestResponse = shopQueryApi.queryById(Long.parseLong(shopId), new String[] { "{}" });
			// Stops with an exception on an unsuccessful response before getData is read, so a
			// failed shop lookup never falls back to "express".
			RestResponseHelper.checkOrThrow(shopDtoRestResponse);
			ShopDto shopDto = shopDtoRestResponse.getData();
			if (shopDto != null && shopDto.getType().equals(2L)) {
				return "intra-city";
			} else {
				return "express";
			}
		}
		return "express";
	}

	/**
	 * @param itemIdList
	 *            商品信息
	 * @param shopId
	 *            店铺id
	 * @return ItemDetailRespDto 商品详细信息
	 */
	@Override
	public Map<Long, ItemDetailRespDto> queryItemDetails(List<Long> itemIdList, Long shopId) {
		Map<Long, ItemDetailRespDto> itemDetailMap = Maps.newHashMap();
		if (CollectionUtils.isEmpty(itemIdList)) {
			return itemDetailMap;
		}

		ItemDetailReqDto itemDetailReqDto = new ItemDetailReqDto();
		itemDetailReqDto.setItemIds(itemIdList);
		// These three field groups must be requested because later steps read them:
		// getItemSkuRespDto scans the sku list, getItemImgPath reads the media list, and
		// covertToTradeItem parses sku attributes.
		itemDetailReqDto.setFields(Arrays.asList("attributes", "sku", "medias"));
		itemDetailReqDto.setShopId(shopId);
		List<ItemDetailRespDto> itemDetailRespDtoList = RestResponseHelper.extractData(itemQueryApi.listItemDetail(itemDetailReqDto));
		for (ItemDetailRespDto itemDetailRespDto : itemDetailRespDtoList) {
			itemDetailMap.put(itemDetailRespDto.getItem().getId(), itemDetailRespDto);
		}
		return itemDetailMap;
	}

	/**
	 * 上架信息
	 * 
	 * @param skuId
	 *            商品规格id
	 * @param shopId
	 *            店铺id
	 */

	@Override
	public ItemShelfRespDto getOnSelfInfo(Long skuId, Long shopId, Integer busType) {
		ShelfReqDto shelfReqDto = new ShelfReqDto();
		shelfReqDto.setShopId(shopId);
		shelfReqDto.setSkuId(skuId);
		shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
		shelfReqDto.setBusType(busType);
		PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1).getData();
		if (PageInfoUtil.isNotEmpty(pageInfo)) {
			logger.info("商品上架信息: shopId={}, skuId={}, shelfInfo={}", shopId, skuId, JSON.toJSONString(pageInfo.getList().get(0)));
			return pageInfo.getList().get(0);
		} else {
			logger.info("查询不到商品上架信息shelfReqDto={}", shelfReqDto);
			throw new BizException("商品已下架");
		}

	}

	/**
	 * 获取skuId对应的商品规格信息
	 * 
	 * @param skuId
	 * @param itemDetailRespDto
	 * @return
	 */
	@Override
	public ItemSkuRespDto getItemSkuRespDto(Long skuId, ItemDetailRespDto itemDetailRespDto) {
		// Scans the sku list of an already loaded item detail for an exact id match. A sku that
		// does not belong to that item raises a BizException saying the sku information does not
		// exist, instead of returning null.
		return itemDetailRespDto.getItemSkuList().stream().filter(itemSku -> skuId.equals(itemSku.getId())).findAny().orElseThrow(() -> new BizException("商品规格信息不存在"));
	}

	/**
	 * 转为tradeitem
	 * 
	 */
	@Override
	public TradeItemReqDto covertToTradeItem(SubmitOrderReqDto orderInfoDto, OrderItemInfoDto item, ItemDetailRespDto itemDetail, Map<Long, ShopDto> shopMap, String placeType,
			Map<String, List<Long>> activityIdsMap) {

		TradeItemReqDto tradeItem = new TradeItemReqDto();
		tradeItem.setItemSerial(item.getItemId().toString());
		tradeItem.setSkuSerial(item.getSkuId().toString());
		tradeItem.setSellerId(String.valueOf(itemDetail.getItem().getSellerId()));
		tradeItem.setItemCode(itemDetail.getItem().getCode());
		tradeItem.setCargoSerial(item.getCargoCode());
		tradeItem.setSubType(itemDetail.getItem().getSubType());
		ItemSkuRespDto sku = getItemSkuRespDto(item.getSkuId(), itemDetail);
		ItemPolicyPriceRespDto itemPolicyPriceRespDto = null;
		// 秒杀商品设置明细价格为秒杀价
		if ("SKILL_ORDER".equals(orderInfoDto.getFlowType())) {
			tradeItem.setItemPrice(item.getActivityPrice().getActivityPrice());
			tradeItem.setItemOrigPrice(item.getActivityPrice().getActivityPrice());
			tradeItem.setItemMarketPrice(item.getSellPrice());
		} else if (isDropshipOrder(orderInfoDto)) {
			// The explicit sell price wins, and the retail price is used only when sellPrice is
			// null. With neither present the order is rejected, because a dropship line must carry
			// a price. All three price fields get the same value.
			BigDecimal submitPrice = item.getSellPrice() != null ? item.getSellPrice() : item.getRetailPrice();
			if (submitPrice == null) {
				throw new BizException("一件代发商品价格不能为空");
			}
			tradeItem.setItemPrice(submitPrice);
			tradeItem.setItemOrigPrice(submitPrice);
			tradeItem.setItemMarketPrice(submitPrice);
		} else {
			// 上架信息
			ItemShelfRespDto onSelfInfo = this.getOnSelfInfo(item.getSkuId(), item.getShopId(), item.getBusType());
			// Kept on the request item because the extension built further down reads
			// item.getShelfType() when it stores the shelf type.
			item.setShelfType(onSelfInfo.getType());
			tradeItem.setItemPrice(onSelfInfo.getPrice());
			tradeItem.setItemOrigPrice(onSelfInfo.getPrice());

			// 设置成政策价格
			if (item.getGift().intValue() == 0) {
				SimpleSkuPriceQueryReqDto reqDto = new SimpleSkuPriceQueryReqDto();
				reqDto.customerId(orderInfoDto.getCustomerId())//
						.shopId(item.getShopId())//
						.skuId(item.getSkuId())//
						.itemId(item.getItemId())//
						.buyNum(item.getItemNum())//
						.policyDate(orderInfoDto.getSubmitDate());// 政策查询使用提交日期
				itemPolicyPriceRespDto = priceService.getItemDistributePolicy(reqDto);
				BigDecimal itemPrice = itemPriceHelper.getActualPolicyPrice(itemPolicyPriceRespDto, reqDto.getBuyNum());
				// When no policy price resolves, the shelf price set above stays in place and the
				// problem is only logged. Submit goes on at the shelf price.
				if (itemPrice != null) {
					tradeItem.setItemPrice(itemPrice);
					tradeItem.setItemOrigPrice(itemPrice);
				} else {
					String errMsg = String.format(TradeModuleExcpCode.ITEM_SKU_PRICE_INVALID.getMsg(), item.getItemName());
					logger.error(errMsg);
				}
			} else {
				// Gift lines are free. The pay total set here is overwritten further down by 0 ×
				// quantity, which is still zero.
				tradeItem.setItemPrice(BigDecimal.ZERO);
				tradeItem.setItemOrigPrice(BigDecimal.ZERO);
				tradeItem.setPayTotalAmount(BigDecimal.ZERO);
				// 零售价
				tradeItem.setItemMarketPrice(BigDecimal.ZERO);
			}

		}

		tradeItem.setSkuCode(sku.getCode());
		tradeItem.setSkuName(sku.getName());

		// The quantity check runs only after the price branches. The policy query above has
		// already sent item.getItemNum(), so a null quantity reaches the price service before this
		// message is raised.
		if (item.getItemNum() == null) {
			throw new BizException(TradeModuleExcpCode.ORDER_ITEM_NOT_VALID.getCode(), "请输入订购数量");
		}
		// Pay total equals unit price times quantity with no rounding. A price of 12.50 and 3
		// units give 37.50, and a null price gives zero.
		BigDecimal skuTotalAmount = BigDecimal.ZERO;
		if (tradeItem.getItemPrice() != null) {
			skuTotalAmount = tradeItem.getItemPrice().multiply(new BigDecimal(item.getItemNum().intValue()));
		}
		tradeItem.setPayTotalAmount(skuTotalAmount);
		logger.info("提交订单信息sku总价 PayTotalAmount sku={},num={},skuTotalAmount={}, integral={}", JSON.toJSON(sku), item.getItemNum(), skuTotalAmount, tradeItem.getIntegral());
		// Prefers the name on the request line and falls back to the catalog name. The details are
		// in resolveItemName.
		tradeItem.setItemName(resolveItemName(item, itemDetail));
		tradeItem.setItemNum(item.getItemNum());
		tradeItem.setItemSrc("icommerceb");
		tradeItem.setBrandSerial(String.valueOf(itemDetail.getItem().getBrandId()));
		tradeItem.setCatalogSerial(String.valueOf(itemDetail.getItem().getDirId()));
		tradeItem.setDiscounted(0);
		tradeItem.setIsNotCondition(0);
		// Stores the whole item detail as a JSON snapshot on the line, so the order keeps the
		// catalog data as it was at submit time.
		tradeItem.setItemDetail(ObjectHelper.bean2Json(itemDetail));
		tradeItem.setItemType(itemDetail.getItem().getType());
		// A line without a business type is recorded as ORDINARY.
		tradeItem.setBusType(item.getBusType() == null ? ItemBusTypeEnum.ORDINARY.getType() : item.getBusType());
		tradeItem.setItemVer(String.valueOf(itemDetail.getItem().getVersion()));
		tradeItem.setPriceType(0);
		if (itemDetail.getItem().getSupplierId() != null) {
			tradeItem.setSupplierSerial(itemDetail.getItem().getSupplierId().toString());
		}
		// Sku attributes are stored as a JSON object. Their values are joined with single spaces,
		// in the parsed map's iteration order, to form the sku description, so colour "red" and
		// size "L" give "red L". An unparsable or null attribute string leaves skuDesc unset.
		Map<String, Object> skuAttr = (Map<String, Object>) ObjectHelper.Json2Bean(sku.getAttr(), Map.class);
		if (null != skuAttr) {
			String skuDesc = StringUtils.join(skuAttr.values(), " ");
			tradeItem.setSkuDesc(skuDesc);
		}
		tradeItem.setCargoSrc("icommerceb");
		// Replaces the cargo code copied from the request line earlier with the sku's own cargo
		// code.
		tradeItem.setCargoSerial(sku.getCargoCode());
		tradeItem.setThirdSkuSerial(null);

		tradeItem.setShopId(item.getShopId().toString());
		// The shop type is taken from shopMap by the line's shop id. A null or empty map leaves
		// shopType unset.
		if (shopMap != null && CollectionUtils.isNotEmpty(shopMap.values())) {
			// 设置shop_type
			tradeItem.setShopType(String.valueOf(shopMap.get(item.getShopId()).getType()));
		}
		tradeItem.setInstanceId(itemDetail.getItem().getInstanceId());
		tradeItem.setTenantId(itemDetail.getItem().getTenantId());

		// The extension JSON carries the first image path, shop name and shelf type for later
		// display of the line.
		OrderItemExtDto orderItemExtDto = new OrderItemExtDto();

		orderItemExtDto.setImgPath(getItemImgPath(itemDetail));
		orderItemExtDto.setShopName(item.getShopName());
		orderItemExtDto.setShelfType(item.getShelfType());

		tradeItem.setExtension(ObjectHelper.bean2Json(orderItemExtDto));
		tradeItem.setGift(item.getGift());
		tradeItem.setRemark(item.getRemark());
		tradeItem.setTradeItemNo(item.getTradeItemNo());

		// 扩展字段
		Map<String, Object> map = new HashMap<>();
		map.put("remark", item.getRemark());
		map.put("itemOrigAmount", item.getSubTotal());
		map.put("unit", item.getUnit());
		if (itemPolicyPriceRespDto != null) {
			map.put("policyCode", itemPolicyPriceRespDto.getPricePolicyCode()); // 价格政策编号
			map.put("limitPolicyCode", itemPolicyPriceRespDto.getPriceLimitPolicyCode()); // 价格限制政策编号
			map.put("adjustApplyCode", itemPolicyPriceRespDto.getAdjustApplyCode()); // 申调编号
			map.put("skuOutOfLimitRange", itemPolicyPriceRespDto.getSkuOutOfLimitRange() ? "true" : "" + itemPolicyPriceRespDto.getSkuOutOfLimitRange()); // 是否超出价格服务限购范围
			map.put("skuLimitControlType", itemPolicyPriceRespDto.getSkuLimitControlType());
		}
		// 营销活动ID数组
		if (TradeConstant.NO.equals(item.getGift())) {
			if (StringUtils.isNotEmpty(item.getActivityIds())) {
				map.put("activityIds", item.getActivityIds());
			} else {
				List<Long> activityIds = activityIdsMap.get((item.getShopId() + "_" + item.getSkuId()));
				map.put("activityIds", activityIds);
			}

		}
		tradeItem.setExtFields(map);

		tradeItem.setIfExchange(item.getIfExchange());
		tradeItem.setExchangeActivityId(item.getExchangeActivityId());

		tradeItem.setRebateAmount(item.getRebateAmount());

		tradeItem.setDiscountTotalAmount(item.getDiscountTotalAmount());

		// 组合套组：主销商品标识
		if (item.getIsCombinedPackage() == 1) {
			tradeItem.setIsCombinedPackage(item.getIsCombinedPackage());// 1=主销
			tradeItem.setCombinedPackageActivityId(item.getActivityId());// 组合套组活动id
		}

		return tradeItem;
	}

	private boolean isDropshipOrder(SubmitOrderReqDto orderInfoDto) {
		// Compares the order's bizType string with the text form of the dropship enum code. A null
		// request counts as not dropship.
		return orderInfoDto != null && OrderBizTypeEnum.DROPSHIP_ORDER.getCode().toString().equals(orderInfoDto.getBizType());
	}

	/**
	 * 预览订单：转为tradeitem
	 * 
	 */
	@Override
	public TradeItemReqDto covertToTradeItemForView(OrderItemInfoDto item, OrderExchangeDealDto orderExchangeDto, PlaceOrderReqDto placeOrderReqDto) {
		placeOrderReqDto.getCustomerId();
		ItemDetailRespDto itemDetail = orderExchangeDto.getByItemId(item.getItemId());

		TradeItemReqDto tradeItem = new TradeItemReqDto();
		tradeItem.setItemSerial(item.getItemId().toString());
		tradeItem.setSkuSerial(item.getSkuId().toString());
		tradeItem.setSellerId(String.valueOf(itemDetail.getItem().getSellerId()));
		tradeItem.setItemCode(itemDetail.getItem().getCode());
		tradeItem.setSubType(itemDetail.getItem().getSubType());
		ItemSkuRespDto sku = getItemSkuRespDto(item.getSkuId(), itemDetail);
		// 上架信息
		ItemShelfRespDto onSelfInfo = orderExchangeDto.getOnSelfInfo(item.getSkuId(), item.getShopId());
		item.setShelfType(onSelfInfo.getType());
		tradeItem.setShelfId(onSelfInfo.getId().toString());
		// 优先使用传入的销售价
		BigDecimal onShelfPrice = onSelfInfo.getPrice();
		if (item.getSellPrice() != null) {
			onShelfPrice = item.getSellPrice();
		} else {
			String errMsg = String.format(TradeModuleExcpCode.ITEM_SKU_PRICE_INVALID.getMsg(), item.getItemName());
			logger.error(errMsg);
		}
		// Gift value 1 forces a zero price, and a negative selected price is clamped to zero. A
		// sell price of -5 becomes 0.
		tradeItem.setItemPrice(item.getGift().intValue() == 1 ? BigDecimal.ZERO : onShelfPrice);
		if (tradeItem.getItemPrice().compareTo(BigDecimal.ZERO) < 0) {
			tradeItem.setItemPrice(BigDecimal.ZERO);
		}
		// 处理积分商城商品
		ShelfIntegralRespDto shelfIntegralRespDto = onSelfInfo.getShelfIntegral();
		// Integral-mall lines pay partly in points. The total points are the per-unit points times
		// the quantity, so 200 × 3 gives 600, and the item price becomes the per-unit cash part.
		// This check runs after the clamp, so the cash amount itself is not clamped.
		if (ItemBusTypeEnum.INTEGRAL.getType().intValue() == item.getBusType().intValue() && shelfIntegralRespDto != null) {
			// 总积分
			tradeItem.setIntegral(shelfIntegralRespDto.getCashIntegral().intValue() * item.getItemNum().intValue());
			tradeItem.setItemPrice(shelfIntegralRespDto.getCashAmount());
			tradeItem.setCashLimit(shelfIntegralRespDto.getCashLimit());
			tradeItem.setCashAmount(shelfIntegralRespDto.getCashAmount());
			// 单个商品需用积分
			tradeItem.setCashIntegral(shelfIntegralRespDto.getCashIntegral());
			tradeItem.setCashType(shelfIntegralRespDto.getCashType());
			tradeItem.setRuleRemark(shelfIntegralRespDto.getRuleRemark());

		}

		// The original price keeps the selected price before the gift zeroing and clamping. A gift
		// with a sell price of 30 shows item price 0 and original price 30.
		tradeItem.setItemOrigPrice(onShelfPrice);

		tradeItem.setSkuCode(sku.getCode());
		tradeItem.setSkuName(sku.getName());
		tradeItem.setWeight(sku.getGrossWeight());
		tradeItem.setWeightUnit(sku.getGrossWeightUnit());
		tradeItem.setVolume(sku.getVolume());
		tradeItem.setVolumeUnit(sku.getVolumeUnit());
		tradeItem.setFreightTemplateId(onSelfInfo.getFreightTemplateId());
		// The total uses the final item price, so an integral line with a cash part of 5 and 3
		// units totals 15 in cash.
		BigDecimal skuTotalAmount = BigDecimal.ZERO;
		if (tradeItem.getItemPrice() != null) {
			skuTotalAmount = tradeItem.getItemPrice().multiply(new BigDecimal(item.getItemNum().intValue()));
		}
		tradeItem.setPayTotalAmount(skuTotalAmount);
		logger.info("提交订单信息sku总价 PayTotalAmount sku={},num={},skuTotalAmount={}, integral={}", JSON.toJSON(sku), item.getItemNum(), skuTotalAmount, tradeItem.getIntegral());
		tradeItem.setItemName(item.getItemName());
		tradeItem.setItemNum(item.getItemNum());
		tradeItem.setItemSrc("icommerceb");
		tradeItem.setBrandSerial(String.valueOf(itemDetail.getItem().getBrandId()));
		tradeItem.setCatalogSerial(String.valueOf(itemDetail.getItem().getDirId()));
		tradeItem.setDiscounted(0);
		tradeItem.setIsNotCondition(0);
		// 商品信息返回详情
		BizItemDetailRespDto bizItemDetailRespDto = new BizItemDetailRespDto();
		BeanUtils.copyProperties(itemDetail, bizItemDetailRespDto, "dirsItemsList");
		bizItemDetailRespDto.setSkuBundleItems(orderExchangeDto.getSkuBundleItems(item.getSkuId()));
		tradeItem.setItemDetail(ObjectHelper.bean2Json(bizItemDetailRespDto));
		tradeItem.setItemType(itemDetail.getItem().getType());
		tradeItem.setBusType(item.getBusType() == null ? ItemBusTypeEnum.ORDINARY.getType() : item.getBusType());
		tradeItem.setItemVer(String.valueOf(itemDetail.getItem().getVersion()));
		tradeItem.setPriceType(0);
		if (itemDetail.getItem().getSupplierId() != null) {
			tradeItem.setSupplierSerial(itemDetail.getItem().getSupplierId().toString());
		}
		Map<String, Object> skuAttr = (Map<String, Object>) ObjectHelper.Json2Bean(sku.getAttr(), Map.class);
		if (null != skuAttr) {
			String skuDesc = StringUtils.join(skuAttr.values(), " ");
			tradeItem.setSkuDesc(skuDesc);
		}
		tradeItem.setCargoSrc("icommerceb");
		// Preview lines carry no cargo serial, unlike submitted lines, which take it from the sku.
		tradeItem.setCargoSerial(null);
		tradeItem.setThirdSkuSerial(null);

		tradeItem.setShopId(item.getShopId().toString());
		// Null when prepareOrderExchange ran with isContainShop false or did not return this shop,
		// and shopType then stays unset.
		ShopDto shopDto = orderExchangeDto.getByShopId(item.getShopId());
		if (shopDto != null) {
			// 设置shop_type
			tradeItem.setShopType(String.valueOf(shopDto.getType()));
		}
		tradeItem.setInstanceId(itemDetail.getItem().getInstanceId());
		tradeItem.setTenantId(itemDetail.getItem().getTenantId());
		OrderItemExtDto orderItemExtDto = new OrderItemExtDto();

		orderItemExtDto.setImgPath(getItemImgPath(itemDetail));
		orderItemExtDto.setShopName(item.getShopName());
		orderItemExtDto.setShelfType(item.getShelfType());
		orderItemExtDto.setShelfIntegral(shelfIntegralRespDto);

		tradeItem.setExtension(ObjectHelper.bean2Json(orderItemExtDto));
		// The image path is written both inside the extension JSON and as a top-level field of the
		// preview line.
		tradeItem.setImgPath(getItemImgPath(itemDetail));
		tradeItem.setGift(item.getGift());

		tradeItem.setRebateAmount(item.getRebateAmount());
		tradeItem.setIfExchange(item.getIfExchange());
		tradeItem.setExchangeActivityId(item.getExchangeActivityId());

		// 组合套组：主销商品标识
		if (item.getIsCombinedPackage() == 1) {
			tradeItem.setIsCombinedPackage(item.getIsCombinedPackage());// 1=主销
			tradeItem.setCombinedPackageActivityId(item.getActivityId());// 组合套组活动id
		}
		return tradeItem;
	}

	/**
	 * 秒杀预览订单：转为tradeitem
	 *
	 * @param item
	 * @param orderExchangeDto
	 * @param customerId
	 */
	private TradeItemReqDto covertToTradeItemForViewSeckill(PlaceOrderItemReqDto item, OrderExchangeDealDto orderExchangeDto, Long customerId) {

		ItemDetailRespDto itemDetail = orderExchangeDto.getByItemId(item.getItemId());

		TradeItemReqDto tradeItem = new TradeItemReqDto();
		tradeItem.setItemSerial(item.getItemId().toString());
		tradeItem.setSkuSerial(item.getSkuId().toString());
		tradeItem.setSellerId(String.valueOf(itemDetail.getItem().getSellerId()));
		tradeItem.setItemCode(itemDetail.getItem().getCode());
		tradeItem.setSubType(itemDetail.getItem().getSubType());

		tradeItem.setItemPrice(item.getActivityPrice().getActivityPrice());
		tradeItem.setItemOrigPrice(item.getActivityPrice().getActivityPrice());
		tradeItem.setItemMarketPrice(item.getSellPrice());

		ItemSkuRespDto sku = getItemSkuRespDto(item.getSkuId(), itemDetail);
		tradeItem.setSkuCode(sku.getCode());
		tradeItem.setSkuName(sku.getName());

		// The activity price times the quantity, so 9.90 × 2 gives 19.80. A null activity price
		// leaves the total at zero.
		BigDecimal skuTotalAmount = BigDecimal.ZERO;
		if (tradeItem.getItemPrice() != null) {
			skuTotalAmount = tradeItem.getItemPrice().multiply(new BigDecimal(item.getItemNum().intValue()));
		}
		tradeItem.setPayTotalAmount(skuTotalAmount);
		logger.info("提交订单信息sku总价 PayTotalAmount sku={},num={},skuTotalAmount={}, integral={}", JSON.toJSON(sku), item.getItemNum(), skuTotalAmount, tradeItem.getIntegral());
		tradeItem.setItemName(item.getItemName());
		tradeItem.setItemNum(item.getItemNum());
		tradeItem.setItemSrc("icommerceb");
		tradeItem.setBrandSerial(String.valueOf(itemDetail.getItem().getBrandId()));
		tradeItem.setCatalogSerial(String.valueOf(itemDetail.getItem().getDirId()));
		tradeItem.setDiscounted(0);
		tradeItem.setIsNotCondition(0);
		tradeItem.setItemType(itemDetail.getItem().getType());
		tradeItem.setBusType(item.getBusType() == null ? ItemBusTypeEnum.ORDINARY.getType() : item.getBusType());
		tradeItem.setItemVer(String.valueOf(itemDetail.getItem().getVersion()));
		tradeItem.setPriceType(0);

		Map<String, Object> skuAttr = (Map<String, Object>) ObjectHelper.Json2Bean(sku.getAttr(), Map.class);
		if (null != skuAttr) {
			String skuDesc = StringUtils.join(skuAttr.values(), " ");
			tradeItem.setSkuDesc(skuDesc);
		}
		tradeItem.setCargoSrc("icommerceb");
		tradeItem.setCargoSerial(null);
		tradeItem.setThirdSkuSerial(null);

		tradeItem.setShopId(item.getShopId().toString());
		ShopDto shopDto = orderExchangeDto.getByShopId(item.getShopId());
		if (shopDto != null) {
			// 设置shop_type
			tradeItem.setShopType(String.valueOf(shopDto.getType()));
		}
		tradeItem.setInstanceId(itemDetail.getItem().getInstanceId());
		tradeItem.setTenantId(itemDetail.getItem().getTenantId());

		tradeItem.setGift(item.getGift());

		tradeItem.setRebateAmount(item.getRebateAmount());

		return tradeItem;
	}

	@Override
	public String getItemImgPath(ItemDetailRespDto itemDetailRespDto) {
		if (CollectionUtils.isEmpty(itemDetailRespDto.getItemMediasList())) {
			return null;
		}
		return itemDetailRespDto.getItemMediasList().get(0).getPath1();
	}

	/**
	 * Takes the request name when it is not blank. Otherwise it takes the catalog name, or the
	 * display name when the catalog name is blank. With neither a request name nor a catalog item
	 * it returns null.
	 */
	private String resolveItemName(OrderItemInfoDto item, ItemDetailRespDto itemDetail) {
		if (item != null && StringUtils.isNotBlank(item.getItemName())) {
			return item.getItemName();
		}
		if (itemDetail != null && itemDetail.getItem() != null) {
			return StringUtils.defaultIfBlank(itemDetail.getItem().getName(), itemDetail.getItem().getDisplayName());
		}
		return null;
	}

	@Override
	public void operateVirSotrage(Long shopId, Long skuId, Long quantity) {
		// 增加减少商品库存
		ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
		itemStorageReqDto.setSkuId(skuId);
		itemStorageReqDto.setShopId(shopId);
		itemStorageReqDto.setBalance(quantity); // 货移动数量，减少-负数
		itemStorageReqDto.setInstanceId(context.instanceId());
		itemStorageReqDto.setTenantId(context.tenantId());

		try {
			RestResponse restResponse = itemStorageApi.operatingItemStorage(itemStorageReqDto);
			RestResponseHelper.extractData(restResponse);
			logger.info("【商品虚拟库存操作成功：shopId={}, skuId={}, quantity={}】", shopId, skuId, quantity);
		} catch (Exception e) {
			logger.error("商品中心抛错", e);
			throw new BizException(TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH.getCode(), TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH.getMsg());
		}

	}

	@Override
	public Integer getEffectiveTime() {
		ConfigItem configItem = null;
		try {
			configItem = config.fetchOne(TradeConstant.CONFIG_GROUP_TRADE, TradeConstant.CONFIG_EFFECTIVE_TIME);
			logger.info("【基础数据中心订单支付有效时间当前配置为{}分钟】", JSON.toJSONString(configItem));
		} catch (Exception e) {
			logger.error("getEffectiveTime.error...", e);
		}
		if ((null == configItem) || (null == configItem.getValue())) {
			logger.info("【订单支付有效时间未配置，默认{}分钟】", effectiveTime);
			return this.effectiveTime;
		}
		return Integer.valueOf(configItem.getValue());
	}

	@Override
	public Integer getOrderAuditconfig() {
		ConfigItem configItem = null;
		try {
			configItem = config.fetchOne(null, TradeConstant.CONFIG_ORDER_AUDIT);
		} catch (Exception e) {
			logger.error("获取订单审核配置失败", e);
		}
		if ((null == configItem) || (null == configItem.getValue())) {
			logger.info("【单审核未配置，默认0不需要审核】");
			configItem = new ConfigItem();
			configItem.setValue("false");
		}
		return Boolean.valueOf(configItem.getValue()) ? 1 : 0;
	}

	@Override
	public Integer getAfterSalePattern() {

		// 售后模式，默认2-允许单个商品退和整单退
		ConfigItem configItem = null;
		try {
			configItem = config.fetchOne(TradeConstant.CONFIG_GROUP_TRADE, TradeConstant.CONFIG_AFTER_SALE_PATTERN);
		} catch (Exception e) {
			logger.error("getAfterSalePattern.error...", e);
		}
		if (null == configItem || StringUtils.isEmpty(configItem.getValue())) {
			logger.info("【维权申请模式未配置，默认为2-允许单个商品退和整单退");
			configItem = new ConfigItem();
			configItem.setValue("2");
		}
		return Integer.valueOf(configItem.getValue());
	}

	/**
	 * 
	 * @Title: getOrderViewParam
	 * @Description: 下单(预览订单，提交订单)参数组装
	 * @param placeOrderReqDto
	 * @param orderExchangeDealDto
	 * @param userId
	 */
	@Override
	public OrderPreviewReqDto getOrderViewParam(PlaceOrderReqDto placeOrderReqDto, OrderExchangeDealDto orderExchangeDealDto, Long userId) {

		BigDecimal rebateTotalAmount = queryAndDealRebate(placeOrderReqDto);

		// Defaults for busType and itemType are written back onto the caller's request objects, so
		// the caller sees them after the call. Filtering on getGift() == 0 unboxes the value, so
		// every line must carry a gift flag.
		List<TradeItemReqDto> tradeItems = placeOrderReqDto.getItemList().stream().filter(orderItem -> orderItem.getGift() == 0).map(placeOrderItemReqDto -> {
			placeOrderItemReqDto.setBusType(placeOrderItemReqDto.getBusType() != null ? placeOrderItemReqDto.getBusType() : ItemBusTypeEnum.ORDINARY.getType());
			placeOrderItemReqDto.setItemType(placeOrderItemReqDto.getItemType() != null ? placeOrderItemReqDto.getItemType() : ItemTypeEnum.GENERAL.getType());
			OrderItemInfoDto item = new OrderItemInfoDto();
			// Copies fields with matching property names into the OrderItemInfoDto that the
			// preview converter expects.
			BeanUtils.copyProperties(placeOrderItemReqDto, item);
			return this.covertToTradeItemForView(item, orderExchangeDealDto, placeOrderReqDto);
		}).collect(Collectors.toList());

		OrderPreviewReqDto orderPreviewReqDto = new OrderPreviewReqDto();
		orderPreviewReqDto.setOrderItems(tradeItems);
		orderPreviewReqDto.setUserId(userId.toString());

		// 传入的积分参数
		orderPreviewReqDto.setTotalRebateAmount(rebateTotalAmount);

		// Converting activities also fills the request's couponIdsMap and itemActivityIds as a
		// side effect, and callers may read those afterwards.
		if (placeOrderReqDto.getOrderActivity() != null && CollectionUtils.isNotEmpty(placeOrderReqDto.getOrderActivity().getActivityList())) {
			OrderActivityInfoJoinReqDto activity = new OrderActivityInfoJoinReqDto();

			List<OrderActivityInfoReqDto> activityList = this.convertOrderActivityInfoReqDtos(placeOrderReqDto);
			activity.setActivityList(activityList);
			orderPreviewReqDto.setActivity(activity);
		}
		// 配送方式
		orderPreviewReqDto.setShippingType(this.getShippingType(orderPreviewReqDto));
		// 购物车使用积分
		orderPreviewReqDto.setUseExchangeAccount(placeOrderReqDto.isUseExchangeAccount());
		return orderPreviewReqDto;
	}

	/**
	 * 秒杀特殊处理
	 * 
	 * @param placeOrderReqDto
	 * @param orderExchangeDealDto
	 * @param userId
	 * @return
	 */
	@Override
	public OrderPreviewReqDto getSeckillOrderViewParam(PlaceOrderReqDto placeOrderReqDto, OrderExchangeDealDto orderExchangeDealDto, Long userId) {

		BigDecimal rebateTotalAmount = queryAndDealRebate(placeOrderReqDto);

		List<TradeItemReqDto> tradeItems = new ArrayList<>(1);
		for (PlaceOrderItemReqDto placeOrderItemReqDto : placeOrderReqDto.getItemList()) {
			placeOrderItemReqDto.setBusType(placeOrderItemReqDto.getBusType() != null ? placeOrderItemReqDto.getBusType() : ItemBusTypeEnum.ORDINARY.getType());
			placeOrderItemReqDto.setItemType(placeOrderItemReqDto.getItemType() != null ? placeOrderItemReqDto.getItemType() : ItemTypeEnum.GENERAL.getType());
			TradeItemReqDto itemReqDto = this.covertToTradeItemForViewSeckill(placeOrderItemReqDto, orderExchangeDealDto, placeOrderReqDto.getCustomerId());
			tradeItems.add(itemReqDto);
		}

		OrderPreviewReqDto orderPreviewReqDto = new OrderPreviewReqDto();
		orderPreviewReqDto.setOrderItems(tradeItems);
		orderPreviewReqDto.setUserId(userId.toString());

		// 传入的积分参数
		orderPreviewReqDto.setTotalRebateAmount(rebateTotalAmount);

		return orderPreviewReqDto;
	}

	/**
	 * 
	 * @Title: queryAndDealRebate
	 * @Description: 处理折扣账户信息
	 * @param placeOrderReqDto
	 * @return
	 */
	private BigDecimal queryAndDealRebate(PlaceOrderReqDto placeOrderReqDto) {
		BigDecimal rebateTotalAmount = placeOrderReqDto.getRebateTotalAmount();
		if (null == rebateTotalAmount) {
			OrderRebateAmountQueryReqDto amountQueryReqDto = new OrderRebateAmountQueryReqDto();
			amountQueryReqDto.setPayAmount(BigDecimal.ZERO);
			amountQueryReqDto.setCustomerId(placeOrderReqDto.getCustomerId());
			// Reads the shop from the first line only and assumes the order is for a single shop.
			// An empty item list fails here.
			amountQueryReqDto.setShopId(placeOrderReqDto.getItemList().get(0).getShopId());

			List<com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto> itemList = placeOrderReqDto.getItemList().stream().map(e -> {
				com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto orderItemInfoDtor = new com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto();
				orderItemInfoDtor.setSellPrice(e.getSellPrice());
				orderItemInfoDtor.setItemNum(e.getItemNum());
				orderItemInfoDtor.setSkuId(e.getSkuId());
				orderItemInfoDtor.setSubType(e.getSubType());
				return orderItemInfoDtor;
			}).collect(Collectors.toList());

			amountQueryReqDto.setItemList(itemList);

			logger.info("预览订单-查询折扣账户信息请求参数：{}", JSON.toJSONString(amountQueryReqDto));
			OrderRebateAmountRespDto amountRespDto = RestResponseHelper.extractData(balanceQueryApi.queryUsableBalance(amountQueryReqDto));
			logger.info("预览订单-查询折扣账户信息响应参数：{}", JSON.toJSONString(amountRespDto));

			rebateTotalAmount = amountRespDto.getUseBalance();

		}
		return rebateTotalAmount;
	}

	/**
	 * @param itemList
	 * @param payAmount
	 * @param waitGive
	 * @param list
	 * @return
	 */
	private List<com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto> buildNotBlackItemRebate(List<com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto> itemList, BigDecimal payAmount,
			BigDecimal waitGive, List<PlaceOrderItemReqDto> list) {

		if (waitGive != null && waitGive.compareTo(BigDecimal.ZERO) > 0) {
			Map<Long, BigDecimal> skuRebateMap = new HashMap<>();

			// 先把非黑名单的商品提出来
			List<com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto> itemListNotBlack = itemList.stream().filter(data -> !data.getBlackItem()).collect(Collectors.toList());

			if (!CollectionUtils.isEmpty(itemListNotBlack)) {
				// 比例= 赠送
				BigDecimal rebateRatio = waitGive.divide(payAmount, 4).setScale(4, RoundingMode.DOWN);
				BigDecimal haveGave = BigDecimal.ZERO;

				for (int i = 0; i < itemListNotBlack.size(); i++) {
					com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto orderItemInfoDto = itemListNotBlack.get(i);
					// 最后一条特殊处理，把没有分摊的积分全赠送上
					boolean isLast = i == itemListNotBlack.size() - 1;
					if (!isLast) {
						BigDecimal thisAmount = orderItemInfoDto.getSellPrice().multiply(rebateRatio).setScale(2, RoundingMode.DOWN);
						skuRebateMap.put(orderItemInfoDto.getSkuId(), thisAmount);
						haveGave = haveGave.add(thisAmount);
					} else {
						skuRebateMap.put(orderItemInfoDto.getSkuId(), waitGive.subtract(haveGave));
					}
				}

			}

			for (PlaceOrderItemReqDto orderItemInfoDto : list) {
				BigDecimal bigDecimal = skuRebateMap.get(orderItemInfoDto.getSkuId());
				orderItemInfoDto.setRebateAmount(bigDecimal == null ? BigDecimal.ZERO : bigDecimal);
			}

		}

		return itemList;

	}

	/**
	 * 设置到订单对象中
	 */
	@Override
	public OrderExchangeDealDto prepareOrderExchange(List<OrderCommonItemDto> orderCommonItemDtos) {
		return prepareOrderExchange(orderCommonItemDtos, true);
	}

	/**
	 * 查询商品、上架及组合商品信息，isContainShop 为 true 时同时查询店铺信息
	 */
	@Override
	public OrderExchangeDealDto prepareOrderExchange(List<OrderCommonItemDto> allItemList, Boolean isContainShop) {
		// 批量查询
		List<ShelfReqDto> shelfReqDtos = allItemList.stream().map(orderItemInfoDto -> {
			ShelfReqDto shelfReqDto = new ShelfReqDto();
			shelfReqDto.setBusType(orderItemInfoDto.getBusType());
			shelfReqDto.setItemType(orderItemInfoDto.getItemType());
			shelfReqDto.setItemId(orderItemInfoDto.getItemId());
			shelfReqDto.setShopId(orderItemInfoDto.getShopId());
			shelfReqDto.setSkuId(orderItemInfoDto.getSkuId());
			return shelfReqDto;
		}).collect(Collectors.toList());

		BranchQueryItemReqDto branchQueryItemReqDto = new BranchQueryItemReqDto();
		branchQueryItemReqDto.setShelfItemList(shelfReqDtos);
		// The shelf request carries shop, item, sku, busType and itemType per line, so the
		// returned shelf records match those keys.
		RestResponse<BranchItemRespDto> branchItemRespDtoRestResponse = itemQueryApi.branchQueryItem(branchQueryItemReqDto);
		BranchItemRespDto branchItemRespDto = RestResponseHelper.extractData(branchItemRespDtoRestResponse);

		OrderExchangeDealDto orderExchangeDealDto = new OrderExchangeDealDto();

		for (ItemDetailRespDto itemDetailRespDto : branchItemRespDto.getItemDetailList()) {
			orderExchangeDealDto.addItemDetail(itemDetailRespDto);
		}

		for (ItemShelfRespDto itemShelfRespDto : branchItemRespDto.getItemShelfList()) {
			orderExchangeDealDto.addItemShelf(itemShelfRespDto);
		}

		// 查询组合商品详情
		for (OrderCommonItemDto orderCommonItemDto : allItemList) {
			// Only bundle lines trigger a bundle query. The rows are grouped by sku, and only the
			// group whose sku equals the ordered sku is stored. If a bundle returns rows for skus
			// 7 and 8 and sku 8 was ordered, only sku 8's components are kept.
			if (ItemTypeEnum.BUNDLE.getType().equals(orderCommonItemDto.getItemType())) {
				RestResponse<List<BundleItemRespDto>> listRestResponse = itemQueryApi.queryBundleItemDetail(orderCommonItemDto.getShopId(), orderCommonItemDto.getItemId(), orderCommonItemDto.getBusType());
				List<BundleItemRespDto> bundleItemRespDtos = RestResponseHelper.extractData(listRestResponse);
				Map<Long, List<BundleItemRespDto>> skuItems = bundleItemRespDtos.stream().collect(Collectors.groupingBy(BundleItemRespDto::getSkuId));
				for (Long skuId : skuItems.keySet()) {
					if (skuId.equals(orderCommonItemDto.getSkuId())) { // 只记录用包含skuId的项
						orderExchangeDealDto.addSkuBundleItems(skuId, skuItems.get(skuId));
					}
				}
			}
		}

		if (isContainShop) {
			// 查询店铺详情
			Set<Long> shopIds = allItemList.stream().map(orderCommonItemDto1 -> {
				return orderCommonItemDto1.getShopId();
			}).collect(Collectors.toSet());

			RestResponse<List<ShopBaseDto>> listRestResponse = shopQueryApi.queryBaseListByIds(shopIds);
			List<ShopBaseDto> shopBaseDtos = RestResponseHelper.extractData(listRestResponse);

			// shopDtos
			for (ShopBaseDto shopBaseDto : shopBaseDtos) {
				// The base shop records are copied field by field into ShopDto, the type that
				// addShop and getByShopId work with.
				ShopDto shopDto = new ShopDto();
				BeanUtils.copyProperties(shopBaseDto, shopDto);

				orderExchangeDealDto.addShop(shopDto);
			}
		}

		return orderExchangeDealDto;
	}

	/**
	 * 批量查询商品活动信息
	 *
	 * @param itemList
	 * @return
	 */
	@Override
	public List<OrderActivityBizReqDto> getPromotionActivityList(List<PlaceOrderItemReqDto> itemList, Long customerId) {
		// 营销活动权益处理
		List<Long> itemIds = Lists.newArrayList();
		List<Long> shopIds = Lists.newArrayList();
		List<Integer> dimensionList = Lists.newArrayList(ActivityDimensionEnum.ORDER.getKey(), ActivityDimensionEnum.COUPON.getKey(), ActivityDimensionEnum.ITEM.getKey());
		for (PlaceOrderItemReqDto itemReqDto : itemList) {
			if (ExchangeEnum.NO.getType().equals(itemReqDto.getIfExchange())) {
				itemIds.add(itemReqDto.getItemId());
				shopIds.add(itemReqDto.getShopId());
			}
		}
		// Item ids are sent as collected, repeats included. Shop ids are deduplicated because they
		// decide the shopId stamped on each entry below.
		List<Long> shopIdsDistinct = shopIds.stream().distinct().collect(Collectors.toList());
		// 查询营销活动对象
		ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
		queryReqDto.setItemIdList(itemIds); // 得出商品id
		queryReqDto.setShopIdList(shopIdsDistinct);
		queryReqDto.setDimensionList(dimensionList);
		queryReqDto.setCustomerId(customerId);
		RestResponse<PromotionCouponRespDto> promotionCouponRestResp = activityQueryApi.queryActivityByItem(queryReqDto);
		PromotionCouponRespDto promotionCouponRespDto = RestResponseHelper.extractData(promotionCouponRestResp);
		promotionCouponRespDto.getPromotionActivityIds();
		List<ActivityRespDto> activityRespDtos = promotionCouponRespDto.getActivityRespDtos();
		List<SimpleCouponRespDto> couponList = promotionCouponRespDto.getCouponList();

		List<OrderActivityBizReqDto> activityBizList = Lists.newArrayList();
		// The shop id is stamped only when exactly one distinct shop remains. Shops [3, 3] give 3,
		// while [3, 4] or no shops give null.
		Long shopId = (CollectionUtils.isEmpty(shopIdsDistinct) || shopIdsDistinct.size() > 1) ? null : shopIdsDistinct.get(0);
		if (CollectionUtils.isNotEmpty(activityRespDtos)) {
			for (ActivityRespDto activityRespDto : activityRespDtos) {
				OrderActivityBizReqDto activityBizReqDto = new OrderActivityBizReqDto();
				activityBizReqDto.setActivityId(activityRespDto.getId());
				activityBizReqDto.setType(ActivityTypeEnum.PROMOTION.getCode());
				// The activity template id selects the type name and sort. An unknown template
				// leaves the type null with sort -1.
				ActivityTypeTobEnum activityTypeTobEnum = ActivityTypeTobEnum.fromCode(activityRespDto.getActivityTemplateId());
				activityBizReqDto.setActivityType(activityTypeTobEnum != null ? activityTypeTobEnum.getName() : null);
				activityBizReqDto.setSort(activityTypeTobEnum != null ? activityTypeTobEnum.getSort() : -1);
				activityBizReqDto.setShopId(shopId);
				activityBizList.add(activityBizReqDto);
			}
		}

		if (CollectionUtils.isNotEmpty(couponList)) {
			for (SimpleCouponRespDto simpleCouponRespDto : couponList) {
				OrderActivityBizReqDto activityBizReqDto = new OrderActivityBizReqDto();
				activityBizReqDto.setActivityId(simpleCouponRespDto.getActivityId());
				activityBizReqDto.setCouponIds(Lists.newArrayList(simpleCouponRespDto.getCouponId().toString()));
				activityBizReqDto.setType(ActivityTypeEnum.COUPON.getCode());
				// Every coupon entry gets the coupon activity's sort, whatever its own activity
				// is.
				activityBizReqDto.setSort(ActivityTypeTobEnum.COUPON_TOB_ACTIVITY.getSort());
				activityBizReqDto.setShopId(shopId);
				activityBizList.add(activityBizReqDto);
			}
		}

		return activityBizList;
	}

	@Override
	public List<OrderActivityInfoReqDto> convertOrderActivityInfoReqDtos(PlaceOrderReqDto placeOrderReqDto) {

		List<OrderActivityBizReqDto> activityList = placeOrderReqDto.getOrderActivity().getActivityList();
		if (CollectionUtils.isEmpty(activityList)) {
			// Returns the shared immutable empty list, so callers must not add to the result.
			return Collections.EMPTY_LIST;
		}
		Set<Long> set = new HashSet<Long>();
		List<OrderActivityBizReqDto> newActivityList = new ArrayList<>(activityList.size());
		// Example: entries [A with coupon c1, A with coupon c2, B, B] produce A, A, B, and
		// couponIdsMap becomes {"A": [c1, c2]}. Coupon entries skip the set, so repeated coupon
		// activities all stay.
		for (final OrderActivityBizReqDto activityBizReqDto : activityList) {
			if (CollectionUtils.isNotEmpty(activityBizReqDto.getCouponIds())) {
				newActivityList.add(activityBizReqDto);
				List<Long> couponIds = placeOrderReqDto.getCouponIdsMap().computeIfAbsent(activityBizReqDto.getActivityId().toString(), k -> Lists.newArrayList());
				couponIds.add(Long.valueOf(activityBizReqDto.getCouponIds().get(0)));
			} else if (set.add(activityBizReqDto.getActivityId())) {
				newActivityList.add(activityBizReqDto);
				if (activityBizReqDto.getType() == null || activityBizReqDto.getType() == 6) {
					placeOrderReqDto.getItemActivityIds().add(activityBizReqDto.getActivityId());
				}
			}
		}
		return newActivityList.stream().map(orderActivityBizReqDto -> {
			OrderActivityInfoReqDto orderActivityInfoReqDto = new OrderActivityInfoReqDto();
			orderActivityInfoReqDto.setType(orderActivityBizReqDto.getType());
			// A group id turns the entry into a group activity whose item ids list the group id.
			// The coupon check comes after it, so an entry with both ends up as a coupon activity
			// carrying its coupon ids.
			if (orderActivityBizReqDto.getActivityGroupId() != null) {
				orderActivityInfoReqDto.setType(ActivityConstant.GROUP_ACTIVITY);
				List<String> list = new ArrayList<>(1);
				list.add(orderActivityBizReqDto.getActivityGroupId().toString());
				orderActivityInfoReqDto.setActivityItemIds(list);
			}
			if (CollectionUtils.isNotEmpty(orderActivityBizReqDto.getCouponIds())) {
				orderActivityInfoReqDto.setType(ActivityConstant.COUPON_ACTIVITY);
				orderActivityInfoReqDto.setActivityItemIds(orderActivityBizReqDto.getCouponIds());
			}
			orderActivityInfoReqDto.setActivityId(orderActivityBizReqDto.getActivityId());
			return orderActivityInfoReqDto;
		}).collect(Collectors.toList());

	}

	@Override
	public List<Long> getCustomerIdListByUserId(Long userId, Map<String, String> nameMap) {
		List<Long> customerIds = Lists.newArrayList();
		CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
		Long orgInfoId = this.getCurrentUserOrgIdNoException(userId);
		List<Long> orgInfoIdList = new ArrayList<>();
		orgInfoIdList.add(orgInfoId);
		searchReqDto.setOrgInfoIds(orgInfoIdList);
		searchReqDto.setTenantId(context.tenantId());
		RestResponse<List<CustomerRespDto>> listRestResp = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));
		List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);
		if (CollectionUtils.isNotEmpty(customerRespDtos)) {
			for (CustomerRespDto customerRespDto : customerRespDtos) {
				customerIds.add(customerRespDto.getId());
				nameMap.put(customerRespDto.getId().toString(), customerRespDto.getName());
			}
		}
		return customerIds;
	}

	@Override
	public List<CustomerRespDto> getCustomerDtoByUserId(Long userId) {
		List<Long> customerIds = null;
		CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
		Long orgInfoId = this.getCurrentUserOrgIdNoException(userId);
		List<Long> orgInfoIdList = new ArrayList<>();
		orgInfoIdList.add(orgInfoId);
		searchReqDto.setOrgInfoIds(orgInfoIdList);
		searchReqDto.setTenantId(context.tenantId());
		RestResponse<List<CustomerRespDto>> listRestResp = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));
		List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);

		return customerRespDtos;
	}

	@Override
	public List<SellerRespDto> getSellerDtoByUserId(Long userId) {
		List<CustomerRespDto> custList = this.getCustomerDtoByUserId(userId);
		List<SellerRespDto> res = null;
		if (CollectionUtils.isNotEmpty(custList)) {
			SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
			List<Long> upOrgIds = custList.stream().map(e -> e.getMerchantId()).collect(Collectors.toList());
			sellerQueryReqDto.setOrganizationIds(upOrgIds);

			res = sellerQueryApi.queryList(sellerQueryReqDto).getData();

		} else {
			return null;
		}
		return res;
	}

	/**
	 * Resolves the user's organization id. All the customer lookups in this class use it as the
	 * sole orgInfoIds filter.
	 */
	private Long getCurrentUserOrgIdNoException(Long userId) {
		return RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
	}

	@Override
	public Long getCustomerIdByUserIdAndSellerId(Long userId, Long sellerId) {
		SellerRespDto sellerRespDto = sellerQueryApi.queryById(sellerId).getData();
		Long merchantId = sellerRespDto.getOrganizationId();
		Long userOrgInfoId = this.getCurrentUserOrgIdNoException(userId);
		CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
		List<Long> orgInfoIdList = new ArrayList<>();
		orgInfoIdList.add(userOrgInfoId);
		searchReqDto.setOrgInfoIds(orgInfoIdList);
		searchReqDto.setTenantId(context.tenantId());
		searchReqDto.setMerchantId(merchantId);
		RestResponse<List<CustomerRespDto>> listRestResp = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));
		List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);

		if (!CollectionUtils.isEmpty(customerRespDtos)) {
			return customerRespDtos.get(0).getId();
		}
		return null;
	}

	@Override
	public Long getCustomerIdByUserIdAndShopId(Long userId, Long shopId) {
		ShopDto shopDto = shopQueryApi.queryById(shopId, new String[0]).getData();
		Long sellerId = shopDto.getSellerId();
		SellerRespDto sellerRespDto = sellerQueryApi.queryById(sellerId).getData();
		Long merchantId = sellerRespDto.getOrganizationId();
		Long userOrgInfoId = this.getCurrentUserOrgIdNoException(userId);
		CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
		List<Long> orgInfoIdList = new ArrayList<>();
		orgInfoIdList.add(userOrgInfoId);
		searchReqDto.setOrgInfoIds(orgInfoIdList);
		searchReqDto.setTenantId(context.tenantId());
		searchReqDto.setMerchantId(merchantId);
		RestResponse<List<CustomerRespDto>> listRestResp = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));
		List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);

		if (!CollectionUtils.isEmpty(customerRespDtos)) {
			return customerRespDtos.get(0).getId();
		}
		return null;
	}

	// 检查是否已达到管控规则
	
	@Override
	public ControlRespDto checkControlRule(OrderBaseReqDto orderReqDto, Long orgId, boolean ignoreWarn, boolean placeOrder) {
		logger.info("管控开始,订单信息：{}", JSON.toJSONString(orderReqDto));
		ControlRespDto controlRespDto = new ControlRespDto();
		List<Long> customerIdList = Collections.singletonList(orderReqDto.getCustomerId());
		List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(customerIdList));

		if (CollectionUtils.isEmpty(customerRespDtos)) {
			logger.info("该管控规则客户{}不存在", orderReqDto.getCustomerId());
			return null;
		}
		CustomerRespDto customerRespDto = customerRespDtos.get(0);
		logger.info("获取到的客户信息:{}", JSON.toJSONString(customerRespDto));

		// A null region list counts as empty, and blank codes are dropped before the parent-area
		// query.
		List<String> regionCodeList = Optional.ofNullable(customerRespDto.getRegionCodeList()).orElse(Lists.newArrayList()).stream().filter(e -> StringUtils.isNotEmpty(e))
				.collect(Collectors.toList());
		if (CollectionUtils.isNotEmpty(regionCodeList)) {
			ParentAreCodeReqDto parentAreCodeReqDto = new ParentAreCodeReqDto();
			parentAreCodeReqDto.setCodes(regionCodeList);
			// Parent-area expansion lets rules configured on a province also match a customer
			// registered in a city inside it. The expanded list is deduplicated but may be null or
			// empty.
			List<String> parentAreaCodeList = RestResponseHelper.extractData(customerAreaQueryApi.queryAllParentCode(parentAreCodeReqDto));
			if (CollectionUtils.isNotEmpty(parentAreaCodeList)) {
				parentAreaCodeList = parentAreaCodeList.stream().distinct().collect(Collectors.toList());
			}
			// 检查订单是否已达到管控规则
			this.checkOrderControl(controlRespDto, customerRespDto, orderReqDto, orgId, placeOrder, parentAreaCodeList);
			logger.info("订单管控返回信息：{}", JSON.toJSONString(controlRespDto));
			// 检查单品管控
			this.checkItemControl(controlRespDto, customerRespDto, orderReqDto, orgId, placeOrder, parentAreaCodeList);
			logger.info("单品管控返回信息：{}", JSON.toJSONString(controlRespDto));
		}
		return controlRespDto;
	}

	/**
	 * 客户首购是否未超过3个月（超过则返回false）
	 * 
	 */
	private boolean checkCustomerByFirstPlaceOrder(Long customerId) {
		Date firstPlaceTime = this.queryFirstPlaceOrderByCustomerIdCache(customerId);
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MONTH, -3);
		if ((null != firstPlaceTime) && (calendar.getTime().compareTo(firstPlaceTime) >= 0)) {
			logger.info("当前时间距离首购时间超过3个月，进行管控！！！！！！！！！！！！！！！！！！");
			return false;
		}
		return true;
	}

	/**
	 * 订单管控
	 * 
	 * @param controlRespDto
	 * @param customerRespDto
	 * @param orderReqDto
	 * @param orgId
	 */
	@Override
	public void checkOrderControl(ControlRespDto controlRespDto, CustomerRespDto customerRespDto, OrderBaseReqDto orderReqDto, Long orgId, boolean placeOrder, List<String> areaCodeList) {
		logger.info("订单管控开始========》");
		CustomerControlBaseReqDto controlBaseReqDto = new CustomerControlBaseReqDto();
		controlBaseReqDto.setCustomerId(customerRespDto.getId());
		controlBaseReqDto.setOrgId(orgId);
		// Area codes are sent only when present, so a rule scoped to areas can match the
		// customer's region or any parent of it.
		if (CollectionUtils.isNotEmpty(areaCodeList)) {
			controlBaseReqDto.setCustomerAreaCodeList(areaCodeList);
		}
		// 检查订单的管控规则信息
		logger.info("订单管控查询入参:{}", JSON.toJSONString(controlBaseReqDto));
		ControlOrderRespDto controlOrderRespDto = RestResponseHelper.extractData(controlOrderQueryApi.queryRuleByCustomer(controlBaseReqDto));
		logger.info("管控配置信息：{}", JSON.toJSONString(controlOrderRespDto));
		// The message reads minimum, then current amount, then shortfall, each rounded half-up to
		// 2 decimals. The shortfall part is appended only when the amount is below the minimum.
		StringBuilder orderControlMsg = new StringBuilder(50);
		boolean allowSubmit = true;
		int orderControlFlag = 0;
		if (null != controlOrderRespDto) {
			// 起订金额
			BigDecimal minAmount = controlOrderRespDto.getMinAmount();
			if (OrderAmountCalculateTypeEnum.PAYMENT_AMOUNT.getType().equals(controlOrderRespDto.getCalculateType())) {
				// Example: minimum 500, pay 420 and deduction 20 give
				// "500.00元起订，当前金额400.00元，还差100.00元". An amount equal to the minimum is not below
				// it, so no flag is set.
				orderControlMsg.append(minAmount.setScale(2, RoundingMode.HALF_UP)).append("元起订，当前金额")
						.append(orderReqDto.getPayAmount().subtract(orderReqDto.getDeductionAmount()).setScale(2, RoundingMode.HALF_UP)).append("元");
				// 检测是否需要管控
				if ((orderReqDto.getPayAmount().subtract(orderReqDto.getDeductionAmount())).compareTo(controlOrderRespDto.getMinAmount()) < 0) {
					orderControlFlag = 1;
					if (ControlTypeEnum.CONTROL.getType().equals(controlOrderRespDto.getControlType())) {
						allowSubmit = false;
						orderControlFlag = 2;
					}
					orderControlMsg.append("，还差")
							.append(minAmount.subtract(orderReqDto.getPayAmount().subtract(orderReqDto.getDeductionAmount())).setScale(2, RoundingMode.HALF_UP)).append("元");
				}
			} else if (OrderAmountCalculateTypeEnum.SUPPLY_AMOUNT.getType().equals(controlOrderRespDto.getCalculateType())) {
				// Example: totalAmount 300 and gift original amount 50 give 350. Against a minimum
				// of 400 the message adds a shortfall of 50.00.
				BigDecimal totalSupplyAmount = orderReqDto.getTotalAmount().add(orderReqDto.getTotalGiftOrigAmount());
				orderControlMsg.append(minAmount.setScale(2, RoundingMode.HALF_UP)).append("元起订，当前金额").append(totalSupplyAmount.setScale(2, RoundingMode.HALF_UP)).append("元");
				// 检测是否需要管控
				if (totalSupplyAmount.compareTo(controlOrderRespDto.getMinAmount()) < 0) {
					orderControlFlag = 1;
					// 是否允许提交
					if (ControlTypeEnum.CONTROL.getType().equals(controlOrderRespDto.getControlType())) {
						allowSubmit = false;
						orderControlFlag = 2;
					}
					orderControlMsg.append("，还差").append(minAmount.subtract(totalSupplyAmount).setScale(2, RoundingMode.HALF_UP)).append("元");
				}

			}

		}
		controlRespDto.setOrderControlFlag(orderControlFlag);
		controlRespDto.setAllowSubmit(allowSubmit);
		controlRespDto.setOrderControlMsg(orderControlMsg.toString());
		logger.info("订单管控结束========》");
	}

	/**
	 * 单品管控
	 * 
	 * @param controlRespDto
	 * @param customerRespDto
	 * @param orderReqDto
	 * @param orgId
	 */
	@Override
	public void checkItemControl(ControlRespDto controlRespDto, CustomerRespDto customerRespDto, OrderBaseReqDto orderReqDto, Long orgId, boolean placeOrder, List<String> areaCodeList) {
		// 检查单品的管控规则信息
		logger.info("单品管控开始========》");
		// Item ids are deduplicated because several lines can carry the same item, for example
		// with different skus.
		List<Long> itemIdList = orderReqDto.getItemList().stream().map(OrderItemBaseReqDto::getItemId).distinct().collect(Collectors.toList());
		// Quantities of lines with the same item are summed into a new object, so the request
		// lines stay unchanged. Lines for item 9 with 2 and 3 units become one entry of 5 units,
		// and its other fields come from the first line.
		Map<Long, OrderItemBaseReqDto> itemIdToMap = orderReqDto.getItemList().stream().collect(Collectors.toMap(OrderItemBaseReqDto::getItemId, Function.identity(), (old, now) -> {
			OrderItemBaseReqDto merged = new OrderItemBaseReqDto();
			BeanUtils.copyProperties(old, merged);
			merged.setItemNum(old.getItemNum() + now.getItemNum());
			return merged;
		}));

		CustomerControlBaseReqDto controlBaseReqDto = new CustomerControlBaseReqDto();
		controlBaseReqDto.setCustomerId(customerRespDto.getId());
		controlBaseReqDto.setOrgId(orgId);
		controlBaseReqDto.setItemIdList(itemIdList);
		if (CollectionUtils.isNotEmpty(areaCodeList)) {
			controlBaseReqDto.setCustomerAreaCodeList(areaCodeList);
		}
		logger.info("单品管控查询入参:{}", JSON.toJSONString(controlBaseReqDto));

		ControlToCustomerRespDto<ControlItemRespDto> controlToCustomerRespDto = RestResponseHelper
				.extractData(controlItemQueryApi.queryRuleByCustomer(controlBaseReqDto));
		logger.info("预览订单单品管控规则信息：{}", JSON.toJSONString(controlToCustomerRespDto));
		List<Integer> itemControlFlags = Lists.newArrayList();
		List<Boolean> allowSubmits = Lists.newArrayList();
		List<ControlItemMsgRespDto> controlItemMsgRespDtos = Lists.newArrayList();
		if ((null != controlToCustomerRespDto) && CollectionUtils.isNotEmpty(controlToCustomerRespDto.getControlToCustomerRules())) {
			controlToCustomerRespDto.getControlToCustomerRules().forEach(controlItemRespDto -> {
				// Returning from the lambda skips only this rule, and the remaining rules are
				// still checked.
				if ((null == controlItemRespDto) || Objects.isNull(customerRespDto.getId())) {
					return;
				}
				// A rule that has a customer list is checked only through that list, even if it
				// also has areas.
				if (CollectionUtils.isNotEmpty(controlItemRespDto.getCustomerList())) {
					logger.info("指定客户管控");
					// Computed once per rule and reused for every customer entry of that rule.
					boolean onFirstPlaceOrderTime = checkCustomerByFirstPlaceOrder(orderReqDto.getCustomerId());
					for (ControlItemCustomerRespDto controlItemCustomerRespDto : controlItemRespDto.getCustomerList()) {
						// Entries with calculate type 0 are checked whatever the first-order date.
						// Other entries are checked only once checkCustomerByFirstPlaceOrder
						// returns false, meaning the first order is at least three calendar months
						// old.
						if (Objects.equals(controlItemCustomerRespDto.getCalculateType(), 0)) {
							logger.info("指定客户固定限购量不需要限制90天下单");
						} else {
							if (onFirstPlaceOrderTime) {
								logger.info("用户首购距离当前时间未超过90天，不进行管控！！！！！！！！！");
								continue;
							}
						}

						OrderItemBaseReqDto tradeItemReqDto = itemIdToMap.get(controlItemCustomerRespDto.getItemId());

						// Entries for items not in this order, or without a limit, carry nothing
						// to compare and are skipped.
						if ((null == tradeItemReqDto) || (controlItemCustomerRespDto.getLimitCount() == null)) {
							logger.error("指定客户-该商品不存在清单中: {}", JSON.toJSONString(controlItemCustomerRespDto));
							continue;
						}

						// A missing purchase history counts as zero purchased.
						Integer purchasedCount = (controlItemCustomerRespDto.getPurchasedCount() == null) ? 0 : controlItemCustomerRespDto.getPurchasedCount();
						// A violation means quantity plus purchased exceeds the limit, and
						// reaching the limit exactly is allowed. With limit 10, purchased 7 and 5
						// ordered, 12 exceeds 10, so exceedNum is 2 and remainingNum is 3.
						if (controlItemCustomerRespDto.getLimitCount()
								.compareTo(Integer.valueOf(tradeItemReqDto.getItemNum().intValue() + purchasedCount.intValue())) < 0) {
							ControlItemMsgRespDto dto = new ControlItemMsgRespDto();
							CubeBeanUtils.copyProperties(dto, tradeItemReqDto);
							dto.setItemId(controlItemCustomerRespDto.getItemId());
							dto.setItemName(controlItemCustomerRespDto.getItemName());
							dto.setExceedNum(tradeItemReqDto.getItemNum() + purchasedCount - controlItemCustomerRespDto.getLimitCount());
							dto.setLimitCount(controlItemCustomerRespDto.getLimitCount());
							dto.setRemainingNum(controlItemCustomerRespDto.getLimitCount() - purchasedCount);
							controlItemMsgRespDtos.add(dto);

							// 是否设置为提示性
							itemControlFlags.add(Integer.valueOf(1));
							// 是否提交控制
							if (ControlTypeEnum.CONTROL.getType().equals(controlItemRespDto.getControlType())) {
								allowSubmits.add(Boolean.valueOf(false));
								itemControlFlags.add(Integer.valueOf(2));
							}
						}
					}
				} else if (CollectionUtils.isNotEmpty(controlItemRespDto.getAreaList())) {
					logger.info("指定客户区域管控");
					boolean onFirstPlaceOrderTime = checkCustomerByFirstPlaceOrder(orderReqDto.getCustomerId());
					if (onFirstPlaceOrderTime) {
						logger.info("用户首购距离当前时间未超过90天，不进行管控！！！！！！！！！");
						return;
					}
					// Keeps only area entries that match one of the customer's expanded area codes
					// and an item in this order. These entries are the ones compared in the
					// fallback and shared paths.
					List<ControlItemAreaRespDto> areaList = controlItemRespDto.getAreaList().stream()
							.filter((controlArea) -> areaCodeList.contains(controlArea.getAreaCode()) && itemIdToMap.containsKey(controlArea.getItemId())).collect(Collectors.toList());
					// 指定客户-按照区域匹配商品
					Map<String, List<ControlItemAreaRespDto>> areaItemMap = controlItemRespDto.getAreaList().stream()
							.collect(Collectors.groupingBy(ControlItemAreaRespDto::getAreaCode));
					logger.info("指定的客户区域商品管控:{}", JSON.toJSONString(areaItemMap));
					// Uses the first matching entry's area. With no match it falls back to the
					// rule's first configured area. That area only decides which per-customer
					// records are fetched, and areaList stays empty, so the comparisons over
					// areaList find nothing.
					String areaCode = "";
					if (CollectionUtils.isNotEmpty(areaList)) {
						areaCode = areaList.get(0).getAreaCode();
					} else {
						logger.error("指定客户区域-该商品不存在清单中: {}", JSON.toJSONString(customerRespDto.getRegionCodeList()));
						areaCode = controlItemRespDto.getAreaList().get(0).getAreaCode();
					}

					List<ControlItemAreaRespDto> controlItemAreaRespDtos = areaItemMap.get(areaCode);
					// All items configured under the chosen area, including items not in this
					// order. The per-customer query below uses them as a filter.
					List<Long> itemIds = controlItemAreaRespDtos.stream().map(ControlItemAreaRespDto::getItemId).collect(Collectors.toList());
					// 限购独享客户
					if (SharePurchaseRestrictionEnum.NO_SHARE.getType().equals(controlItemRespDto.getSharePurchaseRestriction())) {
						List<ControlItemCustomerRespDto> controlItemCustomerRespDtos = RestResponseHelper
								.extractData(controlItemCustomerQueryApi.queryItemCustomerByAreaAndItemIds(areaCode, itemIds, controlItemRespDto.getId()));
						logger.info("查询指定客户表中属于指定区域的商品:{}", controlItemCustomerRespDtos.size());
						if (CollectionUtils.isNotEmpty(controlItemCustomerRespDtos)) {
							for (ControlItemCustomerRespDto controlItemCustomerRespDto : controlItemCustomerRespDtos) {
								OrderItemBaseReqDto orderItemBaseReqDto = itemIdToMap.get(controlItemCustomerRespDto.getItemId());
								if ((null == orderItemBaseReqDto) || (controlItemCustomerRespDto.getLimitCount() == null)) {
									continue;
								}
								Integer limitCount = controlItemCustomerRespDto.getLimitCount();
								Integer purchasedCount = controlItemCustomerRespDto.getPurchasedCount() == null ? 0 : controlItemCustomerRespDto.getPurchasedCount();
								Integer itemNum = orderItemBaseReqDto.getItemNum();
								logger.info("单品管控客户区域独享限购={},累计数量={},商品数量={}", limitCount, purchasedCount, itemNum);
								// 剩余可购数量小于商品数量
								if (itemNum > limitCount - purchasedCount) {
									ControlItemMsgRespDto dto = new ControlItemMsgRespDto();
									CubeBeanUtils.copyProperties(dto, orderItemBaseReqDto);
									dto.setItemId(controlItemCustomerRespDto.getItemId());
									dto.setItemName(controlItemCustomerRespDto.getItemName());
									// 超过数量
									dto.setExceedNum(itemNum + purchasedCount - limitCount);
									dto.setLimitCount(controlItemCustomerRespDto.getLimitCount());
									// 剩余数量
									dto.setRemainingNum(limitCount - purchasedCount);
									controlItemMsgRespDtos.add(dto);
									// 是否设置为提示性
									itemControlFlags.add(Integer.valueOf(1));
									// 是否提交控制
									if (ControlTypeEnum.CONTROL.getType().equals(controlItemRespDto.getControlType())) {
										allowSubmits.add(Boolean.valueOf(false));
										itemControlFlags.add(Integer.valueOf(2));
									}

								}
							}
						} else {
							for (ControlItemAreaRespDto controlItemAreaRespDto : areaList) {
								OrderItemBaseReqDto tradeItemReqDto = itemIdToMap.get(controlItemAreaRespDto.getItemId());
								if ((null == tradeItemReqDto) || (controlItemAreaRespDto.getLimitCount() == null)) {
									continue;
								}
								// Without per-customer history only the order quantity counts.
								// With limit 5 and 8 ordered, exceedNum is 3 and remainingNum
								// reports the full limit of 5.
								if (controlItemAreaRespDto.getLimitCount().intValue() < tradeItemReqDto.getItemNum().intValue()) {
									ControlItemMsgRespDto dto = new ControlItemMsgRespDto();
									CubeBeanUtils.copyProperties(dto, tradeItemReqDto);
									dto.setItemId(controlItemAreaRespDto.getItemId());
									dto.setItemName(controlItemAreaRespDto.getItemName());
									dto.setExceedNum(tradeItemReqDto.getItemNum() - controlItemAreaRespDto.getLimitCount());
									dto.setLimitCount(controlItemAreaRespDto.getLimitCount());
									dto.setRemainingNum(controlItemAreaRespDto.getLimitCount());
									controlItemMsgRespDtos.add(dto);
									// 是否设置为提示性
									itemControlFlags.add(Integer.valueOf(1));
									// 是否提交控制
									if (ControlTypeEnum.CONTROL.getType().equals(controlItemRespDto.getControlType())) {
										allowSubmits.add(Boolean.valueOf(false));
										itemControlFlags.add(Integer.valueOf(2));
									}
								}
							}
						}

					} else {
						// 限购可共享
						for (ControlItemAreaRespDto controlItemAreaRespDto : areaList) {
							OrderItemBaseReqDto tradeItemReqDto = itemIdToMap.get(controlItemAreaRespDto.getItemId());
							if ((null != tradeItemReqDto) && (controlItemAreaRespDto.getLimitCount() != null)) {

								Integer limitCount = controlItemAreaRespDto.getLimitCount();
								Integer purchasedCount = controlItemAreaRespDto.getPurchasedCount() == null ? 0 : controlItemAreaRespDto.getPurchasedCount();
								Integer itemNum = tradeItemReqDto.getItemNum();
								logger.info("单品管控客户区域共享限购={},累计数量={},商品数量={}", limitCount, purchasedCount, itemNum);
								// 剩余可购数量小于商品数量
								if (itemNum > limitCount - purchasedCount) {
									ControlItemMsgRespDto dto = new ControlItemMsgRespDto();
									CubeBeanUtils.copyProperties(dto, tradeItemReqDto);
									dto.setItemId(controlItemAreaRespDto.getItemId());
									dto.setItemName(controlItemAreaRespDto.getItemName());
									// 超过数量
									dto.setExceedNum(itemNum + purchasedCount - limitCount);
									dto.setLimitCount(controlItemAreaRespDto.getLimitCount());
									// 剩余数量
									dto.setRemainingNum(limitCount - purchasedCount);
									controlItemMsgRespDtos.add(dto);
									// 是否设置为提示性
									itemControlFlags.add(Integer.valueOf(1));
									// 是否提交控制
									if (ControlTypeEnum.CONTROL.getType().equals(controlItemRespDto.getControlType())) {
										allowSubmits.add(Boolean.valueOf(false));
										itemControlFlags.add(Integer.valueOf(2));
									}

								}
							}
						}

					}
				}
			});
			// Set whenever rules came back, so the list may be empty while other fields keep the
			// order check's values.
			controlRespDto.setControlItemMsgRespDtos(controlItemMsgRespDtos);

			if (CollectionUtils.isNotEmpty(allowSubmits)) {
				// Only false is ever added, so a non-empty list always means allowSubmit becomes
				// false. An empty list leaves the order check's value in place.
				controlRespDto.setAllowSubmit(!allowSubmits.contains(false));
			}

			if (CollectionUtils.isNotEmpty(itemControlFlags)) {
				// Any CONTROL violation makes the item flag 2. Otherwise any violation makes it 1,
				// and with no violations the flag is left unset.
				controlRespDto.setItemControlFlag(itemControlFlags.contains(Integer.valueOf(2)) ? 2 : 1);
			}
		}
		logger.info("单品管控结束========》");
	}

	@Override
	public void checkInventoryControl(OrderReqDto orderReqDto, Long orgId) {
		Long customerId = ParamConverter.convertToLong(orderReqDto.getCustomerId());
		List<Long> customerIdList = Collections.singletonList(customerId);
		List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(customerIdList));
		if(CollectionUtils.isEmpty(customerRespDtos)){
			logger.info("该管控规则客户{}不存在", customerId);
			return;
		}
		CustomerRespDto customerRespDto = customerRespDtos.get(0);
		List<Long> itemIdList = orderReqDto.getOrderItems().stream().map(tradeItemReqDto -> ParamConverter.convertToLong(tradeItemReqDto.getItemSerial()))
				.collect(Collectors.toList());
		// Lines with the same item id are not summed here. The first line's quantity and sku code
		// stand for the item.
		Map<Long, TradeItemReqDto> itemIdToMap = orderReqDto.getOrderItems().stream().collect(Collectors.toMap(tradeItemReqDto -> (ParamConverter.convertToLong(tradeItemReqDto.getItemSerial())),
				Function.identity(), (old, now) -> {
					return old;
				}));

		CustomerControlInventoryReqDto reqDto = new CustomerControlInventoryReqDto();
		reqDto.setCustomerId(ParamConverter.convertToLong(orderReqDto.getCustomerId()));
		reqDto.setItemIdList(itemIdList);
		reqDto.setOrgId(orgId);
		List<String> areaCodeList = Optional.ofNullable(customerRespDto.getRegionCodeList())
				.orElse(Lists.newArrayList()).stream()
				.filter(e -> StringUtils.isNotEmpty(e))
				.collect(Collectors.toList());
		// Parent area codes are attached only when the expansion returns something. Otherwise the
		// rule query runs without any area filter.
		if(CollectionUtils.isNotEmpty(areaCodeList)){
			ParentAreCodeReqDto parentAreCodeReqDto = new ParentAreCodeReqDto();
			parentAreCodeReqDto.setCodes(areaCodeList);
			List<String> parentAreaCodeList = RestResponseHelper.extractData(customerAreaQueryApi.queryAllParentCode(parentAreCodeReqDto));
			if(CollectionUtils.isNotEmpty(parentAreaCodeList)){
				parentAreaCodeList = parentAreaCodeList.stream().distinct().collect(Collectors.toList());
				reqDto.setCustomerAreaCodeList(parentAreaCodeList);
			}
		}
		logger.info("查询客户库存安全管控规则入参:{}",JSON.toJSONString(reqDto));
		List<ControlInventoryItemRespDto> controlInventoryItemRespDtos = RestResponseHelper.extractData(controlInventoryQueryApi.queryRuleByCustomerNew(reqDto));
		if(CollectionUtils.isNotEmpty(controlInventoryItemRespDtos)){
			// When several rules cover one item, only the first returned is enforced.
			Map<Long, ControlInventoryItemRespDto> itemIdMap = controlInventoryItemRespDtos.stream().collect(Collectors.toMap(ControlInventoryItemRespDto::getItemId,
					Function.identity(), (old, now) -> {
						return old;
					}));
			// itemIdList keeps duplicates, so an item ordered on two lines is checked twice
			// against the same first line.
			itemIdList.forEach(itemId ->{
				ControlInventoryItemRespDto controlInventoryItemRespDto = itemIdMap.get(itemId);
				TradeItemReqDto tradeItemReqDto = itemIdToMap.get(itemId);
				if(null == controlInventoryItemRespDto){
					return;
				}
				TcbjAvilableReqDto tcbjAvilableReqDto = new TcbjAvilableReqDto();
				tcbjAvilableReqDto.setWarehouseCode(orderReqDto.getWarehouseCode());
				tcbjAvilableReqDto.setCargoCode(tradeItemReqDto.getSkuCode());
				TcbjAvilableReqDto sonTcbjAvilableReqDto = new TcbjAvilableReqDto();
				sonTcbjAvilableReqDto.setCargoCode(tradeItemReqDto.getSkuCode());
				sonTcbjAvilableReqDto.setWarehouseCode(orderReqDto.getWarehouseCode());
				// The stock query expects a one-element nested list that repeats the warehouse and
				// cargo code.
				tcbjAvilableReqDto.setList(Collections.singletonList(sonTcbjAvilableReqDto));
				logger.info("组装的查询可用库存的入参:{}",JSON.toJSONString(tcbjAvilableReqDto));
				List<TcbjAvilableRespDto> tcbjAvilableRespDtos = RestResponseHelper.extractData(inventoryApi.avilableYingXiaoYun(tcbjAvilableReqDto));
				logger.info("查询可用库存的结果：{}",JSON.toJSONString(tcbjAvilableRespDtos));
				if(CollectionUtils.isNotEmpty(tcbjAvilableRespDtos)){
					Double available = tcbjAvilableRespDtos.get(0).getAvailable();
					// Example: available 120.0 and floor 100 leave 20, so 25 units throw while 20
					// units pass. An empty stock response skips the check for that item.
					if((available - controlInventoryItemRespDto.getFloorInventoryCount()) < tradeItemReqDto.getItemNum()){
						throw new BizException(String.format("该订单购买的商品%s受安全库存管控，管控规则id为%d, " +
										"受管控商品编码为%s, 该商品的可用库存为%f, 管控规则设置的安全库存为%d, 购买的商品数量为%d",
								tradeItemReqDto.getItemName(), controlInventoryItemRespDto.getRuleId(),
								controlInventoryItemRespDto.getItemCode(), available,
								controlInventoryItemRespDto.getFloorInventoryCount(), tradeItemReqDto.getItemNum()));
					}
				}
			});
		}
	}

	/**
	 * 重新计算价格
	 *
	 * @param customerId
	 * @param placeOrderItemReqDtos
	 */
	@Override
	public void recalculatePrice(Long customerId, List<PlaceOrderItemReqDto> placeOrderItemReqDtos) {
		List<ItemSkuActivityPriceDto> skuActivityPriceDtos = Lists.newArrayList();
		for (PlaceOrderItemReqDto placeOrderItemReqDto : placeOrderItemReqDtos) {
			// 重新计算政策价
			SimpleSkuPriceQueryReqDto reqDto = new SimpleSkuPriceQueryReqDto();
			reqDto.customerId(customerId)//
					.shopId(placeOrderItemReqDto.getShopId())//
					.skuId(placeOrderItemReqDto.getSkuId())//
					.itemId(placeOrderItemReqDto.getItemId())//
					.buyNum(placeOrderItemReqDto.getItemNum())//
					.policyDate(new Date());// 政策查询使用当前时间
			ItemPolicyPriceRespDto itemPolicyPriceRespDto = priceService.getItemDistributePolicy(reqDto);
			BigDecimal itemPrice = itemPriceHelper.getActualPolicyPrice(itemPolicyPriceRespDto, reqDto.getBuyNum());
			logger.info("商品编号：{},政策价格:{}", placeOrderItemReqDto.getItemCode(), itemPrice);
			// Example: a policy price of 18.00 replaces a request price of 20.00. A null policy
			// price keeps 20.00, and that kept price is what the activity query receives.
			placeOrderItemReqDto.setSellPrice(itemPrice != null ? itemPrice : placeOrderItemReqDto.getSellPrice());

			ItemSkuActivityPriceDto skuActivityPriceDto = new ItemSkuActivityPriceDto();
			skuActivityPriceDto.setItemId(placeOrderItemReqDto.getItemId());
			skuActivityPriceDto.setSkuId(placeOrderItemReqDto.getSkuId());
			skuActivityPriceDto.setShopId(placeOrderItemReqDto.getShopId());
			skuActivityPriceDto.setCustomerId(customerId);
			skuActivityPriceDto.setSellPrice(placeOrderItemReqDto.getSellPrice());

			skuActivityPriceDtos.add(skuActivityPriceDto);
		}

		ActivityPriceBranchQueryReqDto branchQueryReqDto = new ActivityPriceBranchQueryReqDto();
		branchQueryReqDto.setItemSkuActivityPriceList(skuActivityPriceDtos);

		List<ItemSkuActivityPriceDto> itemSkuActivityPriceDtos = RestResponseHelper.extractData(itemActivityStockApi.queryBranchItemSkuActivityPrice(branchQueryReqDto));

		logger.info("查询活动价格信息返回结果：{}", JSON.toJSONString(itemSkuActivityPriceDtos));
		for (PlaceOrderItemReqDto placeOrderItemReqDto : placeOrderItemReqDtos) {
			// Results are keyed by activity id alone. When several results share an activity id
			// the first one is used, so every line in that activity receives the same activity
			// price.
			Map<Long, ItemSkuActivityPriceDto> priceMap = itemSkuActivityPriceDtos.stream().collect(Collectors.toMap(ItemSkuActivityPriceDto::getActivityId, e -> e, (e1, e2) -> e1));
			if (placeOrderItemReqDto.getActivityPrice() != null) {
				// 单个活动价格
				ItemActivityPriceReqDto activityPrice = placeOrderItemReqDto.getActivityPrice();
				ItemSkuActivityPriceDto activityPriceDto = priceMap.get(activityPrice.getActivityId());
				// Activities without a returned price keep the price they arrived with.
				if (activityPriceDto != null) {
					activityPrice.setActivityPrice(activityPriceDto.getActivityPrice());
				}
			}

			if (CollectionUtils.isNotEmpty(placeOrderItemReqDto.getActivityPriceList())) {
				List<ItemActivityPriceRespDto> activityPriceList = placeOrderItemReqDto.getActivityPriceList();
				for (ItemActivityPriceRespDto priceRespDto : activityPriceList) {
					ItemSkuActivityPriceDto activityPriceDto = priceMap.get(priceRespDto.getActivityId());
					if (activityPriceDto != null) {
						priceRespDto.setActivityPrice(activityPriceDto.getActivityPrice());
					}
				}
			}
		}

	}

	private void updateCustomerInventory(Map<Long, OrderItemBaseReqDto> itemIdToMap, List<ControlItemCustomerRespDto> controlItemCustomerRespDtos) {
		controlItemCustomerRespDtos.forEach(controlItemCustomerRespDto -> {
			OrderItemBaseReqDto tradeItemReqDto = itemIdToMap.get(controlItemCustomerRespDto.getItemId());
			Integer update = RestResponseHelper.extractData(
					controlItemCustomerApi.modifyPurchasedCount(tradeItemReqDto.getItemNum(), controlItemCustomerRespDto.getId()));
			if (null == update) {
				Integer purchasedCount = (controlItemCustomerRespDto.getPurchasedCount() == null) ? 0 : controlItemCustomerRespDto.getPurchasedCount();
				throw new BizException(String.format("该订单购买的商品%s超过单品管控的限购量，限购量为%d,当前累计购买数量%d,本次购买数量%d",
						tradeItemReqDto.getItemCode(), controlItemCustomerRespDto.getLimitCount(),
						purchasedCount, tradeItemReqDto.getItemNum()));
			}
		});
	}

	private void buildInsertItemCustomerReqDtos(Long customerId, CustomerExtDetailRespDto customerExtDetailRespDto, List<ControlItemAreaRespDto> controlItemAreaRespDtos,
			List<ControlItemCustomerReqDto> insertControlItemCustomerReqDtos) {
		insertControlItemCustomerReqDtos
				.addAll(controlItemAreaRespDtos.stream().map(controlItemAreaRespDto -> {
					ControlItemCustomerReqDto controlItemCustomerReqDto = new ControlItemCustomerReqDto();
					controlItemCustomerReqDto.setItemId(controlItemAreaRespDto.getItemId());
					controlItemCustomerReqDto.setItemCode(controlItemAreaRespDto.getItemCode());
					controlItemCustomerReqDto.setCustomerId(customerId);
					controlItemCustomerReqDto.setCustomerName(customerExtDetailRespDto.getName());
					controlItemCustomerReqDto.setAreaCode(controlItemAreaRespDto.getAreaCode());
					controlItemCustomerReqDto.setCalculateType(controlItemAreaRespDto.getCalculateType());
					controlItemCustomerReqDto.setLimitContent(controlItemAreaRespDto.getLimitContent());
					controlItemCustomerReqDto.setEnableArea(YesNoEnum.YES.getValue());
					controlItemCustomerReqDto.setLimitCount(controlItemAreaRespDto.getLimitCount());
					Integer purchasedCount = (controlItemAreaRespDto.getPurchasedCount() == null) ? 0 : controlItemAreaRespDto.getPurchasedCount();
					controlItemCustomerReqDto.setPurchasedCount(purchasedCount);
					controlItemCustomerReqDto.setRuleId(controlItemAreaRespDto.getRuleId());
					return controlItemCustomerReqDto;
				}).collect(Collectors.toList()));

	}
}
