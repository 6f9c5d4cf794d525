// Stand-in for the platform class com.brasanor.cube.framework.das.ComBaseDas.
package com.brasanor.cube.framework.das;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseEoUtil;
import com.brasanor.huieryun.ds.BaseMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.aop.support.AopUtils;
import org.springframework.util.ClassUtils;
import org.springframework.core.GenericTypeResolver;

/**
 * Data access of one entity type T (primary key type P) over its {@link BaseMapper}. The entity
 * works as an example: its non-null columns and sqlFilters are the conditions, and rows with
 * dr = 1 are left out unless the example sets dr.
 */
public abstract class ComBaseDas<T extends BaseEo, P> {

    public static Integer DEFAULT_PAGE_NUMBER = 1;

    public static Integer DEFAULT_PAGE_SIZE = 10;

    private volatile BaseMapper<T> mapper;

    protected abstract ICacheService getCacheService();

    @SuppressWarnings("rawtypes")
    protected abstract Map<String, BaseMapper> getMappers();

    protected abstract String getVersion();

    /** The mapper whose entity type is T, found among the mapper beans. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BaseMapper<T> getMapper() {
        if (mapper == null) {
            Class<T> type = getTClass();
            String name = type.getSimpleName().replaceAll("Eo$", "") + "Mapper";
            // Several mappers may serve T (ShelfMapper, ItemExtShelfMapper): the one named after this DAS
            // (ItemExtShelfDas -> ItemExtShelfMapper, the type its methods cast to) wins, then the one named after T.
            String dasName = ClassUtils.getUserClass(getClass()).getSimpleName().replaceAll("Das$", "") + "Mapper";
            BaseMapper ownName = null;
            BaseMapper exact = null;
            BaseMapper byName = null;
            BaseMapper related = null;
            for (Map.Entry<String, BaseMapper> entry : getMappers().entrySet()) {
                Class<?> eo = entityOf(entry.getValue());
                String key = entry.getKey().substring(entry.getKey().lastIndexOf('.') + 1);
                if (key.equalsIgnoreCase(dasName) && (eo == null || eo.isAssignableFrom(type) || type.isAssignableFrom(eo))) {
                    ownName = entry.getValue();
                } else if (eo == type) {
                    if (exact == null || key.equalsIgnoreCase(name)) {
                        exact = entry.getValue();
                    }
                } else if (key.equalsIgnoreCase(name)) {
                    byName = entry.getValue();
                } else if (eo != null && eo != BaseEo.class && (eo.isAssignableFrom(type) || type.isAssignableFrom(eo))) {
                    related = entry.getValue();
                }
            }
            mapper = ownName != null ? ownName : exact != null ? exact : byName != null ? byName : related;
            if (mapper == null) {
                throw new IllegalStateException("no mapper for " + type.getName());
            }
        }
        return mapper;
    }

    private static Class<?> entityOf(Object mapperBean) {
        for (Class<?> iface : AopUtils.getTargetClass(mapperBean).getInterfaces()) {
            if (BaseMapper.class.isAssignableFrom(iface)) {
                return GenericTypeResolver.resolveTypeArgument(iface, BaseMapper.class);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public Class<T> getTClass() {
        return (Class<T>) GenericTypeResolver.resolveTypeArguments(getClass(), ComBaseDas.class)[0];
    }

    public String getCachePre() {
        return getTClass().getSimpleName() + getVersion();
    }

    /** A fluent query on this entity's table, live rows only. */
    public ExtQueryChainWrapper<T> filter() {
        return filter(true);
    }

    /** A fluent query on this entity's table; with liveOnly false deleted rows are included. */
    public ExtQueryChainWrapper<T> filter(boolean liveOnly) {
        return new ExtQueryChainWrapper<>(getMapper(), getTClass(), liveOnly);
    }

    public List<T> list(Wrapper<T> wrapper) {
        return getMapper().selectList(wrapper);
    }

    public List<T> select(T record) {
        return getMapper().findList(record);
    }

    public List<T> select(T record, boolean cacheable) {
        return select(record);
    }

    /** One page of the matching rows, without counting the total. */
    public List<T> select(T record, Integer currentPage, Integer pageSize) {
        return selectList(record, currentPage, pageSize);
    }

    public List<T> selectList(T record) {
        return select(record);
    }

    /** One page of the matching rows, without counting the total. */
    public List<T> selectList(T record, Integer currentPage, Integer pageSize) {
        PageHelper.startPage(currentPage == null ? DEFAULT_PAGE_NUMBER : currentPage,
                pageSize == null ? DEFAULT_PAGE_SIZE : pageSize, false);
        return getMapper().findList(record);
    }

    public List<T> selectWithColumn(T record, String... columns) {
        return getMapper().findListColumn(record, columns);
    }

    public List<T> selectLimitSizeWithColumn(T record, Integer currentPage, Integer pageSize, String... columns) {
        PageHelper.startPage(currentPage == null ? DEFAULT_PAGE_NUMBER : currentPage,
                pageSize == null ? DEFAULT_PAGE_SIZE : pageSize, false);
        return getMapper().findListColumn(record, columns);
    }

    public List<T> selectAll() {
        return getMapper().findAll(getTClass());
    }

