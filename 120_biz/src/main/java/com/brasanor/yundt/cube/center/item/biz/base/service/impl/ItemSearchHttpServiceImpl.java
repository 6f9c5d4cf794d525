/*
 * Keeps a search index of on-shelf items and answers paged searches on it. index() sends a message
 * to ITEM_SEARCH_INDEX, after the current transaction commits if one is active; process() consumes
 * it, reloads the item's on-shelf records, groups them by seller and creates, updates, replaces or
 * deletes one document per seller and item, enriched with sales, search attributes, prices, shop
 * locations, delivery polygons and distribution fees. query() turns a request DTO into filters and
 * a sort and maps hits back to item DTOs with page totals. initIndex() sets up a missing index at
 * startup; it and index() do nothing while USE_ES is false.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.eo.BaseEoUtil;
import com.brasanor.huieryun.ds.IdGenrator;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.huieryun.opensearch.api.IIndicesAdminService;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.enums.LogicalSymbol;
import com.brasanor.huieryun.opensearch.enums.SortOrder;
import com.brasanor.huieryun.opensearch.utils.CustomBeanUtils;
import com.brasanor.huieryun.opensearch.vo.IndexDocContentVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocumentVo;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.QueryFieldVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.JacksonUtil;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.DistributionFeeDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CoordinateDto;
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
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.elasticsearch.client.IndicesAdminClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;

/**
 * The write path runs index(), then the message topic, then process(),
 * createOrUpdateOrRemoveIndex() and createOrUpdateIndexGroupBySeller(), ending in create, update
 * or deleteAndCreate; the read path is query() alone.
 */
public class ItemSearchHttpServiceImpl implements IItemSearchService {

    private Logger logger = LoggerFactory.getLogger(ItemSearchHttpServiceImpl.class);

    /**
     * Sends index messages to the ITEM_SEARCH_INDEX topic; the private index() treats a result
     * message of "error" as a failed send and resends.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Loads the item row by primary key, both to drop messages for items that no longer exist in
     * process() and to seed the document.
     */
    @Resource
    private ItemDas itemDas;
    /**
     * Supplies the item's on-shelf records and converts the item row into the ItemRespDto that
     * becomes the index document.
     */
    @Resource
    private IItemService itemService;

    /**
     * Stat rows whose salesCount values are summed into the document's salesCount.
     */
    @Resource
    private StatDas statDas;

    /**
     * Holds the item's searchAttrs JSON, which is flattened into name/value pairs for attribute
     * filtering.
     */
    @Resource
    private ItemAttributesDas itemAttributesDas;

    /**
     * required = false lets startup proceed when no IndicesAdminClient bean exists; index
     * administration here goes through indicesAdminService.
     */
    @Autowired(required = false)
    private IndicesAdminClient adminClient;

    @Resource
    private DirItemRelationDas dirItemRelationDas;

    /**
     * Checks, creates, configures and deletes the index and puts its mapping.
     */
    @Resource
    private IIndicesAdminService indicesAdminService;

    /**
     * Looks up each shop's business type, delivery point and warehouse polygons while a document
     * is built.
     */
    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * Runs searches, both for query() and to count existing documents for a seller-item key before
     * a write.
     */
    @Resource
    private IOpenSearchService openSearchService;

    /**
     * Adds, updates and deletes single documents by index ID.
     */
    @Resource
    private ISearchIndexService searchIndexService;

    /**
     * Creates the index on startup when it is missing, loads the mapping JSON, raises
     * max_result_window and puts the mapping under type item_search. The mapping file is read from
     * the module's source resources under the working directory when that path exists, otherwise
     * from the classpath. If reading fails, the freshly created index is deleted, so on the next
     * start notExistsThenCreateIndex reports it missing again and the whole setup repeats.
     */
    @PostConstruct
    public void initIndex() {
        if(!ItemSearchIndexConstant.USE_ES) {
            return;
        }
        // True only when the index was absent and createIndex succeeded; an index that already
        // exists skips all setup, including the mapping.
        if(notExistsThenCreateIndex(ItemSearchIndexConstant.getIndexName())) {
            //获取项目的路径
            String basePath = System.getProperty("user.dir");
            //mapping的文件名
            String mappingName = "item_index_mapping.json";
            //组合成mapping的加载地址
            File file = new File(basePath+ File.separator+"yundt-cube-center-itembiz"+File.separator+"src"+ File.separator+"main"+File.separator+ "resources" + File.separator + mappingName);
            StringBuilder mapping = new StringBuilder();
            InputStream is = null;
            InputStreamReader isr = null;
            BufferedReader in = null;
            try {
                if (file.exists()) {
                    //本地执行
                    is = new FileInputStream(file);
                } else {
                    URL url = ItemSearchHttpServiceImpl.class.getClassLoader().getResource(mappingName);
                    //集成部署
                    if(url!=null){
                        is = url.openStream();
                    }
                }
                // Neither location had the file: the index stays created without the mapping, and
                // the log asks for the index and mapping to be set up by hand.
                if (is == null) {
                    logger.error("无法加载mapping配置文件，请手动初始化es相关操作。创建es，构建mapping");
                    return;
                }
                isr = new InputStreamReader(is, "utf-8");

                in = new BufferedReader(isr);
                String line = null;
                // Lines are joined without separators; JSON still parses because line breaks
                // between tokens are only whitespace.
                while ((line = in.readLine()) != null) {
                    mapping.append(line);
                }
            } catch (Exception e) {
                // Deleting the just-created index undoes the partial setup, so a later start sees
                // the index as missing and retries creation.
                deleteIndexName(ItemSearchIndexConstant.getIndexName());
                logger.error(e.getMessage(), e);
                return;
            } finally {
                // Close failures are swallowed; the readers are closed from the outermost wrapper
                // inward.
                try {
                    if(in != null) {
                        in.close();
                    }
                    if(isr != null) {
                        isr.close();
                    }
                    if(is != null) {
                        is.close();
                    }
                } catch (Exception e) {
                }
            }
            // Elasticsearch rejects searches whose from + size exceeds max_result_window, so this
            // raised value allows deep pages in query().
            Map<String,Object> map = new HashMap<>(1);
            map.put("max_result_window",200000000);

            indicesAdminService.updateIndexSetting(ItemSearchIndexConstant.getIndexName(),map);
            boolean result = indicesAdminService.putMapping(ItemSearchIndexConstant.getIndexName(), "item_search", mapping.toString());
            // sync() is called only when the mapping was accepted.
            if(result) {
                sync();
            }
        }
    }

