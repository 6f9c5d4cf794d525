/*
 * Manages gift items in the item catalogue. Marking items as gifts or reverting them to general
 * items also purges the item_trade_ cache keys. A paged gift listing is built from a filtered item
 * query, then enriched in batches with channel platforms, main picture, stock and SKUs for the ids
 * on that page. A separate page lists ordinary items, excluding combo and gift types. The
 * enrichment uses one query per related table for the whole page rather than one per item, then
 * groups the rows by item id in memory.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemConstant;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMainReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.util.ItemStorageUtils;
import com.brasanor.yundt.cube.center.item.biz.service.IItemPresentService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemChannelDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemChannelEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class IItemPresentServiceImpl implements IItemPresentService {

    @Resource
    private ItemDas itemDas;
    @Resource
    private ItemChannelDas itemChannelDas;
    @Resource
    private ItemMediasDas itemMediasDas;
    /**
     * Queried once per listed item to get stock for the item's shop and first SKU.
     */
    @Resource
    private ItemStorageUtils itemStorageUtils;
    @Resource
    private ItemSkuDas itemSkuDas;
    @Resource
    private ItemStorageDas itemStorageDas;
    /**
     * Used only to purge keys matching item_trade_ after an item's type changes.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Builds the filtered page, copies the page metadata, and converts the entities to DTOs. It
     * then loads storage, channels, SKUs and file_type 0 media for the page's ids. When the page
     * is empty, no related queries run and the DTO list stays empty.
     */
    @Override
    public PageInfo<ItemRespDto> presentItemPage(ItemMainReqDto mainReqDto) {
        ExtQueryChainWrapper<ItemEo> sqlFilterList = itemDas.filter();
        setQueryCondition(sqlFilterList,mainReqDto);
        PageInfo<ItemEo> eoPageInfo = sqlFilterList.page(mainReqDto.getPage(), mainReqDto.getSize());
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are skipped because the list holds entities; it is set to the
        // DTO list at the end.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list", "navigatepageNums");
        List<ItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,ItemRespDto.class);
        List<Long> itemIds = dtoList.stream().map(ItemRespDto ::getId).collect(Collectors.toList());
        Map<Long, List<ItemStorageRespDto>> itemStorageRespDtoMap = getItemStorageByItemIds(itemIds);
        List<ItemChannelEo> channelEoList = null;
        List<ItemSkuEo> itemSkuEoList = null;
        List<ItemMediasEo> itemMediasEoList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(itemIds)){
            channelEoList = itemChannelDas.filter().in("item_id", itemIds).list();
            itemSkuEoList = itemSkuDas.filter().in("item_id", itemIds).list();
            itemMediasEoList = itemMediasDas.filter().in("item_id", itemIds).eq("file_type", 0).list();
        }
        Map<Long, List<ItemChannelEo>> channelEoMap = Maps.newHashMap();
        if(!CollectionUtils.isEmpty(channelEoList)){
            // Grouping by item id turns each related table into a per-item lookup for the loop
            // below.
            channelEoMap = channelEoList.stream().collect(Collectors.groupingBy(ItemChannelEo::getItemId));
        }
        Map<Long, List<ItemSkuEo>> itemSkuEoMap = Maps.newHashMap();
        if(!CollectionUtils.isEmpty(itemSkuEoList)){
            itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(ItemSkuEo::getItemId));
        }

        Map<Long, List<ItemMediasEo>> itemMediasMap = Optional.ofNullable(itemMediasEoList).orElse(new ArrayList<>()).stream().collect(Collectors.groupingBy(ItemMediasEo::getItemId));

        if(!CollectionUtils.isEmpty(dtoList)){
            // The lambda needs effectively final references, and the maps above are reassigned,
            // hence these copies.
            Map<Long, List<ItemChannelEo>> finalChannelEoMap = channelEoMap;
            Map<Long, List<ItemSkuEo>> finalItemSkuEoMap = itemSkuEoMap;
            dtoList.stream().forEach(v ->{
                List<String> platforms ;
                List<Long> platformIds;
                if(!CollectionUtils.isEmpty(finalChannelEoMap) && finalChannelEoMap.get(v.getId()) != null){
                    List<ItemChannelEo> itemChannelEos = finalChannelEoMap.get(v.getId());
                    // distinct keeps first-seen order. For example, channel rows with names X, X,
                    // Y and ids 3, 3, 5 give platforms "X,Y" and platformIds "3,5"; platformNames
                    // receives the same text as platforms.
                    platforms = itemChannelEos.stream().map(ItemChannelEo::getPlatformName).distinct().collect(Collectors.toList());
                    platformIds = itemChannelEos.stream().map(ItemChannelEo::getPlatformId).distinct().collect(Collectors.toList());
                    v.setPlatforms(Joiner.on(",").join(platforms));
                    v.setPlatformIds(Joiner.on(",").join(platformIds));
                    v.setPlatformNames(Joiner.on(",").join(platforms));
                }
                if(itemMediasMap.containsKey(v.getId())){
                    List<ItemMediasEo> itemMediasEo = itemMediasMap.get(v.getId());
                    // The main picture is path1 of whichever file_type 0 media row the query
                    // returned first for this item.
                    v.setMainPic(itemMediasEo.get(0).getPath1());
                }

                v.setItemId(v.getId());
                v.setItemCode(v.getCode());
                v.setItemName(v.getName());
                if(!CollectionUtils.isEmpty(itemStorageRespDtoMap)){
                    List<ItemStorageRespDto> storageRespDtos = itemStorageRespDtoMap.get(v.getItemId());
                    // Storage rows are ordered by update_time descending, so get(0) is the latest
                    // balance. An item with no storage row gets 0.
                    v.setAvaNum(CollectionUtils.isEmpty(storageRespDtos) ? 0L : storageRespDtos.get(0).getBalance().longValue());
                }

                // This applies whenever any item on the page has SKUs, and it overwrites the
                // storage-based avaNum above. An item without SKUs gets a null skuId and ends up
                // with 0.
                if(!CollectionUtils.isEmpty(finalItemSkuEoMap)){
                    List<ItemSkuRespDto> skuRespDtoList = new ArrayList<>();
                    List<ItemSkuEo> skuEoList = finalItemSkuEoMap.get(v.getId());
                    CubeBeanUtils.copyCollection(skuRespDtoList,skuEoList,ItemSkuRespDto.class);
                    //获取商品中心库存
                    Long skuId = CollectionUtils.isEmpty(skuRespDtoList) ? null:skuRespDtoList.get(0).getId();
                    // The shop id passed here is the raw value, possibly null, because the default
                    // shop is applied only at the end of this lambda.
                    Long avaNum = itemStorageUtils.queryItemStorage(v.getShopId(), skuId);
                    // If the storage lookup returns null or 0, the first SKU's inventoryQuantity
                    // is used instead, and 0 if that is missing.
                    if(avaNum == null || avaNum == 0L){
                        v.setAvaNum(!CollectionUtils.isEmpty(skuRespDtoList) ?
                                (skuRespDtoList.get(0).getInventoryQuantity() == null ? 0L : skuRespDtoList.get(0).getInventoryQuantity().longValue()) : 0L);
                    }else{
                        v.setAvaNum(avaNum);
                    }
                    v.setItemSkuList(skuRespDtoList);
                }
                v.setShopId(v.getShopId() == null ? ItemConstant.SHOP_ID : v.getShopId());
            });
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Each non-blank or non-null request field adds one AND condition. Text fields are matched
     * with wildcards on both sides, while ids and the gas class must match exactly. The add-time
     * bounds are inclusive and are passed as the request's strings.
     */
    private void setQueryCondition(ExtQueryChainWrapper<ItemEo> sqlFilterList, ItemMainReqDto mainReqDto){
        if (StringUtils.isNotBlank(mainReqDto.getItemName())) {sqlFilterList.like("name", "%" + mainReqDto.getItemName() + "%");}
        if (StringUtils.isNotBlank(mainReqDto.getItemCode())) {sqlFilterList.like("code", "%" + mainReqDto.getItemCode() + "%");}
        if (!CollectionUtils.isEmpty(mainReqDto.getItemCodes())) {sqlFilterList.in("code", mainReqDto.getItemCodes());}
        if (null != mainReqDto.getDirId()) {sqlFilterList.eq("dir_id", mainReqDto.getDirId());}
        if (StringUtils.isNotBlank(mainReqDto.getProdLargeClass())) {sqlFilterList.like("prod_large_class", "%" +mainReqDto.getProdLargeClass()+"%");}
        if (StringUtils.isNotBlank(mainReqDto.getProdLargeCode())) {sqlFilterList.like("prod_large_code", "%" +mainReqDto.getProdLargeCode()+"%");}
        if (StringUtils.isNotBlank(mainReqDto.getProdSecClassify())) {sqlFilterList.like("prod_sec_classify", "%" +mainReqDto.getProdSecClassify()+"%");}
        if (StringUtils.isNotBlank(mainReqDto.getProdSecCode())) {sqlFilterList.like("prod_sec_code", "%" +mainReqDto.getProdSecCode()+"%");}
        if (StringUtils.isNotBlank(mainReqDto.getProdThrClassify())) {sqlFilterList.like("prod_thr_classify", "%" +mainReqDto.getProdThrClassify()+"%");}
        if (StringUtils.isNotBlank(mainReqDto.getProdThrCode())) {sqlFilterList.like("prod_thr_code", "%" +mainReqDto.getProdThrCode()+"%");}
        if (StringUtils.isNotBlank(mainReqDto.getProdClassCode())){sqlFilterList.like("prod_class_code", "%" + mainReqDto.getProdClassCode() + "%");}
        if (StringUtils.isNotBlank(mainReqDto.getProdClassName())){sqlFilterList.like("prod_class_name", "%" + mainReqDto.getProdClassName() + "%");}
        if (mainReqDto.getDirPrefixId() != null)sqlFilterList.eq("dir_prefix_id",mainReqDto.getDirPrefixId());
        if (StringUtils.isNotBlank(mainReqDto.getAddBeginTime())) {sqlFilterList.ge("add_time", mainReqDto.getAddBeginTime());}
        if (StringUtils.isNotBlank(mainReqDto.getAddEndTime())) {sqlFilterList.le("add_time", mainReqDto.getAddEndTime());}
        // forward "promote" limits the query to on-line items of any type. Any other value limits
        // it to gift items, ordered by add_time newest first.
        if("promote".equals(mainReqDto.getForward())){
            sqlFilterList.eq("status", ItemStatus.ON_LINE.getStatus());
        }else{
            sqlFilterList.eq("type",ItemType.GIF_ITEM.getStatus());
            sqlFilterList.orderByDesc("add_time");
        }
        if (StringUtils.isNotBlank(mainReqDto.getKeyword())) {
            // 关键字以参数绑定，匹配编码或名称
            String keywordLike = "%" + mainReqDto.getKeyword() + "%";
            // The parentheses keep the OR from escaping the surrounding AND conditions. For
            // keyword "ab" the condition is ( code like '%ab%' or name like '%ab%'), with both
            // values bound as parameters.
            StringBuilder sql = new StringBuilder();
            sql.append(" ( ");
            sql.append("code like {0} or name like {1}");
            sql.append(")");
            sqlFilterList.apply(sql.toString(), keywordLike, keywordLike);
        }
        if (StringUtils.isNotBlank(mainReqDto.getGasClass())){sqlFilterList.eq("gas_class",mainReqDto.getGasClass());}
    }

    /**
     * 商品上架赠品
     * @param itemIds
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void putUpPresent(List<Long> itemIds) {
        // Each id is updated to the gift type with add_time set to now, all within one transaction
        // that rolls back on any exception. itemIds must be non-null. An empty list updates
        // nothing but still purges the cache.
        itemIds.stream().forEach(v -> {
            ItemEo itemEo = new ItemEo();
            itemEo.setId(v);
            itemEo.setType(ItemType.GIF_ITEM.getStatus());
            itemEo.setAddTime(new Date());
            itemDas.updateSelective(itemEo);
        });
        cacheService.delCacheByPattern("item_trade_","*");
    }

    /**
     * 删除赠品
     * @param itemId
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long deletePresent(Long itemId) {
        // A missing item raises NON_EXIST_ITEM before anything is changed.
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if(itemEo == null){
            throw new BizException(ItemExceptionCode.NON_EXIST_ITEM.getCode(),ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }
        // Reverting to the general type takes the item out of the gift listing's default branch.
        itemEo.setType(ItemType.GENERAL_ITEM.getStatus());
        itemDas.updateSelective(itemEo);
        //清除商品交易相关缓存
        cacheService.delCacheByPattern("item_trade_","*");
        return itemEo.getId();
    }

    @Override
    public PageInfo<ItemRespDto> queryByPage(ItemMainReqDto mainReqDto) {
        // The page is ordered by update_time, newest first.
        ExtQueryChainWrapper<ItemEo> sqlFilterList = itemDas.filter().orderByDesc("update_time");;
        if (StringUtils.isNotBlank(mainReqDto.getItemName())) {sqlFilterList.like("name", "%" + mainReqDto.getItemName() + "%");}
        if (StringUtils.isNotBlank(mainReqDto.getItemCode())) {
            // A comma switches to exact matching, so "A1,B2" becomes code in ('A1','B2'), while
            // "A1" alone is a fuzzy match.
            if(mainReqDto.getItemCode().contains(",")){
                String codes[] = mainReqDto.getItemCode().split(",");
                sqlFilterList.in("code",codes);
            }else{
                sqlFilterList.like("code", "%" + mainReqDto.getItemCode() + "%");
            }

        }
        if (null != mainReqDto.getDirId()) {sqlFilterList.eq("dir_id", mainReqDto.getDirId());}
        if (null != mainReqDto.getDirPrefixId()) {sqlFilterList.eq("dir_prefix_id", mainReqDto.getDirPrefixId());}
        if (null != mainReqDto.getUpdateBeginTime()) {sqlFilterList.ge("update_time",mainReqDto.getUpdateBeginTime());}
        if (null != mainReqDto.getUpdateEndTime()) {sqlFilterList.le("update_time", mainReqDto.getUpdateEndTime());}
        // Combo and gift items are both excluded, leaving only other types. Unlike the gift
        // listing, no related data is attached.
        sqlFilterList.ne("type",ItemType.COMB_ITEM.getStatus());
        sqlFilterList.ne("type",ItemType.GIF_ITEM.getStatus());
        PageInfo<ItemEo> eoPageInfo = sqlFilterList.page(mainReqDto.getPage(), mainReqDto.getSize());
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list", "navigatepageNums");
        List<ItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,ItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Returns an empty map when there are no ids or no storage rows. groupingBy keeps the query's
     * update_time descending order inside each item's list, so the first entry is the most recent
     * one.
     */
    private Map<Long, List<ItemStorageRespDto>> getItemStorageByItemIds(List<Long> itemIds){
        Map<Long, List<ItemStorageRespDto>> itemStorageRespDtoMap = new HashMap<>(16);
        List<ItemStorageEo> itemStorageEos;
        if(!CollectionUtils.isEmpty(itemIds)){
            itemStorageEos = itemStorageDas.filter().in("item_id", itemIds).orderByDesc("update_time").list();
            if(CollectionUtils.isEmpty(itemStorageEos)){
                return itemStorageRespDtoMap;
            }
            List<ItemStorageRespDto> itemStorageRespDtos = Lists.newArrayList();
            CubeBeanUtils.copyCollection(itemStorageRespDtos,itemStorageEos,ItemStorageRespDto.class);
            itemStorageRespDtoMap = itemStorageRespDtos.stream().collect(Collectors.groupingBy(ItemStorageRespDto::getItemId));
        }
        return itemStorageRespDtoMap;
    }
}
