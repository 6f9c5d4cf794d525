package com.brasanor.yundt.module.item.biz.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.cube.center.item.api.browse.query.IItemUserBrowseQueryApi;
import com.brasanor.yundt.cube.center.item.api.cyclebuy.query.IItemCycleBuyQueryApi;
import com.brasanor.yundt.cube.center.item.api.item.ICollectionApi;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderInfoRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderInfoQueryApi;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.request.ItemBCReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.item.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoBCRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemShelfStatusDto;
import com.brasanor.yundt.module.item.api.enums.ItemBCTypeEnum;
import com.brasanor.yundt.module.item.biz.util.PageInfoUtil;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ItemImpl implements IItem {

	private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

	@Resource
	private IItemQueryApi itemQueryApi;

	@Resource
	private IItemStorageQueryApi itemStorageQueryApi;

	@Resource
	private ICollectionApi collectionApi;

	@Resource
	private IItemCycleBuyQueryApi itemCycleBuyQueryApi;

	@Resource
	private IItemUserBrowseQueryApi itemUserBrowseQueryApi;

	@Autowired
	private ICommanderInfoQueryApi commanderInfoQueryApi;

	@Autowired
	private IMemberInfoExtQueryApi memberInfoExtQueryApi;

	@Resource
	private ICargoQueryApi cargoQueryApi;

	@Value("${item.storage.userItemCenter:true}")
	private boolean userItemCenter;

	@Override
	public PageInfo<ItemInfoBCRespDto> queryBCItemInfo(ItemBCReqDto itemBCReqDto, Integer pageNum, Integer pageSize) {
		PageInfo<ItemInfoBCRespDto> pageBCInfo = new PageInfo();
		PageInfo<ItemRespDto> itemRespDtoPageInfo = new PageInfo<>();
		List<ItemInfoBCRespDto> itemInfoBCList = new ArrayList<>();
		List<ItemInfoBCRespDto> itemInfoBCListTemp = new ArrayList<>();
		PageInfo<ItemRespDto> itemRespPageInfo = new PageInfo<>();
		// Any type other than COLLECT takes the browse-history path. Both paths fetch the listed
		// page and a separate page of off-shelf items with the same paging.
		if (itemBCReqDto.getItemBCType().equals(ItemBCTypeEnum.COLLECT.getCode())) {
			itemRespPageInfo = RestResponseHelper.extractData(collectionApi.queryCollectionItem(pageNum, pageSize));
			itemRespDtoPageInfo = RestResponseHelper.extractData(collectionApi.queryCollectionOffShelfItem(pageNum, pageSize));
		} else {
			itemRespPageInfo = RestResponseHelper.extractData(itemUserBrowseQueryApi.queryUserBrowse(pageNum, pageSize));
			itemRespDtoPageInfo = RestResponseHelper.extractData(itemUserBrowseQueryApi.queryCollectionOffShelfItem(pageNum, pageSize));
		}
		// When the collect or browse page is empty, an empty page is returned and the off-shelf
		// page is never used.
		if (!PageInfoUtil.isNotEmpty(itemRespPageInfo)) {
			return pageBCInfo;
		}

		List<ItemRespDto> itemRespDtoList = itemRespPageInfo.getList();
		List<Long> itemIds = itemRespDtoList.stream().map(ItemRespDto::getItemId).collect(Collectors.toList());
		List<Long> shopIds = itemRespDtoList.stream().map(ItemRespDto::getShopId).collect(Collectors.toList());
		PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo = new PageInfo<>();
		PageInfo<ItemInfoRespDto> pageInfoTemp = new PageInfo<>();
		List<ItemInfoRespDto> listTemp = new ArrayList<>();
		// This makes one depth query per item, with page 1 and size 1. Item and shop ids are
		// paired by index, so itemIds and shopIds must stay the same length and order. Ten entries
		// mean ten remote calls.
		for (int i = 0; i < itemIds.size(); i++) {
			ItemDepthQueryReqDto itemDepthQueryReqDto = new ItemDepthQueryReqDto();
			itemDepthQueryReqDto.setItemIds(String.valueOf(itemIds.get(i)));
			itemDepthQueryReqDto.setShopId(shopIds.get(i));
			pageInfoTemp = queryItemPageDepth(itemDepthQueryReqDto, 1, 1);
			if (CollectionUtil.isNotEmpty(pageInfoTemp.getList())) {
				listTemp.addAll(pageInfoTemp.getList());
			}
		}

		// No listed item resolved to depth info, so the result holds only the off-shelf entries,
		// all with status 0 and no paging metadata.
		if (CollectionUtil.isEmpty(listTemp)) {
			if (CollectionUtils.isNotEmpty(itemRespDtoPageInfo.getList())) {
				//已下架
				CubeBeanUtils.copyCollection(itemInfoBCListTemp, itemRespDtoPageInfo.getList(), ItemInfoBCRespDto.class);
				//未上架
				for (ItemInfoBCRespDto itemInfoBCRespDto : itemInfoBCListTemp) {
					itemInfoBCRespDto.setStatus(0);
				}
				itemInfoBCList.addAll(itemInfoBCListTemp);
			}
			pageBCInfo.setList(itemInfoBCListTemp);
			return pageBCInfo;
		}

		itemInfoRespDtoPageInfo.setList(listTemp);
		//上架
		CubeBeanUtils.copyProperties(pageBCInfo, itemRespPageInfo, "list", "navigatepageNums");
		CubeBeanUtils.copyCollection(itemInfoBCList, itemInfoRespDtoPageInfo.getList(), ItemInfoBCRespDto.class);
		for (ItemInfoBCRespDto itemInfoBCRespDto : itemInfoBCList) {
			for (ItemRespDto itemRespDto : itemRespDtoList) {
				// Rows are matched on both item and shop id. When several rows match, the last one
				// sets itemBCId and itemBCTime.
				if (itemInfoBCRespDto.getItemId().equals(itemRespDto.getItemId()) && itemInfoBCRespDto.getShopId().equals(itemRespDto.getShopId())) {
					itemInfoBCRespDto.setItemBCId(itemRespDto.getItemBCId());
					itemInfoBCRespDto.setItemBCTime(itemRespDto.getItemBCTime());
				}
			}
		}
		// The return value is ignored. setStorageAndStatus changes and returns the same instances,
		// so itemInfoBCList already holds the storage and status.
		setOtherInfo(itemInfoBCList);
		if (CollectionUtils.isNotEmpty(itemRespDtoPageInfo.getList())) {
			//未上架
			CubeBeanUtils.copyCollection(itemInfoBCListTemp, itemRespDtoPageInfo.getList(), ItemInfoBCRespDto.class);
			for (ItemInfoBCRespDto itemInfoBCRespDto : itemInfoBCListTemp) {
				itemInfoBCRespDto.setStatus(0);
				//取第一个sku的第一个价格
				BigDecimal price = itemInfoBCRespDto.getItemSkuList().get(0).getItemPriceList().get(0).getPrice();
				itemInfoBCRespDto.setSellPrice(price);
			}
			itemInfoBCList.addAll(itemInfoBCListTemp);
		}
		//倒序
		itemInfoBCList = itemInfoBCList.stream().sorted(Comparator.comparing(ItemInfoRespDto::getItemBCTime).reversed()).collect(Collectors.toList());
		pageBCInfo.setList(itemInfoBCList);
		return pageBCInfo;
	}

	/**
	 * 转换为相应对象
	 */
	@Override
	public List<ItemInfoRespDto> convert2ItemInfoRespDtoList(List<ItemRespDto> itemRespDtos) {
		List<ItemInfoRespDto> list = this.convertToItemInfoRespDto(itemRespDtos);
		// 查询活动信息
		this.setItemActivityInfo(list, false);
		// 查询周期购信息
		if (CollectionUtils.isNotEmpty(list)) {
			// Only items without a shelf type and with both shop and item id are checked. Each one
			// costs a remote call.
			list.stream().filter(item -> item.getShelfType() == null && item.getShopId() != null
							&& item.getItemId() != null)
					.forEach(item -> {
						RestResponse<List<ItemCycleBuyRespDto>> itemCycleBuyResp =
								itemCycleBuyQueryApi.queryItemCycleBuy(item.getShopId(), item.getItemId());
						// Result code "0" with a non-empty list marks periodic buying. Any other
						// code or an empty list falls back to NORMAL.
						if ("0".equals(itemCycleBuyResp.getResultCode())
								&& CollectionUtils.isNotEmpty(itemCycleBuyResp.getData())) {
							item.setShelfType(ShelfTypeEnum.PERIOD.getType());
						} else {
							item.setShelfType(ShelfTypeEnum.NORMAL.getType());
						}
					});
		}
		return list;
	}

	@Override
	public Integer countByFreightTemplateId(Long freightTemplateId) {
		RestResponse<Integer> restResponse = itemQueryApi.countByFreightTemplateId(freightTemplateId);
		Integer count = RestResponseHelper.extractData(restResponse);
		// A missing count is reported as 0.
		if (count == null) {
			count = 0;
		}
		return count;
	}
	/**
	 * 设置库存，状态信息
	 */
	public List<ItemInfoBCRespDto> setOtherInfo(List<ItemInfoBCRespDto> list) {
		ItemStorageBranchQueryReqDto itemStorageBranchQueryReqDto = new ItemStorageBranchQueryReqDto();
		List<ShelfReqDto> selfList = new ArrayList<>();
		// Each SKU of every item becomes one ShelfReqDto, so all items are covered by a single
		// batch storage query.
		List<List<ShelfReqDto>> selfs = list.stream()
				.map(itemInfoBCRespDto -> {
					// 获取itemSkuList
					List<ItemSkuRespDto> itemSkuList = itemInfoBCRespDto.getItemSkuList();
					// 每个sku创建一个ShelfReqDto对象，并添加到List中
					List<ShelfReqDto> ShelfReqDtos = new ArrayList<>();
					for (ItemSkuRespDto itemSkuRespDto : itemSkuList) {
						Long itemId = itemInfoBCRespDto.getItemId();
						Long skuId = itemSkuRespDto.getId();
						Long shopId = itemInfoBCRespDto.getShopId();
						ShelfReqDto itemShelfReqDto = new ShelfReqDto();
						itemShelfReqDto.setItemId(itemId);
						itemShelfReqDto.setShopId(shopId);
						itemShelfReqDto.setSkuId(skuId);
						itemShelfReqDto.setBusType(itemInfoBCRespDto.getBusType());
						ShelfReqDtos.add(itemShelfReqDto);
					}
					return ShelfReqDtos;
				})
				.collect(Collectors.toList());

		for (List<ShelfReqDto> shelfReqDtos : selfs) {
			selfList.addAll(shelfReqDtos);
		}
		itemStorageBranchQueryReqDto.setShelfList(selfList);
		RestResponse<List<ItemStorageQueryRespDto>> listRestResponse = itemStorageQueryApi.queryBranchItemStorage(itemStorageBranchQueryReqDto);

		List<ItemStorageQueryRespDto> itemStorageQueryRespDtos = RestResponseHelper.extractData(listRestResponse);
		// The key is skuId_shopId_busType. It must match the key built in setStorageAndStatus
		// exactly, or lookups find nothing.
		Map<String, List<ItemStorageQueryRespDto>> skuStorageMap =
				itemStorageQueryRespDtos.stream().collect(Collectors.groupingBy(selfItem -> selfItem.
						getItemShelfRespDto().getSkuId() + "_" + selfItem.getItemShelfRespDto().getShopId() + "_" + selfItem.getItemShelfRespDto().getBusType()));
		list = list.stream().map(item -> setStorageAndStatus(item, skuStorageMap)).collect(Collectors.toList());
		return list;
	}

	/*设置库存合计和上架状态*/
	private ItemInfoBCRespDto setStorageAndStatus(ItemInfoBCRespDto itemInfoBCRespDto,
												  Map<String, List<ItemStorageQueryRespDto>> skuStorageMap) {
		List<ItemSkuRespDto> itemSkuList = itemInfoBCRespDto.getItemSkuList();
		ItemStorageQueryRespDto itemStorageQueryRespDto = new ItemStorageQueryRespDto();
		// This is the sum of available stock over all SKUs. For example, SKUs with 3 and 5
		// available give a storage of 8.
		Long AvaNum = 0L;
		for (ItemSkuRespDto itemSkuRespDto : itemSkuList) {
			Long skuId = itemSkuRespDto.getId();
			Long shopId = itemInfoBCRespDto.getShopId();
			Integer busType = itemInfoBCRespDto.getBusType();
			// This uses the same key format as skuStorageMap. The shop and busType come from the
			// item, and only the SKU id varies.
			String key = skuId + "_" + shopId + "_" + busType;
			List<ItemStorageQueryRespDto> itemStorageQueryRespDtos = skuStorageMap.get(key);
			itemStorageQueryRespDto = itemStorageQueryRespDtos.get(0);
			AvaNum = AvaNum + itemStorageQueryRespDto.getAvaNum();
		}
		itemInfoBCRespDto.setStorage(AvaNum);
		//按最后一个sku的上架信息判断状态
		if (itemStorageQueryRespDto.getItemShelfRespDto() != null
				&& ItemStatus.ITEM_ONSHELF.getStatus().equals(itemStorageQueryRespDto.getItemShelfRespDto().getStatus())) {
			itemInfoBCRespDto.setStatus(1);
		} else {//这里会有两种情况，1是上架为空，2是上架不为空，但是上架状态是下架
			itemInfoBCRespDto.setStatus(0);
		}
		return itemInfoBCRespDto;
	}


	@Override
	public ItemShelfStatusDto queryItemShelfStatus(Long shopId, Long itemId, Long skuId) {
		ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
		shelfQueryReqDto.setShopId(shopId);
		shelfQueryReqDto.setItemId(itemId);
		shelfQueryReqDto.setSkuId(skuId);
		List<ShelfQueryRespDto> shelfQueryRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryShelfList(shelfQueryReqDto));
		ItemShelfStatusDto itemShelfStatusDto = new ItemShelfStatusDto();
		itemShelfStatusDto.setShopId(shopId);
		itemShelfStatusDto.setItemId(itemId);
		itemShelfStatusDto.setSkuId(skuId);
		if (CollectionUtils.isNotEmpty(shelfQueryRespDtoList)) {
			// Only the first shelf row is used when several are returned.
			ShelfQueryRespDto shelfQueryRespDto = shelfQueryRespDtoList.get(0);
			itemShelfStatusDto.setShelfStatus(shelfQueryRespDto.getStatus());
			itemShelfStatusDto.setShelfDesc(ShelfStatusEnum.getByCode(shelfQueryRespDto.getStatus()).getName());
			itemShelfStatusDto.setPrice(shelfQueryRespDto.getPrice());
			itemShelfStatusDto.setShelfAmount(shelfQueryRespDto.getShelfAmount());
		} else {
			// With no shelf row, the status is WAIT_SHELF and price and shelf amount stay unset.
			itemShelfStatusDto.setShelfStatus(ShelfStatusEnum.WAIT_SHELF.getCode());
			itemShelfStatusDto.setShelfDesc(ShelfStatusEnum.WAIT_SHELF.getName());
		}
		return itemShelfStatusDto;
	}

	/**
	 * 查询用户对应的分销类型
	 *
	 * @param userId 用户ID
	 * @return 分销类型
	 */
	private Integer getDistTypeByUserId(Long userId) {
		// This returns null when userId is null, no member is found, the commander is missing or
		// has a status other than 1, or any call throws. Exceptions are logged and not rethrown.
		Integer distribType = null;
		if (userId != null) {
			try {
				Long memberId = RestResponseHelper.extractData(memberInfoExtQueryApi.queryMemberIdByUserId(userId));
				if (null != memberId) {
					CommanderInfoRespDto commanderInfoRespDto = RestResponseHelper.extractData(commanderInfoQueryApi.queryByMemberId(memberId));
					if (null != commanderInfoRespDto && Integer.valueOf(1).equals(commanderInfoRespDto.getStatus())) {
						distribType = commanderInfoRespDto.getDistribType();
					}
				}
			} catch (Exception e) {
				logger.error("根据用户ID:{}获取分销类型出现异常，e:{}", userId, e.getMessage(), e);
			}
		}
		return distribType;
	}

	private List<ItemStorageQueryDto> queryBranchItemStorage(StorageBranchQueryReqDto storageBranchQueryReqDto) {
		logger.info("queryBranchItemStorage参数>>>{}", JSON.toJSONString(storageBranchQueryReqDto));
		// An empty storage list is rejected before any remote call.
		if (CollectionUtils.isEmpty(storageBranchQueryReqDto.getItemStorageList())) {
			throw new BizException("商品库存查询集合不能为空");
		}

		// The result keeps input order, with one entry per requested item.
		List<ItemStorageQueryDto> result = new ArrayList<>(storageBranchQueryReqDto.getItemStorageList().size());
		// The flag comes from item.storage.userItemCenter and defaults to true. When false,
		// storage is resolved through cargo codes instead.
		if (userItemCenter) {
			ItemStorageBranchQueryReqDto itemStorageBranchQueryReqDto = new ItemStorageBranchQueryReqDto();
			List<ShelfReqDto> selfList = new ArrayList<>(storageBranchQueryReqDto.getItemStorageList().size());
			CubeBeanUtils.copyCollection(selfList, storageBranchQueryReqDto.getItemStorageList(), ShelfReqDto.class);
			itemStorageBranchQueryReqDto.setShelfList(selfList);
			logger.info("批量查询商品库存参数>>>{}", JSON.toJSONString(itemStorageBranchQueryReqDto));
			RestResponse<List<ItemStorageQueryRespDto>> listRestResponse = itemStorageQueryApi.queryBranchItemStorage(itemStorageBranchQueryReqDto);
			List<ItemStorageQueryRespDto> itemStorageQueryRespDtoList = RestResponseHelper.extractData(listRestResponse);
			logger.info("批量查询商品库存结果>>>{}", JSON.toJSONString(itemStorageQueryRespDtoList));

			// The key is shopId_skuId. The order is the reverse of the key in setOtherInfo.
			// Duplicate keys keep the first response.
			Map<String, ItemStorageQueryRespDto> itemStorageMap = itemStorageQueryRespDtoList.stream().collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId(), e -> e, (o1, o2) -> o1));
			for (ItemStorageQueryDto itemStorageQueryDto : storageBranchQueryReqDto.getItemStorageList()) {
				ItemStorageQueryDto itemStorageResultDto = new ItemStorageQueryDto();
				itemStorageResultDto.setShopId(itemStorageQueryDto.getShopId());
				itemStorageResultDto.setSkuId(itemStorageQueryDto.getSkuId());
				itemStorageResultDto.setCargoCode(itemStorageQueryDto.getCargoCode());
				// The lookup key must be built the same way as itemStorageMap's key.
				ItemStorageQueryRespDto itemStorageQueryRespDto = itemStorageMap.get(itemStorageQueryDto.getShopId() + "_" + itemStorageQueryDto.getSkuId());
				itemStorageResultDto.setAvaNum(itemStorageQueryRespDto.getAvaNum());
				result.add(itemStorageResultDto);
			}
		} else {
			List<String> cargoCodes = storageBranchQueryReqDto.getItemStorageList().stream().map(ItemStorageQueryDto::getCargoCode).collect(Collectors.toList());
			RestResponse<List<CargoRespDto>> cargoListRestResp = cargoQueryApi.listByCodes(cargoCodes);
			List<CargoRespDto> cargos = RestResponseHelper.extractData(cargoListRestResp);
			// If none of the cargo codes exist, the request is aborted before the inventory query.
			if (CollectionUtils.isEmpty(cargos)) {
				throw new BizException("货品在库存中心不存在");
			}
			result = queryInventory(storageBranchQueryReqDto);
		}
		return result;
	}

}
