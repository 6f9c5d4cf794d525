/*
 * Runs as a scheduled job that analyses each activity found in the share-link data and then clears
 * old share-link person rows. execute may first bind a tenant and instance from the task content
 * into the ServiceContext. It then reads the activity ids from ActivityShareLinkDas and hands each
 * id to the analysis service, one at a time. Finally it logically deletes person rows created up
 * to the end of the previous day; before and after only log.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.schedule;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityShareLinkAnalysisService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityShareLinkDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityShareLinkPersonDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityShareLinkPersonEo;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("activityShareLinkAnalysisSchedule")
@Scope("prototype")
public class ActivityShareLinkAnalysisSchedule extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(ActivityShareLinkAnalysisSchedule.class);

    @Resource
    private IActivityShareLinkAnalysisService activityShareLinkAnalysisService;

    @Resource
    private ActivityShareLinkDas activityShareLinkDas;

    @Resource
    private ActivityShareLinkPersonDas activityShareLinkPersonDas;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("社群分析定时任务开始");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // Task content is expected as tenantId-instanceId split on '-', e.g. "t1-i9" sets tenant
        // t1 and instance i9; a null or blank content leaves both attachments unset.
        if(taskMsg != null && StringUtils.isNotBlank(taskMsg.getContent())) {
            String[] content = StringUtils.split(taskMsg.getContent(), "-");
            ServiceContext.getContext().setAttachment("yes.req.tenantId", content[0]);
            ServiceContext.getContext().setAttachment("yes.req.instanceId", content[1]);
        }
        List<Long> actIdList = activityShareLinkDas.listActId();
        if (CollectionUtils.isEmpty(actIdList)) {
            logger.info("没有可用的活动id");
            // Returning here also skips the cleanup below, so person rows are deleted only on runs
            // that found at least one activity id.
            return true;
        }
        actIdList.forEach(actId -> activityShareLinkAnalysisService.analysisActivity(actId));
        // 统计完成后，逻辑删除截至前一天结束时创建的分享者数据
        ActivityShareLinkPersonEo eo = ActivityShareLinkPersonEo.newInstance();
        // The cutoff is the day end of now minus one day: on a run during day D, rows with
        // create_time up to the end of D-1 are deleted and rows created on D stay.
        eo.setSqlFilters(Collections.singletonList(SqlFilter.le("create_time", DateUtil.getDayEnd(DateUtil.addDays(new Date(), -1)))));
        activityShareLinkPersonDas.logicDelete(eo);
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("社群分析定时任务结束");
    }
}
