package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.com.google.common.collect.Maps;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropGroupDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirsItemsRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemAuthExtractCodeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDetailBatchReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ShelfExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemAuthExtractCodeRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPropRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPropRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemPropRelationEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemExtServiceImpl extends JoinServiceImpl<ItemExtMapper, ItemEo> implements IItemExtService {
    private static Logger logger = LoggerFactory.getLogger(ItemExtServiceImpl.class);

    @Autowired
    private ItemDas itemDas;

    @Autowired
    private ItemExtDas itemExtDas;

    @Autowired
    private ShelfDas shelfDas;

    @Autowired
    private ItemPropRelationDas itemPropRelationDas;

    @Autowired
    private ItemSkuDas itemSkuDas;

    @Autowired
    private ItemPriceDas itemPriceDas;

    @Autowired
    private IItemAttributesService iItemAttributesService;

    @Autowired
    private ItemMediasDas itemMediasDas;

    @Autowired
    private DirItemRelationDas dirItemRelationDas;

    @Autowired
    private DirDas dirDas;

    @Override
    public List<ItemRespDto> queryByCodes(List<String> codes) {
        // The entity passed to lambdaQuery is empty, so the code IN condition is the only filter.
        ItemEo itemEo = new ItemEo();
        LambdaQueryWrapper<ItemEo> itemEoLambdaQueryWrapper = Wrappers.lambdaQuery(itemEo);
        itemEoLambdaQueryWrapper.in(ItemEo::getCode, codes);
        List<ItemEo> itemEos = itemDas.getMapper().selectList(itemEoLambdaQueryWrapper);
        List<ItemRespDto> itemRespDto = Lists.newArrayList();
        // Results follow the row order from the query, and codes with no item are absent.
        CubeBeanUtils.copyCollection(itemRespDto, itemEos, ItemRespDto.class);
        return itemRespDto;
    }

    @Override
    public List<ItemShelfRespDto> queryItemShelf(ShelfExtReqDto shelfExtReqDto) {
        // shopIds is required, plus at least one of skuIds or itemIds. Otherwise the method logs
        // the request and returns an empty list.
        if (CollUtil.isEmpty(shelfExtReqDto.getShopIds()) || (CollUtil.isEmpty(shelfExtReqDto.getSkuIds()) && CollUtil.isEmpty(shelfExtReqDto.getItemIds()))) {
            logger.info("查询上架商品入参错误：{}", JSON.toJSONString(shelfExtReqDto));
            return Lists.newArrayList();
        }
        // Besides the id filters built below, the entity also receives fields copied from the
        // request.
        ShelfEo shelfEo = ShelfEo.newInstance();
        DtoHelper.dto2Eo(shelfExtReqDto, shelfEo);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // Each filter is added only when its list is non-empty, so an absent list does not narrow
        // the shelf query.
        if (CollUtil.isNotEmpty(shelfExtReqDto.getItemIds())) {
            sqlFilters.add(SqlFilter.in("itemId", shelfExtReqDto.getItemIds()));
        }
        if (CollUtil.isNotEmpty(shelfExtReqDto.getSkuIds())) {
            sqlFilters.add(SqlFilter.in("skuId", shelfExtReqDto.getSkuIds()));
        }
        if (CollUtil.isNotEmpty(shelfExtReqDto.getShopIds())) {
            sqlFilters.add(SqlFilter.in("shopId", shelfExtReqDto.getShopIds()));
        }
        shelfEo.setSqlFilters(sqlFilters);
        List<ShelfEo> shelfEos = shelfDas.select(shelfEo);
        List<ItemShelfRespDto> shelfRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(shelfEos, shelfRespDtoList, ItemShelfRespDto.class);
        return shelfRespDtoList;
    }

    // 批量查询详情
    @Override
    public List<ItemDetailRespDto> queryItemDetailByItemIds(ItemDetailBatchReqDto itemDetailBatchReqDto) {
        // 初步校验
        if (CollUtil.isEmpty(itemDetailBatchReqDto.getItemIds()) && CollUtil.isEmpty(itemDetailBatchReqDto.getItemCodes())) {
            return Lists.newArrayList();
        }
        // 指定查询字段
        String field = itemDetailBatchReqDto.getField();
        // 初步查询ITEM
        ItemEo itemEo = ItemEo.newInstance();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // Each filter is added only when its list is non-empty. When ids and codes are both given,
        // both filters go on the same item query.
        if(CollUtil.isNotEmpty(itemDetailBatchReqDto.getItemIds())) {
            sqlFilters.add(SqlFilter.in("id", itemDetailBatchReqDto.getItemIds()));
        }
        if (CollUtil.isNotEmpty(itemDetailBatchReqDto.getItemCodes())) {
            sqlFilters.add(SqlFilter.in("code", itemDetailBatchReqDto.getItemCodes()));
        }
        itemEo.setSqlFilters(sqlFilters);
        List<ItemEo> itemEos = itemDas.select(itemEo);
        // No items found means nothing to assemble, so the relation queries are skipped.
        if (CollUtil.isEmpty(itemEos)) {
            return Lists.newArrayList();
        }
        // The ids come from the items actually found and are written back into the request. Items
        // matched only by code are then covered by the relation queries below. This also changes
        // the caller's request object.
        List<Long> itemIds = itemEos.stream().map(ItemEo::getId).distinct().collect(Collectors.toList());
        itemDetailBatchReqDto.setItemIds(itemIds);
        // 根据ID集合ID 查询item-prop关系
        ItemPropRelationEo itemPropRelationEo = ItemPropRelationEo.newInstance();
        List<SqlFilter> propSqlFilters = Lists.newArrayList();
        propSqlFilters.add(SqlFilter.in("item_id", itemDetailBatchReqDto.getItemIds()));
        itemPropRelationEo.setSqlFilters(propSqlFilters);
        List<ItemPropRelationEo> itemPropRelationEos = itemPropRelationDas.select(itemPropRelationEo);
        // groupingBy throws on a null item id, so every relation row must carry one.
        Map<Long, List<ItemPropRelationEo>> propMap = itemPropRelationEos.stream().collect(Collectors.groupingBy(StdItemPropRelationEo::getItemId));
        // 根据ID集合 查询sku及sku价格
        Map<Long, List<ItemSkuRespDto>> skuMap = queryItemSku(itemDetailBatchReqDto.getItemIds());
        // 根据ID集合 查询attributes 属性
        Map<Long, List<ItemAttributesRespDto>> attrMap = Maps.newHashMap();
        List<ItemAttributesEo> itemAttributesEos = iItemAttributesService.queryByItemIds(itemDetailBatchReqDto.getItemIds());
        // Groups attributes by item id. The first row for an item creates its list, and later rows
        // append to it.
        for (ItemAttributesEo itemAttributesEo : itemAttributesEos) {
            ItemAttributesRespDto attrRespDto = new ItemAttributesRespDto();
            DtoHelper.eo2Dto(itemAttributesEo, attrRespDto);
            List<ItemAttributesRespDto> attributesRespDtos = attrMap.get(itemAttributesEo.getItemId());
            attributesRespDtos = CollUtil.isNotEmpty(attributesRespDtos) ? attributesRespDtos : Lists.newArrayList();
            attributesRespDtos.add(attrRespDto);
            attrMap.put(itemAttributesEo.getItemId(), attributesRespDtos);
        }
        // 根据ID集合 所有媒体图片
        HashMap<Long, List<ItemMediasRespDto>> mediasMap = Maps.newHashMap();
        ItemMediasEo itemMediasEo = new ItemMediasEo();
        List<SqlFilter> mediasSqlFilters = Lists.newArrayList();
        mediasSqlFilters.add(SqlFilter.in("item_id", itemDetailBatchReqDto.getItemIds()));
        itemMediasEo.setSqlFilters(mediasSqlFilters);
        List<ItemMediasEo> itemMediasEos = itemMediasDas.select(itemMediasEo);
        // Groups medias by item id in the same way as attributes.
        for (ItemMediasEo mediasEo : itemMediasEos) {
            ItemMediasRespDto itemMediasRespDto = new ItemMediasRespDto();
            DtoHelper.eo2Dto(mediasEo, itemMediasRespDto);
            List<ItemMediasRespDto> itemMediasRespDtos = mediasMap.get(mediasEo.getItemId());
            itemMediasRespDtos = CollUtil.isNotEmpty(itemMediasRespDtos) ? itemMediasRespDtos : Lists.newArrayList();
            itemMediasRespDtos.add(itemMediasRespDto);
            mediasMap.put(mediasEo.getItemId(), itemMediasRespDtos);
        }
        // 查询 类目 及 店铺目录
        Set<Long> shopDirIdSet = Sets.newHashSet();
        Map<Long, List<DirsItemsRespDto>> dirMap = Maps.newHashMap();
        DirItemRelationEo dirItemRelationEo = new DirItemRelationEo();
        List<SqlFilter> dirItemRelationSqlFilters = Lists.newArrayList();
        dirItemRelationSqlFilters.add(SqlFilter.in("item_id", itemDetailBatchReqDto.getItemIds()));
        dirItemRelationEo.setSqlFilters(dirItemRelationSqlFilters);
        List<DirItemRelationEo> dirItemRelationEos = dirItemRelationDas.select(dirItemRelationEo);
        for (DirItemRelationEo itemRelationEo : dirItemRelationEos) {
            DirsItemsRespDto dirsItemsRespDto = new DirsItemsRespDto();
            DtoHelper.eo2Dto(itemRelationEo, dirsItemsRespDto);
            List<DirsItemsRespDto> dirsItemsRespDtos = dirMap.get(itemRelationEo.getItemId());
            dirsItemsRespDtos = CollUtil.isNotEmpty(dirsItemsRespDtos) ? dirsItemsRespDtos : Lists.newArrayList();
            dirsItemsRespDtos.add(dirsItemsRespDto);
            dirMap.put(itemRelationEo.getItemId(), dirsItemsRespDtos);
            // Only shop-type directories are collected for the directory lookup. Other relations
            // still go into dirMap.
            if (Objects.equals("shop", dirsItemsRespDto.getDirType())) {
                shopDirIdSet.add(dirsItemsRespDto.getDirId());
            }
        }
        Map<Long, DirEo> dirEoMap = Maps.newHashMap();
        // When no shop directories are found, the directory query is skipped and dirEoMap stays
        // empty.
        if (CollUtil.isNotEmpty(shopDirIdSet)) {
            DirEo dirEo = DirEo.newInstance();
            List<SqlFilter> dirSqlFilters = Lists.newArrayList();
            dirSqlFilters.add(SqlFilter.in("id", shopDirIdSet));
            dirEo.setSqlFilters(dirSqlFilters);
            List<DirEo> dirEos = dirDas.select(dirEo);
            // On a duplicate directory id, the first entity is kept instead of letting toMap
            // throw.
            dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, e -> e, (e1, e2) -> e1));
        }
        // 组装
        List<ItemDetailRespDto> itemDetailDtos = Lists.newArrayList();
        // Output follows the order of itemEos from the query, not the order of the request.
        // Requested ids or codes with no matching item are simply absent.
        for (ItemEo eo : itemEos) {
            ItemDetailRespDto itemDetailDto = new ItemDetailRespDto();
            // 属性
            List<ItemPropRelationEo> targetPropEos = propMap.get(eo.getId());
            // Items without prop relations keep a null prop list rather than an empty one.
            if (CollUtil.isNotEmpty(targetPropEos)) {
                List<ItemPropRelationRespDto> propRespDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(propRespDtos, targetPropEos, ItemPropRelationRespDto.class);
                itemDetailDto.setItemPropRelationRespDtos(propRespDtos);
            }
            // 属性分组
            String propGroupInfo = eo.getPropGroupInfo();
            if (StringUtils.isNotBlank(propGroupInfo)) {
                // propGroupInfo must be a JSON array of ItemPropGroupDto. A malformed value makes
                // fastjson throw, which fails the whole batch.
                List<ItemPropGroupDto> propGroupDtoList = JSON.parseArray(propGroupInfo, ItemPropGroupDto.class);
                itemDetailDto.setPropGroupDtoList(propGroupDtoList);
            }
            // item赋值
            ItemRespDto itemDto = new ItemRespDto();
            DtoHelper.eo2Dto(eo, itemDto);
            // With a blank field, the result carries only the item, its prop relations and its
            // prop groups. Skus, attributes, medias, directories and sale channels are left unset,
            // even though they were all queried above.
            if (StringUtils.isBlank(field)) {
                itemDetailDto.setItem(itemDto);
                itemDetailDtos.add(itemDetailDto);
                continue;
            }
            // sku
            if (field.contains("sku")) {
                // The result is null when the item has no skus.
                itemDetailDto.setItemSkuList(skuMap.get(eo.getId()));
            }
            // 关联属性
            if (field.contains("attributes")) {
                itemDetailDto.setItemAttributesList(attrMap.get(eo.getId()));
            }
            if (field.contains("medias")) {
                itemDetailDto.setItemMediasList(mediasMap.get(eo.getId()));
            }
            // Directories and sale channels are filled whenever field is non-blank, whatever words
            // it contains.
            List<DirsItemsRespDto> dirsItemsRespDtos = dirMap.get(eo.getId());
            itemDetailDto.setDirsItemsList(dirsItemsRespDtos);
            itemDetailDto.setItem(itemDto);
            if (StringUtils.isNotBlank(eo.getSaleChannel())) {
                // saleChannel is stored as one hyphen-joined string, e.g. "a-b" becomes ["a",
                // "b"]. Arrays.asList gives a fixed-size list.
                itemDetailDto.setSaleChannels(Arrays.asList(eo.getSaleChannel().split("-")));
            }
            if (CollUtil.isNotEmpty(dirsItemsRespDtos)) {
                // Only the item's first directory relation is looked up. dirEoMap holds shop-type
                // directories only, so if that first relation is of another type, shopDirId and
                // shopDirName stay unset even when a later relation is a shop directory.
                DirEo dirEo = dirEoMap.get(dirsItemsRespDtos.get(0).getDirId());
                if (dirEo != null) {
                    itemDetailDto.setShopDirId(dirEo.getId());
                    itemDetailDto.setShopDirName(dirEo.getName());
                }
            }
            itemDetailDtos.add(itemDetailDto);
        }
        return itemDetailDtos;
    }

    /**
     * Loads the skus of the given items and attaches each sku's prices. Returns sku lists keyed by
     * item id, and items without skus have no entry.
     */
    private  Map<Long, List<ItemSkuRespDto>> queryItemSku(List<Long> itemIds) {
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.selectByItemIds(itemIds);
        List<Long> skuIdList = itemSkuEoList.stream().map(ItemSkuEo::getId).collect(Collectors.toList());

        // 根据sku查询sku价格表
        Map<Long, List<ItemPriceRespDto>> itemPriceMap = Maps.newHashMap();
        // The price query runs only when at least one sku exists.
        if (CollUtil.isNotEmpty(skuIdList)) {
            List<ItemPriceEo> itemPriceEoList = itemPriceDas.selectBySkuIds(skuIdList);
            for (ItemPriceEo itemPriceEo : itemPriceEoList) {
                ItemPriceRespDto priceRespDto = new ItemPriceRespDto();
                DtoHelper.eo2Dto(itemPriceEo, priceRespDto);
                // Prices are grouped by skuId so that each sku picks up its own list below.
                List<ItemPriceRespDto> priceList = itemPriceMap.get(priceRespDto.getSkuId());
                priceList = CollUtil.isEmpty(priceList) ? Lists.newArrayList() : priceList;
                priceList.add(priceRespDto);
                itemPriceMap.put(priceRespDto.getSkuId(), priceList);
            }
        }

        Map<Long, List<ItemSkuRespDto>> itemSkuDtoMap = Maps.newHashMap();
        for (ItemSkuEo itemSkuEo : itemSkuEoList) {
            ItemSkuRespDto itemSkuDto = new ItemSkuRespDto();
            DtoHelper.eo2Dto(itemSkuEo, itemSkuDto);
            // The price list stays null for a sku with no price rows.
            itemSkuDto.setItemPriceList(itemPriceMap.get(itemSkuDto.getId()));
            List<ItemSkuRespDto> mapSkuDtoList = itemSkuDtoMap.get(itemSkuDto.getItemId());
            mapSkuDtoList = CollUtil.isEmpty(mapSkuDtoList) ? Lists.newArrayList() : mapSkuDtoList;
            mapSkuDtoList.add(itemSkuDto);
            itemSkuDtoMap.put(itemSkuDto.getItemId(), mapSkuDtoList);
        }
        return itemSkuDtoMap;
    }

    @Override
    public List<ItemAuthExtractCodeRespDto> queryExaractCodeByShelf(ItemAuthExtractCodeReqDto reqDto) {
        return itemExtDas.queryExaractCodeByShelf(reqDto);
    }
}
