/*
 * Handles the current user's saved-item collection, reading tenant, instance and user ids from the
 * injected context on each call. addItem checks that the item, the user's collection (via
 * getUserCollect) and the shop all exist before it saves a collection entry tied to the collection
 * id. Removal goes through the collection service, either by entry ids or by item and shop within
 * the user's collection. queryCollectionItem pages the user's entries and fills each one with
 * media, SKUs with their prices, and the shelf state of the first SKU. queryCollectionOffShelfItem
 * reuses that page and keeps only the entries the shelf service reports as all off shelf.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import cn.hutool.core.collection.CollectionUtil;

import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.ICollectionApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.CollectionItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.CollectionItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.ICollectionService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemPriceService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.exception.ShopExceptionCode;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 收藏商品服务接口
 */

@Service
public class CollectionApiImpl implements ICollectionApi {

    private static Logger logger = LoggerFactory.getLogger(CollectionApiImpl.class);

    @Resource
    private IContext context;

    /**
     * The bean name is built from the ralrorix.dg.base.project property with tcbj as the fallback,
     * so by default the bean named tcbjItemQueryApi is injected.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemQueryApi")
    private IItemQueryApi itemQueryApi;

    @Resource
    private ICollectionService collectionService;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IItemService itemService;

    /**
     * Resolved like itemQueryApi: the project property plus "ShelfService", which is
     * tcbjShelfService by default.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;

    @Resource
    private IItemShelfService itemShelfService;

    @Resource
    private IItemPriceService itemPriceService;

    @Override
    public RestResponse<Void> addItem(CollectionItemQueryDto collectionItemQueryDto){

        // Tenant and instance are stamped on the new entry, and the user id selects which
        // collection it joins.
        Long tenantId = context.tenantId();
        Long instanceId = context.instanceId();
        Long userId = context.userId();

        //非法商品
        ItemDetailRespDto itemDetailRespDto =
                RestResponseHelper.extractData(itemQueryApi.queryItemDetail(collectionItemQueryDto.getItemId(),null, null));
        // A missing item detail ends the call with the NON_EXIST_ITEM code, before the collection
        // or shop is looked up.
        if(null == itemDetailRespDto){
            throw new BizException(ItemExceptionCode.NON_EXIST_ITEM.getCode(), "itemId=" + collectionItemQueryDto.getItemId() + "不存在");
        }

        // The user's collection must already exist; this method never creates one and fails
        // instead.
        CollectionRespDto collectionRespDto = getUserCollect(userId);
        if(null == collectionRespDto){
            throw new BizException("用户收藏不存在");
        }

        // Only a null data payload is treated as a missing shop; its name is not read here,
        // because the name is taken from the request.
        ShopDto shopDto = shopQueryApi.queryById(collectionItemQueryDto.getShopId()).getData();
        if(null == shopDto){
            throw new BizException(ShopExceptionCode.SHOP_NOT_EXIST_DEFULT.getCode(), "shopId=" + collectionItemQueryDto.getShopId() + "不存在");
        }

        CollectionItemReqDto collectionItemReqDto = new CollectionItemReqDto();
        collectionItemReqDto.setTenantId(tenantId);
        collectionItemReqDto.setInstanceId(instanceId);
        collectionItemReqDto.setCollectionId(collectionRespDto.getId());
        // Source "icommerce" and type "item" are the same strings getUserCollect uses to find the
        // collection. Item and shop ids are stored as strings, which queryCollectionItem later
        // parses back with Long.parseLong.
        collectionItemReqDto.setItemSrc("icommerce");
        collectionItemReqDto.setItemSerial(String.valueOf(collectionItemQueryDto.getItemId()));
        collectionItemReqDto.setItemName(collectionItemQueryDto.getItemName());
        collectionItemReqDto.setShopSerial(String.valueOf(collectionItemQueryDto.getShopId()));
        collectionItemReqDto.setShopName(collectionItemQueryDto.getShopName());
        // The group key is the shop id, so entries from one shop share a group.
        collectionItemReqDto.setGroupKey(collectionItemQueryDto.getShopId().toString());
        collectionItemReqDto.setAddChannel(collectionItemQueryDto.getAddChannel());
        collectionItemReqDto.setCollectionType("item");

        //添加到收藏
        collectionService.addCollectionItem(collectionItemReqDto);

        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> removeItem(String ids){
        // A null, empty or whitespace-only ids string is rejected with the NON_EXIST_ITEM code.
        if (StringUtils.isBlank(ids)){
            throw new BizException(ItemExceptionCode.NON_EXIST_ITEM.getCode(), "ids=" + ids + "不存在");
        }
        // Entry ids are comma-separated. For example, "12,15" removes entry 12 and then entry 15.
        // A token that is not a plain number, such as "12, 15" with a space, makes Long.valueOf
        // throw partway through the loop.
        String[] arr = ids.split(",");
        for(String id : arr){
            RestResponse restResponse = collectionService.removeCollectionItem(Long.valueOf(id));
            // 校验返回结果
            RestResponseHelper.extractData(restResponse);
        }
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> removeSingleItem(String itemId, String shopId){
        // The collection id limits the removal to the current user's collection. The item and shop
        // ids are passed on as the strings received, the same form addItem stores.
        CollectionRespDto userCollect = getUserCollect(context.userId());
        Long collectId = userCollect.getId();
        collectionService.removeItem(itemId,shopId,collectId);
        return new RestResponse();
    }

    @Override
    public RestResponse<Boolean> queryCollected(Long itemId, Long shopId){
        // Only the item and shop ids are passed; no user or collection id from the context is
        // added here.
        return new RestResponse<>(collectionService.queryCollected(itemId, shopId));
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryCollectionItem(Integer pageNum, Integer pageSize){

        PageInfo<ItemRespDto> pageInfo = new PageInfo<>();
        List<ItemRespDto> itemRespDtos = new ArrayList<>();

        // The page holds collection entries, not items; each one is turned into an ItemRespDto
        // below.
        PageInfo<CollectionItemRespDto> CollectionItemPageInfo = collectionService.queryCollectionItem(context.userId(), pageNum, pageSize);

        List<CollectionItemRespDto> collectionItems = CollectionItemPageInfo.getList();
        // An empty page returns a blank PageInfo, with no page number, size or total set.
        if(CollectionUtil.isEmpty(collectionItems)){
            return new RestResponse<>(pageInfo);
        }
        // These lists are built in collectionItems order, so index i in each one refers to the
        // same entry in the loop below.
        List<Long> collectionItemIds = collectionItems.stream().map(CollectionItemRespDto::getId).collect(Collectors.toList());
        List<String> shopIdStrings = collectionItems.stream().map(CollectionItemRespDto::getShopSerial).collect(Collectors.toList());
        List<Date> itemBCTimes = collectionItems.stream().map(BaseRespDto::getUpdateTime).collect(Collectors.toList());
        // Shop serials are trimmed before parsing, so " 42" becomes 42; a null serial stays null.
        List<Long> shopIds = shopIdStrings.stream().map(s -> s == null ? null : Long.parseLong(s.trim())).collect(Collectors.toList());
        // Copies the shared properties first; the loop then sets ids, names and times explicitly
        // by index, which assumes itemRespDtos has the same size and order as collectionItems.
        CubeBeanUtils.copyCollection(itemRespDtos, collectionItems, ItemRespDto.class);
        for(int i = 0; i < itemRespDtos.size(); i++){
            //商品中心
            itemRespDtos.get(i).setId(Long.parseLong(collectionItems.get(i).getItemSerial()));
            //收藏id
            itemRespDtos.get(i).setItemBCId(collectionItemIds.get(i));
            //商品id
            itemRespDtos.get(i).setItemId(Long.parseLong(collectionItems.get(i).getItemSerial()));
            //名称
            itemRespDtos.get(i).setName(collectionItems.get(i).getItemName());
            //店铺id
            itemRespDtos.get(i).setShopId(shopIds.get(i));
            //收藏时间
            itemRespDtos.get(i).setItemBCTime(itemBCTimes.get(i));
            //商品图片
            List<ItemMediasRespDto> itemMediaList = RestResponseHelper.extractData(itemQueryApi.queryItemMediasByItemId(itemRespDtos.get(i).getItemId()));
            // The main picture is the path1 of the first media record; with no media, mainPic
            // stays unset.
            itemRespDtos.get(i).setItemMediasList(itemMediaList);
            if(CollectionUtil.isNotEmpty(itemMediaList)){
                itemRespDtos.get(i).setMainPic(itemMediaList.get(0).getPath1());
            }
            //sku列表
            List<ItemSkuRespDto> itemSkuList = RestResponseHelper.extractData(itemQueryApi.queryItemSkuByItemId(itemRespDtos.get(i).getId()));
            // A null SKU list becomes empty, so the price loop is skipped and the shelf lookup
            // below is not made.
            if (itemSkuList == null) {
                itemSkuList = new ArrayList<>();
            }

            // Each SKU gets its own price query by item and SKU id. One page can therefore make
            // many calls: 10 entries with 3 SKUs each means 10 media, 10 SKU, 30 price and up to
            // 10 shelf queries.
            Iterator<ItemSkuRespDto> skuIterator = itemSkuList.iterator();
            while (skuIterator.hasNext()) {
                ItemSkuRespDto itemSkuRespDto = skuIterator.next();
                List<ItemPriceRespDto> itemPriceDtos = Lists.newArrayList();
                ItemPriceEo itemPriceEo = new ItemPriceEo();
                itemPriceEo.setItemId(itemRespDtos.get(i).getItemId());
                itemPriceEo.setSkuId(itemSkuRespDto.getId());
                List<ItemPriceEo> itemPriceEos = itemPriceService.queryItemPrice(itemPriceEo);
                DtoHelper.eoList2DtoList(itemPriceEos, itemPriceDtos, ItemPriceRespDto.class);
                itemSkuRespDto.setItemPriceList(itemPriceDtos);
            }

            itemRespDtos.get(i).setItemSkuList(itemSkuList);
            //上下架类型
            if(CollectionUtil.isNotEmpty(itemSkuList)){
                // The shelf state is taken from the first SKU only, paired with the entry's shop
                // id.
                ShelfReqDto shelfReqDto = new ShelfReqDto();
                ItemSkuRespDto itemSkuRespDto = itemRespDtos.get(i).getItemSkuList().get(0);
                shelfReqDto.setSkuId(itemSkuRespDto.getId());
                shelfReqDto.setShopId(itemRespDtos.get(i).getShopId());
                ItemShelfRespDto itemShelfRespDto = shelfService.queryItemShelf(shelfReqDto);
                // With no shelf record, shelfType and busType stay unset for that entry.
                if(itemShelfRespDto != null){
                    itemRespDtos.get(i).setShelfType(itemShelfRespDto.getType());
                    itemRespDtos.get(i).setBusType(itemShelfRespDto.getBusType());
                }
            }

        }
        // The page number and size echo the request, while the total comes from the collection
        // page, so it counts entries before any enrichment.
        pageInfo.setList(itemRespDtos);
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        pageInfo.setTotal(CollectionItemPageInfo.getTotal());
        return new RestResponse<>(pageInfo);

    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryCollectionOffShelfItem(Integer pageNum, Integer pageSize){

        PageInfo<ItemRespDto> pageInfo = new PageInfo<>();
        List<ItemRespDto> itemRespDtoList = new ArrayList<>();

        // Calls queryCollectionItem directly on this instance and unwraps its response, so the
        // same paging and enrichment apply.
        PageInfo<ItemRespDto> itemRespDtoPageInfo = RestResponseHelper.extractData(queryCollectionItem(pageNum, pageSize));
        List<ItemRespDto> itemRespDtos = itemRespDtoPageInfo.getList();
        if(CollectionUtil.isEmpty(itemRespDtos)){
            // An empty page returns a response with no data at all, unlike queryCollectionItem,
            // which returns an empty PageInfo.
            return new RestResponse<>();
        }

        Iterator<ItemRespDto> itemIterator = itemRespDtos.iterator();
        while (itemIterator.hasNext()) {
            ItemRespDto itemRespDto = itemIterator.next();
            // Filtering happens after paging, so a page of 10 with 3 fully off-shelf items returns
            // only those 3.
            boolean offShelf = itemShelfService.allOffShelf2(itemRespDto.getItemId(),itemRespDto.getShopId());
            if(offShelf){
                itemRespDtoList.add(itemRespDto);
            }
        }
        // Only the list is set; the page number, size and total are left at their defaults.
        pageInfo.setList(itemRespDtoList);
        return new RestResponse<>(pageInfo);

    }

    /**
     * 获取用户收藏
     * @return
     */
    private CollectionRespDto getUserCollect(Long userId){
        // The collection is found by tenant, instance, source "icommerce", the user id as a
        // string, type "item", and the value 1. The data may be null, which addItem checks and
        // removeSingleItem does not.
        return collectionService.getCollection(context.tenantId(),
                        context.instanceId(),
                        "icommerce",
                        String.valueOf(userId),
                        "item",
                        1).getData();
    }
}
