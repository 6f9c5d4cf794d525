/*
 * Keeps an Elasticsearch copy of item-authorization rules and runs paged conflict searches against
 * it. Writes go through ISearchIndexService into index "auth_item_rule_" plus the profile, with
 * type "auth_item_rule". Reads go through RestHighLevelClient against the same index name.
 * syncRule2Es loads a rule, flattens it into a search DTO and adds it as one document. refreshEs
 * first deletes every document for the rule, then syncs again. buildConflictQuery builds the bool
 * query that doQuery runs and pages, and the hits are unwrapped into a SearchResultVo.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.vo.FilterFieldVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocContentVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocumentVo;
import com.brasanor.huieryun.opensearch.vo.SearchConditionVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.AuthItemRuleTypeEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleEsDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.BlackAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IAuthItemRuleService;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @description 授权规则es相关操作
 */

@Component
public class SyncAuthRuleService {

    private static Logger logger = LoggerFactory.getLogger(SyncAuthRuleService.class);
    /**
     * Wraps a value in asterisks for a contains-style wildcard, so "abc" becomes "*abc*".
     */
    private static final String WILDCARD_VALUE_FORMAT = "*%s*";

    @Autowired
    private IAuthItemRuleService authItemRuleService;

    @Resource
    private ISearchIndexService searchIndexService;

    /**
     * Defaults to empty, in which case the index name is just "auth_item_rule_".
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Autowired
    private RestHighLevelClient client;

    /**
     * 新增授权规则同步ES
     */
    public void syncRule2Es(Long ruleId) {
        logger.info("[同步授权规则es]:{}", ruleId);
        // The rule is reread from the rule service, so the document reflects the stored state, not
        // the caller's data.
        AuthItemRuleRespDto authItemRuleRespDto = authItemRuleService.queryById(ruleId);

        // Rules of type UN_AUTH never get a document. Because refreshEs deletes before calling
        // this, a rule changed to UN_AUTH ends up with no documents at all.
        if (AuthItemRuleTypeEnum.UN_AUTH.getRuleType().equals(authItemRuleRespDto.getAuthType())) {
            logger.info("[同步授权规则es],无授权规则不同步es,id：{}", authItemRuleRespDto.getId());
            return;
        }

        List<IndexDocContentVo> indexDocContentVos = buildRuleDocContents(authItemRuleRespDto);

        // Each call adds a document under a fresh id, so calling this twice for one rule without
        // deleting first leaves two documents with the same ruleId. refreshEs avoids that by
        // deleting first.
        IndexDocumentVo documentVo = new IndexDocumentVo("auth_item_rule_" + globalProfile, "auth_item_rule");
        documentVo.setContents(indexDocContentVos);
        searchIndexService.addData(documentVo);
    }

    /**
     * 更新规则明细同步ES
     */
    public void refreshEs(Long ruleId) {
        logger.info("[删除客户授权商品规则es信息]：{}", ruleId);
        //先删除原来esl数据
        SearchConditionVo searchConditionVo = new SearchConditionVo("auth_item_rule_" + globalProfile, "auth_item_rule");
        List<FilterFieldVo> list = Lists.newArrayList();
        // Deletion matches on the ruleId field, compared as a string.
        list.add(FilterFieldVo.equal("ruleId", String.valueOf(ruleId)));
        searchConditionVo.setFilterFields(list);

        searchIndexService.deleteDataByCondition(searchConditionVo);

        // The order matters here: delete the old documents, then re-add the current state.
        syncRule2Es(ruleId);
    }

    /**
     * 构建授权规则文档信息
     */
    private List<IndexDocContentVo> buildRuleDocContents(AuthItemRuleRespDto authItemRuleRespDto) {
        AuthItemRuleEsDto authItemRuleEsDto = dto2EsDto(authItemRuleRespDto);
        List<IndexDocContentVo> contents = Lists.newArrayList();
        // The document id is a new distributed id, not the rule id. The rule is found again
        // through the ruleId field.
        String id = IdGenrator.getDistributedId() + "";

        IndexDocContentVo contentVo = new IndexDocContentVo();

        Map<String, Object> docValueMap = ObjectHelper.bean2Map(authItemRuleEsDto);
        contentVo.setIndexId(id);
        contentVo.setDocValueMap(docValueMap);
        contents.add(contentVo);
        return contents;
    }

