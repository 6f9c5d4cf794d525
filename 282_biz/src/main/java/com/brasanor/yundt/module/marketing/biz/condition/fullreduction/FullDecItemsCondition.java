/*
 * Maps the item scope of full-reduction, full-return and full-present activities between the
 * activity DTOs and JSON condition parameters stored under "ItemFullDecCondition." keys.
 * convertToCondition writes the select type, the listed items, any blacklisted SKUs, brand and
 * directory ids, and an empty seller list. parse reads the select type back. For the all and
 * category types it restores brand ids, directory ids and blacklisted SKUs, filling in names and
 * SKU attributes from the item service. For any other type it loads the activity's stored items
 * and rebuilds each one with shop name, SKU prices, stock and minimum price, using services
 * fetched from the Spring context on each call.
 */
package com.brasanor.yundt.module.marketing.biz.condition.fullreduction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.FullDecActItem;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.BlackItemSkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.PromotionActivitySkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.fullreduction.FullReductionActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.returngift.ReturnGiftActivityDto;
import com.brasanor.yundt.module.marketing.api.enums.SelectTypeEnum;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**    
* @Description :  满减、满返、满赠活动的适用商品条件。
*/
public class FullDecItemsCondition extends AbstractBaseTemplate {
	
	private static Logger logger = LoggerFactory.getLogger(FullDecItemsCondition.class);
	
	@Override
	public long getConditionTemplateId() {
		return 1196944771412880283L;
	}

	@Override
	public long getRuleId() {
		return 0;
	}

	@Override
	public boolean support(ActivityType type) {
		return ActivityType.FULL_REDUCTION_ACTIVITY.equals(type) 
				|| ActivityType.FULL_RETURNING_ACTIVITY.equals(type)
				|| ActivityType.FULL_PRESENT_ACTIVITY.equals(type);
	}

	@Override
	public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
		ConditionReqDto condition = getConditionReqDto();
		
		Map<String, Object> conditionParam = Maps.newHashMap();
		List<ApplicableActivityItemDto> promotionActivityItemDtos;
		List<BlackItemSkuDto> blackActivityItemDtos;
		// Full-present, full-returning and FULL_PRESENT_TOB_ACTIVITY activities carry a
		// ReturnGiftActivityDto. Every other type is cast to FullReductionActivityDto, and a DTO
		// of another class fails here with a ClassCastException.
		if(ActivityType.FULL_PRESENT_ACTIVITY.equals(t.getActivityType()) || ActivityType.FULL_RETURNING_ACTIVITY.equals(t.getActivityType()) || ActivityType.FULL_PRESENT_TOB_ACTIVITY.equals(t.getActivityType())) {
			ReturnGiftActivityDto returnGiftActivityDto = ((ReturnGiftActivityDto)t);
			promotionActivityItemDtos = returnGiftActivityDto.getActivityItems();
			blackActivityItemDtos = returnGiftActivityDto.getBlackItems();
			// The select type is stored as given; parse uses it to decide whether to restore the
			// brand and directory scope or the item list.
			conditionParam.put("ItemFullDecCondition.type", returnGiftActivityDto.getSelectType());
		} else {
			FullReductionActivityDto fullReductionActivityDto = ((FullReductionActivityDto)t);
			promotionActivityItemDtos = fullReductionActivityDto.getActivityItems();
			blackActivityItemDtos = fullReductionActivityDto.getBlackItems();
			conditionParam.put("ItemFullDecCondition.type", fullReductionActivityDto.getSelectType());
		}
		
		// The activity item list must not be null because it is streamed directly; an empty list
		// yields an empty items array. Each entry keeps only id, code, name, sell price, shop and
		// SKU.
		List<FullDecActItem> fullDecActItems = promotionActivityItemDtos
				.stream()
				.map(itemDto -> {
					FullDecActItem fullDecActItem = new FullDecActItem();
					fullDecActItem.setItemId(itemDto.getItemId());
					fullDecActItem.setItemCode(itemDto.getItemCode());
					fullDecActItem.setItemName(itemDto.getItemName());
					fullDecActItem.setPrice(itemDto.getSellPrice());
					fullDecActItem.setShopId(itemDto.getShopId());
					fullDecActItem.setSkuId(itemDto.getSkuId());
					return fullDecActItem;
				}).collect(Collectors.toList());
		
