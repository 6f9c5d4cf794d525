/*
 * Manages advance credit on a customer's exchange balance account for one activity: creating
 * advance orders, granting and returning them, deleting pending ones, and querying them. Creation
 * validates the request and stores the order as waiting-for-grant. It then either grants the order
 * at once through issue or registers a scheduler task carrying the advance number for the grant
 * time. issue adds the amount to the account's advance surplus and total, and back subtracts it
 * from the available balance. Both use a compare-and-set update and write turnover and statement
 * rows only when that update hits a row. delete finds scheduler tasks by the same name createTask
 * builds, so the two name formats must stay equal.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.promotion.api.constants.ExchangeAdvanceStatusEnum;
import com.brasanor.yundt.cube.center.promotion.api.constants.YesOrNoEnum;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeBalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeBalanceAdvanceReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.response.ExchangeBalanceAdvanceRespDto;
import com.brasanor.yundt.cube.center.promotion.biz.service.IExchangeBalanceAdvanceService;
import com.brasanor.yundt.cube.center.promotion.biz.utils.AssertUtils;
import com.brasanor.yundt.cube.center.promotion.biz.utils.NoGreateUtil;
import com.brasanor.yundt.cube.center.promotion.dao.das.ExchangeBalanceAdvanceDas;
import com.brasanor.yundt.cube.center.promotion.dao.eo.ExchangeBalanceAdvanceEo;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.ExchangeStatementChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceAccountDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceStatementDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceTurnoverDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceAccountEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceStatementEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceTurnoverEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExchangeBalanceAdvanceServiceImpl implements IExchangeBalanceAdvanceService {

    private static final Logger log = LoggerFactory.getLogger(ExchangeBalanceAdvanceServiceImpl.class);
    @Resource
    private ExchangeBalanceAdvanceDas exchangeBalanceAdvanceDas;
    @Resource
    private ExchangeBalanceAccountDas exchangeBalanceAccountDas;
    @Resource
    private ExchangeBalanceStatementDas exchangeBalanceStatementDas;
    @Resource
    private ExchangeBalanceTurnoverDas exchangeBalanceTurnoverDas;
    @Resource
    private NoGreateUtil noGreateUtil;
    @Resource
    private ITaskApi taskApi;
    @Resource
    private ITaskQueryApi taskQueryApi;
    @Resource
    private ICustomerQueryApi customerExtQueryApi;
    @Resource
    private IContext context;
    /**
     * Application code sent with every scheduler task that createTask registers, read from the
     * scheduler.client.app_code property.
     */
    @Value("${scheduler.client.app_code}")
    private String appCode;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addExchangeBalanceAdvance(ExchangeBalanceAdvanceReqDto addReqDto) {

        log.info("新增预支额度入参={}", JSON.toJSON(addReqDto));
        // One timestamp serves as both the advance time and the base of the default grant time, so
        // the two always agree.
        Date now = new Date();
        verifyParam(addReqDto);
        addReqDto.setAdvanceTime(now);
        // With no grant time given, the default is one second before now. The before(new Date())
        // check below then always holds, and the order is granted in this call. Example: now
        // 10:00:00 gives 09:59:59, which is before the later check time, so issue runs.
        addReqDto.setAdvanceGrantTime(addReqDto.getAdvanceGrantTime() != null ? addReqDto.getAdvanceGrantTime() : DateUtils.addSeconds(now, -1));
        // Organization defaults to the customer's merchant id. A missing customer fails the
        // assertion and aborts the whole add before anything is inserted.
        if (Objects.isNull(addReqDto.getOrganizationId())) {

            CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerExtQueryApi.queryById(addReqDto.getCustomerId()));
            AssertUtils.notNull(customerRespDto, "当前客户信息不存在");
            addReqDto.setOrganizationId(customerRespDto.getMerchantId());
        }
        // 获取当前活动、当前用户的换购额度账户
        LambdaQueryWrapper<ExchangeBalanceAccountEo> accountWarpper = new LambdaQueryWrapper<>();
        accountWarpper.eq(ExchangeBalanceAccountEo::getActivityId, addReqDto.getActivityId());
        accountWarpper.eq(ExchangeBalanceAccountEo::getCustomerId, addReqDto.getCustomerId());
        // Null means the customer has no account for this activity yet. exchangeAccountId then
        // stays unset, and issue later looks the account up again or creates it.
        ExchangeBalanceAccountEo exchangeBalanceAccountEo = exchangeBalanceAccountDas.getMapper().selectOne(accountWarpper);

        //组装新预支额度
        ExchangeBalanceAdvanceEo advanceEo = new ExchangeBalanceAdvanceEo();
        DtoHelper.dto2Eo(addReqDto, advanceEo);
        advanceEo.setStatus(ExchangeAdvanceStatusEnum.WAIT_GRANT.getStatus());
        if (Objects.nonNull(exchangeBalanceAccountEo)) {
            advanceEo.setExchangeAccountId(exchangeBalanceAccountEo.getId());
            // A negative amount reduces the advance credit, so the current surplus must cover its
            // absolute value. Example: surplus 20, amount -30 gives 20 >= 30 false and the add is
            // rejected. With no account, this check is skipped, and issue rejects any negative
            // first grant.
            if (addReqDto.getAdvanceAmount().compareTo(BigDecimal.ZERO) < 0) {

                // 预支额度剩余可用小于调账金额 不能扣减
                AssertUtils.isTrue(exchangeBalanceAccountEo.getAdvanceSurplusBalance().compareTo(addReqDto.getAdvanceAmount().abs()) >= 0, "预支额度剩余可用不足扣减" + addReqDto.getAdvanceAmount());
            }
        }
        // Advance number is generated from the fixed prefix shown. issue, createTask and delete
        // all locate the order or its task by this number.
        advanceEo.setAdvanceNo(noGreateUtil.generateNo("HGYZ", 5));
        // The order must be stored before issue runs, because issue reads it back by advance
        // number and requires the waiting-for-grant status set above.
        exchangeBalanceAdvanceDas.insert(advanceEo);
        if (advanceEo.getAdvanceGrantTime().before(new Date())) {
            // Called on this, so issue runs inside this method's transaction. An exception thrown
            // from issue also rolls back the inserted order.
            this.issue(advanceEo.getAdvanceNo());
        } else {
            // Future grant times are handed to the scheduler, with the advance number as task
            // params. The same number is part of the task name delete searches for.
            createTask("advanceIssueTask", "换购预支发放定时任务", advanceEo.getAdvanceNo(), advanceEo.getAdvanceGrantTime());
        }


        return advanceEo.getId();
    }

    /**
     * Registers a single-shard scheduler task that fires at taskTime, then enables it. Both remote
     * calls go through extractData, so a failed response surfaces here and, inside
     * addExchangeBalanceAdvance, rolls back the order insert.
     */
    private void createTask(String bizCode, String bizName, String advanceNo, Date taskTime) {
        TaskAndBizCreateReqDto taskAndBizCreateReqDto = new TaskAndBizCreateReqDto();
        taskAndBizCreateReqDto.setAppCode(appCode);
        taskAndBizCreateReqDto.setBizCode(bizCode);
        taskAndBizCreateReqDto.setBizName(bizName);
        taskAndBizCreateReqDto.setParams(advanceNo);
        // The one-off fire time is expressed as a cron expression built by DateUtil from the given
        // date.
        taskAndBizCreateReqDto.setScheduleExpression(DateUtil.date2Cron(taskTime));
        taskAndBizCreateReqDto.setShardType("SINGLE");
        taskAndBizCreateReqDto.setTaskDesc("");
        // This name, prefix plus advance number, is the only key delete uses to find the task.
        // Changing its format here without changing delete leaves tasks behind.
        taskAndBizCreateReqDto.setTaskName("换购预支发放定时任务" + advanceNo);
        taskAndBizCreateReqDto.setInstanceId(-1L);
        taskAndBizCreateReqDto.setTenantId(-1L);
        // A new task is created disabled or enabled depending on the scheduler. Enabling it
        // explicitly by the returned id makes sure it will fire.
        Long taskId = RestResponseHelper.extractData(taskApi.addWithBiz(taskAndBizCreateReqDto));
        RestResponseHelper.extractData(taskApi.enableById(taskId, "{}"));
    }


    /**
     * Logically deletes a waiting-for-grant order and then removes its grant task. This method has
     * no transaction annotation, and the task calls' responses are not checked. A failed task
     * removal therefore leaves the order deleted.
     */
    @Override
    public void delete(Long id) {

        // 验证当前单是否存在 状态是否是待发放
        ExchangeBalanceAdvanceEo advanceEo = exchangeBalanceAdvanceDas.selectByPrimaryKey(id);
        AssertUtils.notNull(advanceEo, "预支单不存在");
        // Orders already granted, failed or returned have moved account balances, so only
        // waiting-for-grant orders may be deleted.
        AssertUtils.isTrue(ExchangeAdvanceStatusEnum.WAIT_GRANT.getStatus().equals(advanceEo.getStatus()), "待发放预支单才允许删除");
        exchangeBalanceAdvanceDas.logicDeleteById(id);

        // 删除发放定时任务
        TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
        taskQueryReqDto.setTaskName("换购预支发放定时任务" + advanceEo.getAdvanceNo());
        // The lookup is by task name and reads only the first page of up to ten tasks.
        PageInfo<TaskQueryRespDto> issueTaskPage = RestResponseHelper.extractData(taskQueryApi.queryByPage(JSON.toJSONString(taskQueryReqDto), 1, 10));
        if (issueTaskPage != null && CollectionUtil.isNotEmpty(issueTaskPage.getList())) {
            for (TaskQueryRespDto task : issueTaskPage.getList()) {
                // Enabled tasks are disabled before removal, while tasks in other states are
                // removed directly.
                if (Objects.equals(task.getStatus(), TaskStatusEnum.ENABLE.getCode())) {
                    taskApi.disableById(task.getId(), "{}");
                }
                taskApi.removeById(task.getId(), "{}");
            }
        }


    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void issue(String advanceNo) {

        log.info("开始预支额度发放：{}", advanceNo);
        Date now = new Date();
        ExchangeBalanceAdvanceEo exchangeBalanceAdvanceEo = new ExchangeBalanceAdvanceEo();
        exchangeBalanceAdvanceEo.setAdvanceNo(advanceNo);
        // Looks the order up by example, with only the advance number set.
        ExchangeBalanceAdvanceEo advanceEo = exchangeBalanceAdvanceDas.selectOne(exchangeBalanceAdvanceEo);

        AssertUtils.notNull(advanceEo, "额度预支单不存在，发放失败");
        AssertUtils.isTrue(ExchangeAdvanceStatusEnum.WAIT_GRANT.getStatus().equals(advanceEo.getStatus()), "待发放预支单才允许发放");
        // Grant time must be strictly earlier than now, which the one-second default in
        // addExchangeBalanceAdvance guarantees for immediate grants.
        AssertUtils.isTrue(advanceEo.getAdvanceGrantTime().before(now), "未到发放时间");
        // 获取当前预支的账户
        ExchangeBalanceAccountEo accountEo = null;
        // The account id is null when no account existed at add time. If an account was created
        // since then, it is looked up by activity and customer.
        if (Objects.nonNull(advanceEo.getExchangeAccountId())) {
            LambdaQueryWrapper<ExchangeBalanceAccountEo> accountWarpper = new LambdaQueryWrapper<>();
            accountWarpper.eq(BaseEo::getId, advanceEo.getExchangeAccountId());
            accountEo = exchangeBalanceAccountDas.getMapper().selectOne(accountWarpper);
        } else {
            LambdaQueryWrapper<ExchangeBalanceAccountEo> accountWarpper = new LambdaQueryWrapper<>();
            accountWarpper.eq(ExchangeBalanceAccountEo::getActivityId, advanceEo.getActivityId());
            accountWarpper.eq(ExchangeBalanceAccountEo::getCustomerId, advanceEo.getCustomerId());
            accountEo = exchangeBalanceAccountDas.getMapper().selectOne(accountWarpper);
        }
        int row = 0;
        BigDecimal availableBalance;
        BigDecimal oldBalance;
        BigDecimal oldUsedBalance;
        // No account yet, so this grant creates it and holds its first balances.
        if (Objects.isNull(accountEo)) {

            // 账户未空的情况只能是第一次新增预支账户 只能 增加额度
            if (advanceEo.getAdvanceAmount().compareTo(BigDecimal.ZERO) < 0) {
                // A new account has no surplus to reduce, so a negative first amount is refused
                // and the transaction rolls back.
                throw new BizException("首次新增预支额度的数值不允许为负数");
            }

            // 未获取到当前预支单对应的账户
            accountEo = new ExchangeBalanceAccountEo();
            accountEo.setActivityId(advanceEo.getActivityId());
            // The first grant sets both surplus and total to the amount, while available and used
            // balances start at zero.
            accountEo.setAdvanceSurplusBalance(advanceEo.getAdvanceAmount());
            accountEo.setAdvanceTotalBalance(advanceEo.getAdvanceAmount());
            accountEo.setCustomerCode(advanceEo.getCustomerCode());
            accountEo.setCustomerId(advanceEo.getCustomerId());
            accountEo.setCustomerName(advanceEo.getCustomerName());
            accountEo.setOrganizationId(advanceEo.getOrganizationId());
            accountEo.setAvailableBalance(BigDecimal.ZERO);
            accountEo.setUsedBalance(BigDecimal.ZERO);
            // For a new account, row is the insert count. A zero count marks the order GRANT_FAIL
            // below.
            row = exchangeBalanceAccountDas.insert(accountEo);

            // The ledger rows for a first grant show the surplus moving from 0 to the amount, with
            // no prior used credit.
            availableBalance = accountEo.getAdvanceSurplusBalance();
            oldBalance = BigDecimal.ZERO;
            oldUsedBalance = BigDecimal.ZERO;
        } else {
            // 当前预支额度调整的数值为负数
            if (advanceEo.getAdvanceAmount().compareTo(BigDecimal.ZERO) < 0) {

                // 发放是否够减少 预支额度剩余可用小于调账金额 不能扣减
                AssertUtils.isTrue(accountEo.getAdvanceSurplusBalance().compareTo(advanceEo.getAdvanceAmount().abs()) >= 0, "预支额度剩余可用不足扣减" + advanceEo.getAdvanceAmount());
            }

            ExchangeBalanceAccountEo updateEo = new ExchangeBalanceAccountEo();
            UpdateWrapper<ExchangeBalanceAccountEo> updateWrapper = new UpdateWrapper<>();
            // Compare-and-set: the update matches only if the surplus still equals the value read
            // above. A concurrent change makes it hit zero rows instead of overwriting.
            updateWrapper.eq("id", accountEo.getId()).eq("advance_surplus_balance", accountEo.getAdvanceSurplusBalance());
            // Example: surplus 100, total 200, amount -30 gives a new surplus of 70 and a new
            // total of 170. A positive 50 would give 150 and 250.
            updateEo.setAdvanceSurplusBalance(accountEo.getAdvanceSurplusBalance().add(advanceEo.getAdvanceAmount()));
            updateEo.setAdvanceTotalBalance(accountEo.getAdvanceTotalBalance().add(advanceEo.getAdvanceAmount()));

            availableBalance = updateEo.getAdvanceSurplusBalance();
            oldBalance = accountEo.getAdvanceSurplusBalance();
            // 更新账户余额信息
            row = exchangeBalanceAccountDas.getMapper().update(updateEo, updateWrapper);
            // Used advance credit is derived as total minus surplus from the values read before
            // the update. Example: total 200 and surplus 100 give 100.
            oldUsedBalance = accountEo.getAdvanceTotalBalance().subtract(accountEo.getAdvanceSurplusBalance());
        }
        ExchangeBalanceAdvanceEo advanceUpdateEo = new ExchangeBalanceAdvanceEo();
        advanceUpdateEo.setId(advanceEo.getId());
        //如果当前预支单时第一次生成余额账户 要维护预支单对应的账户id
        if (Objects.isNull(advanceEo.getExchangeAccountId())) {
            advanceUpdateEo.setExchangeAccountId(accountEo.getId());
        }
        //修改单据状态
        // 有归还时间戳 更新为待归还
        advanceUpdateEo.setStatus(advanceEo.getAdvanceSendBackTime() != null ? ExchangeAdvanceStatusEnum.WAIT_RETURN.getStatus() : ExchangeAdvanceStatusEnum.NO_NEED_RETURN.getStatus());
        // Zero rows means the account insert or the compare-and-set update did not apply. The
        // order is marked GRANT_FAIL, and no turnover or statement row is written.
        if (row == 0) {
            advanceUpdateEo.setStatus(ExchangeAdvanceStatusEnum.GRANT_FAIL.getStatus());
        } else {
            //操作流水表
            ExchangeBalanceTurnoverEo exchangeBalanceTurnoverEo = new ExchangeBalanceTurnoverEo();
            // Turnover row records old, change and new advance surplus for this order, with the
            // advance number as the order number.
            exchangeBalanceTurnoverEo.setBalanceAccountId(accountEo.getId());
            exchangeBalanceTurnoverEo.setActivityId(accountEo.getActivityId());
            exchangeBalanceTurnoverEo.setCustomerId(accountEo.getCustomerId());
            exchangeBalanceTurnoverEo.setCustomerCode(accountEo.getCustomerCode());
            exchangeBalanceTurnoverEo.setCustomerName(accountEo.getCustomerName());
            exchangeBalanceTurnoverEo.setOrderNo(advanceEo.getAdvanceNo());
            exchangeBalanceTurnoverEo.setChangeType(TurnoverChangeTypeEnum.ADVANCE_GRANT.getType());
            exchangeBalanceTurnoverEo.setStatus(0);
            exchangeBalanceTurnoverEo.setOrganizationId(accountEo.getOrganizationId());
            exchangeBalanceTurnoverEo.setOldBalance(oldBalance);
            exchangeBalanceTurnoverEo.setChangeBalance(advanceEo.getAdvanceAmount());
            exchangeBalanceTurnoverEo.setNewBalance(availableBalance);
            exchangeBalanceTurnoverEo.setOldUsedBalance(oldUsedBalance);
            exchangeBalanceTurnoverEo.setChangeUsedBalance(oldUsedBalance);
            exchangeBalanceTurnoverEo.setNewUsedBalance(oldUsedBalance);
            exchangeBalanceTurnoverEo.setBalanceType(ExchangeBalanceTypeEnum.ADVANCE.getKey());
            exchangeBalanceTurnoverDas.insert(exchangeBalanceTurnoverEo);
            // 记录流水
            ExchangeBalanceStatementEo statementEo = new ExchangeBalanceStatementEo();
            // Statement row repeats the same before, change and after amounts under the statement
            // change type.
            statementEo.setBalanceAccountId(accountEo.getId());
            statementEo.setActivityId(accountEo.getActivityId());
            statementEo.setCustomerId(accountEo.getCustomerId());
            statementEo.setCustomerCode(accountEo.getCustomerCode());
            statementEo.setCustomerName(accountEo.getCustomerName());
            statementEo.setOrderNo(advanceEo.getAdvanceNo());
            statementEo.setOrganizationId(accountEo.getOrganizationId());
            statementEo.setChangeType(ExchangeStatementChangeTypeEnum.ADVANCE_GRANT.getType());
            statementEo.setOldBalance(oldBalance);
            statementEo.setChangeBalance(advanceEo.getAdvanceAmount());
            statementEo.setNewBalance(availableBalance);
            statementEo.setBalanceType(ExchangeBalanceTypeEnum.ADVANCE.getKey());
            exchangeBalanceStatementDas.insert(statementEo);
        }
        // The order update runs on both paths, so a lost compare-and-set still leaves a GRANT_FAIL
        // status rather than WAIT_GRANT.
        exchangeBalanceAdvanceDas.updateSelective(advanceUpdateEo);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void back(String advanceNo) {

        log.info("开始预支额度归还：{}", advanceNo);
        Date now = new Date();
        ExchangeBalanceAdvanceEo exchangeBalanceAdvanceEo = new ExchangeBalanceAdvanceEo();
        exchangeBalanceAdvanceEo.setAdvanceNo(advanceNo);
        ExchangeBalanceAdvanceEo advanceEo = exchangeBalanceAdvanceDas.selectOne(exchangeBalanceAdvanceEo);

        AssertUtils.notNull(advanceEo, "额度预支单不存在，归还失败");
        // issue sets WAIT_RETURN only for orders that have a send-back time, so the time check
        // below reads a value set at grant.
        AssertUtils.isTrue(ExchangeAdvanceStatusEnum.WAIT_RETURN.getStatus().equals(advanceEo.getStatus()), "待归还预支单才允许归还");
        // Send-back time must be strictly earlier than now.
        AssertUtils.isTrue(advanceEo.getAdvanceSendBackTime().before(now), "未到归还时间");

        // 获取当前预支的账户
        LambdaQueryWrapper<ExchangeBalanceAccountEo> accountWarpper = new LambdaQueryWrapper<>();
        // The account is found only through the id stored on the order, never by activity and
        // customer as issue does.
        accountWarpper.eq(BaseEo::getId, advanceEo.getExchangeAccountId());
        ExchangeBalanceAccountEo accountEo = exchangeBalanceAccountDas.getMapper().selectOne(accountWarpper);
        AssertUtils.notNull(accountEo, "当前客户换购额度账户不存在,额度归还失败");

        // 计算归还后余额账户中的可用余额
        ExchangeBalanceAccountEo updateEo = new ExchangeBalanceAccountEo();
        UpdateWrapper<ExchangeBalanceAccountEo> updateWrapper = new UpdateWrapper<>();
        // Compare-and-set on available_balance. If another change altered it after the read, the
        // update hits zero rows.
        updateWrapper.eq("id", accountEo.getId()).eq("available_balance", accountEo.getAvailableBalance());

        // Example: available 50 and amount 30 give 20. A negative amount of -30 would give 80.
        updateEo.setAvailableBalance(accountEo.getAvailableBalance().subtract(advanceEo.getAdvanceAmount()));

        // 归还后账户余额修改是否成功
        int row = exchangeBalanceAccountDas.getMapper().update(updateEo, updateWrapper);

        ExchangeBalanceAdvanceEo advanceUpdateEo = new ExchangeBalanceAdvanceEo();
        advanceUpdateEo.setId(advanceEo.getId());
        /*
        // 操作成功为账户 修改成功状态  操作失败为账户 操作失败状态
         */
        advanceUpdateEo.setStatus(ExchangeAdvanceStatusEnum.ALREADY_RETURN.getStatus());
        // A lost compare-and-set marks the order BACK_FAIL and skips both ledger inserts.
        if (row == 0) {
            advanceUpdateEo.setStatus(ExchangeAdvanceStatusEnum.BACK_FAIL.getStatus());
        } else {
            //操作流水表
            ExchangeBalanceTurnoverEo exchangeBalanceTurnoverEo = new ExchangeBalanceTurnoverEo();
            exchangeBalanceTurnoverEo.setBalanceAccountId(accountEo.getId());
            exchangeBalanceTurnoverEo.setActivityId(accountEo.getActivityId());
            exchangeBalanceTurnoverEo.setCustomerId(accountEo.getCustomerId());
            exchangeBalanceTurnoverEo.setCustomerCode(accountEo.getCustomerCode());
            exchangeBalanceTurnoverEo.setCustomerName(accountEo.getCustomerName());
            exchangeBalanceTurnoverEo.setOrderNo(advanceEo.getAdvanceNo());
            exchangeBalanceTurnoverEo.setChangeType(TurnoverChangeTypeEnum.ADVANCE_BACK.getType());
            exchangeBalanceTurnoverEo.setStatus(0);
            exchangeBalanceTurnoverEo.setOrganizationId(accountEo.getOrganizationId());
            // Old and new values come from the balance read before the update and the value
            // computed for it. The used balance is copied unchanged into all three used-balance
            // fields.
            exchangeBalanceTurnoverEo.setOldBalance(accountEo.getAvailableBalance());
            exchangeBalanceTurnoverEo.setChangeBalance(advanceEo.getAdvanceAmount());
            exchangeBalanceTurnoverEo.setNewBalance(updateEo.getAvailableBalance());
            exchangeBalanceTurnoverEo.setOldUsedBalance(accountEo.getUsedBalance());
            exchangeBalanceTurnoverEo.setChangeUsedBalance(accountEo.getUsedBalance());
            exchangeBalanceTurnoverEo.setNewUsedBalance(accountEo.getUsedBalance());
            exchangeBalanceTurnoverDas.insert(exchangeBalanceTurnoverEo);
            // 记录流水
            ExchangeBalanceStatementEo statementEo = new ExchangeBalanceStatementEo();
            statementEo.setBalanceAccountId(accountEo.getId());
            statementEo.setActivityId(accountEo.getActivityId());
            statementEo.setCustomerId(accountEo.getCustomerId());
            statementEo.setCustomerCode(accountEo.getCustomerCode());
            statementEo.setCustomerName(accountEo.getCustomerName());
            statementEo.setOrderNo(advanceEo.getAdvanceNo());
            statementEo.setOrganizationId(accountEo.getOrganizationId());
            statementEo.setChangeType(ExchangeStatementChangeTypeEnum.ADVANCE_BACK.getType());
            statementEo.setOldBalance(accountEo.getAvailableBalance());
            statementEo.setChangeBalance(advanceEo.getAdvanceAmount());
            statementEo.setNewBalance(updateEo.getAvailableBalance());
            exchangeBalanceStatementDas.insert(statementEo);
        }
        // The status update runs on both paths, so the order leaves WAIT_RETURN either way.
        exchangeBalanceAdvanceDas.updateSelective(advanceUpdateEo);
    }

    /**
     * Checks the add request before any lookup or write. Each failed assertion aborts
     * addExchangeBalanceAdvance.
     */
    private void verifyParam(ExchangeBalanceAdvanceReqDto addReqDto) {

        Date now = new Date();
        AssertUtils.notNull(addReqDto.getActivityId(), "活动id不能为空");
        AssertUtils.notNull(addReqDto.getCustomerId(), "客户id不能为空");
        AssertUtils.notNull(addReqDto.getAdvanceAmount(), "预支额度不能为空");
        // Trailing zeros are stripped before the scale test, so 1.50 has scale 1 and passes, 1.234
        // has scale 3 and fails, and 100 has scale -2 and passes.
        AssertUtils.isTrue(addReqDto.getAdvanceAmount().stripTrailingZeros().scale() <= 2, "预支额度不能超过两位小数");
        AssertUtils.notNull(addReqDto.getAdvanceMode(), "额度发放时间类型不能为空");
        // Only the YES advance mode may omit the grant time. Any other mode needs one, which
        // addExchangeBalanceAdvance then keeps instead of the default.
        AssertUtils.isTrue(YesOrNoEnum.YES.getCode().equals(addReqDto.getAdvanceMode()) || (addReqDto.getAdvanceGrantTime()!=null),"定时发放额度，额度发放时间不能为空");
    }

    @Override
    public void modifyExchangeBalanceAdvance(ExchangeBalanceAdvanceReqDto modifyReqDto) {
        log.info("修改预支额度入参={}", JSON.toJSON(modifyReqDto));
        ExchangeBalanceAdvanceEo exchangeBalanceAdvanceEo = new ExchangeBalanceAdvanceEo();
        DtoHelper.dto2Eo(modifyReqDto, exchangeBalanceAdvanceEo);
        exchangeBalanceAdvanceDas.updateSelective(exchangeBalanceAdvanceEo);
    }

    @Override
    public ExchangeBalanceAdvanceRespDto queryById(Long id) {
        // Filters the advance table by id and maps the single match to the response DTO.
        ExchangeBalanceAdvanceEo exchangeBalanceAdvanceEo = exchangeBalanceAdvanceDas.filter()
                .eq("id", id)
                .one();
        ExchangeBalanceAdvanceRespDto exchangeBalanceAdvanceRespDto = new ExchangeBalanceAdvanceRespDto();
        DtoHelper.eo2Dto(exchangeBalanceAdvanceEo, exchangeBalanceAdvanceRespDto);
        return exchangeBalanceAdvanceRespDto;
    }

    @Override
    public PageInfo<ExchangeBalanceAdvanceRespDto> queryByPage(ExchangeBalanceAdvanceQueryReqDto queryReqDto) {
        ExchangeBalanceAdvanceEo exchangeBalanceAdvanceEo = new ExchangeBalanceAdvanceEo();
        // Name, code and advance number are left out of the entity copy so they are matched by the
        // like conditions below rather than as exact entity conditions.
        DtoHelper.dto2Eo(queryReqDto, exchangeBalanceAdvanceEo, "customerName", "customerCode", "advanceNo");
        // Other copied fields act as exact conditions through setEntity. Each range or like
        // condition is added only when its value is present, and results are ordered newest first
        // by creation time.
        PageInfo<ExchangeBalanceAdvanceEo> eoPageInfo = exchangeBalanceAdvanceDas.filter()
                .setEntity(exchangeBalanceAdvanceEo)
                .ge(queryReqDto.getAdvanceGrantTimeStart() != null, "advance_grant_time", queryReqDto.getAdvanceGrantTimeStart())
                .le(queryReqDto.getAdvanceGrantTimeEnd() != null, "advance_grant_time", queryReqDto.getAdvanceGrantTimeEnd())
                .ge(queryReqDto.getAdvanceSendBackTimeStart() != null, "advance_send_back_time", queryReqDto.getAdvanceSendBackTimeStart())
                .le(queryReqDto.getAdvanceSendBackTimeEnd() != null, "advance_send_back_time", queryReqDto.getAdvanceSendBackTimeEnd())
                .ge(queryReqDto.getAdvanceTimeStart() != null, "advance_time", queryReqDto.getAdvanceTimeStart())
                .le(queryReqDto.getAdvanceTimeEnd() != null, "advance_time", queryReqDto.getAdvanceTimeEnd())
                .like(StringUtils.isNotBlank(queryReqDto.getCustomerName()), "customer_name", queryReqDto.getCustomerName())
                .like(StringUtils.isNotBlank(queryReqDto.getCustomerCode()), "customer_code", queryReqDto.getCustomerCode())
                .like(StringUtils.isNotBlank(queryReqDto.getAdvanceNo()), "advance_no", queryReqDto.getAdvanceNo())
                .orderByDesc("create_time")
                .page(queryReqDto.getPageNum(), queryReqDto.getPageSize());
        PageInfo<ExchangeBalanceAdvanceRespDto> dtoPageInfo = new PageInfo<>();
        // Pagination metadata is copied from the entity page, except the list and the navigation
        // page numbers. The list is then replaced with the converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ExchangeBalanceAdvanceRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ExchangeBalanceAdvanceRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<ExchangeBalanceAdvanceRespDto> queryList(ExchangeBalanceAdvanceQueryReqDto queryReqDto) {
        ExchangeBalanceAdvanceEo exchangeBalanceAdvanceEo = new ExchangeBalanceAdvanceEo();
        // Same exclusions as queryByPage, so these three fields are matched only through the like
        // conditions below.
        DtoHelper.dto2Eo(queryReqDto, exchangeBalanceAdvanceEo, "customerName", "customerCode", "advanceNo");
        // The entity passed to the wrapper supplies its non-excluded fields as exact conditions,
        // alongside the range and like conditions added after it.
        LambdaQueryWrapper<ExchangeBalanceAdvanceEo> queryWrapper = new LambdaQueryWrapper<>(exchangeBalanceAdvanceEo);
        queryWrapper
                .ge(queryReqDto.getAdvanceGrantTimeStart() != null, ExchangeBalanceAdvanceEo::getAdvanceGrantTime, queryReqDto.getAdvanceGrantTimeStart())
                .le(queryReqDto.getAdvanceGrantTimeEnd() != null, ExchangeBalanceAdvanceEo::getAdvanceGrantTime, queryReqDto.getAdvanceGrantTimeEnd())
                .ge(queryReqDto.getAdvanceSendBackTimeStart() != null, ExchangeBalanceAdvanceEo::getAdvanceSendBackTime, queryReqDto.getAdvanceSendBackTimeStart())
                .le(queryReqDto.getAdvanceSendBackTimeEnd() != null, ExchangeBalanceAdvanceEo::getAdvanceSendBackTime, queryReqDto.getAdvanceSendBackTimeEnd())
                .ge(queryReqDto.getAdvanceTimeStart() != null, ExchangeBalanceAdvanceEo::getAdvanceTime, queryReqDto.getAdvanceTimeStart())
                .le(queryReqDto.getAdvanceTimeEnd() != null, ExchangeBalanceAdvanceEo::getAdvanceTime, queryReqDto.getAdvanceTimeEnd())
                .like(StringUtils.isNotBlank(queryReqDto.getCustomerName()), ExchangeBalanceAdvanceEo::getCustomerName, queryReqDto.getCustomerName())
                .like(StringUtils.isNotBlank(queryReqDto.getCustomerCode()), ExchangeBalanceAdvanceEo::getCustomerCode, queryReqDto.getCustomerCode())
                .like(StringUtils.isNotBlank(queryReqDto.getAdvanceNo()), ExchangeBalanceAdvanceEo::getAdvanceNo, queryReqDto.getAdvanceNo());
        // Unlike queryByPage, this returns every match, with no paging and no ordering.
        List<ExchangeBalanceAdvanceEo> exchangeBalanceAdvanceEos = exchangeBalanceAdvanceDas.getMapper().selectList(queryWrapper);
        List<ExchangeBalanceAdvanceRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(exchangeBalanceAdvanceEos, dtoList, ExchangeBalanceAdvanceRespDto.class);
        return dtoList;
    }

    @Override
    public List<ExchangeBalanceAdvanceRespDto> queryActivityIdAndCustomerId(List<Long> activityIdList, Long customerId) {
        LambdaQueryWrapper<ExchangeBalanceAdvanceEo> queryWrapper = new LambdaQueryWrapper<>();
        // Orders for any of the listed activities are matched, restricted to the one customer.
        queryWrapper.in(ExchangeBalanceAdvanceEo::getActivityId, activityIdList);
        queryWrapper.eq(ExchangeBalanceAdvanceEo::getCustomerId, customerId);
        // dr = 0 keeps logically deleted orders, such as those removed by delete, out of the
        // result.
        queryWrapper.eq(BaseEo::getDr, 0);
        List<ExchangeBalanceAdvanceEo> exchangeBalanceAdvanceEos = exchangeBalanceAdvanceDas.getMapper().selectList(queryWrapper);
        List<ExchangeBalanceAdvanceRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(exchangeBalanceAdvanceEos, dtoList, ExchangeBalanceAdvanceRespDto.class);
        return dtoList;
    }
}
