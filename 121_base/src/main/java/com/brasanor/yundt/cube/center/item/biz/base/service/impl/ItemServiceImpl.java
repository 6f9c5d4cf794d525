/*
 * Implements the item service: creating, updating, auditing, publishing and logically deleting
 * items together with their SKUs, prices, media, attributes, tags, bundle relations and property
 * groups, and answering many read queries that assemble item, SKU, directory, brand, shelf and
 * stock data into response DTOs. Writes go through the DAS classes and sibling services. addItem
 * and updateItem share initItemEo, dealChangeExtension, addItemAssociateAttr and
 * addItemPropRelation, and updateItem first clears the old associated rows through
 * removeItemAssociateAttr. Most read paths query a main list, collect ids into sets, fetch each
 * kind of related row in one batch and join the results back by id through maps. Keyword search
 * goes either to the search service or to the database depending on usrData, and the refresh
 * methods page over shelf rows 1000 at a time to push them into the search index.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.RequestDto;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBizTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemPriceEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.PropInputTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAllowOrderQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDirQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemModifyStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropGroupDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropNameDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPublishReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.AllowOrderTimeRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirsItemsRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAllowOrderDetailQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAllowOrderQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDirQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStatRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfTaskQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfTaskRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.constants.ItemType;
import com.brasanor.yundt.cube.center.item.biz.base.service.IBundleItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirItemRelationService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAuditService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemCycleBuyService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemPriceService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSearchService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemStorageService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemTagService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPropService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfIntegralService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IUnitService;
import com.brasanor.yundt.cube.center.item.dao.base.das.BrandDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemAttributesDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPropRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemTagRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfTaskDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StatDas;
import com.brasanor.yundt.cube.center.item.dao.base.doc.ItemDoc;
import com.brasanor.yundt.cube.center.item.dao.base.doc.ItemSkuDoc;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemRelationSkuVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemSearchVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemSkuConditionVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.BrandEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPropRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemTagRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfTaskEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StatEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdBrandEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdDirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdDirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemPriceEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商品相关接口
 */
@Service("itemService")
public class ItemServiceImpl implements IItemService {
    private static Logger logger = LoggerFactory.getLogger(ItemServiceImpl.class);

    @Resource
    private ItemDas itemDas;
    @Resource
    private IItemPriceService itemPriceService;
    @Resource
    private ItemSkuDas itemSkuDas;
    @Resource
    private IItemAttributesService itemAttributesService;
    @Resource
    private IItemMediasService itemMediasService;
    @Resource
    private IBundleItemService bundleItemService;
    @Resource
    private IItemTagService itemTagService;
    @Resource
    private IItemSkuService itemSkuService;
    @Resource
    private ItemAttributesDas itemAttributesDas;
    @Resource
    private ItemMediasDas itemMediasDas;
    @Resource
    private DirDas dirDas;
    @Resource
    private ItemPriceDas itemPriceDas;
    @Resource
    private DirItemRelationDas dirItemRelationDas;
    @Resource
    private ItemBundleRelationDas itemBundleRelationDas;
    @Resource
    private ItemTagRelationDas itemTagRelationDas;
    @Resource
    private ShelfTaskDas shelfTaskDas;
    @Resource
    private IPropService propService;
    @Resource
    private ItemPropRelationDas itemPropRelationDas;
    /**
     * ES查询服务
     */
    @Autowired(required = false)
    private IItemSearchService itemSearchService;
    @Resource
    private StatDas statDas;
    @Resource
    private IItemAuditService iItemAuditService;
    @Resource
    private IItemShelfService iItemShelfService;
    @Resource
    private ShelfDas shelfDas;
    @Resource
    private BrandDas brandDas;
    @Resource
    private IItemCycleBuyService itemCycleBuyService;
    @Resource
    private IShelfIntegralService shelfIntegralService;
    @Resource
    private ICacheService cacheService;
    @Resource
    private IDirService dirService;
    @Resource
    private IItemStorageService itemStorageService;
    /**
     * The bean is looked up by a name built from a configuration property plus the suffix
     * ShelfService, so the implementation used by branchQueryItem and queryBundleItemDetail
     * depends on deployment configuration and falls back to the default prefix when the property
     * is absent.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;
    @Resource
    private IUnitService unitService;

    /**
     * Upper bound on pageSize, applied only on the search-service branch of queryByKeywordNew;
     * defaults to 50 when the property is not set.
     */
    @Value("${item.dir.page.limit:50}")
    private Integer limit;

    @Resource
    private IDirItemRelationService dirItemRelationService;


    public static final String CACHE_ITEM_SHELF_PREFIX = "center_item_shelf";
    public static final String CACHE_ITEM_PRODUCT_DETAIL_PREFIX = "center_item_product_detail";

    /**
     * Selects the search-service path (true, the default) or the direct database path (false) in
     * queryByKeywordNew.
     */
    @Value("${huieryun.searchindexbuilder.item.usrdata:true}")
    private boolean usrData;

    /**
     * Pages SKU rows that match the request, then fills each row with its prices, first image and
     * brand, directory and unit names. Related data is collected into id sets first, so each kind
     * is fetched once per page rather than once per row.
     */
    @Override
    public PageInfo<ItemSkuExtRespDto> queryItemLibSkuByPage(ItemReqDto itemReqDto, Integer pageNum, Integer pageSize) {
        ItemSkuConditionVo itemSkuConditionVo = new ItemSkuConditionVo();
        // The request names the item fields code and name while the condition object names them
        // itemCode and itemName, so they are set again after the bulk property copy.
        CubeBeanUtils.copyProperties(itemSkuConditionVo, itemReqDto);
        itemSkuConditionVo.setItemCode(itemReqDto.getCode());
        itemSkuConditionVo.setItemName(itemReqDto.getName());
        // For the item-library business type the query is limited to rows whose seller id is 0.
        if (null != itemReqDto.getBizType() && ItemBizTypeEnum.ITEM_LIB.getType().equals(itemReqDto.getBizType())) {
            itemSkuConditionVo.setSellerId(0L);
        }
        PageInfo<ItemRelationSkuVo> itemSkuPageInfo = itemSkuDas.queryItemSkuPageByCondition(itemSkuConditionVo, pageNum, pageSize);
        List<ItemSkuExtRespDto> itemSkuDtoList = Lists.newArrayList();
        // Page metadata such as total and pages is copied from the DAS page, but list and
        // navigatepageNums are excluded so the converted DTO list stays in place.
        CubeBeanUtils.copyCollection(itemSkuDtoList, itemSkuPageInfo.getList(), ItemSkuExtRespDto.class);
        PageInfo<ItemSkuExtRespDto> dtoPageInfo = new PageInfo<>(itemSkuDtoList);
        CubeBeanUtils.copyProperties(dtoPageInfo, itemSkuPageInfo, "list", "navigatepageNums");
        Set<Long> itemIds = Sets.newHashSet();
        Set<Long> brandIds = Sets.newHashSet();
        Set<Long> dirIds = Sets.newHashSet();
        Set<String> unitIds = Sets.newHashSet();
        List<Long> skuIdList = Lists.newArrayList();
        for (ItemSkuExtRespDto sku : itemSkuDtoList) {
            // The DTO id and code are replaced by the SKU id and code; the join loop below reads
            // getId(), so the price map, which is keyed by SKU id, is matched correctly.
            sku.setId(sku.getSkuId());
            sku.setCode(sku.getSkuCode());
            sku.setSkuDesc(sku.getAttr());
            itemIds.add(sku.getItemId());
            skuIdList.add(sku.getSkuId());
            if (Objects.nonNull(sku.getBrandId())) {
                brandIds.add(sku.getBrandId());
            }
            if (Objects.nonNull(sku.getUnit())) {
                unitIds.add(sku.getUnit());
            }
            dirIds.add(sku.getDirId());
        }
        //批发价
        Map<Long, List<ItemPriceRespDto>> itemSkuPriceMap = itemSkuService.getItemSkuPriceMapBySkuIds(skuIdList);
        //缩略图
        Map<Long, List<String>> itemImgPathsMap = getItemImgPathsMapByItemIds(Lists.newArrayList(itemIds));
        //品牌
        Map<Long, String> brandMap = getBrandMapByBrandIds(Lists.newArrayList(brandIds));
        //目录
        Map<Long, String> dirMap = getDirMapByDirIds(Lists.newArrayList(dirIds));
        //单位
        Map<String, String> unitMap = getUnitMapByUnitIds(Lists.newArrayList(unitIds));
        // Second pass over the same page rows: every lookup map is now complete, so each row is
        // filled with map reads only. Rows whose brand, unit or directory is not found simply get
        // a null name.
        for (ItemSkuExtRespDto itemSkuDto : itemSkuDtoList) {
            itemSkuDto.setItemPriceList(itemSkuPriceMap.get(itemSkuDto.getId()));
            // itemPrice is the retail price from the SKU's price list, or zero when the SKU has no
            // such entry.
            BigDecimal itemPrice = getItemSkuPrice(itemSkuPriceMap.get(itemSkuDto.getId()));
            itemSkuDto.setItemPrice(itemPrice);
            if (Objects.nonNull(itemSkuDto.getBrandId())) {
                itemSkuDto.setBrandName(brandMap.get(itemSkuDto.getBrandId()));
            }
            if (Objects.nonNull(itemSkuDto.getUnit())) {
                itemSkuDto.setUnitName(unitMap.get(itemSkuDto.getUnit()));
            }
            itemSkuDto.setDirName(dirMap.get(itemSkuDto.getDirId()));
            // Only the first image path of the item is used as the row thumbnail; the map keeps
            // media rows in the order the DAS returned them.
            List<String> imgPathsList = itemImgPathsMap.get(itemSkuDto.getItemId());
            if (CollectionUtils.isNotEmpty(imgPathsList)) {
                itemSkuDto.setImgPath(imgPathsList.get(0));
            }
        }
        return dtoPageInfo;
    }

    /**
     * Returns the price of the first entry whose type equals RETAIL_PRICE, ignoring case, and zero
     * when the list is null, empty or has no such entry. Example: [PRICE 10.00, retail_price
     * 12.50] gives 12.50.
     */
    private BigDecimal getItemSkuPrice(List<ItemPriceRespDto> itemPriceRespDtos) {
        BigDecimal itemPrice = BigDecimal.ZERO;
        if (CollectionUtils.isNotEmpty(itemPriceRespDtos)) {
            for(ItemPriceRespDto priceRespDto : itemPriceRespDtos){
                if ("RETAIL_PRICE".equalsIgnoreCase(priceRespDto.getPriceType())) {
                    itemPrice = priceRespDto.getPrice();
                    break;
                }
            }
        }
        return itemPrice;
    }

    /**
     * Unit ids arrive as strings; blank ones are dropped and the rest are parsed with
     * Long.valueOf, which throws NumberFormatException on a non-numeric value. Result keys are
     * rebuilt as id + "" so they equal the string unit stored on the SKU, e.g. "5" becomes 5L and
     * then key "5" again.
     */
    private Map<String, String> getUnitMapByUnitIds(ArrayList<String> unitIds) {
        Map<String, String> map = new HashedMap();
        if (CollectionUtils.isNotEmpty(unitIds)) {
            List<Long> ids = unitIds.stream().filter(e -> StringUtils.isNotEmpty(e)).map(e -> Long.valueOf(e))
                    .collect(Collectors.toList());
            List<UnitRespDto> respDtoList = unitService.queryByIds(ids);
            if (CollectionUtils.isNotEmpty(respDtoList)) {
                for (UnitRespDto unitDto : respDtoList) {
                    map.put(unitDto.getId()+"", unitDto.getName());
                }
            }
        }
        return map;
    }