		// Black items are written only when present. Otherwise parse finds no key and restores an
		// empty black list.
		if(CollectionUtils.isNotEmpty(blackActivityItemDtos)) {
			List<ItemSkuDto> blackItems = blackActivityItemDtos.stream().map(itemDto -> {
				ItemSkuDto itemSkuDto = new ItemSkuDto();
				itemSkuDto.setItemId(itemDto.getItemId());
				itemSkuDto.setShopId(itemDto.getShopId());
				itemSkuDto.setSkuId(itemDto.getSkuId());
				return itemSkuDto;
			}).collect(Collectors.toList());
			conditionParam.put("ItemFullDecCondition.blackItems", blackItems);
		}
		conditionParam.put("ItemFullDecCondition.items", fullDecActItems);
		// Seller ids are always written as an empty list.
		conditionParam.put("ItemFullDecCondition.sellerIds", Lists.newArrayList());
		// Brand and directory ids come from the base DTO whatever the select type is.
		conditionParam.put("ItemFullDecCondition.brandIds", t.getBrandIds());
		conditionParam.put("ItemFullDecCondition.dirIds", t.getDirIds());
		logger.info("满减满折活动适用商品条件参数={}", JSON.toJSONString(conditionParam));
		condition.setConditionParams(JSON.toJSONString(conditionParam));
		return condition;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t){
		JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
		// A missing type reads as null, which matches neither ALL nor CATEGORY and so takes the
		// item-list branch.
		Integer selectType = jsonObject.getInteger("ItemFullDecCondition.type");
		IBitemService itemService = SpringBeanUtil.getBean(IBitemService.class);
		if(SelectTypeEnum.ALL.getCode().equals(selectType) || SelectTypeEnum.CATEGORY.getCode().equals(selectType)) {
			// Absent keys parse to null lists, and those nulls are set on the DTO as they are.
			List<Long> brandIds = JSON.parseArray(jsonObject.getString("ItemFullDecCondition.brandIds"), Long.class);
			List<Long> dirIds = JSON.parseArray(jsonObject.getString("ItemFullDecCondition.dirIds"), Long.class);
			List<ItemSkuDto> blackItems = JSON.parseArray(jsonObject.getString("ItemFullDecCondition.blackItems"), ItemSkuDto.class);
			List<BlackItemSkuDto> blackActivityItems = new ArrayList<>();
			if(CollectionUtils.isNotEmpty(blackItems)) {
				for (ItemSkuDto blackItem : blackItems) {
					// One item-service lookup is made per blacklisted SKU, each with the ordinary
					// business type.
					ItemChangeApplyDetailDto itemDetail = itemService.getDetailByItemId(blackItem.getShopId(), blackItem.getItemId(),
							ItemBusTypeEnum.ORDINARY.getType());
					BlackItemSkuDto blackItemSkuDto = new BlackItemSkuDto();
					blackItemSkuDto.setItemId(blackItem.getItemId());
					blackItemSkuDto.setItemCode(itemDetail == null ? null : itemDetail.getItemCode());
					blackItemSkuDto.setItemName(itemDetail == null ? null : itemDetail.getItemName());
					blackItemSkuDto.setShopId(blackItem.getShopId());
					blackItemSkuDto.setSkuId(blackItem.getSkuId());
					// When the item detail is missing, the entry is still kept, carrying only its
					// ids with a null code and name.
					if(null == itemDetail) {
						blackActivityItems.add(blackItemSkuDto);
						continue;
					}
					// The matching SKU's attribute values are joined with spaces in the map's
					// iteration order, so values "red" and "L" give "red L". That text becomes
					// both the SKU description and the attribute; if no SKU id matches, both stay
					// unset.
					itemDetail.getSkuList().stream().filter(skuRespDto -> skuRespDto.getId().equals(blackItem.getSkuId()))
							.findFirst().ifPresent(itemSku -> {
						if(null != itemSku.getAttrMap()) {
							String skuName = StringUtils.join(itemSku.getAttrMap().values(), " ");
							blackItemSkuDto.setSkuDesc(skuName);
							blackItemSkuDto.setAttr(skuName);
						}
					});
					blackActivityItems.add(blackItemSkuDto);
				}
			}
			// The same type split as in convertToCondition decides which DTO class receives the
			// restored scope.
			if(ActivityType.FULL_RETURNING_ACTIVITY.equals(t.getActivityType()) || ActivityType.FULL_PRESENT_ACTIVITY.equals(t.getActivityType()) || ActivityType.FULL_PRESENT_TOB_ACTIVITY.equals(t.getActivityType())) {
				ReturnGiftActivityDto returnGiftActivityDto = (ReturnGiftActivityDto)t;
				returnGiftActivityDto.setBrandIds(brandIds);
				returnGiftActivityDto.setDirIds(dirIds);
				returnGiftActivityDto.setBlackItems(blackActivityItems);
			} else {
				FullReductionActivityDto fullReductionActivityDto = (FullReductionActivityDto)t;
				fullReductionActivityDto.setBrandIds(brandIds);
				fullReductionActivityDto.setDirIds(dirIds);
				fullReductionActivityDto.setDirIds(dirIds);
				fullReductionActivityDto.setBlackItems(blackActivityItems);

			}
		}else {
			IActivityItemQueryApi activityItemQueryApi = SpringBeanUtil.getBean(IActivityItemQueryApi.class);
			IShopQueryApi shopQueryApi = SpringBeanUtil.getBean(IShopQueryApi.class);
			ActivityItemQueryReqDto activityItemQueryReqDto = new ActivityItemQueryReqDto();
			activityItemQueryReqDto.setActivityId(conditionRespDto.getActivityId());
			List<ActivityItemRespDto> items = activityItemQueryApi.queryAll(activityItemQueryReqDto).getData();
			// Rows are grouped by shop, item and SKU id joined by "_", e.g. 10, 200
			// and 3 give "10_200_3". Each group then becomes one result entry.
			Map<String, List<ActivityItemRespDto>> group = items.stream().collect(Collectors.groupingBy(activityItem -> activityItem.getShopId() + "_" + activityItem.getItemId().toString() + "_" + activityItem.getSkuId()));
			// groupingBy builds a HashMap, so the result order follows the map's iteration rather
			// than the query order.
			List<ApplicableActivityItemDto> groupActivityItemDtos = Lists.newArrayList();
			group.forEach((shopItemKey, itemDtos) -> {
				// All rows in a group share shop, item and SKU ids, so the first row supplies
				// them.
				Long itemId = itemDtos.get(0).getItemId();
				Long shopId = itemDtos.get(0).getShopId();
				// 获取item详情
				ItemChangeApplyDetailDto itemDetail = itemService.getDetailByItemId(shopId, itemId, ItemBusTypeEnum.ORDINARY.getType());
				// Groups whose item detail cannot be found are dropped from the result; this
				// return only ends the current lambda call.
				if(null == itemDetail) {
					return;
				}
				ApplicableActivityItemDto applicableActivityItemDto = new ApplicableActivityItemDto();
				applicableActivityItemDto.setItemId(itemId);
				applicableActivityItemDto.setItemCode(itemDetail.getItemCode());
				applicableActivityItemDto.setItemName(itemDetail.getItemName());
				applicableActivityItemDto.setShopId(shopId);
				applicableActivityItemDto.setSkuId(itemDtos.get(0).getSkuId());
				applicableActivityItemDto.setSubType(itemDetail.getSubType());
				// The shop name is looked up only for a non-null shop id and stays null when the
				// shop is not found.
				if(null != shopId) {
					ShopBaseDto shopDto = shopQueryApi.queryBaseById(shopId).getData();
					applicableActivityItemDto.setShopName(shopDto==null?null:shopDto.getName());
				}
				// The loop sums the stock of every row and keeps the lowest non-null current price
				// seen.
				Long totalStock = 0L;
				List<PromotionActivitySkuDto> skus = Lists.newArrayList();
				BigDecimal minPrice = null;
				for(ActivityItemRespDto skuDto: itemDtos) {
					PromotionActivitySkuDto sku = new PromotionActivitySkuDto();
					sku.setActivityStock(skuDto.getOriginalStock());
					// Each row overwrites the item's activity stock and remaining stock, so the
					// group's last row decides both.
					applicableActivityItemDto.setActivityStock(skuDto.getOriginalStock());
					applicableActivityItemDto.setRemainingStock(skuDto.getActivityStock());
					sku.setPromotionPrice(skuDto.getActivityPrice());
					sku.setItemId(skuDto.getItemId());
					sku.setSkuId(skuDto.getSkuId());
					// The SKU name is built as for blacklisted items, and it also overwrites the
					// item's description and attribute.
					itemDetail.getSkuList().stream().filter(skuRespDto -> skuRespDto.getId().equals(skuDto.getSkuId()))
							.findFirst().ifPresent(itemSku -> {
						if(null != itemSku.getAttrMap()) {
							String skuName = StringUtils.join(itemSku.getAttrMap().values(), " ");
							sku.setSkuName(skuName);
							applicableActivityItemDto.setSkuDesc(skuName);
							applicableActivityItemDto.setAttr(skuName);
						}
					});

					// The minimum ignores null prices: prices 30, null and 25 give 25. If every
					// price is null, the item's sell price becomes zero.
					BigDecimal price = itemService.queryItemPrice(shopId, skuDto.getItemId(), skuDto.getSkuId());
					if (null != price && (null == minPrice || price.compareTo(minPrice) < 0)) {
						minPrice = price;
					}
					sku.setSellPrice(price);
					// Virtual stock is queried per SKU and added to the total, so stocks 4 and 6
					// give a total of 10.
					Long stock = itemService.queryVirStorage(shopId, null, skuDto.getSkuId());
					sku.setStock(stock);
					totalStock += stock;
					skus.add(sku);
				}
				applicableActivityItemDto.setSkus(skus);
				applicableActivityItemDto.setTotalStock(totalStock);
				applicableActivityItemDto.setSellPrice(null == minPrice ? BigDecimal.ZERO : minPrice);
				groupActivityItemDtos.add(applicableActivityItemDto);
				// The same list object is set after each kept group, so the DTO ends with every
				// kept group. If no group is kept, the item list is never set.
				if(ActivityType.FULL_RETURNING_ACTIVITY.equals(t.getActivityType()) || ActivityType.FULL_PRESENT_ACTIVITY.equals(t.getActivityType())  || ActivityType.FULL_PRESENT_TOB_ACTIVITY.equals(t.getActivityType())) {
					ReturnGiftActivityDto returnGiftActivityDto1 = (ReturnGiftActivityDto)t;
					returnGiftActivityDto1.setActivityItems(groupActivityItemDtos);
				} else {
					FullReductionActivityDto fullReductionActivityDto1 = (FullReductionActivityDto)t;
					fullReductionActivityDto1.setActivityItems(groupActivityItemDtos);
				}
			});
		}
	}
}
