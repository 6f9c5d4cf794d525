/*
 * Answers item-center read queries by combining the item, sku, shelf, directory-relation and
 * seller price data-access objects with the item service. Long-code lookups go straight to the
 * item DAS, and the single-code form wraps its code in a one-element list. The sku exclusion
 * search narrows in steps: item filters give item ids, front directories narrow those through
 * their relations, and a sku code gives sku ids. It then pages the on-shelf rows and joins item
 * and sku fields in memory. Each narrowing step that finds nothing returns an empty page at once.
 * The shop item listing collects on-shelf item ids and asks the item service for each detail.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPricePageReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShopQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSkuExcludeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPricePageRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuExcludeRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.service.query.IItemCenterQueryService;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.SellerSkuPriceDas;
import com.brasanor.yundt.cube.center.item.dao.eo.SellerSkuPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品资料中心查询服务实现
 * </p>
 */
@Service
public class ItemCenterQueryServiceImpl implements IItemCenterQueryService {

    /**
     * Used for long-code lookups, the item-level filters of the exclusion search and the batch
     * item load for its page.
     */
    @Resource
    private ItemDas itemDas;
    @Resource
    private ItemSkuDas itemSkuDas;
    @Resource
    private ShelfDas shelfDas;
    @Resource
    private DirItemRelationDas dirItemRelationDas;
    @Resource
    private SellerSkuPriceDas sellerSkuPriceDas;
    @Resource
    private IItemService itemService;

    @Override
    public ItemRespDto queryByLongCode(String longCode) {
        // Null when no live item has the code.
        List<ItemRespDto> list = this.queryByLongCodeList(Lists.newArrayList(longCode));
        // When the DAS returns more than one row for the code, only the first is kept.
        return CollectionUtils.isEmpty(list) ? null : list.get(0);
    }

    @Override
    public List<ItemRespDto> queryByLongCodeList(List<String> longCodes) {
        // A null or empty code list returns a new empty list without a database call.
        if (CollectionUtils.isEmpty(longCodes)) {
            return new ArrayList<>();
        }
        return itemDas.queryByItemLongCodes(longCodes);
    }

