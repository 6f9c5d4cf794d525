/*
 * Exposes one grouping query over share-link persons for an activity id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.ActivityShareLinkPersonMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityShareLinkPersonEo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;

@Service
public class ActivityShareLinkPersonDas extends AbstractBaseDas<ActivityShareLinkPersonEo, Long> {

    @Resource
    private ActivityShareLinkPersonMapper activityShareLinkPersonMapper;

    /**
     * Each result row comes back as a Map keyed by column name or alias, not as an entity; actId
     * is passed to the mapper unchanged.
     */
    public List<Map<String, Object>> listActivityGroup(@Param("actId") Long actId){
        return activityShareLinkPersonMapper.listActivityGroup(actId);
    }
}
