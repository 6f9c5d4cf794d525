/*
 * Runs a paged Elasticsearch search for an OSSearchVo and wraps the response in a SearchResultVo.
 * search sets up the inherited client on first use and loads the index field mapping through
 * prepareIndexMapping. It then adds query, geo-distance and geo-shape filters to one bool query.
 * Sort, highlight, aggregation, routing, preference and scroll settings follow. The inherited
 * beforeSearch and afterSearch hooks run just before and just after the client call.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.opensearch;

import com.brasanor.huieryun.opensearch.api.IIndicesMappingCacheService;
import com.brasanor.huieryun.opensearch.provider.es68.RestSearchClientUtils;
import com.brasanor.huieryun.opensearch.provider.es68.RestSearchService;
import com.brasanor.huieryun.opensearch.vo.GeoDistanceFieldVo;
import com.brasanor.huieryun.opensearch.vo.GeoShapeFieldVo;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.OpenSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.module.context.api.IContext;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.common.geo.GeoDistance;
import org.elasticsearch.common.geo.GeoPoint;
import org.elasticsearch.common.geo.ShapeRelation;
import org.elasticsearch.common.geo.builders.PointBuilder;
import org.elasticsearch.common.geo.builders.ShapeBuilder;
import org.elasticsearch.common.unit.DistanceUnit;
import org.elasticsearch.common.unit.TimeValue;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.GeoDistanceQueryBuilder;
import org.elasticsearch.index.query.GeoShapeQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.elasticsearch.search.fetch.subphase.highlight.HighlightBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class RestSearchExtService extends RestSearchService{
    private static final Logger logger = LoggerFactory.getLogger(RestSearchExtService.class);

    @Resource
    private IContext context;

    @Resource
    private IIndicesMappingCacheService indicesMappingCacheService;

    @Resource
    private OpenSearchVo searchVo;

    /**
     * Checked only for null: a non-null value means the inherited openSearchVo and client have
     * already been set from the injected searchVo.
     */
    private static volatile RestSearchExtService singleton = null;

    public SearchResultVo search(final OSSearchVo vo) {
        if (singleton == null) {
            synchronized (RestSearchExtService.class) {
                // 双重检查机制
                if (singleton == null) {
                    // The first caller copies the injected connection settings into the inherited
                    // fields and creates the client once. The volatile field and the second null
                    // check stop concurrent first calls from creating a second client.
                    openSearchVo = searchVo;
                    client = RestSearchClientUtils.createClient(searchVo);
                    singleton = new RestSearchExtService();
                }
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("ES search 搜索数据传入参数：indexName={},osSearchVo={}", vo.getIndexName(), JacksonUtil.toJson(vo));
        }
        // Loads the index field mapping, from cache or from the cluster, before any query, sort or
        // aggregation builder runs; the type name is always _doc.
        prepareIndexMapping(vo.getIndexName(), "_doc");
        BoolQueryBuilder boolQueryBuilder = buildBoolQuery(vo);
        // Each optional part is added only when its list is non-null and non-empty, so a request
        // with no extra criteria still gets the bool query from buildBoolQuery alone.
        if (vo.getQueryFields() != null && !vo.getQueryFields().isEmpty()) {
            addQuery(boolQueryBuilder, vo.getQueryFields());
        }
        if (vo.getGeoDistanceFields() != null && !vo.getGeoDistanceFields().isEmpty()) {
            this.addGeoDistanceQuery(vo.getGeoDistanceFields(), boolQueryBuilder);
        }
        if (vo.getGeoShapeFields() != null && !vo.getGeoShapeFields().isEmpty()) {
            addGeoShapeQuery(vo.getGeoShapeFields(), boolQueryBuilder);
        }
        //构建查询请求
        SearchSourceBuilder sourceBuilder = new SearchSourceBuilder()
                .timeout(new TimeValue(3, TimeUnit.SECONDS))
                .from(vo.getStartIndex())
                .size(vo.getPageSize())
                .explain(false)
                .fetchSource(vo.isFetchSource())
                .query(boolQueryBuilder);
        // Sort fields, like aggregation fields below, pass through getMetaNameAndNestedFieldName
        // before their builder uses them.
        if (vo.getSortFields() != null && !vo.getSortFields().isEmpty()) {
            this.getMetaNameAndNestedFieldName(vo.getSortFields());
            addSort(vo.getSortFields(), sourceBuilder);
        }

        //高亮字段设置
        if(vo.getHighlightField()!=null){
            // Highlights a single field with default highlighter settings.
            HighlightBuilder highlightBuilder = new HighlightBuilder().field(vo.getHighlightField());
            sourceBuilder.highlighter(highlightBuilder);
        }

        // getAggFieldAsArray must not return null here, otherwise requireNonNull throws
        // NullPointerException before any aggregation is added.
        if (vo.getAggFields() != null && !vo.getAggFields().isEmpty()) {
            this.getMetaNameAndNestedFieldName(vo.getAggFields());
            //设置聚合
            this.addAgg(Objects.requireNonNull(vo.getAggFieldAsArray())).forEach(sourceBuilder::aggregation);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("builder={}", sourceBuilder);
        }
        // The request holds sourceBuilder by reference, so the source filtering set further down
        // still applies. The builder pages by offset: startIndex 20 with pageSize 10 asks for hits
        // 21 to 30, and the cluster gets a 3 second timeout.
        SearchRequest request = new SearchRequest(vo.getIndexName()).source(sourceBuilder);
        // A routing value limits the search to the shard that value maps to.
        if (null != vo.getRouting()) {
            request.routing(vo.getRouting());
        }
        // With a current user, the user id becomes the preference string, so repeated searches by
        // the same user go to the same shard copies and page through a consistent order.
        if (Objects.nonNull(context.userId())) {
            request.preference(context.userId().toString());
        }

        // Include and exclude lists and scrolling apply only when source fetching is on; with it
        // off, no scroll is opened even if useScroll is set.
        if (vo.isFetchSource()) {
            sourceBuilder.fetchSource(vo.getIncludeFields(), vo.getExcludeFields());
            // The keep-alive text is parsed into a TimeValue that tells the cluster how long to
            // hold the scroll context between calls.
            if (vo.isUseScroll()) {
                // Prepare the search request
                TimeValue keepAlive = parseTimeValue(vo.getKeepAlive());
                request.scroll(keepAlive);
            }
        }

        this.beforeSearch(vo, request, boolQueryBuilder);
        logger.info("[searchRequest]>>>{}", request);

        SearchResponse response;

        // An IOException from the client is rethrown unchecked, so on a transport failure the
        // caller gets no result and afterSearch does not run.
        try {
            response = client.search(request, RequestOptions.DEFAULT);
        } catch (IOException e) {
            throw new RuntimeException("查询异常", e);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("response={}", response);
        }
        SearchResultVo result = this.wrapSearchResultVo(vo, response);
        this.afterSearch(vo, response, result);
        return result;
    }



    /**
     * 初始化参数
     *
     * @param indexName
     * @param typeName
     */
    protected void prepareIndexMapping(String indexName, String typeName) {
        //先查缓存，缓存不空直接返回
        Map<String, Object> mapping = indicesMappingCacheService.getMappingFromCache(indexName);
        // A cached entry is stored as it is, while a mapping fetched from the cluster is narrowed
        // to its properties map before it is stored and cached. The cache therefore holds
        // properties maps, and later searches of the same index skip the cluster call.
        if (mapping != null) {
            this.propertiesCache.set(mapping);
        } else {
            //缓存为空查ES获取indexmapping
            mapping = getIndexMapping(indexName, typeName);
            Map<String, Object> properties = (Map<String, Object>) mapping.get("properties");
            this.propertiesCache.set(properties);
            //更新到缓存
            indicesMappingCacheService.putMappingToCache(indexName, properties);
        }
    }

    /**
     * 构建距离查询
     *
     * @param geoDistanceFields
     * @param boolQueryBuilder
     */
    private void addGeoDistanceQuery(List<GeoDistanceFieldVo> geoDistanceFields, BoolQueryBuilder boolQueryBuilder) {
        // Each entry becomes its own filter clause, so a document must lie within every given
        // circle; filter clauses do not affect scoring.
        geoDistanceFields.forEach(geoDistanceFieldVo -> {
            GeoPoint geoPoint = new GeoPoint(geoDistanceFieldVo.getLat(), geoDistanceFieldVo.getLon());
            // The unit is matched by enum constant name, so the request's unit name must equal a
            // DistanceUnit constant such as KILOMETERS, or valueOf throws
            // IllegalArgumentException.
            DistanceUnit distanceUnit = DistanceUnit.valueOf(geoDistanceFieldVo.getDistanceUnit().name());
            GeoDistanceQueryBuilder geoDistanceQueryBuilder = QueryBuilders.geoDistanceQuery(geoDistanceFieldVo.getFieldName()) //字段名 ES/索引字段
                    .point(geoPoint)  // 以 geo-point 格式设置中心点
                    .distance(geoDistanceFieldVo.getDistance(), distanceUnit)  //设置距离和距离的单位  如 radius：2，unit：km 表示radius在中心点2公里范围以内
                    .geoDistance(GeoDistance.PLANE);
            // PLANE treats the earth as flat: it is faster than ARC but less accurate over long
            // distances or near the poles. Example: lat 30, lon 120 and distance 2 in kilometers
            // keeps documents within about 2 km of that point.
            boolQueryBuilder.filter(geoDistanceQueryBuilder);
        });
    }

    /**
     * 构建图形查询
     *
     * @param geoShapeFields
     * @param boolQueryBuilder
     */
    private void addGeoShapeQuery(List<GeoShapeFieldVo> geoShapeFields, BoolQueryBuilder boolQueryBuilder) {
        // Entries without a shape type are logged and skipped; every other entry is turned into
        // one filter clause below.
        geoShapeFields.forEach(geoShapeFieldVo -> {
            if (geoShapeFieldVo.getShapeType() == null) {
                logger.warn("GeoShapeFieldVo shapeType is null!");
                return;
            }
            ShapeBuilder shapeBuilder = null;
            // Only POINT produces a shape here, and PointBuilder takes longitude before latitude;
            // every other shape type leaves shapeBuilder null.
            switch (geoShapeFieldVo.getShapeType()) {
                case POINT:
                    GeoShapeFieldVo.PointType pointType = geoShapeFieldVo.getPointType();
                    shapeBuilder = new PointBuilder(pointType.getLon(), pointType.getLat());
                    break;
                case LINE_STRING:
                    break;
                case MULTI_LINE_STRING:
                    break;
                case RECTANGLE:
                    break;
                case CIRCLE:
                    break;
                default:
                    break;
            }
            GeoShapeQueryBuilder geoShapeQueryBuilder = null;
            try {
                // The relation is matched by enum constant name to ShapeRelation, for example
                // INTERSECTS or WITHIN. An IOException is logged, and that entry is left out of
                // the query rather than failing the search.
                geoShapeQueryBuilder = QueryBuilders.geoShapeQuery(geoShapeFieldVo.getFieldName(),
                        shapeBuilder)
                        .relation(ShapeRelation.valueOf(geoShapeFieldVo.getShapeRelation().name()));
            } catch (IOException e) {
                logger.error("", e);
            }
            if (geoShapeQueryBuilder != null) {
                boolQueryBuilder.filter(geoShapeQueryBuilder);
            }
        });
    }
}
