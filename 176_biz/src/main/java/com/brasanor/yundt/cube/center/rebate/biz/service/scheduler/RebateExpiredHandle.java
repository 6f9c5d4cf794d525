/*
 * Expires a rebate order by taking its remaining balance out of the rebate account it belongs to.
 * execute skips orders that are already expired or hold a zero balance. It then takes a lock keyed
 * by the rebate account number and runs process inside it. process reads the account balance and
 * passes the negated order balance to a version-carrying update. It then writes a FAILURE detail
 * record with the negative change amount and marks the order EXPIRED.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.scheduler;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateOrderStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateTypeEnum;
import com.brasanor.yundt.cube.center.rebate.dao.das.BalanceDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.RebateDetailDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.BalanceEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateDetailEo;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 返利单过期处理
 * </p>
 */
@Component
public class RebateExpiredHandle {

    private static Logger logger = LoggerFactory.getLogger(RebateExpiredHandle.class);

    @Resource
    private OrderDas orderDas;
    @Resource
    private BalanceDas balanceDas;
    @Resource
    private RebateDetailDas rebateDetailDas;
    @Resource
    private ILockService lockService;


    public void execute(OrderEo orderEo) {
        // An order already in EXPIRED status is skipped, so repeated delivery of the same order
        // leaves the account unchanged.
        if (Objects.equals(orderEo.getStatus(), RebateOrderStatusEnum.EXPIRED.getCode())) {
            logger.info("[返利单过期],幂等处理已经失效过了,返利单号：{}", orderEo.getRebateNo());
            return;
        }

        // compareTo is used rather than equals, so zero at any scale, such as 0.00, counts as zero
        // and no lock is taken.
        if (orderEo.getBalance().compareTo(BigDecimal.ZERO) == 0) {
            return;
        }

        // The lock key is per account, not per order, so two orders on the same account wait for
        // each other. Both timing values are passed in milliseconds.
        Mutex lock = lockService.lock(this.getClass().getSimpleName(), "rebate_balance_account_lock:" + orderEo.getRebateAccountNo(), 2000, 1000, TimeUnit.MILLISECONDS);
        try {
            process(orderEo);
            lockService.unlock(lock);
        } catch (Exception e) {
            logger.info("返利单：{}，处理失败，失败原因:{}", orderEo.getRebateNo(), e.getMessage());
            // The exception is rethrown after logging, so the caller sees the failure.
            throw e;
        } finally {
            lockService.unlock(lock);
        }
    }

    private void process(OrderEo orderEo) {
        logger.info("delay_message_orderEo: {}", JSON.toJSONString(orderEo));

        BalanceEo queryBalanceEo = new BalanceEo();
        queryBalanceEo.setRebateAccountNo(orderEo.getRebateAccountNo());
        BalanceEo balanceEo = balanceDas.selectOne(queryBalanceEo);
        if (balanceEo == null) {
            return;
        }
        // The id and the version just read are passed along with the negated order balance. An
        // update count of zero raises the BizException below before any detail record is written.
        int updateCount = balanceDas.releaseBalanceByCAS(balanceEo.getId(), balanceEo.getVersion(), orderEo.getBalance().negate());

        if (updateCount == 0) {
            throw new BizException("操作频繁，请稍后再试");
        }

        RebateDetailEo rebateDetailEo = new RebateDetailEo();
        // The snapshot is computed from the balance read before the update. For example, an
        // account balance of 100 and an order balance of 30 give a snapshot of 70 and a change
        // amount of -30.
        rebateDetailEo.setBalanceSnapshot(balanceEo.getBalance().add(orderEo.getBalance().negate()));
        rebateDetailEo.setBusinessNo(orderEo.getRebateNo());
        rebateDetailEo.setRebateAccountNo(orderEo.getRebateAccountNo());
        rebateDetailEo.setUserId(orderEo.getUserId());
        rebateDetailEo.setUserType(orderEo.getUserType());
        rebateDetailEo.setUserName(orderEo.getUserName());
        rebateDetailEo.setChangeAmount(orderEo.getBalance().negate());
        rebateDetailEo.setType(RebateTypeEnum.FAILURE.getType() + "");
        rebateDetailEo.setExpiredTime(null);

        rebateDetailDas.insert(rebateDetailEo); // 插入入账信息

        // 返利单设置为失效
        OrderEo updateEo = new OrderEo();
        // Only id and status are set on a fresh object, so the update carries just the new EXPIRED
        // status.
        updateEo.setId(orderEo.getId());
        updateEo.setStatus(RebateOrderStatusEnum.EXPIRED.getCode());
        orderDas.updateSelective(updateEo);
    }
}