    /**
     * Loads brand names by id with one IN query. The page size equals the number of ids, so every
     * matching row fits on page 1. Returns an empty map for null or empty input or when nothing
     * matches.
     */
    @Override
    public Map<Long, String> getBrandMapByBrandIds(List<Long> brandIds) {
        Map<Long, String> brandMap = new HashedMap();
        if (CollectionUtils.isNotEmpty(brandIds)) {
            BrandEo brandEo = BrandEo.newInstance();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.in("id", brandIds));
            brandEo.setSqlFilters(sqlFilterList);
            List<BrandEo> brands = brandDas.select(brandEo, 1, brandIds.size());
            if (CollectionUtils.isNotEmpty(brands)) {
                brandMap = brands.stream().collect(Collectors.toMap(BaseEo::getId, StdBrandEo::getName));
            }
        }
        return brandMap;
    }

    /**
     * Same pattern as getBrandMapByBrandIds for directories: one IN query sized to the id count,
     * names keyed by directory id, empty map when nothing is given or found.
     */
    @Override
    public Map<Long, String> getDirMapByDirIds(List<Long> dirIds) {
        Map<Long, String> dirMap = new HashedMap();
        if (CollectionUtils.isNotEmpty(dirIds)) {
            DirEo dirEo = DirEo.newInstance();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.in("id", dirIds));
            dirEo.setSqlFilters(sqlFilterList);
            List<DirEo> dirs = dirDas.select(dirEo, 1, dirIds.size());
            if (CollectionUtils.isNotEmpty(dirs)) {
                dirMap = dirs.stream().collect(Collectors.toMap(BaseEo::getId, StdDirEo::getName));
            }
        }
        return dirMap;
    }

    /**
     * Groups the path1 of every media row by item id, keeping the DAS order, so callers can take
     * index 0 as the main picture.
     */
    private Map<Long, List<String>> getItemImgPathsMapByItemIds(List<Long> itemIds) {
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemIds(itemIds);
        Map<Long, List<String>> imgPathsMap = Maps.newHashMap();
        for (ItemMediasEo itemMediasEo : itemMediasEoList) {
            List<String> imgPathsList = imgPathsMap.get(itemMediasEo.getItemId());
            imgPathsList = CollectionUtils.isEmpty(imgPathsList) ? Lists.newArrayList() : imgPathsList;
            imgPathsList.add(itemMediasEo.getPath1());
            imgPathsMap.put(itemMediasEo.getItemId(), imgPathsList);
        }
        return imgPathsMap;
    }


    /**
     * Parses the JSON filter into a search object, widens the front and back directory filters to
     * linked and child directories, pages the matching on-shelf items and fills each row with
     * price, shelf price, directory names and main picture.
     */
    @Override
    public PageInfo<ItemOnShelfRespDto> findItemOnSelf(String filter, Integer pageNum, Integer pageSize) {
        ItemSearchVo itemSearchVo = JSONObject.parseObject(filter, ItemSearchVo.class);
        // When a directory filter is given but expands to no directories, the method returns null
        // instead of an empty page, so callers must handle null.
        if (CollectionUtils.isNotEmpty(itemSearchVo.getDirIds())) {
            List<Long> dirIdList = dirService.getLinkAndChildDirIdList(itemSearchVo.getDirIds(), itemSearchVo.getInstanceId(), itemSearchVo.getTenantId());
            if (CollectionUtils.isEmpty(dirIdList)) {
                // 分类下不存在下级分类
                return null;
            }
            itemSearchVo.setDirIds(dirIdList);
        }
        if (CollectionUtils.isNotEmpty(itemSearchVo.getBackDirIds())) {
            List<Long> dirIdList = dirService.getLinkAndChildDirIdList(itemSearchVo.getBackDirIds(), itemSearchVo.getInstanceId(), itemSearchVo.getTenantId());
            if (CollectionUtils.isEmpty(dirIdList)) {
                // 分类下不存在下级分类
                return null;
            }
            itemSearchVo.setBackDirIds(dirIdList);
        }

        // pageItemOnSelf starts a PageHelper page right before the query, so the returned list
        // carries the page totals that are copied into the result at the end of this method.
        List<ItemVo> itemEoList = pageItemOnSelf(itemSearchVo);
        ArrayList<ItemOnShelfRespDto> managementBlockRespDtos = new ArrayList<>();
        //批量扩展前端类目id和名称
        Set<Long> itemIds = itemEoList.stream().map(ItemVo::getItemId).collect(Collectors.toSet());
        // Front directory relations for all items on the page are loaded in one call and grouped
        // by item; a set per item removes repeated directory ids before they are stored as a list.
        List<DirItemRelationEo> dirItemRelationEos = dirItemRelationDas.selectByItemIdsAndDirType(Lists.newArrayList(itemIds), "front");
        Map<Long, List<DirItemRelationEo>> groupDirItemEo = dirItemRelationEos.stream().collect(Collectors.groupingBy(StdDirItemRelationEo::getItemId, Collectors.toList()));
        Set<Long> allFrontDirIdSet = Sets.newHashSet();
        Map<Long, List<Long>> frontDirIdsMap = new HashMap<>();
        for (Map.Entry<Long, List<DirItemRelationEo>> groupDirItemEntry : groupDirItemEo.entrySet()) {
            Long key = groupDirItemEntry.getKey();
            List<DirItemRelationEo> value = groupDirItemEntry.getValue();
            Set<Long> frontDirIdSet = Sets.newHashSet();
            for (DirItemRelationEo dirItemRelationEo : value) {
                frontDirIdSet.add(dirItemRelationEo.getDirId());
            }
            allFrontDirIdSet.addAll(frontDirIdSet);
            frontDirIdsMap.put(key, Lists.newArrayList(frontDirIdSet));
        }

        List<DirEo> frontDirEos = dirDas.selectByIds(Lists.newArrayList(allFrontDirIdSet));
        // The merge function keeps the first name when two rows share an id, so toMap never fails
        // on duplicates here.
        Map<Long, String> frontDirNameMap = frontDirEos.stream().collect(Collectors.toMap(BaseEo::getId, StdDirEo::getName, (e1, e2) -> e1));


        // Rows without a SKU id are skipped, so their prices are never looked up and both price
        // fields stay null.
        List<Long> skuIds = itemEoList.stream().filter(bean -> null != bean.getSkuId()).map(ItemVo::getSkuId).collect(Collectors.toList());
        List<ItemPriceEo> itemPriceEos = itemPriceDas.selectBySkuIds(skuIds);
        Map<Long, List<ItemPriceEo>> group = itemPriceEos.stream().collect(Collectors.groupingBy(StdItemPriceEo::getSkuId, Collectors.toList()));
        List<Long> collectDirId = itemEoList.stream().filter(bean -> null != bean.getDirId()).map(ItemVo::getDirId).collect(Collectors.toList());
        List<DirEo> dirEos = dirDas.selectByIds(collectDirId);
        // Directories are grouped by id into lists only so that lookup by id is simple; the first
        // entry's name is used.
        Map<Long, List<DirEo>> groupDirEo = dirEos.stream().collect(Collectors.groupingBy(BaseEo::getId, Collectors.toList()));
        for (ItemVo itemVo : itemEoList) {
            ItemOnShelfRespDto newOne = new ItemOnShelfRespDto();
            BeanUtils.copyProperties(itemVo, newOne);
            // getMainPic runs one media query per row, separate from the batch lookups above.
            newOne.setPath(getMainPic(itemVo.getItemId()));
            newOne.setShopId(itemVo.getShopId());
            newOne.setItemSubType(itemVo.getItemSubType());
            managementBlockRespDtos.add(newOne);
            List<ItemPriceEo> skuPriceEos = group.get(itemVo.getSkuId());
            List<DirEo> selectDirEo = groupDirEo.get(itemVo.getDirId());
            // Prices are filled only for SKUs that have price rows. The retail price comes from
            // the most recently updated shelf row of this SKU in the requested shop with status 1
            // and dr 0; the sell price is the first PRICE row. Example: two matching shelf rows
            // updated on different days give the later one's price.
            if (!CollectionUtils.isEmpty(skuPriceEos)) {
                Map<String, List<ItemPriceEo>> collect = skuPriceEos.stream().collect(Collectors.groupingBy(StdItemPriceEo::getPriceType, Collectors.toList()));
                ShelfEo selectItem = new ShelfEo();
                selectItem.setOrderByDesc("updateTime");
                selectItem.setSkuId(itemVo.getSkuId());
                selectItem.setStatus(1);
                selectItem.setShopId(itemSearchVo.getShopId());
                selectItem.setDr(0);
                List<ShelfEo> shelfEos = shelfDas.selectList(selectItem);
                List<ItemPriceEo> price = collect.get("PRICE");
                newOne.setRetailPrice(CollectionUtils.isEmpty(shelfEos) ? null : shelfEos.get(0).getPrice());
                newOne.setSellPrice(CollectionUtils.isEmpty(price) ? null : price.get(0).getPrice());
            }
            if (!CollectionUtils.isEmpty(selectDirEo)) {
                newOne.setDirName(selectDirEo.get(0).getName());
            }
            // Names are added in the same order as the ids, so frontDirNames.get(i) belongs to
            // frontDirIds.get(i); an id with no directory row yields null at that position.
            List<Long> frontDirIds = frontDirIdsMap.get(itemVo.getItemId());
            if (CollectionUtils.isNotEmpty(frontDirIds)) {
                newOne.setFrontDirIds(frontDirIds);
                List<String> frontDirNames = Lists.newArrayList();
                for (Long frontDirId : frontDirIds) {
                    String frontDirName = frontDirNameMap.get(frontDirId);
                    frontDirNames.add(frontDirName);
                }
                newOne.setFrontDirNames(frontDirNames);
            }
        }
        // Pagination fields come from a PageInfo built over the PageHelper list, while the list
        // itself is replaced by the converted DTOs.
        PageInfo<ItemOnShelfRespDto> result = new PageInfo<>();
        CubeBeanUtils.copyProperties(result, new PageInfo<>(itemEoList), "list",
                "navigatepageNums");
        result.setList(managementBlockRespDtos);
        return result;
    }

    /**
     * Returns path1 of the first media row of the item, or null when the item has no media.
     */
    private String getMainPic(Long itemId) {
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemId(itemId);
        if (CollectionUtils.isNotEmpty(itemMediasEoList)) {
            return itemMediasEoList.get(0).getPath1();
        }
        return null;
    }


    /**
     * Defaults to page 1 and size 10. PageHelper.startPage applies to the next query on the
     * current thread, so it has to be called directly before itemDas.pageItemOnSelf.
     */
    private List<ItemVo> pageItemOnSelf(ItemSearchVo searchVo) {
        PageHelper.startPage(searchVo.getPageNum() == null ? 1 : searchVo.getPageNum(), searchVo.getPageSize() == null ? 10 : searchVo.getPageSize());
        return itemDas.pageItemOnSelf(searchVo);
    }

    @Override
    public Long addItem(ItemChangeApplyDto changeApply) {
        // The item code is checked for uniqueness only when one is given; a blank code skips the
        // check.
        if (StringUtils.isNotBlank(changeApply.getItemCode())) {
            ItemEo itemEo = itemDas.selectByItemCode(changeApply.getItemCode());
            if (itemEo != null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.ITEM_CODE_EXISTS.getCode(), ItemExceptionCode.ITEM_CODE_EXISTS.getMsg());
            }
        }
        // 验证sku编码是否重复
        validSkuCode(changeApply, changeApply.getTenantId());
        ItemEo itemEo = ItemEo.newInstance();
        // 设置商品的类型，是单品，套餐，组合商品
        Integer type = changeApply.getType();
        // initItemEo copies the request and sets the version to 1; instance and tenant ids are
        // then set again from the request.
        initItemEo(changeApply, itemEo);

        itemEo.setInstanceId(changeApply.getInstanceId());
        itemEo.setTenantId(changeApply.getTenantId());
        dealChangeExtension(changeApply, itemEo);
        // The property group list is also kept on the item row as a JSON string, which
        // queryItemDetail and listItemDetail parse back into DTOs.
        if (CollectionUtils.isNotEmpty(changeApply.getPropGroupDtoList())) {
            itemEo.setPropGroupInfo(JSON.toJSONString(changeApply.getPropGroupDtoList()));
        }
        // The insert fills in the item id, which every associated row created below refers to, so
        // it must run before addItemAssociateAttr and addItemPropRelation.
        itemDas.insert(itemEo);
        Long itemId = itemEo.getId();
        // When the insert yields no id, no associated rows are written and null is returned.
        if (null != itemId) {
            // 3.根据商品关联属性添加商品关联属性(品类信息，品类属性,商品属性，图片轮播信息，sku信息，组合商品信息，标签信息)
            addItemAssociateAttr(type, changeApply, itemId, changeApply.getInstanceId(), changeApply.getTenantId());
            //4.添加小程序商品分组属性关联
            addItemPropRelation(changeApply, itemId, changeApply.getInstanceId(), changeApply.getTenantId());
        }
        return itemId;
    }

    /**
     * Records the audit and then updates the item status. The update object carries only the new
     * status plus name, display name, return type, instance id and type copied from the stored
     * row, so updateSelective writes just those fields.
     */
    @Override
    public void audit(ItemAuditReqDto itemAuditReqDto) {
        //保存审核记录
        iItemAuditService.saveAuditItem(itemAuditReqDto);
        //更新商品状态
        ItemEo item = itemDas.selectByPrimaryKey(itemAuditReqDto.getItemId());
        if (Objects.isNull(item)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_ITEM.getCode(),
                    ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }
        ItemEo itemEo = ItemEo.newInstance();
        itemEo.setStatus(itemAuditReqDto.getStatus());
        itemEo.setId(itemAuditReqDto.getItemId());
        //设置审核后商品名称与审批中名称一致
        itemEo.setName(item.getName());
        itemEo.setDisplayName(item.getDisplayName());
        itemEo.setReturnType(item.getReturnType());
        itemEo.setInstanceId(item.getInstanceId());
        itemEo.setType(item.getType());
        itemDas.updateSelective(itemEo);
    }

    /**
     * Rewrites an item and all its associated rows: checks that the item exists and that its code
     * is not taken by another item, updates the row with a raised version, deletes the old SKUs,
     * prices, media, attributes and bundle rows, inserts them again from the request, and triggers
     * an index update without waiting.
     */
    @Override
    public Long updateItem(ItemChangeApplyDto changeApply) {

        logger.info("更新商品信息入参：{}", JSON.toJSONString(changeApply));
        ItemEo itemEo = ItemEo.newInstance();
        ItemEo exist = itemDas.selectByPrimaryKey(changeApply.getItemId());
        if (null == exist) {
            throw new BizException("找不商品信息");
        }

        ItemEo itemByCode = itemDas.selectByItemCode(changeApply.getItemCode());
        // The same code is allowed when it belongs to this item; comparing longValue() avoids
        // comparing boxed Long objects by identity.
        if (itemByCode != null && itemByCode.getId().longValue() != exist.getId().longValue()) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.ITEM_CODE_EXISTS.getCode(), ItemExceptionCode.ITEM_CODE_EXISTS.getMsg());
        }
        logger.info("ItemEo exist info:{}", JSON.toJSONString(exist));
        // 设置商品的类型，是单品，套餐，组合商品
        Integer type = changeApply.getType();
        // The update object is built from the request, so it contains only request values and no
        // other stored fields.
        initItemEo(changeApply, itemEo);
        itemEo.setInstanceId(changeApply.getInstanceId());
        itemEo.setId(changeApply.getItemId());
        itemEo.setTenantId(changeApply.getTenantId());
        dealChangeExtension(changeApply, itemEo);

        List<ItemPropGroupDto> itemPropGroupDtoList = changeApply.getPropGroupDtoList();
        if (CollectionUtils.isNotEmpty(itemPropGroupDtoList)) {
            itemEo.setPropGroupInfo(JSON.toJSONString(itemPropGroupDtoList));
        }
        // 根据版本号更新
        itemEo.setVersion(exist.getVersion() + 1L);
        // The version is the stored version plus one, replacing the 1 set by initItemEo; a stored
        // version of 3 becomes 4.
        itemDas.updateSelective(itemEo);
        Long itemId = exist.getId();

        // 2.根据itemId删除对应商品下的所有属性值
        removeItemAssociateAttr(itemId, type);
        // 3.根据商品关联属性添加商品关联属性(品类信息，商品属性，图片轮播信息，组合商品信息，sku信息)
        addItemAssociateAttr(type, changeApply, itemId, exist.getInstanceId(), exist.getTenantId());
        //4.添加小程序商品分组属性关联
        addItemPropRelation(changeApply, itemId, exist.getInstanceId(), exist.getTenantId());

        // The attachments are read on the calling thread and copied into a map; the task sets them
        // again on its own context before updateIndex and removes that context in finally.
        // runAsync without an executor uses the common ForkJoin pool, and the method returns the
        // id without waiting for the index update.
        ServiceContext context = ServiceContext.getContext();
        Map<String, String> attachments = new HashMap<>(context.getAttachments());
        CompletableFuture.runAsync(() -> {
            attachments.forEach((k,v) -> ServiceContext.getContext().setAttachment(k,v));
            try {
                iItemShelfService.updateIndex(itemId);
            } finally {
                ServiceContext.removeContext();
            }
        });
        return itemId;
    }

    private void dealChangeExtension(ItemChangeApplyDto changeApply, ItemEo itemEo) {
        if (StringUtils.isNotBlank(changeApply.getExtension())) {
            // With no existing extension on the item object, the request extension is used as it
            // is.
            if (StringUtils.isBlank(itemEo.getExtension())) {
                itemEo.setExtension(changeApply.getExtension());
            } else {
                try {
                    // Both extensions are JSON objects; request keys overwrite existing ones.
                    // Example: {"a":1,"b":2} merged with {"b":3} gives {"a":1,"b":3}. On a parse
                    // failure the error is logged and the extension is left unchanged.
                    Map<String, Object> itemMap = JSON.parseObject(itemEo.getExtension());
                    Map<String, Object> versionMap = JSON.parseObject(changeApply.getExtension());
                    itemMap.putAll(versionMap);
                    itemEo.setExtension(JSON.toJSONString(itemMap));
                } catch (Exception e) {
                    logger.error("新增商品失败", e);
                }
            }
        }
    }

    @Override
    public ItemEo queryById(Long id) {
        return itemDas.selectByPrimaryKey(id);
    }

    /**
     * Sets one status on all given items in a single DAS call inside a transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStatusBatch(List<Long> itemIds, Integer status) {
        itemDas.updateStatusByIds(itemIds, status);
    }

    /**
     * Selects every item matching the example and removes each by id. The inner call is a plain
     * this-call, so it runs inside this method's transaction and one failure rolls back all
     * removals.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItem(ItemEo itemEo) {
        List<ItemEo> list = itemDas.select(itemEo);
        for (ItemEo item : list) {
            removeItem(item.getId());
        }
    }

    /**
     * Logically deletes an item and its bundle relations, media, prices, attributes, SKUs, tag
     * relations and property relations. An unknown id is ignored; an item with status 1 is
     * rejected and has to be taken off the shelf first.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItem(Long id) {
        ItemEo eo = itemDas.selectByPrimaryKey(id);
        if (null != eo) {
            if (eo.getStatus().intValue() == 1) {
                throw new ItemBusinessRuntimeException(id + "对应的商品请先下架");
            }
            // 1 删除组合商品明细
            if (ItemType.BUNDLE.getIndex().equals(eo.getType())) {
                // Bundle relations exist only for bundle-type items, so they are deleted only for
                // that type.
                ItemBundleRelationEo bundleItemEo = ItemBundleRelationEo.newInstance();
                bundleItemEo.setItemId(id);
                itemBundleRelationDas.logicDeleteByExample(bundleItemEo);
            }
            ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
            itemMediasEo.setItemId(id);
            itemMediasDas.logicDeleteByExample(itemMediasEo);
            ItemPriceEo priceEo = ItemPriceEo.newInstance();
            priceEo.setItemId(id);
            itemPriceDas.logicDeleteByExample(priceEo);
            ItemAttributesEo itemAttributesEo = ItemAttributesEo.newInstance();
            itemAttributesEo.setItemId(id);
            itemAttributesDas.logicDeleteByExample(itemAttributesEo);
            ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
            itemSkuEo.setItemId(id);
            itemSkuDas.logicDeleteByExample(itemSkuEo);
            // The item row itself is deleted using the loaded row as the example.
            itemDas.logicDeleteByExample(eo);
            ItemTagRelationEo itemTagEo = new ItemTagRelationEo();
            itemTagEo.setItemId(id);
            itemTagRelationDas.logicDeleteByExample(itemTagEo);
            ItemPropRelationEo itemPropRelationEo = ItemPropRelationEo.newInstance();
            itemPropRelationEo.setItemId(id);
            itemPropRelationDas.logicDeleteByExample(itemPropRelationEo);
        }
    }

    /**
     * Selective update of the given item object inside a transaction; null fields are left as they
     * are.
     */
    @Override
    @Transactional
    public void updateItem(ItemEo itemEo) {
        itemDas.updateSelective(itemEo);
    }

    @Override
    public void publish(ItemPublishReqDto itemPublishReqDto) {
        // A null request or item id throws, but an id that matches no item returns silently.
        if (Objects.isNull(itemPublishReqDto)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM.getCode(),
                    ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }
        if (Objects.isNull(itemPublishReqDto.getItemId())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM.getCode(),
                    ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }
        ItemEo item = queryById(itemPublishReqDto.getItemId());
        if (item == null) {
            return;
        }
        ItemEo itemEo = new ItemEo();
        itemEo.setId(itemPublishReqDto.getItemId());
        // Only the product type gets the published status; the general type and every other type
        // go to auditing.
        if (item.getType().equals(ItemType.GENERAL.getIndex())) {
            itemEo.setStatus(ItemStatus.ITEM_AUDITING.getStatus());// 商品 发布后为审核中状态
        } else if (item.getType().equals(ItemType.PRODUCT.getIndex())) {
            itemEo.setStatus(ItemStatus.PRODUCT_PUBLISHED.getStatus());// 产品包 发布后为已发布状态
        } else {
            itemEo.setStatus(ItemStatus.ITEM_AUDITING.getStatus());// 其他类型 发布后为审核中状态
        }
        itemDas.updateSelective(itemEo);
    }

    /**
     * A null example returns an empty list instead of selecting every item.
     */
    @Override
    public List<ItemEo> queryItems(ItemEo itemEo) {
        if (itemEo != null) {
            return itemDas.select(itemEo);
        }
        return new ArrayList<>();
    }

    /**
     * Pages item rows, then fills SKUs, media, directory relations, shelf tasks, brand and
     * directory names and back directories for the page, with one batch lookup per kind based on
     * the page's item ids.
     */
    @Override
    public PageInfo<ItemRespDto> queryByPage(ItemEo itemEo, Integer pageNum, Integer pageSize) {
        PageInfo<ItemEo> eoPageInfo = itemDas.selectPage(itemEo, pageNum, pageSize);
        List<ItemRespDto> itemRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), itemRespDtoList, ItemRespDto.class);
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>(itemRespDtoList);
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        // 查询商品下的sku以及商品属性和商品媒体
        List<Long> itemIds = Lists.newArrayList();
        for (ItemRespDto item : itemRespDtoList) {
            itemIds.add(item.getId());
        }
        setItemSkuByItemIds(itemRespDtoList, itemIds);
        setItemMediasByItemIds(itemRespDtoList, itemIds);
        setDirsItemsByItemIds(itemRespDtoList, itemIds);
        setShelfTasksByItemId(itemRespDtoList, itemIds);
        setItemBrandAndDir(itemRespDtoList);
        setBackDirList(itemRespDtoList, itemIds);
        return dtoPageInfo;
    }

    /**
     * Reads each item's back directory ids from the backDirList array in its attributes JSON and
     * resolves their names in one IN query. Example: attrs {"backDirList":[7,9]} gives dirIdList
     * [7,9] and the names of 7 and 9. Any exception while parsing one item, including a missing
     * key, is printed and that item is skipped.
     */
    private void setBackDirList(List<ItemRespDto> itemRespDtoList, List<Long> itemIds) {
        List<ItemAttributesRespDto> itemAttributesRespDtos = itemAttributesService.queryItemAttrByItemIdList(itemIds);
        Map<Long, List<Long>> dirListMap = new HashMap<>();
        Set<Long> dirList = Sets.newHashSet();
        for (ItemAttributesRespDto itemAttributesRespDto : itemAttributesRespDtos) {
            try {
                JSONObject jsonObject = JSON.parseObject(itemAttributesRespDto.getAttrs());
                JSONArray backDirListJson = jsonObject.getJSONArray("backDirList");
                List<Long> backDirList = backDirListJson.toJavaList(Long.class);
                dirListMap.put(itemAttributesRespDto.getItemId(), backDirList);
                dirList.addAll(backDirList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Map<Long, String> dirMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(dirList)) {
            DirEo dirEo = DirEo.newInstance();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.in("id", dirList));
            dirEo.setSqlFilters(sqlFilterList);
            List<DirEo> dirs = dirDas.select(dirEo, 1, dirList.size());
            if (CollectionUtils.isNotEmpty(dirs)) {
                dirMap = dirs.stream().collect(Collectors.toMap(BaseEo::getId, StdDirEo::getName));
            }
        }

        // Every DTO gets a non-null dirNameList, empty when it has no back directories, while
        // dirIdList stays null in that case.
        for (ItemRespDto itemRespDto : itemRespDtoList) {
            List<Long> dirIdList = dirListMap.get(itemRespDto.getId());
            itemRespDto.setDirIdList(dirIdList);

            List<String> dirNameList = new ArrayList<>();
            itemRespDto.setDirNameList(dirNameList);
            if (CollectionUtils.isNotEmpty(dirIdList)) {
                for (Long dirId : dirIdList) {
                    String dirName = dirMap.get(dirId);
                    dirNameList.add(dirName);
                }
            }
        }
    }

    /**
     * Resolves brand and directory names for the given items with one IN query each, skipping null
     * ids; names are set only when the referenced row is found.
     */
    private void setItemBrandAndDir(List<ItemRespDto> itemRespDtos) {
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            return;
        }

        List<Long> brandIds = new ArrayList<>();
        List<Long> dirIds = new ArrayList<>();
        for (ItemRespDto itemRespDto : itemRespDtos) {
            if (null != itemRespDto.getBrandId()) {
                brandIds.add(itemRespDto.getBrandId());
            }
            if (null != itemRespDto.getDirId()) {
                dirIds.add(itemRespDto.getDirId());
            }
        }

        Map<Long, BrandEo> brandMap = new HashedMap();
        Map<Long, DirEo> dirMap = new HashedMap();
        if (CollectionUtils.isNotEmpty(brandIds)) {
            BrandEo brandEo = BrandEo.newInstance();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.in("id", brandIds));
            brandEo.setSqlFilters(sqlFilterList);
            List<BrandEo> brands = brandDas.select(brandEo, 1, brandIds.size());
            if (CollectionUtils.isNotEmpty(brands)) {
                brandMap = brands.stream().collect(Collectors.toMap(brand -> brand.getId(), brand -> brand));
            }
        }
        if (CollectionUtils.isNotEmpty(dirIds)) {
            DirEo dirEo = DirEo.newInstance();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.in("id", dirIds));
            dirEo.setSqlFilters(sqlFilterList);
            List<DirEo> dirs = dirDas.select(dirEo, 1, dirIds.size());
            if (CollectionUtils.isNotEmpty(dirs)) {
                dirMap = dirs.stream().collect(Collectors.toMap(dir -> dir.getId(), dir -> dir));
            }
        }
        for (ItemRespDto itemRespDto : itemRespDtos) {
            if (null != itemRespDto.getBrandId()) {
                BrandEo brand = brandMap.get(itemRespDto.getBrandId());
                if (null != brand) {
                    itemRespDto.setBrand(brand.getName());
                }
            }
            if (null != itemRespDto.getDirId()) {
                DirEo dir = dirMap.get(itemRespDto.getDirId());
                if (null != dir) {
                    itemRespDto.setDirName(dir.getName());
                }
            }

        }
    }


    /**
     * Groups directory relation rows by item id and attaches each group; items without relations
     * get null rather than an empty list.
     */
    public void setDirsItemsByItemIds(List<ItemRespDto> itemRespDtoList, List<Long> itemIds) {
        List<DirItemRelationEo> dirsItemsEoList = dirItemRelationDas.selectByItemIds(itemIds);
        List<DirsItemsRespDto> dirsItemsRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(dirsItemsEoList, dirsItemsRespDtoList,DirsItemsRespDto.class);
        Map<Long, List<DirsItemsRespDto>> dirsItemsMap = Maps.newHashMap();
        for (DirsItemsRespDto dirsItemsRespDto : dirsItemsRespDtoList) {
            List<DirsItemsRespDto> mapDirsItemsList = dirsItemsMap.get(dirsItemsRespDto.getItemId());
            mapDirsItemsList = CollectionUtils.isNotEmpty(mapDirsItemsList) ? mapDirsItemsList : Lists.newArrayList();
            mapDirsItemsList.add(dirsItemsRespDto);
            dirsItemsMap.put(dirsItemsRespDto.getItemId(), mapDirsItemsList);
        }
        for (ItemRespDto itemRespDto : itemRespDtoList) {
            itemRespDto.setDirsItemsList(dirsItemsMap.get(itemRespDto.getId()));
        }
    }

    /**
     * Groups shelf tasks by item id in the same way; items without tasks get null.
     */
    public void setShelfTasksByItemId(List<ItemRespDto> itemRespDtoList, List<Long> itemIds) {
        List<ShelfTaskEo> shelfTaskEoList = shelfTaskDas.selectByItemIds(itemIds);
        List<ShelfTaskRespDto> shelfTaskDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(shelfTaskEoList, shelfTaskDtoList,ShelfTaskRespDto.class);
        Map<Long, List<ShelfTaskRespDto>> shelfTasksMap = Maps.newHashMap();
        for (ShelfTaskRespDto shelfTaskDto : shelfTaskDtoList) {
            List<ShelfTaskRespDto> map = shelfTasksMap.get(shelfTaskDto.getItemId());
            map = CollectionUtils.isNotEmpty(map) ? map : Lists.newArrayList();
            map.add(shelfTaskDto);
            shelfTasksMap.put(shelfTaskDto.getItemId(), map);
        }
        for (ItemRespDto dto : itemRespDtoList) {
            dto.setShelfTaskRespDtoList(shelfTasksMap.get(dto.getId()));
        }
    }

    /**
     * Builds an item detail. Property relations and group info are always filled; the field string
     * selects extras by substring, so "sku,medias" loads SKUs and media but not attributes. A
     * blank field returns only the base item, and an unknown id returns an empty detail.
     */
    @Override
    public ItemDetailRespDto queryItemDetail(Long itemId, String field, Long dirId) {
        ItemDetailRespDto itemDetailDto = new ItemDetailRespDto();
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if (itemEo == null) {
            return itemDetailDto;
        }
        //获取商品分组属性关联信息
        List<ItemPropRelationRespDto> itemPropRelationRespDtos = propService.queryByItemId(itemId);
        itemDetailDto.setItemPropRelationRespDtos(itemPropRelationRespDtos);
        String propGroupInfo = itemEo.getPropGroupInfo();
        if (StringUtils.isNotBlank(propGroupInfo)) {
            List<ItemPropGroupDto> propGroupDtoList = JSON.parseArray(propGroupInfo, ItemPropGroupDto.class);
            itemDetailDto.setPropGroupDtoList(propGroupDtoList);
        }

        ItemRespDto itemDto = new ItemRespDto();
        DtoHelper.eo2Dto(itemEo, itemDto);
        // 如果参数为空，则返回商品基本信息
        if (StringUtils.isBlank(field)) {
            // With no field, the method returns before directory relations and sale channels are
            // filled.
            itemDetailDto.setItem(itemDto);
            return itemDetailDto;
        }
        // 筛选归属信息
        if (field.contains("sku")) {
            // SKUs are loaded through the list helper and then moved from the item DTO to the
            // detail, so they appear only once in the response.
            setItemSkuByItemIds(Lists.newArrayList(itemDto), Lists.newArrayList(itemEo.getId()));
            itemDetailDto.setItemSkuList(itemDto.getItemSkuList());
            itemDto.setItemSkuList(null);
        }
        // 筛选商品属性
        if (field.contains("attributes")) {
            List<ItemAttributesRespDto> itemAttributesDtoList = itemAttributesService.queryByItemId(itemId);
            itemDetailDto.setItemAttributesList(itemAttributesDtoList);
        }
        // 筛选商品媒体
        if (field.contains("medias")) {
            List<ItemMediasRespDto> itemMediasDtoList = itemMediasService.queryByItemId(itemId);
            itemDetailDto.setItemMediasList(itemMediasDtoList);
        }
        DirItemRelationEo eo = DirItemRelationEo.newInstance();
        eo.setItemId(itemId);
        if (dirId != null) {
            eo.setOrderBy("id");
            eo.setDirId(dirId);
        }
        // Directory relations come from the relation service for this item with no shop id.
        List<DirsItemsRespDto> dirsItemsRespDtos = dirItemRelationService.queryList(itemId,null);
        itemDetailDto.setDirsItemsList(dirsItemsRespDtos);
        itemDetailDto.setItem(itemDto);
        // Sale channels are stored as one string joined by '-', e.g. "APP-WEB" becomes [APP, WEB].
        if (StringUtils.isNotBlank(itemEo.getSaleChannel())) {
            itemDetailDto.setSaleChannels(Arrays.asList(itemEo.getSaleChannel().split("-")));
        }
        //查询多分组的商品关联信息
        List<Long> shopDirIdList = dirsItemsRespDtos.stream().filter(dirsItemsRespDto -> Objects.equals("shop", dirsItemsRespDto.getDirType())).map(DirsItemsRespDto::getDirId).collect(Collectors.toList());
        // Only the first directory relation of type shop is used, and its name is read from the
        // directory table.
        if(CollectionUtils.isNotEmpty(shopDirIdList)){
            DirEo dirEo = DirEo.newInstance();
            dirEo.setId(shopDirIdList.get(0));
            dirEo = dirDas.selectOne(dirEo);
            itemDetailDto.setShopDirId(dirEo.getId());
            itemDetailDto.setShopDirName(dirEo.getName());
        }
        return itemDetailDto;
    }

    /**
     * Builds the index document of an item: the item's fields, its attribute rows and its SKU
     * documents.
     */
    @Override
    public ItemDoc queryItemDoc(Long id) {
        ItemDoc itemDoc = new ItemDoc();
        ItemEo itemEo = itemDas.selectByPrimaryKey(id);
        CubeBeanUtils.copyProperties(itemDoc, itemEo);
        // 查询商品属性
        ItemAttributesEo attributesEo = ItemAttributesEo.newInstance();
        attributesEo.setItemId(id);
        List<ItemAttributesEo> attributesEos = itemAttributesDas.select(attributesEo);
        itemDoc.setAttributesEos(attributesEos);
        // 查询sku
        List<ItemSkuDoc> itemSkuDto = itemSkuService.queryItemSku(id);
        itemDoc.setItemSkuDtos(itemSkuDto);
        return itemDoc;
    }

    /**
     * Delegates the query to the search service; only when the request's search flag is true are
     * SKU add-price fields, attributes, directories and shop directories filled from the database.
     */
    @Override
    public ItemSearchRespDto queryByKeyword(ItemSearchQueryReqDto itemSearchQueryReqDto,
                                            Integer pageNum, Integer pageSize) {
        logger.info("查询商品ES的请求参数: {}", itemSearchQueryReqDto);
        ItemSearchRespDto itemSearchDto = itemSearchService.query(itemSearchQueryReqDto, pageNum, pageSize);
        if (logger.isDebugEnabled()) {
            logger.debug("查询商品ES的响应结果: {}", itemSearchDto);
        }
        // getSearch() is unboxed here, so the request has to carry the flag.
        if (itemSearchQueryReqDto.getSearch()) {
            // 查询商品属性
            fillAttributeAndDirItem(itemSearchDto);
        }
        return itemSearchDto;
    }

    @Override
    public ItemSearchRespDto queryByKeywordNew(ItemSearchQueryReqDto itemSearchQueryReqDto, Integer pageNum, Integer pageSize) {
        if(usrData){
            // 限制每页最大条数
            if (pageSize > limit) {
                // Example: with limit 50 a requested pageSize of 200 becomes 50; the database
                // branch below keeps the requested size.
                pageSize = limit;
            }
            return queryByKeyword(itemSearchQueryReqDto, pageNum, pageSize);
        }

        return searchShelfDataByDb(itemSearchQueryReqDto,pageNum,pageSize);
    }

    //从数据库中查询上架信息
    private ItemSearchRespDto searchShelfDataByDb(ItemSearchQueryReqDto itemSearchQueryReqDto, Integer pageNum, Integer pageSize) {
        // Reads shelf and item data straight from the database, converts each row to an item DTO
        // with its shelf info, and returns them in a page.
        logger.info("查询数据库中的商品上架信息: {}",JSON.toJSONString(itemSearchQueryReqDto));
        ItemSearchRespDto itemSearchDto = new ItemSearchRespDto();
        PageInfo<ShelfItemVo> pageInfo = itemDas.selectByKeyword(itemSearchQueryReqDto.getKeyword(),itemSearchQueryReqDto.getItemType(),itemSearchQueryReqDto.getDirIds(),
                itemSearchQueryReqDto.getBrandId(),itemSearchQueryReqDto.getItemIds(),null,
                itemSearchQueryReqDto.getSellerId(),itemSearchQueryReqDto.getShopId(),itemSearchQueryReqDto.getShopIds(),
                null,null,pageNum, pageSize,
                itemSearchQueryReqDto.getInstanceId(),itemSearchQueryReqDto.getTenantId(),itemSearchQueryReqDto.getSubType(),itemSearchQueryReqDto.getSubTypeList(),itemSearchQueryReqDto.getBusType(),itemSearchQueryReqDto.getStatus());
        List<ShelfItemVo> shelfItemVoList = pageInfo.getList();
        if(CollectionUtils.isEmpty(shelfItemVoList)){
            return itemSearchDto;
        }

        // One response DTO is built per shelf row, so an item with rows in two shops appears
        // twice.
        List<ItemRespDto> itemRespDtoList = transferItemRespDto(shelfItemVoList, null);
        // Shelf rows are grouped by item id, so every DTO of the same item receives the same shelf
        // list.
        Map<Long, List<ItemShelfRespDto>> shelfMap = shelfItemVoList.stream().
                map(vo -> {
                    ItemShelfRespDto itemShelfRespDto = new ItemShelfRespDto();
                    itemShelfRespDto.setItemId(vo.getItemId());
                    itemShelfRespDto.setSkuId(vo.getSkuId());
                    itemShelfRespDto.setShopId(vo.getShopId());
                    itemShelfRespDto.setPrice(vo.getPrice());
                    itemShelfRespDto.setStatus(vo.getStatus());
                    itemShelfRespDto.setSellerId(vo.getSellerId());
                    itemShelfRespDto.setBusType(vo.getBusType());
                    itemShelfRespDto.setDistribution(vo.getDistribution());
                    return itemShelfRespDto;
                }).collect(Collectors.toList()).
                stream().collect(Collectors.groupingBy(ItemShelfRespDto::getItemId));

        for(ItemRespDto itemRespDto : itemRespDtoList){
            itemRespDto.setItemShelfInfoList(shelfMap.get(itemRespDto.getItemId()));
            itemRespDto.setShopId(itemSearchQueryReqDto.getShopId());
        }
        // Reads back the page info of the response object built at the start of this method. When
        // it is missing or empty, total is set to the number of rows converted here; otherwise the
        // rows are appended and total increased by that count.
        PageInfo<ItemRespDto> rePageInfo = itemSearchDto.getPageInfo();
        if(null == rePageInfo || null == rePageInfo.getList() || rePageInfo.getList().size()==0){
            logger.debug("查询下架商品响应结果: {}",JSON.toJSONString(itemRespDtoList));
            PageInfo<ItemRespDto> itemRespDtoPageInfo = new PageInfo<>();
            itemRespDtoPageInfo.setTotal(itemRespDtoList.size());
            itemRespDtoPageInfo.setList(itemRespDtoList);
            itemSearchDto.setPageInfo(itemRespDtoPageInfo);
        }else{
            rePageInfo.setTotal(rePageInfo.getTotal()+itemRespDtoList.size());
            rePageInfo.getList().addAll(itemRespDtoList);
            itemSearchDto.setPageInfo(rePageInfo);
        }
        logger.debug("查询商品响应结果: {}",JSON.toJSONString(itemSearchDto));
        return itemSearchDto;
    }

    /**
     * Converts shelf rows to item DTOs, mapping itemName and itemCode to name and code, then adds
     * SKUs, media and directory relations for the listed item ids.
     */
    public List<ItemRespDto> transferItemRespDto(List<ShelfItemVo> shelfItemVoList,Long sellerId){
        List<ItemRespDto> itemRespDtoList = shelfItemVoList.stream().
                map(vo -> {
                    ItemRespDto itemRespDto = new ItemRespDto();
                    BeanUtils.copyProperties(vo, itemRespDto);
                    itemRespDto.setName(vo.getItemName());
                    itemRespDto.setCode(vo.getItemCode());
                    return itemRespDto;
                }).collect(Collectors.toList());

        // The id list follows the shelf rows one to one, so an item may be listed more than once.
        List<Long> itemIdList = shelfItemVoList.stream().map(ShelfItemVo::getItemId).collect(Collectors.toList());
        //按商品id查询itemSku信息
        setItemSkuByItemIds(itemRespDtoList, itemIdList);
        //按商品id查询媒体信息
        setItemMediasByItemIds(itemRespDtoList, itemIdList);

        //根据商品id查询分类信息
        DirItemRelationEo dirItemRelationEo = new DirItemRelationEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        dirItemRelationEo.setSellerId(sellerId);
        // The IN filter receives the ids as one comma-joined string, e.g. [3, 8] becomes "3,8".
        sqlFilterList.add(SqlFilter.in("item_id", StringUtils.join(itemIdList, ",")));
        dirItemRelationEo.setSqlFilters(sqlFilterList);
        List<DirItemRelationEo> dirItemRelationEoList = dirItemRelationDas.select(dirItemRelationEo);
        List<DirsItemsRespDto> dirsItemsList = new ArrayList<>();
        DtoHelper.eoList2DtoList(dirItemRelationEoList, dirsItemsList, DirsItemsRespDto.class);
        //按商品id分组
        Map<Long, List<DirsItemsRespDto>> group = dirsItemsList.stream().collect(Collectors.groupingBy(DirsItemsRespDto::getItemId));
        // Relations are matched by itemId here, unlike queryItemRespDto which matches by id.
        itemRespDtoList.forEach(itemRespDto -> {
            if (group.containsKey(itemRespDto.getItemId())) {
                itemRespDto.setDirsItemsList(group.get(itemRespDto.getItemId()));
            }
        });
        return itemRespDtoList;
    }

    /**
     * Converts item rows to DTOs and adds SKUs, media and directory relations, looked up by item
     * id and limited by sellerId on the relation query.
     */
    @Override
    public List<ItemRespDto> queryItemRespDto(List<ItemEo> itemEoList, Long sellerId) {
        List<ItemRespDto> itemRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemEoList, itemRespDtoList, ItemRespDto.class);
        List<Long> itemIdList = new ArrayList<>();
        for (ItemEo itemEo : itemEoList) {
            itemIdList.add(itemEo.getId());
        }
        // 按商品id查询itemSku信息
        setItemSkuByItemIds(itemRespDtoList, itemIdList);
        // 按商品id查询媒体信息
        setItemMediasByItemIds(itemRespDtoList, itemIdList);
        // 根据商品id查询分类信息
        DirItemRelationEo dirItemRelationEo = new DirItemRelationEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        dirItemRelationEo.setSellerId(sellerId);
        sqlFilterList.add(SqlFilter.in("item_id", StringUtils.join(itemIdList, ",")));
        dirItemRelationEo.setSqlFilters(sqlFilterList);
        List<DirItemRelationEo> dirItemRelationEoList = dirItemRelationDas.select(dirItemRelationEo);
        List<DirsItemsRespDto> dirsItemsList = new ArrayList<>();
        DtoHelper.eoList2DtoList(dirItemRelationEoList, dirsItemsList, DirsItemsRespDto.class);
        // 按商品id分组
        Map<Long, List<DirsItemsRespDto>> group = dirsItemsList.stream().collect(Collectors.groupingBy(DirsItemsRespDto::getItemId));
        itemRespDtoList.forEach(itemRespDto -> {
            if (group.containsKey(itemRespDto.getId())) {
                itemRespDto.setDirsItemsList(group.get(itemRespDto.getId()));
                itemRespDto.setShopId(itemRespDto.getShopId());
            }
        });
        return itemRespDtoList;
    }


    @Override
    public void addOrModifyItemSalesCount(ItemStatReqDto itemStatReqDto) {
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemStatReqDto.getItemId());
        if (itemEo == null) {
            throw new BizException("商品不存在");
        }
        // 根据是否有商品id存在新增和更新
        StatEo statEo = new StatEo();
        statEo.setItemId(itemStatReqDto.getItemId());
        statEo.setInstanceId(itemStatReqDto.getInstanceId());
        statEo.setTenantId(itemStatReqDto.getTenantId());
        // The stat row is looked up by item, instance and tenant, so counts are kept per instance
        // and tenant.
        StatEo selectEo = statDas.selectOne(statEo);
        if (selectEo == null) {
            statEo.setSalesCount(itemStatReqDto.getSalesCount());
            statDas.insert(statEo);
        } else {
            // Null counts count as 0 when adding; an old count of 5 plus 3 gives 8.
            Long oldCount = Optional.ofNullable(selectEo.getSalesCount()).orElse(0L);
            Long addCount = Optional.ofNullable(itemStatReqDto.getSalesCount()).orElse(0L);
            // A fresh object with only id and salesCount makes updateSelective write just the
            // count.
            statEo = new StatEo();
            statEo.setId(selectEo.getId());
            statEo.setSalesCount(oldCount + addCount);
            statDas.updateSelective(statEo);
        }
    }

    @Override
    public ItemStatRespDto queryItemSalesCountByItemId(Long itemId, String filter) {
        // The filter is a JSON request; when it parses to null only the item id restricts the
        // lookup. A missing stat row returns an empty DTO.
        RequestDto baseReqDto = JSON.parseObject(filter, RequestDto.class);
        StatEo statEo = new StatEo();
        statEo.setItemId(itemId);
        if (baseReqDto != null) {
            statEo.setInstanceId(baseReqDto.getInstanceId());
            statEo.setTenantId(baseReqDto.getTenantId());
        }
        statEo = statDas.selectOne(statEo);
        ItemStatRespDto itemStatRespDto = new ItemStatRespDto();
        if (statEo == null) {
            return itemStatRespDto;
        }
        DtoHelper.eo2Dto(statEo, itemStatRespDto);
        return itemStatRespDto;
    }

    /**
     * Enriches a search result: copies the add-price fields from the SKU table onto each returned
     * SKU, attaches attribute and directory lists for the returned items, and sets each item's
     * shop directory id and name. Returns early when there is no page info or no item.
     */
    private void fillAttributeAndDirItem(ItemSearchRespDto itemSearchRespDto) {
        List<Long> itemIdList = new ArrayList<>();
        if(null == itemSearchRespDto.getPageInfo()){
            return;
        }
        List<ItemRespDto> itemRespDtoList = itemSearchRespDto.getPageInfo().getList();
        for (ItemRespDto itemRespDto : itemRespDtoList) {
            itemIdList.add(itemRespDto.getId());
        }
        if(CollectionUtils.isEmpty(itemIdList)){
            return;
        }
        // SKUs of all returned items are loaded with one IN query and matched to the search SKUs
        // by id.
        ItemSkuEo query = ItemSkuEo.newInstance();
        List<SqlFilter> filters = new ArrayList<>();
        filters.add(SqlFilter.in("item_id",itemIdList));
        query.setSqlFilters(filters);
        List<ItemSkuEo> itemSkuEos = itemSkuDas.select(query);
        if(CollectionUtils.isNotEmpty(itemSkuEos)){
            Map<Long,ItemSkuEo> skuEoMap = itemSkuEos
                    .stream()
                    .collect(Collectors.toMap(BaseEo::getId, itemSkuEo -> itemSkuEo));
            itemRespDtoList.forEach(itemRespDto -> {
                itemRespDto.getItemSkuList().forEach(itemSkuRespDto -> {
                    if(skuEoMap.containsKey(itemSkuRespDto.getId())){
                        ItemSkuEo skuEo = skuEoMap.get(itemSkuRespDto.getId());
                        itemSkuRespDto.setAddPriceMax(skuEo.getAddPriceMax());
                        itemSkuRespDto.setAddPriceMin(skuEo.getAddPriceMin());
                        itemSkuRespDto.setAddPriceMode(skuEo.getAddPriceMode());
                        itemSkuRespDto.setAddPriceStatus(skuEo.getAddPriceStatus());
                    }
                });
            });
        }


        // Attributes are loaded once for all items and returned as a flat list on the response,
        // not per item.
        List<ItemAttributesEo> itemAttributesEoList = itemAttributesDas.selectByItemIds(itemIdList);
        List<Long> dirIdList = new ArrayList<>();

        Map<Long,Long> itemIdDirIdMap = new HashMap<>();
        List<DirItemRelationEo> dirItemRelationEoList = dirItemRelationDas.selectByItemIds(itemIdList);
        for (DirItemRelationEo dirItemRelationEo : dirItemRelationEoList) {
            if (dirItemRelationEo.getDirId() != null) {
                if (!dirIdList.contains(dirItemRelationEo.getDirId())) {
                    dirIdList.add(dirItemRelationEo.getDirId());
                }
                //记录店铺分类id
                if(Objects.nonNull(dirItemRelationEo.getShopId())){
                    // A relation with a shop id is taken as the item's shop directory; when an
                    // item has several, the last one read wins.
                    itemIdDirIdMap.put(dirItemRelationEo.getItemId(),dirItemRelationEo.getDirId());
                }
            }
        }
        List<DirEo> dirEoList = dirDas.selectByIds(dirIdList);
        List<ItemAttributesRespDto> itemAttributesRespDtoList = new ArrayList<>();
        List<DirectoryItemRespDto> directoryItemRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemAttributesEoList, itemAttributesRespDtoList, ItemAttributesRespDto.class);
        DtoHelper.eoList2DtoList(dirEoList, directoryItemRespDtoList, DirectoryItemRespDto.class);
        itemSearchRespDto.setAttributesList(itemAttributesRespDtoList);
        itemSearchRespDto.setDirectoryItemList(directoryItemRespDtoList);
        //填充店铺分类信息
        Map<Long,String> dirIdNameMap = null;
        // Collectors.toMap throws on a null name or a repeated id; the exception is logged, the
        // map stays null and the shop directory step below is skipped.
        try{
            dirIdNameMap = directoryItemRespDtoList
                    .stream()
                    .collect(Collectors.toMap(DirectoryItemRespDto::getId,DirectoryItemRespDto::getName));
        }catch (Exception ex){
            logger.error(ex.getMessage(),ex);
        }

        // Spring's CollectionUtils is used because it accepts a Map, including null.
        if(org.springframework.util.CollectionUtils.isEmpty(dirIdNameMap)){
            return;
        }
        Map<Long,String> finalDirIdNameMap = dirIdNameMap;
        itemSearchRespDto.getPageInfo().getList().forEach(itemRespDto -> {
            if(itemIdDirIdMap.containsKey(itemRespDto.getId())){
                Long dirId = itemIdDirIdMap.get(itemRespDto.getId());
                if(Objects.nonNull(dirId)){
                    itemRespDto.setShopDirId(dirId);
                    String shopDirName = finalDirIdNameMap.get(dirId);
                    itemRespDto.setShopDirName(shopDirName);
                }
            }
        });
    }

    /**
     * Loads media for the given ids and attaches them grouped by item id; items without media get
     * null.
     */
    public void setItemMediasByItemIds(List<ItemRespDto> itemDtoList, List<Long> itemIds) {
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemIds(itemIds);
        List<ItemMediasRespDto> mediasDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemMediasEoList, mediasDtoList,ItemMediasRespDto.class);
        Map<Long, List<ItemMediasRespDto>> itemMediasMap = getItemMediasMapByItemIds(mediasDtoList);
        for (ItemRespDto itemDto : itemDtoList) {
            itemDto.setItemMediasList(itemMediasMap.get(itemDto.getId()));
        }
    }

    /**
     * Groups media DTOs by item id, keeping the order the DAS returned.
     */
    private Map<Long, List<ItemMediasRespDto>> getItemMediasMapByItemIds(List<ItemMediasRespDto> mediasDtoList) {
        Map<Long, List<ItemMediasRespDto>> itemMediasMap = Maps.newHashMap();
        for (ItemMediasRespDto itemMediasDto : mediasDtoList) {
            List<ItemMediasRespDto> mapItemMediasList = itemMediasMap.get(itemMediasDto.getItemId());
            mapItemMediasList = CollectionUtils.isEmpty(mapItemMediasList) ? Lists.newArrayList() : mapItemMediasList;
            mapItemMediasList.add(itemMediasDto);
            itemMediasMap.put(itemMediasDto.getItemId(), mapItemMediasList);
        }
        return itemMediasMap;
    }

    /**
     * Loads SKU details for the given ids and attaches them grouped by item id; items without SKUs
     * get null.
     */
    public void setItemSkuByItemIds(List<ItemRespDto> itemDtoList, List<Long> itemIds) {
        List<ItemSkuRespDto> skuDtoList = itemSkuService.queryDetailsByItemIds(itemIds);
        Map<Long, List<ItemSkuRespDto>> skuMap = getItemSkuDtoMap(skuDtoList);
        for (ItemRespDto itemDto : itemDtoList) {
            itemDto.setItemSkuList(skuMap.get(itemDto.getId()));
        }
    }

    /**
     * Groups SKU DTOs by their item id.
     */
    public Map<Long, List<ItemSkuRespDto>> getItemSkuDtoMap(List<ItemSkuRespDto> skuDtoList) {
         return skuDtoList.stream().collect(Collectors.groupingBy(ItemSkuRespDto::getItemId));
    }

    @Override
    public List<ItemEo> queryItemByIds(List<Long> ids) {
        return itemDas.selectByIds(ids);
    }


    /**
     * Returns the requested SKUs and the items they belong to as two lists in one response.
     */
    @Override
    public ItemSkuListRespDto queryItemBySkuId(List<Long> skuIds) {
        ItemSkuListRespDto dto = new ItemSkuListRespDto();
        List<ItemSkuEo> itemSkuEoList = getItemSkuRepDtoList(skuIds, dto);

        getItemRespDtoList(dto, itemSkuEoList);
        return dto;
    }

    @Override
    public List<ItemRespDto> queryItemStatus(List<Long> itemIdList) {
        List<ItemEo> itemEos = itemDas.selectByIds(itemIdList);
        // 过滤下架中的商品
        List<ItemEo> itemsInvalidEos = new ArrayList<>();
        for (ItemEo eo : itemEos) {
            Integer intStatus = eo.getStatus();
            // Only items with status 2 are returned; other items are left out.
            if (intStatus == 2) {
                itemsInvalidEos.add(eo);
            }
        }

        List<ItemRespDto> itemRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemsInvalidEos, itemRespDtoList, ItemRespDto.class);
        return itemRespDtoList;
    }

    /**
     * Uses the request fields as an example for the relation query, with dirIds turned into an IN
     * filter, and attaches directory names. Returns null, not an empty list, when no relation
     * matches.
     */
    @Override
    public List<DirItemRelativeQueryRespDto> queryItemDirRelative(DirItemRelativeReqDto dirItemReqDto) {
        DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
        BeanUtils.copyProperties(dirItemReqDto, dirItemRelationEo);
        if (CollectionUtils.isNotEmpty(dirItemReqDto.getDirIds())) {
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("dirId", dirItemReqDto.getDirIds()));
            dirItemRelationEo.setSqlFilters(sqlFilters);
        }
        List<DirItemRelationEo> list = dirItemRelationDas.select(dirItemRelationEo);
        if (CollectionUtils.isNotEmpty(list)) {
            List<Long> dirIdList = list.stream().map(StdDirItemRelationEo::getDirId).distinct().collect(Collectors.toList());
            Map<Long, String> dirMap = Maps.newHashMap();
            List<DirEo> dirEoList = dirDas.selectByIds(dirIdList);
            if (CollectionUtils.isNotEmpty(dirEoList)) {
                dirMap = dirEoList.stream().collect(Collectors.toMap(BaseEo::getId, StdDirEo::getName));
            }
            Map<Long, String> finalDirMap = dirMap;
            return list.stream().map(dirItemRelation -> {
                DirItemRelativeQueryRespDto itemDirQueryRespDto = new DirItemRelativeQueryRespDto();
                BeanUtils.copyProperties(dirItemRelation, itemDirQueryRespDto);
                if (finalDirMap.get(dirItemRelation.getDirId()) != null) {
                    itemDirQueryRespDto.setDirName(finalDirMap.get(dirItemRelation.getDirId()));
                }
                return itemDirQueryRespDto;
            }).collect(Collectors.toList());
        }
        return null;
    }

    /**
     * Same steps and result as queryItemDirRelative, including null when nothing matches.
     */
    @Override
    public List<DirItemRelativeQueryRespDto> queryItemDirRelativeBatch(DirItemRelativeReqDto dirItemReqDto) {
        DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
        BeanUtils.copyProperties(dirItemReqDto, dirItemRelationEo);
        if (CollectionUtils.isNotEmpty(dirItemReqDto.getDirIds())) {
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("dirId", dirItemReqDto.getDirIds()));
            dirItemRelationEo.setSqlFilters(sqlFilters);
        }
        List<DirItemRelationEo> list = dirItemRelationDas.select(dirItemRelationEo);
        if (CollectionUtils.isNotEmpty(list)) {
            List<Long> dirIdList = list.stream().map(StdDirItemRelationEo::getDirId).distinct().collect(Collectors.toList());
            Map<Long, String> dirMap = Maps.newHashMap();
            List<DirEo> dirEoList = dirDas.selectByIds(dirIdList);
            if (CollectionUtils.isNotEmpty(dirEoList)) {
                dirMap = dirEoList.stream().collect(Collectors.toMap(BaseEo::getId, StdDirEo::getName));
            }
            Map<Long, String> finalDirMap = dirMap;
            return list.stream().map(dirItemRelation -> {
                DirItemRelativeQueryRespDto itemDirQueryRespDto = new DirItemRelativeQueryRespDto();
                BeanUtils.copyProperties(dirItemRelation, itemDirQueryRespDto);
                if (finalDirMap.get(dirItemRelation.getDirId()) != null) {
                    itemDirQueryRespDto.setDirName(finalDirMap.get(dirItemRelation.getDirId()));
                }
                return itemDirQueryRespDto;
            }).collect(Collectors.toList());
        }
        return null;
    }

    /**
     * For each item of the given instance and tenant, returns its main directory and the
     * directories of its on-shelf relations, each with all ancestors. Requires instance and tenant
     * ids; an empty id list gives an empty result.
     */
    @Override
    public List<ItemDirQueryRespDto> queryItemDir(ItemDirQueryReqDto itemDirQueryReqDto) {

        if (itemDirQueryReqDto == null || itemDirQueryReqDto.getInstanceId() == null || itemDirQueryReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        List<ItemDirQueryRespDto> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(itemDirQueryReqDto.getItemIdList())) {
            return list;
        }
        // 基本分类
        for (Long itemId : itemDirQueryReqDto.getItemIdList()) {
            // Items are loaded one by one; items that are missing or belong to another instance or
            // tenant are left out.
            ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
            if (itemEo != null
                    && itemDirQueryReqDto.getInstanceId().equals(itemEo.getInstanceId())
                    && itemDirQueryReqDto.getTenantId().equals(itemEo.getTenantId())) {
                ItemDirQueryRespDto itemDirQueryRespDto = new ItemDirQueryRespDto();
                itemDirQueryRespDto.setItemId(itemId);

                // 往上查询父级分类
                List<Long> dirIdList = queryParentDataList(itemEo.getDirId());
                itemDirQueryRespDto.setDirList(dirIdList);
                list.add(itemDirQueryRespDto);
            }
        }
        // 扩展分类
        for (ItemDirQueryRespDto itemDirQueryRespDto : list) {
            DirItemRelationEo dirItemRelationEo = new DirItemRelationEo();
            dirItemRelationEo.setItemId(itemDirQueryRespDto.getItemId());
            // Only relations with the on-shelf status extend the directory list.
            dirItemRelationEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
            dirItemRelationEo.setInstanceId(itemDirQueryReqDto.getInstanceId());
            dirItemRelationEo.setTenantId(itemDirQueryReqDto.getTenantId());
            List<DirItemRelationEo> dirItemRelationEoList = dirItemRelationDas.select(dirItemRelationEo);
            if (CollectionUtils.isEmpty(dirItemRelationEoList)) {
                continue;
            }

            List<Long> dirIdList = itemDirQueryRespDto.getDirList();
            if (dirIdList == null) {
                dirIdList = new ArrayList<>();
            }
            for (DirItemRelationEo relationEo : dirItemRelationEoList) {
                dirIdList.addAll(queryParentDataList(relationEo.getDirId()));
            }

            // Duplicates are removed while keeping the first position. Example: main directory 12
            // with parent 4 gives [12, 4]; a relation to 30 under 4 adds [30, 4], giving [12, 4,
            // 30, 4] and then [12, 4, 30].
            Set<Long> repeat = new LinkedHashSet<>(dirIdList);
            dirIdList.clear();
            dirIdList.addAll(repeat);

            itemDirQueryRespDto.setDirList(dirIdList);
        }

        return list;
    }

    @Override
    public ItemSearchRespDto queryItemByDirIdDepth(ItemSearchQueryReqDto itemSearchReqDto, Integer pageNum, Integer pageSize) {
        // The directory filter is widened to linked and child directories; null is returned when
        // that yields none.
        if (CollectionUtils.isNotEmpty(itemSearchReqDto.getDirIds())) {
            List<Long> dirIdList = dirService.getLinkAndChildDirIdList(itemSearchReqDto.getDirIds(), itemSearchReqDto.getInstanceId(), itemSearchReqDto.getTenantId());
            if (CollectionUtils.isEmpty(dirIdList)) {
                // 分类下不存在下级分类
                return null;
            }
            itemSearchReqDto.setDirIds(dirIdList);
        }
        if (StringUtils.isNotBlank(itemSearchReqDto.getKeyword())) {
            // 关键字先在数据库中查询商品id
            List<Long> itemIds = itemDas.queryItemIdByKeywordAndItemIds(itemSearchReqDto.getKeyword(), itemSearchReqDto.getItemIds());
            // The keyword is first resolved in the database to item ids within any given ids; no
            // match gives an empty response.
            if (CollectionUtils.isEmpty(itemIds)) {
                // 没有基于关键字搜索到更多的商品
                return new ItemSearchRespDto();
            }
            itemSearchReqDto.setItemIds(itemIds);
            // The keyword is cleared so the next search filters only by the resolved ids.
            itemSearchReqDto.setKeyword(null);
        }
        return queryByKeywordNew(itemSearchReqDto, pageNum, pageSize);
    }

    @Override
    public PageInfo<ShelfTaskQueryRespDto> queryShelfTask(ShelfTaskQueryReqDto itemTimingReqDto, Integer pageNum, Integer pageSize) {
        // Pages shelf tasks for an instance and tenant, optionally limited by a shelf_time range,
        // and adds each task's item name.
        if (itemTimingReqDto == null || itemTimingReqDto.getInstanceId() == null || itemTimingReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        ShelfTaskEo shelfTaskEo = new ShelfTaskEo();
        DtoHelper.dto2Eo(itemTimingReqDto, shelfTaskEo);
        // The start and end filters share one list, so both bounds apply when both are given.
        if (StringUtils.isNotBlank(itemTimingReqDto.getStartTime())) {
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.ge("shelf_time", itemTimingReqDto.getStartTime()));
            shelfTaskEo.setSqlFilters(sqlFilterList);
        }
        if (StringUtils.isNotBlank(itemTimingReqDto.getEndTime())) {
            List<SqlFilter> sqlFilterList = shelfTaskEo.getSqlFilters();
            if (sqlFilterList == null) {
                sqlFilterList = new ArrayList<>();
            }
            sqlFilterList.add(SqlFilter.le("shelf_time", itemTimingReqDto.getEndTime()));
            shelfTaskEo.setSqlFilters(sqlFilterList);
        }

        PageInfo<ShelfTaskQueryRespDto> itemTimingRespDtoPageInfo = new PageInfo<>();
        PageInfo<ShelfTaskEo> shelfTaskEoPageInfo = shelfTaskDas.selectPage(shelfTaskEo, pageNum, pageSize);
        List<ShelfTaskEo> shelfTaskEoList = shelfTaskEoPageInfo.getList();
        if (CollectionUtils.isEmpty(shelfTaskEoList)) {
            // An empty result still reports the requested page number and size.
            itemTimingRespDtoPageInfo.setPageNum(pageNum);
            itemTimingRespDtoPageInfo.setPageSize(pageSize);
            return itemTimingRespDtoPageInfo;
        }

        List<Long> itemIdList = new ArrayList<>();
        List<ShelfTaskQueryRespDto> itemTimingRespDtoList = new ArrayList<>();
        for (ShelfTaskEo taskEo : shelfTaskEoList) {
            itemIdList.add(taskEo.getItemId());

            ShelfTaskQueryRespDto itemTimingRespDto = new ShelfTaskQueryRespDto();
            DtoHelper.eo2Dto(taskEo, itemTimingRespDto);
            itemTimingRespDtoList.add(itemTimingRespDto);
        }

        ItemEo itemEo = new ItemEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Item names are loaded in one IN query and matched to tasks by item id.
        sqlFilterList.add(SqlFilter.in("id", StringUtils.join(itemIdList, ",")));
        itemEo.setSqlFilters(sqlFilterList);
        List<ItemEo> itemEoList = itemDas.select(itemEo);
        for (ItemEo eo : itemEoList) {
            for (ShelfTaskQueryRespDto dto : itemTimingRespDtoList) {
                if (eo.getId().equals(dto.getItemId())) {
                    dto.setItemName(eo.getName());
                }
            }
        }

        CubeBeanUtils.copyProperties(itemTimingRespDtoPageInfo, shelfTaskEoPageInfo, "list", "navigatepageNums");
        itemTimingRespDtoPageInfo.setList(itemTimingRespDtoList);
        return itemTimingRespDtoPageInfo;
    }

    /**
     * Checks all requests and reports whether every matching directory relation currently allows
     * ordering. An empty list throws; each request needs instance and tenant ids. When no relation
     * matches at all, allAllowOrder stays true.
     */
    @Override
    public ItemAllowOrderQueryRespDto checkItemAllowOrder(List<ItemAllowOrderQueryReqDto> itemAllowOrderReqDtoList) {
        if (CollectionUtils.isEmpty(itemAllowOrderReqDtoList)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        itemAllowOrderReqDtoList.stream().forEach(dto -> {
            if (dto.getInstanceId() == null || dto.getTenantId() == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
            }
        });

        List<ItemAllowOrderDetailQueryRespDto> itemAllowOrderDetailRespDtoList = new ArrayList<>();
        for (ItemAllowOrderQueryReqDto itemAllowOrderReqDto : itemAllowOrderReqDtoList) {
            itemAllowOrderDetailRespDtoList.addAll(checkItemAllowOrder(itemAllowOrderReqDto));
        }

        ItemAllowOrderQueryRespDto itemAllowOrderRespDto = new ItemAllowOrderQueryRespDto();
        itemAllowOrderRespDto.setAllAllowOrder(true);
        for (ItemAllowOrderDetailQueryRespDto itemAllowOrderDetailRespDto : itemAllowOrderDetailRespDtoList) {
            // One relation that does not allow ordering is enough to set the overall answer to
            // false.
            if (!itemAllowOrderDetailRespDto.getAllowOrder()) {
                itemAllowOrderRespDto.setAllAllowOrder(false);
                break;
            }
        }
        return itemAllowOrderRespDto;
    }

    /**
     * Builds one detail per directory relation that matches the request. A relation without order
     * times always allows ordering; one with times allows it only when now lies strictly inside a
     * window.
     */
    private List<ItemAllowOrderDetailQueryRespDto> checkItemAllowOrder(ItemAllowOrderQueryReqDto itemAllowOrderReqDto) {
        List<ItemAllowOrderDetailQueryRespDto> itemAllowOrderDetailRespDtoList = new ArrayList<>();

        DirItemRelationEo dirItemRelationEo = new DirItemRelationEo();
        DtoHelper.dto2Eo(itemAllowOrderReqDto, dirItemRelationEo);
        List<DirItemRelationEo> dirItemRelationEoList = dirItemRelationDas.select(dirItemRelationEo);
        if (CollectionUtils.isNotEmpty(dirItemRelationEoList)) {
            Date now = new Date();

            for (DirItemRelationEo relationEo : dirItemRelationEoList) {
                ItemAllowOrderDetailQueryRespDto itemAllowOrderDetailRespDto = new ItemAllowOrderDetailQueryRespDto();
                DtoHelper.eo2Dto(relationEo, itemAllowOrderDetailRespDto);
                itemAllowOrderDetailRespDto.setAllowOrder(true);

                if (StringUtils.isNotBlank(relationEo.getAllowOrderTime())) {
                    List<AllowOrderTimeRespDto> allowOrderTimeDtoList = JSON.parseArray(relationEo.getAllowOrderTime(), AllowOrderTimeRespDto.class);
                    if (CollectionUtils.isNotEmpty(allowOrderTimeDtoList)) {
                        itemAllowOrderDetailRespDto.setAllowOrderTimeRespDtoList(allowOrderTimeDtoList);

                        Boolean allowOrder = false;
                        for (AllowOrderTimeRespDto allowOrderTimeDto : allowOrderTimeDtoList) {
                            // after and before are strict: for a window from 09:00 to 18:00, 12:00
                            // is allowed but exactly 09:00 is not.
                            if (now.after(allowOrderTimeDto.getStartTime()) && now.before(allowOrderTimeDto.getEndTime())) {
                                allowOrder = true;
                                break;
                            }
                        }
                        itemAllowOrderDetailRespDto.setAllowOrder(allowOrder);
                    }
                }

                itemAllowOrderDetailRespDtoList.add(itemAllowOrderDetailRespDto);
            }
        }
        return itemAllowOrderDetailRespDtoList;
    }

    /**
     * Walks from the given directory up through its parents and returns the ids child first. Stops
     * at a parent id of 0 or at a parent row that is not found; a null or unknown id gives an
     * empty list.
     */
    private List<Long> queryParentDataList(Long dirId) {
        List<Long> dirIdList = new ArrayList<>();
        if (dirId == null) {
            return dirIdList;
        }

        // 当前节点
        DirEo dirEo = dirDas.selectByPrimaryKey(dirId);
        if (dirEo != null) {
            // 向上查看
            do {
                dirIdList.add(dirEo.getId());
                // A parent id of 0 marks the top level, so the root is included and the walk ends
                // there.
                if (dirEo.getParentId().equals(0L)) {
                    break;
                }
                dirEo = dirDas.selectByPrimaryKey(dirEo.getParentId());
            } while(dirEo != null);
        }
        return dirIdList;
    }


    /**
     * Stores the SKU DTOs on the response and returns the SKU rows so their item ids can be used
     * next.
     */
    private List<ItemSkuEo> getItemSkuRepDtoList(List<Long> skuIds, ItemSkuListRespDto dto) {
        List<ItemSkuRespDto> skuRepDtos = Lists.newArrayList();
        List<ItemSkuEo> itemSkuEoList = itemSkuService.queryItemSkuByIds(skuIds);
        DtoHelper.eoList2DtoList(itemSkuEoList, skuRepDtos, ItemSkuRespDto.class);
        dto.setItemSkuRespDtos(skuRepDtos);
        return itemSkuEoList;
    }

    /**
     * Loads the items of the given SKUs and stores them on the response; no SKUs gives an empty
     * item list.
     */
    private void getItemRespDtoList(ItemSkuListRespDto dto, List<ItemSkuEo> itemSkuEoList) {
        List<ItemEo> itemEos = null;
        List<Long> itemIds = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(itemSkuEoList)) {
            for (ItemSkuEo skuEo : itemSkuEoList) {
                itemIds.add(skuEo.getItemId());
            }
        }
        if (CollectionUtils.isNotEmpty(itemIds)) {
            itemEos = queryItemByIds(itemIds);
        } else {
            itemEos = Lists.newArrayList();
        }
        List<ItemRespDto> itemRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemEos, itemRespDtos, ItemRespDto.class);
        dto.setItemRespDtos(itemRespDtos);
    }

    /**
     * 根据商品Id新增商品对应的关联属性
     * @param type
     * @param publishItemDto
     * @param itemId
     * @param instanceId
     * @param tenantId
     */
    private void addItemAssociateAttr(Integer type, ItemChangeApplyDto publishItemDto, Long itemId, Long instanceId, Long tenantId) {
        // 批量新增sku
        List<ItemBundleReqDto> skus = publishItemDto.getSkus();
        // Keyed by the saved SKU id, so it is filled after addItemSku has saved the SKU.
        Map<Long, Long> skuShelfAmounts = new HashMap<>();
        if (CollectionUtils.isNotEmpty(skus)) {
            // isMulti decides in addItemSku whether a SKU without a code may take over the item
            // code.
            boolean isMulti = skus.size() > 1;
            for (ItemBundleReqDto itemBundleDto : skus) {
                // 增加sku信息
                ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
                // The SKU is saved first because the bundle, price, media and tag rows below read
                // itemSkuEo.getId().
                addItemSku(itemId, itemBundleDto, itemSkuEo, instanceId, tenantId, isMulti);
                skuShelfAmounts.put(itemSkuEo.getId(), itemBundleDto.getShelfAmount());
                // 增加组合商品
                addItemBundle(itemId, type, itemBundleDto, itemSkuEo, instanceId, tenantId);
                // 增加价格
                addItemPrice(itemBundleDto, itemSkuEo, instanceId, tenantId);
                // 增加sku媒体
                List<ItemMediasReqDto> medias = itemBundleDto.getMedias();
                addItemMedias(itemId, medias, itemSkuEo, instanceId, tenantId);
                // 增加sku标签
                addItemTags(itemId, itemBundleDto.getTags(), itemSkuEo, instanceId, tenantId);
            }
        }
        // 批量新增商品媒体
        List<ItemMediasReqDto> medias = publishItemDto.getMedias();
        // Item-level media are saved without a SKU id; addItemMedias is called even when the list
        // is empty.
        addItemMedias(itemId, medias, null, instanceId, tenantId);
        // 增加商品属性
        addItemAttr(publishItemDto, itemId, instanceId, tenantId);
        // 增加商品标签
        addItemTags(itemId, publishItemDto.getTags(), null, instanceId, tenantId);
        // 增加商品分组属性
        List<ItemPropGroupDto> itemPropGroupDtoList = publishItemDto.getPropGroupDtoList();
        // Property values are rebuilt for each group in the request.
        saveItemProp(itemId, itemPropGroupDtoList);
    }

    /**
     * 保存商品分组属性信息
     * @param itemId
     * @param itemPropGroupDtoList
     */
    private void saveItemProp(Long itemId, List<ItemPropGroupDto> itemPropGroupDtoList) {
        // For each group, deletes this item's existing relations for that group, then builds new
        // rows from the group's property names; all new rows are inserted in one batch at the end.
        // A group with no property names still loses its old rows.
        if (CollectionUtils.isNotEmpty(itemPropGroupDtoList)) {
            List<ItemPropRelationEo> itemPropRelationEoList = Lists.newArrayList();
            itemPropGroupDtoList.forEach(itemPropGroupDto -> {
                List<ItemPropRelationEo> existItemPropRelationEoList = itemPropRelationDas.selectByParam(itemId, itemPropGroupDto.getId());
                if (CollectionUtils.isNotEmpty(existItemPropRelationEoList)) {
                    existItemPropRelationEoList.forEach(existEo -> itemPropRelationDas.deleteById(existEo.getId()));
                }
                List<ItemPropNameDto> itemPropNameDtoList = itemPropGroupDto.getPropNameDtoList();
                if (CollectionUtils.isNotEmpty(itemPropNameDtoList)) {
                    itemPropNameDtoList.forEach(itemPropNameDto -> {
                        ItemPropRelationEo itemPropRelationEo = ItemPropRelationEo.newInstance();
                        itemPropRelationEo.setItemId(itemId);
                        itemPropRelationEo.setPropGroupId(itemPropGroupDto.getId());
                        itemPropRelationEo.setPropNameId(itemPropNameDto.getId());
                        //只填充下拉框的值
                        List<Integer> choose = itemPropNameDto.getChoose();
                        List<String> propValueList = itemPropNameDto.getPropValueList();
                        if (PropInputTypeEnum.SELECT.getCode() == itemPropNameDto.getInputType().intValue()
                                && CollectionUtils.isNotEmpty(choose) && CollectionUtils.isNotEmpty(propValueList)
                                && propValueList.size() >= choose.size()) {
                            // choose holds indexes into propValueList. Example: values [red, blue,
                            // green] and choose [0, 2] give "red,green".
                            String choosePropValue = choose.stream().map(propValueList::get).collect(Collectors.joining(","));
                            itemPropRelationEo.setPropValue(choosePropValue);
                        }
                        //只填充输入框的值
                        if (PropInputTypeEnum.INPUT.getCode() == itemPropNameDto.getInputType().intValue()) {
                            // For input-type properties the typed value is stored as it is.
                            itemPropRelationEo.setPropValue(itemPropNameDto.getInputValue());
                        }
                        //不为空，才填充内容
                        if (StringUtils.isNotBlank(itemPropRelationEo.getPropValue())) {
                            itemPropRelationEoList.add(itemPropRelationEo);
                        }
                    });
                }

            });
            // Rows whose value ended up blank were left out, so the batch insert runs only when at
            // least one value is present.
            if (CollectionUtils.isNotEmpty(itemPropRelationEoList)) {
                itemPropRelationDas.insertBatch(itemPropRelationEoList);
            }
        }
    }

    /**
     * 添加商品sku信息
     */
    private void addItemSku(Long itemId, ItemBundleReqDto itemBundleDto, ItemSkuEo itemSkuEo, Long instanceId,
                            Long tenantId, boolean isMulti) {
        // The request SKU is copied onto the new SKU object, then item, instance and tenant ids
        // are set.
        DtoHelper.dto2Eo(itemBundleDto, itemSkuEo);
        itemSkuEo.setItemId(itemId);
        itemSkuEo.setInstanceId(instanceId);
        itemSkuEo.setTenantId(tenantId);
        if (StringUtils.isEmpty(itemSkuEo.getCode())) {// 如果sku编号为空,且只有一个sku,则商品的编号和sku编号相同
            if (!isMulti) {
                ItemEo itemEo = ItemEo.newInstance();
                itemEo.setId(itemId);
                // Reads the stored item, so the item row has to exist before SKUs are added.
                ItemEo item = itemDas.selectOne(itemEo);
                if (item != null) {
                    itemSkuEo.setCode(item.getCode());
                }
            }
        }
        logger.info("打印插入it_item_sku表数据:{}", JSON.toJSONString(itemSkuEo));
        itemSkuService.saveSku(itemSkuEo);
    }

    /**
     * 新增商品属性
     */
    private void addItemAttr(ItemChangeApplyDto publishItemDto, Long itemId, Long instanceId, Long tenantId) {
        // Each item has one attribute row holding attrs and searchAttrs.
        ItemAttributesEo itemAttributesEo = ItemAttributesEo.newInstance();
        itemAttributesEo.setItemId(itemId);
        String attrs = publishItemDto.getAttrs();
        itemAttributesEo.setAttrs(attrs);
        itemAttributesEo.setSearchAttrs(publishItemDto.getSearchAttrs());
        itemAttributesEo.setInstanceId(instanceId);
        itemAttributesEo.setTenantId(tenantId);
        itemAttributesService.addProp(itemAttributesEo);
    }

    /**
     * 添加商品价格
     */
    private void addItemPrice(ItemBundleReqDto itemBundleDto, ItemSkuEo itemSkuEo, Long instanceId, Long tenantId) {
        List<ItemPriceReqDto> itemPriceDtoList = itemBundleDto.getPrices();
        if (CollectionUtils.isNotEmpty(itemPriceDtoList)) {
            List<ItemPriceEo> itemPriceEos = Lists.newArrayList();
            for (ItemPriceReqDto dto : itemPriceDtoList) {
                ItemPriceEo itemPriceEo = ItemPriceEo.newInstance();
                DtoHelper.dto2Eo(dto, itemPriceEo);
                // The id is cleared so every price is inserted as a new row, tied to the SKU and
                // item of the saved SKU.
                itemPriceEo.setId(null);
                itemPriceEo.setSkuId(itemSkuEo.getId());
                itemPriceEo.setItemId(itemSkuEo.getItemId());
                itemPriceEo.setInstanceId(instanceId);
                itemPriceEo.setTenantId(tenantId);
                itemPriceEos.add(itemPriceEo);
            }
            itemPriceService.addBatchItemPrice(itemPriceEos);
        }
    }

    /**
     * 添加组合商品子商品关联
     */
    private void addItemBundle(Long itemId, Integer type, ItemBundleReqDto itemBundleDto, ItemSkuEo itemSkuEo,
                               Long instanceId, Long tenantId) {
        if (ItemType.BUNDLE.getIndex().equals(type)) {
            List<BundleItemReqDto> bundleItemDtos = itemBundleDto.getBundleItemDtos();
            if (CollectionUtils.isNotEmpty(bundleItemDtos)) {
                logger.info("增加组合商品的子商品： {}", JSON.toJSONString(itemBundleDto.getBundleItemDtos()));
                List<ItemBundleRelationEo> bundleItemEos = Lists.newArrayList();
                for (BundleItemReqDto bundleItemDto : bundleItemDtos) {
                    ItemBundleRelationEo bundleItemEo = ItemBundleRelationEo.newInstance(bundleItemDto.getExtFields());
                    DtoHelper.dto2Eo(bundleItemDto, bundleItemEo);
                    // Only bundle-type items get sub-item relations; each is a new row pointing to
                    // the bundle's SKU.
                    bundleItemEo.setId(null);
                    bundleItemEo.setItemId(itemId);
                    bundleItemEo.setSkuId(itemSkuEo.getId());
                    bundleItemEo.setInstanceId(instanceId);
                    bundleItemEo.setTenantId(tenantId);
                    bundleItemEos.add(bundleItemEo);
                }
                bundleItemService.addBundleItemBatch(bundleItemEos);
            }
        }
    }

    /**
     * 批量增加商品媒体
     */
    private void addItemMedias(Long itemId, List<ItemMediasReqDto> medias, ItemSkuEo itemSkuEo, Long instanceId, Long tenantId) {
        List<ItemMediasEo> mediasEos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(medias)) {
            for (ItemMediasReqDto itemMediasDto : medias) {
                ItemMediasEo itemMediasEo = ItemMediasEo.newInstance(itemMediasDto.getExtFields());
                DtoHelper.dto2Eo(itemMediasDto, itemMediasEo);
                itemMediasEo.setId(null);
                itemMediasEo.setItemId(itemId);
                // Media get a SKU id only when a saved SKU is given; item-level media keep it
                // unset.
                if (null != itemSkuEo && null != itemSkuEo.getId()) {
                    itemMediasEo.setSkuId(itemSkuEo.getId());
                }
                itemMediasEo.setInstanceId(instanceId);
                itemMediasEo.setTenantId(tenantId);
                mediasEos.add(itemMediasEo);
            }
        }
        itemMediasService.addBatchItemMedias(mediasEos);
    }

    /**
     * 批量增加商品标签相关的信息
     */
    private void addItemTags(Long itemId, List<Long> tags, ItemSkuEo itemSkuEo, Long instanceId, Long tenantId) {
        List<ItemTagRelationEo> itemTagEos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(tags)) {
            for (Long tag : tags) {
                ItemTagRelationEo itemTagEo = ItemTagRelationEo.newInstance();
                itemTagEo.setTagId(tag);
                itemTagEo.setItemId(itemId);
                if (null != itemSkuEo && null != itemSkuEo.getId()) {
                    itemTagEo.setSkuId(itemSkuEo.getId());
                }
                itemTagEo.setInstanceId(instanceId);
                itemTagEo.setTenantId(tenantId);
                itemTagEos.add(itemTagEo);
            }
        }
        // Called even with an empty list when no tags are given.
        itemTagService.relateToItem(itemTagEos);
    }

    /**
     * 添加商品分组属性关联信息
     * @param publishItemDto
     * @param itemId
     * @param instanceId
     * @param tenantId
     */
    private void addItemPropRelation(ItemChangeApplyDto publishItemDto, Long itemId, Long instanceId, Long tenantId) {
        if(CollectionUtils.isNotEmpty(publishItemDto.getItemPropRelationReqDtos())){
            List<ItemPropRelationReqDto> dtos = new ArrayList<>();
            for(ItemPropRelationReqDto dto:publishItemDto.getItemPropRelationReqDtos()){
                // Every property group must exist; the first missing one throws before any
                // relation is saved. The request DTOs themselves are filled with item, tenant,
                // instance and seller ids.
                if(propService.queryPropGroupById(dto.getPropGroupId())==null){
                    throw new ItemBusinessRuntimeException(
                            ItemExceptionCode.NON_EXIST_PROPGROUP.getCode(),
                            ItemExceptionCode.NON_EXIST_PROPGROUP.getMsg());
                }
                dto.setItemId(itemId);
                dto.setTenantId(tenantId);
                dto.setInstanceId(instanceId);
                dto.setSellerId(publishItemDto.getSellerId());
                dtos.add(dto);
            }
            propService.addItemPropRelation(dtos);
        }

    }

    /**
     * 初始化更新需要的属性
     */
    private void initItemEo(ItemChangeApplyDto changeApply, ItemEo itemEo) {
        // Copies matching fields with dto2Eo, then sets the fields whose names differ between
        // request and item (itemName, itemStatus, itemCode, virtual) and a starting version of 1.
        DtoHelper.dto2Eo(changeApply,itemEo);
        itemEo.setName(changeApply.getItemName());
        itemEo.setStatus(changeApply.getItemStatus());
        itemEo.setCode(changeApply.getItemCode());
        itemEo.setDisplayName(changeApply.getDisplayName());
        itemEo.setBrandId(changeApply.getBrandId());
        itemEo.setDetail(changeApply.getDetail());
        itemEo.setBrand(changeApply.getBrand());
        itemEo.setDirId(changeApply.getDirId());
        itemEo.setType(changeApply.getType());
        itemEo.setIsAfterSale(changeApply.getIsAfterSale());
        itemEo.setDirName(changeApply.getDirName());
        // The item object's setter is named setVitrual and receives the request's virtual flag.
        itemEo.setVitrual(changeApply.getVirtual());
        // 货主
        itemEo.setSellerId(changeApply.getSellerId());
        itemEo.setShopId(changeApply.getShopId());
        // 商品长码
        itemEo.setLongCode(changeApply.getLongCode());
        // 实例标识
        itemEo.setInstanceId(changeApply.getInstanceId());
        itemEo.setTenantId(changeApply.getTenantId());
        itemEo.setGiftBox(changeApply.getGiftBox());
        // 初始化商品的版本号
        itemEo.setVersion(1L);
    }

    /**
     * 根据商品id删除关联属性
     * @param itemId
     */
    private void removeItemAssociateAttr(Long itemId, Integer type) {
        // 1.删除商品媒体信息
        ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
        itemMediasEo.setItemId(itemId);
        // Removes media, attributes, bundle relations for the bundle type, then the prices and
        // SKUs of every SKU of the item.
        itemMediasService.removeItemMedias(itemMediasEo);
        // 2.删除商品属性信息
        itemAttributesService.removeByItemId(itemId);
        // 3.如果是组合商品，那么需要把组合商品的信息删除
        if (ItemType.BUNDLE.getIndex().equals(type)) {
            bundleItemService.removeByItemId(itemId);
        }
        // 4.删除sku信息
        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
        itemSkuEo.setItemId(itemId);
        //用于根据商品Id查询出所有的skuId，以便处理其他相关的数据。
        List<ItemSkuEo> itemSkuEos = itemSkuService.queryItemSku(itemSkuEo);
        // Without SKUs the method returns here, before the prices, SKUs and the existence check
        // below.
        if (CollectionUtils.isEmpty(itemSkuEos)) {
            return;
        }
        //用于收集所有的skuId，清除商品价格时使用
        List<Long> skuIds = Lists.newArrayList();
        for (ItemSkuEo sku : itemSkuEos) {
            Long skuId = sku.getId();
            // 5 删除价格信息。
            ItemPriceEo itemPriceEo = ItemPriceEo.newInstance();
            itemPriceEo.setSkuId(skuId);
            skuIds.add(skuId);
        }
        // Prices are removed by SKU id before the SKUs themselves.
        itemPriceService.removeBatchItemPrice(skuIds);
        itemSkuService.removeItemSku(skuIds);
        // After the removals the item must still exist; otherwise this throws.
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if (Objects.isNull(itemEo)) {
            throw new ItemBusinessRuntimeException(
                    ItemExceptionCode.NON_EXIST_ITEM.getCode(),
                    ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }
    }

    /**
     * Rejects the request when its non-blank SKU codes repeat each other or are already used by
     * another SKU of the tenant. A null request or an empty SKU list passes without checks.
     */
    @Override
    public void validSkuCode(ItemChangeApplyDto itemChangeApplyDto, Long tenantId) {
        //每次非空才校验
        if (itemChangeApplyDto != null && CollectionUtils.isNotEmpty(itemChangeApplyDto.getSkus())) {
            //先判断本地是否重复 转化为set后数量小于集合则有重复
            Set<String> skuCodeSet = itemChangeApplyDto.getSkus().stream().filter(itemBundleReqDto1 -> StringUtils.isNotBlank(itemBundleReqDto1.getCode())).map(ItemSkuReqDto::getCode).collect(Collectors.toSet());
            // Blank codes are left out of both the set and the count it is compared with, so only
            // a repeated code (A, A gives 1 against 2) is rejected. When every code is blank the
            // set is empty and no check runs at all.
            if (CollectionUtils.isNotEmpty(skuCodeSet)) {
                //set转换后数量不一致，则有重复数据
                if (skuCodeSet.size() != itemChangeApplyDto.getSkus().stream().filter(sku -> StringUtils.isNotBlank(sku.getCode())).count()) {
                    throw new ItemBusinessRuntimeException(ItemExceptionCode.SKU_CODE_EXISTS.getCode(),
                            ItemExceptionCode.SKU_CODE_EXISTS.getMsg());
                }
                //本地不重复 再和数据库去比较
                for (ItemBundleReqDto itemBundleReqDto : itemChangeApplyDto.getSkus()) {
                    // Example: a new SKU (no id) with a code that already exists is rejected; SKU
                    // 7 with a code stored on SKU 7 passes; SKU 7 with a code stored on SKU 9 is
                    // rejected.
                    if (StringUtils.isNotBlank(itemBundleReqDto.getCode())) {
                        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
                        itemSkuEo.setTenantId(tenantId);
                        itemSkuEo.setCode(itemBundleReqDto.getCode());
                        itemSkuEo = itemSkuDas.selectOne(itemSkuEo);
                        if (itemSkuEo != null) {
                            if(itemBundleReqDto.getId() == null) {
                                throw new ItemBusinessRuntimeException(ItemExceptionCode.SKU_CODE_EXISTS.getCode(),
                                        ItemExceptionCode.SKU_CODE_EXISTS.getMsg() + itemBundleReqDto.getCode());
                            } else
                            if (itemBundleReqDto.getId() != null && !itemSkuEo.getId().equals(itemBundleReqDto.getId())) {
                                throw new ItemBusinessRuntimeException(ItemExceptionCode.SKU_CODE_EXISTS.getCode(),
                                        ItemExceptionCode.SKU_CODE_EXISTS.getMsg() + itemBundleReqDto.getCode());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public List<ItemRespDto> queryItems(List<Long> ids) {
        // Converts the items with the given ids to DTOs without loading any related data.
        List<ItemEo> itemEoList = itemDas.selectByIds(ids);
        List<ItemRespDto> itemRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemEoList, itemRespDtoList, ItemRespDto.class);
        return itemRespDtoList;
    }

    @Override
    public PageInfo<Long> querySaleOut(ItemReqDto itemReq, int page, int size) {
        // When a directory id is given, the sale-out query receives that directory's child ids;
        // otherwise an empty list.
        ItemEo query = ItemEo.newInstance();
        CubeBeanUtils.copyProperties(query, itemReq);
        List<Long> dirIdList = new ArrayList<>();
        if (Objects.nonNull(query.getDirId())) {
            dirIdList = dirService.getChildDirIdList(Lists.newArrayList(query.getDirId()), null, null);
        }


        return itemDas.querySaleOut(query, page, size, dirIdList);
    }

    @Override
    public void modifyItemStatus(ItemModifyStatusReqDto modifyStatusReqDto) {
        // Sets one status on all given item ids with a single IN update.
        if(Objects.isNull(modifyStatusReqDto)){
            throw new ItemBusinessRuntimeException(
                    ItemExceptionCode.NON_EXIST_PARAM.getCode(),
                    ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }
        ItemEo itemEo = new ItemEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id",modifyStatusReqDto.getIds()));
        itemEo.setStatus(modifyStatusReqDto.getStatus());
        itemEo.setSqlFilters(sqlFilters);
        itemDas.updateSelectiveSqlFilter(itemEo);
    }

    @Override
    public Long queryCount(ItemReqDto itemDto) {
        ItemEo itemEo = new ItemEo();
        DtoHelper.dto2Eo(itemDto,itemEo);
        // The DAS count is converted to long.
        return (long)itemDas.count(itemEo);
    }

    /**
     * Pages shelf rows filtered by the request fields and optional SKU and shop id lists; for the
     * integral business type each row also gets its integral data.
     */
    @Override
    public PageInfo<ItemShelfRespDto> queryItemShelf(ShelfReqDto shelfReqDto, Integer pageNum, Integer pageSize) {

        ShelfEo shelfEo = ShelfEo.newInstance();
        DtoHelper.dto2Eo(shelfReqDto,shelfEo);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(shelfReqDto.getSkuIds())) {
            sqlFilters.add(SqlFilter.in("skuId", shelfReqDto.getSkuIds()));
        }
        if (CollectionUtils.isNotEmpty(shelfReqDto.getShopIds())) {
            sqlFilters.add(SqlFilter.in("shopId", shelfReqDto.getShopIds()));
        }
        if (CollectionUtils.isNotEmpty(sqlFilters)) {
            shelfEo.setSqlFilters(sqlFilters);
        }
        PageInfo<ShelfEo> pageInfo = shelfDas.selectPage(shelfEo,pageNum,pageSize);
        List<ItemShelfRespDto> shelfRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(pageInfo.getList(), shelfRespDtoList,ItemShelfRespDto.class);
        PageInfo<ItemShelfRespDto> resultPage = new PageInfo<>(shelfRespDtoList);
        CubeBeanUtils.copyProperties(resultPage,pageInfo,"list","navigatepageNums");
        if (CollectionUtils.isNotEmpty(pageInfo.getList()) && null != shelfReqDto.getBusType() && shelfReqDto.getBusType().equals(ItemBusTypeEnum.INTEGRAL.getType())) {
            // 获取积分
            IShelfIntegralService shelfIntegralService = SpringBeanUtil.getBean(IShelfIntegralService.class);
            // The integral service here is fetched from the Spring context into a local variable
            // that hides the field of the same name; rows are filled only when a bean is found.
            if (null != shelfIntegralService) {
                for (ItemShelfRespDto itemShelfRespDto : shelfRespDtoList) {
                    ShelfIntegralRespDto shelfIntegralRespDto = shelfIntegralService.queryByShelfId(itemShelfRespDto.getId());
                    itemShelfRespDto.setShelfIntegral(shelfIntegralRespDto);
                }
            }
        }
        return resultPage;
    }

    /**
     * The key joins the fields with ':' between them. It has to match the key built in
     * addOneItemShelfCache exactly, or entries are never found.
     */
    private ItemShelfRespDto queryOneItemShelfCache(ShelfReqDto shelfReqDto){
        String key = "ItemShelf:" + shelfReqDto.getItemId() + ":" + shelfReqDto.getShopId() + ":" + shelfReqDto.getSkuId() + ":" + shelfReqDto.getBusType() + ":" + shelfReqDto.getItemType();
        return cacheService.getCache(key, ItemShelfRespDto.class);

    }
    private void addOneItemShelfCache(ShelfReqDto shelfReqDto,ItemShelfRespDto itemShelfRespDto){
        String key = "ItemShelf:" + shelfReqDto.getItemId() + ":" + shelfReqDto.getShopId() + ":" + shelfReqDto.getSkuId() + ":" + shelfReqDto.getBusType() + ":" + shelfReqDto.getItemType();
        // Stores the shelf DTO under the same key format as the lookup, with 60 as the lifetime
        // argument.
        cacheService.add(key, itemShelfRespDto,60);

    }
    @Override
    public ItemShelfRespDto queryOneItemShelf(ShelfReqDto shelfReqDto) {
        // A cache hit returns at once, skipping the database and the integral lookup.
        ItemShelfRespDto cachedRespDto = queryOneItemShelfCache(shelfReqDto);
        if (cachedRespDto!=null){
            return cachedRespDto;
        }

        ShelfEo shelfEo = ShelfEo.newInstance();
        DtoHelper.dto2Eo(shelfReqDto, shelfEo);
        ShelfEo result = shelfDas.selectOne(shelfEo);
        // A missing shelf returns null and is not cached, so the next call queries the database
        // again.
        if (result == null) {
            return null;
        }
        ItemShelfRespDto itemShelfRespDto = new ItemShelfRespDto();
        BeanUtils.copyProperties(result, itemShelfRespDto);
        // For the integral business type the integral data is added before caching, so the cached
        // DTO contains it too.
        if (null != shelfReqDto.getBusType() && shelfReqDto.getBusType().equals(ItemBusTypeEnum.INTEGRAL.getType())) {
            ShelfIntegralRespDto shelfIntegralRespDto = shelfIntegralService.queryByShelfId(result.getId());
            itemShelfRespDto.setShelfIntegral(shelfIntegralRespDto);
        }

        // Caches only after the DTO is complete.
        addOneItemShelfCache( shelfReqDto,itemShelfRespDto);
        return itemShelfRespDto;
    }

    /**
     * The method body is empty; eviction comes only from the annotation, so it takes effect only
     * when called through the Spring proxy.
     */
    @Override
    @CacheEvict(value = CACHE_ITEM_SHELF_PREFIX, key = "#itemId+'_'+#shopId+'_'+skuId+'_'+#busType+'_'+#itemType")
    public void clearOneItemShelf(ShelfReqDto shelfReqDto){

    }


    @Override
    public List<ItemShelfRespDto> queryItemShelfList(ShelfReqDto shelfReqDto) {
        ShelfEo shelfEo = ShelfEo.newInstance();
        DtoHelper.dto2Eo(shelfReqDto, shelfEo);
        // Selects all shelf rows matching the request and adds integral data for integral-type
        // rows.
        List<ShelfEo> list = shelfDas.select(shelfEo);
        return getItemShelfRespDto(list);

    }

    /**
     * Collects all matching item ids by paging 1000 at a time. Example: 2500 items give pages = 3,
     * read as 1000, 1000 and 500.
     */
    @Override
    public List<Long> queryItemIds(ItemReqDto itemReqDto) {
        List<Long> itemIds = Lists.newArrayList();
        ItemEo itemEo = new ItemEo();
        DtoHelper.dto2Eo(itemReqDto, itemEo);
        PageInfo<ItemEo> pageInfo = itemDas.selectPage(itemEo, 1, 1000);
        if (CollectionUtils.isEmpty(pageInfo.getList())) {
            return itemIds;
        }
        itemIds.addAll(pageInfo.getList().stream().map(BaseEo::getId).collect(Collectors.toList()));
        // The page count is taken from the first page and updated on each later read.
        for (int pageNum = 2; pageNum <= pageInfo.getPages(); pageNum++) {
            pageInfo = itemDas.selectPage(itemEo, pageNum, 1000);
            if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                itemIds.addAll(pageInfo.getList().stream().map(BaseEo::getId).collect(Collectors.toList()));
            }
        }
        return itemIds;
    }

    /**
     * Returns the item with only the given SKU in its SKU list; null when the item is missing and
     * the item alone when the SKU is missing.
     */
    @Override
    public ItemRespDto queryItemAndSku(Long itemId, Long skuId) {
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if (null==itemEo) {
            return null;
        }
        ItemRespDto itemRespDto = new ItemRespDto();
        DtoHelper.eo2Dto(itemEo, itemRespDto);

        ItemSkuEo itemSkuEo = itemSkuDas.selectByPrimaryKey(skuId);
        if (null==itemSkuEo) {
            return itemRespDto;
        }
        ItemSkuRespDto itemSkuRespDto = new ItemSkuRespDto();
        DtoHelper.eo2Dto(itemSkuEo, itemSkuRespDto);
        itemRespDto.setItemSkuList(Lists.newArrayList(itemSkuRespDto));
        return itemRespDto;
    }

    @Override
    public BranchItemRespDto branchQueryItem(BranchQueryItemReqDto branchQueryItemReqDto) {
        BranchItemRespDto branchItemRespDto = new BranchItemRespDto();
        List<ItemDetailRespDto> itemDetailRespDtos = new ArrayList<>();
        List<ItemShelfRespDto> itemShelfRespDtos = new ArrayList<>();
        for (ShelfReqDto shelfReqDto : branchQueryItemReqDto.getShelfItemList()) {
            // Each requested item gets a detail with attributes, SKUs and media.
            ItemDetailRespDto itemDetailRespDto = queryItemDetail(shelfReqDto.getItemId(), "attributes,sku,medias", null);
            itemDetailRespDtos.add(itemDetailRespDto);

            // Shelf info comes from the configured shelf service; missing shelves are skipped, so
            // the shelf list can be shorter than the detail list.
            ItemShelfRespDto itemShelfRespDto = shelfService.queryItemShelf(shelfReqDto);
            if (null != itemShelfRespDto) {
                itemShelfRespDtos.add(itemShelfRespDto);
            }
        }
        branchItemRespDto.setItemShelfList(itemShelfRespDtos);
        branchItemRespDto.setItemDetailList(itemDetailRespDtos);
        return branchItemRespDto;
    }

    @Override
    public ItemDetailBaseInfoRespDto queryItemDetail(long itemId, long shopId) {
        ItemSearchQueryReqDto queryReqDto = new ItemSearchQueryReqDto();
        // Instance and tenant come from the current service context and the search asks for one
        // item on page 1 with size 1.
        queryReqDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        queryReqDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        queryReqDto.setItemIds(Lists.newArrayList(itemId));
        ItemSearchRespDto searchRespDto = queryByKeyword(queryReqDto, 1, 1);
        if (null != searchRespDto && null != searchRespDto.getPageInfo() && !CollectionUtils.isEmpty(searchRespDto.getPageInfo().getList())) {
            ItemRespDto itemRespDto = searchRespDto.getPageInfo().getList().get(0);
            ItemDetailBaseInfoRespDto itemBaseInfo = new ItemDetailBaseInfoRespDto();
            CubeBeanUtils.copyProperties(itemBaseInfo, itemRespDto);
            itemBaseInfo.setItemMediasList(itemRespDto.getItemMediasList());
            itemBaseInfo.setSaleCount(itemRespDto.getSalesCount());
            // The attributes come from the first attribute entry of the search response.
            itemBaseInfo.setAttrs(searchRespDto.getAttributesList().get(0).getAttrs());

            // Keeps only the SKUs on shelf in the given shop and gives them the shelf prices.
            filterOnSelfSkuAndModify(itemBaseInfo, itemRespDto,shopId);
            return itemBaseInfo;
        }
        return null;
    }

    private void filterOnSelfSkuAndModify(ItemDetailBaseInfoRespDto itemBaseInfo, ItemRespDto itemRespDto, long shopId) {
        long itemId = itemBaseInfo.getId();
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        // A shop id of 0 or less leaves the shop unset, so shelves of every shop are considered.
        if (shopId > 0L) {
            shelfReqDto.setShopId(shopId);
        }
        shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        // Only on-shelf rows count; without any, the error is logged and itemBaseInfo is returned
        // as it is.
        List<ItemShelfRespDto> itemShelfRespDtos = queryItemShelfList(shelfReqDto);
        if (CollectionUtils.isEmpty(itemShelfRespDtos)) {
            logger.error("无上架信息{}，{}", itemId, shopId);
            return;
        }
        List<ItemSkuInfoRespDto> itemSkuList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemSkuList, itemRespDto.getItemSkuList(), ItemSkuInfoRespDto.class);
        // The cycle-buy data is loaded only when at least one shelf row is of the periodic type,
        // and only if that service bean is present.
        boolean hasCycleBuy = itemShelfRespDtos.parallelStream().anyMatch(t -> Objects.equals(t.getType(), ShelfTypeEnum.PERIOD.getType()));
        if (hasCycleBuy) {
            IItemCycleBuyService itemCycleBuyService = SpringBeanUtil.getBean(IItemCycleBuyService.class);
            if (null != itemCycleBuyService) {
                itemBaseInfo.setCycleBuyByShopItem(itemCycleBuyService.getCycleBuyByShopItem(shopId, itemId));
            }
        }
        //条件过滤后的数据sku和上架的sku设置为一致
        Map<Long, ItemShelfRespDto> itemShelfRespDtoMap = itemShelfRespDtos.stream().collect(Collectors.toMap(ItemShelfRespDto::getSkuId, itemShelfRespDto -> itemShelfRespDto, (e1, e2) -> e1));
        // SKUs without a shelf row are removed; kept SKUs get the on-shelf status. With SKUs 1, 2,
        // 3 and shelf rows for 1 and 3, the list becomes [1, 3]. When a SKU has several shelf rows
        // the first one is used.
        itemBaseInfo.setItemSkuList(itemSkuList.stream().filter(itemSkuInfoRespDto ->
                itemShelfRespDtoMap.get(itemSkuInfoRespDto.getId()) != null).peek(itemSkuInfoRespDto -> {
            ItemShelfRespDto itemShelfRespDto = itemShelfRespDtoMap.get(itemSkuInfoRespDto.getId());
            itemSkuInfoRespDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
            if (CollectionUtils.isNotEmpty(itemSkuInfoRespDto.getItemPriceList())) {
                //设置上架的零售价
                for (ItemPriceRespDto itemPriceRespDto : itemSkuInfoRespDto.getItemPriceList()) {
                    // 如果是零售价，那么取上架信息中的价格
                    if (ItemPriceEnum.SALE_PRICE.getType().equals(itemPriceRespDto.getPriceType())) {
                        // Only sale-price entries are replaced by the shelf price; other price
                        // types keep their stored value.
                        itemPriceRespDto.setPrice(itemShelfRespDto.getPrice());
                    }
                }
            }
        }).collect(Collectors.toList()));
    }

    @Override
    public List<DirsItemsRespDto> queryDirsItems(Long shopId, Long itemId) {
        DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
        dirItemRelationEo.setShopId(shopId);
        dirItemRelationEo.setItemId(itemId);
        // Relations are matched on shop id and item id; null arguments are not set on the example.
        List<DirItemRelationEo> dirsItemsEoList = dirItemRelationDas.select(dirItemRelationEo);
        List<DirsItemsRespDto> list = Lists.newArrayList();
        DtoHelper.eoList2DtoList(dirsItemsEoList, list, DirsItemsRespDto.class);
        return list;
    }

    /**
     * Pages shelf rows and converts them with integral data; the page fields are copied except
     * list and navigatepageNums.
     */
    @Override
    public PageInfo<ItemShelfRespDto> queryItemShelfByPage(ShelfReqDto shelfReqDto, Integer pageNum, Integer pageSize) {
        ShelfEo shelfEo = ShelfEo.newInstance();
        DtoHelper.dto2Eo(shelfReqDto,shelfEo);
        PageInfo<ShelfEo> pageInfo = shelfDas.selectPage(shelfEo,pageNum,pageSize);
        List<ItemShelfRespDto> shelfRespDtoList = getItemShelfRespDto(pageInfo.getList());
        PageInfo<ItemShelfRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo,pageInfo,"list","navigatepageNums");
        dtoPageInfo.setList(shelfRespDtoList);
        return dtoPageInfo;
    }

    /**
     * Converts shelf rows and, for those of the integral business type, loads integral data in one
     * call and attaches the first entry per shelf id.
     */
    private List<ItemShelfRespDto> getItemShelfRespDto(List<ShelfEo> shelfEos) {
        List<ItemShelfRespDto> shelfRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(shelfEos, shelfRespDtoList, ItemShelfRespDto.class);
        Map<Integer, List<ItemShelfRespDto>> group = shelfRespDtoList.stream().collect(Collectors.groupingBy(ItemShelfRespDto::getBusType));
        // 获取积分商品的额外属性
        if (group.containsKey(ItemBusTypeEnum.INTEGRAL.getType())) {
            List<Long> shelfIds = group.get(ItemBusTypeEnum.INTEGRAL.getType()).stream().map(ItemShelfRespDto::getId).collect(Collectors.toList());
            IShelfIntegralService shelfIntegralService = SpringBeanUtil.getBean(IShelfIntegralService.class);
            List<ShelfIntegralRespDto> shelfIntegralRespDtos = shelfIntegralService.queryByShelfId(shelfIds);
            if (CollectionUtils.isNotEmpty(shelfIntegralRespDtos)) {
                Map<Long, List<ShelfIntegralRespDto>> map = shelfIntegralRespDtos.stream().collect(Collectors.groupingBy(ShelfIntegralRespDto::getShelfId));
                for (ItemShelfRespDto itemShelfRespDto : shelfRespDtoList) {
                    if (map.containsKey(itemShelfRespDto.getId())) {
                        itemShelfRespDto.setShelfIntegral(map.get(itemShelfRespDto.getId()).get(0));
                    }
                }
            }
        }
        return shelfRespDtoList;
    }

    @Override
    public void refresh(ShelfReqDto shelfReqDto) {
        if (null == shelfReqDto.getItemId() && null == shelfReqDto.getShopId()) {
            logger.info("商品id和店铺id不同时为空,不更商品es数据");
        }
        int itemTotalNum = 0;
        int pageNum = 1;
        int pageSize = 1000;
        // The status is forced to on-shelf on the caller's request object.
        shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        PageInfo<ItemShelfRespDto> pageInfo = queryItemShelfByPage(shelfReqDto, pageNum, pageSize);
        while (CollectionUtils.isNotEmpty(pageInfo.getList())){
            // The group key is seller, item and bus type joined with '_'.
            Map<String,List<ItemShelfRespDto>> group = pageInfo.getList().stream().collect(Collectors.groupingBy(shelfRespDto1 -> "" + shelfRespDto1.getSellerId() + "_" + shelfRespDto1.getItemId() + "_" + shelfRespDto1.getBusType()));
            // One index call per group; itemTotalNum counts groups, so a group that appears on two
            // pages is counted twice.
            for (List<ItemShelfRespDto> shelfRespDtos : group.values()) {
                ItemShelfRespDto shelfRespDto = shelfRespDtos.get(0);
                itemSearchService.index(shelfRespDto.getSellerId(), shelfRespDto.getItemId(),shelfRespDto.getBusType(),"ON_SHELF");
                itemTotalNum++;
            }
            // Paging continues until the first empty page.
            ++pageNum;
            pageInfo = queryItemShelfByPage(shelfReqDto, pageNum, pageSize);
        }
        logger.info("更新商品ES数据，参数shelfReqDto={},商品上架数量：{}", JSON.toJSONString(shelfReqDto), itemTotalNum);
    }

    /**
     * Like refresh, but returns when neither item nor shop is given, and sends each page in
     * batches grouped by business type and then seller.
     */
    @Override
    public void refreshSyn(ShelfReqDto shelfReqDto) {
        if (null == shelfReqDto.getItemId() && null == shelfReqDto.getShopId()) {
            logger.info("商品id和店铺id不同时为空,不更商品es数据");
            return;
        }
        int itemTotalNum = 0;
        int pageNum = 1;
        int pageSize = 1000;
        shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        PageInfo<ItemShelfRespDto> pageInfo = queryItemShelfByPage(shelfReqDto, pageNum, pageSize);
        while (CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<ItemShelfRespDto> itemShelfRespDtos = pageInfo.getList();
            // Each inner list holds the shelf rows of one business type and seller, converted to
            // relation objects for one batch refresh.
            Map<Integer, Map<Long, List<ItemShelfRespDto>>> dataMap = itemShelfRespDtos
                    .stream()
                    .collect(Collectors.groupingBy(ItemShelfRespDto::getBusType,
                            Collectors.mapping(o-> o,Collectors.groupingBy(ItemShelfRespDto::getSellerId))));
            dataMap.forEach((busType, sellerMap) -> {
                sellerMap.forEach((sellerId, sellerShelfList) -> {
                    itemSearchService.refreshIndexBatch(transferDto(sellerShelfList),busType, "ON_SHELF");
                });
            });
            // Here the total counts shelf rows, not groups.
            itemTotalNum += itemShelfRespDtos.size();
            ++pageNum;
            pageInfo = queryItemShelfByPage(shelfReqDto, pageNum, pageSize);
        }
        logger.info("更新商品ES数据，参数shelfReqDto={},商品上架数量：{}", JSON.toJSONString(shelfReqDto), itemTotalNum);
    }

    /**
     * Turns shelf rows into relation objects holding only seller, shop, item and business type,
     * the fields the batch refresh receives.
     */
    private List<DirItemRelationEo> transferDto(List<ItemShelfRespDto> itemShelfRespDtos) {
        return itemShelfRespDtos.stream().map(shelf -> {
            DirItemRelationEo relationEo = new DirItemRelationEo();
            relationEo.setSellerId(shelf.getSellerId());
            relationEo.setShopId(shelf.getShopId());
            relationEo.setItemId(shelf.getItemId());
            relationEo.setBusType(shelf.getBusType());
            return relationEo;
        }).collect(Collectors.toList());
    }


    @Override
    public void refreshES(ShelfReqDto shelfReqDto) {
        if (null == shelfReqDto.getItemId() && null == shelfReqDto.getShopId()) {
            logger.info("商品id和店铺id不同时为空,不更商品es数据");
        }
        int itemTotalNum = 0;
        int pageNum = 1;
        int pageSize = 1000;
        PageInfo<ItemShelfRespDto> pageInfo = queryItemShelfByPage(shelfReqDto, pageNum, pageSize);
        while (CollectionUtils.isNotEmpty(pageInfo.getList())){
            // Unlike refresh, no status is set, so the request's own status filter decides which
            // rows are indexed.
            Map<String,List<ItemShelfRespDto>> group = pageInfo.getList().stream().collect(Collectors.groupingBy(shelfRespDto1 -> shelfRespDto1.getShopId().toString() + shelfRespDto1.getItemId() + shelfRespDto1.getBusType()));
            for (List<ItemShelfRespDto> shelfRespDtos : group.values()) {
                ItemShelfRespDto shelfRespDto = shelfRespDtos.get(0);
                itemSearchService.index(shelfRespDto.getSellerId(), shelfRespDto.getItemId(),shelfRespDto.getBusType(),"ON_SHELF");
                itemTotalNum++;
            }
            ++pageNum;
            pageInfo = queryItemShelfByPage(shelfReqDto, pageNum, pageSize);
        }
        logger.info("更新商品ES数据，参数shelfReqDto={},商品上架数量：{}", JSON.toJSONString(shelfReqDto), itemTotalNum);
    }

    /**
     * Returns the bundle relation rows whose SKU id matches.
     */
    @Override
    public List<ItemBundleRelationEo> queryBundleItemList(Long shopId, Long skuId) {
        ItemBundleRelationEo param = new ItemBundleRelationEo();
        param.setSkuId(skuId);
        return itemBundleRelationDas.select(param);
    }

    /**
     * Lists the sub-items of a bundle item with their name, shop price and shelf status, stock,
     * SKU details and PRICE-type price. An item without bundle relations returns an empty list.
     */
    @Override
    public List<BundleItemRespDto> queryBundleItemDetail(Long shopId, Long itemId,Integer itemBusType) {
        ItemBundleRelationEo param = new ItemBundleRelationEo();
        param.setItemId(itemId);
        List<ItemBundleRelationEo> bundleRelationEos = itemBundleRelationDas.select(param);
        if (CollectionUtils.isEmpty(bundleRelationEos)) {
            return Collections.emptyList();
        }
        // Sub-item and sub-SKU ids follow the relation rows one to one.
        List<Long> subItemIds = bundleRelationEos.stream().map(StdItemBundleRelationEo::getSubItemId).collect(Collectors.toList());
        List<Long> subSkuIds = bundleRelationEos.stream().map(StdItemBundleRelationEo::getSubSkuId).collect(Collectors.toList());

        ShelfQueryReqDto queryReqDto = new ShelfQueryReqDto();
        queryReqDto.setItemIds(subItemIds);
        queryReqDto.setShopId(shopId);
        queryReqDto.setBusType(itemBusType);
        List<ShelfQueryRespDto> shelfQueryRespDtos = shelfService.queryShelfList(queryReqDto);
        // Shelf rows are keyed by shop id and SKU id joined as text with no separator, e.g. shop 5
        // and SKU 17 give "517"; the first row wins on duplicate keys.
        Map<String, ShelfQueryRespDto> shelfMap = shelfQueryRespDtos.stream().collect(Collectors.toMap(shelf -> shelf.getShopId() + shelf.getSkuId().toString(), e -> e, (e1, e2) -> e1));


        // Stock is requested for every sub-SKU in the given shop.
        List<ShelfReqDto> shelfReqDtos = subSkuIds.stream().map(skuId -> {
            ShelfReqDto shelfReqDto = new ShelfReqDto();
            shelfReqDto.setShopId(shopId);
            shelfReqDto.setSkuId(skuId);
            return shelfReqDto;
        }).collect(Collectors.toList());
        ItemStorageBranchQueryReqDto batchReqDto = new ItemStorageBranchQueryReqDto();
        batchReqDto.setShelfList(shelfReqDtos);
        List<ItemStorageQueryRespDto> storageRespDtos = itemStorageService.queryBranchItemStorage(batchReqDto);
        Map<String, ItemStorageQueryRespDto> storageMap = storageRespDtos.stream().collect(Collectors.toMap(storage -> storage.getShopId() + storage.getSkuId().toString(), e -> e, (e1, e2) -> e1));

        List<BundleItemRespDto> bundleItems = Lists.newArrayList();
        List<ItemSkuRespDto> itemSkuList = itemSkuService.queryDetailsByItemIds(subItemIds);
        Map<Long, ItemSkuRespDto> skuEoMap = itemSkuList.stream().collect(Collectors.toMap(ItemSkuRespDto::getId, e -> e, (e1, e2) -> e1));
        List<ItemEo> subItemEos = queryItemByIds(subItemIds);
        Map<Long, ItemEo> itemEoMap = subItemEos.stream().collect(Collectors.toMap(BaseEo::getId, e -> e, (e1, e2) -> e1));
        for (ItemBundleRelationEo bundleItem : bundleRelationEos) {
            // The lookup key is built the same way as the shelf and stock map keys so the entries
            // match.
            String subShopItem = shopId + bundleItem.getSubSkuId().toString();
            BundleItemRespDto bundleItemRespDto = new BundleItemRespDto();
            CubeBeanUtils.copyProperties(bundleItemRespDto, bundleItem);
            if (itemEoMap.containsKey(bundleItem.getSubItemId())) {
                bundleItemRespDto.setSubItemName(itemEoMap.get(bundleItem.getSubItemId()).getName());
            }
            if (shelfMap.containsKey(subShopItem)) {
                ShelfQueryRespDto shelfQueryRespDto = shelfMap.get(subShopItem);
                bundleItemRespDto.setRetailPrice(shelfQueryRespDto.getPrice());
                bundleItemRespDto.setShelfStatus(shelfQueryRespDto.getStatus());
            }
            if (storageMap.containsKey(subShopItem)) {
                bundleItemRespDto.setStorage(storageMap.get(subShopItem).getAvaNum());
            }
            if (skuEoMap.containsKey(bundleItem.getSubSkuId())) {
                ItemSkuRespDto sku = skuEoMap.get(bundleItem.getSubSkuId());
                bundleItemRespDto.setAttr(sku.getAttr());
                bundleItemRespDto.setBarCode(sku.getBarCode());
                bundleItemRespDto.setCargoCode(sku.getCargoCode());
                bundleItemRespDto.setSubSkuCode(sku.getCode());
                // The first PRICE-type entry is used; zero when the SKU has no price list or no
                // such entry.
                BigDecimal price = sku.getItemPriceList() == null ? BigDecimal.ZERO : sku.getItemPriceList().stream().filter(priceDto -> "PRICE".equals(priceDto.getPriceType())).map(ItemPriceRespDto::getPrice)
                        .findFirst().orElse(BigDecimal.ZERO);
                bundleItemRespDto.setPrice(price);
            }
            bundleItems.add(bundleItemRespDto);
        }
        return bundleItems;
    }

    @Override
    public List<BundleItemRespDto> queryBundleItem(Long itemId) {
        ItemBundleRelationEo param = new ItemBundleRelationEo();
        param.setItemId(itemId);
        List<ItemBundleRelationEo> itemBundleRelationEos = itemBundleRelationDas.select(param);
        List<BundleItemRespDto> list = Lists.newArrayList();
        // Converts all bundle relations of the item to DTOs.
        CubeBeanUtils.copyCollection(list,itemBundleRelationEos, BundleItemRespDto.class);
        return list;
    }

    @Override
    public List<BundleItemRespDto> queryBundleItem(BundleItemReqDto bundleItemReqDto) {
        ItemBundleRelationEo param = ItemBundleRelationEo.newInstance();
        // The request fields form the example, so only the fields set in it restrict the result.
        DtoHelper.dto2Eo(bundleItemReqDto, param);
        List<ItemBundleRelationEo> itemBundleRelationEos = itemBundleRelationDas.select(param);
        List<BundleItemRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list,itemBundleRelationEos, BundleItemRespDto.class);
        return list;
    }

    @Override
    public ItemRespDto queryByItemCode(String code) {
        ItemEo itemEoSelect = new ItemEo();
        itemEoSelect.setCode(code);
        // Looks up the item with the given code and converts it to a DTO.
        ItemEo itemEo = itemDas.selectOne(itemEoSelect);
        ItemRespDto itemRespDto = new ItemRespDto();
        DtoHelper.eo2Dto(itemEo, itemRespDto);
        return itemRespDto;
    }

    @Override
    public List<ItemRespDto> queryByItemLongCodes(List<String> itemCodes) {
        if (CollectionUtils.isEmpty(itemCodes)) {
            // An empty or null list returns null, not an empty list.
            return null;
        }
        return itemDas.queryByItemLongCodes(itemCodes);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyItem(ItemReqDto itemReqDto) {
        // Without an id the method logs and returns without changes.
        if (itemReqDto.getId() == null) {
            logger.info("商品id为空，不能更新");
            return;
        }
        ItemEo itemEo = new ItemEo();
        DtoHelper.dto2Eo(itemReqDto, itemEo);
        itemEo.setId(itemReqDto.getId());
        itemEo.setOrganizationId(itemReqDto.getOrganizationId());
        // Selective update, so null request fields keep their stored values.
        itemDas.updateSelective(itemEo);

        // When attrs are given, the item's attribute row is deleted and a new one with these attrs
        // is added.
        if (StringUtils.isNotEmpty(itemReqDto.getAttrs())) {
            itemAttributesService.removeByItemId(itemReqDto.getId());
            String attrs = itemReqDto.getAttrs();

            ItemAttributesEo itemAttributesEo = new ItemAttributesEo();
            itemAttributesEo.setItemId(itemReqDto.getId());
            itemAttributesEo.setAttrs(attrs);
            itemAttributesService.addProp(itemAttributesEo);
        }


    }

    @Override
    public List<DirItemRelativeQueryRespDto> queryItemDirRelativeBatch(List<Long> itemIds, List<Long> shopIds, List<Integer> busTypes) {

        // Selects the front directory relations for the given items, shops and business types that
        // are not deleted, with a MyBatis-Plus lambda query. Returns an empty list, not null, when
        // none match.
        List<DirItemRelationEo> list = dirItemRelationDas.getMapper().selectList(new LambdaQueryWrapper<DirItemRelationEo>()
                .in(StdDirItemRelationEo::getItemId, itemIds)
                .in(StdDirItemRelationEo::getShopId, shopIds)
                .in(StdDirItemRelationEo::getBusType, busTypes)
                .eq(BaseEo::getDr, 0)
                .eq(StdDirItemRelationEo::getDirType, "front"));

        if (CollectionUtils.isNotEmpty(list)) {
            List<Long> dirIdList = list.stream().map(StdDirItemRelationEo::getDirId).distinct().collect(Collectors.toList());
            Map<Long, String> dirMap = Maps.newHashMap();
            List<DirEo> dirEoList = dirDas.selectByIds(dirIdList);
            if (CollectionUtils.isNotEmpty(dirEoList)) {
                dirMap = dirEoList.stream().collect(Collectors.toMap(BaseEo::getId, StdDirEo::getName));
            }
            Map<Long, String> finalDirMap = dirMap;
            return list.stream().map(dirItemRelation -> {
                DirItemRelativeQueryRespDto itemDirQueryRespDto = new DirItemRelativeQueryRespDto();
                BeanUtils.copyProperties(dirItemRelation, itemDirQueryRespDto);
                if (finalDirMap.get(dirItemRelation.getDirId()) != null) {
                    itemDirQueryRespDto.setDirName(finalDirMap.get(dirItemRelation.getDirId()));
                }
                return itemDirQueryRespDto;
            }).collect(Collectors.toList());
        }
        return Lists.newArrayList();

    }

    @Override
    public List<ItemSkuRelRespDto> queryItemSkuRelByCodes(List<String> itemCodes) {
        // An empty code list is rejected with an exception.
        if (CollectionUtils.isEmpty(itemCodes)) {
           throw new BizException("商品编码不能为空");
        }
        return itemDas.queryItemSkuRelByCodes(itemCodes);
    }

    @Override
    public List<ItemSkuRelRespDto> queryItemSkuByItemCodes(List<String> itemCodes) {
        // An empty code list is rejected with an exception.
        if (CollectionUtils.isEmpty(itemCodes)) {
            throw new BizException("商品编码不能为空");
         }
         return itemDas.queryItemSkuByItemCodes(itemCodes);
    }

    @Override
    public List<ItemSkuRelRespDto> queryItemSkuBySkuCodes(List<String> skuCodes) {
        // An empty SKU code list is rejected with an exception.
        if (CollectionUtils.isEmpty(skuCodes)) {
            throw new BizException("sku编码不能为空");
         }
         return itemDas.queryItemSkuBySkuCodes(skuCodes);
    }

    /**
     * 查询商品详细信息
     *
     * @param itemDetailReqDto
     * @return ItemDetailRespDto
     */
    @Override
    public List<ItemDetailRespDto> listItemDetail(ItemDetailReqDto itemDetailReqDto) {
        logger.info("查询商品明细信息列表 itemDetailReqDto : {}", itemDetailReqDto);
        // No matching items gives an empty list. The base details are built per item first; SKUs,
        // attributes and media are added below only when fields ask for them.
        List<ItemEo> itemList = itemDas.selectByIds(itemDetailReqDto.getItemIds());
        if (CollectionUtils.isEmpty(itemList)) {
            return Collections.emptyList();
        }

        // 初始化商品明细信息列表
        List<ItemDetailRespDto> itemDetailList = Lists.newArrayList();
        ItemDetailRespDto itemDetailDto = null;
        ItemRespDto itemDto = null;
        // 初始化商品明细信息
        for (ItemEo itemEo : itemList) {

            itemDetailDto = new ItemDetailRespDto();
            // 初始化商品分组属性关联信息
            List<ItemPropRelationRespDto> itemPropRelationRespDtos = propService.queryByItemId(itemEo.getId());
            itemDetailDto.setItemPropRelationRespDtos(itemPropRelationRespDtos);

            // 初始化分组属性信息
            String propGroupInfo = itemEo.getPropGroupInfo();
            if (StringUtils.isNotBlank(propGroupInfo)) {
                List<ItemPropGroupDto> propGroupDtoList = JSON.parseArray(propGroupInfo, ItemPropGroupDto.class);
                itemDetailDto.setPropGroupDtoList(propGroupDtoList);
            }

            // 初始化商品基本信息
            itemDto = new ItemRespDto();
            // Hutool's BeanUtil copies the item fields into the response DTO.
            BeanUtil.copyProperties(itemEo, itemDto);
            // 注意：ItemRespDto 里面的 itemId 字段 是冗余字段
            itemDto.setItemId(itemEo.getId());
            // 将商品基本信息添加到商品明细信息中
            itemDetailDto.setItem(itemDto);

            itemDetailList.add(itemDetailDto);
            itemDetailDto = null;
        }

        // 如果参数为空，则返回商品基本信息列表
        if (CollectionUtils.isEmpty(itemDetailReqDto.getFields())) {
            return itemDetailList;
        }

        // Each field entry is checked by substring, so one entry such as "sku,medias" loads both
        // parts; each setter replaces the lists for all items, so a repeated entry only loads
        // again.
        for (String field : itemDetailReqDto.getFields()) {
            // 筛选SKU信息
            if (field.contains("sku")) {
                setItemSku(itemDetailList, itemDetailReqDto.getItemIds());
            }

            // 筛选商品属性
            if (field.contains("attributes")) {
                setItemAttributes(itemDetailList, itemDetailReqDto.getItemIds());
            }

            // 筛选商品媒体
            if (field.contains("medias")) {
                setItemMedias(itemDetailList, itemDetailReqDto.getItemIds());
            }
        }

        // Directory relations are loaded per item for the requested shop, and the shop directory
        // id and name come from the first relation of type shop.
        for (ItemDetailRespDto respDto : itemDetailList) {
            //多店铺场景
            List<DirsItemsRespDto> dirsItemsRespDtos = dirItemRelationService.queryList(respDto.getItem().getItemId(),itemDetailReqDto.getShopId());
            respDto.setDirsItemsList(dirsItemsRespDtos);
            // Sale channels are split on '-', as in queryItemDetail.
            if(StringUtils.isNotBlank(respDto.getItem().getSaleChannel())){
                respDto.setSaleChannels(Arrays.asList(respDto.getItem().getSaleChannel().split("-")));
            }
            List<Long> shopDirIdList = dirsItemsRespDtos.stream().filter(dirsItemsRespDto -> Objects.equals("shop", dirsItemsRespDto.getDirType())).map(DirsItemsRespDto::getDirId).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(shopDirIdList)){
                DirEo dirEo = DirEo.newInstance();
                dirEo.setId(shopDirIdList.get(0));
                dirEo = dirDas.selectOne(dirEo);
                respDto.setShopDirId(dirEo.getId());
                respDto.setShopDirName(dirEo.getName());
            }
        }
        logger.info("查询商品明细信息返回 ItemDetailRespDto : {}", itemDetailList);
        return itemDetailList;
    }

    /**
     * 处理SKU信息
     *
     * @param itemDetailList
     * @param itemIds
     * @return void
     */
    private void setItemSku(List<ItemDetailRespDto> itemDetailList, List<Long> itemIds) {
        // Loads SKU details for all ids at once and attaches them grouped by item id; items
        // without SKUs get null.
        List<ItemSkuRespDto> skuDtoList = itemSkuService.queryDetailsByItemIds(itemIds);
        Map<Long, List<ItemSkuRespDto>> skuMap = getItemSkuDtoMap(skuDtoList);
        for (ItemDetailRespDto itemDetail : itemDetailList) {
            itemDetail.setItemSkuList(skuMap.get(itemDetail.getItem().getId()));
        }
    }

    /**
     * 处理商品属性
     *
     * @param itemDetailList
     * @param itemIds
     * @return void
     */
    private void setItemAttributes(List<ItemDetailRespDto> itemDetailList, List<Long> itemIds) {
        // Every item gets a fresh list holding its own attribute rows; the nested loop compares
        // each item with every attribute row.
        List<ItemAttributesEo> itemAttributesList = itemAttributesService.queryByItemIds(itemIds);
        ItemAttributesRespDto itemAttributesRespDto = null;
        for (ItemDetailRespDto itemDetail : itemDetailList) {
            itemDetail.setItemAttributesList(Lists.newArrayList());
            for (ItemAttributesEo itemAttribute : itemAttributesList) {
                if (Objects.equals(itemDetail.getItem().getId(), itemAttribute.getItemId())) {
                    // 初始化商品属性值
                    itemAttributesRespDto = new ItemAttributesRespDto();
                    BeanUtil.copyProperties(itemAttribute, itemAttributesRespDto);
                    itemDetail.getItemAttributesList().add(itemAttributesRespDto);
                }
            }
        }
    }

    /**
     * 处理商品媒体
     *
     * @param itemDetailList
     * @param itemIds
     * @return void
     */
    private void setItemMedias(List<ItemDetailRespDto> itemDetailList, List<Long> itemIds) {
        // Every item gets a fresh list holding the media rows of that item, matched by item id
        // with a nested loop.
        List<ItemMediasRespDto> itemMediasList = itemMediasService.queryByItemIds(itemIds);
        for (ItemDetailRespDto itemDetail : itemDetailList) {
            itemDetail.setItemMediasList(Lists.newArrayList());
            for (ItemMediasRespDto itemMedia : itemMediasList) {
                if (Objects.equals(itemDetail.getItem().getId(), itemMedia.getItemId())) {
                    itemDetail.getItemMediasList().add(itemMedia);
                }
            }
        }
    }

}
