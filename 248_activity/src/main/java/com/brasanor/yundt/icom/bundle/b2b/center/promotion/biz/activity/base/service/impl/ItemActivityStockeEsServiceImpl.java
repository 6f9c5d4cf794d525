/*
 * Looks up single-buy promotion records in an Elasticsearch index and returns them as
 * NotSupportSingleItemDto lists or a page. Each public method first builds a bool filter query
 * from its request: per customer through buildOSSearchVo or buildMgmtPageOSSearchVo, or for one
 * shop through buildConflictQuery. It then passes the query to doQuery. doQuery creates the REST
 * client on its first call and runs one paged search against an index whose name ends in the
 * configured profile. The hits go through wrapSearchResultVo and wrapDocValue into source maps,
 * and convert reads itemId, activityId, shopId, supportSingleBuy and skuId from each map.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.opensearch.provider.es68.RestSearchClientUtils;
import com.brasanor.huieryun.opensearch.vo.OpenSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ConflictSingleItemReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.SupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.NotSupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.SrcTypeUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.common.text.Text;
import org.elasticsearch.common.unit.TimeValue;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.SearchHits;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.elasticsearch.search.fetch.subphase.highlight.HighlightField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.stereotype.Component;

@Component("itemActivityStockeEsServiceImpl")
public class ItemActivityStockeEsServiceImpl {

    private static final Logger logger = LoggerFactory.getLogger(ItemActivityStockeEsServiceImpl.class);
    /**
     * Shared by every call to convert, which uses it to turn source values that may arrive as
     * strings or numbers into Long or Integer.
     */
    private static final DefaultConversionService CONVERSION_SERVICE = new DefaultConversionService();


    /**
     * Appended to the index name in doQuery, so each profile searches its own index.
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;

    /**
     * Connection settings handed to RestSearchClientUtils.createClient on the first search.
     */
    @Resource
    private OpenSearchVo searchVo;

    /**
     * Static flag that doQuery checks; once it is set, doQuery creates no further client.
     */
    private static volatile ItemActivityStockeEsServiceImpl singleton = null;
    /**
     * Assigned inside the first doQuery call and used for every search after that.
     */
    private RestHighLevelClient client;

    /**
     * 查询不支持单独购买商品
     *
     * @param supportSingleItemDto
     * @return
     */
    public List<NotSupportSingleItemDto> queryNotSupportSingleItem(SupportSingleItemDto supportSingleItemDto) {
        // Returns an empty list when item ids, shop ids or customers are missing. Otherwise it
        // runs one search per customer and concatenates the results, so a record that matches two
        // customers appears twice.
        logger.info("[查询不支持单独购买商品]，入参信息：{}", JSON.toJSONString(supportSingleItemDto));
        if (CollectionUtils.isEmpty(supportSingleItemDto.getItemIds()) || CollectionUtils.isEmpty(supportSingleItemDto.getShopIds())) {
            return Lists.newArrayList();
        }

        //客户信息为空，返回空列表
        if (CollectionUtils.isEmpty(supportSingleItemDto.getCustomerRespDtos())) {
            return Lists.newArrayList();
        }

        // Page 1 with size 10000 means offset 0 and at most 10000 hits per customer. The request
        // DTO is changed in place, so the caller sees these values afterwards.
        supportSingleItemDto.setPageNum(1);
        supportSingleItemDto.setPageSize(10000);
        List<NotSupportSingleItemDto> list = Lists.newArrayList();
        for (CustomerRespDto customerRespDto : supportSingleItemDto.getCustomerRespDtos()) {
            // Each customer needs its own query because the organization, region, type, blacklist
            // and customer id clauses all come from that customer.
            BoolQueryBuilder boolQueryBuilder = buildOSSearchVo(supportSingleItemDto, customerRespDto);
            SearchResultVo searchResultVo = doQuery(boolQueryBuilder, supportSingleItemDto.getPageNum(), supportSingleItemDto.getPageSize());
            if (null == searchResultVo) {
                return Lists.newArrayList();
            }
            list.addAll(convert(searchResultVo.getDocValues()));
        }
        return list;
    }

    /**
     * Finds pending or running activities in one shop that already cover any of the given items
     * for the customers described by the request. An empty item list or a missing shop id returns
     * an empty list without searching.
     */
    public List<NotSupportSingleItemDto> queryConflictSingleItems(ConflictSingleItemReqDto conflictSingleItemReqDto) {
        if (CollectionUtils.isEmpty(conflictSingleItemReqDto.getItemIds())) {
            return Lists.newArrayList();
        }
        if (conflictSingleItemReqDto.getShopId() == null) {
            return Lists.newArrayList();
        }
        List<NotSupportSingleItemDto> list = Lists.newArrayList();
        BoolQueryBuilder boolQueryBuilder = buildConflictQuery(conflictSingleItemReqDto);
        // Fixed first page of up to 10000 hits; hits beyond that are not returned.
        SearchResultVo searchResultVo = doQuery(boolQueryBuilder, 1, 10000);
        if (null == searchResultVo) {
            return Lists.newArrayList();
        }
        list.addAll(convert(searchResultVo.getDocValues()));
        return list;
    }

    /**
     * 客户侧的分页
     * @param supportSingleItemDto
     * @return
     */
    public PageInfo<NotSupportSingleItemDto> queryCustomerSingleItemPage(SupportSingleItemDto supportSingleItemDto) {
        // Only the first customer in the list drives the query; the others do not affect the
        // result.
        if (CollectionUtils.isEmpty(supportSingleItemDto.getCustomerRespDtos())) {
            return new PageInfo<>();
        }
        BoolQueryBuilder boolQueryBuilder = buildMgmtPageOSSearchVo(supportSingleItemDto, supportSingleItemDto.getCustomerRespDtos().get(0));
        // Here paging comes from the caller: pageNum 2 with pageSize 20 reads hits 20 to 39.
        SearchResultVo searchResultVo = doQuery(boolQueryBuilder, supportSingleItemDto.getPageNum(), supportSingleItemDto.getPageSize());
        if (null == searchResultVo) {
            return new PageInfo<>();
        }
        List<NotSupportSingleItemDto> list = convert(searchResultVo.getDocValues());
        PageInfo<NotSupportSingleItemDto> pageInfo = new PageInfo<>();
        pageInfo.setPageNum(supportSingleItemDto.getPageNum());
        pageInfo.setPageSize(supportSingleItemDto.getPageSize());
        // size is the number of records on this page, while total is the hit count across all
        // pages.
        pageInfo.setSize(list.size());
        pageInfo.setPages(searchResultVo.getTotalPageNum().intValue());
        pageInfo.setTotal(searchResultVo.getTotalSize());
        pageInfo.setList(list);

        return pageInfo;
    }

    /**
     * The double-checked block under the class lock creates the client from searchVo on the first
     * pass. Later calls skip the block because singleton is no longer null, and they reuse the
     * client field.
     */
    private SearchResultVo doQuery(BoolQueryBuilder boolQueryBuilder, int pageNum, int pageSize) {
        if (singleton == null) {
            synchronized (ItemActivityStockeEsServiceImpl.class) {
                if (singleton == null) {
                    client = RestSearchClientUtils.createClient(searchVo);//初始化client
                    singleton = new ItemActivityStockeEsServiceImpl();
                }
            }
        }

        // The search times out after 3 seconds. The source is fetched because convert reads its
        // fields from the source map, and no scoring explanation is requested.
        SearchSourceBuilder sourceBuilder = new SearchSourceBuilder()
                .timeout(new TimeValue(3, TimeUnit.SECONDS))
                .from(getStartIndex(pageNum, pageSize))
                .size(pageSize)
                .explain(false)
                .fetchSource(true)
                .query(boolQueryBuilder);

        logger.info("[es查询命令]{}", sourceBuilder);
        // Searches a single index named from the fixed prefix plus globalProfile.
        SearchRequest request = new SearchRequest(new String[]{"single_buy_item_"+globalProfile}).source(sourceBuilder);
        logger.info("[searchRequest]>>>{}", request);
        SearchResponse response;
        try {
            // An IOException is rethrown unchecked, so a failed search propagates to the caller
            // rather than yielding an empty list.
            response = client.search(request, RequestOptions.DEFAULT);
        } catch (IOException e) {
            throw new RuntimeException("查询异常", e);
        }
        logger.info("[换购商品es响应数据]{}", JSON.toJSONString(response));
        return wrapSearchResultVo(response, pageNum, pageSize);
    }

    /**
     * Turns a 1-based page number into a hit offset. Page 3 of size 20 gives (3-1)*20 = 40. Page 0
     * or a negative page gives 0, the same as page 1.
     */
    private int getStartIndex(final int page, final int pageSize) {
        int startIndex = 0;
        if (page > 0) {
            startIndex = (page - 1) * pageSize;
        }
        return startIndex;
    }

    /**
     * Copies the total hit count, the page size and the offset into the result. The doc values
     * come from wrapDocValue in hit order.
     */
    private SearchResultVo wrapSearchResultVo(SearchResponse response, Integer pageNum, Integer pageSize) {
        SearchHits hits = response.getHits();
        SearchResultVo result = new SearchResultVo();
        result.setTotalSize(hits.getTotalHits());
        result.setPageSize(pageSize);
        result.setStartIndex(getStartIndex(pageNum, pageSize));
        result.setDocValues(wrapDocValue(hits));
        return result;
    }

    protected List<Map<String, Object>> wrapDocValue(SearchHits hits) {
        SearchHit[] searchHits = hits.getHits();

        // Holds one mutable source map per hit, presized to the number of hits on this page.
        List<Map<String, Object>> docValue = new ArrayList<>(searchHits.length);
        for (SearchHit searchHit : searchHits) {
            // 获取字段高亮
            Map<String, HighlightField> highlightFields = searchHit.getHighlightFields();
            Map<String, Object> item = searchHit.getSourceAsMap();
            // 遍历高亮字段
            if (!highlightFields.isEmpty()) {
                StringBuilder highlightFieldStringBuilder = new StringBuilder();
                for (Iterator<String> keyIterator = highlightFields.keySet().iterator(); keyIterator.hasNext(); ) {
                    String key = keyIterator.next();
                    // Resets the shared builder so one key's fragments do not carry over into the
                    // next key.
                    highlightFieldStringBuilder.setLength(0);
                    Text[] fragments = highlightFields.get(key).fragments();
                    for (Text text : fragments) {
                        highlightFieldStringBuilder.append(text.string());
                    }
                    item.put(key, highlightFieldStringBuilder.toString());
                }
            }
            // Stores the hit's relevance score under _score. convert does not read this entry.
            item.put("_score", searchHit.getScore());
            docValue.add(item);
        }
        return docValue;
    }


    public BoolQueryBuilder buildConflictQuery(ConflictSingleItemReqDto conflictSingleItemReqDto) {
        // Ids in the index are compared as strings, so null item ids are dropped and the rest are
        // converted to text first.
        List<String> itemIds = conflictSingleItemReqDto.getItemIds().stream().filter(Objects::nonNull).map (String::valueOf).collect(Collectors.toList());
        String shopId = String.valueOf(conflictSingleItemReqDto.getShopId());
        Integer mallType = conflictSingleItemReqDto.getMallType();
        // A null region list becomes empty, and blank codes are removed, so only real codes reach
        // the terms query.
        List<String> regionCodes = Optional.ofNullable(conflictSingleItemReqDto.getRegionCodes()).orElse(Lists.newArrayList())
                .stream().filter(StringUtils::isNotBlank).collect(Collectors.toList());
        List<Long> customerTypeIds = conflictSingleItemReqDto.getCustomerTypeIds ();
        List<Long> customerIds = conflictSingleItemReqDto.getCustomerIds();
        Integer selectCustomer = conflictSingleItemReqDto.getSelectCustomer();
        List<Long> excludeActivityIds = conflictSingleItemReqDto.getExcludeActivityIds();
        // 黑名单客户id
        List<Long> blackCustomerIds = conflictSingleItemReqDto.getBlackCustomerIds ();

        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

        // 商品Id
        boolQueryBuilder.filter(QueryBuilders.termsQuery("itemId",itemIds));
        // 商家id
        boolQueryBuilder.filter (QueryBuilders.termQuery ("shopId", shopId));
        // 活动状态 未开始，进行中
        boolQueryBuilder.filter (QueryBuilders.termsQuery ("activityStatus", Lists.newArrayList ("NEW", "ACTIVATE") ) );
        // 排除的活动id
        if (CollectionUtils.isNotEmpty (excludeActivityIds)) {
            // Activities listed here are never reported, even if they cover the items.
            boolQueryBuilder.mustNot(QueryBuilders.termsQuery("activityId", excludeActivityIds.stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.toList())));
        }
        // 商城类型：0 或指定类型
        BoolQueryBuilder mallShouldQuery = QueryBuilders.boolQuery();
        // A record passes if it is for all malls (0) or for the requested mall type.
        mallShouldQuery.should(QueryBuilders.termQuery("mallTypes", "0"));
        mallShouldQuery.should(QueryBuilders.termQuery("mallTypes", mallType));
        boolQueryBuilder.filter(mallShouldQuery);

        // 0 表示全部客户，不需要额外过滤
        if (!Objects.equals(0, selectCustomer)) {
            // A null selectCustomer is not equal to 0, so the customer filter still applies in
            // that case.
            BoolQueryBuilder shouldQuery = QueryBuilders.boolQuery ();
            // Records open to all customers always satisfy this clause.
            shouldQuery.should (QueryBuilders.termQuery ("selectCustomer", "0") );
            BoolQueryBuilder customerShouldQuery = QueryBuilders.boolQuery();
            // With no customer ids, regions or customer types, only the selectCustomer 0 clause
            // remains. In that case records that target specific customers never match.
            if (CollectionUtils.isNotEmpty (customerIds)) {
                customerShouldQuery.should (QueryBuilders.termsQuery ("customerIds", customerIds.stream ().filter(Objects::nonNull).map (String::valueOf).collect (Collectors.toList ()) ) );
                shouldQuery.should(customerShouldQuery);
            }
            if (CollectionUtils.isNotEmpty(regionCodes) || CollectionUtils.isNotEmpty(customerTypeIds)) {
                BoolQueryBuilder typeShouldQuery = QueryBuilders.boolQuery();
                // In this branch every filter must hold: selectCustomer must be 1, and the area
                // and type checks below must also pass.
                typeShouldQuery.filter(QueryBuilders.termQuery("selectCustomer", "1"));

                // 地区
                if (CollectionUtils.isNotEmpty(regionCodes)) {
                    BoolQueryBuilder customerAreaShouldQuery = QueryBuilders.boolQuery();
                    // 未限制地区（不存在customerAreaCodes字段）的数据同样匹配
                    BoolQueryBuilder existsAreaCodeQueryBool = QueryBuilders.boolQuery();
                    existsAreaCodeQueryBool.mustNot(QueryBuilders.existsQuery("customerAreaCodes"));
                    customerAreaShouldQuery.should(existsAreaCodeQueryBool);
                    // Matches a record whose area codes share at least one code with the request.
                    customerAreaShouldQuery.should(QueryBuilders.termsQuery("customerAreaCodes", regionCodes));
                    typeShouldQuery.filter(customerAreaShouldQuery);
                }

                // 客户类型
                if (CollectionUtils.isNotEmpty(customerTypeIds)) {
                    BoolQueryBuilder customerTypeShouldQuery = QueryBuilders.boolQuery();
                    // 未限制客户类型（不存在customerTypeIds字段）的数据同样匹配
                    BoolQueryBuilder existsTypeQueryBool = QueryBuilders.boolQuery();
                    existsTypeQueryBool.mustNot(QueryBuilders.existsQuery("customerTypeIds"));
                    customerTypeShouldQuery.should(existsTypeQueryBool);
                    // Null type ids are dropped, and the rest are compared as text.
                    customerTypeShouldQuery.should(QueryBuilders.termsQuery("customerTypeIds", customerTypeIds.stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.toList())));
                    typeShouldQuery.filter(customerTypeShouldQuery);
                }
                // Added as a should clause, so at least one of "selectCustomer = 0", the
                // customerIds match or the selectCustomer = 1 branch must match.
                shouldQuery.should(typeShouldQuery);
            }

            // Because the bool query holds only should clauses in a filter context, at least one
            // of them must match.
            boolQueryBuilder.filter(shouldQuery);
        }
        return boolQueryBuilder;
    }


    /**
     * Builds one customer's query. It filters on the item ids, the customer's merchant as
     * organizationId, supportSingleBuy 1, the requested statuses, an optional name and activity
     * ids, mall type 0 or the current source type, and a match on the customer.
     */
    private BoolQueryBuilder buildOSSearchVo(SupportSingleItemDto supportSingleItemDto,
                                             CustomerRespDto customerRespDto) {
        // 客户地区编码，过滤空值
        List<String> regionCodeList = Optional.ofNullable(customerRespDto.getRegionCodeList()).orElse(Lists.newArrayList())
                .stream().filter(StringUtils::isNotBlank).collect(Collectors.toList());

        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

        if (CollectionUtils.isNotEmpty(supportSingleItemDto.getItemIds())) {
            boolQueryBuilder.filter(QueryBuilders.termsQuery("itemId", supportSingleItemDto.getItemIds().stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.toList())));
        }
        // The merchant id is compared as text, so a null merchant id becomes the string form of
        // null.
        boolQueryBuilder.filter(QueryBuilders.termQuery("organizationId", String.valueOf(customerRespDto.getMerchantId())));
        // 是否支持单独购买标识
        boolQueryBuilder.filter(QueryBuilders.termQuery("supportSingleBuy", "1"));

        // 活动状态
        boolQueryBuilder.filter(QueryBuilders.termsQuery("activityStatus", supportSingleItemDto.getActivityStatus()));

        // 商品名称
        if (StringUtils.isNotBlank (supportSingleItemDto.getItemName ()) ) {
            // Stars on both sides match the name anywhere, so "tea" matches a name such as "green
            // tea pack".
            boolQueryBuilder.filter (QueryBuilders.wildcardQuery ("itemName","*" + supportSingleItemDto.getItemName () + "*") ) ;
        }

        // 商城类型：0 或当前来源类型
        BoolQueryBuilder mallShouldQuery = QueryBuilders.boolQuery();
        mallShouldQuery.should().add(QueryBuilders.termQuery("mallTypes", "0"));
        // The current source type is read from SrcTypeUtil each time a query is built.
        mallShouldQuery.should().add(QueryBuilders.termQuery("mallTypes", String.valueOf(SrcTypeUtil.getCurrSrcType())));
        boolQueryBuilder.filter(mallShouldQuery);
        // 多个活动Id
        if (CollectionUtils.isNotEmpty (supportSingleItemDto.getActivityIds ()) ) {
            String[] activityIdStrs = supportSingleItemDto.getActivityIds().stream ().map(String::valueOf).toArray (String[]::new);
            // Keeps only records whose activity id is one of the requested ids, compared as text.
            boolQueryBuilder.filter(QueryBuilders.termsQuery("activityId", activityIdStrs));
        }

        // 用户或专属客户选择
        BoolQueryBuilder shouldQuery = QueryBuilders.boolQuery ();
        // A record reaches this customer through any of three clauses: open to all (selectCustomer
        // 0), the selectCustomer 1 branch below, or the customer's id listed in customerIds.
        shouldQuery.should (QueryBuilders.termQuery ("selectCustomer", "0") );

        BoolQueryBuilder typeShouldQuery = QueryBuilders.boolQuery ();
        typeShouldQuery.filter (QueryBuilders.termQuery ("selectCustomer", "1") );

        // 地区
        BoolQueryBuilder customerAreaShouldQuery = QueryBuilders.boolQuery ();
        BoolQueryBuilder existsAreaCodeQueryBool = QueryBuilders.boolQuery ();
        existsAreaCodeQueryBool.mustNot (QueryBuilders.existsQuery ("customerAreaCodes") );
        customerAreaShouldQuery.should (existsAreaCodeQueryBool);
        // When the customer has no region codes, only records without customerAreaCodes pass the
        // area check.
        if (CollectionUtils.isNotEmpty (regionCodeList) ) {
            customerAreaShouldQuery.should (QueryBuilders.termsQuery ("customerAreaCodes", regionCodeList) );
        }
        typeShouldQuery.filter (customerAreaShouldQuery);

        // 客户类型判断
        BoolQueryBuilder customerTypeShouldQuery = QueryBuilders.boolQuery();
        // 未限制客户类型（不存在customerTypeIds字段）的数据同样匹配
        BoolQueryBuilder existsTypeQueryBool = QueryBuilders.boolQuery();
        existsTypeQueryBool.mustNot (QueryBuilders.existsQuery ("customerTypeIds") );
        customerTypeShouldQuery.should (existsTypeQueryBool);
        // When the customer has no type, only records without customerTypeIds pass the type check.
        if (customerRespDto.getCustomerTypeId() != null) {
            customerTypeShouldQuery.should (QueryBuilders.termQuery ("customerTypeIds", String.valueOf(customerRespDto.getCustomerTypeId ())) );
        }
        typeShouldQuery.filter (customerTypeShouldQuery);

        // 排除黑名单客户id包含当前客户id的数据
        BoolQueryBuilder blackCustomerIdQuery = QueryBuilders.boolQuery();
        // A customer listed in blackCustomerIds fails only the selectCustomer 1 branch. The
        // customerIds clause below can still match that customer.
        blackCustomerIdQuery.mustNot(QueryBuilders.termQuery("blackCustomerIds", String.valueOf(customerRespDto.getId ())));

        typeShouldQuery.filter (blackCustomerIdQuery);

        shouldQuery.should (typeShouldQuery);

        // Lets a record that names this customer directly match, whatever the area, type or
        // blacklist checks say.
        shouldQuery.should (QueryBuilders.termQuery("customerIds", String.valueOf(customerRespDto.getId ())) );

        boolQueryBuilder.filter(shouldQuery);

        return boolQueryBuilder;
    }


    /**
     * Builds the same query as buildOSSearchVo except that no mallTypes filter is added, so
     * records for every mall type are returned.
     */
    private BoolQueryBuilder buildMgmtPageOSSearchVo(SupportSingleItemDto supportSingleItemDto,
                                                     CustomerRespDto customerRespDto) {
        // 客户地区编码，过滤空值
        List<String> regionCodeList = Optional.ofNullable(customerRespDto.getRegionCodeList()).orElse(Lists.newArrayList())
                .stream().filter(StringUtils::isNotBlank).collect(Collectors.toList());

        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

        if (CollectionUtils.isNotEmpty(supportSingleItemDto.getItemIds())) {
            boolQueryBuilder.filter(QueryBuilders.termsQuery("itemId", supportSingleItemDto.getItemIds().stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.toList())));
        }
        boolQueryBuilder.filter(QueryBuilders.termQuery("organizationId", String.valueOf(customerRespDto.getMerchantId())));
        // 是否支持单独购买标识
        boolQueryBuilder.filter(QueryBuilders.termQuery("supportSingleBuy", "1"));

        // 活动状态
        boolQueryBuilder.filter(QueryBuilders.termsQuery("activityStatus", supportSingleItemDto.getActivityStatus()));

        // 商品名称
        if (StringUtils.isNotBlank (supportSingleItemDto.getItemName ()) ) {
            boolQueryBuilder.filter (QueryBuilders.wildcardQuery ("itemName","*" + supportSingleItemDto.getItemName () + "*") ) ;
        }

        // 多个活动Id
        if (CollectionUtils.isNotEmpty (supportSingleItemDto.getActivityIds ()) ) {
            String[] activityIdStrs = supportSingleItemDto.getActivityIds().stream ().map(String::valueOf).toArray (String[]::new);
            boolQueryBuilder.filter(QueryBuilders.termsQuery("activityId", activityIdStrs));
        }

        // 用户或专属客户选择
        BoolQueryBuilder shouldQuery = QueryBuilders.boolQuery ();
        // Uses the same three-way customer match as buildOSSearchVo: open to all, the
        // selectCustomer 1 branch, or listed in customerIds.
        shouldQuery.should (QueryBuilders.termQuery ("selectCustomer", "0") );

        BoolQueryBuilder typeShouldQuery = QueryBuilders.boolQuery ();
        typeShouldQuery.filter (QueryBuilders.termQuery ("selectCustomer", "1") );

        // 地区
        BoolQueryBuilder customerAreaShouldQuery = QueryBuilders.boolQuery ();
        BoolQueryBuilder existsAreaCodeQueryBool = QueryBuilders.boolQuery ();
        existsAreaCodeQueryBool.mustNot (QueryBuilders.existsQuery ("customerAreaCodes") );
        customerAreaShouldQuery.should (existsAreaCodeQueryBool);
        if (CollectionUtils.isNotEmpty (regionCodeList) ) {
            customerAreaShouldQuery.should (QueryBuilders.termsQuery ("customerAreaCodes", regionCodeList) );
        }
        typeShouldQuery.filter (customerAreaShouldQuery);

        // 客户类型判断
        BoolQueryBuilder customerTypeShouldQuery = QueryBuilders.boolQuery();
        // 未限制客户类型（不存在customerTypeIds字段）的数据同样匹配
        BoolQueryBuilder existsTypeQueryBool = QueryBuilders.boolQuery();
        existsTypeQueryBool.mustNot (QueryBuilders.existsQuery ("customerTypeIds") );
        customerTypeShouldQuery.should (existsTypeQueryBool);
        if (customerRespDto.getCustomerTypeId() != null) {
            customerTypeShouldQuery.should (QueryBuilders.termQuery ("customerTypeIds", String.valueOf(customerRespDto.getCustomerTypeId ())) );
        }
        typeShouldQuery.filter (customerTypeShouldQuery);

        // 排除黑名单客户id包含当前客户id的数据
        BoolQueryBuilder blackCustomerIdQuery = QueryBuilders.boolQuery();
        // As in buildOSSearchVo, a blacklisted customer fails only the selectCustomer 1 branch.
        blackCustomerIdQuery.mustNot(QueryBuilders.termQuery("blackCustomerIds", String.valueOf(customerRespDto.getId ())));

        typeShouldQuery.filter (blackCustomerIdQuery);

        shouldQuery.should (typeShouldQuery);

        shouldQuery.should (QueryBuilders.termQuery("customerIds", String.valueOf(customerRespDto.getId ())) );

        boolQueryBuilder.filter(shouldQuery);

        return boolQueryBuilder;
    }

    private List<NotSupportSingleItemDto> convert(List<Map<String, Object>> docValues) {
        // Returns a new empty list for null or empty input.
        if (CollectionUtils.isEmpty(docValues)) {
            return Lists.newArrayList();
        }
        List<NotSupportSingleItemDto> notSupportSingleItemDtos = docValues.stream().map(doc -> {
            NotSupportSingleItemDto notSupportSingleItemDto = new NotSupportSingleItemDto();
            // A missing field stays null, because converting null yields null. A value that cannot
            // be parsed, such as non-numeric text, throws a conversion exception.
            notSupportSingleItemDto.setItemId(CONVERSION_SERVICE.convert(doc.get("itemId"), Long.class));
            notSupportSingleItemDto.setActivityId(CONVERSION_SERVICE.convert(doc.get("activityId"), Long.class));
            notSupportSingleItemDto.setShopId(CONVERSION_SERVICE.convert(doc.get("shopId"), Long.class));
            // supportSingleBuy is stored in the index as text such as "1", so it is parsed to an
            // Integer here.
            notSupportSingleItemDto.setSupportSingleBuy(CONVERSION_SERVICE.convert(doc.get("supportSingleBuy"), Integer.class));
            notSupportSingleItemDto.setSkuId(CONVERSION_SERVICE.convert(doc.get("skuId"), Long.class));
            return notSupportSingleItemDto;
        }).collect(Collectors.toList());
        return notSupportSingleItemDtos;
    }
}
