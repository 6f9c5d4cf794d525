/*
 * Abstract base for the data-access services. It extends ComBaseDas with a cache service and a
 * string-keyed map of mappers, both injected through @Resource and read through protected getters.
 * It also stamps the update audit fields on entities.
 */
package com.brasanor.yundt.cube.center.transform.dao.das.base;

import cn.hutool.core.util.ObjectUtil;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;

/**
 * 基础DAS逻辑实现.
 */
public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    /**
     * 工程版本.
     */
    private static final String __VERSION__ = "_0.0.1_";

    @Resource
    private ICacheService cacheService;

    @Resource
    private Map<String, BaseMapper> mappers;

    protected String getVersion() {
        return __VERSION__;
    }

    protected ICacheService getCacheService() {
        return cacheService;
    }

    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }

    public <T extends BaseEo> void setUpdateSystemFields(T updateEo) {
        // A missing request user code is stored as an empty string rather than null, and the
        // update time is the moment of the call.
        String requestUserCode = ObjectUtil.defaultIfNull(ServiceContext.getContext().getRequestUserCode(), "");
        updateEo.setUpdatePerson(requestUserCode);
        updateEo.setUpdateTime(new Date());
    }
}