    /**
     * Copies same-named properties, then sets ruleId from the rule's id. CATEGORY rules
     * additionally get their comma-separated subType and brandId strings split into number lists,
     * plus blacklisted item ids. ITEM rules get their customer item ids. Any other type gets only
     * the copied properties.
     */
    private AuthItemRuleEsDto dto2EsDto(AuthItemRuleRespDto authItemRuleRespDto) {
        AuthItemRuleEsDto authItemRuleEsDto = new AuthItemRuleEsDto();
        BeanUtil.copyProperties(authItemRuleRespDto, authItemRuleEsDto);
        authItemRuleEsDto.setRuleId(authItemRuleRespDto.getId());

        if (AuthItemRuleTypeEnum.CATEGORY.getRuleType().equals(authItemRuleRespDto.getAuthType())) {
            String subType = authItemRuleRespDto.getSubType();
            String brandId = authItemRuleRespDto.getBrandId();
            List<BlackAuthItemRespDto> blackAuthItemRespDtos = authItemRuleRespDto.getBlackAuthItemRespDtos();

            if (StringUtils.isNotBlank(subType)) {
                // For example, "1,3" becomes [1, 3]. Every entry must parse as a plain integer,
                // otherwise valueOf throws NumberFormatException. The same holds for brand ids
                // below, which parse as Long, so "10,20" becomes [10, 20].
                authItemRuleEsDto.setSubTypes(Arrays.asList(subType.split(",")).stream().map(Integer::valueOf).collect(Collectors.toList()));
            }
            if (StringUtils.isNotBlank(brandId)) {
                authItemRuleEsDto.setBrandIds(Arrays.asList(brandId.split(",")).stream().map(Long::valueOf).collect(Collectors.toList()));
            }
            if (CollectionUtil.isNotEmpty(blackAuthItemRespDtos)) {
                authItemRuleEsDto.setBlackItemIds(blackAuthItemRespDtos.stream().map(BlackAuthItemRespDto::getItemId).collect(Collectors.toList()));
            }
        } else if (AuthItemRuleTypeEnum.ITEM.getRuleType().equals(authItemRuleRespDto.getAuthType())) {
            List<CustomerAuthItemRespDto> customerAuthItemRespDtos = authItemRuleRespDto.getCustomerAuthItemRespDtos();
            if (CollectionUtil.isNotEmpty(customerAuthItemRespDtos)) {
                authItemRuleEsDto.setCustomerItemIds(customerAuthItemRespDtos.stream().map(CustomerAuthItemRespDto::getItemId).collect(Collectors.toList()));
            }
        }
        return authItemRuleEsDto;
    }


    /**
     * Runs the given query as one page with a 3-second search timeout and the document source
     * included. An IOException from the client is rethrown unchecked.
     */
    public SearchResultVo doQuery(BoolQueryBuilder boolQueryBuilder, int pageNum, int pageSize) {
        SearchSourceBuilder sourceBuilder = new SearchSourceBuilder()
                .timeout(new TimeValue(3, TimeUnit.SECONDS))
                .from(getStartIndex(pageNum, pageSize))
                .size(pageSize)
                .explain(false)
                .fetchSource(true);
        sourceBuilder.query(boolQueryBuilder);
        logger.info("[es查询命令]{}", sourceBuilder.toString());
        SearchRequest searchRequest = new SearchRequest("auth_item_rule_" + globalProfile)
                .source(sourceBuilder);
        logger.info("[searchRequest]>>>{}", searchRequest.toString());
        SearchResponse searchResponse = null;
        try {
            searchResponse = client.search(searchRequest, RequestOptions.DEFAULT);
        } catch (IOException e) {
            throw new RuntimeException("查询异常", e);
        }

        logger.info("[命中授权规则信息]{}", JSON.toJSONString(searchResponse));
        return wrapSearchResultVo(searchResponse, pageNum, pageSize);
    }

