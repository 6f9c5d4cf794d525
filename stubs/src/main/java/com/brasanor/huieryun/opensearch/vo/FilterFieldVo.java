// Stand-in for the platform class com.brasanor.huieryun.opensearch.vo.FilterFieldVo.
package com.brasanor.huieryun.opensearch.vo;

import com.brasanor.huieryun.opensearch.enums.LogicalSymbol;
import lombok.Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A filter on a field (dotted paths reach into nested objects and lists): equal to a value (TERM),
 * one of values (TERMS), within bounds (RANGE, both inclusive, a null bound open), their negations,
 * or a COMPOUND of sub-filters. logicalSymbol says how it joins its siblings.
 */
@Data
public class FilterFieldVo {

    public enum FilterType { TERM, TERMS, RANGE, NOT_TERM, NOT_TERMS, COMPOUND }

    private String fieldName;
    private FilterType filterType;
    private String equalValue;
    private String[] inValues;
    private String fromValue;
    private String toValue;
    private LogicalSymbol logicalSymbol = LogicalSymbol.AND;
    private List<FilterFieldVo> subFilterFieldVos = new ArrayList<>();

    static FilterFieldVo of(String fieldName, FilterType type, LogicalSymbol symbol) {
        FilterFieldVo vo = new FilterFieldVo();
        vo.setFieldName(fieldName);
        vo.setFilterType(type);
        vo.setLogicalSymbol(symbol);
        return vo;
    }

    public static FilterFieldVo equal(String fieldName, String value) {
        return equal(fieldName, value, LogicalSymbol.AND);
    }

    public static FilterFieldVo equal(String fieldName, String value, LogicalSymbol symbol) {
        FilterFieldVo vo = of(fieldName, FilterType.TERM, symbol);
        vo.setEqualValue(value);
        return vo;
    }

    public static FilterFieldVo in(String fieldName, String... values) {
        FilterFieldVo vo = of(fieldName, FilterType.TERMS, LogicalSymbol.AND);
        vo.setInValues(values);
        return vo;
    }

    public static FilterFieldVo in(String fieldName, List<String> values, LogicalSymbol symbol) {
        FilterFieldVo vo = in(fieldName, values.toArray(new String[0]));
        vo.setLogicalSymbol(symbol);
        return vo;
    }

    public static FilterFieldVo compound(LogicalSymbol symbol) {
        return of(null, FilterType.COMPOUND, symbol);
    }

    public void addSubFilterFieldVos(FilterFieldVo... filters) {
        subFilterFieldVos.addAll(Arrays.asList(filters));
    }
}
