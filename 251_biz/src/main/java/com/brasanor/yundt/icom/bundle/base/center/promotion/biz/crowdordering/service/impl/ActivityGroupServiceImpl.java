/*
 * Keeps crowd-ordering groups and their per-order detail rows in step, moving each group through
 * numeric status codes and sending order operation messages keyed by group id. The expected call
 * order is: add inserts a group in status 3 and seeds a cache counter, preJoin records an order's
 * detail in status 0, and join marks that detail 1. The first join of a group moves it to status 0
 * and schedules its timeout, and later joins decrement the cache counter until success.
 * modifyGroupClose and modifyGroupFail use status-guarded updates, set 4 or 2 and send CANCEL,
 * while modifyGroupSuccess sends CONFIRM_DELIVERY. The remaining methods are queries, counts and
 * bulk status updates.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.constant.GroupActivityConstant;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupAddReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupDetailReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupJoinReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.mq.producer.ActivityGroupOperateProducer;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.IActivityGroupService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.ICacheGroupService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.IScheduleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.crowdordering.das.ActivityGroupDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.crowdordering.das.ActivityGroupDetailDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering.ActivityGroupDetailEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering.ActivityGroupEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityGroupServiceImpl implements IActivityGroupService {
    /**
     * Logs skipped state changes in the close, fail and join paths, and cache failures in join.
     */
    private Logger logger = LoggerFactory.getLogger(ActivityGroupServiceImpl.class);

    @Autowired
    private ActivityGroupDas activityGroupDas;
    
    @Resource
    private ActivityGroupDetailDas activityGroupDetailDas;

    /**
     * Holds a per-group counter keyed by the group id as a string; add seeds it through init and
     * join decrements it through subJoinNum.
     */
    @Resource
    private ICacheGroupService cacheGroupService;

    /**
     * Receives the close time of a group when it is first opened, so the timeout can be handled
     * later.
     */
    @Resource
    private IScheduleService scheduleService;

    /**
     * Publishes "CONFIRM_DELIVERY" or "CANCEL" for a group id once the group row has been updated.
     */
    @Resource
    ActivityGroupOperateProducer activityGroupOperateProducer;

    /**
     * Selects by the example entity and copies each row into a response DTO.
     */
    @Override
    public List<ActivityGroupRespDto> query(ActivityGroupEo query) {
        List<ActivityGroupEo> select = activityGroupDas.select(query);
        return BeanCopyUtil.copyCollections(select, ActivityGroupRespDto.class);
    }

    @Override
    public PageInfo<ActivityGroupRespDto> queryByPage(ActivityGroupReqDto activityGroupReqDto, Integer pageNum,
            Integer pageSize) {
        // Copies matching request fields onto a new entity and sorts the page by open_time.
        ActivityGroupEo activityGroupEo = ActivityGroupEo.newInstance();
        CubeBeanUtils.copyProperties(activityGroupEo, activityGroupReqDto);
        activityGroupEo.setOrderBy("open_time");

        // The status list becomes an IN filter that replaces any SQL filters on the entity; an
        // empty or null list adds no status filter.
        if (CollectionUtils.isNotEmpty(activityGroupReqDto.getGroupStatusList())) {
            List<SqlFilter> sqlFilterList = Lists.newArrayList();
            sqlFilterList.add(SqlFilter.in("groupStatus", activityGroupReqDto.getGroupStatusList()));
            activityGroupEo.setSqlFilters(sqlFilterList);
        }

        // The PageInfo object is reused with its list swapped for DTOs, so the totals from the
        // paged query are kept.
        PageInfo pageInfo = activityGroupDas.selectPage(activityGroupEo, pageNum, pageSize);
        List<ActivityGroupRespDto> list = BeanCopyUtil.copyCollections(pageInfo.getList(), ActivityGroupRespDto.class);
        pageInfo.setList(list);
        return pageInfo;

    }


    @Override
    public BigDecimal countOrderAmount(Long activityId,Long groupId) {
        BigDecimal orderAmount=activityGroupDetailDas.countOrderAmount(activityId,groupId);
        // No matching detail rows give a null sum, which is returned as zero.
        return orderAmount==null? BigDecimal.ZERO:orderAmount;
    }

    @Override
    public Long countGroupNumber(Long activityId,Long groupId) {
        Long count = activityGroupDetailDas.countGroupNumber(activityId,groupId);
        // A null count is returned as 0.
        return count == null ? 0L : count;
    }

    @Override
    public void checkJoinStatusActivityGroup(Long id) {
        ActivityGroupEo activityGroupEo=activityGroupDas.selectByPrimaryKey(id);
        // Only status 0 passes; every other status, including 3 for a group that has been added
        // but not yet joined, throws.
        if (!activityGroupEo.getGroupStatus().equals(0)) {
            throw new BizException("拼团活动结束无法参团");
        }
    }

    /**
     * 拼团成功，拼团状态改为拼团完成并推送订单
     */
    @Override
    public void modifyGroupSuccess(Long id) {
        //拼团成功
        ActivityGroupEo activityGroupEo=new ActivityGroupEo();
        // Unconditional update by id with no status guard: status becomes 1 and the success time
        // is set to now. Calling it again resets the success time and resends the message.
        activityGroupEo.setId(id);
        activityGroupEo.setGroupStatus(1);
        activityGroupEo.setSuccessTime(new Date());
        activityGroupDas.updateSelective(activityGroupEo);

        //推送待发货
        activityGroupOperateProducer.sendOperateOrderMqMessage(id,"CONFIRM_DELIVERY");
    }

    @Override
    public void modifyGroupClose(Long id) {
        // Reads the current status first; a group already in status 1 is left alone and no CANCEL
        // is sent.
        ActivityGroupEo activityGroup=activityGroupDas.selectByPrimaryKey(id);
        if(activityGroup.getGroupStatus().equals(1)){
            logger.info("活动分组id={}的状态已经改成功，不做任何处理",id);
            return;
        }

        // Only a group still in status 3 is closed here. Any other status returns before sending CANCEL.
        if(!activityGroup.getGroupStatus().equals(3)){
            logger.info("活动分组id={}的状态不是开团待拼团，不做任何处理",id);
            return;
        }

        //拼团超时关闭
        ActivityGroupEo activityGroupEo=new ActivityGroupEo();
        activityGroupEo.setId(id);
        activityGroupEo.setGroupStatus(4);
        activityGroupEo.setCloseTime(new Date());

        //乐观锁
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The update matches only while the row is still in status 3, so a join that moved it to 0
        // after the read above leaves the row unchanged.
        sqlFilters.add(SqlFilter.eq("group_status",Integer.valueOf(3)));
        sqlFilters.add(SqlFilter.eq("id",id));
        activityGroupEo.setSqlFilters(sqlFilters);
        activityGroupDas.updateSelectiveSqlFilter(activityGroupEo);

        //推送待取消
        activityGroupOperateProducer.sendOperateOrderMqMessage(id, "CANCEL");
    }

    @Override
    public void modifyGroupFail(Long id) {
        // Unlike modifyGroupClose, any status other than 1 goes on to the guarded update below.
        ActivityGroupEo activityGroup=activityGroupDas.selectByPrimaryKey(id);
        if(activityGroup.getGroupStatus().equals(1)){
            logger.info("活动分组id={}的状态已经改成功，不做任何处理",id);
            return;
        }

        //拼团失败
        ActivityGroupEo activityGroupEo=new ActivityGroupEo();
        activityGroupEo.setId(id);
        activityGroupEo.setGroupStatus(2);
        activityGroupEo.setCloseTime(new Date());

        //乐观锁
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The update matches only rows still in status 0, so a row already in 2, 3 or 4 keeps its
        // status.
        sqlFilters.add(SqlFilter.eq("group_status",Integer.valueOf(0)));
        sqlFilters.add(SqlFilter.eq("id",id));
        activityGroupEo.setSqlFilters(sqlFilters);
        activityGroupDas.updateSelectiveSqlFilter(activityGroupEo);

        //推送待取消
        activityGroupOperateProducer.sendOperateOrderMqMessage(id,"CANCEL");
    }

    /**
     * Called from join when a group is still in status 3. It overwrites the open and close times
     * set by add, so the timeout counts from the first join. For example, addMinutes 30 at 10:00
     * gives a close time of 10:30, and that same close time is passed to the schedule.
     */
    public void openingGroup(Long id, Integer addMinutes,Long tenantId, Long instanceId) {
        //修改活动拼团状态为已开团
        Date closeTime = DateUtils.addMinutes(new Date(), addMinutes);
        ActivityGroupEo activityGroupEo=new ActivityGroupEo();
        activityGroupEo.setId(id);
        activityGroupEo.setGroupStatus(0);
        activityGroupEo.setOpenTime(new Date());
        activityGroupEo.setCloseTime(closeTime);
        activityGroupDas.updateSelective(activityGroupEo);

        //开团加入定时任务
        scheduleService.addGroupActivityOverTime(id,closeTime,tenantId,instanceId);
    }

    /**
     *异常的对账和重新处理
     */
    private void replyGroupJoinCheckAndDo(String orderNo, String groupId) {
        logger.info("订单号{}进入重试阶段,活动id={}",orderNo,groupId);

        //按拼团组当前状态重新处理失败或成功
        ActivityGroupEo activityGroupEo=activityGroupDas.selectByPrimaryKey(Long.valueOf(groupId));
        if(activityGroupEo.getGroupStatus().equals(2)){
            modifyGroupFail(Long.valueOf(groupId));
        }
        if(activityGroupEo.getGroupStatus().equals(1)){
            modifyGroupSuccess(Long.valueOf(groupId));
        }
    }

    /**
     *预参团，记录参团明细
     */
    @Override
    public void preJoin(ActivityGroupJoinReqDto activityGroupJoinReqDto) {
        logger.info("订单号{}预参与活动{}",activityGroupJoinReqDto.getOrderNo(),activityGroupJoinReqDto.getGroupId());
        
        // Copies matching properties from the request, then sets status 0 so the row counts as
        // pending until join sets it to 1.
        ActivityGroupDetailEo activityGroupDetailEo=new ActivityGroupDetailEo();
        BeanUtils.copyProperties(activityGroupJoinReqDto, activityGroupDetailEo);
        activityGroupDetailEo.setStatus(0);
        activityGroupDetailEo.setPayAmount(activityGroupJoinReqDto.getPayAmount());
        activityGroupDetailDas.insert(activityGroupDetailEo);
    }

    /**
     *参团：修改参团明细状态，扣减缓存中的拼团人数
     *      缓存没有活动或扣减失败时重试和对账
     */

    @Override
    public void join(ActivityGroupJoinReqDto activityGroupJoinReqDto) {
        logger.info("订单号{}参与活动{}",activityGroupJoinReqDto.getOrderNo(),activityGroupJoinReqDto.getGroupId());

        //修改该订单拼团状态为成功
        ActivityGroupDetailEo queryJoin=new ActivityGroupDetailEo();
        // The same example entity serves as the status-1 update value and, with the order_no
        // filter, as the count criteria.
        queryJoin.setStatus(1);

        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("order_no",activityGroupJoinReqDto.getOrderNo()));
        queryJoin.setSqlFilters(sqlFilters);

        //幂等的处理
        int count=activityGroupDetailDas.count(queryJoin);

        // Sets status 1 on every detail row with this order number.
        activityGroupDetailDas.updateSelectiveSqlFilter(queryJoin);
        
        //参团成功是开团类型，修改拼团组状态为拼团中
        ActivityGroupEo activityGroupEo=activityGroupDas.selectByPrimaryKey(Long.valueOf(activityGroupJoinReqDto.getGroupId()));
        // Only the first join finds status 3; later joins see 0 and do not reschedule the timeout.
        if(activityGroupEo.getGroupStatus().equals(3)){
            //将拼团组从开团待拼团转为拼团中
            openingGroup(Long.valueOf(activityGroupJoinReqDto.getGroupId()),activityGroupJoinReqDto.getAddMinutes(),activityGroupJoinReqDto.getTenantId(),activityGroupJoinReqDto.getInstanceId());
        }

        //判断拼团组是否为拼团完成
        if(activityGroupJoinReqDto.getLimitType().equals(GroupActivityConstant.JOIN_NUM)){
            //人数限制类型
            try {
                // Stays null when the decrement is skipped as a repeat, so a repeated join also
                // takes the reconciliation path below.
                Long remainJoinNum=null;
                //幂等
                if(count>0){
                    logger.info("订单号{}参与活动{}不再扣减拼团人数",activityGroupJoinReqDto.getOrderNo(),activityGroupJoinReqDto.getGroupId());
                }else{
                    remainJoinNum=cacheGroupService.subJoinNum(activityGroupJoinReqDto.getGroupId(), 1L);
                }

                // A null result, from a skipped decrement or a missing cache entry, hands off to
                // reconciliation. For example, a counter seeded with joinNum 3 returns 2, 1 and
                // then 0, and the third join marks the group successful.
                if(remainJoinNum==null){
                    //没有活动缓存了
                    replyGroupJoinCheckAndDo(activityGroupJoinReqDto.getOrderNo(),activityGroupJoinReqDto.getGroupId());
                }else if(remainJoinNum<=0){
                    //拼团完成
                    modifyGroupSuccess(Long.valueOf(activityGroupJoinReqDto.getGroupId()));
                }
            } catch (Exception e) {
                // A thrown cache error is logged and then reconciled from the database status, not
                // rethrown.
                logger.error("缓存扣减失败",e);
                //缓存扣减失败
                replyGroupJoinCheckAndDo(activityGroupJoinReqDto.getOrderNo(),activityGroupJoinReqDto.getGroupId());
            }
        }else if(activityGroupJoinReqDto.getLimitType().equals(GroupActivityConstant.JOIN_AMOUNT)){
            //金额限制类型
        }
    }

    /**
     * 查询拼团成功的或者超时失败的所有订单号
     *
     */
    @Override
    public List<String> queryAllOrderNosByGroupId(Long groupId, String operate) {
        // The group id is stored as a string on detail rows, so it is converted before querying.
        ActivityGroupDetailEo activityGroupDetailEo=new ActivityGroupDetailEo();
        activityGroupDetailEo.setGroupId(groupId.toString());
        // CONFIRM_DELIVERY restricts the query to status 1 rows; any other operate value returns
        // orders in every status.
        if("CONFIRM_DELIVERY".equals(operate)){
            //可发货状态的
            activityGroupDetailEo.setStatus(1);
        }
        List<ActivityGroupDetailEo> result=activityGroupDetailDas.select(activityGroupDetailEo);
        if(CollectionUtils.isNotEmpty(result)){
            //返回订单
            return result.stream().map((activityGroupDetail)-> activityGroupDetail.getOrderNo()).collect(Collectors.toList());
        }
        // Returns null rather than an empty list when the group has no detail rows, so callers
        // must check for null.
        return  null;
    }

    @Override
    public Long add(ActivityGroupAddReqDto activityGroupAddReqDto) {

        ActivityGroupEo activityGroupEo = new ActivityGroupEo();
        BeanUtils.copyProperties(activityGroupAddReqDto, activityGroupEo);
        // A new group opens now and closes addMinutes later. It starts in status 3 so that the
        // first join moves it to 0.
        activityGroupEo.setOpenTime(new Date());
        activityGroupEo.setCloseTime(DateUtils.addMinutes(new Date(), activityGroupAddReqDto.getAddMinutes()));
        activityGroupEo.setOpenGroupPerson(activityGroupAddReqDto.getOpenGroupPerson());
        activityGroupEo.setGroupStatus(3);
        activityGroupDas.insert(activityGroupEo);

        // 同时写入拼团活动缓存
        cacheGroupService.init(activityGroupEo.getId().toString(), activityGroupAddReqDto.getAddMinutes(), activityGroupAddReqDto.getJoinNum(), activityGroupAddReqDto.getJoinAmount());

        return activityGroupEo.getId();
    }

    @Override
    public PageInfo<ActivityGroupDetailRespDto> queryGroupDetailByPage(
            ActivityGroupDetailReqDto activityGroupDetailReqDto,
            Integer pageNum, Integer pageSize) {
        ActivityGroupDetailEo activityGroupDetailEo = ActivityGroupDetailEo.newInstance();
        // Copies request fields onto the example entity, then reuses the PageInfo so the paging
        // totals are kept when the list is swapped for DTOs.
        CubeBeanUtils.copyProperties(activityGroupDetailEo, activityGroupDetailReqDto);

        PageInfo pageInfo = activityGroupDetailDas.selectPage(activityGroupDetailEo, pageNum, pageSize);
        List<ActivityGroupDetailRespDto> list = BeanCopyUtil.copyCollections(pageInfo.getList(), ActivityGroupDetailRespDto.class);
        pageInfo.setList(list);
        return pageInfo;

    }

    @Override
    public int countGroupDetail(ActivityGroupDetailReqDto activityGroupDetailReqDto) {
        ActivityGroupDetailEo activityGroupDetailEo = ActivityGroupDetailEo.newInstance();
        // Counts detail rows that match the request fields copied onto the example entity.
        CubeBeanUtils.copyProperties(activityGroupDetailEo, activityGroupDetailReqDto);

        return activityGroupDetailDas.count(activityGroupDetailEo);
    }

    @Override
    public int countJoinGroupDetail(ActivityGroupDetailReqDto activityGroupDetailReqDto) {
        ActivityGroupDetailEo activityGroupDetailEo = ActivityGroupDetailEo.newInstance();
        CubeBeanUtils.copyProperties(activityGroupDetailEo, activityGroupDetailReqDto);

        // Counts both pending (0) and joined (1) detail rows, so orders that have only been
        // pre-joined are included.
        List<Integer> status = new ArrayList<>();
        status.add(Integer.valueOf(0));
        status.add(Integer.valueOf(1));
        List<SqlFilter> sqlFilters = SqlFilterBuilder.newInstance().buildInSqlFilter("status", status).get();
        activityGroupDetailEo.setSqlFilters(sqlFilters);

        return activityGroupDetailDas.count(activityGroupDetailEo);
    }

    @Override
    public void modifyGroupDetailStatus(String orderNo, Integer status) {
        ActivityGroupDetailEo activityGroupDetailEo = ActivityGroupDetailEo.newInstance();
        activityGroupDetailEo.setStatus(status);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Updates the status of every detail row with this order number; no current-status guard
        // is applied.
        sqlFilters.add(SqlFilter.eq("order_no", orderNo));

        activityGroupDetailEo.setSqlFilters(sqlFilters);
        activityGroupDetailDas.updateSelectiveSqlFilter(activityGroupDetailEo);
    }

    @Override
    public List<ActivityGroupEo> queryActivityGroups(Long activityId, Integer groupStatus) {
        // A null activityId or groupStatus is left unset on the example entity.
        ActivityGroupEo activityGroupEo = ActivityGroupEo.newInstance();
        activityGroupEo.setActivityId(activityId);
        activityGroupEo.setGroupStatus(groupStatus);
        List<ActivityGroupEo> groupEos = activityGroupDas.select(activityGroupEo);

        return groupEos;
    }

    @Override
    public List<String> queryOrderNos(List<ActivityGroupEo> groupEos) {
        // Collects all group ids into one IN filter, so a single query fetches the detail rows for
        // every given group.
        List<Long> groupIds = groupEos.stream().map(ActivityGroupEo::getId).collect(Collectors.toList());
        ActivityGroupDetailEo groupDetailEo = ActivityGroupDetailEo.newInstance();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("groupId", groupIds));
        groupDetailEo.setSqlFilters(sqlFilters);
        List<ActivityGroupDetailEo> groupDetailEos = activityGroupDetailDas.select(groupDetailEo);
        if (CollectionUtils.isEmpty(groupDetailEos)) {
            // Returns an empty list when no details match, unlike queryAllOrderNosByGroupId, which
            // returns null.
            return Collections.emptyList();
        }
        List<String> orderNos = groupDetailEos.stream().map(ActivityGroupDetailEo::getOrderNo).collect(Collectors.toList());

        return orderNos;
    }

    @Override
    public void modifyGroupStatus(List<ActivityGroupEo> groupEos, Integer groupStatus) {
        // Issues one unguarded update per group, setting only the status; an empty or null list
        // does nothing.
        if (CollectionUtils.isNotEmpty(groupEos)) {
            groupEos.forEach(activityGroupEo -> {
                ActivityGroupEo updateGroupEo = ActivityGroupEo.newInstance();
                updateGroupEo.setId(activityGroupEo.getId());
                updateGroupEo.setGroupStatus(groupStatus);
                activityGroupDas.updateSelective(updateGroupEo);
            });
        }
    }

    @Override
    public ActivityGroupRespDto getById(Long id) {
        // Returns null when no group has this id.
        ActivityGroupRespDto resultDto = null;
        ActivityGroupEo activityGroupEo = activityGroupDas.selectByPrimaryKey(id);
        if (activityGroupEo != null) {
            resultDto = BeanCopyUtil.copyProperties(ActivityGroupRespDto.class, activityGroupEo);
        }
        return resultDto;
    }

    @Override
    public ActivityGroupRespDto getByOrderNo(String orderNo) {
        ActivityGroupDetailEo activityGroupDetailEo = ActivityGroupDetailEo.newInstance();
        activityGroupDetailEo.setOrderNo(orderNo);
        List<ActivityGroupDetailEo> select = activityGroupDetailDas.select(activityGroupDetailEo);
        if (CollectionUtils.isNotEmpty(select)) {
            // Uses the first matching detail's group id, parsed from its string form; returns null
            // if no detail or no group is found.
            ActivityGroupEo activityGroupEo =  activityGroupDas.selectByPrimaryKey(Long.valueOf(select.get(0).getGroupId()));
            if (activityGroupEo != null) {
                return BeanCopyUtil.copyProperties(ActivityGroupRespDto.class, activityGroupEo);
            }
        }
        return null;
    }
}
