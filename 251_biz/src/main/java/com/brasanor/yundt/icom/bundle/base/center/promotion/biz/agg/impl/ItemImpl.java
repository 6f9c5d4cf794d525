/*
 * Reads stock and price figures for a shop's items from the item centre for promotion code.
 * queryVirStorage asks the storage API about one SKU within the context's tenant and instance.
 * queryItemVirStorage lists an item's shelf records and adds up queryVirStorage for each SKU on
 * them. queryItemPrice lists ordinary shelf records for a SKU and picks the lowest price. Request
 * DTOs are sent to the APIs as JSON strings.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.util.PageInfoUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ItemImpl implements IItem {

    private final static Logger logger = LoggerFactory.getLogger(ItemImpl.class);

    @Resource
    private IContext context;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemStorageQueryApi itemStorageQueryApi;

    /**
     * Returns the avaNum of the first storage record for the SKU, or 0 when the API returns a null
     * or empty list. Tenant and instance come from the request context, not from the arguments.
     */
    @Override
    public Long queryVirStorage(Long shopId, Long itemId, Long skuId) {
        ItemStorageQueryReqDto itemStorageQueryReqDto = new ItemStorageQueryReqDto();
        itemStorageQueryReqDto.setSkuIds(Lists.newArrayList(skuId));
        itemStorageQueryReqDto.setTenantId(context.tenantId());
        itemStorageQueryReqDto.setInstanceId(context.instanceId());
        itemStorageQueryReqDto.setShopId(shopId);
        String filters = ObjectHelper.bean2Json(itemStorageQueryReqDto);
        List<ItemStorageQueryRespDto> virStorageList = itemStorageQueryApi.queryItemStorage(filters).getData();
        if (CollectionUtils.isEmpty(virStorageList)) {
            return 0L;
        }
        // Only one SKU id is sent, so only the first record is read and any further records for
        // that SKU are ignored.
        Long storage = virStorageList.get(0).getAvaNum();
        logger.info("查询虚拟库存shopId={}, skuId = {},storage={}", shopId, skuId, storage);
        return storage;
    }

    /**
     * Sums per-SKU storage over the shelf records on page 1 with page size 100, and returns 0 when
     * that page is empty. Each record triggers its own storage call, so an item with three SKU
     * records makes four remote calls in all.
     */
    @Override
    public Long queryItemVirStorage(Long shopId, Long itemId) {
        Long totalStorage = 0L;
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 100).getData();
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            for (ItemShelfRespDto sku : pageInfo.getList()) {
                Long storage = this.queryVirStorage(shopId, itemId, sku.getSkuId());
                totalStorage += storage;
            }
        }

        return totalStorage;
    }

    /**
     * 查询sku对应的主数据价格
     */
    @Override
    public BigDecimal queryItemPrice(Long shopId, Long itemId, Long skuId) {
        // Prices are sorted ascending so the first is the minimum; for example, records priced
        // 12.50, 9.90 and 10 give 9.90. Returns null when PageInfoUtil reports no matching shelf
        // record.
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setSkuId(skuId);
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1000).getData();
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            List<BigDecimal> prices = pageInfo.getList().stream().map(ItemShelfRespDto::getPrice).sorted().collect(Collectors.toList());
            return prices.get(0);
        }
        return null;
    }

}
