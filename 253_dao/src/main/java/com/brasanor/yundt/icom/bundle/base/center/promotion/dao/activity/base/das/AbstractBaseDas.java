/*
 * Guards the select, insert and update calls for one entity type before handing them to
 * ComBaseDas. A read whose example record isEmptyEo judges empty returns an empty result without
 * reaching the database, and selectAll is refused outright for sharded tables. Writes, and reads
 * of entities carrying @ShardingColumn, go through validateShardingColunm. That method either
 * throws when the sharding value is missing or, for updates, moves the value out of the entity
 * into an equality SqlFilter. Whenever a read is skipped, PageMethod.clearPage() drops any page
 * that PageHelper.startPage left on the current thread, so it cannot apply to a later query.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.annotation.ShardingColumn;
import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.CamelToUnderline;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.util.ReflectUtil;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.page.PageMethod;
import com.google.common.collect.Lists;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.persistence.Table;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    /**
     * Created per instance from the runtime subclass, so log lines carry the concrete DAS class
     * name.
     */
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    private static final String __VERSION__ = "_0.0.1_";

    /**
     * 空的eo里面的忽略的字段
     */
    private static List<String> ignoreField = Lists.newArrayList("dr", "serialVersionUID", "logger",
            "sqlFilters", "tenantId", "instanceId", "createPerson", "createTime", "updatePerson",
            "updateTime", "orderByDesc", "orderBy", "sqlOrderBys");

    private static List<String> notValidateShardingTables = Lists.newArrayList("mk_coupon");


    protected String getVersion() {
        return __VERSION__;
    }

    @Resource
    private ICacheService cacheService;

    protected ICacheService getCacheService() {
        return cacheService;
    }

    /**
     * Spring fills this map with every BaseMapper bean, keyed by bean name.
     */
    @Resource
    private Map<String, BaseMapper> mappers;

    protected Map<String, BaseMapper> getMappers() {
        return this.mappers;
    }

    /**
     * The skipped query must clear the page, or a pending PageHelper page would stay on the thread
     * and attach to the next query; calling isEmptyEo also runs the SELECT sharding check, which
     * may throw.
     */
    @Override
    public List<T> select(T record) {
        if (isEmptyEo(record)) {
            logger.warn("空eo进行select查询");
            PageMethod.clearPage();
            return Collections.emptyList();
        } else {
            return super.select(record);
        }

    }

    /**
     * Refused only when the DAS's own entity class is a sharded table; any other table falls
     * through to a real full select.
     */
    @Override
    public List<T> selectAll() {
        if (isShardingTable()) {
            logger.error("禁止全表查询");
            PageMethod.clearPage();
            return Collections.emptyList();
        }
        return super.selectAll();
    }

    /**
     * Same empty-record guard as select, but returns null instead of an empty list.
     */
    @Override
    public T selectOne(T record) {
        if (isEmptyEo(record)) {
            logger.warn("空eo进行select查询");
            PageMethod.clearPage();
            return null;
        } else {
            return super.selectOne(record);
        }
    }

    /**
     * A pending PageHelper page lets the call through without calling isEmptyEo, so the sharding
     * check is skipped too; only with no page set and an empty record is an empty PageInfo
     * returned.
     */
    @Override
    public PageInfo<T> selectPage(T record) {
        Page localPage = PageMethod.getLocalPage();
        if (localPage != null || !isEmptyEo(record)) {
            return super.selectPage(record);
        }
        logger.warn("空eo进行select查询");
        PageMethod.clearPage();
        return new PageInfo<T>(Collections.emptyList());
    }

    /**
     * Any non-null pageSize bypasses the empty check and its sharding validation; only with
     * pageSize null and an empty record is the result an empty PageInfo.
     */
    @Override
    public PageInfo<T> selectPage(T record, Integer currentPage, Integer pageSize) {
        if (pageSize != null || !isEmptyEo(record)) {
            return super.selectPage(record, currentPage, pageSize);
        }
        logger.warn("空eo进行select查询");
        PageMethod.clearPage();
        return new PageInfo<T>(Collections.emptyList());
    }

    /**
     * Throws before inserting when a sharded table's key is null or blank, unless the key property
     * is id.
     */
    @Override
    public int insert(T record) {
        validateShardingColunm(record, DbOperationType.INSERT);

        return super.insert(record);
    }

    @Override
    public int update(T record) {
        validateShardingColunm(record, DbOperationType.UPDATE);
        return super.update(record);
    }

    @Override
    public int updateSelective(T record) {
        validateShardingColunm(record, DbOperationType.UPDATE);
        // Validation has already run, and for a non-id sharding key with a value it nulls the
        // field and adds an eq filter, so the list is now non-empty and the filter path is taken.
        // Example: shopId=7 becomes filter shopId eq 7. Calling super here avoids a second
        // validation, which would find 7 in the filter and append a duplicate filter.
        if (CollectionUtils.isEmpty(record.getSqlFilters())) {
            return super.updateSelective(record);
        } else {
            return super.updateSelectiveSqlFilter(record);
        }
    }

    @Override
    public int updateSelectiveSqlFilter(T record) {
        validateShardingColunm(record, DbOperationType.UPDATE);
        return super.updateSelectiveSqlFilter(record);
    }

    /**
     * Same empty-record guard as select; otherwise the column names are passed as given to the
     * mapper's findListColumn.
     */
    public List<T> findListColumn(T record, String... tableColumnName) {
        if (isEmptyEo(record)) {
            logger.warn("findListColumn");
            PageMethod.clearPage();
            return Collections.emptyList();
        } else {
            BaseMapper<T> baseMapper = this.getMapper();

            return baseMapper.findListColumn(record, tableColumnName);
        }

    }

    protected boolean isEmptyEo(T record) {
        if (record == null) {
            return true;
        }
        Boolean isEmptyEo = false;
        ShardingColumn annotation = record.getClass().getAnnotation(ShardingColumn.class);
        if (annotation != null) {

            validateShardingColunm(record, DbOperationType.SELECT);

            List<Field> fields = ReflectUtil.getAllFields(record.getClass());
            isEmptyEo = judgeEmptyEoByFields(record, fields);
            if (isEmptyEo) {
                isEmptyEo = judgeEmptyEoBySqlfilters(record.getSqlFilters());
            }
        }

        return isEmptyEo;
    }

    /**
     * 根据字段值判断是否为空eo
     *
     * @param record
     * @param fields
     * @return
     */
    private Boolean judgeEmptyEoByFields(T record, List<Field> fields) {
        // Starts as empty and flips at the first field holding a non-null non-String value or a
        // non-empty String. Example: name="" and status=0 give false, because of status.
        Boolean isEmptyEo = true;
        for (Field field : fields) {
            if (ignoreField.contains(field.getName())) {
                continue;
            }

            try {
                field.setAccessible(true);
                Object obj = field.get(record);

                if (obj == null) {
                    continue;

                }
                if (obj instanceof String) {
                    if (StringUtils.isNotEmpty((String) obj)) {
                        isEmptyEo = false;
                        break;
                    }
                } else {
                    isEmptyEo = false;
                    break;
                }
            } catch (IllegalAccessException e) {
                // An unreadable field is logged and treated as holding nothing.
                logger.warn("获取指定field:{} 异常:{}", field.getName(), e.getMessage());
            }
        }
        return isEmptyEo;
    }

    /**
     * 根据sql过滤器判断是否为空eo
     *
     * @param filters
     * @return
     */
    private Boolean judgeEmptyEoBySqlfilters(List<SqlFilter> filters) {
        // Properties are converted to camel case before the ignoreField check, so a filter on
        // tenant_id is ignored just like the tenantId field. A List counts only after its nulls
        // are removed, so [null, null] keeps the record empty while [null, 5] does not. A String
        // counts only when non-empty, and any other non-null value always counts.
        Boolean isEmptyEo = true;
        if (CollectionUtils.isNotEmpty(filters)) {
            for (SqlFilter filter : filters) {
                if (ignoreField.contains(CamelToUnderline.underlineToCamel(filter.getProperty()))) {
                    continue;
                }

                Object value = filter.getValue();
                if (value != null) {
                    if (value instanceof String) {
                        if (StringUtils.isNotEmpty((String) value)) {
                            isEmptyEo = false;
                            break;
                        }
                    } else if (value instanceof List) {
                        List<Object> valueList = (List) ((List) value).stream().filter(Objects::nonNull).collect(Collectors.toList());
                        if (CollectionUtils.isNotEmpty(valueList)) {
                            isEmptyEo = false;
                            break;
                        }

                    } else {
                        isEmptyEo = false;
                        break;
                    }

                }
            }
        }

        return isEmptyEo;
    }

    /**
     * 校验是否拆分键不为空
     *
     * @param record
     */
    private void validateShardingColunm(T record, DbOperationType dbOperationType) {
        // A null record, or a class without @ShardingColumn, passes unchecked. Otherwise the
        // annotation's column name is converted to a camel-case property and read from the field;
        // if that value is null, it is looked up among the SqlFilters.
        if (record != null) {
            Class<? extends BaseEo> tClass = record.getClass();
            ShardingColumn shardingColumn = tClass.getAnnotation(ShardingColumn.class);
            if (shardingColumn != null) {
                String name = shardingColumn.name();
                String propertyName = CamelToUnderline.underlineToCamel(name);
                Object objectValue = null;
                try {
                    Field field = ReflectUtil.getField(tClass, propertyName);
                    field.setAccessible(true);
                    objectValue = field.get(record);

                    //查看过滤器里是否有值
                    if (objectValue == null && CollectionUtils.isNotEmpty(record.getSqlFilters())) {
                        // There is no break, so when several filters name the key, the last one's
                        // value wins.
                        for (SqlFilter sqlFilter : record.getSqlFilters()) {
                            String property = CamelToUnderline.underlineToCamel(sqlFilter.getProperty());
                            if (propertyName.equals(property)) {
                                objectValue = sqlFilter.getValue();
                            }
                        }
                    }

                    switch (dbOperationType) {
                        case UPDATE:
                            //id是主键，可以做为更新条件
                            if (!"id".equals(propertyName)&&objectValue != null) {
                                field.set(record, null);

                                // sharding库更新时，需要添加过滤器，否则会产生全表扫描
                                List<SqlFilter> filters = record.getSqlFilters();
                                if (CollectionUtils.isEmpty(filters)) {
                                    filters = Lists.newArrayList();
                                } else {//复制为可修改的列表，避免add时抛出UnsupportedOperationException
                                    filters = Lists.newArrayList(filters);
                                }
                                SqlFilter filter = new SqlFilter(propertyName, SqlFilter.Operator.eq, objectValue);
                                filters.add(filter);

                                record.setSqlFilters(filters);
                                return;
                            }
                            //validate
                            break;
                        case INSERT:
                            break;
                        // Throws for a null or blank key on a sharded table, the id key included,
                        // and returns without reaching the final check.
                        case SELECT:
                            //select 拆分键为空时禁止分库表查询
                            if (isShardingTable(tClass) && (objectValue == null || (objectValue instanceof String && StringUtils.isBlank((String) objectValue)))) {
                                throw new RuntimeException("实体类" + tClass.getSimpleName() + "对应拆分键属性 " + propertyName + " 的属性值为空! ");
                            }
                            return;
                        default:
                            return;
                    }

                    // Reached only by INSERT and by UPDATE with no non-id key value; the id key is
                    // exempt.
                    if (!"id".equals(propertyName) && isShardingTable(tClass) && (objectValue == null || (objectValue instanceof String && StringUtils.isBlank((String) objectValue)))) {
                        throw new RuntimeException("实体类" + tClass.getSimpleName() + "对应拆分键属性 " + propertyName + " 的属性值为空! ");
                    }

                } catch (RuntimeException e1) {
                    // RuntimeExceptions, including the ones thrown above, are logged and rethrown
                    // unchanged; other reflection failures are wrapped in a message naming the
                    // property.
                    logger.error("实体类{}对应拆分键属性{}的属性值为空! ", tClass.getSimpleName(), propertyName);
                    throw e1;
                } catch (Exception e2) {
                    logger.error("设置拆分键值失败", e2);
                    throw new RuntimeException("无法找到拆分键属性:" + propertyName);
                }


            }
        }
    }

    /**
     * Judges the DAS's own entity type, for calls with no record at hand, such as selectAll.
     */
    private boolean isShardingTable() {
        Class tClass = super.getTClass();
        return isShardingTable(tClass);
    }

    private boolean isShardingTable(Class<? extends BaseEo> tClass) {
        Annotation tableAnnotation = tClass.getAnnotation(Table.class);
        if (tableAnnotation != null) {
            ShardingColumn shardingColumn = tClass.getAnnotation(ShardingColumn.class);
            if (null == shardingColumn) {
                return false;
            }
            Table table = (Table) tableAnnotation;
            if (notValidateShardingTables.contains(table.name())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Chooses which branch of validateShardingColunm applies.
     */
    enum DbOperationType {
        INSERT, UPDATE, SELECT;
    }

}
