/*
 * Stores and reads seckill activity data in a shared cache region. Both methods build the region
 * name the same way: "yundt-cube-center-common-" plus cube.global.profile when it is non-blank,
 * otherwise the active Spring profile (default dev). A write and a later read therefore meet only
 * when both see the same profile values.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.util.StrUtil;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.SeckillAcitivityDto;
import com.brasanor.yundt.module.trade.biz.ISeckillCacheService;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SeckillCacheServiceImpl implements ISeckillCacheService {

    @Resource
    private ICacheService cacheService;

    @Value("${spring.profiles.active:dev}")
    private String profile;

    @Value("${cube.global.profile:}")
    private String globalProfile;

    /**
     * Expiry passed to setCache: 72 hours in seconds, 259200.
     */
    private static final int overTime = 72*60*60;

    /**
     * One cache entry per activity id within the region.
     */
    private String getActicityKey(Long activityId){
        return "seckill_activity:"+activityId;
    }

    @Override
    public void addSeckillActivity(ActivityRespDto activity) {
        // The activity is wrapped before caching; getByActivityId returns that wrapper, not the
        // bare activity.
        SeckillAcitivityDto seckillAcitivityDto = new SeckillAcitivityDto();
        seckillAcitivityDto.setActivity(activity);
        String pfile = StrUtil.isBlank(globalProfile)?profile:globalProfile;
        cacheService.setCache("yundt-cube-center-common-"+pfile, getActicityKey(activity.getId()), seckillAcitivityDto ,overTime);
    }

    @Override
    public SeckillAcitivityDto getByActivityId(Long activityId) {
        String pfile = StrUtil.isBlank(globalProfile)?profile:globalProfile;
        return cacheService.getCache("yundt-cube-center-common-"+pfile, getActicityKey(activityId), SeckillAcitivityDto.class);
    }
}
