/*
 * Spring service "itemApi" that implements IItemApi as a thin adapter over the item, shelf and tag
 * services. It parses comma-separated id strings into Long values or request DTOs, hands them on,
 * and returns an empty response once the delegate returns. Exceptions from the delegates are not
 * caught. Only publish and audit go on to clear caches, by passing the item id to every
 * IItemCacheClearService bean in the injected list. The two search sync methods read on-shelf
 * relations through the shelf service, copy each one into a ShelfReqDto and refresh them one at a
 * time through the item service.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemModifyStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOffShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPublishReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemTagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfModifyShopAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemTagService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.cache.IItemCacheClearService;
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
     * The bean name comes from the property ralrorix.dg.base.project, with "tcbj" as the default,
     * so with no property set the bean named "tcbjShelfService" is injected. Setting the property
     * to another prefix swaps the IShelfService used by removeItemShelf and by both sync methods.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;

    /**
     * Spring fills this list with every IItemCacheClearService bean in the context, and publish
     * and audit call each of them in list order.
     */
    @Resource
    private List<IItemCacheClearService> itemCacheClearServices;

    @Override
    public RestResponse<Void> removeItem(String ids) {
        // Ids are split on commas with no trimming and removed one call at a time, so "12,34"
        // removes item 12 and then item 34. For "12,,34" or "12, 34", Long.valueOf throws
        // NumberFormatException after item 12 is already removed. A null string throws before
        // anything is removed.
        String[] idList = ids.split(",");
        for (String id : idList) {
            itemService.removeItem(Long.valueOf(id));
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemShelf(@NotNull String ids) {
        // The raw comma-separated string goes to the shelf service unparsed, so its format is
        // checked there, not here.
        shelfService.batchRemoveShelf(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> onShelfItem(ItemOnShelfReqListDto itemOnShelfReqListDto) {
        logger.info("后台商品上架操作，入参：{}", JSON.toJSONString(itemOnShelfReqListDto));
        // 重新上架时，先下架并删除原上架记录
        if (null != itemOnShelfReqListDto.getReshelf() && itemOnShelfReqListDto.getReshelf()) {
            logger.info("重新上架，下架并删除原上架记录");
            itemShelfService.offAndDrop(itemOnShelfReqListDto.getItemShelfReqDtos());
        }

        itemShelfService.onShelfItemList(itemOnShelfReqListDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addItemDir(Long itemId, String dirIds, Long shopId, Long channelId) {
        itemShelfService.addItemDir(itemId, dirIds, shopId, channelId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> offShelfItem(String itemIds) {
        // A null or empty string returns success without calling the shelf service. "12,34"
        // becomes two OffItemReqDto entries that carry only an itemId, and they are sent as one
        // batch.
        if (StringUtils.isEmpty(itemIds)) {
            return RestResponse.VOID;
        }
        String[] ids = itemIds.split(",");
        List<OffItemReqDto> offItemReqDtos = new ArrayList<>();
        for (String itemId : ids) {
            OffItemReqDto offItemReqDto = new OffItemReqDto();
            offItemReqDto.setItemId(Long.valueOf(itemId));
            offItemReqDtos.add(offItemReqDto);
        }
        itemShelfService.offShelfItem(offItemReqDtos);
        return RestResponse.VOID;
    }
    /**
     * This overload passes the caller's prepared list straight through, so any other OffItemReqDto
     * fields the caller set reach the service unchanged.
     */
    @Override
    public RestResponse<Void> offShelfItem(ItemOffShelfReqListDto itemOffShelfReqListDto) {
        itemShelfService.offShelfItem(itemOffShelfReqListDto.getOffItemReqDtos());
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteDirItemByIds(String dirItemIds){
        List<Long> dirItemIdList = new ArrayList<>();
        // Every id is parsed before deleteDirItemByIds runs, so one bad segment throws
        // NumberFormatException and nothing is deleted. This differs from removeItem, which
        // removes item by item.
        String[] ids = dirItemIds.split(",");
        for(String id : ids){
            dirItemIdList.add(Long.parseLong(id));
        }
        itemShelfService.deleteDirItemByIds(dirItemIdList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> publish(ItemPublishReqDto itemPublishReqDto) {
        // Caches are cleared only after publish returns normally; if it throws, no clear service
        // is called. Each clear service receives the same item id.
        itemService.publish(itemPublishReqDto);
        // 清缓存
        itemCacheClearServices.forEach(cacheClearService -> cacheClearService.clear(itemPublishReqDto.getItemId()));
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> audit(ItemAuditReqDto itemAuditReqDto) {
        // As in publish, a throwing audit leaves every cache untouched, since clearing runs only
        // after it returns.
        itemService.audit(itemAuditReqDto);
        // 清缓存
        itemCacheClearServices.forEach(cacheClearService -> cacheClearService.clear(itemAuditReqDto.getItemId()));
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addItemTag(List<ItemTagReqDto> requestItemTags) {

        // A null tag list still reaches relateToItem, as an empty list, so the tag service decides
        // what an empty batch means.
        List<ItemTagRelationEo> itemTagEos = Lists.newArrayList();
        if (null != requestItemTags) {
            DtoHelper.dtoList2EoList(requestItemTags, itemTagEos, ItemTagRelationEo.class);
        }

        itemTagService.relateToItem(itemTagEos);

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemTag(@NotNull Long id, @NotNull String tagIds) {
        List<ItemTagRelationEo> itemTagEos = new ArrayList<ItemTagRelationEo>();
        // Each tag id in the list is paired with the single item id. For example, id 7 with "3,5"
        // gives the relations (7,3) and (7,5), which are removed in one call.
        String[] tagIdList = tagIds.split(",");
        for (String tagId : tagIdList) {
            ItemTagRelationEo itemTagEo = ItemTagRelationEo.newInstance();
            itemTagEo.setTagId(Long.parseLong(tagId));
            itemTagEo.setItemId(id);
            itemTagEos.add(itemTagEo);
        }
        itemTagService.removeRelation(itemTagEos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<ItemRespDto>> checkShoppingCartItemInvalid(String itemIds, String filter) {
        List<Long> itemIdList = new ArrayList<>();
        // Only outer whitespace is trimmed, so " 1,2 " parses but "1, 2" throws
        // NumberFormatException. The response body is whatever queryItemStatus returns for the
        // parsed ids.
        String[] ids = itemIds.trim().split(",");
        for (String id : ids) {
            itemIdList.add(Long.parseLong(id));
        }
        return new RestResponse<List<ItemRespDto>>(itemService.queryItemStatus(itemIdList));
    }

    @Override
    public RestResponse<Void> modifyShelfTask(List<ShelfTaskUpdateReqDto> shelfTaskUpdateReqDtos) {
        itemShelfService.modifyShelfTask(shelfTaskUpdateReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeShelfTask(List<Long> ids, Long instanceId, Long tenantId) {
        itemShelfService.removeShelfTask(ids, instanceId, tenantId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addOrModifyItemSalesCount(ItemStatReqDto itemStatReqDto) {
        itemService.addOrModifyItemSalesCount(itemStatReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchModifyItemStatus(@RequestBody ItemModifyStatusReqDto modifyStatusReqDto) {
        itemService.modifyItemStatus(modifyStatusReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> newSyncEs(ShelfQueryReqDto shelfQueryReqDto) {
        // 获取符合条件的上架商品关系
        shelfQueryReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        // The caller's query object has its status overwritten to on-shelf before querying, so any
        // status it carried is lost. Each matching relation goes through refreshSyn in turn, so a
        // failure part-way leaves the earlier relations already synced.
        List<ShelfQueryRespDto> selfList = shelfService.queryShelfList(shelfQueryReqDto);
        selfList.forEach(shelfQueryRespDto -> {
            ShelfReqDto shelfReqDto = new ShelfReqDto();
            CubeBeanUtils.copyProperties(shelfReqDto, shelfQueryRespDto);
            itemService.refreshSyn(shelfReqDto);
        });
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> syncEs() {
        // 获取所有的上架商品关系
        ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
        shelfQueryReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        // Unlike newSyncEs, the only filter here is on-shelf status, so every on-shelf relation is
        // loaded into one list and each is passed to refresh rather than refreshSyn.
        List<ShelfQueryRespDto> selfList = shelfService.queryShelfList(shelfQueryReqDto);
        selfList.forEach(shelfQueryRespDto -> {
            ShelfReqDto shelfReqDto = new ShelfReqDto();
            CubeBeanUtils.copyProperties(shelfReqDto, shelfQueryRespDto);
            itemService.refresh(shelfReqDto);
        });
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Long> addItem(@NotNull ItemChangeApplyDto changeApplyDto) {
        // The response body is the id that addItem returns for the change application.
        return new RestResponse(itemService.addItem(changeApplyDto));
    }

    @Override
    public RestResponse<Void> modifyItem(@NotNull ItemReqDto itemReqDto) {
        itemService.modifyItem(itemReqDto);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> batchModifyShelfShopAuth(ShelfModifyShopAuthReqDto modifyShopAuthReqDto) {
        itemShelfService.batchModifyShelfShopAuth(modifyShopAuthReqDto);
        return RestResponse.VOID;
    }
}
