/*
 * Base class for the item data-access classes, extending ComBaseDas with a fixed version string,
 * an injected cache service and a map of BaseMapper beans. It adds insert-or-update helpers that
 * choose between insert and update by whether the id is set.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;

/**
 * <p>
 * 底层DAS基类
 * </p>
 */
public abstract class AbstractBaseDas<T extends BaseEo,P> extends ComBaseDas<T, P> {

    private static final String __VERSION__ = "_0.0.1_";

    @Override
    protected String getVersion() {
        return __VERSION__;
    }

    @Resource
    private ICacheService cacheService;

    /**
     * Spring fills this with every BaseMapper bean, keyed by bean name.
     */
    @Resource
    private Map<String, BaseMapper> mappers;

    protected ICacheService getCacheService() {
        return cacheService;
    }

    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }


    /**
     * 新增或修改 （有id就修改，无id就新增）
     * @param eo
     */
    public void insertOrUpdate(T eo) {
        // A null id means a new row: an eo with id 5 is updated, while one with no id is inserted.
        if (eo.getId() != null) {
            this.update(eo);
        } else {
            this.insert(eo);
        }
    }

    /**
     * 同insertOrUpdate 的批量版
     * @param eos
     */
    public void insertOrUpdateBatch(List<T> eos) {
        if (CollectionUtils.isEmpty(eos)) {
            return;
        }
        // Each entity goes through insertOrUpdate separately, in list order; null or empty input
        // returns early.
        eos.forEach(this::insertOrUpdate);
    }
}
