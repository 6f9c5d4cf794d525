/*
 * Generates rebate orders for policy customers whose settlement falls in a recent window. execute
 * reads optional shard numbers from the task content and builds a query that spans from
 * fewDayBefore days back to the day before now. It then asks IPreSettlementService for policy
 * customers that still have no rebate order and calls genUserRebateOrder for each of them. The
 * prototype scope gives each lookup a fresh instance, and fewDayBefore comes from configuration.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.scheduler.event;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PreSettlementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicyService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicySettleRuleService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPreSettlementService;
import com.brasanor.yundt.cube.center.rebate.biz.service.ISettleItemService;
import com.brasanor.yundt.cube.center.rebate.biz.util.DateUtil;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 返利 SchedulerEvent
 */
@Component("rebateSettleScheduler")
@Scope("prototype")
public class RebateSettleSchedulerEvent extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(RebateSettleSchedulerEvent.class);

    @Resource
    private IPolicyService policyService;
    @Resource
    private IPolicySettleRuleService policySettleRuleService;
    @Resource
    private IPreSettlementService preSettlementService;
    @Resource
    private ISettleItemService settleItemService;
    @Resource
    private IOrderService orderService;

    /**
     * Sets how many days back the settlement window starts. It defaults to 3 when the property is
     * absent.
     */
    @Value("${icomb.common.rebate.settle.period.beforeDay:3}")
    private Integer fewDayBefore;

    @Override
    public void before(TaskMsg event) {
        logger.info("");
    }

    @Override
    public boolean execute(TaskMsg event) {

        logger.info("生成返利政策的：TaskMsg={}", JSON.toJSONString(event));
        Date curDate = new Date();
        logger.info("开始生成返利政策的返利单 curDate={}", curDate);

        PreSettlementQueryReqDto query = new PreSettlementQueryReqDto();
        try {
            // Content is read as "shardNo/shardTotal", so "1/4" sets shard 1 of 4. Content with no
            // slash leaves both unset, and the query is then not sharded. A non-numeric part
            // throws NumberFormatException, which the outer catch turns into false.
            String[] shardParams = event.getContent().split("/");
            if (null != shardParams && shardParams.length > 1) {
                query.setShardNo(Integer.valueOf(shardParams[0]));
                query.setShardTotal(Integer.valueOf(shardParams[1]));
            }
            // 生成几天前的返利
            Date settleDateStart = DateUtil.setDateStart(DateUtil.getDateBefore(curDate, fewDayBefore));
            Date settleDateEnd = DateUtil.setDateEnd(DateUtil.getDateBefore(curDate, 1));
            query.setSettleDateStart(settleDateStart);
            query.setSettleDateEnd(settleDateEnd);

            logger.info("查询生成返利单的政策客户参数是:settleDateStart={},settleDateEnd={}", settleDateStart, settleDateEnd);

            // 获取未生成返利的返利政策客户，生成返利
            // 未生成返利单的，判断是否生成
            List<PreSettlementEo> policyUserList = preSettlementService.selectUnSettlePolicyUser(query);
            // Each customer gets its own try, so one failing genUserRebateOrder is logged with its
            // userId and the loop goes on to the rest. Only failures outside this loop make
            // execute return false.
            for (PreSettlementEo policyUser : policyUserList) {
                try {
                    preSettlementService.genUserRebateOrder(policyUser);
                } catch (Exception e) {
                    logger.error("genUserRebateOrder error: userId = {}, {}", policyUser.getUserId(), e.getMessage());
                }
            }

            Integer policyUserSize = policyUserList == null ? 0 : policyUserList.size();
            logger.info("任务处理有返利单的客户={}", policyUserSize);
            return true;
        } catch (Exception e) {
            logger.error("返利单计算错误：{}", e);
            return false;
        }
    }

    @Override
    public void after(TaskMsg event) {
        logger.info("生成返利政策的返利单结束");
    }

}
