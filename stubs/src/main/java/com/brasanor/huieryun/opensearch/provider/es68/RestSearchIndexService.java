// Stand-in for the platform's search service on an Elasticsearch 6.8 cluster: documents and
// indices written, read and searched through the REST high-level client.
package com.brasanor.huieryun.opensearch.provider.es68;

import com.brasanor.huieryun.opensearch.api.IIndicesAdminService;
import com.brasanor.huieryun.opensearch.api.IIndicesMappingCacheService;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.vo.*;
import org.elasticsearch.action.admin.indices.delete.DeleteIndexRequest;
import org.elasticsearch.action.admin.indices.mapping.put.PutMappingRequest;
import org.elasticsearch.action.admin.indices.settings.put.UpdateSettingsRequest;
import org.elasticsearch.action.bulk.BulkRequest;
import org.elasticsearch.action.bulk.BulkResponse;
import org.elasticsearch.action.delete.DeleteRequest;
import org.elasticsearch.action.get.GetRequest;
import org.elasticsearch.action.get.GetResponse;
import org.elasticsearch.action.index.IndexRequest;
import org.elasticsearch.action.support.WriteRequest;
import org.elasticsearch.action.update.UpdateRequest;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.indices.CreateIndexRequest;
import org.elasticsearch.client.indices.GetIndexRequest;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.reindex.DeleteByQueryRequest;
import org.elasticsearch.index.reindex.UpdateByQueryRequest;
import org.elasticsearch.script.Script;
import org.elasticsearch.script.ScriptType;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class RestSearchIndexService extends RestSearchService implements ISearchIndexService, IIndicesAdminService,
        IIndicesMappingCacheService {

    private final Map<String, Map<String, Object>> mappings = new ConcurrentHashMap<>();

    public RestSearchIndexService(OpenSearchVo vo) {
        openSearchVo = vo;
        client = RestSearchClientUtils.createClient(vo);
    }

    private interface Call<T> {
        T run() throws IOException;
    }

    private static <T> T call(Call<T> call) {
        try {
            return call.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sends the writes; they are seen by the next search, as the program searches what it has just written. */
    private void bulk(BulkRequest request) {
        if (request.numberOfActions() == 0) {
            return;
        }
        BulkResponse response = call(() -> client.bulk(request.setRefreshPolicy(WriteRequest.RefreshPolicy.WAIT_UNTIL),
                RequestOptions.DEFAULT));
        if (response.hasFailures()) {
            throw new IllegalStateException(response.buildFailureMessage());
        }
    }

    // ---- documents

    @Override
    public void addData(IndexDocumentVo documents) {
        BulkRequest request = new BulkRequest();
        documents.getContents().forEach(c -> request.add(new IndexRequest(documents.getIndexName(), documents.getTypeName(),
                c.getIndexId()).source(c.getDocValueMap())));
        bulk(request);
    }

    @Override
    public void updateData(IndexDocumentVo documents) {
        BulkRequest request = new BulkRequest();
        documents.getContents().forEach(c -> request.add(new UpdateRequest(documents.getIndexName(), documents.getTypeName(),
                c.getIndexId()).doc(c.getDocValueMap()).docAsUpsert(true)));
        bulk(request);
    }

    @Override
    public void deleteData(IndexDocumentVo documents) {
        if (!existsIndex(documents.getIndexName())) {
            return;
        }
        BulkRequest request = new BulkRequest();
        documents.getContents().forEach(c -> request.add(new DeleteRequest(documents.getIndexName(), documents.getTypeName(),
                c.getIndexId())));
        bulk(request);
    }

    /** The condition's filters, and its ids when given, as one query. */
    private BoolQueryBuilder query(SearchConditionVo condition) {
        OSSearchVo search = new OSSearchVo();
        search.setFilterFields(condition.getFilterFields());
        propertiesCache.set(getMappingFromCache(condition.getIndexName()));
        BoolQueryBuilder query = buildBoolQuery(search);
        return condition.getIds() == null ? query : query.filter(QueryBuilders.idsQuery().addIds(condition.getIds()));
    }

    @Override
    public void deleteDataByCondition(SearchConditionVo condition) {
        if (existsIndex(condition.getIndexName())) {
            call(() -> client.deleteByQuery(new DeleteByQueryRequest(condition.getIndexName()).setQuery(query(condition))
                    .setRefresh(true), RequestOptions.DEFAULT));
        }
    }

    @Override
    public void updateDataByCondition(SearchConditionVo condition, Map<String, ?> fields) {
        Script script = new Script(ScriptType.INLINE, "painless", "ctx._source.putAll(params.fields)",
                Collections.singletonMap("fields", fields));
        call(() -> client.updateByQuery(new UpdateByQueryRequest(condition.getIndexName()).setQuery(query(condition))
                .setScript(script).setRefresh(true), RequestOptions.DEFAULT));
    }

    @Override
    public List<IndexDocContentVo> getIndexDocContent(SearchIndexDocVo doc) {
        GetResponse found = call(() -> client.get(new GetRequest(doc.getIndexName(), doc.getTypeName(), doc.getIndexId()),
                RequestOptions.DEFAULT));
        List<IndexDocContentVo> contents = new ArrayList<>();
        if (found.isExists()) {
            IndexDocContentVo content = new IndexDocContentVo();
            content.setIndexId(found.getId());
            content.setDocValueMap(found.getSourceAsMap());
            contents.add(content);
        }
        return contents;
    }

    // ---- indices

    @Override
    public boolean createIndex(String indexName) {
        return call(() -> client.indices().create(new CreateIndexRequest(indexName), RequestOptions.DEFAULT)).isAcknowledged();
    }

    @Override
    public boolean deleteIndex(String[] indexNames) {
        Arrays.stream(indexNames).forEach(mappings::remove);
        return call(() -> client.indices().delete(new DeleteIndexRequest(indexNames), RequestOptions.DEFAULT)).isAcknowledged();
    }

    @Override
    public boolean existsIndex(String... indexNames) {
        return call(() -> client.indices().exists(new GetIndexRequest(indexNames), RequestOptions.DEFAULT));
    }

    /** Creates the index with the mapping when it is missing, else adds the mapping to it. */
    @Override
    public boolean putMapping(String indexName, String typeName, String mappingJson) {
        mappings.remove(indexName);
        if (!existsIndex(indexName)) {
            createIndex(indexName);
        }
        return call(() -> client.indices().putMapping(new PutMappingRequest(indexName).type(typeName)
                .source(mappingJson, XContentType.JSON), RequestOptions.DEFAULT)).isAcknowledged();
    }

    @Override
    public boolean updateIndexSetting(String indexName, Map<String, ?> settings) {
        return call(() -> client.indices().putSettings(new UpdateSettingsRequest(indexName).settings(settings),
                RequestOptions.DEFAULT)).isAcknowledged();
    }

    @Override
    public Map<String, Object> getMappingFromCache(String indexName) {
        return mappings.get(indexName);
    }

    @Override
    public void putMappingToCache(String indexName, Map<String, Object> properties) {
        if (properties != null) {
            mappings.put(indexName, properties);
        }
    }
}
