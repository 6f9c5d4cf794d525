/*
 * Records which users belong to a promotion activity and reads those links back through
 * ActivityUserMappingDas. Inserting, counting and deleting stamp the example entity with the
 * instance and tenant ids from the request's ServiceContext. The two lookups, by user and by
 * activity, build their example without those ids. Both lookups replace a null DAS result with an
 * empty list, and the activity lookup also replaces an empty one, so callers can iterate the
 * result directly.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityUserMappingQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityUserMappingReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityUserMappingService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityUserMappingDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityUserMappingEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdActivityUserMappingEo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ActivityUserMappingServiceImpl implements IActivityUserMappingService {

    @Resource
    private ActivityUserMappingDas activityUserMappingDas;

    /**
     * Builds one entity per id in the request's user list, all sharing the same activity id,
     * customer type ids, customer area codes, instance and tenant, then writes them in a single
     * insertBatch call. The transaction rolls back on any Exception. For example, user ids [7, 9]
     * with activity 3 give two rows: (7, 3) and (9, 3). A null user list throws
     * NullPointerException in the loop, and an empty list passes an empty batch.
     */
    @Override
    @Transactional( rollbackFor = Exception.class )
    public void addActivityUserMapping(ActivityUserMappingReqDto activityUserMappingReqDto) {
        List<ActivityUserMappingEo> activityUserMappingEoList = new ArrayList<>();
        List<Long> userId = activityUserMappingReqDto.getUserIdList();
        for (Long id : userId) {
            ActivityUserMappingEo activityUserMappingEo = new ActivityUserMappingEo();
            activityUserMappingEo.setUserId(id);
            activityUserMappingEo.setActivityId(activityUserMappingReqDto.getActivityId());
            activityUserMappingEo.setCustomerTypeId(activityUserMappingReqDto.getCustomerTypeIds());
            activityUserMappingEo.setCustomerAreaCode(activityUserMappingReqDto.getCustomerAreaCodes());
            activityUserMappingEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
            activityUserMappingEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
            activityUserMappingEoList.add(activityUserMappingEo);
        }
        activityUserMappingDas.insertBatch(activityUserMappingEoList);
    }

    /**
     * Counts matches for an example built from the query's user id and activity id, scoped to the
     * current instance and tenant.
     */
    @Override
    public int countActivityUserMapping(ActivityUserMappingQueryReqDto activityUserMappingQueryReqDto) {
        ActivityUserMappingEo activityUserMappingEo = new ActivityUserMappingEo();
        activityUserMappingEo.setUserId(activityUserMappingQueryReqDto.getUserId());
        activityUserMappingEo.setActivityId(activityUserMappingQueryReqDto.getActivityId());
        activityUserMappingEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        activityUserMappingEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        return activityUserMappingDas.count(activityUserMappingEo);
    }

    /**
     * Sends every mapping of the activity, within the current instance and tenant, to the DAS's
     * logicDelete rather than a physical delete.
     */
    @Override
    public void deleteActivityUserMapping(Long activityId) {
        ActivityUserMappingEo activityUserMappingEo = new ActivityUserMappingEo();
        activityUserMappingEo.setActivityId(activityId);
        activityUserMappingEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        activityUserMappingEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        activityUserMappingDas.logicDelete(activityUserMappingEo);
    }

    /**
     * Requests only the activity_id column, then maps each row to its activity id. Ids are not
     * de-duplicated, so two rows for the same activity give that id twice. Because userId is a
     * primitive long, a null user id cannot reach the query.
     */
    @Override
    public List<Long> queryByUserId(long userId) {
        ActivityUserMappingEo eo = ActivityUserMappingEo.newInstance();
        eo.setUserId(userId);
        List<ActivityUserMappingEo> acIds =activityUserMappingDas.findListColumn(eo, new String[] {"activity_id"});
        if(null == acIds) {
            acIds = new LinkedList<>();
        }
        return acIds.stream().map(StdActivityUserMappingEo::getActivityId).collect(Collectors.toList());
    }

    @Override
    public List<ActivityUserMappingEo> queryByActivityId(Long activityId) {
        ActivityUserMappingEo eo = ActivityUserMappingEo.newInstance();
        eo.setActivityId(activityId);
        // The empty column array is passed as is to findListColumn.
        List<ActivityUserMappingEo> activityUserMappingEos = activityUserMappingDas.findListColumn(eo, new String[]{});
        // A null or empty result becomes a fresh ArrayList, so callers never receive null.
        if(CollectionUtils.isEmpty(activityUserMappingEos)) {
            activityUserMappingEos = new ArrayList<>();
        }
        return activityUserMappingEos;
    }
}
