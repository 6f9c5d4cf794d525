// Stand-in for the platform class com.brasanor.huieryun.opensearch.provider.es68.RestSearchService:
// the search service of an Elasticsearch cluster, reached with the REST high-level client.
package com.brasanor.huieryun.opensearch.provider.es68;

import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.enums.LogicalSymbol;
import com.brasanor.huieryun.opensearch.enums.SortOrder;
import com.brasanor.huieryun.opensearch.vo.*;
import org.apache.lucene.search.join.ScoreMode;
import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.action.search.SearchScrollRequest;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.indices.GetMappingsRequest;
import org.elasticsearch.common.unit.TimeValue;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.aggregations.AggregationBuilder;
import org.elasticsearch.search.aggregations.AggregationBuilders;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.elasticsearch.search.sort.FieldSortBuilder;
import org.elasticsearch.search.sort.NestedSortBuilder;
import org.elasticsearch.search.sort.SortBuilders;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.*;

public class RestSearchService implements IOpenSearchService {

    protected OpenSearchVo openSearchVo;
    protected RestHighLevelClient client;
    /** The field properties of the index being searched, set by the caller before building the request. */
    protected final ThreadLocal<Map<String, Object>> propertiesCache = new ThreadLocal<>();
    /** Field name to its nested path, for the sort and aggregation fields of this search. */
    private final ThreadLocal<Map<String, String>> nestedPaths = ThreadLocal.withInitial(HashMap::new);

