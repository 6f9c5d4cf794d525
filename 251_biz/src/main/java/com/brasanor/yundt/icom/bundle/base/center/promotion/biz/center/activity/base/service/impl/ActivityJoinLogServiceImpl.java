/*
 * Every query builds a fresh ActivityJoinLogEo, sets only the filter fields and hands it to
 * activityJoinLogDas.select; status and order filtering then happen in memory on the returned
 * rows. Writes go to the das one row per call: insert for joins, and updateSelective for status
 * changes. Statuses come from two enums, EnableStatusEnum keys for disabled and enabled rows and
 * the ConstantsStatusEnum CANCEL status for cancelled ones.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConstantsStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityJoinLogService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityJoinLogDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * The log of who joined an activity with which order. A join is written disabled when the order
 * is priced, enabled when the order goes through, and cancelled when it fails.
 */
@Service
public class ActivityJoinLogServiceImpl implements IActivityJoinLogService {

    @Autowired
    private ActivityJoinLogDas activityJoinLogDas;

    /**
     * Counts the user's non-cancelled rows for the activity and item, leaving out rows of orderNo
     * so the order being checked does not count against itself; a null orderNo counts them all.
     * Example: rows for orders A, B and a cancelled C, queried with A, give 1.
     */
    @Override
    public long queryJoinTime(long activityId, long itemId, long userId, String orderNo) {
        ActivityJoinLogEo eo = ActivityJoinLogEo.newInstance();
        eo.setActivityId(activityId);
        eo.setItemId(String.valueOf(itemId));
        eo.setUserId(userId);
        return activityJoinLogDas.select(eo).stream()
                .filter(log -> !ConstantsStatusEnum.CANCEL.getStatus().equals(log.getStatus()))
                .filter(log -> orderNo == null || !orderNo.equals(log.getOrderCode()))
                .count();
    }

    /**
     * Returns whatever id the eo holds once the das insert has run.
     */
    @Override
    public long insert(ActivityJoinLogEo activityJoinTimeEo) {
        activityJoinLogDas.insert(activityJoinTimeEo);
        return activityJoinTimeEo.getId();
    }

    @Override
    public void insertBatch(List<ActivityJoinLogEo> list) {
        // A null or empty list writes nothing; otherwise each row is inserted in its own call.
        if (!CollectionUtils.isEmpty(list)) {
            list.forEach(activityJoinLogDas::insert);
        }
    }

    @Override
    public void joinInActivity(EngineParams engineParams) {
        // A non-empty activityIds list takes precedence over the single activityId, and when both
        // are absent nothing is written. The rows carry no item id and start with the DISABLE key.
        List<Long> activityIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(engineParams.getActivityIds())) {
            activityIds.addAll(engineParams.getActivityIds());
        } else if (engineParams.getActivityId() != null) {
            activityIds.add(engineParams.getActivityId());
        }
        List<ActivityJoinLogEo> logs = activityIds.stream().map(activityId -> {
            ActivityJoinLogEo eo = ActivityJoinLogEo.newInstance();
            eo.setActivityId(activityId);
            eo.setUserId(engineParams.getUserId());
            eo.setOrderCode(engineParams.getOrderCode());
            eo.setProgramSrc(engineParams.getProgramSrc());
            eo.setSerialNumber(engineParams.getSerialNumber());
            eo.setStatus(EnableStatusEnum.DISABLE.getKey());
            return eo;
        }).collect(Collectors.toList());
        insertBatch(logs);
    }

    /**
     * Enables the rows select returns for that order code, whatever their activity or item.
     */
    @Override
    public void enable(String orderNo) {
        ActivityJoinLogEo eo = ActivityJoinLogEo.newInstance();
        eo.setOrderCode(orderNo);
        setStatus(activityJoinLogDas.select(eo), EnableStatusEnum.ENABLE.getKey(), null);
    }

    /**
     * Cancels the activity's rows for the item; a null or empty orderNoList cancels all of them
     * rather than none.
     */
    @Override
    public void disable(long activityId, long itemId, List<Long> orderNoList) {
        setStatus(select(activityId, itemId, orderNoList), ConstantsStatusEnum.CANCEL.getStatus(), null);
    }

    /**
     * Same selection as disable, but it sets ENABLE and, when orderNo is non-null, rewrites each
     * row's order code to it.
     */
    @Override
    public void enable(long activityId, long itemId, List<Long> orderNoList, String orderNo) {
        setStatus(select(activityId, itemId, orderNoList), EnableStatusEnum.ENABLE.getKey(), orderNo);
    }

    /**
     * The number of distinct non-null order codes among non-cancelled rows; a null itemId leaves
     * the item filter unset. Example: orders A, A, B, null and a cancelled C give 2.
     */
    @Override
    public int countJoinNumByOrderNo(Long activityId, Long itemId) {
        ActivityJoinLogEo eo = ActivityJoinLogEo.newInstance();
        eo.setActivityId(activityId);
        eo.setItemId(itemId == null ? null : String.valueOf(itemId));
        return (int) activityJoinLogDas.select(eo).stream()
                .filter(log -> !ConstantsStatusEnum.CANCEL.getStatus().equals(log.getStatus()))
                .map(ActivityJoinLogEo::getOrderCode).filter(Objects::nonNull).distinct().count();
    }

    /**
     * Order numbers arrive as Long and are matched against the String order code through
     * String.valueOf, so 1001 matches 1001 but not 01001.
     */
    private List<ActivityJoinLogEo> select(long activityId, long itemId, List<Long> orderNoList) {
        ActivityJoinLogEo eo = ActivityJoinLogEo.newInstance();
        eo.setActivityId(activityId);
        eo.setItemId(String.valueOf(itemId));
        return activityJoinLogDas.select(eo).stream()
                .filter(log -> CollectionUtils.isEmpty(orderNoList) || orderNoList.stream().map(String::valueOf).anyMatch(no -> no.equals(log.getOrderCode())))
                .collect(Collectors.toList());
    }

    private void setStatus(List<ActivityJoinLogEo> logs, String status, String orderNo) {
        for (ActivityJoinLogEo log : logs) {
            // A fresh eo rather than the loaded row, so only the id, the status and the optional
            // order code are set on the update.
            ActivityJoinLogEo update = new ActivityJoinLogEo();
            update.setId(log.getId());
            update.setStatus(status);
            if (orderNo != null) {
                update.setOrderCode(orderNo);
            }
            activityJoinLogDas.updateSelective(update);
        }
    }
}
