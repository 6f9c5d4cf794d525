/*
 * Appends time-range and like conditions to a BaseEo's sqlFilters list ahead of a query. Each
 * start or end helper picks the createTime or updateTime column and an operator, gt and lt when
 * none is given, and hands off to addFilter, which skips blank values; end values pass through
 * endOfDay first. sqlFilters creates the list when it is absent, and columnLike adds a like filter
 * and then nulls the eo field named by the column.
 */
package com.brasanor.yundt.cube.center.item.biz.base.util;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 查询条件填充：时间范围与 like 条件写入 eo 的 sqlFilters
 */
public class QueryParamUtils {

    private static final String CREATE_TIME = "createTime";

    private static final String UPDATE_TIME = "updateTime";

    public static void fillQueryCreateStartTime(String time, BaseEo baseEo) {
        fillQueryCreateStartTime(time, baseEo, "gt");
    }

    /**
     * operator must be gt, ge, lt or le; any other value adds nothing, and a null operator throws
     * once time is non-blank.
     */
    public static void fillQueryCreateStartTime(String time, BaseEo baseEo, String operator) {
        addFilter(baseEo, CREATE_TIME, operator, time);
    }

    public static void fillQueryCreateEndTime(String time, BaseEo baseEo) {
        fillQueryCreateEndTime(time, baseEo, "lt");
    }

    public static void fillQueryCreateEndTime(String time, BaseEo baseEo, String operator) {
        addFilter(baseEo, CREATE_TIME, operator, endOfDay(time));
    }

    public static void fillQueryUpdateStartTime(String time, BaseEo baseEo) {
        fillQueryUpdateStartTime(time, baseEo, "gt");
    }

    public static void fillQueryUpdateStartTime(String time, BaseEo baseEo, String operator) {
        addFilter(baseEo, UPDATE_TIME, operator, time);
    }

    public static void fillQueryUpdateEndTime(String time, BaseEo baseEo) {
        fillQueryUpdateEndTime(time, baseEo, "lt");
    }

    public static void fillQueryUpdateEndTime(String time, BaseEo baseEo, String operator) {
        addFilter(baseEo, UPDATE_TIME, operator, endOfDay(time));
    }

    /**
     * 修改时间: 开始&截止（含两端）
     */
    public static void fillQueryUpdateTime(String startTime, String endTime, BaseEo baseEo) {
        // The two calls are independent, so a blank start or end yields a one-sided range.
        addFilter(baseEo, UPDATE_TIME, "ge", startTime);
        addFilter(baseEo, UPDATE_TIME, "le", endOfDay(endTime));
    }

    /**
     * like方式查询：加 like 条件，并清空 eo 上同名字段，免得再按等值过滤
     */
    public static void columnLike(BaseEo baseEo, String column, String value) {
        // A blank value leaves both the filters and the field untouched.
        if (StringUtils.isBlank(value)) {
            return;
        }
        // Every # is removed and the value is wrapped in %, so a#b becomes %ab%.
        sqlFilters(baseEo).add(SqlFilter.like(column, "%" + value.replaceAll("#", "") + "%"));
        try {
            Class<?> clazz = baseEo.getClass();
            Field field = null;
            // getDeclaredField sees only one class, so the search climbs superclasses until it
            // finds a match or clazz becomes null past the root.
            while (field == null && clazz != null) {
                try {
                    field = clazz.getDeclaredField(column);
                } catch (NoSuchFieldException e) {
                    clazz = clazz.getSuperclass();
                }
            }
            // The like filter is already added when this throws; the catch below rewraps it with
            // the column name as the message.
            if (field == null) {
                throw new NoSuchFieldException(column);
            }
            field.setAccessible(true);
            // column must name a non-primitive field, since setting null on a primitive throws
            // IllegalArgumentException, which the catch does not handle.
            field.set(baseEo, null);
        } catch (ReflectiveOperationException e) {
            throw new ItemBusinessRuntimeException(e.getMessage());
        }
    }

    /**
     * The trimmed value gets 23:59:59 appended only at exactly ten characters; any other value,
     * including blank, null or one already carrying a time, returns unchanged and untrimmed.
     */
    private static String endOfDay(String time) {
        // 只有日期 yyyy-MM-dd 时取当天 23:59:59
        return StringUtils.isNotBlank(time) && time.trim().length() == 10 ? time.trim() + " 23:59:59" : time;
    }

    private static void addFilter(BaseEo baseEo, String column, String operator, String time) {
        if (StringUtils.isBlank(time)) {
            return;
        }
        switch (operator) {
            case "gt": sqlFilters(baseEo).add(SqlFilter.gt(column, time)); break;
            case "ge": sqlFilters(baseEo).add(SqlFilter.ge(column, time)); break;
            case "lt": sqlFilters(baseEo).add(SqlFilter.lt(column, time)); break;
            case "le": sqlFilters(baseEo).add(SqlFilter.le(column, time)); break;
            default: break;
        }
    }

    private static List<SqlFilter> sqlFilters(BaseEo baseEo) {
        // Creating the list on first use lets every caller add without a null check.
        if (baseEo.getSqlFilters() == null) {
            baseEo.setSqlFilters(new ArrayList<>());
        }
        return baseEo.getSqlFilters();
    }
}
