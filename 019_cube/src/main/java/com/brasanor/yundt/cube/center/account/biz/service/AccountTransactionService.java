/*
 * Each public entry upper-cases the transaction type and turns the parameter map into a request
 * DTO through a JSON round trip. It then loads and checks the account, changes balance and frozen
 * amount on the loaded entity, and writes it with updateSelective. Finally it inserts or updates
 * an AccountFlowEo that records the status and the balance after the change. modifyTransaction
 * finishes a PAY or WITHDRAW by finding the earlier FROZEN flow by trade id, type and account, so
 * it must come after a PAY or a withdraw VERIFY carrying the same trade id. Both entries run in
 * one Spring transaction that rolls back on any exception, so a failure after an account update
 * undoes that update as well.
 */
package com.brasanor.yundt.cube.center.account.biz.service;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.account.api.constants.Constants;
import com.brasanor.yundt.cube.center.account.api.constants.WithDrawStepEnum;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.BaseTranReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.TransferReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.WithDrawReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.BaseTranRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.PayRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.RechargeRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.TransferRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.WithDrawRespDto;
import com.brasanor.yundt.cube.center.account.api.exception.AccountExceptionCode;
import com.brasanor.yundt.cube.center.account.dao.eo.AccountEo;
import com.brasanor.yundt.cube.center.account.dao.eo.AccountFlowEo;
import com.brasanor.yundt.cube.center.account.dao.mapper.AccountFlowMapper;
import com.brasanor.yundt.cube.center.account.dao.mapper.AccountMapper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Balance changes of the funds accounts (ac_account), each booked as a flow (ac_account_flow) under
 * its trade id.
 * <ul>
 * <li>RECHARGE and REFUND add to the balance (a recharge whose result flag is false books a ROLLBACK
 * flow and moves nothing);</li>
 * <li>PAY freezes the amount (flow FROZEN); its modify confirms it (SUCC, the frozen amount is spent),
 * or, with payType PAY_RECHARGEBACK or a false result flag, gives it back (ROLLBACK);</li>
 * <li>TRANSFER moves the amount to the payee account;</li>
 * <li>WITHDRAW: the request (do) checks the balance and answers a trade id; the modify at step VERIFY
 * freezes the amount, SUCC spends it, FAIL gives it back.</li>
 * </ul>
 */
@Service
public class AccountTransactionService {

    @Resource
    private AccountMapper accountMapper;
    @Resource
    private AccountFlowMapper accountFlowMapper;

