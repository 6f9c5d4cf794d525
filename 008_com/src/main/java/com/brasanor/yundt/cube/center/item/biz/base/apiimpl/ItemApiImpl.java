/*
 * Exposes item administration operations and delegates each one to the item, shelf or tag
 * services. Several endpoints take comma-separated id strings and parse them into Long values
 * before delegating, so one bad token stops the request. publish and audit clear every registered
 * item cache service after the change succeeds. syncEs and newSyncEs load on-shelf shelf records
 * and push each one through itemService, one record at a time.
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


  @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
  private IShelfService shelfService;

  /**
   * Spring injects every bean implementing IItemCacheClearService into this list, and publish and
   * audit call all of them.
   */
  @Resource
  private List<IItemCacheClearService> itemCacheClearServices;

  @Override
  public RestResponse<Void> removeItem(String ids) {

    // Each id is removed in its own call. For example, "3,4" calls removeItem(3) and then
    // removeItem(4); a non-numeric token throws at that point.
    String[] idList = ids.split(",");
    for (String id : idList) {
      itemService.removeItem(Long.valueOf(id));
    }
    return RestResponse.VOID;
  }

  @Override
  public RestResponse<Void> removeItemShelf(@NotNull String ids) {
    shelfService.batchRemoveShelf(ids);
    return RestResponse.VOID;
  }

  @Override
  public RestResponse<Void> onShelfItem( ItemOnShelfReqListDto itemOnShelfReqListDto) {

    logger.info("后台商品上架操作，入参：{}", JSON.toJSONString(itemOnShelfReqListDto));

    // A null reshelf flag counts as false. When it is true, the existing shelf records are taken
    // off shelf and dropped before the new shelving is applied.
    if (null != itemOnShelfReqListDto.getReshelf() && itemOnShelfReqListDto.getReshelf()) {
      logger.info("重新上架，下架并删除原上架记录");
      itemShelfService.offAndDrop(itemOnShelfReqListDto.getItemShelfReqDtos());
    }
    //上架
    itemShelfService.onShelfItemList(itemOnShelfReqListDto);
    return RestResponse.VOID;

  }

  @Override
  public RestResponse<Void> addItemDir(Long itemId, String dirIds,Long shopId, Long channelId) {

    itemShelfService.addItemDir(itemId, dirIds,shopId,channelId);

    return RestResponse.VOID;

  }

  @Override
  public RestResponse<Void> offShelfItem(String itemIds) {
    // A null or empty string returns at once, without calling the shelf service.
    if(StringUtils.isEmpty(itemIds)) {
      return RestResponse.VOID;
    }
    // One request is built per id with only itemId set. For example, "5,6" yields two
    // OffItemReqDto objects.
    String[] ids = itemIds.split(",");
    List<OffItemReqDto> offItemReqDtos = new ArrayList<>();
    for (String id : ids) {
      OffItemReqDto offItemReqDto = new OffItemReqDto();
      offItemReqDto.setItemId(Long.valueOf(id));
      offItemReqDtos.add(offItemReqDto);
    }
    itemShelfService.offShelfItem(offItemReqDtos);
    return RestResponse.VOID;

  }

  @Override
  public RestResponse<Void> offShelfItem(ItemOffShelfReqListDto itemOffShelfReqListDto){

    itemShelfService.offShelfItem(itemOffShelfReqListDto.getOffItemReqDtos());
    return RestResponse.VOID;

  }

  @Override
  public RestResponse<Void> deleteDirItemByIds(String dirItemIds) {

    List<Long> dirItemIdList = new ArrayList<>();

    // Ids are parsed before any deletion, so a bad token deletes nothing.
    String[] ids = dirItemIds.split(",");
    for (String id : ids) {
      dirItemIdList.add(Long.parseLong(id));
    }
    itemShelfService.deleteDirItemByIds(dirItemIdList);

    return RestResponse.VOID;
  }

  @Override
  public RestResponse<Void> publish(ItemPublishReqDto itemPublishReqDto){
    itemService.publish(itemPublishReqDto);
    // The caches are cleared only after publish returns, so if publish throws, no cache is
    // touched; each clear is keyed by the item id.
    itemCacheClearServices.forEach(cacheClearService ->{
      cacheClearService.clear(itemPublishReqDto.getItemId());
    });
    return RestResponse.VOID;
  }

  @Override
  public RestResponse<Void> audit(ItemAuditReqDto itemAuditReqDto){
    itemService.audit(itemAuditReqDto);
    // Same ordering as publish: the audit result is written before any cache is cleared.
    itemCacheClearServices.forEach(cacheClearService ->{
      cacheClearService.clear(itemAuditReqDto.getItemId());
    });
    return RestResponse.VOID;
  }

  @Override
  public RestResponse<Void> addItemTag(List<ItemTagReqDto> requestItemTags) {

    List<ItemTagRelationEo> itemTagEos = Lists.newArrayList();
    // A null list becomes an empty list, so relateToItem always receives a non-null argument.
    if (null != requestItemTags) {
      DtoHelper.dtoList2EoList(requestItemTags, itemTagEos, ItemTagRelationEo.class);
    }
    itemTagService.relateToItem(itemTagEos);
    return RestResponse.VOID;
  }

  @Override
  public RestResponse<Void> removeItemTag(@NotNull Long id, @NotNull String tagIds) {

    List<ItemTagRelationEo> itemTagEos = new ArrayList<>();

    // Each tag id is paired with the one item id. For example, item 7 with tags "1,2" yields
    // relations (7,1) and (7,2).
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

    // Only the outer whitespace is trimmed, so " 3, 4" splits into "3" and " 4", and
    // Long.parseLong throws on " 4".
    String[] ids = itemIds.trim().split(",");

    for (String id : ids) {

      itemIdList.add(Long.parseLong(id));
    }

    return new RestResponse<>(itemService.queryItemStatus(itemIdList));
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

  /**
   * 数据同步入口,按条件同步已上架记录
   *
   * @param shelfQueryReqDto
   * @return
   */
  @Override
  public RestResponse<Void> newSyncEs(ShelfQueryReqDto shelfQueryReqDto) {
    // The status on the caller's DTO is overwritten to on-shelf, so only on-shelf records are
    // synced, whatever status was sent.
    shelfQueryReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
    List<ShelfQueryRespDto> selfList = shelfService.queryShelfList(shelfQueryReqDto);

    // Each record is built into a ShelfReqDto and sent through refreshSyn, whereas syncEs uses
    // refresh.
    selfList.forEach(shelfQueryRespDto -> {
      ShelfReqDto shelfReqDto = new ShelfReqDto();
      CubeBeanUtils.copyProperties(shelfReqDto,shelfQueryRespDto);
      itemService.refreshSyn(shelfReqDto);
    });
    return new RestResponse<>();
  }

  /**
   * 数据同步入口,全量同步
   *
   * @return
   */
  @Override
  public RestResponse<Void> syncEs() {
    // Unlike newSyncEs, the only filter here is the on-shelf status, so all on-shelf records are
    // processed.
    ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
    shelfQueryReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
    List<ShelfQueryRespDto> selfList = shelfService.queryShelfList(shelfQueryReqDto);

    selfList.forEach(shelfQueryRespDto -> {
      ShelfReqDto shelfReqDto = new ShelfReqDto();
      CubeBeanUtils.copyProperties(shelfReqDto,shelfQueryRespDto);
      itemService.refresh(shelfReqDto);
    });
    return new RestResponse<>();
  }

  /**
   * 添加商品
   *
   * @param changeApplyDto
   */
  @Override
  public RestResponse<Long> addItem(@NotNull ItemChangeApplyDto changeApplyDto) {
    // The response carries the id returned by the item service for the new item.
    return new RestResponse<>(itemService.addItem(changeApplyDto));
  }

  /**
   * 修改商品
   *
   * @param itemReqDto
   */
  @Override
  public RestResponse<Void> modifyItem(@NotNull ItemReqDto itemReqDto) {

    itemService.modifyItem(itemReqDto);
    // Returns RestResponse.SUCCESS, whereas the other void endpoints here return
    // RestResponse.VOID.
    return RestResponse.SUCCESS;
  }

  @Override
  public RestResponse<Void> batchModifyShelfShopAuth(ShelfModifyShopAuthReqDto modifyShopAuthReqDto) {
    itemShelfService.batchModifyShelfShopAuth(modifyShopAuthReqDto);
    return RestResponse.VOID;
  }
}
