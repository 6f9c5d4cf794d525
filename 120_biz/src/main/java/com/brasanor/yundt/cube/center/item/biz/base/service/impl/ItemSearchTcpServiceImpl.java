/*
 * Keeps an Elasticsearch item index in step with item, shelf, shop and statistics data, and
 * answers paged item searches against it. Writes go through a message queue: the public index
 * method publishes an ITEM_SEARCH_INDEX message, deferred until after commit when a transaction is
 * active, and process consumes it. createOrUpdateOrRemoveIndex then reloads the on-shelf records,
 * groups them by seller and business type, and creates, updates or deletes one document per group,
 * keyed by seller, item and business type. query turns request filters into a bool query, pages
 * and sorts it, then fills in the chosen shop, shelf type and smallest distribution fee for each
 * hit. initIndex runs once at startup and creates the index and its mapping when the index is
 * absent.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.eo.BaseEoUtil;
import com.brasanor.huieryun.ds.IdGenrator;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.DistributionFeeDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CoordinateDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.EsItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShopRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.LocationDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.TemplateRegionRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.constants.ItemSearchIndexConstant;
import com.brasanor.yundt.cube.center.item.biz.base.mq.vo.ItemSearchIndexMessageVo;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDistributionSetService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSearchService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.util.ConvexUtil;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemAttributesDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StatDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StatEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdStatEo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDeliveryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopWarehouseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.GeoDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.lucene.queryparser.classic.QueryParser;
import org.apache.lucene.search.join.ScoreMode;
import org.elasticsearch.action.admin.indices.create.CreateIndexResponse;
import org.elasticsearch.action.support.master.AcknowledgedResponse;
import org.elasticsearch.action.admin.indices.exists.indices.IndicesExistsRequest;
import org.elasticsearch.action.admin.indices.exists.indices.IndicesExistsResponse;
import org.elasticsearch.action.admin.indices.mapping.put.PutMappingRequestBuilder;
import org.elasticsearch.action.delete.DeleteRequestBuilder;
import org.elasticsearch.action.index.IndexRequestBuilder;
import org.elasticsearch.action.search.SearchRequestBuilder;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.action.update.UpdateRequestBuilder;
import org.elasticsearch.client.IndicesAdminClient;
import org.elasticsearch.client.transport.TransportClient;
import org.elasticsearch.common.geo.builders.PointBuilder;
import org.elasticsearch.common.unit.DistanceUnit;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.GeoShapeQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.query.RangeQueryBuilder;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.sort.GeoDistanceSortBuilder;
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;

/**
 * 商品搜索
 *
 */
public class ItemSearchTcpServiceImpl implements IItemSearchService {

    private Logger logger = LoggerFactory.getLogger(ItemSearchTcpServiceImpl.class);

    /**
     * Publishes the index messages that process later consumes; the private index method is the
     * only sender.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private ItemDas itemDas;

    @Resource
    private IItemService itemService;

    @Resource
    private StatDas statDas;

    @Resource
    private ItemAttributesDas itemAttributesDas;

    /**
     * Injected only when such a bean exists (required = false) and null otherwise; initIndex and
     * the public index method return early unless USE_ES is set.
     */
    @Autowired(required = false)
    private TransportClient esClient;

    /**
     * Also optional; used for index existence checks, creation, settings, mapping and deletion
     * during initIndex.
     */
    @Autowired(required = false)
    private IndicesAdminClient adminClient;

    @javax.annotation.Resource
    private DirItemRelationDas dirItemRelationDas;

    /**
     * getShopList calls it once per shop to read business type, delivery geo and warehouse
     * regions.
     */
    @javax.annotation.Resource
    private IShopQueryApi shopQueryApi;