    @Transactional(rollbackFor = Exception.class)
    public BaseTranRespDto doTransaction(String tranType, Map<String, Object> params) {
        // Type matching is case-insensitive: "recharge" and "RECHARGE" take the same branch.
        String type = StringUtils.upperCase(tranType);
        // Transfer is handled before the switch because it needs two accounts and the payee id
        // from TransferReqDto.
        if (Constants.ACCOUNT_BALANCE_OP_TYPE_TRANSFER.equals(type)) {
            TransferReqDto req = parse(params, TransferReqDto.class);
            // Both payer and payee must exist, must not be deleted and must be enabled; either
            // check failing ends the call before any change is made.
            AccountEo payer = enabledAccount(req.getAccountId());
            AccountEo payee = enabledAccount(req.getPayeeAccountId());
            BigDecimal amt = amount(req);
            // With balance 30 and amount 50 this throws ACC_BALANCE_INSUFFICIENT before any write;
            // with balance 80, the payer drops to 30 and the payee gains 50.
            takeBalance(payer, amt);
            payee.setBalance(nz(payee.getBalance()).add(amt));
            accountMapper.updateSelective(payer);
            accountMapper.updateSelective(payee);
            // A single flow is booked, on the payer, carrying the payer's balance after the
            // transfer; the payee gets no flow, only the payeeAccountId link.
            AccountFlowEo flow = flow(payer, req, type, Constants.ACCOUNT_BALANCE_OP_STATUS_SUCC);
            flow.setPayeeAccountId(payee.getId());
            return answer(new TransferRespDto(), save(flow));
        }
        // Account and amount are checked before the type is looked at, so an unsupported type sent
        // with a bad account still fails as ACC_NOT_EXISTS.
        BaseTranReqDto req = parse(params, BaseTranReqDto.class);
        AccountEo account = enabledAccount(req.getAccountId());
        BigDecimal amt = amount(req);
        switch (type) {
            case Constants.ACCOUNT_BALANCE_OP_TYPE_RECHARGE:
                // Only an explicit false result flag takes this path; a null flag counts as
                // success and credits the balance.
                if (Boolean.FALSE.equals(req.getResultFlag())) {
                    // The rollback flow records the unchanged balance as its balance after.
                    return answer(new RechargeRespDto(), save(flow(account, req, type, Constants.ACCOUNT_BALANCE_OP_STATUS_ROLLBACK)));
                }
                account.setBalance(nz(account.getBalance()).add(amt));
                accountMapper.updateSelective(account);
                return answer(new RechargeRespDto(), save(flow(account, req, type, Constants.ACCOUNT_BALANCE_OP_STATUS_SUCC)));
            // A refund credits the balance just as a successful recharge does, but it ignores the
            // result flag and answers a PayRespDto.
            case Constants.ACCOUNT_BALANCE_OP_TYPE_REFUND:
                account.setBalance(nz(account.getBalance()).add(amt));
                accountMapper.updateSelective(account);
                return answer(new PayRespDto(), save(flow(account, req, type, Constants.ACCOUNT_BALANCE_OP_STATUS_SUCC)));
            case Constants.ACCOUNT_BALANCE_OP_TYPE_PAY:
                // Pay moves the amount from balance to frozen: balance 100, frozen 0 and amount 40
                // give balance 60 and frozen 40, and the FROZEN flow records 60 until the flow is
                // settled.
                takeBalance(account, amt);
                account.setFrozenAmount(nz(account.getFrozenAmount()).add(amt));
                accountMapper.updateSelective(account);
                return answer(new PayRespDto(), save(flow(account, req, type, Constants.ACCOUNT_BALANCE_OP_STATUS_FROZEN)));
            case Constants.ACCOUNT_BALANCE_OP_TYPE_WITHDRAW:
                // The withdraw request only checks the balance: nothing is written and no flow is
                // inserted, so the answer has no flow id and the amount stays unreserved until the
                // VERIFY step.
                if (nz(account.getBalance()).compareTo(amt) < 0) {
                    throw error(AccountExceptionCode.ACC_BALANCE_INSUFFICIENT);
                }
                WithDrawRespDto resp = new WithDrawRespDto();
                // The VERIFY step books its flow under the trade id it receives, and SUCC or FAIL
                // find the FROZEN flow by that id, so the caller has to pass along this id,
                // whether given or generated.
                resp.setTradeId(StringUtils.isBlank(req.getTradeId()) ? IdWorker.getIdStr() : req.getTradeId());
                resp.setAccountId(account.getId());
                resp.setTranType(type);
                resp.setTranAmt(amt);
                return resp;
            default:
                throw error(AccountExceptionCode.ACC_TYPE_NOT_SUPPORT);
        }
    }

