/*
 * Converts a full-gift promotion activity to and from the JSON condition parameters kept for a
 * promotion condition template. convertToCondition checks how many rules are allowed, copies the
 * activity fields and each gift item into a ReturnGiftRule, and stores it under the key
 * "ReturnGiftCondition.rule". parse reads that key back and rebuilds the rule contents. While
 * rebuilding, it fills in each gift item's price, stock, attribute, sub type and shop name by
 * calling item and shop services taken from the Spring context. The two methods share only that
 * JSON key, so both must keep the same string.
 */
package com.brasanor.yundt.module.marketing.biz.condition.returngift;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.GiftItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.ReturnGiftContent;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.ReturnGiftRule;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.returngift.GItem;
import com.brasanor.yundt.module.marketing.api.dto.request.returngift.ReturnGiftActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.returngift.ReturnGiftRuleContent;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.DiscountRule;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 满赠模版
 */
public class ReturnGiftCondition extends AbstractBaseTemplate {

	/**
	 * Only convertToCondition uses this logger, to record the serialized condition parameters.
	 */
	private static Logger logger = LoggerFactory.getLogger(ReturnGiftCondition.class);
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
		// The caller must pass a ReturnGiftActivityDto; any other subtype fails here with a
		// ClassCastException.
		ReturnGiftActivityDto returnGiftActivityDto = (ReturnGiftActivityDto) t;
		JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
		// The rule is stored as a nested JSON string under the same key that convertToCondition
		// writes.
		ReturnGiftRule returnGiftRule = JSON.parseObject(jsonObject.getString("ReturnGiftCondition.rule"), ReturnGiftRule.class);
		returnGiftActivityDto.setPromotionMethod(returnGiftRule.getPromotionMethod());
		returnGiftActivityDto.setPromotionCondition(returnGiftRule.getPromotionCondition());
		returnGiftActivityDto.setPromotionType(returnGiftRule.getPromotionType());
		List<ReturnGiftRuleContent> returnGiftContents = new ArrayList<ReturnGiftRuleContent>();
		// Each stored content becomes one ReturnGiftRuleContent, and the list keeps the stored
		// order, so tier order is preserved.
		returnGiftRule.getPromotionContents().stream().forEach(contents -> {
			ReturnGiftRuleContent returnGiftContent = new ReturnGiftRuleContent();
			CubeBeanUtils.copyProperties(returnGiftContent, contents);
			// Gift items are copied into GItem objects so the lookups below can add display and
			// price data to them.
			List<GItem> giftItems = BeanCopierUtils.copyList(contents.getGiftItems(), GItem.class);
			
			IShopQueryApi shopQueryApi = SpringBeanUtil.getBean(IShopQueryApi.class);
			// Only the first gift item gives the shop. Every gift in this content is priced,
			// stocked and named against that one shop. For example, gifts from shops 10 and 20 are
			// both queried with shopId 10 and get shop 10's name.
			Long shopId = null;
			if(CollectionUtils.isNotEmpty(giftItems)) {
				shopId = giftItems.get(0).getShopId();
			}
			ShopBaseDto shopDto = null;
			// The shop lookup is skipped when there are no gift items or the first one has no shop
			// id, so shopDto stays null and every shop name is set to null.
			if (null != shopId) {
				shopDto = shopQueryApi.queryBaseById(giftItems.get(0).getShopId()).getData();
			}
			IItemQueryApi itemQueryApi = SpringBeanUtil.getBean(IItemQueryApi.class);
			// 查询商品详情接口
			IBitemService itemService = SpringBeanUtil.getBean(IBitemService.class);
			// For each gift, the item's SKUs are fetched and only the SKU whose id equals the
			// gift's skuId is used.
			for (GItem gItem : giftItems) {
				List<ItemSkuRespDto> skuList = itemQueryApi.queryItemSkuByItemId(gItem.getItemId()).getData();
				for (ItemSkuRespDto sku : skuList) {
					// If no SKU matches, the gift's price, stock and attribute stay unset.
					if (!sku.getId().equals(gItem.getSkuId())) {
						continue;
					}
					
					// The same queried price becomes both sell and retail price;
					// convertToCondition later writes retailPrice back as the stored gift price.
					BigDecimal price = itemService.queryItemPrice(shopId, gItem.getItemId(), gItem.getSkuId());
					gItem.setSellPrice(price);
					gItem.setRetailPrice(price);
					gItem.setAttr(gItem.getSkuName());
					Long stock = itemService.queryVirStorage(shopId, gItem.getItemId(), gItem.getSkuId());
					gItem.setStock(stock);
					// Stops after the first matching SKU, so each gift is enriched at most once.
					break;
				}

				// The sub type is looked up as an ordinary item type whether or not a SKU matched;
				// a null detail leaves subType unset.
				ItemChangeApplyDetailDto itemDetail = itemService.getDetailByItemId(shopId,  gItem.getItemId(),ItemBusTypeEnum.ORDINARY.getType());
				if(itemDetail != null) {
					gItem.setSubType(itemDetail.getSubType());
				}
				gItem.setShopName(shopDto == null ? null : shopDto.getName());
			}
			returnGiftContent.setGiftItems(giftItems);;
			returnGiftContents.add(returnGiftContent);
		});
		// Replaces the activity's promotion contents with the rebuilt, enriched list.
		returnGiftActivityDto.setPromotionContents(returnGiftContents);
	}

	@Override
	public long getConditionTemplateId() {
		// 满赠C端模版id
		return 1196944771412880258l;
	}

	@Override
	public long getRuleId() {
		// Every template in this document returns rule id 0.
		return 0L;
	}

	/**
	 * This covers both consumer-side full-present and full-returning activity types;
	 * ReturnGiftTobCondition narrows it to the B-side type.
	 */
	@Override
	public boolean support(ActivityType type) {
		// 满赠C端模版
		return ActivityType.FULL_PRESENT_ACTIVITY.equals(type) || ActivityType.FULL_RETURNING_ACTIVITY.equals(type);
	}

	@Override
	public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
		ReturnGiftActivityDto returnGiftActivityDto = (ReturnGiftActivityDto) t;
		ConditionReqDto condition = this.getConditionReqDto();
		// An empty or missing content list is rejected before the rule count is checked.
		if (CollectionUtils.isEmpty(returnGiftActivityDto.getPromotionContents())) {
			throw new BizException("促销条件不能为空");
		}
		// Only the stair condition may hold several rules, up to 5. Any other condition, including
		// null, allows one. For example, STAIR with 6 contents throws, and a non-stair condition
		// with 2 contents throws.
		if(!DiscountRule.STAIR.getType().equals(returnGiftActivityDto.getPromotionCondition())) {
			if (returnGiftActivityDto.getPromotionContents().size() > 1) {
				throw new BizException("当前促销条件只允许填写一条规则");
			}
		}else {
			if (returnGiftActivityDto.getPromotionContents().size() > 5) {
				throw new BizException("当前促销条件最多不超过5条规则");
			}
		}
		// The rule holds the activity-level settings; the per-tier contents are attached below.
		ReturnGiftRule rule = new ReturnGiftRule();
		rule.setPromotionCondition(returnGiftActivityDto.getPromotionCondition());
		rule.setPromotionMethod(returnGiftActivityDto.getPromotionMethod());
		rule.setPromotionType(returnGiftActivityDto.getPromotionType());
		rule.setPresentType(returnGiftActivityDto.getPresentType());

		List<ReturnGiftContent> decContentList = Lists.newArrayList();
		// Each rule content is copied field by field in list order, so stair tiers keep their
		// sequence.
		returnGiftActivityDto.getPromotionContents().forEach(returnGiftRule -> {
			ReturnGiftContent decContent = new ReturnGiftContent();
			decContent.setPostage(returnGiftRule.getPostage());
			decContent.setThreshold(returnGiftRule.getThreshold());
			decContent.setUnit(returnGiftRule.getUnit());
			decContent.setPoints(returnGiftRule.getPoints());
			decContent.setSelfItem(returnGiftRule.getSelfItem());
			decContent.setGiftNum(returnGiftRule.getGiftNum());
			decContent.setGiftItem(returnGiftRule.getGiftItem());
			decContent.setTotalGiftNum(returnGiftRule.getTotalGiftNum());
			decContent.setLogic(returnGiftRule.getLogic());
			
			// A null gift item list leaves the stored content's gift items unset instead of
			// storing an empty list.
			if(null != returnGiftRule.getGiftItems()) {
				List<GiftItem> giftItems = new ArrayList<>();
				returnGiftRule.getGiftItems().forEach(gItem ->{
					GiftItem giftItem = new GiftItem();
					giftItem.setItemCode(gItem.getItemCode());
					giftItem.setNum(gItem.getNum());
					giftItem.setItemName(gItem.getItemName());
					giftItem.setShopId(gItem.getShopId());
					giftItem.setItemId(gItem.getItemId());
					giftItem.setSkuId(gItem.getSkuId());
					giftItem.setSkuName(gItem.getSkuName());
					giftItem.setTotalGiftNum(gItem.getTotalGiftNum());
					// The stored price comes from retailPrice, which parse fills from the queried
					// item price.
					giftItem.setPrice(gItem.getRetailPrice());
					giftItems.add(giftItem);
				});
				decContent.setGiftItems(giftItems);
			}

			decContentList.add(decContent);
		});
		rule.setPromotionContents(decContentList);
		
		Map<String, Object> conditionParam = Maps.newHashMap();
		// This key must match the one parse reads.
		conditionParam.put("ReturnGiftCondition.rule", rule);
		logger.info("限时折扣活动适用商品条件参数={}", JSON.toJSONString(conditionParam));
		// The serialized map becomes the condition's parameters on the request taken from
		// getConditionReqDto.
		condition.setConditionParams(JSON.toJSONString(conditionParam));
		return condition;
	}

}