    @Override
    public PageInfo<ItemPricePageRespDto> queryPriceByPage(ItemPricePageReqDto queryDto) {
        // The non-null seller, customer, item and sku ids of the request are the example.
        SellerSkuPriceEo sellerSkuPriceEo = new SellerSkuPriceEo();
        // Copies the request's fields by name onto the eo, so it serves as the query example for
        // the page select.
        DtoHelper.dto2Eo(queryDto, sellerSkuPriceEo);
        PageInfo<SellerSkuPriceEo> eoPageInfo = sellerSkuPriceDas.selectPage(sellerSkuPriceEo, queryDto.getPageNum(), queryDto.getPageSize());
        PageInfo<ItemPricePageRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging numbers and totals from the eo page; list is skipped because its
        // element type differs and is set from the converted dtos, and navigatepageNums keeps the
        // new page's default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemPricePageRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemPricePageRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PageInfo<ItemSkuExcludeRespDto> findItemSkuExclude(ItemSkuExcludeReqDto req) {
        // Item-level filters are resolved to item ids first; null means no item filter.
        List<Long> itemIds = null;
        // Runs only when at least one item-level filter is set; otherwise itemIds stays null and
        // every later item_id condition is switched off. Each condition's first argument turns it
        // on, so with only brandId set the item query is just brand_id = the given id.
        if (StringUtils.isNotBlank(req.getItemCode()) || CollectionUtils.isNotEmpty(req.getItemCodes()) || StringUtils.isNotBlank(req.getItemName())
                || Objects.nonNull(req.getBrandId()) || CollectionUtils.isNotEmpty(req.getBackDirIds())) {
            itemIds = itemDas.filter()
                    .eq(StringUtils.isNotBlank(req.getItemCode()), "code", req.getItemCode())
                    .in(CollectionUtils.isNotEmpty(req.getItemCodes()), "code", req.getItemCodes())
                    .like(StringUtils.isNotBlank(req.getItemName()), "name", req.getItemName())
                    .eq(Objects.nonNull(req.getBrandId()), "brand_id", req.getBrandId())
                    .in(CollectionUtils.isNotEmpty(req.getBackDirIds()), "dir_id", req.getBackDirIds())
                    .list().stream().map(BaseEo::getId).collect(Collectors.toList());
            // Returning here keeps an empty id list from reaching the later item_id conditions,
            // whose guard checks only for null.
            if (CollectionUtils.isEmpty(itemIds)) {
                return new PageInfo<>(new ArrayList<>());
            }
        }
        // Front directories narrow the items through their directory-item relations.
        if (CollectionUtils.isNotEmpty(req.getDirIds())) {
            // When item filters ran, the relation query is limited to their ids, so the result is
            // the intersection; distinct collapses an item related to several of the directories.
            // The shop condition applies only when a shop id is given.
            List<Long> dirItemIds = dirItemRelationDas.filter()
                    .in("dir_id", req.getDirIds())
                    .eq(Objects.nonNull(req.getShopId()), "shop_id", req.getShopId())
                    .in(Objects.nonNull(itemIds), "item_id", itemIds)
                    .list().stream().map(DirItemRelationEo::getItemId).distinct().collect(Collectors.toList());
            if (CollectionUtils.isEmpty(dirItemIds)) {
                return new PageInfo<>(new ArrayList<>());
            }
            // Replaces rather than merges: if the brand gave items 1, 2 and 3 and the directories
            // relate only 2 and 3 among them, itemIds becomes 2 and 3.
            itemIds = dirItemIds;
        }
        // Null means no sku-code filter; otherwise it holds the ids of the skus whose code equals
        // the requested one.
        List<Long> codeSkuIds = null;
        if (StringUtils.isNotBlank(req.getSkuCode())) {
            codeSkuIds = itemSkuDas.filter().eq("code", req.getSkuCode())
                    .list().stream().map(BaseEo::getId).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(codeSkuIds)) {
                return new PageInfo<>(new ArrayList<>());
            }
        }
        // One row per on-shelf sku, paged on the shelf table.
        PageInfo<ShelfEo> shelfPage = shelfDas.filter()
                .eq("status", ItemStatus.ITEM_ONSHELF.getStatus())
                .eq(Objects.nonNull(req.getShopId()), "shop_id", req.getShopId())
                .eq(Objects.nonNull(req.getOrgId()), "organization_id", req.getOrgId())
                .eq(Objects.nonNull(req.getBusType()), "bus_type", req.getBusType())
                .eq(Objects.nonNull(req.getTenantId()), "tenant_id", req.getTenantId())
                .eq(Objects.nonNull(req.getInstanceId()), "instance_id", req.getInstanceId())
                .in(Objects.nonNull(itemIds), "item_id", itemIds)
                .in(CollectionUtils.isNotEmpty(req.getSkuIds()), "sku_id", req.getSkuIds())
                .in(Objects.nonNull(codeSkuIds), "sku_id", codeSkuIds)
                .notIn(CollectionUtils.isNotEmpty(req.getOutSkuIds()), "sku_id", req.getOutSkuIds())
                .orderByDesc("update_time")
                .page(req.getPageNum(), req.getPageSize());

