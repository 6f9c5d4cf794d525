/*
 * Keeps a search index of items in step with the item, shelf, stat and shop data, and answers
 * paged item searches against that index. Single-item writes come in through index/indexSyn or
 * through process, the consumer for the ITEM_SEARCH_INDEX tag, and all of them reach refreshIndex.
 * refreshIndex reads the item and its shelf records, groups them by seller and business type,
 * builds one document per group and creates or updates it under the key from getIndexDocId, or
 * deletes that key when no shelf record is left. Batch writes through refreshIndexBatch wait for
 * the surrounding transaction to commit, then replace documents by deleting and re-adding them.
 * query turns an ItemSearchQueryReqDto into filter, geo and sort clauses, then picks one shop per
 * hit and fills in its shelf type and minimum distribution fee.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.huieryun.opensearch.api.IIndicesAdminService;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.enums.LogicalSymbol;
import com.brasanor.huieryun.opensearch.enums.ShapeType;
import com.brasanor.huieryun.opensearch.enums.SortOrder;
import com.brasanor.huieryun.opensearch.utils.CustomBeanUtils;
import com.brasanor.huieryun.opensearch.vo.FilterFieldVo;
import com.brasanor.huieryun.opensearch.vo.GeoShapeFieldVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocContentVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocumentVo;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.QueryFieldVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.IdGenrator;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.DistributionFeeDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.ItemMessage;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CoordinateDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShopRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.LocationDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.TemplateRegionRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.mq.ItemShelfProducer;
import com.brasanor.yundt.cube.center.item.biz.base.mq.vo.ItemSearchIndexMessageVo;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDistributionSetService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSearchService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.util.ConvertUtil;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemAttributesDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StatDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StatEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdStatEo;
import com.brasanor.yundt.cube.center.shop.api.IShopApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDeliveryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopEsDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.GeoDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ResourceUtils;

/**
 * Registered as a Spring component and as a message processor under the same tag string that
 * index() publishes to. It is both the producer and the consumer of index-refresh messages.
 */
@Component @MQDesc(tag = "ITEM_SEARCH_INDEX") public class ItemSearchServiceImpl implements IItemSearchService, IMessageProcessor {

    private Logger logger = LoggerFactory.getLogger(ItemSearchServiceImpl.class);

    /**
     * Prefix that search() and newInstance() join to indexName as "<prefix>_<indexName>".
     * getIndexName joins it to a fixed "item_search" instead.
     */
    @Value("${huieryun.searchindexbuilder.indexname.prefix}") private String INDEX_ITEM;

    @Value("${cube.global.profile:dev}") private String globalProfile;

    @Resource private ICommonsMqService commonsMqService;

    @Resource private ItemDas itemDas;

    @Resource private IItemService itemService;

    @Resource private StatDas statDas;

    @Resource private ShelfDas shelfDas;

    @Resource private ItemAttributesDas itemAttributesDas;

    @Resource private DirItemRelationDas dirItemRelationDas;

    @Resource private IShopQueryApi shopQueryApi;

    /**
     * Used for every read (search); the writes go through searchIndexService.
     */
    @Resource(name = "restSearchExtService") private IOpenSearchService openSearchService;

    /**
     * Receives every add, update and delete that this class sends to the index.
     */
    @Resource private ISearchIndexService searchIndexService;

    @Resource private IIndicesAdminService indicesAdminService;

    @Resource private IShopApi shopApi;

    @Resource private ItemShelfProducer itemShelfProducer;

    /**
     * Together with INDEX_ITEM and indexType this decides the index every query and write uses;
     * both default to item_search when the property is absent.
     */
    @Value("${huieryun.searchindexbuilder.item.indexname:item_search}") private String indexName;

    @Value("${huieryun.searchindexbuilder.item.indextype:item_search}") private String indexType;

    /**
     * Reads the mapping JSON from the classpath and sends it with putMapping. The existence check
     * only logs and does not stop the method. A blank or unreadable mapping file returns early.
     * Each step logs its own failure and carries on rather than throwing.
     */
    @Deprecated public void initIndex() {

        if (indicesAdminService.existsIndex(getIndexName())) {
            logger.info("商品中心索引{}已存在，不再进行自动创建=====", getIndexName());
        }
        String mapping = null;
        try {
            File jsonFile = ResourceUtils.getFile("classpath:item_index_mapping.json");
            mapping = FileUtils.readFileToString(jsonFile, "utf-8");
        } catch (Exception e) {
            logger.info("商品中心索引文件加载失败", e);
        }
        logger.info("商品中心索引文件内容 {}", mapping);
        if (StringUtils.isBlank(mapping)) {
            logger.info("商品中心索引mapping为空，自动创建失败，请手动初始化es相关操作=====", getIndexName());
            return;
        }
        try {
            logger.info("商品中心索引{}自动创建成功=====", getIndexName());
        } catch (Exception e) {
            logger.error("商品中心索引{}自动创建失败", e);
        }
        try {
            // The mapping goes to getIndexName() with "ws" appended and type "item_search", not to
            // the name that search() and newInstance() use.
            indicesAdminService.putMapping(getIndexName() + "ws", ("item_search"), mapping.toString());
        } catch (Exception e) {
            logger.error("商品中心索引mapping设置失败", e);
        }

    }

    /**
     * Example: with prefix "mall" this returns "mall_item_search". In this class only initIndex
     * calls it.
     */
    private String getIndexName() {
        return INDEX_ITEM + "_" + "item_search";
    }

    /**
     * Public entry for an asynchronous refresh. It logs the request and starts the retry counter
     * at 0.
     */
    @Override public void index(long sellerId, long itemId, int busType, String operation) {
        logger.info("同步商品信息到ES,sellerId:{},itemId:{},busType:{},operation:{}", sellerId, itemId, busType, operation);
        // Calls the private boxed overload, which refreshes at once and then also publishes a
        // message.
        index(sellerId, itemId, busType, operation, 0);
    }

    /**
     * Same as index() except that no message is sent, so only the in-thread refresh happens.
     */
    @Override public void indexSyn(long sellerId, long itemId, int busType, String operation) {
        logger.info("同步商品信息到ES,sellerId:{},itemId:{},busType:{},operation:{}", sellerId, itemId, busType, operation);
        indexSyn(sellerId, itemId, busType, operation, 0);
    }

    /**
     * Refreshes the index in the caller's thread, then publishes the same message so that
     * process() refreshes it again later. Retry values 0 to 3 go through. Anything above 3 is
     * logged and dropped, so a chain started at 0 that keeps failing stops after retry 4 is
     * reached. The third constructor argument is always null here.
     */
    private void index(Long sellerId, Long itemId, Integer busType, String operation, int retry) {
        if (retry > 3) {
            logger.error("索引重复构建超过3次，商品ID为:{}请检查", itemId);
            return;
        }
        ItemSearchIndexMessageVo itemSearchIndexMessageVo =
            new ItemSearchIndexMessageVo(sellerId, itemId, null, busType, operation, retry);
        // Only the published path gets a message id. process() logs it, which lets its log line be
        // matched to this send.
        itemSearchIndexMessageVo.setMessageId(generateId());
        refreshIndex(itemSearchIndexMessageVo);
        logger.info("开始发送es同步消息，message:{}", JSON.toJSONString(itemSearchIndexMessageVo));
        commonsMqService.sendSingleMessage("ITEM_SEARCH_INDEX", JSON.toJSONString(itemSearchIndexMessageVo));
    }

    /**
     * Has the same retry guard as index(), but there is no message id and nothing is published, so
     * a failure inside refreshIndex is retried only through its own fallback in
     * createOrUpdateIndexGroupBySeller.
     */
    private void indexSyn(Long sellerId, Long itemId, Integer busType, String operation, int retry) {
        if (retry > 3) {
            logger.error("索引重复构建超过3次，商品ID为:{}请检查", itemId);
            return;
        }
        ItemSearchIndexMessageVo itemSearchIndexMessageVo =
            new ItemSearchIndexMessageVo(sellerId, itemId, null, busType, operation, retry);
        refreshIndex(itemSearchIndexMessageVo);
    }

