/*
 * Overwrites an item, its SKUs and their extension rows with the data carried in a sync request.
 * Stored rows are found by item long code or SKU code, counting only rows whose dr equals
 * CommonConstants.Dr.NO. Each new row keeps the stored row's id and creation audit fields, so the
 * existing rows are overwritten rather than added alongside. The item is handled first because its
 * id is stamped onto every SKU and extension row. At the end, the saved id is written back into
 * the request.
 */
package com.brasanor.yundt.cube.center.item.biz.service.handle.strategy;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.eo.BaseEo;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtendDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.ralrorix.dg.base.center.item.dto.request.DgSyncItemSkuInfoDto;
import com.ralrorix.dg.base.center.item.dto.sync.DgSyncItemInfoDto;
import com.ralrorix.dg.base.commons.constants.CommonConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("all")
public class SyncItemCoverStrategy extends AbstractSyncItemStrategy{
    private static final Logger log = LoggerFactory.getLogger(SyncItemCoverStrategy.class);

    /**
     * The item is saved before the SKU and extension rows because both of them copy itemEo.getId()
     * after that save.
     */
    @Override
    public void dealWithSyncItemInfo(DgSyncItemInfoDto itemInfoDto) {
        // The beans are fetched from the Spring context on each call because the strategy is built
        // with new in SyncItemStrategyManage, not injected.
        ItemDas itemDas = SpringBeanUtil.getBean(ItemDas.class);
        ItemSkuDas itemSkuDas = SpringBeanUtil.getBean(ItemSkuDas.class);
        ItemExtendDas itemExtendDas = SpringBeanUtil.getBean(ItemExtendDas.class);

        // Looks up existing items by the single long code in the request.
        ItemEo itemEo = extractItemEo(itemInfoDto, itemDas.listByLongCode(Lists.newArrayList(itemInfoDto.getLongCode())));
        itemDas.insertOrUpdate(itemEo);

        itemSkuDas.insertOrUpdateBatch(handleItemSkuInfo(itemInfoDto, itemEo, itemSkuDas));

        itemExtendDas.insertOrUpdateBatch(handleItemExtendInfo(itemInfoDto, itemEo, itemExtendDas));
        // Lets the caller read the saved item id from the request it passed in.
        itemInfoDto.setId(itemEo.getId());
    }

    /**
     * Makes extension rows only for SKUs with a non-empty extension map. For example, three SKUs
     * where one has an empty map give two rows.
     */
    private List<ItemExtendEo> handleItemExtendInfo(DgSyncItemInfoDto itemInfoDto, ItemEo itemEo, ItemExtendDas itemExtendDas) {
        Map<String, ItemExtendEo> extendEoMap=mapItemExtendBySkuCodes(itemInfoDto,itemExtendDas);
        List<ItemExtendEo> itemExtendEos=new ArrayList<>();
        for (DgSyncItemSkuInfoDto skuInfoDto : itemInfoDto.getDgSyncItemSkuInfoDtos()) {
            if (CollectionUtil.isEmpty(skuInfoDto.getExtensionMap())){
                continue;
            }
            // This is null when the SKU code has no live extension row, and in that case a fresh
            // row with no id is built.
            ItemExtendEo itemExtendEo=extendEoMap.get(skuInfoDto.getCode());
            itemExtendEos.add(getToBeanItemExtendEo(skuInfoDto,itemExtendEo,itemEo));
        }
        log.info("handleItemExtendInfo->>>>同步扩展信息-{}", JSON.toJSONString(itemExtendEos));
        return itemExtendEos;
    }

    /**
     * Unlike SKU and item rows, this row takes fields only from the extension map, never from the
     * SKU DTO's own properties.
     */
    private ItemExtendEo getToBeanItemExtendEo(DgSyncItemSkuInfoDto skuInfoDto, ItemExtendEo itemExtendEo, ItemEo itemEo) {
        ItemExtendEo newEo=new ItemExtendEo();
        BeanUtil.copyProperties(skuInfoDto.getExtensionMap(),newEo);
        if (Objects.nonNull(itemExtendEo)){
            newEo.setId(itemExtendEo.getId());
            newEo.setCreatePerson(itemExtendEo.getCreatePerson());
            newEo.setCreateTime(itemExtendEo.getCreateTime());
        }
        // Falling back to the SKU code keeps the key that mapItemExtendBySkuCodes matches on
        // during the next sync.
        if (StrUtil.isBlank(newEo.getItemCode())){
            newEo.setItemCode(skuInfoDto.getCode());
        }
        // Overrides any item id supplied by the map with the saved item's id.
        newEo.setItemId(itemEo.getId());
        return newEo;
    }

