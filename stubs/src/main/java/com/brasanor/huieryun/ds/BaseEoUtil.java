// Stand-in for the platform class com.brasanor.huieryun.ds.BaseEoUtil.
package com.brasanor.huieryun.ds;

import com.baomidou.mybatisplus.core.conditions.AbstractWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.brasanor.app.ServiceContext;
import com.brasanor.enums.SortOrder;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.CamelToUnderline;
import com.brasanor.eo.SqlFilter;
import com.brasanor.eo.SqlOrderBy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Turns an entity used as an example (non-null columns, sqlFilters, orderBy, orderByDesc,
 * sqlOrderBys) into MyBatis-Plus conditions. Values always go in as parameters.
 */
public final class BaseEoUtil {

    private static final Pattern COLUMN = Pattern.compile("[A-Za-z_][A-Za-z0-9_.]*");

    private BaseEoUtil() {
    }

    public static Long getWorkerId() {
        return IdGenrator.getWorkerId();
    }

    /** Query on the record: its non-null columns, its filters, dr = 0 unless dr is set, its ordering. */
    public static <T> QueryWrapper<T> queryWrapper(T record) {
        QueryWrapper<T> wrapper = new QueryWrapper<>(record);
        if (record instanceof BaseEo) {
            BaseEo eo = (BaseEo) record;
            applyFilters(wrapper, record);
            for (String column : split(eo.getOrderBy())) {
                wrapper.orderByAsc(toColumn(record.getClass(), column));
            }
            for (String column : split(eo.getOrderByDesc())) {
                wrapper.orderByDesc(toColumn(record.getClass(), column));
            }
            if (eo.getSqlOrderBys() != null) {
                for (SqlOrderBy order : eo.getSqlOrderBys()) {
                    if (order != null && order.getProperty() != null && COLUMN.matcher(order.getProperty()).matches()) {
                        wrapper.orderBy(true, order.getSortOrder() != SortOrder.DESC, toColumn(record.getClass(), order.getProperty()));
                    }
                }
            }
        }
        return wrapper;
    }

    /** Conditions for an update of the record: its id if set and its filters; null when there are none. */
    public static <T> QueryWrapper<T> filterWrapper(T record) {
        BaseEo eo = (BaseEo) record;
        QueryWrapper<T> wrapper = new QueryWrapper<>();
        boolean any = false;
        if (eo.getId() != null) {
            wrapper.eq("id", eo.getId());
            any = true;
        }
        if (eo.getSqlFilters() != null) {
            for (SqlFilter filter : eo.getSqlFilters()) {
                any |= applyFilter(wrapper, record.getClass(), filter);
            }
        }
        return any ? wrapper : null;
    }

    /** Adds the record's sqlFilters, dr = 0 when the record leaves dr unset, and its extWhere as given. */
    public static void applyFilters(AbstractWrapper<?, String, ?> wrapper, Object record) {
        BaseEo eo = (BaseEo) record;
        if (eo.getSqlFilters() != null) {
            for (SqlFilter filter : eo.getSqlFilters()) {
                applyFilter(wrapper, record.getClass(), filter);
            }
        }
        if (eo.getDr() == null) {
            wrapper.eq("dr", 0);
        }
        if (eo.getExtWhere() != null && !eo.getExtWhere().trim().isEmpty()) {
            wrapper.apply(eo.getExtWhere());
        }
    }

    private static boolean applyFilter(AbstractWrapper<?, String, ?> wrapper, Class<?> cls, SqlFilter filter) {
        if (filter == null || filter.getProperty() == null || filter.getOperator() == null) {
            return false;
        }
        String column = toColumn(cls, filter.getProperty());
        Object value = filter.getValue();
        if (filter.getOperator() == SqlFilter.Operator.isNull) {
            wrapper.isNull(column);
            return true;
        }
        if (filter.getOperator() == SqlFilter.Operator.isNotNull) {
            wrapper.isNotNull(column);
            return true;
        }
        if (value == null) {
            return false;
        }
        switch (filter.getOperator()) {
            case eq: wrapper.eq(column, value); break;
            case ne: wrapper.ne(column, value); break;
            case gt: wrapper.gt(column, value); break;
            case ge: wrapper.ge(column, value); break;
            case lt: wrapper.lt(column, value); break;
            case le: wrapper.le(column, value); break;
            case like: wrapper.apply(column + " LIKE {0}", value instanceof CharSequence ? value.toString() : value); break;
            case in:
                Collection<?> values = toCollection(value);
                if (values.isEmpty()) {
                    wrapper.apply("1 = 0");
                } else {
                    wrapper.in(column, values);
                }
                break;
            default: return false;
        }
        return true;
    }

