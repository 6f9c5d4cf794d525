/*
 * Spring service bean that implements the item API by reshaping request arguments into what the
 * item, shelf and tag services take, then returning an empty success response. Comma-separated id
 * strings are split and parsed to Long in this class. On-shelf requests get default shelf and item
 * types filled in before they are passed on. Apart from the injected services no state is kept
 * between calls, and every method returns RestResponse.VOID except checkShoppingCartItemInvalid,
 * which wraps the service's result.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemModifyStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOffShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPublishReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemTagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemTagService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemTagRelationEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service("itemApi")
public class ItemApiImpl implements IItemApi {
	private Logger logger = LoggerFactory.getLogger(ItemApiImpl.class);
	@Resource
	private IItemService itemService;
	@Resource
	private IItemShelfService itemShelfService;
	@Resource
	private IItemTagService itemTagService;
	@Autowired
	private IItemSkuService itemSkuService;
	/**
	 * The bean name comes from the ralrorix.dg.base.project property, with tcbj as the prefix when
	 * the property is unset, so configuration decides which IShelfService implementation is
	 * injected.
	 */
	@Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
	private IShelfService shelfService;

	/**
	 * Each comma-separated id is parsed and removed in its own service call, in order.
	 * String.split drops trailing empty entries but keeps inner ones, so the middle entry of
	 * "1,,2" throws NumberFormatException after id 1 has already been handed to removeItem.
	 */
	public RestResponse<Void> removeItem(String ids) {
		String[] idList = ids.split(",");
		for (String id : idList) {
			itemService.removeItem(Long.valueOf(id));
		}
		return RestResponse.VOID;
	}

	/**
	 * The id string is passed through unparsed.
	 */
	public RestResponse<Void> removeItemShelf(@NotNull String ids) {
		shelfService.batchRemoveShelf(ids);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> onShelfItem(ItemOnShelfReqListDto itemOnShelfReqListDto) {
		logger.info("后台商品上架操作，入参：{}", JSON.toJSONString(itemOnShelfReqListDto));

		// A null reshelf flag counts as false. When it is true, offAndDrop runs on the same
		// request list first, before any defaults are filled in and before onShelfItemList is
		// called.
		if (null != itemOnShelfReqListDto.getReshelf() && itemOnShelfReqListDto.getReshelf()) {
			logger.info("重新上架，下架并删除原上架记录");
			itemShelfService.offAndDrop(itemOnShelfReqListDto.getItemShelfReqDtos());
		}

		for (ItemShelfReqDto itemShelfReqDto : itemOnShelfReqListDto.getItemShelfReqDtos()) {
			// Only entries with no type get defaults: type becomes NORMAL, and itemType is set to
			// GENERAL even if the caller sent one. Entries that carry a type keep their itemType
			// as sent.
			if (itemShelfReqDto.getType() == null) {
				itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
				itemShelfReqDto.setItemType(ItemTypeEnum.GENERAL.getType());
			}
		}

		itemShelfService.onShelfItemList(itemOnShelfReqListDto);
		return RestResponse.VOID;
	}

	public RestResponse<Void> addItemDir(Long itemId, String dirIds, Long shopId, Long channelId) {
		itemShelfService.addItemDir(itemId, dirIds, shopId, channelId);
		return RestResponse.VOID;
	}

	public RestResponse<Void> offShelfItem(String itemIds) {
		// Null or empty input returns success without calling the service. Otherwise each id
		// becomes an OffItemReqDto carrying only itemId, so "5,7" yields two DTOs with itemId 5
		// and 7.
		if (StringUtils.isEmpty(itemIds)) {
			return RestResponse.VOID;
		}
		String[] ids = itemIds.split(",");
		List<OffItemReqDto> offItemReqDtos = new ArrayList<OffItemReqDto>();
		for (String itemId : ids) {
			OffItemReqDto offItemReqDto = new OffItemReqDto();
			offItemReqDto.setItemId(Long.valueOf(itemId));
			offItemReqDtos.add(offItemReqDto);
		}
		itemShelfService.offShelfItem(offItemReqDtos);
		return RestResponse.VOID;
	}

	/**
	 * Overload for callers that have already built the OffItemReqDto list; the list is forwarded
	 * as is.
	 */
	public RestResponse<Void> offShelfItem(ItemOffShelfReqListDto itemOffShelfReqListDto) {
		itemShelfService.offShelfItem(itemOffShelfReqListDto.getOffItemReqDtos());
		return RestResponse.VOID;
	}

	public RestResponse<Void> deleteDirItemByIds(String dirItemIds) {
		List<Long> dirItemIdList = new ArrayList<Long>();
		// Unlike offShelfItem there is no empty check. An empty string splits into one empty
		// entry, so Long.parseLong throws NumberFormatException.
		String[] ids = dirItemIds.split(",");
		for (String id : ids) {
			dirItemIdList.add(Long.valueOf(Long.parseLong(id)));
		}
		itemShelfService.deleteDirItemByIds(dirItemIdList);
		return RestResponse.VOID;
	}

	public RestResponse<Void> publish(ItemPublishReqDto itemPublishReqDto) {
		itemService.publish(itemPublishReqDto);
		return RestResponse.VOID;
	}

	public RestResponse<Void> audit(ItemAuditReqDto itemAuditReqDto) {
		itemService.audit(itemAuditReqDto);
		return RestResponse.VOID;
	}

	public RestResponse<Void> addItemTag(List<ItemTagReqDto> requestItemTags) {
		List<ItemTagRelationEo> itemTagEos = Lists.newArrayList();
		// A null list is replaced by an empty one, so relateToItem is still called but receives no
		// relations.
		if (null != requestItemTags) {
			DtoHelper.dtoList2EoList(requestItemTags, itemTagEos, ItemTagRelationEo.class);
		}
		itemTagService.relateToItem(itemTagEos);
		return RestResponse.VOID;
	}

	public RestResponse<Void> removeItemTag(@NotNull Long id, @NotNull String tagIds) {
		List<ItemTagRelationEo> itemTagEos = new ArrayList<ItemTagRelationEo>();
		String[] tagIdList = tagIds.split(",");

		// Every tag id is paired with the same item id, so id 10 with "3,4" gives the relations
		// (10,3) and (10,4), which are removed in a single removeRelation call.
		for (String tagId : tagIdList) {
			ItemTagRelationEo itemTagEo = ItemTagRelationEo.newInstance();
			itemTagEo.setTagId(Long.parseLong(tagId));
			itemTagEo.setItemId(id);
			itemTagEos.add(itemTagEo);
		}

		itemTagService.removeRelation(itemTagEos);
		return RestResponse.VOID;
	}

	public RestResponse<List<ItemRespDto>> checkShoppingCartItemInvalid(String itemIds, String filter) {
		List<Long> itemIdList = new ArrayList<Long>();
		// trim only strips the ends of the whole string, so a space after a comma, as in "1, 2",
		// still makes parseLong throw.
		String[] ids = itemIds.trim().split(",");
		for (String id : ids) {
			itemIdList.add(Long.valueOf(Long.parseLong(id)));
		}
		return new RestResponse((itemService.queryItemStatus(itemIdList)));
	}

	public RestResponse<Void> modifyShelfTask(List<ShelfTaskUpdateReqDto> shelfTaskUpdateReqDtos) {
		itemShelfService.modifyShelfTask(shelfTaskUpdateReqDtos);
		return RestResponse.VOID;
	}

	public RestResponse<Void> removeShelfTask(List<Long> ids, Long instanceId, Long tenantId) {
		itemShelfService.removeShelfTask(ids, instanceId, tenantId);
		return RestResponse.VOID;
	}

	public RestResponse<Void> addOrModifyItemSalesCount(ItemStatReqDto itemStatReqDto) {
		itemService.addOrModifyItemSalesCount(itemStatReqDto);
		return RestResponse.VOID;
	}

	public RestResponse<Void> batchModifyItemStatus(@RequestBody ItemModifyStatusReqDto modifyStatusReqDto) {
		itemService.modifyItemStatus(modifyStatusReqDto);
		return RestResponse.VOID;
	}
}