    /**
     * Indexes live extension rows by item code. The set removes duplicate SKU codes before the IN
     * query.
     */
    private Map<String, ItemExtendEo> mapItemExtendBySkuCodes(DgSyncItemInfoDto itemInfoDto, ItemExtendDas itemExtendDas) {
        Set<String> skuCodes = itemInfoDto.getDgSyncItemSkuInfoDtos().stream().map(DgSyncItemSkuInfoDto::getCode).collect(Collectors.toSet());
        List<ItemExtendEo> list = itemExtendDas.list(Wrappers.lambdaQuery(ItemExtendEo.class).in(ItemExtendEo::getItemCode, skuCodes)
                .eq(BaseEo::getDr, CommonConstants.Dr.NO));
        // A null result is treated as empty. When two rows share an item code, the later one wins
        // (v2), whereas mapBySkuCodes keeps the earlier one.
        return Optional.ofNullable(list).orElse(new ArrayList<>())
                .stream()
                .collect(Collectors.toMap(ItemExtendEo::getItemCode, Function.identity(), (v1,v2)->v2));
    }

    /**
     * Makes one SKU row per request SKU, with or without extensions. Duplicate codes in the
     * request give duplicate rows carrying the same stored id.
     */
    private List<ItemSkuEo> handleItemSkuInfo(DgSyncItemInfoDto itemInfoDto, ItemEo itemEo, ItemSkuDas itemSkuDas) {
        List<ItemSkuEo> skuEoList=new ArrayList<>();
        Map<String,ItemSkuEo> itemSkuEoMap= mapBySkuCodes(itemInfoDto,itemSkuDas);
        for (DgSyncItemSkuInfoDto skuInfoDto : itemInfoDto.getDgSyncItemSkuInfoDtos()) {
            ItemSkuEo itemSkuEo=itemSkuEoMap.get(skuInfoDto.getCode());
            // The looked-up row is replaced by a new bean, so only its id, create person and
            // create time carry over.
            itemSkuEo=getToBeanItemSkuEo(skuInfoDto,itemSkuEo);
            itemSkuEo.setItemId(itemEo.getId());
            skuEoList.add(itemSkuEo);
        }
        log.info("同步sku ->handleItemSkuInfo---->{}",JSON.toJSONString(skuEoList));
        return skuEoList;
    }

    /**
     * Builds the row in layers. Request SKU fields come first, then extension map entries
     * overwrite properties of the same name, then the stored creation fields win.
     */
    private ItemSkuEo getToBeanItemSkuEo(DgSyncItemSkuInfoDto skuInfoDto, ItemSkuEo itemSkuEo) {
        ItemSkuEo newEo= BeanUtil.toBean(skuInfoDto, ItemSkuEo.class);
        if (CollectionUtil.isNotEmpty(skuInfoDto.getExtensionMap())){
            BeanUtil.copyProperties(skuInfoDto.getExtensionMap(),newEo);
        }
        if (Objects.nonNull(itemSkuEo)) {
            newEo.setId(itemSkuEo.getId());
            newEo.setCreatePerson(itemSkuEo.getCreatePerson());
            newEo.setCreateTime(itemSkuEo.getCreateTime());
        }
        return newEo;
    }

    /**
     * The same lookup as mapItemExtendBySkuCodes, but matched on the SKU code column.
     */
    private Map<String, ItemSkuEo> mapBySkuCodes(DgSyncItemInfoDto itemInfoDto, ItemSkuDas itemSkuDas) {
        Set<String> skuCodes = itemInfoDto.getDgSyncItemSkuInfoDtos().stream().map(DgSyncItemSkuInfoDto::getCode).collect(Collectors.toSet());
        List<ItemSkuEo> itemSkuEos = itemSkuDas.list(Wrappers.lambdaQuery(ItemSkuEo.class).in(StdItemSkuEo::getCode, skuCodes)
                .eq(BaseEo::getDr, CommonConstants.Dr.NO));
        // A null result becomes empty, and duplicate codes keep the first row returned.
        return Optional.ofNullable(itemSkuEos).orElse(new ArrayList<>())
                .stream()
                .collect(Collectors.toMap(StdItemSkuEo::getCode, Function.identity(),(v1,v2)->v1));
    }

    /**
     * Builds the item in the same layers as SKUs: request fields first, then the extension map,
     * then the stored row's creation data.
     */
    private ItemEo extractItemEo(DgSyncItemInfoDto itemInfoDto, List<ItemEo> itemEos) {
        ItemEo coverItem = BeanUtil.toBean(itemInfoDto, ItemEo.class);
        if (CollectionUtil.isNotEmpty(itemInfoDto.getExtensionMap())) {
            BeanUtil.copyProperties(itemInfoDto.getExtensionMap(), coverItem);
        }
        // When several items match, only the first in list order is reused. With no match, the
        // item keeps whatever id the request copy gave it.
        if (CollectionUtil.isNotEmpty(itemEos)) {
            ItemEo itemEo = itemEos.get(0);
            coverItem.setId(itemEo.getId());
            coverItem.setCreatePerson(itemEo.getCreatePerson());
            coverItem.setCreateTime(itemEo.getCreateTime());
        }
        return coverItem;
    }
}