    private static Collection<?> toCollection(Object value) {
        if (value instanceof Collection) {
            return (Collection<?>) value;
        }
        if (value instanceof Object[]) {
            return Arrays.asList((Object[]) value);
        }
        if (value instanceof String) {
            List<String> parts = new ArrayList<>();
            for (String part : ((String) value).split(",")) {
                String item = part.trim();
                if (item.length() > 1 && item.startsWith("'") && item.endsWith("'")) {
                    item = item.substring(1, item.length() - 1).replace("''", "'").replace("\\\\", "\\");
                }
                if (!item.isEmpty()) {
                    parts.add(item);
                }
            }
            return parts;
        }
        return Collections.singletonList(value);
    }

    /** True when the record has a non-null column value or a filter. */
    public static boolean hasCondition(Object record) {
        BaseEo eo = (BaseEo) record;
        if (eo.getSqlFilters() != null && !eo.getSqlFilters().isEmpty()) {
            return true;
        }
        TableInfo info = TableInfoHelper.getTableInfo(record.getClass());
        if (info == null) {
            return eo.getId() != null;
        }
        if (eo.getId() != null) {
            return true;
        }
        for (TableFieldInfo field : info.getFieldList()) {
            if (!"dr".equals(field.getColumn()) && info.getPropertyValue(record, field.getProperty()) != null) {
                return true;
            }
        }
        return false;
    }

    /** Sets id, dr and create/update time where the record leaves them null. */
    public static void fillForInsert(Object record) {
        if (!(record instanceof BaseEo)) {
            return;
        }
        BaseEo eo = (BaseEo) record;
        if (eo.getId() == null) {
            eo.setId(IdGenrator.getDistributedId());
        }
        if (eo.getDr() == null) {
            eo.setDr(0);
        }
        // a record that carries no tenant or instance gets the request's, as the lists that filter on them read it
        if (eo.getTenantId() == null) {
            eo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        }
        if (eo.getInstanceId() == null) {
            eo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        }
        // whole seconds, as the DATETIME columns keep them, so the record is found again by what it was written with
        Date now = new Date(System.currentTimeMillis() / 1000 * 1000);
        if (eo.getCreateTime() == null) {
            eo.setCreateTime(now);
        }
        if (eo.getUpdateTime() == null) {
            eo.setUpdateTime(now);
        }
    }

    /** Sets the update time where the record leaves it null. */
    public static void fillForUpdate(Object record) {
        if (record instanceof BaseEo && ((BaseEo) record).getUpdateTime() == null) {
            ((BaseEo) record).setUpdateTime(new Date(System.currentTimeMillis() / 1000 * 1000));
        }
    }

    /** Table of the entity class. */
    public static String tableName(Class<?> cls) {
        TableInfo info = TableInfoHelper.getTableInfo(cls);
        return info == null ? CamelToUnderline.camelToUnderline(cls.getSimpleName()) : info.getTableName();
    }

    /** Key column of the entity class. */
    public static String idName(Class<?> cls) {
        TableInfo info = TableInfoHelper.getTableInfo(cls);
        return info == null || info.getKeyColumn() == null ? "id" : info.getKeyColumn();
    }

    /** Column of a property of the entity class; a name with an underscore is taken as a column. */
    public static String toColumn(Class<?> cls, String property) {
        String name = safeColumn(property.trim());
        TableInfo info = cls == null ? null : TableInfoHelper.getTableInfo(cls);
        if (info != null) {
            String camel = CamelToUnderline.underlineToCamel(name);
            if (camel.equals(info.getKeyProperty())) {
                return info.getKeyColumn();
            }
            for (TableFieldInfo field : info.getFieldList()) {
                if (field.getProperty().equals(camel) || field.getProperty().equals(name)
                        || field.getColumn().equalsIgnoreCase(name)) {
                    return field.getColumn();
                }
            }
        }
        return CamelToUnderline.camelToUnderline(name);
    }

    /** Rejects anything but a plain (optionally qualified) column name. */
    public static String safeColumn(String column) {
        if (column == null || !COLUMN.matcher(column.trim()).matches()) {
            throw new IllegalArgumentException("invalid column name: " + column);
        }
        return column.trim();
    }

    private static List<String> split(String columns) {
        List<String> list = new ArrayList<>();
        if (columns != null) {
            for (String column : columns.split(",")) {
                if (COLUMN.matcher(column.trim()).matches()) {
                    list.add(column.trim());
                }
            }
        }
        return list;
    }
}
