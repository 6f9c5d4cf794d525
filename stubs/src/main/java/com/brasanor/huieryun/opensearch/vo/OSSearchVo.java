// Stand-in for the platform class com.brasanor.huieryun.opensearch.vo.OSSearchVo.
package com.brasanor.huieryun.opensearch.vo;

import com.brasanor.huieryun.opensearch.enums.LogicalSymbol;
import com.brasanor.huieryun.opensearch.enums.SortOrder;
import lombok.Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A search of one index: filters, full-text queries, geo conditions, sort and the page (from 1).
 * With useScroll the further pages come through the result's scroll id.
 */
@Data
public class OSSearchVo {
    private String indexName;
    private String typeName;
    private int page = 1;
    private int pageSize = 10;
    private boolean fetchSource = true;
    private String[] includeFields;
    private String[] excludeFields;
    private String routing;
    private String highlightField;
    private boolean useScroll;
    private String keepAlive;
    private List<FilterFieldVo> filterFields = new ArrayList<>();
    private List<QueryFieldVo> queryFields = new ArrayList<>();
    private List<SortFieldVo> sortFields = new ArrayList<>();
    private List<GeoShapeFieldVo> geoShapeFields = new ArrayList<>();
    private List<GeoDistanceFieldVo> geoDistanceFields = new ArrayList<>();
    private List<String> aggFields = new ArrayList<>();

    public int getStartIndex() {
        return Math.max(page - 1, 0) * pageSize;
    }

    public String[] getAggFieldAsArray() {
        return aggFields == null ? null : aggFields.toArray(new String[0]);
    }

    private FilterFieldVo filter(FilterFieldVo filter) {
        if (filterFields == null) {
            filterFields = new ArrayList<>();
        }
        filterFields.add(filter);
        return filter;
    }

    public void addEqualFilter(String fieldName, Object value) {
        filter(FilterFieldVo.equal(fieldName, String.valueOf(value)));
    }

    public void addNonEqualFilter(String fieldName, Object value) {
        filter(FilterFieldVo.of(fieldName, FilterFieldVo.FilterType.NOT_TERM, LogicalSymbol.AND)).setEqualValue(String.valueOf(value));
    }

    /** An in filter of no values is no condition. */
    public void addInFilter(String fieldName, String... values) {
        if (values.length > 0) {
            filter(FilterFieldVo.in(fieldName, values));
        }
    }

    public void addNonInFilter(String fieldName, String... values) {
        filter(FilterFieldVo.of(fieldName, FilterFieldVo.FilterType.NOT_TERMS, LogicalSymbol.AND)).setInValues(values);
    }

    public void addRangeFilter(String fieldName, String from, String to) {
        addRangeFilter(fieldName, from, to, LogicalSymbol.AND);
    }

    public void addRangeFilter(String fieldName, String from, String to, LogicalSymbol symbol) {
        FilterFieldVo filter = filter(FilterFieldVo.of(fieldName, FilterFieldVo.FilterType.RANGE, symbol));
        filter.setFromValue(from);
        filter.setToValue(to);
    }

    public void addFilters(FilterFieldVo... filters) {
        addFilters(Arrays.asList(filters));
    }

    public void addFilters(List<FilterFieldVo> filters) {
        filters.forEach(this::filter);
    }

    /** A compound filter for sub-filters; it is added with addFilters. */
    public FilterFieldVo createCompoundFilter(LogicalSymbol symbol) {
        return FilterFieldVo.compound(symbol);
    }

    public void addQuery(String keyword, String... fieldNames) {
        addQueries(QueryFieldVo.query(keyword, fieldNames));
    }

    public void addQueries(QueryFieldVo... queries) {
        queryFields.addAll(Arrays.asList(queries));
    }

    /** Drops the filters and queries on the field. */
    public void removeQuery(String fieldName) {
        if (filterFields != null) {
            filterFields.removeIf(f -> fieldName.equals(f.getFieldName()));
        }
        queryFields.removeIf(q -> q.getFieldNames() != null && Arrays.asList(q.getFieldNames()).contains(fieldName));
    }

    public void addSort(String fieldName) {
        addSort(fieldName, SortOrder.ASC);
    }

    public void addSort(String fieldName, SortOrder order) {
        sortFields.add(SortFieldVo.build(fieldName, order));
    }

    public void addGeoShapeQuery(GeoShapeFieldVo shape) {
        geoShapeFields.add(shape);
    }
}
