/*
 * Records repayments against account bills and offers editing, logical deletion, lookup and paged
 * queries of those repayment records. Adding runs in one transaction. For each request it locks
 * the bill number, checks the amount against the bill's outstanding balance, inserts a record
 * tagged with the user's organisation and operator, and updates the bill's repaid amount,
 * outstanding amount and status. Paged queries are also limited to the current user's organisation
 * when one is found.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.credit.api.account.constant.OrderStatusConstant;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.AccountBillRecordReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillRecordRespDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.IAccountBillRecordService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.dao.account.das.AccountBillRecordDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountBillDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.AccountBillRecordEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountBillEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service
public class AccountBillRecordServiceImpl implements IAccountBillRecordService {

    private static Logger logger= LoggerFactory.getLogger(AccountBillRecordServiceImpl.class);

    @Resource
    private AccountBillRecordDas accountBillRecordDas;

    @Resource
    private CrAccountBillDas accountBillDas;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IContext context;
    @Resource
    private ICreditAccountService creditAccountService;
    @Resource
    private ILockService lockService;
    /**
     * 新增账期账单付款记录信息表
     *
     * @param accountBillRecordReqDtos
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addAccountBillRecord(List<AccountBillRecordReqDto> accountBillRecordReqDtos) {
        // All records in the list share one transaction, so a failure on any bill rolls back the
        // records and bill updates already made for earlier ones.
        for(AccountBillRecordReqDto addReqDto:accountBillRecordReqDtos) {
            Mutex lock = null;
            try {
                // The lock key includes the bill number, so repayments of different bills use
                // different keys; a null result refuses the request.
                lock = lockService.lock(getClass().getSimpleName(), "bill::record::" + addReqDto.getBillNo(), 50, 50, TimeUnit.MILLISECONDS);
                //账单对应数据的并发一致性控制
                if (lock == null) {
                    throw new BizException("网络繁忙，请稍后重试。");
                }
                CrAccountBillEo accountBillEo = new CrAccountBillEo();
                accountBillEo.setBillNo(addReqDto.getBillNo());
                CrAccountBillEo billEo = accountBillDas.selectOne(accountBillEo);

                //业务校验(归还金额不能大于未还金额)
                BigDecimal notYetAmount = billEo.getNotYetAmount();
                //已还款金额
                BigDecimal alreadyRepaidAmount = billEo.getAlreadyRepaidAmount();
                //账单金额
                BigDecimal billAmount = billEo.getBillAmount();
                logger.info("待还款的账期账单号为[{}]，未还金额为[{}],申请还款金额[{}]", addReqDto.getBillNo(), notYetAmount, addReqDto.getReturnAmount());
                //还款比待还的多
                if (addReqDto.getReturnAmount().compareTo(notYetAmount) > 0) {
                    // Overpayment is refused: with 700 outstanding, a return of 700.01 throws here
                    // while 700 passes.
                    throw new BizException("网络繁忙，请稍后重试。");
                }
                AccountBillRecordEo accountBillRecordEo = new AccountBillRecordEo();
                DtoHelper.dto2Eo(addReqDto, accountBillRecordEo);
                //对机构id做过滤
                Long orgId = creditAccountService.queryOrgIdByUserId();
                if (ObjectUtil.isNotEmpty(orgId)) {
                    accountBillRecordEo.setOrgInfoId(orgId);
                }
                // An empty operator in the request falls back to the logged-in user's name, both
                // for the record and for the bill's pay-back person.
                if (ObjectUtil.isEmpty(addReqDto.getOperatePerson())) {
                    accountBillRecordEo.setOperatePerson(context.userName());
                }
                //插入还款流水
                accountBillRecordDas.insert(accountBillRecordEo);
                //修改账单情况
                billEo.setBillNo(addReqDto.getBillNo());
                if (ObjectUtil.isEmpty(addReqDto.getOperatePerson())) {
                    billEo.setPayBackPerson(context.userName());
                } else {
                    billEo.setPayBackPerson(addReqDto.getOperatePerson());
                }
                billEo.setPayBackTime(addReqDto.getOperateTime());
                //还款比待还的多或待待还的一致
                if (addReqDto.getReturnAmount().compareTo(notYetAmount) >= 0) {
                    //已还金额等于账单金额
                    billEo.setAlreadyRepaidAmount(billAmount);
                    // After the earlier check, only an exact match reaches this branch, and
                    // compareTo ignores scale, so 700.00 against 700 counts as full payment.
                    // Example: a bill of 1000 with 300 already repaid and 700 outstanding, given a
                    // return of 700, ends with 1000 repaid, 0 outstanding and status paid.
                    billEo.setNotYetAmount(BigDecimal.ZERO);
                    //账单的还款状态改为已支付
                    billEo.setStatus(OrderStatusConstant.ACCOUNT_PAID);
                } else {
                    // Example: the same bill with a return of 200 ends with 500 repaid, 500
                    // outstanding and status partial payment.
                    billEo.setAlreadyRepaidAmount(alreadyRepaidAmount.add(addReqDto.getReturnAmount()));
                    billEo.setNotYetAmount(notYetAmount.subtract(addReqDto.getReturnAmount()));
                    //账单的还款状态改为部分还款
                    billEo.setStatus(OrderStatusConstant.PART_PAYMENT);
                }
                accountBillDas.updateSelective(billEo);
            } catch (Exception e) {
                // Every failure, including the rejections above and a bill that is not found,
                // leaves with the same generic message, and the rollbackFor setting makes the
                // transaction roll back.
                throw new BizException("网络繁忙，请稍后重试。");
            } finally {
                // Inside a transaction the unlock is deferred to afterCompletion, so the lock is
                // held until the bill update has been committed or rolled back; outside a
                // transaction it is released immediately.
                if (lock != null && TransactionSynchronizationManager.isSynchronizationActive()) {
                    final Mutex heldLock = lock;
                    TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                        @Override
                        public void afterCompletion(int status) {
                            lockService.unlock(heldLock);
                        }
                    });
                } else {
                    lockService.unlock(lock);
                }
            }

        }
    }

    /**
     * 编辑账期账单付款记录信息表
     *
     * @param modifyReqDto
     * @return void
     */
    @Override
    public void modifyAccountBillRecord(AccountBillRecordReqDto modifyReqDto) {
        // Only the record row is updated; the linked bill's repaid and outstanding amounts are not
        // recalculated here.
        AccountBillRecordEo accountBillRecordEo = new AccountBillRecordEo();
        DtoHelper.dto2Eo(modifyReqDto, accountBillRecordEo);
        accountBillRecordDas.updateSelective(accountBillRecordEo);
    }

    /**
     * 删除账期账单付款记录信息表
     *
     * @param ids,instanceId
     * @return void
     */
    @Override
    @Transactional(rollbackFor =Exception.class)
    public void removeAccountBillRecord(String ids,Long instanceId) {
        // ids is a comma-separated list such as "3,7,12"; a blank or non-numeric entry throws
        // NumberFormatException, which rolls back deletes already done in this call.
        String[] removeIds = ids.split(",");
        for( String id:removeIds) {
            accountBillRecordDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 根据id查询账期账单付款记录信息表
     *
     * @param id
     * @return com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillRecordRespDto
     */
    @Override
    public AccountBillRecordRespDto queryById(Long id) {
        // The returned DTO is always a new object filled from the entity found by primary key.
        AccountBillRecordEo accountBillRecordEo = accountBillRecordDas.selectByPrimaryKey(id);
        AccountBillRecordRespDto accountBillRecordRespDto = new AccountBillRecordRespDto();
        DtoHelper.eo2Dto(accountBillRecordEo, accountBillRecordRespDto);
        return accountBillRecordRespDto;
    }

    /**
     * 根据条件分页查询账期账单付款记录信息表
     *
     * @param filter
     * @return com.github.pagehelper.PageInfo
     */
    @Override
    public PageInfo<AccountBillRecordRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        AccountBillRecordReqDto accountBillRecordReqDto = JSON.parseObject(filter, AccountBillRecordReqDto.class);
        AccountBillRecordEo accountBillRecordEo = new AccountBillRecordEo();
        DtoHelper.dto2Eo(accountBillRecordReqDto, accountBillRecordEo);
        // The user's organisation, when found, replaces any orgInfoId given in the filter.
        Long orgId = creditAccountService.queryOrgIdByUserId();
        if(ObjectUtil.isNotEmpty(orgId)){
            accountBillRecordEo.setOrgInfoId(orgId);
        }
        PageInfo<AccountBillRecordEo> eoPageInfo =accountBillRecordDas.selectPage(accountBillRecordEo, pageNum, pageSize);
            PageInfo<AccountBillRecordRespDto> dtoPageInfo = new PageInfo<>();
            // copyProperties brings over the page totals and numbers; the list is then replaced
            // with one converted from the entities, since the copied list would otherwise still
            // hold entity objects.
            BeanUtil.copyProperties(eoPageInfo,dtoPageInfo);
            List<AccountBillRecordRespDto> list =Lists.newArrayList();
            eoPageInfo.getList().stream().forEach(s->{
                AccountBillRecordRespDto dto = new AccountBillRecordRespDto();
                BeanUtil.copyProperties(s,dto);
                list.add(dto);
            });
            dtoPageInfo.setList(list);
            return dtoPageInfo;

    }
}
