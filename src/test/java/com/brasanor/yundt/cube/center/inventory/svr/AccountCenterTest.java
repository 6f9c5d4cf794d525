package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.cube.commons.exceptions.CubeException;
import com.brasanor.yundt.cube.biz.account.api.IMemberCardApi;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardAccountUpdateReqDto;
import com.brasanor.yundt.cube.center.account.api.IAccountApi;
import com.brasanor.yundt.cube.center.account.api.IAccountPwdApi;
import com.brasanor.yundt.cube.center.account.api.ITransactionApi;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.CreateAccReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.ModifyAccPwdReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.QueryAccPwdReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.QueryAccRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.BaseTranRespDto;
import com.brasanor.yundt.cube.center.account.api.query.IAccountQueryApi;
import com.brasanor.yundt.cube.center.account.api.query.ITransactionQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.schedule.InstallmentTaskSchedule;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The account center as the payment center and the trade module call it in-process: accounts
 * opened and read, and their balance moved by transactions, each booked as a flow.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AccountCenterTest {

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IAccountApi accountApi;

    @Autowired
    private IAccountQueryApi accountQueryApi;

    @Autowired
    private ITransactionApi transactionApi;

    @Autowired
    private ITransactionQueryApi transactionQueryApi;

    @Autowired
    private IAccountPwdApi accountPwdApi;

    @Autowired
    private IMemberCardApi memberCardApi;

    @Autowired
    private InstallmentTaskSchedule installmentTaskSchedule;

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM ac_account_flow WHERE account_id IN (SELECT id FROM ac_account WHERE user_id BETWEEN 84000 AND 84999)");
        jdbc.update("DELETE FROM ac_account WHERE user_id BETWEEN 84000 AND 84999");
        jdbc.update("DELETE FROM ac_account WHERE user_id BETWEEN 955000 AND 955099");
        jdbc.update("DELETE FROM ac_account_flow WHERE account_id IN (SELECT id FROM ac_account WHERE user_id BETWEEN 1433000 AND 1433099)");
        jdbc.update("DELETE FROM ac_account WHERE user_id BETWEEN 1433000 AND 1433099");
    }

    private Long account(long userId) {
        CreateAccReqDto req = new CreateAccReqDto();
        req.setUserType("PERSONAL_MEMBER");
        req.setUserId(userId);
        req.setMemberId(userId + 100);
        req.setNickName("Holder " + userId);
        req.setTenantId(1L);
        req.setInstanceId(1L);
        return accountApi.createAccount(req).getData().getId();
    }

    private static Map<String, Object> tran(Long accountId, String amount, String tradeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("tranAmt", amount);
        params.put("tradeId", tradeId);
        return params;
    }

    private BaseTranRespDto doTran(String type, Map<String, Object> params) throws Exception {
        return transactionApi.<BaseTranRespDto>doTransaction(type, params).getData();
    }

    private BaseTranRespDto modify(String type, Map<String, Object> params) throws Exception {
        return transactionApi.<BaseTranRespDto>modifyTransaction(type, params).getData();
    }

    private QueryAccRespDto read(Long id) {
        return accountQueryApi.queryAccount(id).getData();
    }

    private static String code(Callable<?> call) throws Exception {
        try {
            call.call();
        } catch (CubeException e) {
            return e.getCode();
        }
        return "0";
    }

    private String flowStatus(String tradeId) {
        return transactionQueryApi.queryTranDetail("{\"tradeId\":\"" + tradeId + "\"}").getData().getStatus();
    }

    @Test
    void anAccountIsOpenedAndReadBack() {
        Long id = account(84101);
        QueryAccRespDto acc = read(id);
        assertThat(acc.getUserId()).isEqualTo(84101L);
        assertThat(acc.getAccountType()).isEqualTo("NORMAL");
        assertThat(acc.getStatus()).isEqualTo("ENABLED");
        assertThat(acc.getBalance()).isEqualByComparingTo("0");
        assertThat(accountQueryApi.queryAccountByMemberId(84201L, null).getData()).extracting(QueryAccRespDto::getId).containsExactly(id);
        assertThat(accountQueryApi.queryAccountByUserType("PERSONAL_MEMBER", 84101L, null).getData()).extracting(QueryAccRespDto::getId).containsExactly(id);
    }

    @Test
    void aRechargeAndARefundAddToTheBalanceWithASucceededFlow() throws Exception {
        Long id = account(84102);
        assertThat(doTran("RECHARGE", tran(id, "100.50", "MB-T-R1")).getStatus()).isEqualTo("SUCC");
        doTran("REFUND", tran(id, "9.50", "MB-T-F1"));
        assertThat(read(id).getBalance()).isEqualByComparingTo("110");
        assertThat(flowStatus("MB-T-R1")).isEqualTo("SUCC");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM ac_account_flow WHERE account_id = ?", Integer.class, id)).isEqualTo(2);
    }

    @Test
    void aFailedRechargeIsBookedAsRolledBackAndAddsNothing() throws Exception {
        Long id = account(84103);
        Map<String, Object> params = tran(id, "50", "MB-T-R2");
        params.put("resultFlag", false);
        assertThat(doTran("RECHARGE", params).getStatus()).isEqualTo("ROLLBACK");
        assertThat(read(id).getBalance()).isEqualByComparingTo("0");
    }

    @Test
    void aPaymentFreezesThenItsConfirmationSpendsTheFrozenAmount() throws Exception {
        Long id = account(84104);
        doTran("RECHARGE", tran(id, "100", "MB-T-R3"));
        assertThat(doTran("PAY", tran(id, "30", "MB-T-P1")).getStatus()).isEqualTo("FROZEN");
        assertThat(read(id).getBalance()).isEqualByComparingTo("70");
        assertThat(read(id).getFrozenAmount()).isEqualByComparingTo("30");
        Map<String, Object> confirm = tran(id, "30", "MB-T-P1");
        confirm.put("payType", "PAY");
        assertThat(modify("PAY", confirm).getStatus()).isEqualTo("SUCC");
        assertThat(read(id).getBalance()).isEqualByComparingTo("70");
        assertThat(read(id).getFrozenAmount()).isEqualByComparingTo("0");
        assertThat(flowStatus("MB-T-P1")).isEqualTo("SUCC");
    }

    @Test
    void aPaymentReversalGivesTheFrozenAmountBack() throws Exception {
        Long id = account(84105);
        doTran("RECHARGE", tran(id, "100", "MB-T-R4"));
        doTran("PAY", tran(id, "40", "MB-T-P2"));
        Map<String, Object> back = tran(id, "40", "MB-T-P2");
        back.put("payType", "PAY_RECHARGEBACK");
        assertThat(modify("PAY", back).getStatus()).isEqualTo("ROLLBACK");
        assertThat(read(id).getBalance()).isEqualByComparingTo("100");
        assertThat(read(id).getFrozenAmount()).isEqualByComparingTo("0");
        assertThat(code(() -> modify("PAY", back))).isEqualTo("0007");
    }

    @Test
    void aTransferMovesTheAmountToThePayee() throws Exception {
        Long payer = account(84106);
        Long payee = account(84107);
        doTran("RECHARGE", tran(payer, "80", "MB-T-R5"));
        Map<String, Object> params = tran(payer, "25", "MB-T-X1");
        params.put("payeeAccountId", payee);
        doTran("TRANSFER", params);
        assertThat(read(payer).getBalance()).isEqualByComparingTo("55");
        assertThat(read(payee).getBalance()).isEqualByComparingTo("25");
        assertThat(transactionQueryApi.queryTranDetail("{\"tradeId\":\"MB-T-X1\"}").getData().getPayeeAccountId()).isEqualTo(payee);
    }

    @Test
    void aWithdrawalIsFrozenAtItsVerifyStepAndSpentOrGivenBackByItsResult() throws Exception {
        Long id = account(84108);
        doTran("RECHARGE", tran(id, "100", "MB-T-R6"));
        assertThat(doTran("WITHDRAW", tran(id, "60", "MB-T-W0")).getTradeId()).isEqualTo("MB-T-W0");
        assertThat(read(id).getBalance()).isEqualByComparingTo("100");
        Map<String, Object> verify = tran(id, "60", "MB-T-W1");
        verify.put("withDrawStep", "VERIFY");
        modify("WITHDRAW", verify);
        assertThat(read(id).getBalance()).isEqualByComparingTo("40");
        Map<String, Object> done = tran(id, "60", "MB-T-W1");
        done.put("withDrawStep", "SUCC");
        modify("WITHDRAW", done);
        assertThat(read(id).getFrozenAmount()).isEqualByComparingTo("0");
        assertThat(read(id).getBalance()).isEqualByComparingTo("40");

        Map<String, Object> verify2 = tran(id, "30", "MB-T-W2");
        verify2.put("withDrawStep", "VERIFY");
        modify("WITHDRAW", verify2);
        Map<String, Object> fail = tran(id, "30", "MB-T-W2");
        fail.put("withDrawStep", "FAIL");
        modify("WITHDRAW", fail);
        assertThat(read(id).getBalance()).isEqualByComparingTo("40");
        assertThat(flowStatus("MB-T-W2")).isEqualTo("ROLLBACK");
    }

    @Test
    void transactionsAreRefusedOnAShortBalanceALockedOrAnUnknownAccount() throws Exception {
        Long id = account(84109);
        doTran("RECHARGE", tran(id, "10", "MB-T-R7"));
        assertThat(code(() -> doTran("PAY", tran(id, "10.01", "MB-T-P3")))).isEqualTo("0002");
        assertThat(code(() -> doTran("PAY", tran(id, "0", "MB-T-P4")))).isEqualTo("0005");
        assertThat(code(() -> doTran("PAY", tran(84999L, "1", "MB-T-P5")))).isEqualTo("0000");
        assertThat(code(() -> doTran("DISTRIBUTION_ADD", tran(id, "1", "MB-T-D1")))).isEqualTo("0006");
        accountApi.modifyAccountStatus(id, "LOCK");
        assertThat(read(id).getStatus()).isEqualTo("LOCK");
        assertThat(code(() -> doTran("RECHARGE", tran(id, "1", "MB-T-R8")))).isEqualTo("0001");
        assertThat(read(id).getBalance()).isEqualByComparingTo(new BigDecimal("10"));
    }

    private static ModifyAccPwdReqDto pwd(Long userId, String oldPwd, String newPwd) {
        ModifyAccPwdReqDto req = new ModifyAccPwdReqDto();
        req.setUserType("PERSONAL_MEMBER");
        req.setUserId(userId);
        req.setOldPwd(oldPwd);
        req.setNewPwd(newPwd);
        return req;
    }

    @Test
    void aPasswordIsSetThenCheckedAndResetWithTheOldOne() throws Exception {
        Long id = account(955001);
        QueryAccPwdReqDto query = new QueryAccPwdReqDto();
        query.setUserType("PERSONAL_MEMBER");
        query.setUserId(955001L);
        assertThat(accountPwdApi.queryPwdHasSet(query).getData()).isFalse();
        assertThat(accountQueryApi.checkPassword(id, "135790").getData()).isFalse();
        accountPwdApi.initAccountPwd(pwd(955001L, null, "135790"));
        assertThat(accountPwdApi.queryPwdHasSet(query).getData()).isTrue();
        assertThat(accountQueryApi.checkPassword(id, "135790").getData()).isTrue();
        assertThat(accountQueryApi.checkPassword(id, "135791").getData()).isFalse();
        assertThat(code(() -> accountPwdApi.userResetPwd(pwd(955001L, "000000", "246800")))).isEqualTo("0051");
        accountPwdApi.userResetPwd(pwd(955001L, "135790", "246800"));
        query.setOldPwd("246800");
        assertThat(accountPwdApi.checkPwdRight(query).getData()).isTrue();
        assertThat(accountQueryApi.checkPassword(id, "135790").getData()).isFalse();
        assertThat(code(() -> accountPwdApi.initAccountPwd(pwd(955001L, null, " ")))).isEqualTo("0052");
        assertThat(code(() -> accountPwdApi.initAccountPwd(pwd(955099L, null, "1")))).isEqualTo("0000");
    }

    @Test
    void anAdminResetAnswersTheNewPassword() {
        Long id = account(955002);
        ModifyAccPwdReqDto req = new ModifyAccPwdReqDto();
        req.setAccountId(id);
        String given = accountPwdApi.adminResetPwd(req).getData();
        assertThat(given).hasSize(6);
        assertThat(accountQueryApi.checkPassword(id, given).getData()).isTrue();
    }

    @Test
    void anAmountGivenToAMembersCardIsAddedToItsAccountAndAMemberWithoutOneIsRefused() throws Exception {
        Long id = account(1433001);
        MemberCardAccountUpdateReqDto gift = new MemberCardAccountUpdateReqDto();
        gift.setMemberId(1433101L);
        gift.setTradeId("AC24-G1");
        gift.setGiveAmount(new BigDecimal("12.50"));
        memberCardApi.updateAmount(gift);
        assertThat(read(id).getBalance()).isEqualByComparingTo("12.50");
        assertThat(flowStatus("AC24-G1")).isEqualTo("SUCC");
        gift.setGiveAmount(null);
        assertThat(code(() -> memberCardApi.updateAmount(gift))).isEqualTo("0005");
        gift.setMemberId(1433199L);
        assertThat(code(() -> memberCardApi.updateAmount(gift))).isEqualTo("0000");
    }

    @Test
    void theInstallmentScheduleGivesAStoredValuePeriodThatHasStartedToTheMembersAccount() {
        Long id = account(1433002);
        jdbc.update("DELETE FROM mk_installment_detail WHERE id IN (1440002, 1440003)");
        jdbc.update("DELETE FROM mk_installment WHERE id = 1440001");
        jdbc.update("INSERT INTO mk_installment (id, user_id, type, tenant_id, instance_id) VALUES (1440001, 1433102, 'STORED_VALUE', 1, 1)");
        jdbc.update("INSERT INTO mk_installment_detail (id, installment_id, period_num, num, status, start_time) VALUES "
                + "(1440002, 1440001, 1, 5, 'WAIT', NOW()), (1440003, 1440001, 2, 7, 'WAIT', NOW() + INTERVAL 2 DAY)");
        installmentTaskSchedule.execute(null);
        assertThat(read(id).getBalance()).isEqualByComparingTo("5");
        assertThat(jdbc.queryForList("SELECT status FROM mk_installment_detail WHERE id IN (1440002, 1440003) ORDER BY id", String.class))
                .containsExactly("SUCCESS", "WAIT");
    }
}
