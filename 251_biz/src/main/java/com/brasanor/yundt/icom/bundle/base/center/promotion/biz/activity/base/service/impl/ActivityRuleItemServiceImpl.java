/*
 * Translates rule-item request DTOs into entities and passes them to ActivityRuleItemDas for
 * insert, selective update, logical delete and queries, then converts the entities that come back
 * into response DTOs. The single-item methods copy fields with DtoHelper. The batch insert also
 * stamps each entity with the activity id and with the instance and tenant of the current request.
 * The batch insert and the multi-id removal run in transactions that roll back on any failure, so
 * one bad element undoes the whole call.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRuleItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRuleItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRuleItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityRuleItemDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityRuleItemEO;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class ActivityRuleItemServiceImpl implements IActivityRuleItemService {
    @Resource
    private ActivityRuleItemDas activityRuleItemDas;

    @Override
    public Long addActivityRuleItem(ActivityRuleItemReqDto addReqDto) {
        ActivityRuleItemEO activityRuleItemEo = new ActivityRuleItemEO();
        DtoHelper.dto2Eo(addReqDto, activityRuleItemEo);
        this.activityRuleItemDas.insert(activityRuleItemEo);
        // The id is read from the entity after the insert call, so the caller gets whatever id the
        // insert sets on it.
        return activityRuleItemEo.getId();
    }

    @Override
    public void modifyActivityRuleItem(ActivityRuleItemReqDto modifyReqDto) {
        ActivityRuleItemEO activityRuleItemEo = new ActivityRuleItemEO();
        // The entity is built only from the request, so the key fields the request carries choose
        // which row the selective update changes.
        DtoHelper.dto2Eo(modifyReqDto, activityRuleItemEo);
        this.activityRuleItemDas.updateSelective(activityRuleItemEo);
    }

    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void removeActivityRuleItem(String ids, Long instanceId) {
        // ids is a comma-separated list; for example "3,7" gives two logical deletes. A blank or
        // non-numeric element such as " 7" throws NumberFormatException, and because of
        // rollbackFor that undoes the deletes already issued in this call.
        String[] removeIds = ids.split(",");
        String[] idArray = removeIds;
        int length = removeIds.length;

        for(int index = 0; index < length; ++index) {
            String id = idArray[index];
            this.activityRuleItemDas.logicDeleteById(Long.valueOf(Long.parseLong(id)));
        }

    }

    @Override
    public ActivityRuleItemRespDto queryById(Long id) {
        ActivityRuleItemEO activityRuleItemEo = this.activityRuleItemDas.selectByPrimaryKey(id);
        ActivityRuleItemRespDto activityRuleItemRespDto = new ActivityRuleItemRespDto();
        DtoHelper.eo2Dto(activityRuleItemEo, activityRuleItemRespDto);
        return activityRuleItemRespDto;
    }

    @Override
    public PageInfo<ActivityRuleItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is parsed into a request DTO and copied onto an entity, which serves as
        // the query example for the page.
        ActivityRuleItemReqDto activityRuleItemReqDto = JSON.parseObject(filter, ActivityRuleItemReqDto.class);
        ActivityRuleItemEO activityRuleItemEo = new ActivityRuleItemEO();
        DtoHelper.dto2Eo(activityRuleItemReqDto, activityRuleItemEo);
        PageInfo<ActivityRuleItemEO> eoPageInfo = this.activityRuleItemDas.selectPage(activityRuleItemEo, pageNum, pageSize);
        PageInfo<ActivityRuleItemRespDto> dtoPageInfo = new PageInfo();
        // Paging totals and counts are copied across, but list and navigatepageNums are excluded.
        // The list is replaced by converted DTOs just below, and navigatepageNums keeps the new
        // PageInfo's default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<ActivityRuleItemRespDto> dtoList = new ArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ActivityRuleItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(
            rollbackFor = {Throwable.class}
    )
    public void insertBatchItem(Long activityId, List<ActivityRuleItemReqDto> activityRuleItems) {
        // A null or empty list inserts nothing. Each DTO is copied into a fresh entity, and only
        // then are activityId and the request's instance and tenant set, so they override any
        // values the DTO carried. All rows go in through one insertBatch call.
        if (!CollectionUtils.isEmpty(activityRuleItems)) {
            List<ActivityRuleItemEO> activityItemEos = Lists.newArrayList();
            Iterator iterator = activityRuleItems.iterator();

            while(iterator.hasNext()) {
                ActivityRuleItemReqDto activityRuleItemReqDto = (ActivityRuleItemReqDto)iterator.next();
                ActivityRuleItemEO activityItemEo = ActivityRuleItemEO.newInstance();
                DtoHelper.dto2Eo(activityRuleItemReqDto, activityItemEo);
                activityItemEo.setActivityId(activityId);
                activityItemEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
                activityItemEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
                activityItemEos.add(activityItemEo);
            }

            if (!CollectionUtils.isEmpty(activityItemEos)) {
                this.activityRuleItemDas.insertBatch(activityItemEos);
            }

        }
    }

    @Override
    public void deleteByActivityId(Long activityId) {
        // The example entity has only activityId set, so every rule item of that activity matches
        // the delete.
        ActivityRuleItemEO activityItemEo = ActivityRuleItemEO.newInstance();
        activityItemEo.setActivityId(activityId);
        this.activityRuleItemDas.delete(activityItemEo);
    }

    @Override
    public List<ActivityRuleItemRespDto> queryActivityRuleItemByActivityIds(List<Long> ids) {
        List<ActivityRuleItemRespDto> dtos = Lists.newArrayList();
        ActivityRuleItemEO eo = new ActivityRuleItemEO();
        // Matches rows whose activity_id is in the given list and returns one flat list across all
        // those activities.
        List<SqlFilter> sqlFilters = Lists.newArrayList(new SqlFilter[]{SqlFilter.in("activity_id", ids)});
        eo.setSqlFilters(sqlFilters);
        List<ActivityRuleItemEO> activityRuleItemEos = this.activityRuleItemDas.select(eo);
        CubeBeanUtils.copyCollection(dtos, activityRuleItemEos, ActivityRuleItemRespDto.class);
        return dtos;
    }
}