    /**
     * mq消息发送
     */
    @Override
    public void index(Long sellerId, Long itemId, Integer itemType, Integer busType, String active) {

        logger.info("同步商品信息到es,sellerId:{},itemId:{},itemType:{},operation:{}", sellerId, itemId, itemType, active);
        if(!ItemSearchIndexConstant.USE_ES) {
            return;
        }
        // A null itemId can neither be loaded nor keyed, so the call is dropped with an error log.
        if(itemId == null) {
            logger.error("构建es索引失败，商品id不允许为空");
            return;
        }
        // Inside an active Spring transaction the send is deferred to afterCommit, so the consumer
        // reads committed item and shelf rows, and a rolled-back transaction sends nothing.
        // Outside a transaction the message goes out at once. Both paths start the retry count at
        // 0.
        if(TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    index(sellerId, itemId, itemType, busType, active, 0);
                }
            });
        } else {
            index(sellerId, itemId, itemType, busType, active, 0);
        }
    }

    /**
     * OpenSearch检索方法
     */
    @Override
    public ItemSearchRespDto query(ItemSearchQueryReqDto itemSearchQueryReqDto, Integer pageNum, Integer pageSize) {

        OSSearchVo osSearchVo = new OSSearchVo();
        // Any exception returns null; a null search result returns an ItemSearchRespDto with no
        // pageInfo set.
        try {
            osSearchVo.setIndexName(ItemSearchIndexConstant.getIndexName());
            osSearchVo.setTypeName("item_search");
            // Null page arguments default to page 1 with 10 items per page.
            if (pageNum == null) {
                pageNum = 1;
            }
            if (pageSize == null) {
                pageSize = 10;
            }

            osSearchVo.setPage(pageNum);
            osSearchVo.setPageSize(pageSize);
            //租户id
            if (itemSearchQueryReqDto.getTenantId()!=null) {
                // Numeric IDs are sent to equality filters as their decimal strings.
                osSearchVo.addEqualFilter("tenantId", String.valueOf(itemSearchQueryReqDto.getTenantId()));
            }

            //instance id
            if (itemSearchQueryReqDto.getInstanceId()!=null) {
                osSearchVo.addEqualFilter("instanceId", String.valueOf(itemSearchQueryReqDto.getInstanceId()));
            }
            //商品名称、品牌、副标题检索
            if (StringUtils.isNotBlank(itemSearchQueryReqDto.getKeyword())) {
                // The keyword is matched across name, displayName and brand, with escaping
                // switched on for the query field.
                String[] defaultIndex = new String[]{"name", "displayName", "brand"};

                QueryFieldVo queryFieldVo = QueryFieldVo.query(itemSearchQueryReqDto.getKeyword(), defaultIndex);
                queryFieldVo.setEscape(true);
                osSearchVo.addQueries(queryFieldVo);
            }
            //商品类型
            if (itemSearchQueryReqDto.getBusType() != null) {
                osSearchVo.addEqualFilter("busType", String.valueOf(itemSearchQueryReqDto.getBusType()));
            }
            //商品类型
            if (itemSearchQueryReqDto.getType() != null) {
                osSearchVo.addEqualFilter("type", String.valueOf(itemSearchQueryReqDto.getType()));
            }

            //排除的商品类型
            if (itemSearchQueryReqDto.getType() == null) {
                // neType adds an exclusion on type only when no exact type was requested, since an
                // equality on type already fixes the value.
                if(itemSearchQueryReqDto.getNeType() != null){
                    osSearchVo.addNonEqualFilter("type",itemSearchQueryReqDto.getNeType());
                }
            }
            //品牌
            if (itemSearchQueryReqDto.getBrandId() != null) {
                osSearchVo.addEqualFilter("brandId", String.valueOf(itemSearchQueryReqDto.getBrandId()));
            }
            //商品ID
            if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getItemIds())) {
                // itemIds and inItemIds each add an in-filter on the same field
                // dirsItemsList.itemId; when both lists are given, both filters are added.
                String[] itemArr = new String[itemSearchQueryReqDto.getItemIds().size()];
                for (int i = 0; i < itemSearchQueryReqDto.getItemIds().size(); i++) {
                    itemArr[i] = String.valueOf(itemSearchQueryReqDto.getItemIds().get(i));
                }
                osSearchVo.addInFilter("dirsItemsList.itemId", itemArr);

            }
            //指定商品ID
            if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getInItemIds())) {
                String[] itemArr = new String[itemSearchQueryReqDto.getInItemIds().size()];
                for (int i = 0; i < itemSearchQueryReqDto.getInItemIds().size(); i++) {
                    itemArr[i] = String.valueOf(itemSearchQueryReqDto.getInItemIds().get(i));
                }
                osSearchVo.addInFilter("dirsItemsList.itemId", itemArr);
            }

            //卖家ID
            if (itemSearchQueryReqDto.getSellerId() != null) {
                // Seller, shop and directory filters target fields of dirsItemsList, the same list
                // the item ID filters use.
                String sellerId = String.valueOf(itemSearchQueryReqDto.getSellerId());
                osSearchVo.addInFilter("dirsItemsList.sellerId", new String[]{sellerId});
            }
            //店铺ID
            if (itemSearchQueryReqDto.getShopId() != null) {
                String shopId = String.valueOf(itemSearchQueryReqDto.getShopId());
                osSearchVo.addInFilter("dirsItemsList.shopId", new String[]{shopId});
            }
            //所属目录
            if (!CollectionUtils.isEmpty(itemSearchQueryReqDto.getDirIds())) {
                String[] itemArr = new String[itemSearchQueryReqDto.getDirIds().size()];
                for (int i = 0; i < itemSearchQueryReqDto.getDirIds().size(); i++) {
                    itemArr[i] = String.valueOf(itemSearchQueryReqDto.getDirIds().get(i));
                }
                osSearchVo.addInFilter("dirsItemsList.dirId", itemArr);
            }

            //属性
            if (StringUtils.isNotBlank(itemSearchQueryReqDto.getProp())) {
                // prop is read as name:value pairs separated by semicolons, and each pair becomes
                // its own in-filter on searchAttr.searchAttr.name with both parts as values.
                // Example: "color:red;size:L" adds ["color","red"] and then ["size","L"].
                String[] props = itemSearchQueryReqDto.getProp().split(";");
                for (String prop : props) {
                    String[] searchData = prop.split(":");
                    osSearchVo.addInFilter("searchAttr.searchAttr.name", searchData);
                }
            }
            //价格
            if (itemSearchQueryReqDto.getMinPrice() != null || itemSearchQueryReqDto.getMaxPrice() != null) {
                // With both bounds a plain range on minPrice is added; with only one bound set,
                // the range is added with LogicalSymbol.OR instead.
                if (itemSearchQueryReqDto.getMinPrice() != null && itemSearchQueryReqDto.getMaxPrice() != null) {
                    osSearchVo.addRangeFilter("minPrice", String.valueOf(itemSearchQueryReqDto.getMinPrice()), String.valueOf(itemSearchQueryReqDto.getMaxPrice()));
                } else {
                    osSearchVo.addRangeFilter("minPrice", String.valueOf(itemSearchQueryReqDto.getMinPrice()), String.valueOf(itemSearchQueryReqDto.getMaxPrice()), LogicalSymbol.OR);
                }
            }

            //排序(优先使用降序orderByDesc)
            if (StringUtils.isNotBlank(itemSearchQueryReqDto.getOrderByDesc())) {
                //销量
                if ("sales".equalsIgnoreCase(itemSearchQueryReqDto.getOrderByDesc())) {
                    // orderByDesc wins over orderBy. The values sales, price and shelfTime,
                    // compared case-insensitively, map to salesCount, minPrice and
                    // itemShelfInfoList.shelfTime; any other value adds no sort at all.
                    osSearchVo.addSort("salesCount");
                }
                //价格
                else if ("price".equalsIgnoreCase(itemSearchQueryReqDto.getOrderByDesc())) {
                    osSearchVo.addSort("minPrice");
                }
                //上架时间
                else if ("shelfTime".equalsIgnoreCase(itemSearchQueryReqDto.getOrderByDesc())) {
                    osSearchVo.addSort("itemShelfInfoList.shelfTime");
                }
            }
            // 其次使用升序orderBy
            else if (StringUtils.isNotBlank(itemSearchQueryReqDto.getOrderBy())) {
                //销量
                if ("sales".equalsIgnoreCase(itemSearchQueryReqDto.getOrderBy())) {
                    // Ascending sorts use the same three field mappings as the descending branch,
                    // with SortOrder.ASC given explicitly.
                    osSearchVo.addSort("salesCount", SortOrder.ASC);
                }
                //价格
                else if ("price".equalsIgnoreCase(itemSearchQueryReqDto.getOrderBy())) {
                    osSearchVo.addSort("minPrice", SortOrder.ASC);
                }
                //上架时间
                else if ("shelfTime".equalsIgnoreCase(itemSearchQueryReqDto.getOrderBy())) {
                    osSearchVo.addSort("itemShelfInfoList.shelfTime",SortOrder.ASC);
                }
            }
            //默认最新上架时间排序
            else {
                // The default sort uses the top-level shelfTime field, whereas an explicit
                // shelfTime sort uses itemShelfInfoList.shelfTime.
                osSearchVo.addSort("shelfTime", SortOrder.DESC);
            }

            SearchResultVo search = openSearchService.search(osSearchVo);
            if (logger.isDebugEnabled()) {
                logger.debug("search={}", search);
            }
            ItemSearchRespDto itemSearchRespDto = new ItemSearchRespDto();
            if (null == search) {
                logger.info("查询不到分类商品数据");
                return itemSearchRespDto;
            }
            // totalSize only sets the list's initial capacity; the list holds just this page's
            // hits.
            int totalSize = (int) search.getTotalSize();
            List<ItemRespDto> itemRespDtoList = new ArrayList<>(totalSize);
            List<Map<String,Object>> docValues = search.getDocValues();
            for (Map<String,Object> docValue : docValues) {
                // Each hit map is round-tripped through JSON into ItemRespDto. shopId is taken
                // from the first indexed shop, and distribution info is then derived for that
                // shop.
                ItemRespDto itemRespDto = JacksonUtil.readValue(JacksonUtil.toJson(docValue), ItemRespDto.class);
                if(itemRespDto != null) {
                    List<ItemShopRespDto> itemShopList = itemRespDto.getItemShopList();
                    if(!CollectionUtils.isEmpty(itemShopList)) {
                        ItemShopRespDto  itemShopRespDto = itemShopList.get(0);
                        if(itemShopRespDto != null) {
                            itemRespDto.setShopId(itemShopRespDto.getShopId());
                        }
                    }
                    setMinDistributionInfo(itemRespDto);
                }
                itemRespDtoList.add(itemRespDto);
            }
            // PageInfo is built from the one-page list, then its totals are overwritten with the
            // search totals and the requested page.
            PageInfo<ItemRespDto> pageInfo = new PageInfo<ItemRespDto>(itemRespDtoList);
            pageInfo.setTotal(search.getTotalSize());
            // Pages is the ceiling of total / pageSize: 23 hits at pageSize 10 give 2, plus 1 for
            // the remainder of 3, so 3 pages. toIntExact throws if the quotient exceeds int, and
            // the catch turns that into a null result.
            Integer pages =  Math.toIntExact(search.getTotalSize() / pageSize);
            if(search.getTotalSize() % pageSize != 0) {
               pages = pages + 1;
            }
            pageInfo.setPages(pages);
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            itemSearchRespDto.setPageInfo(pageInfo);
            return itemSearchRespDto;
        }catch (Exception e){
            logger.error("商品搜索异常：",e);
            return null;
        }


    }

    /**
     * 设置商品的分销价格和是否支持分销
     */
    private void setMinDistributionInfo(ItemRespDto itemRespDto) {
        // Works on the shelf records of the shop chosen in query(), and only the first matching
        // record's distribution flag counts. When that flag is 1, distributionFee becomes the
        // smallest fee amount belonging to the same shop, or zero if no fee belongs to it.
        // Example: fees 5.00 and 3.50 for the shop and 2.00 for another shop give 3.50.
        if(CollectionUtils.isEmpty(itemRespDto.getItemShelfInfoList())){
            return;
        }
        List<ItemShelfRespDto> shelfRespDtos = itemRespDto.getItemShelfInfoList().stream().filter(shelfDto -> shelfDto.getShopId().equals(itemRespDto.getShopId())).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(shelfRespDtos)) {
            logger.info("商品上架记录为空，itemId={}, shopId={}", itemRespDto.getItemId(), itemRespDto.getShopId());
            return;
        }
        if(Integer.valueOf(1).equals(shelfRespDtos.get(0).getDistribution())){
            itemRespDto.setDistribution(1);

            if(CollectionUtils.isEmpty(itemRespDto.getDistributionFeeList())) {
                logger.info("商品分销佣金为空，itemId={}, shopId={}", itemRespDto.getItemId(), itemRespDto.getShopId());
                return;
            }
            BigDecimal min = itemRespDto.getDistributionFeeList().stream().filter(feeDto-> {
                return feeDto.getShopId().equals(itemRespDto.getShopId());
            }).map(DistributionFeeDto::getAmount).sorted().min(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
            itemRespDto.setDistributionFee(min);
        }
    }

    /**
     * 按排序后的店铺列表取第一个存在于映射中的店铺ID
     */
    private Long getMiniDistanceShopId(Map<Long, List<ItemShopRespDto>> shopRespDtoMap, List<ItemShopRespDto> sortShopList) {
        // Walks sortShopList in its given order and returns the first shop ID that has an entry in
        // shopRespDtoMap, or null when none does.
        for (ItemShopRespDto itemShopRespDto : sortShopList) {
            if(shopRespDtoMap.get(itemShopRespDto.getShopId()) != null) {
                return itemShopRespDto.getShopId();
            }
        }
        return null;
    }

    /**
     * 自营优先
     */
    private Long getShippingShopId(List<ItemShopRespDto> itemShopList) {
        // Returns the first shop whose businessType is 1, or null; a null businessType is skipped
        // rather than compared.
        for (ItemShopRespDto itemShopRespDto : itemShopList) {
            if(itemShopRespDto.getBusinessType() != null && itemShopRespDto.getBusinessType().equals(1)) {
                return itemShopRespDto.getShopId();
            }
        }
        return null;
    }

    /**
     * Prefers the first shop from sortShop that is present in the map, falls back to the first
     * businessType 1 shop in itemShopList, and returns null when both fail.
     */
    private Long getShopId(List<ItemShopRespDto> itemShopList, Map<Long, List<ItemShopRespDto>> shopRespDtoMap, List<ItemShopRespDto> sortShop) {
        Long miniDistanceShopId = getMiniDistanceShopId(shopRespDtoMap, sortShop);
        if (miniDistanceShopId == null) {
            return getShippingShopId(itemShopList);
        }
        return miniDistanceShopId;
    }

    @Override
    public void sync() {
    }

    /**
     * Returns true only if the index did not exist and createIndex reported success. Exceptions
     * from the check or the creation are logged and read as false, so initIndex skips setup.
     */
    private boolean notExistsThenCreateIndex(String indexName) {
        try {
            if(indicesAdminService.existsIndex(new String[]{indexName})  == true) {
                return false;
            }
            return indicesAdminService.createIndex(indexName);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return false;
    }

    private void deleteIndexName(String indexName) {
        indicesAdminService.deleteIndex(new String[]{indexName});
    }

    /**
     * Builds and sends one message that carries the retry count, so a failure seen later by the
     * consumer can resend with retry + 1. Retry values 0 to 3 are sent; from 4 on the call only
     * logs and stops.
     */
    private void index(Long sellerId, Long itemId, Integer itemType, Integer busType, String operation, int retry) {
        if(retry > 3) {
            logger.error("索引重复构建超过3次，商品ID为:{}请检查", itemId);
            return;
        }
        ItemSearchIndexMessageVo itemSearchIndexMessageVo = new ItemSearchIndexMessageVo(sellerId, itemId, itemType, busType, operation, retry);
        // Each attempt gets a fresh message ID from generateId(), so resends show up under
        // different IDs in the logs.
        itemSearchIndexMessageVo.setMessageId(this.generateId());
        try {
            logger.info("开始发送es同步消息，messageId：{}", itemSearchIndexMessageVo.getMessageId());
            MessageResponse messageResponse = commonsMqService.sendSingleMessage("ITEM_SEARCH_INDEX", JSON.toJSONString(itemSearchIndexMessageVo));
            // A result message of "error" resends at once, in the same call stack, with retry + 1;
            // exceptions thrown by the send are only logged and not resent.
            if ("error".equalsIgnoreCase(messageResponse.getResultMsg())) {
                logger.error("MQ消息发送失败");
                this.index(itemSearchIndexMessageVo.getSellerId(), itemSearchIndexMessageVo.getItemId(), itemSearchIndexMessageVo.getItemType(), itemSearchIndexMessageVo.getBusType(), itemSearchIndexMessageVo.getOperation(), itemSearchIndexMessageVo.getRetry() + 1);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    @Override
    public MessageResponse process(Object object) {
        // Consumer side of ITEM_SEARCH_INDEX. Null payloads and items missing from the database
        // return SUCCESS, and only exceptions that reach this method return ERROR; exceptions
        // inside createOrUpdateIndexGroupBySeller are caught there and resent as a new message
        // instead.
        if(object == null) {
            logger.error("接受到空的MQ消息");
            return MessageResponse.SUCCESS;
        }
        try {
            ItemSearchIndexMessageVo itemSearchIndexMessageVo = JSON.parseObject(object.toString(), ItemSearchIndexMessageVo.class);
            logger.info("开始处理es同步消息，messageId：{}", itemSearchIndexMessageVo.getMessageId());

            ItemEo itemEo = itemDas.selectByPrimaryKey(itemSearchIndexMessageVo.getItemId());
            if (itemEo == null) {
                logger.error("商品ID:{}对应信息不存在", itemSearchIndexMessageVo.getItemId());
                return MessageResponse.SUCCESS;
            }

            // The three known operations all take the same path, because
            // createOrUpdateOrRemoveIndex rebuilds from the item's current on-shelf records
            // whatever the operation. An unknown operation is logged and still returns SUCCESS; a
            // null operation makes the string switch throw, which yields ERROR.
            switch (itemSearchIndexMessageVo.getOperation()) {
                case "ON_SHELF":
                    // 上架
                    createOrUpdateOrRemoveIndex(itemSearchIndexMessageVo);
                    break;
                case "OFF_SHELF":
                    // 下架
                    createOrUpdateOrRemoveIndex(itemSearchIndexMessageVo);
                    break;
                case "SALES_COUNT":
                    // 销量
                    createOrUpdateOrRemoveIndex(itemSearchIndexMessageVo);
                    break;
                default:
                    logger.error("未知的消息处理类型:{}", JSON.toJSONString(itemSearchIndexMessageVo));
                    break;
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * 获取商品货架信息
     */
    private List<ItemShopRespDto> getShopList(Set<Long> shopIds, List<ItemShelfRespDto> itemShelfRespDtos) {
        // Produces one ItemShopRespDto per shop ID and calls the shop service once for each.
        // shelfType comes from the first shelf record of that shop. Type 2 shops use their
        // delivery point and warehouse polygons, while every other type gets a fixed point and the
        // fixed polygon from getRegionShippingList().
        Map<Long, List<ItemShelfRespDto>> shopItemShelfMap = itemShelfRespDtos.stream().collect(Collectors.groupingBy(ItemShelfRespDto::getShopId));
        List<ItemShopRespDto> itemShopList = new ArrayList<>();
        for (Long shopId : shopIds) {
            logger.info("itemSearchIndexMessageVo.getShopId 店铺ID={}", shopId);
            ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryById(shopId, new String[0]));
            logger.info("shopDto={}", JSON.toJSON(shopDto));
            ItemShopRespDto itemShopRespDto = new ItemShopRespDto();
            itemShopRespDto.setShopId(shopId);
            itemShopRespDto.setBusinessType(shopDto.getBusinessType());
            List<ItemShelfRespDto> shopItemSelfList = shopItemShelfMap.get(shopId);
            if(!CollectionUtils.isEmpty(shopItemSelfList)){
                Integer type = shopItemSelfList.get(0).getType();
                itemShopRespDto.setShelfType(type);
            }

            // This fallback to the shop's type keeps businessType non-null for the intValue()
            // checks below.
            if(itemShopRespDto.getBusinessType() == null) {
                itemShopRespDto.setBusinessType(shopDto.getType().intValue());
            }

            //设置货架地理位置
            List<LocationDto> locationDtos = new ArrayList<>();
            GeoDto geoDto = null;

            //查询送货范围(BusinessType（1是自营，2是管营）)(如果是管营，查询店铺送货范围。自营设置成固定范围)
            if(2 == itemShopRespDto.getBusinessType().intValue()){
                geoDto = getShopDeliveryGeo(shopDto);
            }else {
                //自营使用固定位置
                geoDto = new GeoDto();
                geoDto.setLongitude("-99.140625");
                geoDto.setLatitude("-40.044438");

            }

            // getShopDeliveryGeo returns null for a shop without delivery data, which leaves the
            // location list empty.
            if (null != geoDto) {
                LocationDto locationDto = new LocationDto();
                // Coordinates are held as strings and parsed to doubles here; a non-numeric value
                // throws NumberFormatException, which ends up in process()'s catch.
                locationDto.setLon(Double.valueOf(geoDto.getLongitude()));
                locationDto.setLat(Double.valueOf(geoDto.getLatitude()));
                locationDtos.add(locationDto);
            }
            itemShopRespDto.setLocation(locationDtos);

            //设置店铺送货范围(覆盖区域)
            List<TemplateRegionRespDto> templateRegionList = null;
            if(2 == itemShopRespDto.getBusinessType().intValue()) {
                templateRegionList = getTemplateRegionRespDtoList(shopDto);
            }else {
                templateRegionList = getRegionShippingList();
            }
            itemShopRespDto.setTemplateRegionList(templateRegionList);
            itemShopList.add(itemShopRespDto);
        }
        return itemShopList;
    }

    /**
     * Builds the full document for one seller's shelves of an item and writes it under the key
     * sellerId + itemId. Existing documents with that id are counted first: 0 creates, 1 updates
     * in place, more than 1 deletes each hit by its groupKey and then creates, and a null search
     * result also creates. Any exception during the lookup or write resends the message with retry
     * + 1.
     */
    private void createOrUpdateIndexGroupBySeller(ItemSearchIndexMessageVo itemSearchIndexMessageVo, ItemEo itemEo, List<ItemShelfRespDto> itemShelfRespDtos) {
        if (itemEo == null) {
            logger.error("构建商品数据失败，商品ID:{}信息不存在", itemSearchIndexMessageVo.getItemId());
            return;
        }
        Long sellerId = itemSearchIndexMessageVo.getSellerId();
        // itemService converts the row into the response DTO for this seller; an empty result
        // means there is nothing to index.
        List<ItemRespDto> itemRespDtoList = itemService.queryItemRespDto(Lists.newArrayList(itemEo), sellerId);
        if (CollectionUtils.isEmpty(itemRespDtoList)) {
            logger.error("构建商品数据失败，商品ID:{}信息不存在", itemSearchIndexMessageVo.getItemId());
            return;
        }
        // Only the first converted DTO is used, since exactly one item row was passed in.
        ItemRespDto itemRespDto = itemRespDtoList.get(0);
        // 上架信息
        itemRespDto.setItemShelfInfoList(itemShelfRespDtos);
        // 销量
        this.buildSaleCount(itemRespDto);
        // 搜索属性
        this.buildSearchAttr(itemRespDto);
        // 价格区间
        this.buildPrice(itemRespDto, itemShelfRespDtos);
        // 店铺信息
        Set<Long> itemShopIdSet = itemShelfRespDtos.stream().map(ItemShelfRespDto::getShopId).collect(Collectors.toSet());
        itemRespDto.setItemShopList(getShopList(itemShopIdSet, itemShelfRespDtos));
        itemRespDto.setItemId(itemRespDto.getId());
        // indexId
        String groupKey = getIndexDocId(itemSearchIndexMessageVo.getSellerId(), itemSearchIndexMessageVo.getItemId());
        itemRespDto.setGroupKey(groupKey);
        // 分销佣金设置
        IDistributionSetService distributionSetService = SpringBeanUtil.getBean(IDistributionSetService.class);
        if (null != distributionSetService) {
            List<DistributionFeeDto> feeDtos = distributionSetService.calculateFee(itemShelfRespDtos);
            itemRespDto.setDistributionFeeList(feeDtos);
        }
        logger.info("itemRespDto={}", JSON.toJSON(itemRespDto));
        try {
            OSSearchVo osSearchVo = new OSSearchVo();
            osSearchVo.setIndexName(ItemSearchIndexConstant.getIndexName());
            osSearchVo.setTypeName("item_search");

            // Filters on field id with the groupKey value to find the documents to create over,
            // update or replace.
            osSearchVo.addEqualFilter("id",  itemRespDto.getGroupKey());
            logger.info("OSSearchVo:{}", JSON.toJSONString(osSearchVo));
            SearchResultVo search = openSearchService.search(osSearchVo);
            logger.info("search:{}",JSON.toJSONString(search));
            if(search !=null) {
                long totalHit = search.getTotalSize();
                if (totalHit == 0) {
                    logger.info("创建");
                    this.create(itemRespDto);
                } else if (totalHit == 1) {
                    //差异更新
                    logger.info("更新");
                    this.update(itemRespDto);
                } else {
                    logger.info("删除");
                    List<String> indexIdList = new ArrayList<>();
                    List<Map<String, Object>> items = search.getDocValues();
                    for (Map<String, Object> value : items) {
                        // The stale documents are deleted by their stored groupKey values before
                        // the fresh one is created.
                        indexIdList.add((String) value.get("groupKey"));
                    }
                    // 删除重新创建
                    this.deleteAndCreate(itemRespDto, indexIdList);
                }
            } else {
                this.create(itemRespDto);
            }
        } catch (Exception e) {
            logger.error("商品同步到ES出现异常,并且重新发送MQ：{}", e.getMessage(), e);
            this.index(itemSearchIndexMessageVo.getSellerId(), itemSearchIndexMessageVo.getItemId(), itemSearchIndexMessageVo.getItemType(), itemSearchIndexMessageVo.getBusType(), itemSearchIndexMessageVo.getOperation(), (itemSearchIndexMessageVo.getRetry() + 1));
        }
    }

    private void buildPrice(ItemRespDto itemRespDto, List<ItemShelfRespDto> itemShelfDtos) {
        // Sets minPrice and maxPrice from the shelf prices, both 0 when there are no shelves.
        // Example: prices 12.50, 9.90 and 15.00 give min 9.9 and max 15.0, stored as doubles.
        BigDecimal max = BigDecimal.ZERO, min = BigDecimal.ZERO;
        if(!CollectionUtils.isEmpty(itemShelfDtos)) {
            List<BigDecimal> priceList = itemShelfDtos.stream().map(ItemShelfRespDto::getPrice).collect(Collectors.toList());
            max = priceList.stream().max(BigDecimal::compareTo).get();
            min = priceList.stream().min(BigDecimal::compareTo).get();
        }
        itemRespDto.setMinPrice(min.doubleValue());
        itemRespDto.setMaxPrice(max.doubleValue());
    }

    private void buildSaleCount(ItemRespDto itemRespDto) {
        // Sums salesCount over every stat row of the item: rows of 10, 0 and 5 give 15, and no
        // rows give 0.
        StatEo statEo = new StatEo();
        statEo.setItemId(itemRespDto.getId());
        List<StatEo> statEoList = statDas.select(statEo);
        Long salesCount = 0L;
        if (!CollectionUtils.isEmpty(statEoList)) {
            salesCount = statEoList.stream().mapToLong(StdStatEo::getSalesCount).sum();
        }
        itemRespDto.setSalesCount(salesCount);
    }

    private void buildSearchAttr(ItemRespDto itemRespDto) {
        // Reads the item's single attributes row and, only when searchAttrs starts with "{",
        // flattens the JSON object into name/value maps with values turned into text by
        // String.valueOf. Example: {"color":"red","size":42} becomes maps for color/red and
        // size/42. Otherwise searchAttr stays unset.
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


    private String getIndexDocId(Long sellerId, Long itemId) {
        // Joins the two decimal strings with no separator: seller 12 and item 345 give "12345". A
        // null seller gives "null345".
        return String.valueOf(sellerId) + itemId;
    }

    /**
     * Rebuilds every index document for the item from its current on-shelf records, queried by
     * item ID, the message's sellerId and the on-shelf status. When records exist they are grouped
     * by seller, and each seller gets a copy of the message carrying its own sellerId. When none
     * exist, the document for the message's seller is deleted, and nothing happens if that
     * sellerId is null.
     */
    private void createOrUpdateOrRemoveIndex(ItemSearchIndexMessageVo itemSearchIndexMessageVo) {
        logger.info("ItemSearchIndexMessageVo：{}", JSON.toJSON(itemSearchIndexMessageVo));
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemSearchIndexMessageVo.getItemId());
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        //商品ID
        shelfReqDto.setItemId(itemSearchIndexMessageVo.getItemId());
        //卖家Id
        shelfReqDto.setSellerId(itemSearchIndexMessageVo.getSellerId());
        //商品状态
        shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        List<ItemShelfRespDto> itemShelfRespDtos = itemService.queryItemShelfList(shelfReqDto);
        if (!CollectionUtils.isEmpty(itemShelfRespDtos)) {
            // 以卖家为主进行构建数据
            Map<Long, List<ItemShelfRespDto>> sellerMap = itemShelfRespDtos.stream().collect(Collectors.groupingBy(ItemShelfRespDto::getSellerId));
            for (Long sellerId : sellerMap.keySet()) {
                List<ItemShelfRespDto> itemShelfList = sellerMap.get(sellerId);
                ItemSearchIndexMessageVo itemSearchIndexMessage = new ItemSearchIndexMessageVo();
                // The copy takes the message's other properties, including operation and retry, so
                // a resend after a per-seller failure continues the same retry count.
                BeanUtils.copyProperties(itemSearchIndexMessageVo, itemSearchIndexMessage);
                itemSearchIndexMessage.setSellerId(sellerId);
                this.createOrUpdateIndexGroupBySeller(itemSearchIndexMessage, itemEo, itemShelfList);
            }
        }
        else {
            if(itemSearchIndexMessageVo.getSellerId() != null) {
                this.deleteByIndexId(getIndexDocId(itemSearchIndexMessageVo.getSellerId(), itemSearchIndexMessageVo.getItemId()));
            }
        }
    }

    /**
     * Builds the fixed delivery region used for shops that are not type 2: a single polygon with
     * warehouseId 0 whose first and last points are equal, which closes the ring.
     */
    private List<TemplateRegionRespDto> getRegionShippingList() {
        List<TemplateRegionRespDto> templateRegionList = new ArrayList<>();
        TemplateRegionRespDto templateRegionRespDto = new TemplateRegionRespDto();
        templateRegionRespDto.setWarehouseId(0L);
        templateRegionRespDto.setType("polygon");
        String geo = "[{\"lng\":62.929688,\"lat\":55.279115},{\"lng\":137.812500,\"lat\":57.704147},{\"lng\":136.582031,\"lat\":17.978733},{\"lng\":62.578125,\"lat\":19.145168},{\"lng\":62.929688,\"lat\":55.279115}]";
        if(StringUtils.isNotBlank(geo)) {
            List<CoordinateDto> coordinateDtoList = JSON.parseArray(geo,CoordinateDto.class);
            if(!CollectionUtils.isEmpty(coordinateDtoList)) {
                // Coordinates are nested as polygon, then ring, then [lng, lat] pairs, with one
                // ring here, matching the GeoJSON polygon layout with longitude first.
                List<List<List<Double>>> list1 = new ArrayList<>();
                List<List<Double>> list2 = new ArrayList<>();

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

    private GeoDto getShopDeliveryGeo(ShopDto shopDto) {
        // Parses the shop's delivery geo as "longitude,latitude", so "120.1,30.2" gives longitude
        // "120.1" and latitude "30.2". Returns null when the shop has no delivery data.
        ShopDeliveryDto shopDeliveryDto = shopDto.getShopDeliveryDto();
        GeoDto geoDto = null;
        if(shopDeliveryDto != null) {
            String[] geo = StringUtils.split(shopDeliveryDto.getGeo(), ",");
            geoDto = new GeoDto();
            geoDto.setLongitude(geo[0]);
            geoDto.setLatitude(geo[1]);
        }
        return geoDto;
    }

    private List<TemplateRegionRespDto> getTemplateRegionRespDtoList(ShopDto shopDto) {
        // Yields one polygon for each warehouse with a usable geo string; warehouses without geo
        // or coordinates are left out, so the list can be empty. The geo is parsed as a JSON
        // coordinate array when it contains "{", otherwise as "lng,lat;lng,lat" pairs, so
        // "1,2;3,4;5,6" gives three points.
        List<ShopWarehouseDto> shopWarehouseDtoList = shopDto.getShopWarehouseDto();
        List<TemplateRegionRespDto> templateRegionList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(shopWarehouseDtoList)) {
            for (ShopWarehouseDto shopWarehouseDto : shopWarehouseDtoList) {
                TemplateRegionRespDto templateRegionRespDto = new TemplateRegionRespDto();
                templateRegionRespDto.setWarehouseId(shopWarehouseDto.getWarehouseId());
                templateRegionRespDto.setType("polygon");
                String geo = shopWarehouseDto.getGeo();
                if(StringUtils.isNotBlank(geo)) {
                    List<CoordinateDto> coordinateDtoList = new ArrayList<>();
                    if (geo.contains("{")) {
                        coordinateDtoList = JSON.parseArray(geo, CoordinateDto.class);
                    }else {
                        // "lng,lat;lng,lat;..." 格式
                        String[] list = geo.split(";");
                        coordinateDtoList = Arrays.stream(list).map(geoStr-> {
                            String[] split = geoStr.split(",");
                            CoordinateDto coordinateDto1 = new CoordinateDto();
                            coordinateDto1.setLng(Double.valueOf(split[0]));
                            coordinateDto1.setLat(Double.valueOf(split[1]));
                            return coordinateDto1;
                        }).collect(Collectors.toList());
                    }
                    if(!CollectionUtils.isEmpty(coordinateDtoList)) {
                        //闭合多边形
                        ConvexUtil.getCloseCycle(coordinateDtoList);

                        // The point list, after ConvexUtil.getCloseCycle, is nested the same way
                        // as the fixed polygon in getRegionShippingList().
                        List<List<List<Double>>> list1 = new ArrayList<>();
                        List<List<Double>> list2 = new ArrayList<>();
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
        // Uses the bare item ID as the index ID of the document to delete.
        deleteByIndexId(String.valueOf(itemSearchIndexMessageVo.getItemId()));
    }


    /**
     * 构建数据
     *
     * @param itemRespDto 商品数据
     */
    private void create(ItemRespDto itemRespDto) {
        // Wraps the DTO's property map from CustomBeanUtils.describe in a single-document request
        // whose index ID is the groupKey.
        IndexDocumentVo indexDocumentVo = new IndexDocumentVo(ItemSearchIndexConstant.getIndexName(),"item_search");
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo indexDocContentVo = new IndexDocContentVo();
        indexDocContentVo.setIndexId(itemRespDto.getGroupKey());
        Map<String, Object> describe = CustomBeanUtils.describe(itemRespDto);
        indexDocContentVo.setDocValueMap(describe);
        contents.add(indexDocContentVo);
        indexDocumentVo.setContents(contents);
        logger.info("创建索引数据:{}", JSON.toJSONString(indexDocumentVo));
        searchIndexService.addData(indexDocumentVo);
    }

    /**
     * 更新数据
     *
     * @param itemRespDto 商品数据
     */
    private void update(ItemRespDto itemRespDto) {
        // Sends the full property map under the same groupKey, not only the fields that changed.
        IndexDocumentVo indexDocumentVo = new IndexDocumentVo(ItemSearchIndexConstant.getIndexName(),"item_search");
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo indexDocContentVo = new IndexDocContentVo();
        indexDocContentVo.setIndexId(itemRespDto.getGroupKey());
        Map<String, Object> describe = CustomBeanUtils.describe(itemRespDto);
        indexDocContentVo.setDocValueMap(describe);

        contents.add(indexDocContentVo);
        indexDocumentVo.setContents(contents);
        logger.info("更新索引数据:{}", JSON.toJSONString(indexDocumentVo));
        searchIndexService.updateData(indexDocumentVo);
    }

    /**
     * 删除和创建数据
     *
     * @param itemRespDto 商品数据
     * @param indexIdList 待删除的indexId
     */
    private void deleteAndCreate(ItemRespDto itemRespDto, List<String> indexIdList) {
        // Index IDs equal to the text "null" are skipped, and the new document is created only
        // after all deletions have been sent.
        for (String indexId : indexIdList) {
            if("null".equals(indexId)) {
                continue;
            }
            this.deleteByIndexId(indexId);
        }
        this.create(itemRespDto);
    }

    /**
     * 通过IndexId删除数据
     *
     * @param indexId 索引文档ID
     */
    private void deleteByIndexId(String indexId) {
        // The delete request carries just the index ID, with no document values.
        IndexDocumentVo indexDocumentVo = new IndexDocumentVo(ItemSearchIndexConstant.getIndexName(),"item_search");
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo indexDocContentVo = new IndexDocContentVo();
        indexDocContentVo.setIndexId(indexId);
        contents.add(indexDocContentVo);
        indexDocumentVo.setContents(contents);
        logger.info("根据indexId删除数据:{}", JSON.toJSONString(indexDocumentVo));
        searchIndexService.deleteData(indexDocumentVo);
    }


    private Long generateId(){
        // Message IDs come from IdGenrator, seeded with this node's worker ID and the request
        // tenant code from ServiceContext.
        Long tenantCode = ServiceContext.getContext().getRequestTenantCode();
        Long workerId = BaseEoUtil.getWorkerId();
        return IdGenrator.nextId(workerId, tenantCode);
    }
}
