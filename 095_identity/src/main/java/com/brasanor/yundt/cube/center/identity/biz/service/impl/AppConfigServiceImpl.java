/*
 * Stores app configurations and looks them up by app id through a read-through cache in front of
 * the database. checkAppId reuses that lookup, so one cached entry answers both calls.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.identity.biz.service.IAppConfigService;
import com.brasanor.yundt.cube.center.identity.dao.das.AppConfigDas;
import com.brasanor.yundt.cube.center.identity.dao.eo.AppConfigEo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AppConfigServiceImpl implements IAppConfigService {

    @Autowired
    private AppConfigDas appConfigDas;

    @Autowired
    private ICacheService cacheService;
    /**
     * 添加appConfig
     */
    @Override
    public Long insert(AppConfigEo applyConfig) {
        // The caller's fields are copied onto a fresh entity, so the DAS insert receives that
        // entity and not the caller's object. The id returned is the one on the fresh entity after
        // the insert.
        AppConfigEo eo = new AppConfigEo();
        CubeBeanUtils.copyProperties(eo, applyConfig);
        appConfigDas.insert(eo);
        return eo.getId();
    }

    /**
     * 通过appid查询配置信息
     *
     * @param appId
     * @return
     */
    @Override
    public AppConfigEo findByAppId(String appId) {
        String cacheKey = "AppId_"+appId;
        AppConfigEo appConfigEo = cacheService.getCache(cacheKey, AppConfigEo.class);
        // On a cache miss the row is read from the database and cached only when found, with
        // 3600*10 = 36000 as the expiry argument. An unknown app id is never cached, so every
        // lookup for it goes to the database.
        if (appConfigEo == null) {
            AppConfigEo appConfig = appConfigDas.findByAppId(appId);
            if (appConfig!=null) {
                cacheService.setCache(cacheKey, appConfig, 3600*10);
            }
            appConfigEo = appConfig;
        }
        return appConfigEo;
    }

    @Override
    public boolean checkAppId(String appId) {
        AppConfigEo appConfigEo = findByAppId(appId);
        if (appConfigEo == null) {
            return false;
        }
        return true;
    }
}
