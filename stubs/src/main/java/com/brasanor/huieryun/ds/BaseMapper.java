// Stand-in for the platform class com.brasanor.huieryun.ds.BaseMapper.
package com.brasanor.huieryun.ds;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.mapper.Mapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.brasanor.eo.BaseEo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.exceptions.TooManyResultsException;

/**
 * Mapper base of the entities. The abstract methods are the MyBatis-Plus CRUD statements (injected
 * by the stand-in SQL injector; selectCount returns Integer); the default methods are the
 * entity-as-example operations of the platform, built on them.
 */
public interface BaseMapper<T> extends Mapper<T> {

    /** Properties that {@link #update(Object)} leaves as they are when the record holds null. */
    List<String> KEPT_WHEN_NULL = Arrays.asList("dr", "tenantId", "instanceId", "createPerson", "createTime");

    int insert(T entity);

    int deleteById(Serializable id);

    int deleteByMap(@Param("cm") Map<String, Object> columnMap);

    int delete(@Param("ew") Wrapper<T> queryWrapper);

    int deleteBatchIds(@Param("coll") Collection<?> idList);

    int updateById(@Param("et") T entity);

    int update(@Param("et") T entity, @Param("ew") Wrapper<T> updateWrapper);

    /** Updates the rows the wrapper matches with its set clauses and the entity's columns. */
    default int updateAll(T entity, Wrapper<T> updateWrapper) {
        return update(entity, updateWrapper);
    }

    T selectById(Serializable id);

    List<T> selectBatchIds(@Param("coll") Collection<? extends Serializable> idList);

    List<T> selectByMap(@Param("cm") Map<String, Object> columnMap);

    Integer selectCount(@Param("ew") Wrapper<T> queryWrapper);

    List<T> selectList(@Param("ew") Wrapper<T> queryWrapper);

    List<Map<String, Object>> selectMaps(@Param("ew") Wrapper<T> queryWrapper);

    List<Object> selectObjs(@Param("ew") Wrapper<T> queryWrapper);

    <P extends IPage<T>> P selectPage(P page, @Param("ew") Wrapper<T> queryWrapper);

    <P extends IPage<Map<String, Object>>> P selectMapsPage(P page, @Param("ew") Wrapper<T> queryWrapper);

    default T selectOne(Wrapper<T> queryWrapper) {
        List<T> list = selectList(queryWrapper);
        if (list.size() > 1) {
            throw new TooManyResultsException("Expected one result (or null) to be returned by selectOne(), but found: " + list.size());
        }
        return list.isEmpty() ? null : list.get(0);
    }

    default Integer count(Wrapper<T> queryWrapper) {
        return selectCount(queryWrapper);
    }

    /** Rows matching the non-null columns and sqlFilters of the record (live rows unless dr is set). */
    default List<T> findList(T record) {
        return selectList(BaseEoUtil.queryWrapper(record));
    }

    /** First row matching the record, or null. */
    default T find(T record) {
        List<T> list = findList(record);
        return list.isEmpty() ? null : list.get(0);
    }

    default List<T> findListColumn(T record, String... columns) {
        QueryWrapper<T> wrapper = BaseEoUtil.queryWrapper(record);
        wrapper.select(Arrays.stream(columns).map(BaseEoUtil::safeColumn).toArray(String[]::new));
        return selectList(wrapper);
    }

    /** First row matching the record with only the given columns read, or null. */
    default T findColumn(T record, String... columns) {
        List<T> list = findListColumn(record, columns);
        return list.isEmpty() ? null : list.get(0);
    }

    default List<T> findAll(Class<?> cls) {
        return selectList(new QueryWrapper<T>().eq("dr", 0));
    }

    default T findById(Serializable id) {
        return selectById(id);
    }

    @SuppressWarnings("unchecked")
    default <E> E findById(Class<E> cls, Serializable id) {
        return (E) selectById(id);
    }

    /** Rows with the given ids; with liveOnly only those not logically deleted. */
    @SuppressWarnings("unchecked")
    default <E> List<E> findByIdsDr(Class<E> cls, Object[] ids, boolean liveOnly) {
        if (ids == null || ids.length == 0) {
            return new java.util.ArrayList<>();
        }
        QueryWrapper<T> wrapper = new QueryWrapper<T>().in("id", Arrays.asList(ids));
        if (liveOnly) {
            wrapper.eq("dr", 0);
        }
        return (List<E>) selectList(wrapper);
    }

    default int countCondition(T record) {
        Integer count = selectCount(BaseEoUtil.queryWrapper(record));
        return count == null ? 0 : count;
    }