    @Override
    public SearchResultVo search(OSSearchVo vo) {
        Object properties = getIndexMapping(vo.getIndexName(), vo.getTypeName()).get("properties");
        propertiesCache.set(properties instanceof Map ? cast(properties) : null);
        BoolQueryBuilder query = buildBoolQuery(vo);
        addQuery(query, vo.getQueryFields());
        SearchSourceBuilder source = new SearchSourceBuilder().from(vo.getStartIndex()).size(vo.getPageSize())
                .fetchSource(vo.isFetchSource()).query(query);
        getMetaNameAndNestedFieldName(vo.getSortFields());
        addSort(vo.getSortFields(), source);
        SearchRequest request = new SearchRequest(vo.getIndexName()).source(source);
        if (vo.isUseScroll()) {
            request.scroll(parseTimeValue(vo.getKeepAlive()));
        }
        beforeSearch(vo, request, query);
        try {
            SearchResponse response = client.search(request, RequestOptions.DEFAULT);
            SearchResultVo result = wrapSearchResultVo(vo, response);
            afterSearch(vo, response, result);
            return result;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public SearchResultVo searchWithScrollId(String scrollId, String keepAlive) {
        try {
            SearchResponse response = client.scroll(new SearchScrollRequest(scrollId).scroll(parseTimeValue(keepAlive)),
                    RequestOptions.DEFAULT);
            return wrapSearchResultVo(null, response);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object map) {
        return (Map<String, Object>) map;
    }

    /** The nested path a field lies under, by the index's properties; null when it is not nested. */
    private String nestedPath(String field) {
        Map<String, Object> properties = propertiesCache.get();
        int dot = field == null ? -1 : field.indexOf('.');
        if (properties == null || dot < 0 || !(properties.get(field.substring(0, dot)) instanceof Map)) {
            return null;
        }
        Object type = cast(properties.get(field.substring(0, dot))).get("type");
        return "nested".equals(type) ? field.substring(0, dot) : null;
    }

    private QueryBuilder nested(String field, QueryBuilder query) {
        String path = nestedPath(field);
        return path == null ? query : QueryBuilders.nestedQuery(path, query, ScoreMode.None);
    }

    protected BoolQueryBuilder buildBoolQuery(OSSearchVo vo) {
        return bool(vo.getFilterFields());
    }

    /** AND filters all apply; of the OR filters, if any, at least one. */
    private BoolQueryBuilder bool(List<FilterFieldVo> filters) {
        BoolQueryBuilder bool = QueryBuilders.boolQuery();
        boolean hasOr = false;
        for (FilterFieldVo f : filters == null ? Collections.<FilterFieldVo>emptyList() : filters) {
            QueryBuilder q = filter(f);
            boolean negated = f.getFilterType() == FilterFieldVo.FilterType.NOT_TERM
                    || f.getFilterType() == FilterFieldVo.FilterType.NOT_TERMS;
            QueryBuilder clause = negated ? QueryBuilders.boolQuery().mustNot(q) : q;
            if (f.getLogicalSymbol() == LogicalSymbol.OR) {
                bool.should(clause);
                hasOr = true;
            } else {
                bool.filter(clause);
            }
        }
        return hasOr ? bool.minimumShouldMatch(1) : bool;
    }

    private QueryBuilder filter(FilterFieldVo f) {
        String field = f.getFieldName();
        switch (f.getFilterType()) {
            case COMPOUND:
                return bool(f.getSubFilterFieldVos());
            case TERM:
            case NOT_TERM:
                return nested(field, QueryBuilders.termQuery(field, f.getEqualValue()));
            case TERMS:
            case NOT_TERMS:
                return nested(field, QueryBuilders.termsQuery(field, f.getInValues()));
            default:
                return nested(field, QueryBuilders.rangeQuery(field).gte(f.getFromValue()).lte(f.getToValue()));
        }
    }

    protected void addQuery(BoolQueryBuilder bool, List<QueryFieldVo> queries) {
        for (QueryFieldVo q : queries) {
            bool.must(QueryBuilders.multiMatchQuery(q.getKeyword(), q.getFieldNames()));
        }
    }

    /** Notes the nested path of each field (a field name or a SortFieldVo) for sort and aggregation. */
    protected void getMetaNameAndNestedFieldName(List<?> fields) {
        nestedPaths.get().clear();
        for (Object field : fields) {
            String name = field instanceof SortFieldVo ? ((SortFieldVo) field).getFieldName() : String.valueOf(field);
            String path = nestedPath(name);
            if (path != null) {
                nestedPaths.get().put(name, path);
            }
        }
    }

    protected void addSort(List<SortFieldVo> sorts, SearchSourceBuilder source) {
        for (SortFieldVo sort : sorts) {
            FieldSortBuilder by = SortBuilders.fieldSort(sort.getFieldName()).order(sort.getSortOrder() == SortOrder.DESC
                    ? org.elasticsearch.search.sort.SortOrder.DESC : org.elasticsearch.search.sort.SortOrder.ASC);
            String path = nestedPaths.get().get(sort.getFieldName());
            source.sort(path == null ? by : by.setNestedSort(new NestedSortBuilder(path)));
        }
    }

    /** A terms aggregation per field, named after it. */
    protected List<AggregationBuilder> addAgg(String[] fields) {
        List<AggregationBuilder> aggs = new ArrayList<>();
        for (String field : fields) {
            AggregationBuilder terms = AggregationBuilders.terms(field).field(field);
            String path = nestedPaths.get().get(field);
            aggs.add(path == null ? terms : AggregationBuilders.nested(field, path).subAggregation(terms));
        }
        return aggs;
    }

    /** "1m", "30s" and the like; one minute when none is given. */
    protected TimeValue parseTimeValue(String value) {
        return TimeValue.parseTimeValue(value == null ? "1m" : value, "keepAlive");
    }

    /** Called with the finished request before it is sent. */
    protected void beforeSearch(OSSearchVo vo, SearchRequest request, BoolQueryBuilder query) {
    }

    /** Called with the response and the result made from it. */
    protected void afterSearch(OSSearchVo vo, SearchResponse response, SearchResultVo result) {
    }

    protected SearchResultVo wrapSearchResultVo(OSSearchVo vo, SearchResponse response) {
        SearchResultVo result = new SearchResultVo();
        for (SearchHit hit : response.getHits().getHits()) {
            result.getDocValues().add(hit.getSourceAsMap());
        }
        result.setTotalSize(response.getHits().getTotalHits());
        result.setStartIndex(vo == null ? 0 : vo.getStartIndex());
        result.setPageSize(vo == null ? response.getHits().getHits().length : vo.getPageSize());
        result.setScrollId(response.getScrollId());
        return result;
    }

    /** The index's mapping, whose "properties" hold its fields. */
    protected Map<String, Object> getIndexMapping(String indexName, String typeName) {
        try {
            return client.indices().getMapping(new GetMappingsRequest().indices(indexName), RequestOptions.DEFAULT)
                    .mappings().values().stream().findFirst().map(m -> m.sourceAsMap()).orElse(new HashMap<>());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
