// Stand-in for the platform's search service: indices and documents kept in this process, found
// by the filters, full-text queries, sort and paging of an OSSearchVo.
package com.brasanor.huieryun.opensearch.provider.memory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.opensearch.api.IIndicesAdminService;
import com.brasanor.huieryun.opensearch.api.IIndicesMappingCacheService;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.enums.LogicalSymbol;
import com.brasanor.huieryun.opensearch.enums.SortOrder;
import com.brasanor.huieryun.opensearch.vo.*;

import java.math.BigDecimal;
import java.util.*;
import java.util.stream.Collectors;

public class MemorySearchService implements IOpenSearchService, ISearchIndexService, IIndicesAdminService,
        IIndicesMappingCacheService {

    /** Index name to its documents by id. */
    private final Map<String, Map<String, JSONObject>> indices = new HashMap<>();
    private final Map<String, Map<String, Object>> mappings = new HashMap<>();
    private final Map<String, Map<String, Object>> settings = new HashMap<>();
    /** Scroll id to the hits not yet returned, with the page size. */
    private final Map<String, Object[]> scrolls = new HashMap<>();

    private static JSONObject normalize(Map<String, ?> map) {
        return JSON.parseObject(JSON.toJSONStringWithDateFormat(map == null ? new HashMap<>() : map, "yyyy-MM-dd HH:mm:ss"));
    }

    private Map<String, JSONObject> index(String name) {
        return indices.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    // ---- reading

    @Override
    public synchronized SearchResultVo search(OSSearchVo vo) {
        if (!vo.getGeoShapeFields().isEmpty() || !vo.getGeoDistanceFields().isEmpty()) {
            throw new UnsupportedOperationException("geo conditions are not searched in process");
        }
        List<Map.Entry<String, JSONObject>> hits = index(vo.getIndexName()).entrySet().stream()
                .filter(e -> all(e.getValue(), e.getKey(), vo.getFilterFields()) && queried(e.getValue(), vo.getQueryFields()))
                .collect(Collectors.toList());
        // The sort fields are applied from last to first, and List.sort is stable, so the first
        // field decides the order and later fields only break ties. Reversing the comparator for
        // DESC also moves documents without the field to the front. Elasticsearch puts missing
        // values last in either order by default.
        for (int i = vo.getSortFields().size() - 1; i >= 0; i--) {
            SortFieldVo sort = vo.getSortFields().get(i);
            Comparator<Map.Entry<String, JSONObject>> by = (a, b) -> order(first(a, sort.getFieldName()), first(b, sort.getFieldName()));
            hits.sort(sort.getSortOrder() == SortOrder.DESC ? by.reversed() : by);
        }
        List<JSONObject> docs = hits.stream().map(e -> normalize(e.getValue())).collect(Collectors.toList());
        // Any start and page size are served here, and a start past the end gives an empty page.
        // Elasticsearch, by default, refuses a search whose start plus page size exceeds 10,000.
        int from = Math.min(vo.getStartIndex(), docs.size());
        int to = Math.min(from + vo.getPageSize(), docs.size());
        SearchResultVo result = page(docs.subList(from, to), docs.size(), from, vo.getPageSize());
        if (vo.isUseScroll()) {
            result.setScrollId(UUID.randomUUID().toString());
            scrolls.put(result.getScrollId(), new Object[] {new ArrayList<>(docs.subList(to, docs.size())), vo.getPageSize(), docs.size()});
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized SearchResultVo searchWithScrollId(String scrollId, String keepAlive) {
        Object[] scroll = scrolls.get(scrollId);
        // An unknown scroll id, or one whose hits are all returned, yields an empty page here.
        // keepAlive is ignored, so scrolls never expire in this stub. Elasticsearch drops a scroll
        // after its keep-alive and answers an unknown id with an error.
        if (scroll == null) {
            return page(Collections.emptyList(), 0, 0, 0);
        }
        List<JSONObject> rest = (List<JSONObject>) scroll[0];
        int size = Math.min((int) scroll[1], rest.size());
        SearchResultVo result = page(new ArrayList<>(rest.subList(0, size)), (int) scroll[2], 0, (int) scroll[1]);
        rest.subList(0, size).clear();
        if (rest.isEmpty()) {
            scrolls.remove(scrollId);
        }
        result.setScrollId(scrollId);
        return result;
    }

    private static SearchResultVo page(List<? extends Map<String, Object>> docs, int total, int start, int pageSize) {
        SearchResultVo result = new SearchResultVo();
        result.setDocValues(new ArrayList<>(docs));
        result.setTotalSize(total);
        result.setStartIndex(start);
        result.setPageSize(pageSize);
        return result;
    }

    /** AND filters must all match; of the OR filters, if any, at least one. */
    private static boolean all(JSONObject doc, String id, List<FilterFieldVo> filters) {
        boolean hasOr = false;
        boolean anyOr = false;
        for (FilterFieldVo f : filters == null ? Collections.<FilterFieldVo>emptyList() : filters) {
            boolean match = matches(doc, id, f);
            if (f.getLogicalSymbol() == LogicalSymbol.OR) {
                hasOr = true;
                anyOr |= match;
            } else if (!match) {
                return false;
            }
        }
        return !hasOr || anyOr;
    }

    private static boolean matches(JSONObject doc, String id, FilterFieldVo f) {
        if (f.getFilterType() == FilterFieldVo.FilterType.COMPOUND) {
            return all(doc, id, f.getSubFilterFieldVos());
        }
        List<Object> values = "_id".equals(f.getFieldName()) ? Collections.singletonList(id) : leaves(doc, f.getFieldName());
        switch (f.getFilterType()) {
            case TERM:
                return values.stream().anyMatch(v -> order(v, f.getEqualValue()) == 0);
            case NOT_TERM:
                return values.stream().noneMatch(v -> order(v, f.getEqualValue()) == 0);
            case TERMS:
                return values.stream().anyMatch(v -> Arrays.stream(f.getInValues()).anyMatch(x -> order(v, x) == 0));
            case NOT_TERMS:
                return values.stream().noneMatch(v -> Arrays.stream(f.getInValues()).anyMatch(x -> order(v, x) == 0));
            case RANGE:
                return values.stream().anyMatch(v -> (f.getFromValue() == null || order(v, f.getFromValue()) >= 0)
                        && (f.getToValue() == null || order(v, f.getToValue()) <= 0));
            default:
                throw new IllegalArgumentException("filter type " + f.getFilterType());
        }
    }

    /** Each query's keyword must occur (ignoring case) in one of its fields, or anywhere when it names none. */
    private static boolean queried(JSONObject doc, List<QueryFieldVo> queries) {
        for (QueryFieldVo q : queries) {
            // The keyword is matched as a plain substring of the field's text, so "ab" finds
            // "cabin". Elasticsearch's multi_match compares analyzed terms instead and, with the
            // default analyzer, does not match part of a word.
            String keyword = String.valueOf(q.getKeyword()).toLowerCase();
            List<Object> values = new ArrayList<>();
            if (q.getFieldNames() == null || q.getFieldNames().length == 0) {
                values.add(doc.toJSONString());
            } else {
                Arrays.stream(q.getFieldNames()).forEach(name -> values.addAll(leaves(doc, name)));
            }
            if (values.stream().noneMatch(v -> String.valueOf(v).toLowerCase().contains(keyword))) {
                return false;
            }
        }
        return true;
    }

    /** The values at a dotted path; lists on the way are walked through. */
    private static List<Object> leaves(Object node, String path) {
        List<Object> out = new ArrayList<>();
        collect(node, path.split("\\."), 0, out);
        return out;
    }

    private static void collect(Object node, String[] path, int i, List<Object> out) {
        if (node instanceof Collection) {
            ((Collection<?>) node).forEach(item -> collect(item, path, i, out));
        } else if (i == path.length) {
            if (node != null) {
                out.add(node);
            }
        } else if (node instanceof Map) {
            collect(((Map<?, ?>) node).get(path[i]), path, i + 1, out);
        }
    }

    private static Object first(Map.Entry<String, JSONObject> hit, String path) {
        List<Object> values = leaves(hit.getValue(), path);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Numbers by value, anything else by its text; null last. */
    private static int order(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        String x = String.valueOf(a);
        String y = String.valueOf(b);
        try {
            return new BigDecimal(x).compareTo(new BigDecimal(y));
        } catch (NumberFormatException notNumbers) {
            return x.compareTo(y);
        }
    }

    // ---- writing

    @Override
    public synchronized void addData(IndexDocumentVo documents) {
        for (IndexDocContentVo content : documents.getContents()) {
            String id = content.getIndexId() == null ? UUID.randomUUID().toString() : content.getIndexId();
            index(documents.getIndexName()).put(id, normalize(content.getDocValueMap()));
        }
    }

    @Override
    public synchronized void updateData(IndexDocumentVo documents) {
        for (IndexDocContentVo content : documents.getContents()) {
            index(documents.getIndexName()).computeIfAbsent(content.getIndexId(), k -> new JSONObject())
                    .putAll(normalize(content.getDocValueMap()));
        }
    }

    @Override
    public synchronized void deleteData(IndexDocumentVo documents) {
        documents.getContents().forEach(content -> index(documents.getIndexName()).remove(content.getIndexId()));
    }

    private List<JSONObject> matching(SearchConditionVo condition) {
        return index(condition.getIndexName()).entrySet().stream()
                .filter(e -> (condition.getIds() == null || Arrays.asList(condition.getIds()).contains(e.getKey()))
                        && all(e.getValue(), e.getKey(), condition.getFilterFields()))
                .map(Map.Entry::getValue).collect(Collectors.toList());
    }

    @Override
    public synchronized void deleteDataByCondition(SearchConditionVo condition) {
        List<JSONObject> doomed = matching(condition);
        index(condition.getIndexName()).values().removeIf(doc -> doomed.stream().anyMatch(d -> d == doc));
    }

    @Override
    public synchronized void updateDataByCondition(SearchConditionVo condition, Map<String, ?> fields) {
        JSONObject update = normalize(fields);
        matching(condition).forEach(doc -> doc.putAll(update));
    }

    @Override
    public synchronized List<IndexDocContentVo> getIndexDocContent(SearchIndexDocVo doc) {
        JSONObject found = index(doc.getIndexName()).get(doc.getIndexId());
        if (found == null) {
            return new ArrayList<>();
        }
        IndexDocContentVo content = new IndexDocContentVo();
        content.setIndexId(doc.getIndexId());
        content.setDocValueMap(normalize(found));
        return new ArrayList<>(Collections.singletonList(content));
    }

    // ---- indices

    @Override
    public synchronized boolean createIndex(String indexName) {
        index(indexName);
        return true;
    }

    @Override
    public synchronized boolean deleteIndex(String[] indexNames) {
        Arrays.stream(indexNames).forEach(indices::remove);
        return true;
    }

    @Override
    public synchronized boolean existsIndex(String... indexNames) {
        return Arrays.stream(indexNames).allMatch(indices::containsKey);
    }

    /** Keeps the field properties of the mapping, given with or without the type around them. */
    @Override
    public synchronized boolean putMapping(String indexName, String typeName, String mappingJson) {
        JSONObject mapping = JSON.parseObject(mappingJson);
        JSONObject typed = mapping.getJSONObject(typeName);
        JSONObject properties = (typed != null ? typed : mapping).getJSONObject("properties");
        index(indexName);
        mappings.put(indexName, properties);
        return true;
    }

    @Override
    public synchronized boolean updateIndexSetting(String indexName, Map<String, ?> newSettings) {
        // The settings are only stored here; no search or write in this stub reads them, whereas
        // on a cluster they change how the index behaves.
        settings.computeIfAbsent(indexName, k -> new HashMap<>()).putAll(newSettings);
        return true;
    }

    @Override
    public synchronized Map<String, Object> getMappingFromCache(String indexName) {
        return mappings.get(indexName);
    }

    @Override
    public synchronized void putMappingToCache(String indexName, Map<String, Object> properties) {
        mappings.put(indexName, properties);
    }
}