    @Transactional(rollbackFor = Exception.class)
    public BaseTranRespDto modifyTransaction(String tranType, Map<String, Object> params) {
        String type = StringUtils.upperCase(tranType);
        // Settling a pay needs the FROZEN PAY flow of this trade id and account; a blank trade id
        // fails with PARAMETER_ERROR.
        if (Constants.ACCOUNT_BALANCE_OP_TYPE_PAY.equals(type)) {
            BaseTranReqDto req = parse(params, BaseTranReqDto.class);
            AccountFlowEo flow = frozenFlow(req, type);
            // The amount is given back when payType is PAY_RECHARGEBACK or the result flag is
            // false; a null flag together with any other payType confirms the payment.
            boolean back = Constants.ACCOUNT_BALANCE_OP_TYPE_PAY_RECHARGEBACK.equals(req.getPayType())
                    || Boolean.FALSE.equals(req.getResultFlag());
            return answer(new PayRespDto(), settle(flow, back));
        }
        if (Constants.ACCOUNT_BALANCE_OP_TYPE_WITHDRAW.equals(type)) {
            WithDrawReqDto req = parse(params, WithDrawReqDto.class);
            // VERIFY reserves the amount the way a pay does, checking the current balance again
            // because the request step wrote nothing.
            if (WithDrawStepEnum.VERIFY.getStep().equals(req.getWithDrawStep())) {
                AccountEo account = enabledAccount(req.getAccountId());
                BigDecimal amt = amount(req);
                takeBalance(account, amt);
                account.setFrozenAmount(nz(account.getFrozenAmount()).add(amt));
                accountMapper.updateSelective(account);
                return answer(new WithDrawRespDto(), save(flow(account, req, type, Constants.ACCOUNT_BALANCE_OP_STATUS_FROZEN)));
            }
            // SUCC spends the frozen amount and FAIL returns it to the balance; any other step, or
            // a missing one, is a PARAMETER_ERROR.
            if (WithDrawStepEnum.SUCC.getStep().equals(req.getWithDrawStep()) || WithDrawStepEnum.FAIL.getStep().equals(req.getWithDrawStep())) {
                AccountFlowEo flow = frozenFlow(req, type);
                return answer(new WithDrawRespDto(), settle(flow, WithDrawStepEnum.FAIL.getStep().equals(req.getWithDrawStep())));
            }
            throw error(AccountExceptionCode.PARAMETER_ERROR);
        }
        throw error(AccountExceptionCode.ACC_TYPE_NOT_SUPPORT);
    }

    /** Ends a frozen flow: spends the frozen amount, or gives it back to the balance. */
    private AccountFlowEo settle(AccountFlowEo flow, boolean back) {
        // The account is reloaded by the flow's account id, and its status and dr are not checked
        // here, so settlement goes ahead for an account that is no longer enabled.
        AccountEo account = accountMapper.selectById(flow.getAccountId());
        if (account == null) {
            throw error(AccountExceptionCode.ACC_NOT_EXISTS);
        }
        // The frozen amount must cover this flow: frozen 40 with flow 40 leaves 0, while frozen 30
        // with flow 40 throws FROZEN_AMOUNT_ERROR before anything changes.
        if (nz(account.getFrozenAmount()).compareTo(flow.getTranAmt()) < 0) {
            throw error(AccountExceptionCode.FROZEN_AMOUNT_ERROR);
        }
        account.setFrozenAmount(nz(account.getFrozenAmount()).subtract(flow.getTranAmt()));
        // Giving back takes balance 60 and frozen 40 with amount 40 to balance 100 and frozen 0;
        // spending leaves the balance at 60.
        if (back) {
            account.setBalance(nz(account.getBalance()).add(flow.getTranAmt()));
        }
        accountMapper.updateSelective(account);
        // The flow row is updated rather than inserted again, so the status moves from FROZEN to
        // SUCC or ROLLBACK. Because the lookup filters on FROZEN, a second settle of the same
        // trade fails with TRAN_NOT_EXISTS.
        AccountFlowEo update = new AccountFlowEo();
        update.setId(flow.getId());
        update.setStatus(back ? Constants.ACCOUNT_BALANCE_OP_STATUS_ROLLBACK : Constants.ACCOUNT_BALANCE_OP_STATUS_SUCC);
        update.setBalanceAfter(account.getBalance());
        accountFlowMapper.updateSelective(update);
        // The loaded flow is patched as well, so answer() reports the new status and balance.
        flow.setStatus(update.getStatus());
        flow.setBalanceAfter(update.getBalanceAfter());
        return flow;
    }

    /**
     * Matches trade id, type, account id and FROZEN status among non-deleted flows; when several
     * match, the first one returned is used.
     */
    private AccountFlowEo frozenFlow(BaseTranReqDto req, String type) {
        if (StringUtils.isBlank(req.getTradeId())) {
            throw error(AccountExceptionCode.PARAMETER_ERROR);
        }
        AccountFlowEo example = new AccountFlowEo();
        example.setTradeId(req.getTradeId());
        example.setTranType(type);
        example.setAccountId(req.getAccountId());
        example.setStatus(Constants.ACCOUNT_BALANCE_OP_STATUS_FROZEN);
        example.setDr(0);
        List<AccountFlowEo> list = accountFlowMapper.findList(example);
        if (list.isEmpty()) {
            throw error(AccountExceptionCode.TRAN_NOT_EXISTS);
        }
        return list.get(0);
    }