    public T selectOne(T record) {
        return getMapper().find(record);
    }

    public T getOne(Wrapper<T> wrapper) {
        return getMapper().selectOne(wrapper);
    }

    /** Page of matching rows; uses the page the caller started with PageHelper, else page 1 of 10. */
    public PageInfo<T> selectPage(T record) {
        if (PageHelper.getLocalPage() == null) {
            PageHelper.startPage(DEFAULT_PAGE_NUMBER, DEFAULT_PAGE_SIZE);
        }
        return new PageInfo<>(getMapper().findList(record));
    }

    public PageInfo<T> selectPage(T record, Boolean cacheable) {
        return selectPage(record);
    }

    public PageInfo<T> selectPage(T record, Integer currentPage, Integer pageSize) {
        PageHelper.startPage(currentPage == null ? DEFAULT_PAGE_NUMBER : currentPage,
                pageSize == null ? DEFAULT_PAGE_SIZE : pageSize);
        return new PageInfo<>(getMapper().findList(record));
    }

    public PageInfo<T> selectPage(T record, Integer currentPage, Integer pageSize, Boolean cacheable) {
        return selectPage(record, currentPage, pageSize);
    }

    public T selectByPrimaryKey(Long key) {
        return key == null ? null : getMapper().selectOne(new QueryWrapper<T>().eq("id", key).eq("dr", 0));
    }

    public List<T> selectByIds(Collection<?> ids) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        return getMapper().selectList(new QueryWrapper<T>().in("id", ids));
    }

    public List<T> listByIds(Collection<?> ids) {
        return selectByIds(ids);
    }

    /** The row whose field marked @LogicColumn equals the key. */
    public T selectByLogicKey(P key) {
        T record = logicRecord(key);
        return record == null ? null : selectOne(record);
    }

    private T logicRecord(Object key) {
        if (key == null) {
            return null;
        }
        Field field = logicField();
        if (field == null) {
            return null;
        }
        T record = BaseEo.newInstance(getTClass());
        try {
            field.set(record, key);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return record;
    }

    private Field logicField() {
        for (Class<?> c = getTClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                for (java.lang.annotation.Annotation a : field.getAnnotations()) {
                    if ("LogicColumn".equals(a.annotationType().getSimpleName())) {
                        field.setAccessible(true);
                        return field;
                    }
                }
            }
        }
        return null;
    }

    public int count(T record) {
        return getMapper().countCondition(record);
    }

    public int count(Wrapper<T> wrapper) {
        return getMapper().selectCount(wrapper);
    }

    public int insert(T record) {
        BaseEoUtil.fillForInsert(record);
        return getMapper().insert(record);
    }

    public int insertBatch(List<T> records) {
        if (records == null || records.isEmpty()) {
            return 0;
        }
        return getMapper().insertBatch(records);
    }

    /** Physically deletes the rows matching the example, then inserts the records. */
    public int insertBatchByExample(List<T> records, T example) {
        if (records == null || records.isEmpty()) {
            return 0;
        }
        delete(example);
        return insertBatch(records);
    }

    /** Updates every column of the row with the record's id. */
    public int update(T record) {
        return getMapper().update(record);
    }

    /** Updates the non-null columns of the row with the record's id. */
    public int updateSelective(T record) {
        return getMapper().updateSelective(record);
    }

    /** Sets the non-null columns on the rows matching the record's id and sqlFilters. */
    public int updateSelectiveSqlFilter(T record) {
        return getMapper().updateSelectiveSqlFilter(record);
    }

    public int updateBatchByIds(List<T> records) {
        int rows = 0;
        if (records != null) {
            for (T record : records) {
                rows += getMapper().updateSelective(record);
            }
        }
        return rows;
    }

    /** Physically deletes the rows matching the example. */
    public int delete(T record) {
        return getMapper().delete(record);
    }

    public int deleteByExample(T example) {
        return delete(example);
    }

    public int logicDelete(T record) {
        return getMapper().deleteLogic(record, true);
    }

    public int logicDeleteByExample(T example) {
        return logicDelete(example);
    }

    public int deleteById(Long id) {
        return id == null ? 0 : getMapper().deleteById(id);
    }

    public int deleteByIds(Collection<?> ids) {
        return getMapper().deleteLogicBatchIds(getTClass(), ids == null ? Collections.emptyList() : ids, false);
    }

    public int logicDeleteById(Long id) {
        return id == null ? 0 : getMapper().deleteLogicById(getTClass(), id, true);
    }

    public int logicDeleteByIds(Collection<?> ids) {
        return getMapper().deleteLogicBatchIds(getTClass(), ids == null ? Collections.emptyList() : ids, true);
    }

    public List<Long> getIds(List<T> records) {
        List<Long> ids = new ArrayList<>();
        for (T record : records) {
            ids.add(record.getId());
        }
        return ids;
    }

    /** Drops the cache entry kept under this entity's prefix and the key. */
    public void removeCache(Object key) {
        if (getCacheService() != null && key != null) {
            getCacheService().delCache(getCachePre() + key);
        }
    }

    /** Drops the cache entry kept under the record's logic key. */
    public void removeLogicCache(T record) {
        Field field = record == null ? null : logicField();
        if (field != null) {
            try {
                removeCache(field.get(record));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