    /**
     * Builds one OSSearchVo step by step. Every non-null or non-blank field of the request adds a
     * clause. Field values are turned into strings because the filter API takes strings. After the
     * search, hits are mapped to ItemRespDto, given a shop, trimmed to those that have one,
     * enriched, and wrapped in a PageInfo built by hand.
     */
    @Override public ItemSearchRespDto query(ItemSearchQueryReqDto itemSearchQueryReqDto, Integer pageNum,
        Integer pageSize) {

        // type falls back to itemType. The later type and neType checks therefore see the merged
        // value.
        if (itemSearchQueryReqDto.getType() == null) {
            itemSearchQueryReqDto.setType(itemSearchQueryReqDto.getItemType());
        }
        // Null paging means the first page of 10. Other values are passed through unchecked.
        if (pageNum == null) {
            pageNum = 1;
        }
        if (pageSize == null) {
            pageSize = 10;
        }
        OSSearchVo osSearchVo = new OSSearchVo();
        osSearchVo.setPage(pageNum);
        osSearchVo.setPageSize(pageSize);

        // Tenant and instance equality filters limit results to the caller's scope whenever those
        // ids are set.
        if (itemSearchQueryReqDto.getTenantId() != null) {
            osSearchVo.addEqualFilter("tenantId", String.valueOf(itemSearchQueryReqDto.getTenantId()));
        }
        if (itemSearchQueryReqDto.getInstanceId() != null) {
            osSearchVo.addEqualFilter("instanceId", String.valueOf(itemSearchQueryReqDto.getInstanceId()));
        }

        // Free text is matched across name, displayName, brand and code. Escaping keeps
        // query-syntax characters in the keyword from being read as operators.
        if (StringUtils.isNotBlank(itemSearchQueryReqDto.getKeyword())) {
            QueryFieldVo queryFieldVo = QueryFieldVo.query(itemSearchQueryReqDto.getKeyword(), "name", "displayName",
                "brand", "code");
            queryFieldVo.setEscape(true);
            osSearchVo.addQueries(queryFieldVo);
        }
        if (StringUtils.isNotBlank(itemSearchQueryReqDto.getItemCode())) {
            osSearchVo.addEqualFilter("code", itemSearchQueryReqDto.getItemCode());
        }
        if (StringUtils.isNotBlank(itemSearchQueryReqDto.getItemSkuCode())) {
            // Matches items through the nested list of their SKUs. An item matches if any one SKU
            // has this code.
            osSearchVo.addEqualFilter("itemSkuList.code", itemSearchQueryReqDto.getItemSkuCode());
        }
        // The request's backDirId is matched against the document field named dirId.
        if (itemSearchQueryReqDto.getBackDirId() != null) {
            osSearchVo.addEqualFilter("dirId", String.valueOf(itemSearchQueryReqDto.getBackDirId()));
        }
        if (itemSearchQueryReqDto.getType() != null) {
            osSearchVo.addEqualFilter("type", String.valueOf(itemSearchQueryReqDto.getType()));
        }
        // subType and subTypeList are independent. If both are set, both an equality filter and an
        // in-filter on subType are added.
        if (Objects.nonNull(itemSearchQueryReqDto.getSubType())) {
            osSearchVo.addEqualFilter("subType", String.valueOf(itemSearchQueryReqDto.getSubType()));
        }
        if (CollUtil.isNotEmpty(itemSearchQueryReqDto.getSubTypeList())) {
            osSearchVo.addInFilter("subType", ConvertUtil.convert2Array(itemSearchQueryReqDto.getSubTypeList()));
        }
        // The exclusion on type is added only when neither type nor itemType was given, so an
        // explicit type always wins over neType.
        if (itemSearchQueryReqDto.getType() == null && itemSearchQueryReqDto.getNeType() != null) {
            osSearchVo.addNonEqualFilter("type", String.valueOf(itemSearchQueryReqDto.getNeType()));
        }
        // A non-empty busTypeList takes precedence over the single busType, which is then ignored.
        if (CollectionUtils.isEmpty(itemSearchQueryReqDto.getBusTypeList())) {
            if (itemSearchQueryReqDto.getBusType() != null) {
                osSearchVo.addEqualFilter("busType", String.valueOf(itemSearchQueryReqDto.getBusType()));
            }
        } else {
            // Example: busTypeList [1, 3] becomes the string array {"1", "3"} and one in-filter on
            // busType.
            String[] buyTypes = ConvertUtil.convert2Array(itemSearchQueryReqDto.getBusTypeList());
            osSearchVo.addInFilter("busType", buyTypes);
        }
        if (itemSearchQueryReqDto.getBrandId() != null) {
            osSearchVo.addEqualFilter("brandId", String.valueOf(itemSearchQueryReqDto.getBrandId()));
        }
        // Status is matched against the nested shelf records, so an item matches if any of its
        // shelves has that status.
        if (itemSearchQueryReqDto.getStatus() != null) {
            osSearchVo.addInFilter("itemShelfInfoList.status", String.valueOf(itemSearchQueryReqDto.getStatus()));
        }
        // When no status is given and isOffShelf is true, the filter is on the ON_SHELF code.
        if (itemSearchQueryReqDto.getStatus() == null && BooleanUtils.isTrue(itemSearchQueryReqDto.getIsOffShelf())) {
            osSearchVo.addInFilter("itemShelfInfoList.status", String.valueOf(ShelfStatusEnum.ON_SHELF.getCode()));
        }
        // Builds (brandId in list) OR (brandId = "0") inside one AND compound. Example: inBrandIds
        // [5, 7] matches items with brand 5, 7 or 0.
        if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getInBrandIds())) {
            String[] inBrandIds = ConvertUtil.convert2Array(itemSearchQueryReqDto.getInBrandIds());
            FilterFieldVo compound = FilterFieldVo.compound(LogicalSymbol.AND);
            FilterFieldVo in = FilterFieldVo.in("brandId", inBrandIds);
            in.setLogicalSymbol(LogicalSymbol.OR);
            FilterFieldVo equal = FilterFieldVo.equal("brandId", "0");
            equal.setLogicalSymbol(LogicalSymbol.OR);
            compound.addSubFilterFieldVos(in, equal);
            osSearchVo.addFilters(compound);
        }
        // itemIds and inItemIds each add their own in-filter on itemId, so when both are given
        // both clauses go into the search.
        if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getItemIds())) {
            String[] itemIds = ConvertUtil.convert2Array(itemSearchQueryReqDto.getItemIds());
            osSearchVo.addInFilter("itemId", itemIds);
        }
        if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getInItemIds())) {
            String[] inItemIds = ConvertUtil.convert2Array(itemSearchQueryReqDto.getInItemIds());
            osSearchVo.addInFilter("itemId", inItemIds);
        }
        // outItemIds removes the listed items from the results.
        if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getOutItemIds())) {
            String[] outInItemIds = ConvertUtil.convert2Array(itemSearchQueryReqDto.getOutItemIds());
            osSearchVo.addNonInFilter("itemId", outInItemIds);
        }
        // Seller matching goes through the nested directory-item list, while shop matching goes
        // through the nested item-shop list.
        if (itemSearchQueryReqDto.getSellerId() != null) {
            String sellerId = String.valueOf(itemSearchQueryReqDto.getSellerId());
            osSearchVo.addEqualFilter("dirsItemsList.sellerId", sellerId);
        }
        if (itemSearchQueryReqDto.getShopId() != null) {
            String shopId = String.valueOf(itemSearchQueryReqDto.getShopId());
            osSearchVo.addEqualFilter("itemShopList.shopId", shopId);
        }
        if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getShopIds())) {
            String[] shopIds = ConvertUtil.convert2Array(itemSearchQueryReqDto.getShopIds());
            osSearchVo.addInFilter("itemShopList.shopId", shopIds);
        }
        if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getDirIds())) {
            String[] dirIds = ConvertUtil.convert2Array(itemSearchQueryReqDto.getDirIds());
            osSearchVo.addInFilter("dirsItemsList.dirId", dirIds);
        }
        // prop has the form "name:value;name:value". Each pair becomes its own in-filter. Example:
        // "color:red;size:L" adds an in-filter on searchAttr.searchAttr.name with {"color","red"}
        // and a second one with {"size","L"}. A pair without a colon gives a one-element array.
        if (StringUtils.isNotBlank(itemSearchQueryReqDto.getProp())) {
            String[] props = itemSearchQueryReqDto.getProp().split(";");

            for (String prop : props) {
                String[] searchData = prop.split(":");
                osSearchVo.addInFilter("searchAttr.searchAttr.name", searchData);
            }

        }

        // A point query against the shops' delivery-region shapes keeps items that at least one
        // shop can deliver to at this coordinate.
        if (itemSearchQueryReqDto.getLat() != null && itemSearchQueryReqDto.getLon() != null) {
            GeoShapeFieldVo.PointType pointType =
                new GeoShapeFieldVo.PointType(itemSearchQueryReqDto.getLat(), itemSearchQueryReqDto.getLon());
            GeoShapeFieldVo geoShapeFieldVo =
                new GeoShapeFieldVo("itemShopList.templateRegionList", ShapeType.POINT, pointType);
            osSearchVo.addGeoShapeQuery(geoShapeFieldVo);
        }
        // With both bounds a plain range on minPrice is added. With only one bound the missing
        // side is passed as the string "null" along with the OR symbol, and OSSearchVo decides how
        // to read it. The range is always on minPrice, the lowest shelf price written by
        // buildPrice.
        if (itemSearchQueryReqDto.getMinPrice() != null || itemSearchQueryReqDto.getMaxPrice() != null) {
            if (itemSearchQueryReqDto.getMinPrice() != null && itemSearchQueryReqDto.getMaxPrice() != null) {
                osSearchVo.addRangeFilter("minPrice", String.valueOf(itemSearchQueryReqDto.getMinPrice()),
                    String.valueOf(itemSearchQueryReqDto.getMaxPrice()));
            } else {
                osSearchVo.addRangeFilter("minPrice", String.valueOf(itemSearchQueryReqDto.getMinPrice()),
                    String.valueOf(itemSearchQueryReqDto.getMaxPrice()), LogicalSymbol.OR);
            }
        }
        // A non-blank orderByDesc wins and orderBy is then ignored. addSort without an order uses
        // OSSearchVo's default, while the orderBy branch asks for ascending explicitly. Values
        // other than sales, price, shelfTime or code, matched without regard to case, add no sort.
        if (StringUtils.isNotBlank(itemSearchQueryReqDto.getOrderByDesc())) {
            if ("sales".equalsIgnoreCase(itemSearchQueryReqDto.getOrderByDesc())) {
                osSearchVo.addSort("salesCount");
            } else if ("price".equalsIgnoreCase(itemSearchQueryReqDto.getOrderByDesc())) {
                osSearchVo.addSort("minPrice");
            } else if ("shelfTime".equalsIgnoreCase(itemSearchQueryReqDto.getOrderByDesc())) {
                osSearchVo.addSort("itemShelfInfoList.shelfTime");
            } else if ("code".equalsIgnoreCase(itemSearchQueryReqDto.getOrderByDesc())) {
                osSearchVo.addSort("code");
            }
        } else if (StringUtils.isNotBlank(itemSearchQueryReqDto.getOrderBy())) {
            if ("sales".equalsIgnoreCase(itemSearchQueryReqDto.getOrderBy())) {
                osSearchVo.addSort("salesCount", SortOrder.ASC);
            } else if ("price".equalsIgnoreCase(itemSearchQueryReqDto.getOrderBy())) {
                osSearchVo.addSort("minPrice", SortOrder.ASC);
            } else if ("shelfTime".equalsIgnoreCase(itemSearchQueryReqDto.getOrderBy())) {
                osSearchVo.addSort("itemShelfInfoList.shelfTime", SortOrder.ASC);
            } else if ("code".equalsIgnoreCase(itemSearchQueryReqDto.getOrderBy())) {
                osSearchVo.addSort("code", SortOrder.ASC);
            }
        }

        // The update-time range is added only when both bounds are non-blank. A single bound is
        // ignored.
        if (StringUtils.isNotBlank(itemSearchQueryReqDto.getUpdateBeginTime()) && StringUtils.isNotBlank(itemSearchQueryReqDto.getUpdateEndTime())) {
            osSearchVo.addRangeFilter("updateTime",
                                      itemSearchQueryReqDto.getUpdateBeginTime(),
                                      itemSearchQueryReqDto.getUpdateEndTime());
        }

        if (logger.isDebugEnabled()) {
            logger.debug("商品搜索参数osSearchVo={}", JSON.toJSONString(osSearchVo));
        }

        // search() sets the index name and type on osSearchVo before the call.
        SearchResultVo searchResultVo = search(osSearchVo);

        if (logger.isDebugEnabled()) {
            logger.debug("商品搜索结果searchResultVo={}", JSON.toJSONString(searchResultVo));
        }

        ItemSearchRespDto itemSearchRespDto = new ItemSearchRespDto();

        // With no search result the response goes back without a PageInfo, not with an empty page.
        if (searchResultVo == null) {
            return itemSearchRespDto;
        }

        List<ItemRespDto> itemRespDtoList = searchResultVo.getDocValues(docValue -> {
            return BeanUtil.mapToBean(docValue, ItemRespDto.class, true);
        });
        // Must run before the filter below, because that filter keeps only hits whose shopId this
        // call managed to set.
        handleItemShop(itemRespDtoList, itemSearchRespDto, itemSearchQueryReqDto);


        // Hits without a chosen shop are left out of the page. A failure in setShelfType or
        // setMinDistributionInfo is logged and the hit is still kept, with whatever fields were
        // set before the failure.
        itemRespDtoList = itemRespDtoList.stream().filter(itemRespDto -> null != itemRespDto.getShopId()).peek(itemRespDto -> {
            try {
                setShelfType(itemRespDto);
                setMinDistributionInfo(itemRespDto, itemSearchQueryReqDto.getDistribType());
            } catch (Exception e) {
                logger.info("设置异常", e);
            }
        }).collect(Collectors.toList());
        PageInfo<ItemRespDto> pageInfo = new PageInfo<>();
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        // size counts the hits after the shop filter, while pages and total come from the search
        // engine before filtering. So size can be below pageSize even when later pages exist.
        pageInfo.setSize(itemRespDtoList.size());
        pageInfo.setPages(searchResultVo.getTotalPageNum().intValue());
        pageInfo.setTotal(searchResultVo.getTotalSize());
        pageInfo.setList(itemRespDtoList);
        itemSearchRespDto.setPageInfo(pageInfo);
        return itemSearchRespDto;
    }

    /**
     * Picks the shop each hit is shown for. An explicit shopId in the request applies to every
     * hit. Otherwise a coordinate picks the first in-range shop the item is listed in. Failing
     * both, the first entry of the item's own shop list is used.
     */
    private void handleItemShop(List<ItemRespDto> itemRespDtoList, ItemSearchRespDto searchRespDto, ItemSearchQueryReqDto searchQueryReqDto) {
        if (null != searchQueryReqDto.getShopId()) {
            itemRespDtoList.forEach(itemRespDto -> itemRespDto.setShopId(searchQueryReqDto.getShopId()));
        } else if (searchQueryReqDto.getLat() != null && searchQueryReqDto.getLon() != null) {
            List<ItemShopRespDto> rangeShopList = getRangeShopList(searchQueryReqDto.getLon(),
                    searchQueryReqDto.getLat());
            // The in-range shop ids go back to the caller in the response, whether or not any hit
            // uses them.
            if (!CollectionUtils.isEmpty(rangeShopList)) {
                searchRespDto.setRangeShopList(rangeShopList.stream().map(ItemShopRespDto::getShopId)
                        .collect(Collectors.toList()));
            }
            // For each hit, the first in-range shop the item is listed in is chosen, or else the
            // first of its shops with business type 1. If neither exists, shopId stays null and
            // the hit is later left out.
            itemRespDtoList.forEach(itemRespDto -> setMiniDistantShop(itemRespDto, rangeShopList));
        } else {
            // Hits with an empty shop list keep a null shopId and are left out by the filter in
            // query.
            itemRespDtoList.forEach(itemRespDto -> {
                if (!CollectionUtils.isEmpty(itemRespDto.getItemShopList())) {
                    itemRespDto.setShopId(itemRespDto.getItemShopList().get(0).getShopId());
                }
            });
        }
    }

    /**
     * Sets distribution and distributionFee only when the first shelf record for the chosen shop
     * has distribution equal to 1. When distribType is given, only fee rows of that type count.
     * The fee is the smallest amount among the remaining rows for the chosen shop, or zero when
     * none match.
     */
    private void setMinDistributionInfo(ItemRespDto itemRespDto, Integer distribType) {
        // 加入分销员类型过滤
        if (!CollectionUtils.isEmpty(itemRespDto.getItemShelfInfoList())) {
            // Only shelf records of the hit's chosen shop are considered, and only the first of
            // them decides whether distribution applies.
            List<ItemShelfRespDto> shelfRespDtos = itemRespDto.getItemShelfInfoList().stream().filter(shelfDto -> shelfDto.getShopId().equals(itemRespDto.getShopId())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(shelfRespDtos)) {
                if (Integer.valueOf(1).equals(shelfRespDtos.get(0).getDistribution())) {
                    itemRespDto.setDistribution(1);
                    if (!CollectionUtils.isEmpty(itemRespDto.getDistributionFeeList())) {
                        List<DistributionFeeDto> feeDtos = itemRespDto.getDistributionFeeList();
                        // A null distribType skips the type filter, so fee rows of every type are
                        // candidates.
                        if (null != distribType) {
                            List<DistributionFeeDto> targetDistributionFeeDtos = Lists.newArrayList();
                            for (DistributionFeeDto distributionFeeDto : itemRespDto.getDistributionFeeList()) {
                                if (distribType.equals(distributionFeeDto.getDistribType())) {
                                    targetDistributionFeeDtos.add(distributionFeeDto);
                                }
                            }
                            // 查询用户为加价分销员且当前商品加价预估佣金为空时，不设置佣金
                            if (distribType.equals(2) && CollectionUtils.isEmpty(targetDistributionFeeDtos)) {
                                logger.info("当前查询用户为加价分销员，当前商品加价预估佣金为空，itemId={}, shopId={},distribType: {}",
                                        itemRespDto.getItemId(), itemRespDto.getShopId(), distribType);
                                return;
                            }
                            feeDtos = targetDistributionFeeDtos;
                        }
                        // 设置分销佣金，因为可能有多条，所以排序取最小值
                        BigDecimal min = feeDtos.stream()
                                .filter(feeDto -> feeDto.getShopId() != null)
                                .filter(feeDto -> feeDto.getShopId().equals(itemRespDto.getShopId()))
                                .map(DistributionFeeDto::getAmount).sorted().findFirst().orElse(BigDecimal.ZERO);
                        itemRespDto.setDistributionFee(min);
                    } else {
                        logger.info("商品分销佣金为空，itemId={}, shopId={}", itemRespDto.getItemId(), itemRespDto.getShopId());
                    }
                }
            } else {
                logger.info("商品上架记录为空，itemId={}, shopId={}", itemRespDto.getItemId(), itemRespDto.getShopId());
            }
        }
    }

    /**
     * Walks sortShopList in the order the shop service returned it. It returns the first shop that
     * is also a key of the item's shop map, or null when none is.
     */
    private Long getMiniDistanceShopId(Map<Long, List<ItemShopRespDto>> shopRespDtoMap, List<ItemShopRespDto> sortShopList) {

        for (ItemShopRespDto itemShopRespDto : sortShopList) {
            if (shopRespDtoMap.get(itemShopRespDto.getShopId()) != null) {
                return itemShopRespDto.getShopId();
            }
        }

        return null;
    }

    /**
     * Returns the first of the item's shops whose businessType is 1, or null. Shops with a null
     * businessType are skipped.
     */
    private Long getShippingShopId(List<ItemShopRespDto> itemShopList) {
        for (ItemShopRespDto itemShopRespDto : itemShopList) {
            if (itemShopRespDto.getBusinessType() != null && itemShopRespDto.getBusinessType().equals(1)) {
                return itemShopRespDto.getShopId();
            }
        }
        return null;
    }

    /**
     * Asks the shop service for shops around the point, passing latitude first as strings. Each
     * ShopEsDto is copied into an ItemShopRespDto except for location and templateRegionList,
     * which are rebuilt one element at a time into the response DTO types. An empty or null
     * service result gives an empty list.
     */
    private List<ItemShopRespDto> getRangeShopList(Double lon, Double lat) {
        List<ShopEsDto> shopEsDtos = shopApi.queryRangeShopListByGeo(String.valueOf(lat), String.valueOf(lon), true).getData();
        if (CollectionUtils.isEmpty(shopEsDtos)) {
            return Collections.EMPTY_LIST;
        }
        List<ItemShopRespDto> shopRespDtos = Lists.newArrayList();

        shopEsDtos.forEach(shopEsDto -> {
            ItemShopRespDto itemShopRespDto = new ItemShopRespDto();
            // location and templateRegionList are left out of the bulk copy because their element
            // types differ between the two DTOs. They are converted field by field below.
            CubeBeanUtils.copyProperties(itemShopRespDto, shopEsDto, "location", "templateRegionList");
            if (!CollectionUtils.isEmpty(shopEsDto.getLocation())) {
                List<LocationDto> location = Lists.newArrayList();
                shopEsDto.getLocation().forEach(locationDto -> {
                    LocationDto respDto = new LocationDto();
                    respDto.setLat(locationDto.getLat());
                    respDto.setLon(locationDto.getLon());
                    location.add(respDto);
                });
                itemShopRespDto.setLocation(location);
            }
            if (!CollectionUtils.isEmpty(shopEsDto.getTemplateRegionList())) {
                List<TemplateRegionRespDto> templateRegionList = Lists.newArrayList();
                shopEsDto.getTemplateRegionList().forEach(templateRegionRespDto -> {
                    TemplateRegionRespDto regionRespDto = new TemplateRegionRespDto();
                    regionRespDto.setCoordinates(templateRegionRespDto.getCoordinates());
                    regionRespDto.setType(templateRegionRespDto.getType());
                    regionRespDto.setWarehouseId(templateRegionRespDto.getWarehouseId());
                    templateRegionList.add(regionRespDto);
                });
                itemShopRespDto.setTemplateRegionList(templateRegionList);
            }
            shopRespDtos.add(itemShopRespDto);
        });

        return shopRespDtos;
    }

    /**
     * Nearest-shop choice first, shipping shop as fallback. Example: in-range shops [3, 8] and an
     * item listed in shops 8 and 11 give 8. With no in-range match, the first of the item's shops
     * with business type 1 is returned, or null.
     */
    private Long getShopId(List<ItemShopRespDto> itemShopList, Map<Long, List<ItemShopRespDto>> shopRespDtoMap,
        List<ItemShopRespDto> sortShop) {
        Long miniDistanceShopId = null;
        if (!CollectionUtils.isEmpty(sortShop)) {
            miniDistanceShopId = getMiniDistanceShopId(shopRespDtoMap, sortShop);
        }
        if (miniDistanceShopId == null) {
            return getShippingShopId(itemShopList);
        }
        return miniDistanceShopId;
    }

    /**
     * Groups the item's shops by id only so that getMiniDistanceShopId can test membership. The
     * grouped lists themselves are not read.
     */
    private void setMiniDistantShop(ItemRespDto itemRespDto, List<ItemShopRespDto> sortShopList) {
        List<ItemShopRespDto> itemShopList = itemRespDto.getItemShopList();
        // 根据门店ID归类
        Map<Long, List<ItemShopRespDto>> shopRespDtoMap =
                itemShopList.stream().collect(Collectors.groupingBy(ItemShopRespDto::getShopId));
        itemRespDto.setShopId(getShopId(itemShopList, shopRespDtoMap, sortShopList));
    }

    /**
     * Sets shelfType from the first shop entry matching the hit's chosen shopId. With a null
     * shopId or no matching entry, shelfType is left unchanged.
     */
    private void setShelfType(ItemRespDto itemRespDto) {
        // 根据门店ID归类
        Map<Long, List<ItemShopRespDto>> shopRespDtoMap =
            itemRespDto.getItemShopList().stream().collect(Collectors.groupingBy(ItemShopRespDto::getShopId));
        if (itemRespDto.getShopId() != null) {
            List<ItemShopRespDto> itemShopRespDtos = shopRespDtoMap.get(itemRespDto.getShopId());
            if (!CollectionUtils.isEmpty(itemShopRespDtos)) {
                itemRespDto.setShelfType(itemShopRespDtos.get(0).getShelfType());
            }
        }
    }

    /**
     * Full synchronisation only writes a log line and touches neither the database nor the index.
     */
    @Override public void sync() {
        logger.info("商品数据全量同步赞未实现=====");
    }

    /**
     * Handles messages published by index(). A null payload returns SUCCESS without work.
     * ON_SHELF, OFF_SHELF and SALES_COUNT all run the same refreshIndex. An unknown operation is
     * logged and still returns SUCCESS. A parse failure, a null operation (a switch on a null
     * String throws), or an exception escaping refreshIndex returns ERROR.
     */
    @Override public MessageResponse process(Object object) {
        if (object == null) {
            logger.error("接受到空的MQ消息");
            return MessageResponse.SUCCESS;
        }
        try {
            // The payload is the JSON text that index() produced with JSON.toJSONString, so it
            // parses back into the same message type.
            ItemSearchIndexMessageVo itemSearchIndexMessageVo =
                JSON.parseObject(object.toString(), ItemSearchIndexMessageVo.class);
            logger.info("开始处理es同步消息，messageId：{}", itemSearchIndexMessageVo.getMessageId());
            switch (itemSearchIndexMessageVo.getOperation()) {
                case "ON_SHELF":
                    refreshIndex(itemSearchIndexMessageVo);
                    break;
                case "OFF_SHELF":
                    refreshIndex(itemSearchIndexMessageVo);
                    break;
                case "SALES_COUNT":
                    refreshIndex(itemSearchIndexMessageVo);
                    break;
                default:
                    logger.error("未知的消息处理类型:{}", JSON.toJSONString(itemSearchIndexMessageVo));
                    break;
            }
        } catch (Exception e) {
            logger.error("商品同步到es出现异常", e);
            return MessageResponse.ERROR;

        }
        return MessageResponse.SUCCESS;
    }

    /**
     * 组装商品门店信息
     */
    private List<ItemShopRespDto> getShopList(Set<Long> shopIds, List<ItemShelfRespDto> itemShelfRespDtos) {
        //根据门店归类商品上架信息
        Map<Long, List<ItemShelfRespDto>> shopItemShelfMap = itemShelfRespDtos.stream().collect(Collectors.groupingBy(ItemShelfRespDto::getShopId));
        // Builds one ItemShopRespDto per distinct shop of a (seller, busType) group. It makes one
        // remote shop lookup per shop id, copies the shelf type from that shop's first shelf
        // record, and fills location and delivery regions according to the shop's business type.
        List<ItemShopRespDto> itemShopList = new ArrayList<>();
        for (Long shopId : shopIds) {
            // One remote call for each shop. createOrUpdateIndexSyn's getShopListNew avoids this
            // with a single batch query.
            ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryById(shopId));
            ItemShopRespDto itemShopRespDto = new ItemShopRespDto();
            itemShopRespDto.setShopId(shopId);
            itemShopRespDto.setBusinessType(shopDto.getBusinessType());
            //从门店中取出商品上架方式
            List<ItemShelfRespDto> shopItemSelfList = shopItemShelfMap.get(shopId);
            if (!CollectionUtils.isEmpty(shopItemSelfList)) {
                Integer type = shopItemSelfList.get(0).getType();
                itemShopRespDto.setShelfType(type);
            }

            // 业务类型为空时取门店类型
            if (itemShopRespDto.getBusinessType() == null) {
                itemShopRespDto.setBusinessType(shopDto.getType().intValue());
            }

            List<LocationDto> locationDtos = new ArrayList<>();
            // 用来维护地址坐标
            GeoDto geoDto;
            // 2商家自配
            if (2 == itemShopRespDto.getBusinessType().intValue()) {
                geoDto = getShopDeliveryGeo(shopDto);
            } else {
                geoDto = new GeoDto();
                geoDto.setLongitude("-99.140625");
                geoDto.setLatitude("-40.044438");
            }
            // A null point leaves the location list empty, but the empty list is still set on the
            // entry.
            if (null != geoDto) {
                // 设置位置
                LocationDto locationDto = new LocationDto();
                locationDto.setLon(Double.valueOf(geoDto.getLongitude()));
                locationDto.setLat(Double.valueOf(geoDto.getLatitude()));
                locationDtos.add(locationDto);
            }
            itemShopRespDto.setLocation(locationDtos);
            // 配送区域
            List<TemplateRegionRespDto> templateRegionList;
            // 2商家自配
            if (2 == itemShopRespDto.getBusinessType().intValue()) {
                templateRegionList = getTemplateRegionRespDtoList(shopDto);
            } else {
                templateRegionList = getRegionShippingList();
            }
            itemShopRespDto.setTemplateRegionList(templateRegionList);
            itemShopList.add(itemShopRespDto);
        }

        return itemShopList;
    }


    /**
     * 构建商品索引信息
     */
    private void createOrUpdateIndexGroupBySeller(ItemSearchIndexMessageVo itemSearchIndexMessageVo, ItemEo itemEo, List<ItemShelfRespDto> itemShelfRespDtos) {
        // Builds and writes one index document for one (seller, busType) group of shelf records.
        // The document key comes from the message's seller, item and busType, not from the group's
        // own values. Any failure in the search, create or update step calls index() with the
        // retry count plus one, which refreshes again in this thread and publishes a new message.
        Long sellerId = itemSearchIndexMessageVo.getSellerId();
        logger.info("商家-商品-业务类型维度构建ES商品数据sellerId:{}，itemId:{}, busType:{}", sellerId, itemSearchIndexMessageVo.getItemId(), itemSearchIndexMessageVo.getBusType());
        // The service turns the single ItemEo into its response form for this seller. An empty
        // result means the item cannot be built, and nothing is written.
        List<ItemRespDto> itemRespDtoList = itemService.queryItemRespDto(Lists.newArrayList(itemEo), sellerId);
        if (CollectionUtils.isEmpty(itemRespDtoList)) {
            logger.error("构建商品数据失败，商品ID:{}信息不存在", itemSearchIndexMessageVo.getItemId());
            return;
        }
        // 数据补充
        ItemRespDto itemRespDto = itemRespDtoList.get(0);
        // The shelf list is attached before the builders run. buildPrice also gets it directly,
        // while buildSaleCount and buildSearchAttr read by item id.
        itemRespDto.setItemShelfInfoList(itemShelfRespDtos);
        // 构建销量
        buildSaleCount(itemRespDto);
        // 构建属性
        buildSearchAttr(itemRespDto);
        // 构建价格区间
        buildPrice(itemRespDto, itemShelfRespDtos);
        // The set removes repeated shop ids, so getShopList makes one lookup per shop even when a
        // shop has several shelf records.
        Set<Long> itemShopIdSet = itemShelfRespDtos.stream().map(ItemShelfRespDto::getShopId).collect(Collectors.toSet());
        itemRespDto.setItemShopList(getShopList(itemShopIdSet, itemShelfRespDtos));
        // type and busType come from the first shelf record of the group. All records in a group
        // share its busType because of the grouping in refreshIndex.
        itemRespDto.setType(itemShelfRespDtos.get(0).getItemType());
        itemRespDto.setBusType(itemShelfRespDtos.get(0).getBusType());
        itemRespDto.setItemId(itemRespDto.getId());
        String groupKey = getIndexDocId(itemSearchIndexMessageVo.getSellerId(), itemSearchIndexMessageVo.getItemId(), itemSearchIndexMessageVo.getBusType());
        itemRespDto.setGroupKey(groupKey);
        // The distribution service is fetched from the Spring context at call time. When no bean
        // is returned, distributionFeeList stays unset and query later reports no fee.
        IDistributionSetService distributionSetService = SpringBeanUtil.getBean(IDistributionSetService.class);
        if (null != distributionSetService) {
            List<DistributionFeeDto> feeDtos = distributionSetService.calculateFee(itemShelfRespDtos);
            itemRespDto.setDistributionFeeList(feeDtos);
        }
        logger.info("构造商品es参数itemRespDto={}", JSON.toJSON(itemRespDto));
        // Upsert by lookup: a search for groupKey that counts 0 hits, or returns no result, leads
        // to create. Otherwise update replaces the existing document.
        try {
            OSSearchVo osSearchVo = new OSSearchVo();
            osSearchVo.addEqualFilter("groupKey", itemRespDto.getGroupKey());
            SearchResultVo searchResultVo = search(osSearchVo);
            // 获取totalSize
            long totalSize = searchResultVo == null ? 0 : searchResultVo.getTotalSize();
            if (totalSize == 0) {
                create(itemRespDto);
            } else {
                update(itemRespDto);
            }
        } catch (Exception e) {
            logger.error("商品同步到ES出现异常,并且重新发送MQ", e);
            index(itemSearchIndexMessageVo.getSellerId(), itemSearchIndexMessageVo.getItemId(), itemSearchIndexMessageVo.getBusType(), itemSearchIndexMessageVo.getOperation(), itemSearchIndexMessageVo.getRetry() + 1);
        }
    }

    /**
     * Sets the index name and type on the caller's OSSearchVo, so every search here goes to
     * "<prefix>_<indexName>" whatever the caller set before.
     */
    private SearchResultVo search(OSSearchVo osSearchVo) {
        osSearchVo.setIndexName(INDEX_ITEM + "_" + indexName);
        osSearchVo.setTypeName(indexType);
        return openSearchService.search(osSearchVo);
    }

    /**
     * Minimum and maximum shelf price of the group, stored as doubles. Example: prices 12.50, 9.90
     * and 15 give minPrice 9.9 and maxPrice 15.0. No shelf records give 0 for both.
     */
    private void buildPrice(ItemRespDto itemRespDto, List<ItemShelfRespDto> itemShelfDtos) {

        BigDecimal max = BigDecimal.ZERO;
        BigDecimal min = BigDecimal.ZERO;
        if (!CollectionUtils.isEmpty(itemShelfDtos)) {
            List<BigDecimal> priceList = itemShelfDtos.stream().map(ItemShelfRespDto::getPrice).collect(Collectors.toList());
            max = priceList.stream().max(BigDecimal::compareTo).get();
            min = priceList.stream().min(BigDecimal::compareTo).get();
        }
        itemRespDto.setMinPrice(min.doubleValue());
        itemRespDto.setMaxPrice(max.doubleValue());
    }

    /**
     * Sums salesCount over every stat row for the item. No rows give 0, so the field is always
     * set.
     */
    private void buildSaleCount(ItemRespDto itemRespDto) {
        StatEo statEo = new StatEo();
        statEo.setItemId(itemRespDto.getId());
        List<StatEo> statEoList = statDas.select(statEo);
        long salesCount = 0L;
        if (!CollectionUtils.isEmpty(statEoList)) {
            salesCount = statEoList.stream().mapToLong(StdStatEo::getSalesCount).sum();
        }
        itemRespDto.setSalesCount(salesCount);
    }

    /**
     * Turns the stored search-attribute JSON object into a list of name/value maps. Example:
     * {"color":"red","size":42} gives [{name=color, value=red}, {name=size, value=42}]. Text that
     * is blank or does not start with "{" leaves searchAttr unset.
     */
    private void buildSearchAttr(ItemRespDto itemRespDto) {
        ItemAttributesEo itemAttributesEo = new ItemAttributesEo();
        itemAttributesEo.setItemId(itemRespDto.getId());
        itemAttributesEo = itemAttributesDas.selectOne(itemAttributesEo);
        if (itemAttributesEo != null) {
            String searchAttr = itemAttributesEo.getSearchAttrs();
            if (StringUtils.isNotBlank(searchAttr) && searchAttr.startsWith("{")) {
                JSONObject jsonObject = JSON.parseObject(searchAttr);
                List<Map<String, String>> searchAttrList = new ArrayList<>();
                for (String name : jsonObject.keySet()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", name);
                    map.put("value", String.valueOf(jsonObject.get(name)));
                    searchAttrList.add(map);
                }
                itemRespDto.setSearchAttr(searchAttrList);
            }
        }
    }

    /**
     * The document key is the three values joined with no separator. Example: seller 12, item 345
     * and busType 1 give "123451". A null part shows up as the text "null".
     */
    @Override public String getIndexDocId(Long sellerId, Long itemId, Integer busType) {
        return String.valueOf(sellerId) + itemId + busType;
    }

    /**
     * Loads the item. If it is missing, nothing happens, not even a delete. Otherwise it asks for
     * the shelf records that match the message's item, seller and busType. Existing records are
     * split by seller and then by busType, and each sub-group is written as one document. No
     * records at all means the item is no longer shelved for that key, so the key is deleted.
     */
    private void refreshIndex(ItemSearchIndexMessageVo itemSearchIndexMessageVo) {
        logger.info("根据消息刷新商品索引ItemSearchIndexMessageVo：{}", JSON.toJSON(itemSearchIndexMessageVo));
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemSearchIndexMessageVo.getItemId());
        if (null == itemEo) {
            logger.info("商品信息不存在itemId：{}", itemSearchIndexMessageVo.getItemId());
            return;
        }
        // 查询商品上架信息根据sellerId & bizType分组从而构建es数据内的ID
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemSearchIndexMessageVo.getItemId());
        shelfReqDto.setSellerId(itemSearchIndexMessageVo.getSellerId());
        shelfReqDto.setBusType(itemSearchIndexMessageVo.getBusType());
        List<ItemShelfRespDto> itemShelfRespDtos = itemService.queryItemShelfList(shelfReqDto);
        if (!CollectionUtils.isEmpty(itemShelfRespDtos)) {
            logger.info("查询到商品上架数量：{}", itemShelfRespDtos.size());
            // Grouping first by seller and then by busType gives one document per (seller, item,
            // busType), which matches the key that getIndexDocId builds.
            Map<Long, List<ItemShelfRespDto>> sellerMap = itemShelfRespDtos.stream().collect(Collectors.groupingBy(ItemShelfRespDto::getSellerId));
            for (Long sellerId : sellerMap.keySet()) {
                List<ItemShelfRespDto> itemShelfList = sellerMap.get(sellerId);
                Map<Integer, List<ItemShelfRespDto>> bizTypeMap = itemShelfList.stream().collect(Collectors.groupingBy(ItemShelfRespDto::getBusType));
                for (Integer bizType : bizTypeMap.keySet()) {
                    createOrUpdateIndexGroupBySeller(itemSearchIndexMessageVo, itemEo, bizTypeMap.get(bizType));
                }
            }
        } else {
            logger.info("查询不到商品上架记录");
            deleteByIndexId(getIndexDocId(itemSearchIndexMessageVo.getSellerId(), itemSearchIndexMessageVo.getItemId(), itemSearchIndexMessageVo.getBusType()));
        }
    }

    /**
     * Builds the shared delivery region for shops that do not deliver themselves. It is a polygon
     * with warehouseId 0 whose coordinates are one ring of [lng, lat] pairs parsed from the
     * constant, in the nested-list layout also used by getTemplateRegionRespDtoList.
     */
    private List<TemplateRegionRespDto> getRegionShippingList() {
        List<TemplateRegionRespDto> templateRegionList = new ArrayList<>();
        TemplateRegionRespDto templateRegionRespDto = new TemplateRegionRespDto();
        templateRegionRespDto.setWarehouseId(0L);
        templateRegionRespDto.setType("polygon");

        String geo = "[{\"lng\":62.929688,\"lat\":55.279115},{\"lng\":137.812500,\"lat\":57.704147},{\"lng\":136.582031,\"lat\":17.978733},{\"lng\":62.578125,\"lat\":19.145168},{\"lng\":62.929688,\"lat\":55.279115}]";
        if (StringUtils.isNotBlank(geo)) {
            List<CoordinateDto> coordinateDtoList = JSON.parseArray(geo, CoordinateDto.class);
            if (!CollectionUtils.isEmpty(coordinateDtoList)) {
                List rings = new ArrayList<>();
                List ring = new ArrayList<>();
                for (CoordinateDto coordinateDto : coordinateDtoList) {
                    List<Double> point = new ArrayList<>();
                    // Longitude comes before latitude in each point, the same order used for the
                    // geofence rings.
                    point.add(coordinateDto.getLng());
                    point.add(coordinateDto.getLat());
                    ring.add(point);
                }
                rings.add(ring);
                templateRegionRespDto.setCoordinates(rings);
            }
        }
        templateRegionList.add(templateRegionRespDto);
        return templateRegionList;
    }

    /**
     * The delivery geo string is split on commas. The first part becomes longitude and the second
     * latitude. Example: "120.1,30.2" gives longitude "120.1" and latitude "30.2". A shop without
     * delivery settings gives null.
     */
    private GeoDto getShopDeliveryGeo(ShopDto shopDto) {
        ShopDeliveryDto shopDeliveryDto = shopDto.getShopDeliveryDto();
        GeoDto geoDto = null;
        if (shopDeliveryDto != null) {
            String[] geo = StringUtils.split(shopDeliveryDto.getGeo(), ",");
            geoDto = new GeoDto();
            geoDto.setLongitude(geo[0]);
            geoDto.setLatitude(geo[1]);
        }
        return geoDto;
    }

    /**
     * Parses a geofence of the form "lng,lat;lng,lat;..." into one region with a single ring.
     * Pairs with fewer than two parts are dropped, and parts after the second are ignored.
     * Example: "1,2;3,4;5,6" becomes [[1,2],[3,4],[5,6],[1,2]], because the first point is
     * appended whenever it differs from the last. A blank fence or no delivery settings gives an
     * empty list.
     */
    private List<TemplateRegionRespDto> getTemplateRegionRespDtoList(ShopDto shopDto) {
        List<TemplateRegionRespDto> templateRegionRespDtoList = Lists.newArrayList();
        ShopDeliveryDto shopDeliveryDto = shopDto.getShopDeliveryDto();
        if (shopDeliveryDto != null) {
            String geoFence = shopDeliveryDto.getGeoFence();
            if (StringUtils.isNotBlank(geoFence)) { // 不空的时候封装
                List<CoordinateDto> geoList = Stream.of(StringUtils.split(geoFence, ";")).map(geo -> {
                    String[] geoPoints = StringUtils.split(geo, ",");
                    if (geoPoints == null || geoPoints.length <= 1) { // 经纬度格式不对
                        return null;
                    }
                    return new CoordinateDto(Double.parseDouble(geoPoints[0]), Double.parseDouble(geoPoints[1]));
                }).filter(Objects::nonNull).collect(Collectors.toList());

                if (org.apache.commons.collections.CollectionUtils.isNotEmpty(geoList)) {
                    CoordinateDto startPoint = geoList.get(0); // 开始点
                    CoordinateDto endPoint = geoList.get(geoList.size() - 1); // 结束点
                    // 经纬度问题，首尾不相连问题 就是坐标不闭合的问题   如果首尾不同时，在尾加上首的数据 使其闭合
                    if ( !(startPoint.getLng().compareTo(endPoint.getLng()) == 0 && startPoint.getLat().compareTo(endPoint.getLat()) == 0)){
                        geoList.add(startPoint);
                    }

                    List<List<Double>> geoFenceList =new ArrayList<>();
                    for (CoordinateDto coordinateDto : geoList) {
                        List<Double> points = new ArrayList<>();
                        points.add(coordinateDto.getLng());
                        points.add(coordinateDto.getLat());
                        geoFenceList.add(points);
                    }
                    List<List<List<Double>>> coordinates = new ArrayList<>();
                    coordinates.add(geoFenceList);
                    templateRegionRespDtoList.add(new TemplateRegionRespDto(coordinates));
                }
            }
        }
        return templateRegionRespDtoList;
    }

    /**
     * 新增数据
     * @param itemRespDto 索引数据
     */
    private void create(ItemRespDto itemRespDto) {
        // Adds one document. Its index id is the groupKey, and its fields are every property that
        // CustomBeanUtils.describe reads from the DTO.
        IndexDocumentVo indexDocumentVo = newInstance();
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo indexDocContentVo = new IndexDocContentVo();
        indexDocContentVo.setIndexId(String.valueOf(itemRespDto.getGroupKey()));
        Map<String, Object> describe = CustomBeanUtils.describe(itemRespDto);
        indexDocContentVo.setDocValueMap(describe);
        contents.add(indexDocContentVo);
        indexDocumentVo.setContents(contents);
        logger.info("新增索引数据:{}", JSON.toJSONString(indexDocumentVo));
        searchIndexService.addData(indexDocumentVo);
    }

    /**
     * 新增索引数据 批量
     */
    private void createBatch(List<ItemRespDto> itemRespDtos) {
        // An empty or null list returns before any call to the index service.
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            return;
        }
        // The whole list becomes one request whose contents hold one entry per DTO, keyed by
        // groupKey.
        IndexDocumentVo indexDocumentVo = buildIndexData(itemRespDtos);
        logger.info("新增索引数据:{}", JSON.toJSONString(indexDocumentVo));
        searchIndexService.addData(indexDocumentVo);
    }

    /**
     * 更新索引数据  批量
     */
    private void updateBatch(List<ItemRespDto> itemRespDtos) {
        // Same guard as createBatch. The content is built the same way and sent with updateData
        // instead of addData.
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            return;
        }
        IndexDocumentVo indexDocumentVo = buildIndexData(itemRespDtos);
        logger.info("更新索引数据:{}", JSON.toJSONString(indexDocumentVo));
        searchIndexService.updateData(indexDocumentVo);
    }


    /**
     * Shared by createBatch and updateBatch. The index id and field map are derived exactly as in
     * create and update.
     */
    private IndexDocumentVo buildIndexData(List<ItemRespDto> itemRespDtos) {
        IndexDocumentVo indexDocumentVo = newInstance();
        indexDocumentVo.setContents(itemRespDtos.stream()
                .map(itemRespDto -> {
                    IndexDocContentVo indexDocContentVo = new IndexDocContentVo();
                    indexDocContentVo.setIndexId(String.valueOf(itemRespDto.getGroupKey()));
                    Map<String, Object> describe = CustomBeanUtils.describe(itemRespDto);
                    indexDocContentVo.setDocValueMap(describe);
                    return indexDocContentVo;
                })
                .collect(Collectors.toList()));
        return indexDocumentVo;
    }

    /**
     * 更新数据
     * @param itemRespDto 索引数据
     */
    private void update(ItemRespDto itemRespDto) {
        // Same shape as create. Only the service call differs (updateData), so the document with
        // this groupKey is replaced by the freshly built values.
        IndexDocumentVo indexDocumentVo = newInstance();
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo indexDocContentVo = new IndexDocContentVo();
        indexDocContentVo.setIndexId(String.valueOf(itemRespDto.getGroupKey()));
        Map<String, Object> describe = CustomBeanUtils.describe(itemRespDto);
        indexDocContentVo.setDocValueMap(describe);
        contents.add(indexDocContentVo);
        indexDocumentVo.setContents(contents);
        logger.info("更新索引数据:{}", JSON.toJSONString(indexDocumentVo));
        searchIndexService.updateData(indexDocumentVo);
    }

    /**
     * 根据索引ID删除索引
     * @param indexId 索引ID
     */
    private void deleteByIndexId(String indexId) {
        // A delete needs only the index id. No field map is attached.
        IndexDocumentVo indexDocumentVo = newInstance();
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo indexDocContentVo = new IndexDocContentVo();
        indexDocContentVo.setIndexId(indexId);
        contents.add(indexDocContentVo);
        indexDocumentVo.setContents(contents);
        logger.info("根据indexId删除数据:{}", JSON.toJSONString(indexDocumentVo));
        searchIndexService.deleteData(indexDocumentVo);
    }

    /**
     * 生成ID
     */
    private Long generateId() {
        // The message id is made from the current request's tenant code and this node's worker id.
        Long tenantCode = ServiceContext.getContext().getRequestTenantCode();
        Long workerId = IdGenrator.getWorkerId();
        return IdGenrator.nextId(workerId, tenantCode);
    }

    /**
     * Every write request targets "<prefix>_<indexName>" with indexType, the same index that
     * search() queries.
     */
    private IndexDocumentVo newInstance() {
        return new IndexDocumentVo(INDEX_ITEM + "_" + indexName, indexType);
    }

    /**
     * Runs on Spring's async executor when called through the bean proxy. The list is first
     * reduced to one entry per item and shop, keyed by item id text followed by shop id, keeping
     * the first entry. Example: item 12 in shop 3 gives key "123". Each kept entry sends a shelf
     * message with status 0, then triggers an OFF_SHELF refresh through index().
     */
    @Override @Async public void asyncSendMqForOff(Integer busType, List<DirItemRelationEo> offDirItems) {
        Map<String, DirItemRelationEo> offDirItemMap = offDirItems.stream()
                .collect(Collectors.toMap(dirItem -> dirItem.getItemId().toString() + dirItem.getShopId(), e -> e,
                        (e1, e2) -> e1));
        offDirItemMap.forEach((k, dirItem) -> {
            ItemMessage itemMessage = new ItemMessage(dirItem.getItemId(), dirItem.getShopId(), 0);
            itemShelfProducer.sendMqMessage(itemMessage);
            index(dirItem.getSellerId(), dirItem.getItemId(), busType, "OFF_SHELF");
        });
    }

    /**
     * No de-duplication here. Each directory item triggers an ON_SHELF refresh and then a shelf
     * message with status 1, in that order.
     */
    @Override @Async public void asyncSendMqForOn(Integer busType, List<DirItemRelationEo> shelfDirItems) {

        shelfDirItems.forEach(dirItem -> {
            index(dirItem.getSellerId(), dirItem.getItemId(), busType, "ON_SHELF");
            ItemMessage message = new ItemMessage(dirItem.getItemId(), dirItem.getShopId(), 1);
            itemShelfProducer.sendMqMessage(message);
        });
    }

    /**
     * Reduces the list by item and shop in the same way as asyncSendMqForOff, then sends the
     * status 1 shelf message before the ON_SHELF refresh.
     */
    @Override
    @Async
    public void asyncSendMqForOnTob(Integer busType, List<DirItemRelationEo> onDirItems) {
        Map<String, DirItemRelationEo> onDirItemMap = onDirItems.stream()
                .collect(Collectors.toMap(dirItem -> dirItem.getItemId().toString() + dirItem.getShopId(), e -> e,
                        (e1, e2) -> e1));
        onDirItemMap.forEach((k, dirItem) -> {
            ItemMessage itemMessage = new ItemMessage(dirItem.getItemId(), dirItem.getShopId(), 1);
            itemShelfProducer.sendMqMessage(itemMessage);
            index(dirItem.getSellerId(), dirItem.getItemId(), busType, "ON_SHELF");
        });
    }

    /**
     * Delegates to the batch refresh, passing the busType and the operation name.
     */
    @Override public void asyncItemIndex(Integer busType, List<DirItemRelationEo> shelfDirItems) {
        refreshIndexBatch(shelfDirItems, busType, "ON_SHELF");
    }

    /**
     * Same delegation as asyncItemIndex, with the OFF_SHELF operation name.
     */
    @Override public void syncEsOff(Integer busType, List<DirItemRelationEo> offDirItems) {
        refreshIndexBatch(offDirItems, busType, "OFF_SHELF");
    }

    /**
     * When a transaction is active, the refresh is deferred until after commit, so it reads the
     * committed shelf rows; after a rollback Spring does not call afterCommit and nothing is
     * refreshed. Without a transaction the refresh runs at once.
     */
    @Override public void refreshIndexBatch(List<DirItemRelationEo> shelfDirItems, Integer busType, String onShelf) {

        // The request context attachments are captured now and copied back into the context inside
        // afterCommit, so the deferred refresh runs with the same values as the caller.
        Map<String, String> attachments = ServiceContext.getContext().getAttachments();

        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override public void afterCommit() {
                    attachments.forEach((k, v) -> ServiceContext.getContext().set(k, v));
                    refreshIndexBatchCommitAfter(shelfDirItems);
                }
            });
        } else {
            refreshIndexBatchCommitAfter(shelfDirItems);
        }

    }

    /**
     * Works out which documents to drop and which to rebuild for a batch of directory items. The
     * items are loaded, and if none exist the method returns. Missing seller ids are filled in,
     * then the live shelf rows are queried. The delete list holds the keys of directory items that
     * have no matching shelf row.
     */
    private void refreshIndexBatchCommitAfter(List<DirItemRelationEo> shelfDirItems) {

        List<Long> itemIds = shelfDirItems.stream().map(DirItemRelationEo::getItemId).collect(Collectors.toList());
        logger.info("根据刷新商品索引ItemSearchIndexMessageVo：{}", JSON.toJSONString(itemIds));

        List<ItemEo> itemEos = itemDas.selectByIds(itemIds);

        if (CollectionUtils.isEmpty(itemEos)) {
            return;
        }

        // Must run before the shelf query and the delete keys below, because both read sellerId
        // from the directory items and this call fills the null ones in place.
        sellerIdHandler(shelfDirItems);

        // 查询商品上架信息，用于根据sellerId & bizType构建es数据内的ID
        List<ShelfEo> itemShelfRespDtos = shelfDas.getMapper().selectList(new LambdaQueryWrapper<ShelfEo>()
                                                                              .in(ShelfEo::getItemId, itemIds)
                                                                              .in(ShelfEo::getSellerId,
                                                                                  shelfDirItems.stream()
                                                                                      .map(DirItemRelationEo::getSellerId)
                                                                                      .distinct()
                                                                                      .collect(
                                                                                          Collectors.toList()))
                                                                              .eq(ShelfEo::getDr, 0)
                                                                              .in(ShelfEo::getBusType,
                                                                                  itemEos.stream()
                                                                                      .map(ItemEo::getBusType)
                                                                                      .distinct()
                                                                                      .collect(
                                                                                          Collectors.toList())));

        // Keys of the (seller, item, busType) combinations that still have a live shelf row. Only
        // these are rebuilt.
        Set<String> containIds = itemShelfRespDtos.stream()
            .map(shelf -> getIndexDocId(shelf.getSellerId(), shelf.getItemId(), shelf.getBusType()))
            .collect(Collectors.toSet());

        // Example: directory items for seller 5, item 8, busType 1 and for seller 5, item 9,
        // busType 1, with shelf rows only for item 9. Key "581" is not among {"591"}, so it is
        // deleted. The distinct step keeps a repeated key from being sent twice.
        List<String> deleteIndexIds =
            shelfDirItems.stream().map(dirItem -> getIndexDocId(dirItem.getSellerId(), dirItem.getItemId(),
                dirItem.getBusType())).filter(key -> !containIds.contains(key)).distinct().collect(Collectors.toList());

        refreshIndexBatchHandler(deleteIndexIds, itemEos, itemShelfRespDtos);

    }

    /**
     * Deletes the stale keys first, then rebuilds the documents from the shelf rows. Either step
     * is skipped when its list is empty.
     */
    @Override public void refreshIndexBatchHandler(List<String> deleteIndexIds, List<ItemEo> itemEos,
        List<ShelfEo> itemShelfRespDtos) {
        if (!CollectionUtils.isEmpty(deleteIndexIds)) {
            deleteByIndexIds(deleteIndexIds);
        }
        if (!CollectionUtils.isEmpty(itemShelfRespDtos)) {
            logger.info("查询到商品上架数量：{}", itemShelfRespDtos.size());
            createOrUpdateIndexSyn(itemShelfRespDtos, itemEos);
        }
    }

    /**
     * Fills a null sellerId on each directory item, changing the caller's objects in place. All
     * the needed shops are looked up in one batch call. A shop that the call does not return gives
     * its own shop id as the sellerId.
     */
    private void sellerIdHandler(List<DirItemRelationEo> shelfDirItems) {
        Set<Long> complementShopIds =
            shelfDirItems.stream().filter(d -> Objects.isNull(d.getSellerId())).map(DirItemRelationEo::getShopId)
                .collect(Collectors.toSet());

        if (!CollectionUtils.isEmpty(complementShopIds)) {
            Map<Long, Long> shopMap = RestResponseHelper.extractData(shopQueryApi.queryBaseListByIds(complementShopIds))
                .stream().collect(Collectors.toMap(ShopBaseDto::getId, ShopBaseDto::getSellerId));

            // 未找到门店时以门店ID作为sellerId
            shelfDirItems.stream().filter(d -> Objects.isNull(d.getSellerId())).forEach(
                d -> d.setSellerId(Optional.ofNullable(shopMap.get(d.getShopId())).orElse(d.getShopId())));
        }

    }

    /**
     * Sends a single delete request holding one content entry for each given index id.
     */
    private void deleteByIndexIds(List<String> indexIds) {
        IndexDocumentVo indexDocumentVo = newInstance();
        indexDocumentVo.setContents(indexIds.stream()
            .map(indexId -> {
                IndexDocContentVo indexDocContentVo = new IndexDocContentVo();
                indexDocContentVo.setIndexId(indexId);
                return indexDocContentVo;
            })
            .collect(Collectors.toList()));
        logger.info("根据indexId删除数据:{}", JSON.toJSONString(indexDocumentVo));
        searchIndexService.deleteData(indexDocumentVo);
    }

    /**
     * Rebuilds documents seller by seller. Shelf rows are copied into ItemShelfRespDto by matching
     * properties and grouped by seller. Each group is built with batch queries, then written by
     * deleting its keys and adding fresh documents. If that write fails, each item is sent back
     * through index() with retry 1.
     */
    private void createOrUpdateIndexSyn(List<ShelfEo> shelfEos, List<ItemEo> itemEos) {
        if (CollectionUtils.isEmpty(shelfEos) || CollectionUtils.isEmpty(itemEos)) {
            return;
        }

        // Maps item id to ItemEo so that shelf rows can be turned back into the items they refer
        // to.
        Map<Long, ItemEo> itemMap =
            itemEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity()));

        Map<Long, List<ItemShelfRespDto>> sellerMap =
            shelfEos.stream().map(shelf -> {
                ItemShelfRespDto itemShelfRespDto = new ItemShelfRespDto();
                BeanUtils.copyProperties(shelf, itemShelfRespDto);
                return itemShelfRespDto;
            }
        ).collect(Collectors.groupingBy(ItemShelfRespDto::getSellerId));

        sellerMap.forEach((sellerId, itemShelfRespDtos) -> {

            // An item with several shelf rows appears once after distinct, so queryItemRespDto
            // gets each item only once.
            List<ItemEo> sellerItems =
                itemShelfRespDtos.stream().map(shelf -> itemMap.get(shelf.getItemId())).distinct()
                    .collect(Collectors.toList());

            List<ItemRespDto> itemRespList = itemService.queryItemRespDto(sellerItems, sellerId);

            // No built item data means the whole seller group is skipped and nothing is written
            // for it.
            if (CollectionUtils.isEmpty(itemRespList)) {
                logger.error("构建商品数据失败，商品ID:{}信息不存在", itemRespList.stream().map(ItemRespDto::getItemId).collect(
                    Collectors.toList()));
                return;
            }


            // Shelf rows grouped by item id. This map feeds the shelf list, the price range and
            // the shop list of each item.
            Map<Long, List<ItemShelfRespDto>> shelfMap =
                itemShelfRespDtos.stream().collect(Collectors.groupingBy(ItemShelfRespDto::getItemId));

            for (ItemRespDto itemRespDto : itemRespList) {
                itemRespDto.setItemShelfInfoList(shelfMap.get(itemRespDto.getId()));
            }

            List<Long> itemIds = itemRespList.stream().map(ItemRespDto::getId).collect(Collectors.toList());

            // 构建销量
            buildSaleCounts(itemRespList);
            // 构建属性
            buildSearchAttrs(itemRespList, itemIds);
            // 构建价格区间
            buildPrices(itemRespList, shelfMap);

            Set<Long> itemShopIdSet = itemShelfRespDtos.stream().map(ItemShelfRespDto::getShopId).collect(Collectors.toSet());

            // One batch shop lookup covers every shop in this seller's shelf rows. Shops the
            // service does not return are filtered out per item below.
            Map<Long, ShopDto> shopMap =
                RestResponseHelper.extractData(shopQueryApi.queryByIds(itemShopIdSet)).stream().collect(
                    Collectors.toMap(ShopDto::getId, Function.identity()));

            // type, busType and the key come from the item's first shelf row. getShopListNew
            // builds the shop list from the prefetched shops, without location or delivery
            // regions.
            itemRespList.forEach(itemRespDto -> {
                List<ItemShelfRespDto> inlineItemShelfRespDtos = shelfMap.get(itemRespDto.getId());
                List<ShopDto> shopDtos = inlineItemShelfRespDtos.stream().map(itemShelfRespDto -> shopMap.get(itemShelfRespDto.getShopId())).filter(Objects::nonNull).collect(Collectors.toList());
                itemRespDto.setItemShopList(getShopListNew(shopDtos, inlineItemShelfRespDtos));
                itemRespDto.setType(inlineItemShelfRespDtos.get(0).getItemType());
                itemRespDto.setBusType(inlineItemShelfRespDtos.get(0).getBusType());
                itemRespDto.setItemId(itemRespDto.getId());
                String groupKey = getIndexDocId(sellerId, itemRespDto.getId(), inlineItemShelfRespDtos.get(0).getBusType());
                itemRespDto.setGroupKey(groupKey);
            });

            // Deleting the keys before adding makes the write a full replacement, so fields
            // missing from the new DTO do not survive from the old document.
            try {
                deleteByIndexIds(itemRespList.stream().map(ItemRespDto::getGroupKey).distinct().collect(Collectors.toList()));
                createBatch(itemRespList);
                logger.info("更新索引, 新增数量{}", itemRespList.size());
            } catch (Exception e) {
                logger.error("商品同步到ES出现异常:{}", e.getMessage());
                // The fallback uses retry 1, so each item is refreshed again in this thread and
                // published, within the same limit that index() enforces.
                itemRespList.forEach(itemRespDto -> index(sellerId, itemRespDto.getId(), itemRespDto.getBusType(), "ON_SHELF", 1));
            }
        });
    }

    /**
     * One query loads the attributes of every item. If an item has several rows, the first is
     * kept. Each item is then converted as in buildSearchAttr, and items with no usable JSON
     * object keep searchAttr unset.
     */
    private void buildSearchAttrs(List<ItemRespDto> itemRespList, List<Long> itemIds) {
        Map<Long, ItemAttributesEo> dataMap = itemAttributesDas.getMapper().selectList(new LambdaQueryWrapper<ItemAttributesEo>()
                                                                                            .in(ItemAttributesEo::getItemId, itemIds)).stream()
                .collect(Collectors.toMap(ItemAttributesEo::getItemId, Function.identity(), (o, o1) -> o));
        itemRespList.forEach(item -> {
            ItemAttributesEo itemAttributesEo = dataMap.get(item.getId());
            if (itemAttributesEo != null) {
                String searchAttr = itemAttributesEo.getSearchAttrs();
                if (StringUtils.isNotBlank(searchAttr) && searchAttr.startsWith("{")) {
                    JSONObject jsonObject = JSON.parseObject(searchAttr);
                    List<Map<String, String>> searchAttrList = new ArrayList<>();
                    for (String name : jsonObject.keySet()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("name", name);
                        map.put("value", String.valueOf(jsonObject.get(name)));
                        searchAttrList.add(map);
                    }
                    item.setSearchAttr(searchAttrList);
                }
            }
        });
    }

    /**
     * Per-item minimum and maximum shelf price taken from shelfMap. An item with no shelf rows
     * gets 0 for both, as in buildPrice.
     */
    private void buildPrices(List<ItemRespDto> itemRespDtos, Map<Long, List<ItemShelfRespDto>> shelfMap) {
        itemRespDtos.forEach(itemRespDto -> {
            BigDecimal max = BigDecimal.ZERO;
            BigDecimal min = BigDecimal.ZERO;
            List<ItemShelfRespDto> itemShelfDtos = shelfMap.get(itemRespDto.getId());
            if (!CollectionUtils.isEmpty(itemShelfDtos)) {
                List<BigDecimal> priceList = itemShelfDtos.stream().map(ItemShelfRespDto::getPrice).collect(Collectors.toList());
                max = priceList.stream().max(BigDecimal::compareTo).get();
                min = priceList.stream().min(BigDecimal::compareTo).get();
            }
            itemRespDto.setMinPrice(min.doubleValue());
            itemRespDto.setMaxPrice(max.doubleValue());
        });
    }

    /**
     * One query loads the stat rows for all items and sums salesCount per item. Unlike
     * buildSaleCount, an item with no stat rows is left untouched instead of being set to 0.
     */
    private void buildSaleCounts(List<ItemRespDto> itemRespDtos) {
        List<StatEo> statEoList = statDas.getMapper().selectList(new LambdaQueryWrapper<StatEo>()
                                                                .in(StatEo::getItemId, itemRespDtos.stream().map(ItemRespDto::getId).collect(Collectors.toList())));
        Map<Long, List<StatEo>> map = statEoList.stream().collect(Collectors.groupingBy(StatEo::getItemId));

        itemRespDtos.forEach(resp -> {
            List<StatEo> statEos = map.get(resp.getId());
            if (!CollectionUtils.isEmpty(statEos)) {
                resp.setSalesCount(statEos.stream().mapToLong(StdStatEo::getSalesCount).sum());
            }
        });

    }

    /**
     * 组装商品门店信息
     */
    private List<ItemShopRespDto> getShopListNew(List<ShopDto> shops, List<ItemShelfRespDto> itemShelfRespDtos) {
        // 根据门店归类商品上架信息
        Map<Long, List<ItemShelfRespDto>> shopItemShelfMap = itemShelfRespDtos.stream().collect(Collectors.groupingBy(ItemShelfRespDto::getShopId));
        // Batch counterpart of getShopList. It takes shops that are already loaded and sets
        // shopId, businessType (falling back to the shop's type) and shelfType from the first
        // shelf record of each shop, but no location or delivery regions.
        List<ItemShopRespDto> itemShopList = new ArrayList<>();
        for (ShopDto shop : shops) {
            ItemShopRespDto itemShopRespDto = new ItemShopRespDto();
            itemShopRespDto.setShopId(shop.getId());
            itemShopRespDto.setBusinessType(shop.getBusinessType());
            // 从门店中取出商品上架方式
            List<ItemShelfRespDto> shopItemSelfList = shopItemShelfMap.get(shop.getId());
            if (!CollectionUtils.isEmpty(shopItemSelfList)) {
                Integer type = shopItemSelfList.get(0).getType();
                itemShopRespDto.setShelfType(type);
            }

            // 业务类型为空时取门店类型
            if (itemShopRespDto.getBusinessType() == null) {
                itemShopRespDto.setBusinessType(shop.getType().intValue());
            }
            itemShopList.add(itemShopRespDto);
        }

        return itemShopList;
    }
}