    /**
     * dr 1 means deleted; only accounts with status ACCOUNT_STATUS_ENABLED may transact, and any
     * other status gives ACC_STATUS_NOT_ENABLED.
     */
    private AccountEo enabledAccount(Long accountId) {
        AccountEo account = accountId == null ? null : accountMapper.selectById(accountId);
        if (account == null || Integer.valueOf(1).equals(account.getDr())) {
            throw error(AccountExceptionCode.ACC_NOT_EXISTS);
        }
        if (!Constants.ACCOUNT_STATUS_ENABLED.equals(account.getStatus())) {
            throw error(AccountExceptionCode.ACC_STATUS_NOT_ENABLED);
        }
        return account;
    }

    private static BigDecimal amount(BaseTranReqDto req) {
        // Missing, zero and negative amounts are rejected; 0.00 has signum 0 and fails.
        if (req.getTranAmt() == null || req.getTranAmt().signum() <= 0) {
            throw error(AccountExceptionCode.PARAMETER_ERROR);
        }
        return req.getTranAmt();
    }

    /**
     * Changes only the entity in memory; the caller has to write it back with updateSelective.
     */
    private static void takeBalance(AccountEo account, BigDecimal amt) {
        if (nz(account.getBalance()).compareTo(amt) < 0) {
            throw error(AccountExceptionCode.ACC_BALANCE_INSUFFICIENT);
        }
        account.setBalance(nz(account.getBalance()).subtract(amt));
    }

    /**
     * Builds the flow but does not insert it. Balance after is read from the account, so this must
     * be called after the balance change: after a 40 pay from 100 it records 60. Tenant and
     * instance from the request take precedence over the account's.
     */
    private static AccountFlowEo flow(AccountEo account, BaseTranReqDto req, String type, String status) {
        AccountFlowEo flow = new AccountFlowEo();
        flow.setAccountId(account.getId());
        // A blank trade id gets a fresh IdWorker id, so each such flow starts its own trade.
        flow.setTradeId(StringUtils.isBlank(req.getTradeId()) ? IdWorker.getIdStr() : req.getTradeId());
        flow.setTranType(type);
        flow.setTranAmt(req.getTranAmt());
        flow.setStatus(status);
        flow.setStoreOrderId(req.getStoreOrderId());
        flow.setOrderNo(req.getOrderNo());
        flow.setUserId(req.getUserId());
        flow.setBalanceAfter(account.getBalance());
        flow.setRemark(req.getRemark());
        flow.setTenantId(req.getTenantId() == null ? account.getTenantId() : req.getTenantId());
        flow.setInstanceId(req.getInstanceId() == null ? account.getInstanceId() : req.getInstanceId());
        return flow;
    }

    private AccountFlowEo save(AccountFlowEo flow) {
        // Returns the same entity so the call can feed straight into answer().
        accountFlowMapper.insert(flow);
        return flow;
    }

    private static <R extends BaseTranRespDto> R answer(R resp, AccountFlowEo flow) {
        resp.setId(flow.getId());
        resp.setTradeId(flow.getTradeId());
        resp.setAccountId(flow.getAccountId());
        resp.setTranType(flow.getTranType());
        resp.setTranAmt(flow.getTranAmt());
        resp.setStatus(flow.getStatus());
        resp.setTenantId(flow.getTenantId());
        resp.setInstanceId(flow.getInstanceId());
        return resp;
    }

    private static <T> T parse(Map<String, Object> params, Class<T> cls) {
        // Serialising the map and parsing it back lets fastjson convert values by field type, so a
        // tranAmt sent as "12.50" or as 12.5 both become a BigDecimal.
        return JSON.parseObject(JSON.toJSONString(params), cls);
    }

    private static BigDecimal nz(BigDecimal value) {
        // A null balance or frozen amount counts as zero, so an account with no balance yet can
        // still be recharged.
        return value == null ? BigDecimal.ZERO : value;
    }

    /**
     * Also used by the API classes of this module, so every error carries the code and message of
     * its AccountExceptionCode.
     */
    public static BizException error(AccountExceptionCode code) {
        return new BizException(code.getCode(), code.getMsg());
    }
}
