/*
 * Exposes three share-link queries through an injected ActivityShareLinkMapper, outside the base
 * class's empty-record guard.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.ActivityShareLinkMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityShareLinkEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;

@Service
public class ActivityShareLinkDas extends AbstractBaseDas<ActivityShareLinkEo, Long> {

    @Resource
    private ActivityShareLinkMapper activityShareLinkMapper;

    /**
     * The arguments go to the mapper by position. No PageHelper page is started here, so startId
     * and pageSize reach the mapper as plain values.
     */
    public List<ActivityShareLinkEo> listActivityShareLink(@Param("actId") Long actId, @Param("startId") Long startId, @Param("pageSize") Integer pageSize){
        return activityShareLinkMapper.listActivityShareLink(actId, startId, pageSize);
    }

    public List<Long> listActId(){
        return activityShareLinkMapper.listActId();
    }

    public List<ActivityShareLinkEo> listActivityGroupPerson(Long actId, List<String> openIdList){
        return activityShareLinkMapper.listActivityGroupPerson(actId, openIdList);
    }
}