    /**
     * Builds the conflict filter. The organization must match exactly, customer code and name
     * filter only when not blank, and the rule must then satisfy at least one of three branches.
     * Those branches are: authType "0", customerItemIds containing the item, or a CATEGORY rule
     * that accepts the item's sub type and brand and does not blacklist it. Organization id and
     * item id are dereferenced directly, so both must be non-null.
     */
    public BoolQueryBuilder buildConflictQuery(MatchAuthItemRuleReqDto matchAuthItemRuleReqDto) {
        String customerCode = matchAuthItemRuleReqDto.getCustomerCode();
        String customerName = matchAuthItemRuleReqDto.getCustomerName();
        Long itemId = matchAuthItemRuleReqDto.getItemId();
        Integer subType = matchAuthItemRuleReqDto.getSubType();
        Long brandId = matchAuthItemRuleReqDto.getBrandId();

        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

        boolQueryBuilder.filter(QueryBuilders.termQuery("organizationId", matchAuthItemRuleReqDto.getOrganizationId().toString()));

        // Code and name match anywhere in the stored value through the surrounding asterisks.
        if (StringUtils.isNotBlank(customerCode)) {
            boolQueryBuilder.filter(QueryBuilders.wildcardQuery("customerCode", buildWildcardValue(customerCode)));
        }
        if (StringUtils.isNotBlank(customerName)) {
            boolQueryBuilder.filter(QueryBuilders.wildcardQuery("customerName", buildWildcardValue(customerName)));
        }

        // This bool holds only should clauses, so Elasticsearch requires at least one of them to
        // match.
        BoolQueryBuilder shouldQuery = QueryBuilders.boolQuery();
        shouldQuery.should(QueryBuilders.termQuery("authType", "0"));
        shouldQuery.should(QueryBuilders.termQuery("customerItemIds", itemId.toString()));

        BoolQueryBuilder categoryQuery = QueryBuilders.boolQuery();
        categoryQuery.filter(QueryBuilders.termQuery("authType", AuthItemRuleTypeEnum.CATEGORY.getRuleType().toString()));

        if (subType != null) {
            BoolQueryBuilder subTypeQueryBool = QueryBuilders.boolQuery();
            BoolQueryBuilder existsSubTypeQueryBool = QueryBuilders.boolQuery();
            // A rule with no subTypes field is not limited by sub type, so it matches any sub
            // type. Otherwise its list must contain the requested one.
            existsSubTypeQueryBool.mustNot(QueryBuilders.existsQuery("subTypes"));
            subTypeQueryBool.should(existsSubTypeQueryBool);
            subTypeQueryBool.should(QueryBuilders.termQuery("subTypes", subType.toString()));

            categoryQuery.filter(subTypeQueryBool);
        }

        // With no brand id in the request, brand is not checked at all. The same applies to sub
        // type above.
        if (brandId != null) {
            BoolQueryBuilder brandQueryBool = QueryBuilders.boolQuery();
            BoolQueryBuilder existsBrandQueryBool = QueryBuilders.boolQuery();
            existsBrandQueryBool.mustNot(QueryBuilders.existsQuery("brandIds"));
            brandQueryBool.should(existsBrandQueryBool);
            brandQueryBool.should(QueryBuilders.termQuery("brandIds", brandId.toString()));

            categoryQuery.filter(brandQueryBool);
        }

        BoolQueryBuilder itemIdQueryBool = QueryBuilders.boolQuery();
        // Excludes category rules whose blacklist contains this item. The clause sits in its own
        // bool because filter clauses can only include documents, not exclude them.
        itemIdQueryBool.mustNot(QueryBuilders.termQuery("blackItemIds", itemId.toString()));

        categoryQuery.filter(itemIdQueryBool);

        shouldQuery.should(categoryQuery);

        boolQueryBuilder.filter(shouldQuery);
        return boolQueryBuilder;
    }


    /**
     * The start index is recomputed from the same page numbers doQuery used.
     */
    private SearchResultVo wrapSearchResultVo(SearchResponse searchResponse, Integer pageNum, Integer pageSize) {
        SearchHits hits = searchResponse.getHits();
        SearchResultVo result = new SearchResultVo();
        result.setTotalSize(hits.getTotalHits());
        result.setPageSize(pageSize);
        result.setStartIndex(getStartIndex(pageNum, pageSize));
        result.setDocValues(wrapDocValue(hits));
        return result;
    }


    /**
     * Returns each hit's source as a map. Any highlighted field replaces the stored value with its
     * fragments joined without separators, for example "ab" and "cd" give "abcd". Each map also
     * carries the hit's score under "_score".
     */
    private List<Map<String, Object>> wrapDocValue(SearchHits hits) {
        SearchHit[] searchHits = hits.getHits();
        List<Map<String, Object>> docValue = new ArrayList<>(searchHits.length);
        for (SearchHit searchHit : searchHits) {
            //处理高亮部分
            Map<String, HighlightField> highlightFields = searchHit.getHighlightFields();
            Map<String, Object> item = searchHit.getSourceAsMap();
            if (!highlightFields.isEmpty()) {
                for (String key : highlightFields.keySet()) {
                    StringBuilder highlightFieldStringBuilder = new StringBuilder();
                    Text[] fragments = highlightFields.get(key)
                            .fragments();
                    for (Text text : fragments) {
                        highlightFieldStringBuilder.append(text.string());
                    }
                    item.put(key, highlightFieldStringBuilder.toString());
                }
            }
            //用于返回es排序结果
            item.put("_score", searchHit.getScore());
            docValue.add(item);
        }
        return docValue;
    }

    private String buildWildcardValue(String customerCode) {
        return String.format(WILDCARD_VALUE_FORMAT, customerCode);
    }

    /**
     * Pages are 1-based: page 3 with size 20 starts at 40. Page 0 or a negative page starts at 0.
     */
    private int getStartIndex(int page, int pageSize) {
        return page > 0 ? (page - 1) * pageSize : 0;
    }

}