        // The request's sku ids, the code-derived sku ids and the excluded sku ids all act on
        // sku_id together, so a shelf row must pass every one that is set.
        List<ItemSkuExcludeRespDto> dtoList = new ArrayList<>();
        List<ShelfEo> shelfEos = shelfPage.getList();
        // An empty page skips both lookups, so selectByIds is never called with an empty id list.
        if (CollectionUtils.isNotEmpty(shelfEos)) {
            // One batch select for the page's distinct item ids; the merge function keeps the
            // first eo if an id comes back twice, where toMap would otherwise throw on the
            // duplicate key.
            Map<Long, ItemEo> itemMap = itemDas.selectByIds(shelfEos.stream().map(ShelfEo::getItemId).distinct().collect(Collectors.toList()))
                    .stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (e1, e2) -> e1));
            // Same batch load for the page's distinct sku ids, keyed by sku id.
            Map<Long, ItemSkuEo> skuMap = itemSkuDas.selectByIds(shelfEos.stream().map(ShelfEo::getSkuId).distinct().collect(Collectors.toList()))
                    .stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (e1, e2) -> e1));
            for (ShelfEo shelfEo : shelfEos) {
                ItemSkuExcludeRespDto dto = new ItemSkuExcludeRespDto();
                dto.setId(shelfEo.getId());
                dto.setItemId(shelfEo.getItemId());
                dto.setSkuId(shelfEo.getSkuId());
                dto.setShopId(shelfEo.getShopId());
                // The sell price is the shelf's own price in the shop, while the retail price
                // below comes from the sku's sale price.
                dto.setSellPrice(shelfEo.getPrice());
                ItemEo itemEo = itemMap.get(shelfEo.getItemId());
                // An item or sku that does not load leaves its fields null, but the shelf row is
                // still returned.
                if (itemEo != null) {
                    dto.setItemCode(itemEo.getCode());
                    dto.setItemName(itemEo.getName());
                    dto.setBrandId(itemEo.getBrandId());
                    dto.setItemSubType(itemEo.getSubType());
                    dto.setDirName(itemEo.getDirName());
                }
                ItemSkuEo itemSkuEo = skuMap.get(shelfEo.getSkuId());
                if (itemSkuEo != null) {
                    dto.setSkuCode(itemSkuEo.getCode());
                    dto.setSkuName(itemSkuEo.getName());
                    dto.setCargoCode(itemSkuEo.getCargoCode());
                    dto.setRetailPrice(itemSkuEo.getSalePrice());
                }
                dtoList.add(dto);
            }
        }
        PageInfo<ItemSkuExcludeRespDto> pageInfo = new PageInfo<>();
        // Totals come from the shelf page, so they count shelf rows, one per dto in the list.
        CubeBeanUtils.copyProperties(pageInfo, shelfPage, "list", "navigatepageNums");
        pageInfo.setList(dtoList);
        return pageInfo;
    }

    @Override
    public List<ItemDetailBaseInfoRespDto> queryShopItemList(ItemShopQueryReqDto itemShopQueryReqDto) {
        List<ItemDetailBaseInfoRespDto> result = new ArrayList<>();
        List<String> itemCodes = itemShopQueryReqDto.getItemCodes();
        List<Long> itemIds = null;
        // Without codes every item on shelf in the shop is returned.
        if (CollectionUtils.isNotEmpty(itemCodes)) {
            // Codes that match no item end with an empty result instead of falling through to an
            // unfiltered shelf query.
            itemIds = itemDas.filter().in("code", itemCodes).list().stream().map(BaseEo::getId).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(itemIds)) {
                return result;
            }
        }
        // The shop id and on-shelf status always apply; distinct gives one detail per item even
        // when several of its skus are on shelf.
        List<Long> shelfItemIds = shelfDas.filter()
                .eq("shop_id", itemShopQueryReqDto.getShopId())
                .eq("status", ItemStatus.ITEM_ONSHELF.getStatus())
                .in(Objects.nonNull(itemIds), "item_id", itemIds)
                .list().stream().map(ShelfEo::getItemId).distinct().collect(Collectors.toList());
        // One item service call per item id, in the order the shelf query returned them.
        for (Long itemId : shelfItemIds) {
            // The detail keeps only the skus on shelf in this shop; an item missing from the
            // search index gives null and is left out.
            ItemDetailBaseInfoRespDto detail = itemService.queryItemDetail(itemId, itemShopQueryReqDto.getShopId());
            if (detail != null) {
                result.add(detail);
            }
        }
        return result;
    }
}
