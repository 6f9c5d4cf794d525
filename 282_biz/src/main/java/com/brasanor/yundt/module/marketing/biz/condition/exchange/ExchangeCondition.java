/*
 * Converts an exchange activity between its DTO and the condition JSON stored under
 * "ExchangeCondition.rule". parse copies the rule's top-level settings and rebuilds each rule
 * content's exchange items. Each item is enriched with shop name, item and SKU details, a chosen
 * price and virtual stock, drawn from the shop, item, bitem and price services. convertToCondition
 * first checks how many rule contents the promotion condition allows. It then writes back the
 * top-level settings, content thresholds and discounts, and a subset of each item's fields. The
 * class applies only to EXCHANGE_ACTIVITY.
 */
package com.brasanor.yundt.module.marketing.biz.condition.exchange;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuRetailPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExchangeRule;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.ExchangeRuleContent;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.GExchange;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.DiscountRule;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 换购条件
 *
 */
public class ExchangeCondition extends AbstractBaseTemplate {
    private static Logger logger = LoggerFactory.getLogger(ExchangeCondition.class);


	@Override
	protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
		ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto) t;

		JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
		// The rule is stored as one object under the same key that convertToCondition writes, so
		// the two methods must use the same key.
		ExchangeRule exchangeRule = JSON.parseObject(jsonObject.getString(
				"ExchangeCondition.rule"),ExchangeRule.class);
		exchangeActivityDto.setPromotionMethod(exchangeRule.getPromotionMethod());
		exchangeActivityDto.setPromotionCondition(exchangeRule.getPromotionCondition());
		exchangeActivityDto.setThresholdType(exchangeRule.getThresholdType());
		exchangeActivityDto.setPromotionType(exchangeRule.getPromotionType());
		List<ExchangeRuleContent> exchangeRuleContents = new ArrayList<>();
		// Each rule content is processed on its own, so the service lookups below repeat for every
		// content.
		exchangeRule.getExcRuleContents().stream().forEach(contents -> {
			ExchangeRuleContent exchangeRuleContent = new ExchangeRuleContent();
			// Shared properties come from the stored content. Exchange items are then copied
			// separately into GExchange so they can be enriched.
			CubeBeanUtils.copyProperties(exchangeRuleContent,contents);
			List<GExchange> exchangeItems = BeanCopierUtils.copyList(contents.getExchangeItems(), GExchange.class);
			IShopQueryApi shopQueryApi = SpringBeanUtil.getBean(IShopQueryApi.class);
			// The shop comes from the content's first exchange item. That one shopId is used for
			// the price and stock lookups of every item in the content. With no items or no shop
			// id, the shop name stays null.
			Long shopId = null;
			if(CollectionUtils.isNotEmpty(exchangeItems)){
				shopId = exchangeItems.get(0).getShopId();
			}
			ShopBaseDto shopDto = null;
			if(null != shopId){
				shopDto = shopQueryApi.queryBaseById(exchangeItems.get(0).getShopId()).getData();
			}

			IItemQueryApi itemQueryApi = SpringBeanUtil.getBean(IItemQueryApi.class);
			IBitemService itemService = SpringBeanUtil.getBean(IBitemService.class);
			//价格列表
			IBasePriceItemQueryApi basePriceItemQueryApi = SpringBeanUtil.getBean(IBasePriceItemQueryApi.class);
			//根据SKUid查询价格列表
			List<Long> skuIds = exchangeItems.stream().map(GExchange::getSkuId).distinct().collect(Collectors.toList());
			// Retail prices for all distinct SKUs are fetched in one paged query. The page size
			// equals the SKU count, so a single page covers them all.
			ItemSkuRetailPriceReqDto retailPriceReqDto = new ItemSkuRetailPriceReqDto();
			retailPriceReqDto.setPageNum(1);
			retailPriceReqDto.setPageSize(skuIds.size());
			retailPriceReqDto.setInSkuIdList(skuIds);
			PageInfo<ItemSkuRetailPriceRespDto> retailPriceRespDtoPageInfo = RestResponseHelper.extractData(basePriceItemQueryApi.querySkuRetailPriceByPage(retailPriceReqDto));
			logger.info("获取到价格信息列表 {}", JSON.toJSONString(retailPriceRespDtoPageInfo));
			// A null page list gives an empty map. If a SKU id appears twice, the later entry
			// wins.
			Map<Long, ItemSkuRetailPriceRespDto> priceRespDtoMap = Optional.ofNullable(retailPriceRespDtoPageInfo.getList()).orElse(new ArrayList<>()).stream().collect(Collectors.toMap(ItemSkuQueryRespDto::getSkuId, Function.identity(), (o1, o2) -> o2));
			// For each item, the item's SKUs are listed and the one matching the stored skuId is
			// found. Enrichment, pricing and stock apply only to that match. An item with no
			// matching SKU gets only the shop name.
			for(GExchange gItem : exchangeItems) {
				List<ItemSkuRespDto> skuList = itemQueryApi.queryItemSkuByItemId(gItem.getItemId()).getData();
				for(ItemSkuRespDto sku :skuList) {
					if(sku.getId().equals(gItem.getSkuId())) {
						// Item fields are filled only when the detail has an item. The SKU is
						// taken from the detail's SKU list, falling back to the SKU matched above.
						ItemDetailRespDto itemDetailRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemDetail(gItem.getItemId(), "sku", null));
						if (Objects.nonNull(itemDetailRespDto.getItem())) {
							ItemRespDto itemDto = itemDetailRespDto.getItem();
							List<ItemSkuRespDto> itemSkuList = itemDetailRespDto.getItemSkuList();
							ItemSkuRespDto itemSku = itemSkuList.stream().filter(s -> gItem.getSkuId().equals(s.getId())).findFirst().orElse(sku);
							gItem.setBrand(itemDto.getBrand());
							gItem.setSkuCode(itemSku.getCode());
							gItem.setAttr(itemSku.getAttr());
							gItem.setItemCode(itemDto.getCode());
							gItem.setDirName(itemDto.getDirName());
							gItem.setSubType(itemDto.getSubType());
						}
						// The base price comes from the bitem service for this shop, item and SKU.
						BigDecimal price = itemService.queryItemPrice(shopId,gItem.getItemId(),gItem.getSkuId());
						ItemSkuRetailPriceRespDto skuRetailPriceRespDto = priceRespDtoMap.get(gItem.getSkuId());
						//价格为 99999.9 或 0.01 时视为无效,有建议零售价则改用建议零售价
						if (price != null && new BigDecimal("99999.9").compareTo(price) != 0 && new BigDecimal("0.01").compareTo(price) != 0 || skuRetailPriceRespDto == null || skuRetailPriceRespDto.getItemSkuPriceInfo() == null) {
							gItem.setSellPrice(price);
							gItem.setRetailPrice(price);
						} else {
							logger.info("使用建议零售价 {}", JSON.toJSONString(skuRetailPriceRespDto));
							gItem.setSellPrice(skuRetailPriceRespDto.getItemSkuPriceInfo().getRetailPrice());
							gItem.setRetailPrice(skuRetailPriceRespDto.getItemSkuPriceInfo().getRetailPrice());
						}

						//加载VIR
						Long stock = itemService.queryVirStorage(shopId,gItem.getItemId(),gItem.getSkuId());

						// Stock is the virtual storage for the same shop, item and SKU. The break
						// stops the search at the first matching SKU.
						gItem.setStock(stock);
						break;
					}
				}

			 // The shop name is set for every item, whether or not its SKU matched.
			 gItem.setShopName(null == shopDto ? null:shopDto.getName());
			}

			exchangeRuleContent.setExchangeItems(exchangeItems);
			exchangeRuleContents.add(exchangeRuleContent);
		});
		// All contents are set at once, replacing any earlier list on the DTO.
		exchangeActivityDto.setPromotionContents(exchangeRuleContents);
	}

	@Override
	public long getConditionTemplateId() {
		return 1196944771412880296L;
	}

	@Override
	public long getRuleId() {
		return 0;
	}

	@Override
	public boolean support(ActivityType type) {
		return ActivityType.EXCHANGE_ACTIVITY.equals(type);
	}

	@Override
	public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
		ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto) t;
		// Building starts from the base template's condition request and only fills in its
		// parameters.
		ConditionReqDto condition = getConditionReqDto();
		// Empty contents are rejected before the count rules are checked.
		if (CollectionUtils.isEmpty(exchangeActivityDto.getPromotionContents())) {
			throw new BizException("促销条件不能为空");
		}
		// A STAIR condition allows up to 5 rule contents. Any other value, including null, allows
		// exactly one.
		if (!DiscountRule.STAIR.getType().equals(exchangeActivityDto.getPromotionCondition())){
			if (exchangeActivityDto.getPromotionContents().size()>1){
				throw new BizException("当前促销条件只允许填写一条规则");
			}
		}else {
			if (exchangeActivityDto.getPromotionContents().size()>5){
				throw new BizException("当前促销条件最多不超过5条规则");
			}
		}
		ExchangeRule rule = new ExchangeRule();
		rule.setPromotionCondition(exchangeActivityDto.getPromotionCondition());
		rule.setPromotionMethod(exchangeActivityDto.getPromotionMethod());
		rule.setPromotionType(exchangeActivityDto.getPromotionType());
		rule.setThresholdType(exchangeActivityDto.getThresholdType());
		List<ExcRuleContentDto> ruleContentDtoList = new ArrayList<>();
		// Each content maps to one ExcRuleContentDto. Items are copied only when present,
		// otherwise exchangeItems stays unset. Fields that parse adds, such as price, stock, brand
		// and codes, are not written back.
		exchangeActivityDto.getPromotionContents().forEach(exchangeRule -> {
			ExcRuleContentDto ruleContentDto = new ExcRuleContentDto();
			ruleContentDto.setThresholdType(exchangeRule.getThresholdType());
			ruleContentDto.setThreshold(exchangeRule.getThreshold());
			ruleContentDto.setUnit(exchangeRule.getUnit());
			ruleContentDto.setDiscountUnit(exchangeRule.getDiscountUnit());
			ruleContentDto.setDiscountScale(exchangeRule.getDiscountScale());
			ruleContentDto.setDiscount(exchangeRule.getDiscount());
			ruleContentDto.setOrderScale(exchangeRule.getOrderScale());
			ruleContentDto.setIsOrderScale(exchangeRule.getIsOrderScale());
			if (CollectionUtils.isNotEmpty(exchangeRule.getExchangeItems())){
				List<ExcItemDto> exchangeItems = new ArrayList<>();
				exchangeRule.getExchangeItems().forEach(eItem->{
					ExcItemDto excItemDto = new ExcItemDto();
					excItemDto.setItemId(eItem.getItemId());
					excItemDto.setItemName(eItem.getItemName());
					excItemDto.setShopName(eItem.getShopName());
					excItemDto.setShopId(eItem.getShopId());
					excItemDto.setSkuId(eItem.getSkuId());
					excItemDto.setExchangePrice(eItem.getExchangePrice());
					excItemDto.setSupportSingleBuy(eItem.getSupportSingleBuy());
					exchangeItems.add(excItemDto);
				});
				ruleContentDto.setExchangeItems(exchangeItems);
			}
			ruleContentDtoList.add(ruleContentDto);
		});

		rule.setExcRuleContents(ruleContentDtoList);
		Map<String, Object> conditionParam = Maps.newHashMap();
		// The key matches the one parse reads, and the map is serialized as the condition's JSON
		// parameters.
		conditionParam.put("ExchangeCondition.rule", rule);
		logger.info("加价购适用商品条件参数={}", JSON.toJSONString(conditionParam));
		condition.setConditionParams(JSON.toJSONString(conditionParam));
		return condition;
	}
}