    /** Inserts the records one by one, filling id, dr and times where unset. */
    default int insertBatch(List<T> records) {
        int rows = 0;
        for (T record : records) {
            BaseEoUtil.fillForInsert(record);
            rows += insert(record);
        }
        return rows;
    }

    /**
     * Updates every column of the row with the record's id, nulls included, but for the row's own
     * bookkeeping (dr, tenancy, creation), which a null leaves as it is; an unset update time is now.
     */
    default int update(T record) {
        Serializable id = ((BaseEo) record).getId();
        if (id == null) {
            return 0;
        }
        BaseEoUtil.fillForUpdate(record);
        TableInfo info = TableInfoHelper.getTableInfo(record.getClass());
        UpdateWrapper<T> wrapper = new UpdateWrapper<>();
        for (TableFieldInfo field : info.getFieldList()) {
            Object value = info.getPropertyValue(record, field.getProperty());
            if (value != null || !KEPT_WHEN_NULL.contains(field.getProperty())) {
                wrapper.set(field.getColumn(), value);
            }
        }
        wrapper.eq(info.getKeyColumn(), id);
        return update(null, wrapper);
    }

    /** Updates the non-null columns (and the update time) of the row with the record's id, or without an id of the rows its sqlFilters match (none set: no change). */
    default int updateSelective(T record) {
        TableInfo info = TableInfoHelper.getTableInfo(record.getClass());
        if (info.getFieldList().stream().allMatch(field -> info.getPropertyValue(record, field.getProperty()) == null)) {
            return 0;
        }
        BaseEoUtil.fillForUpdate(record);
        return ((BaseEo) record).getId() == null ? updateSelectiveSqlFilter(record) : updateById(record);
    }

    /** Sets the record's non-null columns on the rows matching its id and sqlFilters (none set: no change). */
    default int updateSelectiveSqlFilter(T record) {
        TableInfo info = TableInfoHelper.getTableInfo(record.getClass());
        QueryWrapper<T> where = BaseEoUtil.filterWrapper(record);
        if (where == null || info.getFieldList().stream().allMatch(field -> info.getPropertyValue(record, field.getProperty()) == null)) {
            return 0;
        }
        return update(record, where);
    }

    default int deleteById(Class<?> cls, Serializable id) {
        return deleteById(id);
    }

    default int deleteBatchIds(Class<?> cls, Object[] ids) {
        return deleteBatchIds(Arrays.asList(ids));
    }

    default int deleteLogicById(Serializable id) {
        return deleteLogicById(null, id, true);
    }

    default int deleteLogicById(Class<?> cls, Serializable id) {
        return deleteLogicById(cls, id, true);
    }

    default int deleteLogicById(Class<?> cls, Serializable id, boolean isLogicDelete) {
        if (!isLogicDelete) {
            return deleteById(id);
        }
        return update(null, new UpdateWrapper<T>().set("dr", 1).eq("id", id));
    }

    default int deleteLogicBatchIds(Class<?> cls, Collection<?> ids) {
        return deleteLogicBatchIds(cls, ids, true);
    }

    default int deleteLogicBatchIds(Class<?> cls, Object[] ids) {
        return deleteLogicBatchIds(cls, Arrays.asList(ids), true);
    }

    default int deleteLogicBatchIds(Class<?> cls, Object[] ids, Boolean isLogicDelete) {
        return deleteLogicBatchIds(cls, Arrays.asList(ids), isLogicDelete);
    }

    default int deleteLogicBatchIds(Class<?> cls, Collection<?> ids, Boolean isLogicDelete) {
        if (ids == null || ids.isEmpty()) {
            return 0;
        }
        if (isLogicDelete == null || !isLogicDelete) {
            return deleteBatchIds(ids);
        }
        return update(null, new UpdateWrapper<T>().set("dr", 1).in("id", ids));
    }

    /** Physically deletes the rows matching the record; a record with no condition deletes nothing. */
    default int delete(T record) {
        return deleteLogic(record, false);
    }

    /** Marks the rows matching the record deleted (dr = 1); a record with no condition marks none. */
    default int deleteLogic(T record) {
        return deleteLogic(record, true);
    }

    default int deleteLogic(T record, boolean isLogicDelete) {
        if (!BaseEoUtil.hasCondition(record)) {
            return 0;
        }
        QueryWrapper<T> wrapper = BaseEoUtil.queryWrapper(record);
        if (!isLogicDelete) {
            return delete(wrapper);
        }
        UpdateWrapper<T> update = new UpdateWrapper<>(record);
        update.set("dr", 1);
        BaseEoUtil.applyFilters(update, record);
        return update(null, update);
    }
}
