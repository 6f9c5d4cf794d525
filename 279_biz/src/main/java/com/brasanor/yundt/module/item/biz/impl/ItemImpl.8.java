package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.module.dao.das.VisitShopDas;
import com.brasanor.icommerce.module.dao.eo.VisitShopEo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.DistributionFeeDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivitySimpleInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderInfoRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderInfoQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.ItemDefineAttrDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemMatchShopQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemMatchSkuReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemSkuInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ShopInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.ItemActivityInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.ItemForActivityInfoRespDto;
import com.brasanor.yundt.module.item.biz.bo.MatchShopAndItemDto;
import com.brasanor.yundt.module.item.biz.service.IItemActivityService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemImpl implements IItem {

	private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

	@Resource
	private IContext context;
	@Resource
	private IItemQueryApi itemQueryApi;
	@Resource
	private IShopQueryApi shopQueryApi;

	@Autowired
	private IActivityItemQueryApi activityItemQueryApi;
	@Autowired
	private IActivityQueryApi activityQueryApi;
	@Resource
	private IItemActivityService activityService;

	@Autowired
	private ICommanderInfoQueryApi commanderInfoQueryApi;
	@Autowired
	private IMemberInfoExtQueryApi memberInfoExtQueryApi;
	@Resource
	private VisitShopDas visitShopDas;

	@SuppressWarnings("unchecked")
	private ItemDetailInfoRespDto doQueryItemDetail(Long itemId, Long shopId, Integer itemType, Integer busType, Long userId) {
		ItemSearchQueryReqDto queryReqDto = new ItemSearchQueryReqDto();
		queryReqDto.setInstanceId(context.instanceId());
		queryReqDto.setTenantId(context.tenantId());
		queryReqDto.setItemIds(Lists.newArrayList(itemId));
		queryReqDto.setItemType(itemType);
		queryReqDto.setShopId(shopId);
		queryReqDto.setBusType(busType);
		// Page 1 with size 1 means only the first matching item is used.
		ItemSearchRespDto searchRespDto = (ItemSearchRespDto) itemQueryApi.queryByKeyword(JSON.toJSONString(queryReqDto), 1, 1).getData();
		if (null == searchRespDto || null == searchRespDto.getPageInfo() || CollectionUtils.isEmpty(searchRespDto.getPageInfo().getList())) {
			return null;
		}
		this.handledistributionFee(searchRespDto, context.userId());
		// A visit is recorded only when both shop and user are known. It is recorded only after
		// the item was found, so a missing item records no visit.
		if(Objects.nonNull(shopId) && Objects.nonNull(userId)){
			VisitShopEo visitShopEo = new VisitShopEo();
			visitShopEo.setShopId(shopId);
			visitShopEo.setVisitTime(new Date());
			visitShopEo.setUserId(userId);

			logger.info("保存分销员或者消费者进入商品详情的店铺访问记录：{}", JSON.toJSONString(visitShopEo));
			visitShopDas.insert(visitShopEo);
		}
		ItemRespDto itemRespDto = searchRespDto.getPageInfo().getList().get(0);
		ItemDetailInfoRespDto itemDetailInfoRespDto = new ItemDetailInfoRespDto();

		ItemBaseInfoRespDto itemBaseInfo = new ItemBaseInfoRespDto();
		CubeBeanUtils.copyProperties(itemBaseInfo, itemRespDto);
		itemBaseInfo.setItemMediasList(itemRespDto.getItemMediasList());

		List<PropNameRespDto> basePropList = RestResponseHelper.extractData(itemQueryApi.queryItemBasePropList(itemId));
		itemBaseInfo.setBasePropList(basePropList);

		// 查询商品sku 分销信息填充
		List<ItemSkuInfoRespDto> itemSkuList = Lists.newArrayList();
		CubeBeanUtils.copyCollection(itemSkuList, itemRespDto.getItemSkuList(), ItemSkuInfoRespDto.class);
		List<DistributionFeeDto> distributionFeeDtoList = itemRespDto.getDistributionFeeList();

		logger.info("查询商品详情，当前会员id(分销员id):{}", userId);
		if (CollectionUtils.isNotEmpty(distributionFeeDtoList) && userId != null) {
			Integer distribType = null ;
			if(Objects.nonNull(userId)){
				Long memberId = RestResponseHelper.extractData(memberInfoExtQueryApi.queryMemberIdByUserId(userId));
				if(Objects.nonNull(memberId)){
					CommanderInfoRespDto commanderInfoRespDto = RestResponseHelper.extractData(commanderInfoQueryApi.queryByMemberId(memberId));
					// Only a commander whose status equals 1 supplies a distribution type.
					// Otherwise distribType stays null and no SKU fee is touched.
					if(Objects.nonNull(commanderInfoRespDto) && Integer.valueOf(1).equals(commanderInfoRespDto.getStatus())) {
						distribType = commanderInfoRespDto.getDistribType();
					}
				}
			}
			if (distribType != null) {
				List<DistributionFeeDto> targetDistributionFeeDtos = Lists.newArrayList();
				for (DistributionFeeDto distributionFeeDto : distributionFeeDtoList) {
					if (distribType.equals(distributionFeeDto.getDistribType())) {
						targetDistributionFeeDtos.add(distributionFeeDto);
					}
				}
				// If several fees share a shop and SKU, the first one is kept.
				Map<String, DistributionFeeDto> distributionFeeDtoMap = targetDistributionFeeDtos.stream()
						.collect(Collectors.toMap(e -> (e.getShopId() + e.getSkuId().toString()), e -> e, (e1, e2) -> e1));
				// 设置每个sku金额
				itemSkuList.forEach(sku -> {
					// The key is the decimal shop id followed directly by the SKU id, matching the
					// map built above. For example, shop 12 and SKU 345 give "12345". A fee
					// therefore applies only when its shop equals the requested shopId.
					DistributionFeeDto feeDto = distributionFeeDtoMap.get(shopId + sku.getId().toString());
					if (feeDto != null) {
						sku.setDistribution(1);
						sku.setDistributionFee(feeDto.getAmount());
					}
				});
				// 设置最小分销金额
				BigDecimal min = targetDistributionFeeDtos.stream().filter(feeDto -> feeDto.getShopId().equals(itemRespDto.getShopId()))
						.map(DistributionFeeDto::getAmount).sorted().min(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
				if (min != null) {
					itemBaseInfo.setDistribution(1);
					// Rounding mode 1 is BigDecimal.ROUND_DOWN, so the fee is truncated rather
					// than rounded. For example, 3.456 becomes 3.45.
					itemBaseInfo.setDistributionFee(min.setScale(2, 1));
				}
			}
		}

		itemBaseInfo.setItemSkuList(filterOnSelfSkuAndModifyAndOther(itemSkuList, itemId, shopId, itemRespDto.getItemShelfInfoList(),
				itemBaseInfo, true, busType));
		if (ItemTypeEnum.BUNDLE.getType().equals(itemRespDto.getType())) {
			final Map<Long, Long> bundleItemStockMap = queryBundleItemStock(itemId, shopId);
			// For bundle items, shelf amount is overwritten from the bundle stock map. A SKU
			// absent from the map gets null.
			itemBaseInfo.getItemSkuList()
					.forEach(itemSkuInfoRespDto -> itemSkuInfoRespDto.setShelfAmount(bundleItemStockMap.get(itemSkuInfoRespDto.getId())));
		}
		/**
		 * 查询商品附加属性
		 */
		PageInfo<ItemAttributesRespDto> itemAttrPage = (PageInfo<ItemAttributesRespDto>) itemQueryApi
				.queryItemAttrById(itemRespDto.getId(), 1, 1).getData();
		if (null != itemAttrPage && CollectionUtils.isNotEmpty(itemAttrPage.getList())) {
			// Only the first attribute record is read, and its attrs text is parsed as JSON.
			String attrs = itemAttrPage.getList().get(0).getAttrs();
			if (StringUtils.isNotEmpty(attrs)) {
				ItemDefineAttrDto itemDefineAttrDto = JSON.parseObject(attrs, ItemDefineAttrDto.class);
				itemBaseInfo.setItemDefineAttrDto(itemDefineAttrDto);
			}
		}
        if (shopId != null) {
        	ShopBaseDto shopBaseDto = shopQueryApi.queryBaseById(shopId).getData();
    		ShopInfoRespDto shopInfo = new ShopInfoRespDto();
    		if (shopBaseDto != null) {
				// When the shop is not found, an empty shop object is still returned.
				CubeBeanUtils.copyProperties(shopInfo, shopBaseDto);
    		}
    		itemDetailInfoRespDto.setShop(shopInfo);
        }
        itemBaseInfo.setSaleCount(itemRespDto.getSalesCount());
        itemDetailInfoRespDto.setItemBaseInfo(itemBaseInfo);

        //只是积分类商品时，直接返回，不需要获取促销活动
        if (ItemBusTypeEnum.INTEGRAL.getType().equals(busType)) {
			return  itemDetailInfoRespDto;
		}

		ItemForActivityInfoRespDto activityInfoRespDto = activityService.queryActivityByItemId(itemId, shopId);
		ItemActivityPriceQueryReqDto reqDto = new ItemActivityPriceQueryReqDto();
		reqDto.setItemId(itemId);
		reqDto.setShopId(shopId);
		Map<String, List<ItemActivityPriceDto>> priceDtoMap = activityService.queryItemActivityPriceDtos(reqDto);
		// The price map is keyed by shop id followed directly by item id, so shop 7 and item 88
		// give "788". shopId must be non-null on every non-integral path, or toString throws.
		List<ItemActivityPriceDto> priceDtos = priceDtoMap.get(shopId.toString() + itemId);
		if (CollectionUtils.isNotEmpty(priceDtos)) {
			ItemActivityPriceDto minPirce = getMinItemActivityPriceDto(priceDtos);
			if (CollectionUtils.isNotEmpty(minPirce.getActivityList())) {
				ActivitySimpleInfoDto simpleInfoDto = minPirce.getActivityList().get(0);
				// Only the first activity of the cheapest price entry is used. It is applied only
				// if that activity is also among the activities listed for this item.
				Optional<ItemActivityInfoRespDto> optional = activityInfoRespDto.getItemActivityInfo().stream()
						.filter(activity -> activity.getId().equals(simpleInfoDto.getActivityId())).findAny();
				if (optional.isPresent()) {
					List<ActivityItemRespDto> items = getJoinItems(itemId, simpleInfoDto.getActivityId(), shopId);
					if (CollectionUtils.isNotEmpty(items)) {
						ItemActivityInfoRespDto itemActivityInfoRespDto = getItemActivityInfo(simpleInfoDto, items);
						// The activity list is replaced by the single chosen activity.
						activityInfoRespDto.setItemActivityInfo(Lists.newArrayList(itemActivityInfoRespDto));
						// 设置活动价的Sku
						setItemActivitySkus(items, simpleInfoDto, itemDetailInfoRespDto);
					}
				}
			}
			// The distribution fee is reset whenever a price list exists, even if no activity was
			// matched above.
			Integer distributionType = getDistributionType();
			resetDistributionFee(distributionType, itemDetailInfoRespDto.getItemBaseInfo(), minPirce);
		}
		// Activity info is returned only when at least one SKU received an activity price.
		if (CollectionUtils.isEmpty(itemDetailInfoRespDto.getItemBaseInfo().getActivitySkus())) {
			activityInfoRespDto.setItemActivityInfo(null);
		}
		itemDetailInfoRespDto.setActivityInfoRespDto(activityInfoRespDto);
		return itemDetailInfoRespDto;
	}

	/***
	 * 组装ItemActivityInfoRespDto
	 */
	private ItemActivityInfoRespDto getItemActivityInfo(ActivitySimpleInfoDto activitySimpleInfoDto, List<ActivityItemRespDto> items) {
		ItemActivityInfoRespDto activityInfoRespDto = new ItemActivityInfoRespDto();
		ActivityRespDto respDto = activityQueryApi.queryActivityDetail(activitySimpleInfoDto.getActivityId()).getData();
		CubeBeanUtils.copyProperties(activityInfoRespDto, respDto);
		Long totalNum = items.stream().mapToLong(ActivityItemRespDto::getOriginalStock).sum();
		Long remainNum = items.stream().mapToLong(ActivityItemRespDto::getRemainingStock).sum();
		activityInfoRespDto.setTotalNum(totalNum);
		activityInfoRespDto.setRemainNum(remainNum);
		// Sold equals original minus remaining stock, summed over the activity's rows. For
		// example, 100 total and 30 remaining give 70 sold.
		activityInfoRespDto.setSoldNum(totalNum - remainNum);
		// The activity type is looked up from the template id.
		activityInfoRespDto.setActivityType(ActivityType.getByType(activitySimpleInfoDto.getActivityTemplateId()));
		return activityInfoRespDto;
	}

	/**
	 * 查询活动参加活动商品
	 */
	private <T extends ItemSkuRespDto> List<ActivityItemRespDto> getJoinItems(long itemId, Long activityId, Long shopId) {
		ActivityItemQueryReqDto queryReqDto = new ActivityItemQueryReqDto();
		queryReqDto.setItemId(itemId);
		queryReqDto.setShopId(shopId);
		queryReqDto.setActivityId(activityId);
		List<ActivityItemRespDto> respDtos = activityItemQueryApi.queryAll(queryReqDto).getData();

		return respDtos;
	}

	/**
	 * 设置商品详情促销的Sku
	 */
	private void setItemActivitySkus(List<ActivityItemRespDto> activityItems, ActivitySimpleInfoDto activityInfo,
			ItemDetailInfoRespDto itemDetailInfo) {
		if (CollectionUtils.isEmpty(activityItems)) {
			return;
		}
		Map<Long, ActivityItemRespDto> activityItemMap = activityItems.stream()
				.collect(Collectors.toMap(ActivityItemRespDto::getSkuId, e -> e, (e1, e2) -> e1));
		List<ItemSkuInfoRespDto> activitySkus = Lists.newArrayList();
		itemDetailInfo.getItemBaseInfo().getItemSkuList().forEach(sku -> {
			if (activityItemMap.containsKey(sku.getId())) {
				ItemSkuInfoRespDto activitySku = new ItemSkuInfoRespDto();
				CubeBeanUtils.copyProperties(activitySku, sku);

				// 活动价
				ActivityItemRespDto activityItem = activityItemMap.get(activitySku.getId());
				ItemPriceRespDto activityPrice = new ItemPriceRespDto();
				activityPrice.setName("活动价");
				activityPrice.setCurrency("元");
				activityPrice.setItemId(activityItem.getItemId());
				activityPrice.setSkuId(activityItem.getSkuId());
				activityPrice.setPrice(activityItem.getActivityPrice());
				activitySku.getItemPriceList().add(activityPrice);

				// Only group and seckill activities replace shelf stock with the activity's
				// remaining stock.
				if (activityInfo.getActivityTemplateId().equals(ActivityType.GROUP_ACTIVITY.getId())
						|| activityInfo.getActivityTemplateId().equals(ActivityType.SECKILL_ACTIVITY.getId())) {
					activitySku.setShelfAmount(activityItem.getRemainingStock());
				}
				// The activity price is appended to both the activity copy and the original SKU,
				// so both price lists carry it.
				sku.getItemPriceList().add(activityPrice);

				activitySkus.add(activitySku);
			}
		});
		itemDetailInfo.getItemBaseInfo().setActivitySkus(activitySkus);
	}
	@Override
	@SuppressWarnings("unchecked")
	public Long queryItemMatchShop(ItemMatchShopQueryReqDto matchShopQueryReqDto) {
		// An empty SKU list is rejected before any search.
		if (CollectionUtils.isEmpty(matchShopQueryReqDto.getSkuList())) {
			throw new BizException("商品不能为空");
		}
		MatchShopAndItemDto matchShopAndItemDto = this.packMatchShopItemParam(matchShopQueryReqDto);
		// Null means no on-shelf item was found, so there is no shop to match.
		if (matchShopAndItemDto == null || matchShopAndItemDto.getItemIdMap() == null) {
			return null;
		}

		List<Long> rangeShopList = matchShopAndItemDto.getRangeShopList();
		Map<Long, List<ItemRespDto>> itemIdMap = matchShopAndItemDto.getItemIdMap();
		// A shop in range of the buyer wins. Only when none is found is a shop chosen by shipping
		// address.
		Long rangeShopId = getRangeShopId(rangeShopList,matchShopQueryReqDto,itemIdMap,matchShopQueryReqDto.getSellerId());
		if(rangeShopId != null){
			return rangeShopId;
		}
		return getShippingShopId(matchShopQueryReqDto.getAddress(),itemIdMap,matchShopQueryReqDto);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Long queryItemMatchOnlineShop(ItemMatchShopQueryReqDto matchShopQueryReqDto) {
		if (CollectionUtils.isEmpty(matchShopQueryReqDto.getSkuList())) {
			throw new BizException("商品不能为空");
		}
		// The copy must be taken before lon and lat are cleared. The shipping search then runs
		// without a location, while the copy keeps the coordinates for the range fallback.
		ItemMatchShopQueryReqDto matchO2OShopQueryReqDto = new ItemMatchShopQueryReqDto();
		BeanUtils.copyProperties(matchShopQueryReqDto,matchO2OShopQueryReqDto);
		matchShopQueryReqDto.setLon(null);
		matchShopQueryReqDto.setLat(null);
		MatchShopAndItemDto matchShopAndItemDto = this.packMatchShopItemParam(matchShopQueryReqDto);
		// 没有在架商品时无可匹配的店铺
		if (matchShopAndItemDto == null) {
			return null;
		}

		Map<Long, List<ItemRespDto>> itemIdMap = matchShopAndItemDto.getItemIdMap();
		// Online matching tries the shipping shop first and the range shop second, which is the
		// reverse of queryItemMatchShop.
		Long shopId = getShippingShopId(matchShopQueryReqDto.getAddress(),itemIdMap,matchShopQueryReqDto);
		if(shopId != null){
			return shopId;
		}
		MatchShopAndItemDto matchO2OShopAndItemDto = this.packMatchShopItemParam(matchO2OShopQueryReqDto);
		if (matchO2OShopAndItemDto == null) {
			return null;
		}
		Map<Long, List<ItemRespDto>> o2oItemIdMap = matchO2OShopAndItemDto.getItemIdMap();
		List<Long> rangeO2OShopList = matchO2OShopAndItemDto.getRangeShopList();

		return getRangeShopId(rangeO2OShopList,matchO2OShopQueryReqDto,o2oItemIdMap,matchShopQueryReqDto.getSellerId());
	}



    /**
     * Returns null when no on-shelf item matches. Otherwise it returns the range shops and the
     * rows grouped by item id.
     */
    private MatchShopAndItemDto packMatchShopItemParam(final ItemMatchShopQueryReqDto matchShopQueryReqDto) {
		// One item id appears once per requested SKU, so duplicates are possible.
		List<Long> itemIds = matchShopQueryReqDto.getSkuList().stream().map(ItemMatchSkuReqDto::getItemId).collect(Collectors.toList());
		ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
		itemSearchQueryReqDto.setItemIds(itemIds);
		// Only on-shelf items are searched.
		itemSearchQueryReqDto.setStatus(ShelfStatusEnum.ON_SHELF.getCode());
		// Coordinates are passed only when both are present.
		if(matchShopQueryReqDto.getLon() != null && matchShopQueryReqDto.getLat() != null){
			itemSearchQueryReqDto.setLon(matchShopQueryReqDto.getLon());
			itemSearchQueryReqDto.setLat(matchShopQueryReqDto.getLat());
		}

		ItemSearchRespDto itemSearchRespDto = RestResponseHelper
				.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, 1, 10000));
		if (null == itemSearchRespDto || itemSearchRespDto.getPageInfo() == null
				|| CollectionUtils.isEmpty(itemSearchRespDto.getPageInfo().getList())) {
			return null;
		}
		List<ItemRespDto> itemList = itemSearchRespDto.getPageInfo().getList();
		List<Long> rangeShopList =itemSearchRespDto.getRangeShopList();

		// The search may return several rows for one item id, and all of them are kept under that
		// id.
		Map<Long, List<ItemRespDto>> itemIdMap = itemList.stream().collect(Collectors.groupingBy(ItemRespDto::getId));
		MatchShopAndItemDto matchShopAndItemDto = new MatchShopAndItemDto();
		matchShopAndItemDto.setRangeShopList(rangeShopList);
		matchShopAndItemDto.setItemIdMap(itemIdMap);
		return matchShopAndItemDto;
    }



}