    /**
     * Runs once after injection. The setup goes on only when notExistsThenCreateIndex reports that
     * it has just created the index; that call returns false both when the index already exists
     * and when creation failed. The method then reads the mapping JSON, raises max_result_window,
     * puts the mapping for type item_search and calls sync after ES acknowledges.
     */
    @PostConstruct
    public void initIndex() {
        if (!ItemSearchIndexConstant.USE_ES) {
            return;
        }

        if (notExistsThenCreateIndex(ItemSearchIndexConstant.getIndexName())) {
            // The file path is built from user.dir plus a module source folder, so it resolves
            // only when the process runs from a project checkout; in any other case the classpath
            // copy of item_index_mapping.json is read instead.
            String basePath = System.getProperty("user.dir");
            String mappingName = "item_index_mapping.json";
            File file = new File(basePath + File.separator + "yundt-cube-center-itembiz" + File.separator + "src" + File.separator + "main" + File.separator + "resources" + File.separator + mappingName);

            StringBuilder mapping = new StringBuilder();

            InputStream is = null;
            InputStreamReader isr = null;
            BufferedReader in = null;
            try {
                if (file.exists()) {
                    is = new FileInputStream(file);
                } else {
                    URL url = ItemSearchTcpServiceImpl.class.getClassLoader().getResource(mappingName);
                    if (url != null) {
                        is = url.openStream();
                    }
                }
                // When neither source exists, the index that was just created is left in place. As
                // the log says, the mapping then has to be set up by hand.
                if (is == null) {
                    logger.error("无法加载mapping配置文件，请手动初始化es相关操作。创建es，构建mapping");
                    return;
                }

                isr = new InputStreamReader(is, "utf-8");
                in = new BufferedReader(isr);
                String line;
                // Lines are joined with no separator. This works for JSON because line breaks
                // there are only whitespace between tokens.
                while ((line = in.readLine()) != null) {
                    mapping.append(line);
                }
            } catch (Exception e) {
                // A read failure deletes the index that was just created. The next startup
                // therefore finds it missing and runs the whole setup again, instead of skipping
                // it because the index exists.
                deleteIndexName(ItemSearchIndexConstant.getIndexName());
                logger.error(e.getMessage(), e);
                return;
            } finally {
                // Readers are closed outermost first, and any close failure is ignored, so cleanup
                // never hides the result of the read.
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (isr != null) {
                        isr.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (Exception ex) {
                    //do nothing
                }
            }

            // from plus size may not exceed max_result_window, whose ES default is 10000, and
            // query uses from = (pageNum - 1) * pageSize. For example, pageNum 1001 with pageSize
            // 10 gives 10000 + 10 = 10010, which the default would reject.
            Map<String, Object> map = new HashMap<>(1);
            map.put("max_result_window", 200000000);
            adminClient.prepareUpdateSettings(ItemSearchIndexConstant.getIndexName())
                    .setSettings(map).get();
            // The type name item_search must match the type used by query, create, update and
            // deleteByIndexId.
            PutMappingRequestBuilder builder = adminClient.preparePutMapping(ItemSearchIndexConstant.getIndexName());
            builder.setType("item_search");
            builder.setSource(mapping.toString(), XContentType.JSON);

            AcknowledgedResponse response = builder.get();
            if (response.isAcknowledged()) {
                sync();
            }

        }
    }

    /**
     * Returns without doing anything when ES is disabled or itemId is null. Inside an active
     * Spring transaction synchronization, the send is moved to afterCommit. The consumer reloads
     * the item from the database, so it then sees committed rows, and a rollback sends nothing.
     * With no synchronization, the message goes out at once. Both paths start with retry count 0.
     */
    @Override
    public void index(Long sellerId, Long itemId, Integer itemType, Integer busType, String operation) {
        logger.info("同步商品信息到es,sellerId:{},itemId:{},itemType:{},operation:{}", sellerId, itemId, itemType, operation);
        if (!ItemSearchIndexConstant.USE_ES) {
            return;
        }

        if (itemId == null) {
            logger.error("构建es索引失败，商品id不允许为空");
            return;
        }
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    index(sellerId, itemId, itemType, busType, operation, 0);
                }
            });
        } else {
            index(sellerId, itemId, itemType, busType, operation, 0);
        }
    }

    /**
     * Each null or blank request field simply adds no clause. Paging uses 1-based page numbers. A
     * failed search is logged and rethrown to the caller.
     */
    @Override
    public ItemSearchRespDto query(ItemSearchQueryReqDto itemSearchQueryReqDto, Integer pageNum, Integer pageSize) {
        SearchRequestBuilder builder = esClient.prepareSearch(ItemSearchIndexConstant.getIndexName());
        builder.setTypes("item_search");
        // The filter is on the "type" field; itemType is used only as a fallback when type is
        // unset, so type wins when both are given.
        if (itemSearchQueryReqDto.getType() == null) {
            itemSearchQueryReqDto.setType(itemSearchQueryReqDto.getItemType());
        }

        // Defaults are page 1 and size 10. For example, pageNum 3 with pageSize 20 gives from =
        // 40, the 41st hit.
        if (pageNum == null) {
            pageNum = 1;
        }

        if (pageSize == null) {
            pageSize = 10;
        }
        builder.setFrom((pageNum - 1) * pageSize);
        builder.setSize(pageSize);

        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        // Filter clauses restrict results without changing the score. Only the keyword clause and
        // the busTypeList clause are added as must.
        if (itemSearchQueryReqDto.getTenantId() != null) {
            boolQueryBuilder.filter(QueryBuilders.termQuery("tenantId", itemSearchQueryReqDto.getTenantId()));
        }
        if (itemSearchQueryReqDto.getInstanceId() != null) {
            boolQueryBuilder.filter(QueryBuilders.termQuery("instanceId", itemSearchQueryReqDto.getInstanceId()));
        }
        // The keyword is escaped with QueryParser.escape and matched against name, displayName and
        // brand with boosts 2, 1.7 and 1.5. The three should clauses sit in their own bool under
        // must, so at least one field has to match, and hits on name rank highest.
        if (StringUtils.isNotBlank(itemSearchQueryReqDto.getKeyword())) {
            BoolQueryBuilder subBoolQueryBuilder = QueryBuilders.boolQuery();
            subBoolQueryBuilder.should(QueryBuilders.matchQuery("name", QueryParser.escape(itemSearchQueryReqDto.getKeyword())).boost(2f));
            subBoolQueryBuilder.should(QueryBuilders.matchQuery("displayName", QueryParser.escape(itemSearchQueryReqDto.getKeyword())).boost(1.7f));
            subBoolQueryBuilder.should(QueryBuilders.matchQuery("brand", QueryParser.escape(itemSearchQueryReqDto.getKeyword())).boost(1.5f));
            boolQueryBuilder.must(subBoolQueryBuilder);
        }

        if (itemSearchQueryReqDto.getType() != null) {
            boolQueryBuilder.filter(QueryBuilders.termQuery("type", itemSearchQueryReqDto.getType()));
        }

        // A non-empty busTypeList takes precedence, and the single busType is then ignored.
        if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getBusTypeList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("busType", itemSearchQueryReqDto.getBusTypeList()));
        } else if (itemSearchQueryReqDto.getBusType() != null) {
            boolQueryBuilder.filter(QueryBuilders.termQuery("busType", itemSearchQueryReqDto.getBusType()));
        }

        // The neType exclusion applies only when no type filter was set after the itemType
        // fallback above.
        if (itemSearchQueryReqDto.getType() == null && itemSearchQueryReqDto.getNeType() != null) {
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("type", itemSearchQueryReqDto.getNeType()));
        }

        if (itemSearchQueryReqDto.getBrandId() != null) {
            boolQueryBuilder.filter(QueryBuilders.termQuery("brandId", itemSearchQueryReqDto.getBrandId()));
        }

        // Each of these nested filters is its own clause, so the conditions on dirsItemsList may
        // be met by different entries of the same document. When both itemIds and inItemIds are
        // given, a document has to match both lists.
        if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getItemIds())) {
            boolQueryBuilder.filter(QueryBuilders.nestedQuery("dirsItemsList", QueryBuilders.termsQuery("dirsItemsList.itemId", itemSearchQueryReqDto.getItemIds()), ScoreMode.None));
        }

        if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getInItemIds())) {
            boolQueryBuilder.filter(QueryBuilders.nestedQuery("dirsItemsList", QueryBuilders.termsQuery("dirsItemsList.itemId", itemSearchQueryReqDto.getInItemIds()), ScoreMode.None));
        }

        if (itemSearchQueryReqDto.getSellerId() != null) {
            boolQueryBuilder.filter(QueryBuilders.nestedQuery("dirsItemsList", QueryBuilders.termQuery("dirsItemsList.sellerId", itemSearchQueryReqDto.getSellerId()), ScoreMode.None));
        }

        if (itemSearchQueryReqDto.getShopId() != null) {
            boolQueryBuilder.filter(QueryBuilders.nestedQuery("dirsItemsList", QueryBuilders.termQuery("dirsItemsList.shopId", itemSearchQueryReqDto.getShopId()), ScoreMode.None));
        }

        if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getDirIds())) {
            boolQueryBuilder.filter(QueryBuilders.nestedQuery("dirsItemsList", QueryBuilders.termsQuery("dirsItemsList.dirId", itemSearchQueryReqDto.getDirIds()), ScoreMode.None));
        }

        // The expected format is "name:value;name:value". For example, "color:red;size:L" adds two
        // nested filters, and each one requires a single searchAttr entry to have both the given
        // name and the given value. Every pair must contain a colon, otherwise searchData[1]
        // throws.
        if (StringUtils.isNotBlank(itemSearchQueryReqDto.getProp())) {
            String[] props = itemSearchQueryReqDto.getProp().split(";");

            for (String prop : props) {
                String[] searchData = prop.split(":");
                boolQueryBuilder.filter(QueryBuilders.nestedQuery("searchAttr", QueryBuilders.boolQuery().filter(QueryBuilders.termQuery("searchAttr.name", searchData[0])).filter(QueryBuilders.termQuery("searchAttr.value", searchData[1])), ScoreMode.None));
            }
        }

        // PointBuilder takes longitude first. The filter keeps items where some shop region
        // polygon in itemShopList.templateRegionList intersects the buyer's point. If the builder
        // throws IOException, the stack trace is printed and the geo filter is left out.
        if (itemSearchQueryReqDto.getLat() != null && itemSearchQueryReqDto.getLon() != null) {
            PointBuilder pointBuilder = new PointBuilder(itemSearchQueryReqDto.getLon(), itemSearchQueryReqDto.getLat());
            try {
                GeoShapeQueryBuilder geoShapeQueryBuilder = QueryBuilders.geoIntersectionQuery("itemShopList.templateRegionList", pointBuilder);
                boolQueryBuilder.filter(geoShapeQueryBuilder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The range is applied to the indexed minPrice, which buildPrice sets to the lowest shelf
        // price. Both bounds are inclusive by default. For example, 10 to 50 keeps items whose
        // lowest price lies in [10, 50].
        if (itemSearchQueryReqDto.getMinPrice() != null || itemSearchQueryReqDto.getMaxPrice() != null) {
            // 价格
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("minPrice");
            if (itemSearchQueryReqDto.getMinPrice() != null) {
                rangeQueryBuilder.from(itemSearchQueryReqDto.getMinPrice());
            }
            if (itemSearchQueryReqDto.getMaxPrice() != null) {
                rangeQueryBuilder.to(itemSearchQueryReqDto.getMaxPrice());
            }
            boolQueryBuilder.filter(rangeQueryBuilder);
        }

        // 排序
        if (StringUtils.isNotBlank(itemSearchQueryReqDto.getOrderByDesc())) {
            if ("sales".equalsIgnoreCase(itemSearchQueryReqDto.getOrderByDesc())) {
                builder.addSort("salesCount", SortOrder.DESC);
            } else if ("price".equalsIgnoreCase(itemSearchQueryReqDto.getOrderByDesc())) {
                builder.addSort("minPrice", SortOrder.DESC);
            } else if ("shelfTime".equalsIgnoreCase(itemSearchQueryReqDto.getOrderByDesc())) {
                builder.addSort("itemShelfInfoList.shelfTime", SortOrder.DESC);
            }
        } else if (StringUtils.isNotBlank(itemSearchQueryReqDto.getOrderBy())) {
            if ("sales".equalsIgnoreCase(itemSearchQueryReqDto.getOrderBy())) {
                builder.addSort("salesCount", SortOrder.ASC);
            } else if ("price".equalsIgnoreCase(itemSearchQueryReqDto.getOrderBy())) {
                builder.addSort("minPrice", SortOrder.ASC);
            } else if ("shelfTime".equalsIgnoreCase(itemSearchQueryReqDto.getOrderBy())) {
                builder.addSort("itemShelfInfoList.shelfTime", SortOrder.ASC);
            }
        }

        builder.setQuery(boolQueryBuilder);

        if (logger.isDebugEnabled()) {
            logger.debug("builder={}", builder);
        }
        SearchResponse response = null;
        System.out.println(builder.toString());
        try {
            response = builder.get();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw e;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("response={}", response);
        }

        ItemSearchRespDto itemSearchRespDto = new ItemSearchRespDto();
        if (response == null) {
            return itemSearchRespDto;
        }

        // Each hit source is parsed as EsItemRespDto and kept in a list typed by the ItemRespDto
        // base type.
        List<ItemRespDto> itemRespDtoList = new ArrayList<>(response.getHits().getHits().length);

        for (SearchHit hit : response.getHits()) {
            itemRespDtoList.add(JSON.parseObject(hit.getSourceAsString(), EsItemRespDto.class));
        }

        // This step runs only when coordinates were given and there are hits. It loads shops whose
        // delivery region contains the point, nearest first, and returns their ids as
        // rangeShopList. Shop selection is skipped only when filterShop is explicitly false.
        // rangeShopList may be null if the shop search failed; getShopId then falls back to a
        // business type 1 shop.
        if (itemSearchQueryReqDto.getLat() != null && itemSearchQueryReqDto.getLon() != null && !CollectionUtils.isEmpty(itemRespDtoList)) {
            List<ItemShopRespDto> rangeShopList = getRangeShopList(itemSearchQueryReqDto.getLon(), itemSearchQueryReqDto.getLat());
            if (!CollectionUtils.isEmpty(rangeShopList)) {
                itemSearchRespDto.setRangeShopList(rangeShopList.stream().map(ItemShopRespDto::getShopId).collect(Collectors.toList()));
            }
            itemRespDtoList.forEach(itemRespDto -> {
                if (itemSearchQueryReqDto.getFilterShop() == null || itemSearchQueryReqDto.getFilterShop()) {
                    setMiniDistantShopAndShelfType(itemRespDto, rangeShopList, itemSearchQueryReqDto.getShopId());
                }
            });
        }

        // An explicit shopId overrides the shop on every item, including when no coordinates were
        // sent, so the fee lookup below uses that shop.
        if (null != itemSearchQueryReqDto.getShopId()) {
            itemRespDtoList.forEach(itemRespDto -> itemRespDto.setShopId(itemSearchQueryReqDto.getShopId()));
        }

        // Runs after the shop is chosen, because the fee and distribution flag depend on
        // itemRespDto.getShopId(). Each shelf record must carry a non-null shopId.
        for (ItemRespDto itemRespDto : itemRespDtoList) {
            setMinDistributionInfo(itemRespDto);
        }

        // pages is the rounded-up quotient. For example, 23 total hits with size 10 give 2 with
        // remainder 3, so pages becomes 3. Math.toIntExact throws if the quotient overflows int.
        PageInfo pageInfo = new PageInfo(itemRespDtoList);
        pageInfo.setTotal(response.getHits().getTotalHits());
        Integer pages = Math.toIntExact(response.getHits().getTotalHits() / pageSize);
        if (response.getHits().getTotalHits() % pageSize != 0) {
            pages++;
        }
        pageInfo.setPages(pages);
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        itemSearchRespDto.setPageInfo(pageInfo);
        return itemSearchRespDto;
    }

    /**
     * 设置最小分成信息
     *
     * @param itemRespDto
     */
    private void setMinDistributionInfo(ItemRespDto itemRespDto) {
        // Only shelf records of the chosen shop count, and the first of them decides the
        // distribution flag. With flag 1, the fee is the smallest amount among fee entries of that
        // shop, or zero when none match. For example, fees 5.00 and 3.50 for shop 7 and 1.00 for
        // shop 8 give 3.50 for shop 7. When no shop was chosen, nothing matches and only a log
        // line is written.
        List<ItemShelfRespDto> shelfRespDtos = itemRespDto.getItemShelfInfoList().stream().filter(shelfDto -> shelfDto.getShopId().equals(itemRespDto.getShopId())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(shelfRespDtos)) {
            if (Integer.valueOf(1).equals(shelfRespDtos.get(0).getDistribution())) {
                //已开启分销,设置是否分销状态,并获取最小分销佣金
                itemRespDto.setDistribution(1);
                if (!CollectionUtils.isEmpty(itemRespDto.getDistributionFeeList())) {
                    BigDecimal min = itemRespDto.getDistributionFeeList().stream().filter(feeDto -> {
                        if (feeDto.getShopId() != null && feeDto.getShopId().equals(itemRespDto.getShopId())) {
                            return true;
                        }
                        return false;
                    }).map(DistributionFeeDto::getAmount).sorted().findFirst().orElse(BigDecimal.ZERO);
                    itemRespDto.setDistributionFee(min);
                } else {
                    logger.info("商品分销佣金为空，itemId={}, shopId={}", itemRespDto.getItemId(), itemRespDto.getShopId());
                }
            }
        } else {
            logger.info("商品上架记录为空，itemId={}, shopId={}", itemRespDto.getItemId(), itemRespDto.getShopId());
        }
    }

    public static void main(String[] args) {
        List<BigDecimal> list = Lists.newArrayList(BigDecimal.ZERO,BigDecimal.ZERO);
        list.stream().sorted();
        System.out.println("1111");
    }

    /**
     * sortShopList comes nearest-first from getRangeShopList. The first listed shop that also
     * carries this item is therefore the nearest one, and null means none of the in-range shops
     * carries it.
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
     * Fallback choice: the first shop of the item, in list order, whose businessType equals 1, or
     * null if there is none.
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
     * Searches the shop index for shops whose templateRegionList contains the point, sorted by
     * distance from their location field in meters, ascending. It returns null when the search
     * throws, which is logged, and an empty list when nothing matches.
     */
    private List<ItemShopRespDto> getRangeShopList(Double lon, Double lat) {
        SearchRequestBuilder builder = esClient.prepareSearch(ItemSearchIndexConstant.SHOP_INDEX_NAME);
        builder.setTypes(ItemSearchIndexConstant.SHOP_INDEX_TYPE_NAME);

        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        if (lon != null && lat != null) {
            PointBuilder pointBuilder = new PointBuilder(lon, lat);
            try {
                // geoDistanceSort takes (lat, lon) while PointBuilder takes (lon, lat), so the
                // argument orders differ on purpose between these two calls.
                GeoShapeQueryBuilder geoShapeQueryBuilder = QueryBuilders.geoIntersectionQuery("templateRegionList", pointBuilder);
                boolQueryBuilder.filter(geoShapeQueryBuilder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Only the first 1000 nearest shops are considered when choosing a shop for the items.
        builder.setFrom(0);
        builder.setSize(1000);

        builder.setQuery(boolQueryBuilder);

        GeoDistanceSortBuilder sortBuilder = SortBuilders
                .geoDistanceSort("location", lat, lon)
                .unit(DistanceUnit.METERS) // 设置单位
                .order(SortOrder.ASC);  // 设置排序方式
        builder.addSort(sortBuilder);
        if (logger.isDebugEnabled()) {
            logger.debug("builder={}", builder);
        }
        String s = builder.toString();
        logger.info("店鋪查詢條件={}", s);

        SearchResponse response = null;

        try {
            response = builder.get();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("response={}", response);
        }

        if (response == null) {
            return null;
        }

        List<ItemShopRespDto> itemShopRespDtos = new ArrayList<>(response.getHits().getHits().length);

        for (SearchHit hit : response.getHits()) {
            itemShopRespDtos.add(JSON.parseObject(hit.getSourceAsString(), ItemShopRespDto.class));
        }

        return itemShopRespDtos;
    }

    /**
     * Prefers the nearest in-range shop that carries the item. Otherwise it returns the item's
     * first business type 1 shop, and the result can be null.
     */
    private Long getShopId(List<ItemShopRespDto> itemShopList, Map<Long, List<ItemShopRespDto>> shopRespDtoMap, List<ItemShopRespDto> sortShop) {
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
     * An explicit shopId wins over the distance choice. shelfType comes from the first index entry
     * of the chosen shop. If that shop is not among the item's shops, shelfType is left as it was.
     * groupingBy needs a non-null item shop list and non-null shop ids.
     */
    private void setMiniDistantShopAndShelfType(ItemRespDto itemRespDto, List<ItemShopRespDto> sortShopList, Long shopId) {
        List<ItemShopRespDto> itemShopList = itemRespDto.getItemShopList();

        Map<Long, List<ItemShopRespDto>> shopRespDtoMap = itemShopList.stream().collect(Collectors.groupingBy(ItemShopRespDto::getShopId));
        itemRespDto.setShopId(shopId == null ? getShopId(itemShopList, shopRespDtoMap, sortShopList) : shopId);

        if (itemRespDto.getShopId() != null) {
            List<ItemShopRespDto> itemShopRespDtos = shopRespDtoMap.get(itemRespDto.getShopId());
            if (!CollectionUtils.isEmpty(itemShopRespDtos)) {
                itemRespDto.setShelfType(itemShopRespDtos.get(0).getShelfType());
            }
        }
    }

    @Override
    public void sync() {
    }

    /**
     * Returns true only when this call created the index and ES acknowledged it. It returns false
     * when the index already exists or when an InterruptedException or ExecutionException was
     * logged; other runtime exceptions propagate to initIndex.
     */
    private boolean notExistsThenCreateIndex(String indexName) {
        IndicesExistsRequest request = new IndicesExistsRequest(indexName);
        try {
            IndicesExistsResponse response = adminClient.exists(request).get();
            if (response.isExists()) { // 索引已经存在, 不需要创建
                return false;
            }

            CreateIndexResponse response1 = adminClient.prepareCreate(indexName).get();
            return response1.isAcknowledged();
        } catch (InterruptedException | ExecutionException e) {
            logger.error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * initIndex calls this to drop the index it just created when reading the mapping fails.
     */
    private void deleteIndexName(String indexName) {
        AcknowledgedResponse r = adminClient.prepareDelete(indexName).get();
        r.isAcknowledged();
    }

    /**
     * The retry count travels inside the message. The consumer's resend after an ES failure
     * therefore continues the same count, and the chain stops once the count passes 3. That allows
     * at most four sends with counts 0 to 3. A reply of "error" resends with count + 1. An
     * exception from the send is only logged and not retried.
     */
    private void index(Long sellerId, Long itemId, Integer itemType, Integer busType, String operation, int retry) {
        if (retry > 3) {
            logger.error("索引重复构建超过3次，商品ID为:{}请检查", itemId);
            return;
        }
        ItemSearchIndexMessageVo itemSearchIndexMessageVo = new ItemSearchIndexMessageVo(sellerId, itemId, itemType, busType, operation, retry);
        itemSearchIndexMessageVo.setMessageId(generateId());
        try {
            logger.info("开始发送es同步消息，messageId：{}, message:{}", itemSearchIndexMessageVo.getMessageId(), JSON.toJSONString(itemSearchIndexMessageVo));
            MessageResponse messageResponse = commonsMqService.sendSingleMessage("ITEM_SEARCH_INDEX", JSON.toJSONString(itemSearchIndexMessageVo));
            if ("error".equalsIgnoreCase(messageResponse.getResultMsg())) {
                logger.error("MQ消息发送失败");
                index(itemSearchIndexMessageVo.getSellerId(), itemSearchIndexMessageVo.getItemId(), itemSearchIndexMessageVo.getItemType(), itemSearchIndexMessageVo.getBusType(), itemSearchIndexMessageVo.getOperation(), itemSearchIndexMessageVo.getRetry() + 1);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Queue consumer. The thread gets a unique name so this message's log lines can be told apart.
     * A null message, an item missing from the database and an unknown operation all return
     * SUCCESS. A parse failure or any other exception, including a null operation in the switch,
     * returns ERROR.
     */
    @Override
    public MessageResponse process(Object object) {
        Thread.currentThread().setName("ITEM_SEARCH_SERVICE_IMPL_" + UUID.randomUUID().toString());
        if (object == null) {
            logger.error("接受到空的MQ消息");
            return MessageResponse.SUCCESS;
        }

        try {
            ItemSearchIndexMessageVo itemSearchIndexMessageVo = JSON.parseObject(object.toString(), ItemSearchIndexMessageVo.class);
            logger.info("开始处理es同步消息，messageId：{}", itemSearchIndexMessageVo.getMessageId());
            // This only checks that the item exists; createOrUpdateOrRemoveIndex loads the item
            // again itself.
            ItemEo itemEo = itemDas.selectByPrimaryKey(itemSearchIndexMessageVo.getItemId());
            if (itemEo == null) {
                logger.error("商品ID:{}对应信息不存在", itemSearchIndexMessageVo.getItemId());
                return MessageResponse.SUCCESS;
            }
            // All three known operations run the same rebuild. Whether a document is written or
            // deleted depends on the on-shelf records found, not on the operation name.
            switch (itemSearchIndexMessageVo.getOperation()) {
                case "ON_SHELF":
                    // 商品上架更新同步es
                    createOrUpdateOrRemoveIndex(itemSearchIndexMessageVo);
                    break;
                case "OFF_SHELF":
                    // 商品下架更新同步es
                    createOrUpdateOrRemoveIndex(itemSearchIndexMessageVo);
                    break;
                case "SALES_COUNT":
                    createOrUpdateOrRemoveIndex(itemSearchIndexMessageVo);
                    break;
                default:
                    logger.error("未知的消息处理类型:{}", JSON.toJSONString(itemSearchIndexMessageVo));
                    break;
            }

        } catch (Exception e) {
            logger.error("商品同步到es出现异常：{}", e, e.getMessage());
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * Builds one entry per distinct shop: its business type, falling back to the shop's type; its
     * shelf type, from the first shelf record of that shop; a location list; and the region
     * polygons that query and getRangeShopList match points against. shopDto must be non-null.
     */
    private List<ItemShopRespDto> getShopList(Set<Long> shopIds, List<ItemShelfRespDto> itemShelfRespDtos) {
        Map<Long, List<ItemShelfRespDto>> shopItemShelfMap = itemShelfRespDtos.stream().collect(Collectors.groupingBy(ItemShelfRespDto::getShopId));
        List<ItemShopRespDto> itemShopList = new ArrayList<>();
        for (Long shopId : shopIds) {
            logger.info("itemSearchIndexMessageVo.getShopId 店铺ID={}", shopId);
            ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryById(shopId));
            logger.info("shopDto={}", JSON.toJSON(shopDto));
            ItemShopRespDto itemShopRespDto = new ItemShopRespDto();
            itemShopRespDto.setShopId(shopId);
            itemShopRespDto.setBusinessType(shopDto.getBusinessType());

            List<ItemShelfRespDto> shopItemSelfList = shopItemShelfMap.get(shopId);
            if (!CollectionUtils.isEmpty(shopItemSelfList)) {
                Integer type = shopItemSelfList.get(0).getType();
                itemShopRespDto.setShelfType(type);
            }

            if (itemShopRespDto.getBusinessType() == null) {
                itemShopRespDto.setBusinessType(shopDto.getType().intValue());
            }

            List<LocationDto> locationDtos = new ArrayList<>();
            GeoDto geoDto = null;

            // Business type 2 takes its location from the shop's delivery geo. Every other type
            // gets the fixed coordinate pair written below.
            if (2 == itemShopRespDto.getBusinessType()) {
                geoDto = getShopDeliveryGeo(shopDto);

            } else {
                //纬度，经度
                geoDto = new GeoDto();
                geoDto.setLongitude("-99.140625");
                geoDto.setLatitude("-40.044438");
            }

            // The delivery geo is null when the shop has no delivery data, and then the location
            // list stays empty.
            if (null != geoDto) {
                LocationDto locationDto = new LocationDto();
                locationDto.setLon(Double.valueOf(geoDto.getLongitude()));
                locationDto.setLat(Double.valueOf(geoDto.getLatitude()));
                locationDtos.add(locationDto);
            }

            itemShopRespDto.setLocation(locationDtos);

            // Business type 2 uses its warehouses' polygons. Other types get the single fixed
            // polygon from getRegionShippingList.
            List<TemplateRegionRespDto> templateRegionList = null;

            if (2 == itemShopRespDto.getBusinessType()) {
                //商城
                templateRegionList = getTemplateRegionRespDtoList(shopDto);

            } else {
                //自提或是仓库，全国任何一个坐标能够匹配
                templateRegionList = getRegionShippingList();
            }

            itemShopRespDto.setTemplateRegionList(templateRegionList);
            itemShopList.add(itemShopRespDto);
        }

        return itemShopList;
    }

    /**
     * 通过数据库商品数据，构建ES索引数据
     *
     * @param itemEo
     * @param itemShelfRespDtos
     */
    private void createOrUpdateIndexGroupBySeller(ItemSearchIndexMessageVo itemSearchIndexMessageVo, ItemEo itemEo, List<ItemShelfRespDto> itemShelfRespDtos) {
        if (itemEo == null) {
            logger.error("构建商品数据失败，商品ID:{}信息不存在", itemSearchIndexMessageVo.getItemId());
            return;
        }

        Long sellerId = itemSearchIndexMessageVo.getSellerId();
        logger.info("商家-商品-业务类型维度构建ES商品数据,itemId:{}, sellerId:{},busType:{}",
                itemSearchIndexMessageVo.getItemId(), sellerId, itemSearchIndexMessageVo.getBusType());

        List<ItemRespDto> itemRespDtoList = itemService.queryItemRespDto(Lists.newArrayList(itemEo), sellerId);
        if (CollectionUtils.isEmpty(itemRespDtoList)) {
            logger.error("构建商品数据失败，商品ID:{}信息不存在", itemSearchIndexMessageVo.getItemId());
            return;
        }

        ItemRespDto itemRespDto = itemRespDtoList.get(0);
        itemRespDto.setItemShelfInfoList(itemShelfRespDtos);

        // 销量
        buildSaleCount(itemRespDto);

        // 搜索属性
        buildSearchAttr(itemRespDto);

        // 价格
        buildPrice(itemRespDto, itemShelfRespDtos);

        // Shops are the distinct shop ids of this group's shelf records.
        Set<Long> itemShopIdSet = itemShelfRespDtos.stream().map(ItemShelfRespDto::getShopId).collect(Collectors.toSet());
        itemRespDto.setItemShopList(getShopList(itemShopIdSet, itemShelfRespDtos));
        itemRespDto.setType(itemShelfRespDtos.get(0).getItemType());
        itemRespDto.setBusType(itemShelfRespDtos.get(0).getBusType());

        // 补充itemId字段
        itemRespDto.setItemId(itemRespDto.getId());

        // The document id is the decimal strings joined with no separator. For example, seller 12,
        // item 345 and busType 6 give "123456".
        String groupKey = getIndexDocId(itemSearchIndexMessageVo.getSellerId(), itemSearchIndexMessageVo.getItemId(), itemSearchIndexMessageVo.getBusType());
        itemRespDto.setGroupKey(groupKey);

        //设置分销信息
        IDistributionSetService distributionSetService = SpringBeanUtil.getBean(IDistributionSetService.class);
        if (null != distributionSetService) {
            //设置分销信息
            List<DistributionFeeDto> feeDtos = distributionSetService.calculateFee(itemShelfRespDtos);
            itemRespDto.setDistributionFeeList(feeDtos);
        }
        logger.info("itemRespDto={}", JSON.toJSON(itemRespDto));

        // 判断是否存在相同的ES文档
        try {
            // Counts documents whose indexed id field holds the group key. With 0 hits it creates
            // a document, with 1 it upserts, and with more it deletes every hit by its document id
            // and creates a new one.
            SearchRequestBuilder builder = esClient.prepareSearch(ItemSearchIndexConstant.getIndexName())
                    .setTypes("item_search")
                    .setQuery(QueryBuilders.termQuery("id", itemRespDto.getGroupKey()));
            SearchResponse response = builder.get();
            long totalHit = response.getHits().getTotalHits();

            // 更新ES文档
            if (totalHit == 0) {
                create(itemRespDto);
            } else if (totalHit == 1) {
                update(itemRespDto);
            } else {
                // 如果存在多个文档则删除后重新创建
                List<String> indexIdList = new ArrayList<>();
                for (SearchHit searchHitFields : response.getHits().getHits()) {
                    indexIdList.add(searchHitFields.getId());
                }
                deleteAndCreate(itemRespDto, indexIdList);
            }

        } catch (Exception e) {
            logger.error("商品同步到ES出现异常,并且重新发送MQ：{}", e.getMessage(), e);
            index(itemSearchIndexMessageVo.getSellerId(), itemSearchIndexMessageVo.getItemId(), itemSearchIndexMessageVo.getItemType(), itemSearchIndexMessageVo.getBusType(), itemSearchIndexMessageVo.getOperation(), itemSearchIndexMessageVo.getRetry() + 1);
        }
    }

    /**
     * Minimum and maximum over the group's shelf prices, both zero for an empty list. For example,
     * prices 19.90, 9.90 and 29.00 store minPrice 9.9 and maxPrice 29.0 as doubles.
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
     * Stat rows are selected by item id alone. The salesCount stored in every seller group's
     * document is therefore the sum over all rows of the item, or 0 when none exist.
     */
    private void buildSaleCount(ItemRespDto itemRespDto) {
        // 设置销量
        StatEo statEo = new StatEo();
        statEo.setItemId(itemRespDto.getId());
        List<StatEo> statEoList = statDas.select(statEo);
        Long salesCount = 0L;
        if (!CollectionUtils.isEmpty(statEoList)) {
            salesCount = statEoList.stream().mapToLong(StdStatEo::getSalesCount).sum();
        }

        itemRespDto.setSalesCount(salesCount);
    }

    /**
     * Only a non-blank value starting with "{" is parsed as a JSON object. Each key becomes a
     * {name, value} map, the shape that query's searchAttr.name and searchAttr.value filters
     * expect. For example, {"color":"red"} gives one map with name color and value red. Non-string
     * values are turned to strings with String.valueOf.
     */
    private void buildSearchAttr(ItemRespDto itemRespDto) {
        // 设置属性值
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

    private String getIndexDocId(Long sellerId, Long itemId, Integer busType) {
        return String.valueOf(sellerId) + itemId + busType;
    }

    /**
     * Reloads the item's on-shelf records, filtered by the message's seller, item type and
     * business type. When records exist, each (seller, busType) group gets its own document. When
     * none exist and the message has a seller, the document for the message's key is deleted,
     * which is how off-shelf removal happens. A null sellerId or busType on a record makes
     * groupingBy throw, and process then returns ERROR.
     */
    private void createOrUpdateOrRemoveIndex(ItemSearchIndexMessageVo itemSearchIndexMessageVo) {
        logger.info("开始创建/修改/删除索引数据 …… ItemSearchIndexMessageVo：{}", JSON.toJSON(itemSearchIndexMessageVo));
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemSearchIndexMessageVo.getItemId());

        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemSearchIndexMessageVo.getItemId());
        shelfReqDto.setSellerId(itemSearchIndexMessageVo.getSellerId());
        shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        shelfReqDto.setItemType(itemSearchIndexMessageVo.getItemType());
        shelfReqDto.setBusType(itemSearchIndexMessageVo.getBusType());
        List<ItemShelfRespDto> itemShelfRespDtos = itemService.queryItemShelfList(shelfReqDto);
        logger.info("查询商品上架列表返回信息：{}", JSON.toJSONString(itemShelfRespDtos));
        if (!CollectionUtils.isEmpty(itemShelfRespDtos)) {
            // 1.按照商家维度构建ES索引数据
            // 2.按照商业类型维度构建ES索引数据
            logger.info("按照商家维度构建索引数据……");
            Map<Long, List<ItemShelfRespDto>> sellerMap = itemShelfRespDtos.stream().collect(Collectors.groupingBy(ItemShelfRespDto::getSellerId));
            logger.info("按照商家维度构建索引数据,sellerMap:{}", JSON.toJSONString(sellerMap));
            for (Long sellerId : sellerMap.keySet()) {
                List<ItemShelfRespDto> itemShelfList = sellerMap.get(sellerId);
                // 按照商业类型维度构建ES索引数据
                Map<Integer, List<ItemShelfRespDto>> bizTypeMap = itemShelfList.stream().collect(Collectors.groupingBy(ItemShelfRespDto::getBusType));
                for (Integer bizType : bizTypeMap.keySet()) {
                    List<ItemShelfRespDto> resultList = bizTypeMap.get(bizType);
                    ItemSearchIndexMessageVo itemSearchIndexMessage = new ItemSearchIndexMessageVo();
                    // Copying keeps messageId, operation, itemType and retry. Only seller and
                    // busType are overridden, so the group key and any re-queued message point at
                    // this group.
                    BeanUtils.copyProperties(itemSearchIndexMessageVo, itemSearchIndexMessage);
                    itemSearchIndexMessage.setSellerId(sellerId);
                    itemSearchIndexMessage.setBusType(bizType);
                    createOrUpdateIndexGroupBySeller(itemSearchIndexMessage, itemEo, resultList);
                }
            }

        } else if (itemSearchIndexMessageVo.getSellerId() != null) {
            logger.info("根据indexId删除索引数据.");
            deleteByIndexId(getIndexDocId(itemSearchIndexMessageVo.getSellerId(), itemSearchIndexMessageVo.getItemId(), itemSearchIndexMessageVo.getBusType()));
        }
    }

    /**
     * Returns one polygon with warehouse id 0 from coordinates fixed in the code. The points are
     * converted to GeoJSON-style nesting: a list of rings, each ring a list of [lng, lat] pairs.
     * The first point is repeated at the end to close the ring.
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
                List list1 = new ArrayList();
                List list2 = new ArrayList();
                for (CoordinateDto coordinateDto : coordinateDtoList) {
                    List<Double> list3 = new ArrayList<>();
                    list3.add(coordinateDto.getLng());
                    list3.add(coordinateDto.getLat());
                    list2.add(list3);
                }

                list1.add(list2);
                templateRegionRespDto.setCoordinates(list1);
            }
        }
        templateRegionList.add(templateRegionRespDto);
        return templateRegionList;
    }

    /**
     * The delivery geo is expected as "longitude,latitude". StringUtils.split drops empty tokens,
     * and fewer than two parts make geo[1] throw. The result is null when the shop has no delivery
     * data.
     */
    private GeoDto getShopDeliveryGeo(ShopDto shopDto) {
        ShopDeliveryDto shopDeliveryDto = shopDto.getShopDeliveryDto();

        GeoDto geoDto = null;
        if (shopDeliveryDto != null) {
            String[] geo = org.apache.commons.lang3.StringUtils.split(shopDeliveryDto.getGeo(), ",");

            geoDto = new GeoDto();
            geoDto.setLongitude(geo[0]);
            geoDto.setLatitude(geo[1]);
        }

        return geoDto;
    }

    /**
     * Each warehouse geo is either a JSON array of {lng, lat} objects or "lng,lat;lng,lat". For
     * example, "1,2;3,4;5,6" gives three coordinates. Warehouses with a blank geo or no
     * coordinates are left out of the result.
     */
    private List<TemplateRegionRespDto> getTemplateRegionRespDtoList(ShopDto shopDto) {
        List<ShopWarehouseDto> shopWarehouseDtoList = shopDto.getShopWarehouseDto();

        List<TemplateRegionRespDto> templateRegionList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(shopWarehouseDtoList)) {
            for (ShopWarehouseDto shopWarehouseDto : shopWarehouseDtoList) {
                TemplateRegionRespDto templateRegionRespDto = new TemplateRegionRespDto();
                templateRegionRespDto.setWarehouseId(shopWarehouseDto.getWarehouseId());
                templateRegionRespDto.setType("polygon");
                String geo = shopWarehouseDto.getGeo();
                if (StringUtils.isNotBlank(geo)) {
                    List<CoordinateDto> coordinateDtoList = new ArrayList<>();
                    if (geo.contains("{")) {
                        coordinateDtoList = JSON.parseArray(geo, CoordinateDto.class);
                    } else {
                        String[] list = geo.split(";");
                        coordinateDtoList = Arrays.stream(list).map(geoStr -> {
                            String[] split = geoStr.split(",");
                            CoordinateDto coordinateDto = new CoordinateDto();
                            coordinateDto.setLng(Double.valueOf(split[0]));
                            coordinateDto.setLat(Double.valueOf(split[1]));
                            return coordinateDto;
                        }).collect(Collectors.toList());
                    }
                    if (!CollectionUtils.isEmpty(coordinateDtoList)) {
                        // The return value is ignored, so only changes this call makes to the list
                        // in place reach the polygon built below.
                        ConvexUtil.getCloseCycle(coordinateDtoList);
                        List list1 = new ArrayList();
                        List list2 = new ArrayList();
                        for (CoordinateDto coordinateDto : coordinateDtoList) {
                            List<Double> list3 = new ArrayList<>();
                            list3.add(coordinateDto.getLng());
                            list3.add(coordinateDto.getLat());
                            list2.add(list3);
                        }

                        list1.add(list2);
                        templateRegionRespDto.setCoordinates(list1);
                        templateRegionList.add(templateRegionRespDto);
                    }
                }
            }
        }

        return templateRegionList;
    }

    private void removeIndex(ItemSearchIndexMessageVo itemSearchIndexMessageVo) {
        deleteByIndexId(String.valueOf(itemSearchIndexMessageVo.getItemId()));
    }

    /**
     * Index with an explicit id, so a document that already has the group key is replaced as a
     * whole.
     */
    private void create(ItemRespDto itemRespDto) {
        itemRespDto.setItemId(itemRespDto.getId());
        IndexRequestBuilder builder = esClient.prepareIndex(ItemSearchIndexConstant.getIndexName(), "item_search");
        builder.setId(itemRespDto.getGroupKey());
        builder.setSource(JSON.toJSONString(itemRespDto), XContentType.JSON);
        logger.info("新增请求参数={}", JSON.toJSONString(itemRespDto));
        builder.get();
    }

    /**
     * A partial update merges the given fields into the stored document, and docAsUpsert creates
     * the document when it is missing. fastjson leaves out null fields by default, so a field that
     * became null keeps its old stored value.
     */
    private void update(ItemRespDto itemRespDto) {
        logger.info("更新请求参数={}", JSON.toJSONString(itemRespDto));
        UpdateRequestBuilder builder = esClient.prepareUpdate(ItemSearchIndexConstant.getIndexName(), "item_search", String.valueOf(itemRespDto.getGroupKey()));
        // 设置为Insert or Update
        builder.setDocAsUpsert(true);
        builder.setDoc(JSON.toJSONString(itemRespDto), XContentType.JSON);
        builder.get();
    }

    /**
     * Every old hit id is deleted except the literal string "null". The document is then created
     * under the group key.
     */
    private void deleteAndCreate(ItemRespDto itemRespDto, List<String> indexIdList) {
        logger.info("删除旧数据并重新创建itemRespDto：{}，indexIdList：{}", JSON.toJSONString(itemRespDto), JSON.toJSONString(indexIdList));
        for (String indexId : indexIdList) {
            if ("null".equals(indexId)) {
                continue;
            }
            deleteByIndexId(indexId);
        }
        create(itemRespDto);
    }

    /**
     * Deleting an id that is not present returns a not-found result rather than throwing.
     */
    private void deleteByIndexId(String indexId) {
        logger.info("delete es id={}", indexId);
        DeleteRequestBuilder builder = esClient.prepareDelete(ItemSearchIndexConstant.getIndexName(), "item_search", indexId);
        builder.get();
    }

    /**
     * The message id comes from IdGenrator, seeded with this node's worker id and the tenant code
     * of the current request context.
     */
    private Long generateId() {
        Long tenantCode = ServiceContext.getContext().getRequestTenantCode();
        Long workerId = BaseEoUtil.getWorkerId();
        return IdGenrator.nextId(workerId, tenantCode);
    }
}
