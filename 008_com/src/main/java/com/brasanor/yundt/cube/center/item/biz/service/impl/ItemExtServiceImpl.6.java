package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.BusType;
import com.brasanor.yundt.cube.center.item.api.common.enums.EmPowerStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.FileType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemConstant;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ShelfAddressEnum;
import com.brasanor.yundt.cube.center.item.api.common.enums.Status;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendOnShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemListInfoRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemChannelService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.biz.service.ItemExtShelfService;
import com.brasanor.yundt.cube.center.item.biz.utils.Assert;
import com.brasanor.yundt.cube.center.item.dao.base.das.CollectionDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.CollectionItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemEmpowerDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemEmpowerEo;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ItemExtServiceImpl extends JoinServiceImpl<ItemExtMapper, ItemEo> implements IItemExtService {

    @Autowired
    private ItemDas itemDas;
@Autowired
private ShelfDas shelfDas;
@Autowired
private ItemSkuDas itemSkuDas;
@Autowired
private ItemMediasDas itemMediasDas;
    @Resource
    private CollectionDas collectionDas;
    @Resource
    private CollectionItemDas collectionItemDas;
    @Resource
    private ItemExtShelfService itemExtShelfService;
    @Resource
    private RItemBundleDas rItemBundleDas;
    @Resource
    private ItemStorageDas itemStorageDas;
    @Resource
    private ICacheService cacheService;
    @Resource
    private IContext context;
    @Resource
    private ItemEmpowerDas itemEmpowerDas;
    @Value("${item.storage.isVirStorage:false}")
    private boolean isVirStorage;
    @Resource
    private IItemChannelService iItemChannelService;
    @Override
    public List<ItemListInfoRespDto> getItemListSimpleByItemCode(List<String> itemCodes) {
        // An empty or null code list is rejected rather than answered with an empty result.
        if (CollUtil.isEmpty(itemCodes)) {
            throw new BizException(ItemExceptionCode.NON_EXIST_PARAM.getCode(), ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }
        List<ItemListInfoRespDto> listInfoRespDtos = Lists.newArrayList();
        // Newest updated items come first, and the result keeps that order.
        List<ItemEo> itemEos = this.itemDas.filter().in("code", itemCodes).orderByDesc("update_time").select().list();
        if (CollectionUtil.isNotEmpty(itemEos)) {
            Map<Long, List<ItemMediasEo>> imgPathMap = new HashMap<>();
            List<Long> itemIds = itemEos.stream().map(ItemEo::getId).collect(Collectors.toList());
            if (CollectionUtil.isNotEmpty(itemIds)) {
                List<ItemMediasEo> mediasEos = itemMediasDas.filter().in("item_id", itemIds).select().list();
                if (CollectionUtil.isNotEmpty(mediasEos)) {
                    // Only ITEM_PIC medias are kept, grouped by item. The first picture of each
                    // item becomes its imgPath. Items without pictures keep imgPath unset.
                    imgPathMap = mediasEos.stream().filter(o -> FileType.ITEM_PIC.getStatus().intValue() == o.getFileType().intValue()).collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
                }
            }
            for (ItemEo v : itemEos) {
                ItemListInfoRespDto itemListInfoRespDto = new ItemListInfoRespDto();
                CubeBeanUtils.copyProperties(itemListInfoRespDto, v);
                itemListInfoRespDto.setItemId(v.getId());
                itemListInfoRespDto.setItemCode(v.getCode());
                itemListInfoRespDto.setItemName(v.getName());
                List<ItemMediasEo> mediasEos = imgPathMap.get(v.getId());
                if (CollectionUtil.isNotEmpty(mediasEos)) {
                    itemListInfoRespDto.setImgPath(mediasEos.get(0).getPath1());
                }
                listInfoRespDtos.add(itemListInfoRespDto);
            }
        }
        return listInfoRespDtos;
    }

    @Override
    public ItemExtDetailRespDto queryItemDetailById(Long itemId, Long customerId, String shelfAddress) {
        ItemEo eo = new ItemEo();
        eo.setId(itemId);
        // The lookup is by id alone. When no item matches, an empty DTO is returned instead of an
        // error.
        ItemEo itemEo = itemDas.selectOne(eo);
        ItemExtDetailRespDto itemExtDetailRespDto = new ItemExtDetailRespDto();
        if (itemEo != null) {
            DtoHelper.eo2Dto(itemEo, itemExtDetailRespDto);
            itemExtDetailRespDto.setShopId(itemEo.getShopId());
            itemExtDetailRespDto.setItemId(itemEo.getId());
            itemExtDetailRespDto.setSaleCount(itemEo.getSalesCount());
            itemExtDetailRespDto.setItemCode(itemEo.getCode());
            List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().eq("item_id", itemEo.getId()).list();
            if (!CollUtil.isEmpty(itemSkuEoList)) {
                List<ItemSkuRespDto> skuRespDtoList = new ArrayList<>();
                CubeBeanUtils.copyCollection(skuRespDtoList, itemSkuEoList, ItemSkuRespDto.class);
                itemExtDetailRespDto.setSkuRespDtoList(skuRespDtoList);
                // skuId is the first SKU row in query order.
                itemExtDetailRespDto.setSkuId(itemSkuEoList.get(0).getId());
            }
            //商品库存余额
            if(isVirStorage){
                if (ItemType.COMB_ITEM.getStatus() == itemEo.getType()) {
                    List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", itemEo.getId()).list();
                    if(!CollUtil.isEmpty(rItemBundleEos)){
                        rItemBundleEos.forEach(i ->{
                            // Only the newest storage row by inventory_effective_date counts,
                            // matched on the item's shop and the sub-item's SKU.
                            List<ItemStorageEo> itemStorageEos1 = itemStorageDas.filter().eq("shop_id",itemEo.getShopId()).eq("item_id",i.getSubItemId()).eq("sku_id",i.getSubSkuId()).orderByDesc("inventory_effective_date").list();
                            ItemStorageEo itemStorageEo1 = new ItemStorageEo();
                            if(!CollUtil.isEmpty(itemStorageEos1)){
                                itemStorageEo1 = itemStorageEos1.get(0);
                                // Turns the per-bundle quantity of each sub-item into how many
                                // whole bundles its latest balance covers, overwriting num in
                                // place. Integer division floors the result, so a balance of 10
                                // with 3 needed per bundle gives 3.
                                Long num = itemStorageEo1.getBalance() / i.getNum().intValue();
                                i.setNum(num.intValue());
                            }else {
                                i.setNum(0);
                            }
                        });
                        // Sorts ascending so the first row is the scarcest sub-item, which limits
                        // the bundle. If sub-item A yields 3 and B yields 1, inventory is "1". If
                        // there are no bundle rows, inventoryQuantity is left unset.
                        rItemBundleEos = rItemBundleEos.stream().sorted(Comparator.comparing(RItemBundleEo::getNum)).collect(Collectors.toList());
                        itemExtDetailRespDto.setInventoryQuantity(String.valueOf(rItemBundleEos.get(0).getNum()));
                    }
                } else {
                    List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().eq("shop_id",itemEo.getShopId()).eq("item_id",itemEo.getId()).orderByDesc("inventory_effective_date").list();
                    if(!CollUtil.isEmpty(itemStorageEos)){
                        ItemStorageEo itemStorageEo = itemStorageEos.get(0);
                        itemExtDetailRespDto.setInventoryQuantity(itemStorageEo.getBalance() !=null ?String.valueOf(itemStorageEo.getBalance()):"0");
                    }else {
                        itemExtDetailRespDto.setInventoryQuantity("0");
                    }
                }
            }else {
                if (ItemType.COMB_ITEM.getStatus() == itemEo.getType()) {
                    //组合商品- 包含子商品
                        List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", itemEo.getId()).list();
                        if(!CollUtil.isEmpty(rItemBundleEos)){
                            // The merge function adds quantities when one sub-item code appears in
                            // several bundle rows. Rows X:2 and X:1 become X:3.
                            Map<String, Integer> subItemCodeMap = rItemBundleEos.stream().collect( Collectors.toMap(RItemBundleEo::getSubItemCode, RItemBundleEo::getNum, (s, a) -> s + a));
                            itemExtDetailRespDto.setSubItemCodeMap(subItemCodeMap);
                        }
                }
            }
            // The ORDER BY is appended as raw SQL, so medias come back with the highest file_type
            // first.
            List<ItemMediasEo> dirsItemsEoList = itemMediasDas.filter().eq("item_id", itemEo.getId()).last(" ORDER BY file_type DESC").list();
            List<ItemMediasRespDto> itemMediasDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(dirsItemsEoList, itemMediasDtoList, ItemMediasRespDto.class);
            itemExtDetailRespDto.setItemMediasList(itemMediasDtoList);
            //如果用户不为空，需要验证用户是否有权售卖，是否收藏
            if (customerId != null) {
                List<ItemEmpowerEo> itemEmpowerEos = itemEmpowerDas.filter().eq("item_id", itemEo.getId()).eq("customer_id", customerId)
                        .eq("empower_status", EmPowerStatus.ADOPT.getDesc()).eq("status", Status.STATUS.getCode()).list();
                // Sale is allowed only when an adopted, active empower row exists for this item
                // and customer.
                itemExtDetailRespDto.setIsAllowSale(CollUtil.isEmpty(itemEmpowerEos) ? 0 : 1);
                // 查询商品是否已经上架
                if(StringUtils.isBlank(shelfAddress)){
                    shelfAddress= ShelfAddressEnum.INTERNAL.getCode();
                }
                List<ShelfEo> shelfEoList = shelfDas.filter().eq("item_id", itemEo.getId()).eq("shelf_address",shelfAddress).eq("status", ShelfStatusEnum.ON_SHELF.getCode()).list();
                itemExtDetailRespDto.setStatus(CollUtil.isEmpty(shelfEoList) ? ShelfStatusEnum.OFF_SHELF.getCode() : ShelfStatusEnum.ON_SHELF.getCode());
                // The collection is looked up by the context user, not by customerId.
                Long contextUserId = context.userId();
                CollectionEo collectionEo = collectionDas.filter().eq("user_serial", String.valueOf(contextUserId)).eq("collection_type", "item").one();
                if (collectionEo != null) {
                    List<CollectionItemEo> collectionItemEos = collectionItemDas.filter().eq("collection_id", collectionEo.getId())
                            .eq("item_serial", String.valueOf(itemEo.getId())).eq("shop_serial", String.valueOf(itemEo.getShopId())).list();
                    itemExtDetailRespDto.setIsCollect(CollUtil.isEmpty(collectionItemEos) ? "0" : "1");
                    // When a collection exists but the item is not in it, collectItemId is null.
                    // When the user has no collection at all, it is 0.
                    itemExtDetailRespDto.setCollectItemId(CollUtil.isEmpty(collectionItemEos) ? null : collectionItemEos.get(0).getId());
                } else {
                    itemExtDetailRespDto.setIsCollect("0");
                    itemExtDetailRespDto.setCollectItemId(0L);
                }
            }
            itemExtDetailRespDto.setSpecContent(itemEo.getSpecContent());
        }
        return itemExtDetailRespDto;
    }
    @Override
    public void onShelf(ItemExtendOnShelfReqDto itemExtendOnShelfReqDto) {
        if(null == itemExtendOnShelfReqDto){
            throw new BizException(ItemExtExceptionCode.ITEM_ON_SHELF_NOT_EXIST.getCode(),ItemExtExceptionCode.ITEM_ON_SHELF_NOT_EXIST.getMsg());
        }
        ExtQueryChainWrapper<ItemEo> sqlFilterList = this.itemDas.filter();
        // itemId takes precedence over itemCode. Each is passed as a single value to in().
        if(itemExtendOnShelfReqDto.getItemId()!=null){
            sqlFilterList.in("id",itemExtendOnShelfReqDto.getItemId());
        }else {
            sqlFilterList.in("code",itemExtendOnShelfReqDto.getItemCode());
        }
        List<ItemEo> itemList = sqlFilterList.list();
        if (CollectionUtils.isEmpty(itemList)) {
            throw new BizException(ItemExtExceptionCode.NOT_ON_SHEL_ITEM.getCode(), ItemExtExceptionCode.NOT_ON_SHEL_ITEM.getMsg());
        }
        // 商品基础信息
        ItemEo itemEo = itemList.get(0);
        setItemEo(itemEo,itemExtendOnShelfReqDto);
        itemDas.updateSelective(itemEo);
        // Every matched item is set online at the end. Only the first match gets its fields
        // updated and is shelved.
        List<Long> ids = itemList.stream().map(BaseEo::getId).collect(Collectors.toList());
        // 查询sku信息 用于商品上架关联
        ItemSkuEo itemSkuEo = new ItemSkuEo();
        itemSkuEo.setItemId(itemEo.getId());
        List<ItemSkuEo> skuList = itemSkuDas.select(itemSkuEo);
        // This SKU check runs after the item row has already been updated.
        if (CollectionUtils.isEmpty(skuList)) {
            throw new BizException(ItemExtExceptionCode.SKU_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.SKU_DATA_NOT_EXIST.getMsg());
        }
        //如果多媒体不为空 更新多媒体信息
        if(!CollectionUtils.isEmpty(itemExtendOnShelfReqDto.getMedias())){
            ItemMediasEo mediasEo = new ItemMediasEo();
            mediasEo.setItemId(itemEo.getId());
            itemMediasDas.logicDelete(mediasEo);
            List<ItemMediasEo> mEoList = new ArrayList<>();
            CubeBeanUtils.copyCollection(mEoList,itemExtendOnShelfReqDto.getMedias(),ItemMediasEo.class);
            mEoList.forEach(v->{
                v.setItemId(itemEo.getId());
                //todo --- 这里需要指定skuId 只有单条建议用 后续需要修改 按规格进行匹配
                v.setSkuId(skuList.get(0).getId());
            });
            itemMediasDas.insertBatch(mEoList);
        }
        // 执行商品的上架
        Map<Long, ItemSkuEo> skuMap = skuList.stream().collect(Collectors.toMap(StdItemSkuEo::getItemId, Function.identity(),(k1, k2)->k2));
        List<ItemShelfReqDto> lists = new ArrayList<>();
        ItemEo finalItemEo = itemEo;
        // Without a shelf id, one shelf request is built for each entry in
        // ItemConstant.SHELF_ADDRESS. With an id, a single shelf request is built.
        if(null == itemExtendOnShelfReqDto.getId()){
            ItemConstant.SHELF_ADDRESS.forEach(i->{
                ItemShelfReqDto itemShelfReqDto1 = new ItemShelfReqDto();
                itemShelfReqDto1.setType(ShelfTypeEnum.NORMAL.getType());
                itemShelfReqDto1.setBusType(BusType.COMMON_ITEM.getCode());
                itemShelfReqDto1.setItemId(finalItemEo.getId());
                // Item type 5 is sent to shelving as 1. Every other type passes through unchanged.
                itemShelfReqDto1.setItemType(finalItemEo.getType().intValue() == 5 ? 1 : finalItemEo.getType().intValue());
                itemShelfReqDto1.setShopId(ItemConstant.SHOP_ID);
                itemShelfReqDto1.setSellerId(ItemConstant.SELLER_ID);
                itemShelfReqDto1.setShelfAddress(i);
                // New shelving takes the directory from the request's dirPrefixId. The re-shelf
                // branch takes it from the item.
                itemShelfReqDto1.setDirId(itemExtendOnShelfReqDto.getDirPrefixId());
                // 上架需要 skuId 关联
                itemShelfReqDto1.setSkuId(skuMap.get(finalItemEo.getId()).getId());
                lists.add(itemShelfReqDto1);
            });
            Assert.notEmpty(lists, ItemExtExceptionCode.NOT_ON_SHEL_ITEM);
            itemExtShelfService.onShelfOperation(lists, false, null);
        }else {
            ShelfEo shelfEo = shelfDas.selectByPrimaryKey(itemExtendOnShelfReqDto.getId());
            // The old shelf row is removed only when its itemType equals GIF_ITEM. Otherwise it
            // stays alongside the new shelving.
            if(shelfEo != null && Objects.equals(ItemType.GIF_ITEM.getStatus(),shelfEo.getItemType())){
                //重新上架操作
                shelfDas.deleteById(shelfEo.getId());
            }
            ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
            itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
            itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
            itemShelfReqDto.setItemId(itemEo.getId());
            itemShelfReqDto.setItemType(finalItemEo.getType().intValue() == 5 ? 1 : finalItemEo.getType().intValue());
            itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
            itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
            // If the shelf id matches no row, the first configured shelf address is used.
            itemShelfReqDto.setShelfAddress(shelfEo != null ? shelfEo.getShelfAddress():ItemConstant.SHELF_ADDRESS.get(0));
            itemShelfReqDto.setDirId(itemEo.getDirPrefixId());
            // 上架需要 skuId 关联
            itemShelfReqDto.setSkuId(skuMap.get(finalItemEo.getId()).getId());
            lists.add(itemShelfReqDto);
            Assert.notEmpty(lists, ItemExtExceptionCode.NOT_ON_SHEL_ITEM);
            itemExtShelfService.onShelfOperation(lists, false, null);
        }
        // The item is marked online only after shelving has gone through.
        itemDas.updateStatusByIds(ids, ItemStatus.ON_LINE.getStatus());
        // Cached entries matching these prefixes are cleared, so later reads do not return the
        // pre-shelving state.
        cacheService.delCacheByPattern("item_","*");
        cacheService.delCacheByPattern("item_trade_","*");
        // 查询并且上架商品的sku ids
        ExecutorUtils.execute(() -> {
        List<ShelfEo> shelfEos=shelfDas.filter().in("item_id",itemEo.getId()).list();
            if(!CollectionUtils.isEmpty(shelfEos)){
                iItemChannelService.batchAddItemPlatform(itemEo.getId(),itemSkuEo.getId(),shelfEos.stream().map(ShelfEo::getId).collect(Collectors.toList()));
            }
        }
        );
    }
}
