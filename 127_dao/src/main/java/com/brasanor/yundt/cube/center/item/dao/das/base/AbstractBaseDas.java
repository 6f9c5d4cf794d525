/*
 * Provides a generic base for data-access classes: it extends ComBaseDas with an injected cache
 * service and a map of mappers, and adds a save helper that chooses the write by whether the
 * entity has an id. insertOrUpdate calls update when getId() is non-null and insert otherwise. The
 * batch form returns at once on a null or empty list.
 */
package com.brasanor.yundt.cube.center.item.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {
    private static final String __VERSION__ = "_0.0.1_";

    protected String getVersion() {
        return __VERSION__;
    }

    @Resource
    private ICacheService cacheService;

    protected ICacheService getCacheService() {
        return cacheService;
    }

    @Resource
    private Map<String, BaseMapper> mappers;

    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }

    /**
     * 有ID则更新，否则新增
     */
    public void insertOrUpdate(T eo) {
        if (eo.getId() != null) {
            this.update(eo);
        } else {
            insert(eo);
        }

    }

    public void insertOrUpdateBatch(List<T> eos) {
        if (CollectionUtils.isEmpty(eos)) {
            return;
        }
        // Each element is saved by its own insertOrUpdate call in list order, so one list may mix
        // new entities (no id) and existing ones.
        eos.forEach(eo -> this.insertOrUpdate(eo));
    }

}
