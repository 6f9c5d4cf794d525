/*
 * Runs a search directly through the Elasticsearch high-level REST client and turns the hits into
 * a SearchResultVo. wrapNativeSearch opens a client for the call, closes it afterwards, and passes
 * the hits to wrapDocValue. That method builds one map per hit from its source, with highlighted
 * text and the score merged in.
 */
package com.brasanor.yundt.cube.center.price.biz.service.es.impl;

import com.brasanor.huieryun.opensearch.autoconfigure.OpenSearchRegistryProperties;
import com.brasanor.huieryun.opensearch.provider.es68.RestSearchClientUtils;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.common.text.Text;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.SearchHits;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.elasticsearch.search.fetch.subphase.highlight.HighlightField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 使用es原生客户端进行查询
 */
@Service
public class EsNativeApiService {

    @Resource
    private OpenSearchRegistryProperties openSearchRegistryProperties;

    private static final Logger logger = LoggerFactory.getLogger(EsNativeApiService.class);

    /**
     * 使用es原生方法 查询es
     *
     * @param searchSourceBuilder es查询比对
     * @param searchRequest       查询请求封装
     * @return 封装的结果
     */
    public SearchResultVo wrapNativeSearch(SearchSourceBuilder searchSourceBuilder, SearchRequest searchRequest) {
        // A new client is created for each call and closed in the finally block, so nothing is
        // shared between calls.
        RestHighLevelClient client = RestSearchClientUtils.createClient(openSearchRegistryProperties);
        logger.debug("bundler-project-esapi版本需和壳工程版本一致");
        // Source fetching is forced on, because the document maps below are read from each hit's
        // _source.
        searchSourceBuilder.fetchSource(true);
        searchRequest.source(searchSourceBuilder);
        SearchResponse searchResponse = null;
        if (logger.isDebugEnabled()) {
            logger.debug("builder={}", searchSourceBuilder);
        }
        try {
            // An IOException here is rethrown as a RuntimeException, so searchResponse is never
            // null once execution gets past this block. A failure to close the client is only
            // logged.
            searchResponse = client.search(searchRequest, RequestOptions.DEFAULT);
        } catch (IOException e) {
            throw new RuntimeException("查询异常", e);
        } finally {
            try {
                client.close();
            } catch (IOException e) {
                logger.warn("关闭es客户端异常", e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("response={}", searchResponse);
        }

        SearchHits hits = searchResponse.getHits();
        // The total comes from the response hit count, not from the number of maps returned, which
        // covers only the hits in this response.
        long totalSize = hits.getTotalHits();
        SearchResultVo result = new SearchResultVo();
        result.setTotalSize(totalSize);
        result.setDocValues(wrapDocValue(hits));
        return result;
    }


    /**
     * 解析hits搜索结果，高亮字段覆盖原值
     */
    public List<Map<String, Object>> wrapDocValue(SearchHits hits) {
        SearchHit[] searchHits = hits.getHits();
        List<Map<String, Object>> docValue = new ArrayList<Map<String, Object>>(searchHits.length);
        for (final SearchHit searchHit : searchHits) {
            Map<String, HighlightField> highlightFields = searchHit.getHighlightFields();
            Map<String, Object> item = searchHit.getSourceAsMap();
            // Each highlighted field's fragments are joined with no separator and replace the
            // source value. Fragments "ab" and "cd" give "abcd".
            if (!highlightFields.isEmpty()) {
                for (String key : highlightFields.keySet()) {
                    StringBuilder highlightFieldStringBuilder = new StringBuilder();
                    HighlightField highlightField = highlightFields.get(key);
                    for (Text text : highlightField.fragments()) {
                        highlightFieldStringBuilder.append(text.string());
                    }
                    item.put(key, highlightFieldStringBuilder.toString());
                }
            }
            // The hit score is added under the key "_score", and it overwrites any source field of
            // that name.
            item.put("_score", searchHit.getScore());
            docValue.add(item);
        }
        return docValue;
    }

}
