/*
 * Removes an item's shelf records within one shop after two guards. The first guard reads one
 * shelf record for the item and shop and refuses removal if a non-gift item is on shelf. The
 * second guard applies to non-bundle items that are sub-items of bundles: removal is refused if
 * the shelf query for those bundles in this shop returns any record. Once both guards pass, it
 * fetches shelf records 50 at a time and deletes each batch by id through remove.
 */
package com.brasanor.yundt.module.item.biz.handler;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.item.api.enums.ItemModuleExceptionCode;
import com.brasanor.yundt.module.item.biz.util.PageInfoUtil;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 删除店铺的商品
 */
@Component(value = "removeShopHandler")
public class RemoveShopHandler implements IServiceHandler {


    private static final Logger logger = LoggerFactory.getLogger(RemoveShopHandler.class);

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemApi itemApi;

    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {

        // The event data must be a map with keys "shopId" and "id"; if either is null, the request
        // fails with CHANGE_RECORD_ID_NOT_NULL.
        Map<String, Long> paramMap = (Map<String, Long>) serviceEvent.getData();
        Long shopId = paramMap.get("shopId");
        Long id = paramMap.get("id");
        logger.info("======>删除商品shopId={},id={}", shopId, id);

        if (shopId == null || id == null) {
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.CHANGE_RECORD_ID_NOT_NULL);
        }

        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(id);
        shelfReqDto.setShopId(shopId);

        //查询需要删除上下架数据
        String filter = JSON.toJSONString(shelfReqDto);
        // Fetches page 1 with size 1 to get one shelf record for the guards. If no record comes
        // back, both guards are skipped, but the deletion below still runs.
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(filter, 1, 1).getData();
        ItemShelfRespDto itemShelfRespDto = null;
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            itemShelfRespDto = pageInfo.getList().get(0);
        }


        if (itemShelfRespDto != null) {
            //只有在线以外的状态才能删除 和下架结果一样
            if (ItemBusTypeEnum.GIFT.getType().intValue() != itemShelfRespDto.getBusType().intValue()) {
                if (ItemStatus.ITEM_ONSHELF.getStatus().intValue() == itemShelfRespDto.getStatus().intValue()) {
                    BizExceptionHelper.throwBizException(ItemModuleExceptionCode.ON_SHELF_ITEM_NOT_REMOVE);
                }
            }

            // Bundle items skip the sub-item check; only non-bundle items are looked up as bundle
            // members.
            if (ItemTypeEnum.BUNDLE.getType().intValue() != itemShelfRespDto.getType().intValue()) {
                //判断这个商品是不是某个组合商品的子项
                BundleItemReqDto bundleItemReqDto = new BundleItemReqDto();
                bundleItemReqDto.setSubItemId(itemShelfRespDto.getItemId());
                List<BundleItemRespDto> bundleItemRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryBundleItemList(bundleItemReqDto));
                if (CollectionUtils.isNotEmpty(bundleItemRespDtoList)) {
                    //如果存在该子项作为组合商品的子项 那么在该店铺里是否上架上有上架的组合商品，有则抛异常
                    List<Long> itemIdList = bundleItemRespDtoList.stream().map(BundleItemRespDto::getItemId).distinct().collect(Collectors.toList());

                    ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
                    shelfQueryReqDto.setShopId(shopId);
                    shelfQueryReqDto.setItemIds(itemIdList);
                    List<ShelfQueryRespDto> shelfQueryRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryShelfList(shelfQueryReqDto));
                    // Any shelf record returned for these bundles in this shop blocks the removal
                    // with EXIST_BUNDLE_ITEM_INCLUDE_SUB_ITEM.
                    if (CollectionUtils.isNotEmpty(shelfQueryRespDtoList)) {
                        BizExceptionHelper.throwBizException(ItemModuleExceptionCode.EXIST_BUNDLE_ITEM_INCLUDE_SUB_ITEM);
                    }
                }
            }
        }

        shelfReqDto.setStatus(null);
        filter = JSON.toJSONString(shelfReqDto);
        // Reruns the shelf query with the same item and shop filter, now with a page size of 50,
        // to collect the records to delete.
        pageInfo = itemQueryApi.queryItemShelf(filter, 1, 50).getData();
        if (PageInfoUtil.isNotEmpty(pageInfo)) {

            remove(pageInfo);

            // The page count is taken once from the first result, and the loop then fetches page 1
            // again pages − 1 times. For example, 120 records give 3 pages, so there is one
            // removal here followed by two more fetch-and-remove rounds of up to 50 records each.
            int pages = pageInfo.getPages();
            for (int i = 2; i <= pages; i++) {
                pageInfo = itemQueryApi.queryItemShelf(filter, 1, 50).getData();
                remove(pageInfo);
            }

        }
        return null;
    }

    /**
     * 执行批量或者单个删除
     *
     * @param pageInfo
     */
    private void remove(PageInfo<ItemShelfRespDto> pageInfo) {
        // An empty or missing page removes nothing.
        if (!PageInfoUtil.isNotEmpty(pageInfo)) {
            return ;
        }
        List<Long> ids = pageInfo.getList().stream().map(ItemShelfRespDto::getId).collect(Collectors.toList());
        // The ids are joined with commas, so [7, 9] becomes "7,9" in a single removeItemShelf
        // call.
        String idsStr = StringUtils.join(ids, ",");
        itemApi.removeItemShelf(idsStr);
    }
}
