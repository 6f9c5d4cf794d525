/*
 * Spring Boot integration tests that start App on a random port and call the account, password,
 * member-card, installment and credit-account services in-process. They check balances, frozen
 * amounts, flow statuses and refusal codes against the database through JdbcTemplate. Each test
 * works inside fixed user-id ranges, row ids or the AC52- code prefix, and clean() empties those
 * before every test so reruns start from nothing. Refusals are asserted through the code helper,
 * which turns a CubeException into its code string. Credit-service tests first set request
 * attachments with asUserOfOrg5205012, and leave() removes the context afterwards.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.date.DatePattern;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.CubeException;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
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
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillAndOrderRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountRecordRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto.AccountPeriodCreateReq;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountBillService;
import com.brasanor.yundt.cube.center.credit.biz.account.service.export.AbstractDataExport;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountCustomerConfigService;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountOrderService;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountRecordService;
import com.brasanor.yundt.cube.center.credit.biz.account.vo.AccountBillExportVo;
import com.brasanor.yundt.cube.center.credit.biz.account.vo.AccountCustomerConfigVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.schedule.InstallmentTaskSchedule;
import com.github.pagehelper.PageInfo;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;

/**
 * The account center as the payment center and the trade module call it in-process: accounts
 * opened and read, and their balance moved by transactions, each booked as a flow.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AccountCenterTest {

    /**
     * Used to seed and wipe rows and to count flows directly, outside the service APIs.
     */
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

    /**
     * Run by calling execute(null) directly, so the test does not wait on any scheduler.
     */
    @Autowired
    private InstallmentTaskSchedule installmentTaskSchedule;

    @Autowired
    private ICrAccountRecordService crAccountRecordService;

    @Autowired
    private ICrAccountBillService crAccountBillService;

    @Autowired
    private ICrAccountOrderService crAccountOrderService;

    @Autowired
    private ICrAccountCustomerConfigService crAccountCustomerConfigService;

    /**
     * Handed to each bill export; the test then opens the URL the export returns as a file URI.
     */
    @Autowired
    private IObjectStorageService objectStorageService;

    @BeforeEach
    void clean() {
        // Flows are deleted first because their delete finds account ids through ac_account;
        // removing the accounts first would leave these flows behind.
        jdbc.update("DELETE FROM ac_account_flow WHERE account_id IN (SELECT id FROM ac_account WHERE user_id BETWEEN 84000 AND 84999)");
        jdbc.update("DELETE FROM ac_account WHERE user_id BETWEEN 84000 AND 84999");
        // The password range gets no flow delete, since those tests make no transactions.
        jdbc.update("DELETE FROM ac_account WHERE user_id BETWEEN 955000 AND 955099");
        jdbc.update("DELETE FROM ac_account_flow WHERE account_id IN (SELECT id FROM ac_account WHERE user_id BETWEEN 1433000 AND 1433099)");
        jdbc.update("DELETE FROM ac_account WHERE user_id BETWEEN 1433000 AND 1433099");
        // Records and bills are matched on order_no or bill_no because the seeded rows carry one,
        // the other, or both.
        jdbc.update("DELETE FROM cr_account_record WHERE order_no LIKE 'AC52-%' OR bill_no LIKE 'AC52-%'");
        jdbc.update("DELETE FROM cr_account_bill WHERE order_no LIKE 'AC52-%' OR bill_no LIKE 'AC52-%'");
        jdbc.update("DELETE FROM cr_account_order WHERE order_no LIKE 'AC52-%'");
        jdbc.update("DELETE FROM cr_account_order_model WHERE order_no LIKE 'AC52-%'");
        // Clears the fixed ids the credit tests seed: model 5205001 and customers 5205001 to
        // 5205005. Installment rows are cleared inside their own test instead.
        jdbc.update("DELETE FROM cr_account_customer_config WHERE customer_code LIKE 'AC52-%'");
        jdbc.update("DELETE FROM cr_account_model WHERE id = 5205001");
        jdbc.update("DELETE FROM cs_customer WHERE id BETWEEN 5205000 AND 5205099");
    }

    @AfterEach
    void leave() {
        // Drops the attachments set by asUserOfOrg5205012, so a later test does not run as that
        // user.
        ServiceContext.removeContext();
    }

    /** The credit account services read the user and the user's organisation from the request: user 1 of 5205012. */
    private static void asUserOfOrg5205012() {
        // Tenant and instance 1 match the tenant_id and instance_id seeded into cs_customer rows
        // and passed to account creation.
        ServiceContext.getContext().setAttachment("yes.req.tenantId", "1");
        ServiceContext.getContext().setAttachment("yes.req.instanceId", "1");
        ServiceContext.getContext().setAttachment("yes.req.userId", "1");
        ServiceContext.getContext().setAttachment("yes.req.cus.b2b.organizationid", "5205012");
    }

    private Long account(long userId) {
        CreateAccReqDto req = new CreateAccReqDto();
        // memberId is userId + 100, so account(84101) gets member 84201, account(1433001) member
        // 1433101 and account(1433002) member 1433102, the ids later lookups use.
        req.setUserType("PERSONAL_MEMBER");
        req.setUserId(userId);
        req.setMemberId(userId + 100);
        req.setNickName("Holder " + userId);
        req.setTenantId(1L);
        req.setInstanceId(1L);
        // Returns the new account's id; the transaction and query helpers address the account by
        // this id, not by user id.
        return accountApi.createAccount(req).getData().getId();
    }

    private static Map<String, Object> tran(Long accountId, String amount, String tradeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", accountId);
        // The amount goes in as a String; tradeId names the flow that modify and flowStatus later
        // find again.
        params.put("tranAmt", amount);
        params.put("tradeId", tradeId);
        return params;
    }

    private BaseTranRespDto doTran(String type, Map<String, Object> params) throws Exception {
        // The type witness fixes the generic result to BaseTranRespDto; only the response data is
        // returned.
        return transactionApi.<BaseTranRespDto>doTransaction(type, params).getData();
    }

    private BaseTranRespDto modify(String type, Map<String, Object> params) throws Exception {
        return transactionApi.<BaseTranRespDto>modifyTransaction(type, params).getData();
    }

    private QueryAccRespDto read(Long id) {
        return accountQueryApi.queryAccount(id).getData();
    }

    /**
     * Returns the CubeException code, or "0" when the call completes; any other exception
     * propagates and fails the test.
     */
    private static String code(Callable<?> call) throws Exception {
        try {
            call.call();
        } catch (CubeException e) {
            return e.getCode();
        }
        return "0";
    }

    private String flowStatus(String tradeId) {
        // Looks up the flow by tradeId through a JSON filter string and returns its status.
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
        // containsExactly also shows that the member id and the user id each map to exactly one
        // account; 84201 is 84101 + 100.
        assertThat(accountQueryApi.queryAccountByMemberId(84201L, null).getData()).extracting(QueryAccRespDto::getId).containsExactly(id);
        assertThat(accountQueryApi.queryAccountByUserType("PERSONAL_MEMBER", 84101L, null).getData()).extracting(QueryAccRespDto::getId).containsExactly(id);
    }

    @Test
    void aRechargeAndARefundAddToTheBalanceWithASucceededFlow() throws Exception {
        Long id = account(84102);
        // Both a recharge and a refund add to the balance: 100.50 + 9.50 = 110. Each is booked as
        // its own flow, hence a count of 2.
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
        // resultFlag false is the only difference from a successful recharge.
        params.put("resultFlag", false);
        assertThat(doTran("RECHARGE", params).getStatus()).isEqualTo("ROLLBACK");
        assertThat(read(id).getBalance()).isEqualByComparingTo("0");
    }

    @Test
    void aPaymentFreezesThenItsConfirmationSpendsTheFrozenAmount() throws Exception {
        Long id = account(84104);
        doTran("RECHARGE", tran(id, "100", "MB-T-R3"));
        // A payment lowers the balance at once and holds the amount as frozen: 100 - 30 leaves a
        // balance of 70 with 30 frozen.
        assertThat(doTran("PAY", tran(id, "30", "MB-T-P1")).getStatus()).isEqualTo("FROZEN");
        assertThat(read(id).getBalance()).isEqualByComparingTo("70");
        assertThat(read(id).getFrozenAmount()).isEqualByComparingTo("30");
        Map<String, Object> confirm = tran(id, "30", "MB-T-P1");
        // Confirmation reuses tradeId MB-T-P1 with payType PAY. It clears the frozen 30 but leaves
        // the balance at 70, since the money had already left it.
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
        // PAY_RECHARGEBACK on the same tradeId reverses the payment: the balance of 60 returns to
        // 100 and the frozen 40 returns to 0.
        back.put("payType", "PAY_RECHARGEBACK");
        assertThat(modify("PAY", back).getStatus()).isEqualTo("ROLLBACK");
        assertThat(read(id).getBalance()).isEqualByComparingTo("100");
        assertThat(read(id).getFrozenAmount()).isEqualByComparingTo("0");
        // A second reversal of the same trade is refused with code 0007.
        assertThat(code(() -> modify("PAY", back))).isEqualTo("0007");
    }

    @Test
    void aTransferMovesTheAmountToThePayee() throws Exception {
        Long payer = account(84106);
        Long payee = account(84107);
        doTran("RECHARGE", tran(payer, "80", "MB-T-R5"));
        Map<String, Object> params = tran(payer, "25", "MB-T-X1");
        // payeeAccountId is the only extra key. The test checks the payer's 80 - 25 = 55, the
        // payee's 25, and that the flow keeps the payee id.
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
        // doTran alone moves nothing; the money only moves at the VERIFY step below.
        assertThat(doTran("WITHDRAW", tran(id, "60", "MB-T-W0")).getTradeId()).isEqualTo("MB-T-W0");
        assertThat(read(id).getBalance()).isEqualByComparingTo("100");
        // The VERIFY step uses tradeId MB-T-W1, not the MB-T-W0 passed to doTran, and takes 60
        // off: 100 - 60 = 40.
        Map<String, Object> verify = tran(id, "60", "MB-T-W1");
        verify.put("withDrawStep", "VERIFY");
        modify("WITHDRAW", verify);
        assertThat(read(id).getBalance()).isEqualByComparingTo("40");
        Map<String, Object> done = tran(id, "60", "MB-T-W1");
        // SUCC spends the frozen 60, so the frozen amount ends at 0 and the balance stays at 40.
        done.put("withDrawStep", "SUCC");
        modify("WITHDRAW", done);
        assertThat(read(id).getFrozenAmount()).isEqualByComparingTo("0");
        assertThat(read(id).getBalance()).isEqualByComparingTo("40");

        Map<String, Object> verify2 = tran(id, "30", "MB-T-W2");
        verify2.put("withDrawStep", "VERIFY");
        modify("WITHDRAW", verify2);
        Map<String, Object> fail = tran(id, "30", "MB-T-W2");
        // FAIL after VERIFY gives the 30 back: the 10 left after 40 - 30 returns to 40, and the
        // flow ends as ROLLBACK.
        fail.put("withDrawStep", "FAIL");
        modify("WITHDRAW", fail);
        assertThat(read(id).getBalance()).isEqualByComparingTo("40");
        assertThat(flowStatus("MB-T-W2")).isEqualTo("ROLLBACK");
    }

    @Test
    void transactionsAreRefusedOnAShortBalanceALockedOrAnUnknownAccount() throws Exception {
        Long id = account(84109);
        doTran("RECHARGE", tran(id, "10", "MB-T-R7"));
        // A balance of 10 against a 10.01 payment expects code 0002; a zero amount expects 0005.
        assertThat(code(() -> doTran("PAY", tran(id, "10.01", "MB-T-P3")))).isEqualTo("0002");
        assertThat(code(() -> doTran("PAY", tran(id, "0", "MB-T-P4")))).isEqualTo("0005");
        // 84999 serves as an account id that the test expects to have no account behind it.
        assertThat(code(() -> doTran("PAY", tran(84999L, "1", "MB-T-P5")))).isEqualTo("0000");
        // A DISTRIBUTION_ADD request on a valid account expects code 0006.
        assertThat(code(() -> doTran("DISTRIBUTION_ADD", tran(id, "1", "MB-T-D1")))).isEqualTo("0006");
        // Locking refuses even a recharge with code 0001, and none of the refused calls changes
        // the balance of 10.
        accountApi.modifyAccountStatus(id, "LOCK");
        assertThat(read(id).getStatus()).isEqualTo("LOCK");
        assertThat(code(() -> doTran("RECHARGE", tran(id, "1", "MB-T-R8")))).isEqualTo("0001");
        assertThat(read(id).getBalance()).isEqualByComparingTo(new BigDecimal("10"));
    }

    private static ModifyAccPwdReqDto pwd(Long userId, String oldPwd, String newPwd) {
        // oldPwd is passed as null when setting a first password, and as the current password when
        // resetting.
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
        // Before initAccountPwd, no password counts as set and checkPassword rejects any
        // candidate.
        assertThat(accountPwdApi.queryPwdHasSet(query).getData()).isFalse();
        assertThat(accountQueryApi.checkPassword(id, "135790").getData()).isFalse();
        accountPwdApi.initAccountPwd(pwd(955001L, null, "135790"));
        assertThat(accountPwdApi.queryPwdHasSet(query).getData()).isTrue();
        assertThat(accountQueryApi.checkPassword(id, "135790").getData()).isTrue();
        assertThat(accountQueryApi.checkPassword(id, "135791").getData()).isFalse();
        // A reset with a wrong old password expects 0051 and must leave 135790 in place for the
        // next line.
        assertThat(code(() -> accountPwdApi.userResetPwd(pwd(955001L, "000000", "246800")))).isEqualTo("0051");
        accountPwdApi.userResetPwd(pwd(955001L, "135790", "246800"));
        // checkPwdRight reads the candidate from oldPwd, here the new 246800.
        query.setOldPwd("246800");
        assertThat(accountPwdApi.checkPwdRight(query).getData()).isTrue();
        assertThat(accountQueryApi.checkPassword(id, "135790").getData()).isFalse();
        // A blank new password expects code 0052; user 955099, which has no account, expects 0000.
        assertThat(code(() -> accountPwdApi.initAccountPwd(pwd(955001L, null, " ")))).isEqualTo("0052");
        assertThat(code(() -> accountPwdApi.initAccountPwd(pwd(955099L, null, "1")))).isEqualTo("0000");
    }

    @Test
    void anAdminResetAnswersTheNewPassword() {
        Long id = account(955002);
        ModifyAccPwdReqDto req = new ModifyAccPwdReqDto();
        req.setAccountId(id);
        // Only accountId is set on the request; the reply data is the new password itself.
        String given = accountPwdApi.adminResetPwd(req).getData();
        assertThat(given).hasSize(6);
        assertThat(accountQueryApi.checkPassword(id, given).getData()).isTrue();
    }

    @Test
    void anAmountGivenToAMembersCardIsAddedToItsAccountAndAMemberWithoutOneIsRefused() throws Exception {
        Long id = account(1433001);
        MemberCardAccountUpdateReqDto gift = new MemberCardAccountUpdateReqDto();
        // 1433101 is the member id of account(1433001).
        gift.setMemberId(1433101L);
        gift.setTradeId("AC24-G1");
        gift.setGiveAmount(new BigDecimal("12.50"));
        memberCardApi.updateAmount(gift);
        assertThat(read(id).getBalance()).isEqualByComparingTo("12.50");
        assertThat(flowStatus("AC24-G1")).isEqualTo("SUCC");
        gift.setGiveAmount(null);
        // A null giveAmount expects 0005, the same code as a zero payment. Member 1433199 has no
        // account and expects 0000.
        assertThat(code(() -> memberCardApi.updateAmount(gift))).isEqualTo("0005");
        gift.setMemberId(1433199L);
        assertThat(code(() -> memberCardApi.updateAmount(gift))).isEqualTo("0000");
    }

    @Test
    void theInstallmentScheduleGivesAStoredValuePeriodThatHasStartedToTheMembersAccount() {
        Long id = account(1433002);
        // clean() does not cover the installment tables, so these fixed rows are removed here
        // before seeding.
        jdbc.update("DELETE FROM mk_installment_detail WHERE id IN (1440002, 1440003)");
        jdbc.update("DELETE FROM mk_installment WHERE id = 1440001");
        jdbc.update("INSERT INTO mk_installment (id, user_id, type, tenant_id, instance_id) VALUES (1440001, 1433102, 'STORED_VALUE', 1, 1)");
        // Period 1 (5) starts now and period 2 (7) starts in two days. The installment's user_id
        // 1433102 is the member id of account(1433002).
        jdbc.update("INSERT INTO mk_installment_detail (id, installment_id, period_num, num, status, start_time) VALUES "
                + "(1440002, 1440001, 1, 5, 'WAIT', NOW()), (1440003, 1440001, 2, 7, 'WAIT', NOW() + INTERVAL 2 DAY)");
        // One run should pay only the period that has started: balance 5, period 1 SUCCESS, period
        // 2 still WAIT.
        installmentTaskSchedule.execute(null);
        assertThat(read(id).getBalance()).isEqualByComparingTo("5");
        assertThat(jdbc.queryForList("SELECT status FROM mk_installment_detail WHERE id IN (1440002, 1440003) ORDER BY id", String.class))
                .containsExactly("SUCCESS", "WAIT");
    }

    @Test
    void aRecordPageIsReadWhenItsBillOrTheBillsCustomerConfigIsMissing() {
        asUserOfOrg5205012();
        // Bill AC52-B1 names customer AC52-C9, for which no customer config is seeded.
        jdbc.update("INSERT INTO cr_account_record (id, org_info_id, order_no, bill_no) VALUES (5205001, 5205012, 'AC52-R1', 'AC52-B1')");
        jdbc.update("INSERT INTO cr_account_bill (id, org_info_id, bill_no, customer_code) VALUES (5205001, 5205012, 'AC52-B1', 'AC52-C9')");
        // A bill number that matches no record yields an empty page.
        assertThat(crAccountRecordService.queryByPage("{\"billNo\":\"AC52-B0\"}", 1, 10).getList()).isEmpty();
        List<CrAccountRecordRespDto> rows = crAccountRecordService.queryByPage("{\"billNo\":\"AC52-B1\"}", 1, 10).getList();
        assertThat(rows).hasSize(1);
        // The row still comes back; modelName is null, since no customer config stands behind the
        // bill.
        assertThat(rows.get(0).getModelName()).isNull();
    }

    @Test
    void aNoticeForAnOrderWithoutAnOrganisationOrItsConfigLeavesNeitherRecordNorBill() {
        asUserOfOrg5205012();
        // Order O1 has organization 5205012, O2 has none, and no customer config exists for
        // customer 5205001.
        jdbc.update("INSERT INTO cr_account_order (id, customer_id, org_info_id, order_no, bill_amount) VALUES "
                + "(5205001, 5205001, 5205012, 'AC52-O1', 10), (5205002, 5205001, NULL, 'AC52-O2', 10)");
        jdbc.update("INSERT INTO cr_account_order_model (id, order_no, model_rule) VALUES (5205001, 'AC52-O1', '30'), (5205002, 'AC52-O2', '30')");
        for (String orderNo : List.of("AC52-O1", "AC52-O2")) {
            AccountPeriodCreateReq req = new AccountPeriodCreateReq();
            req.setOrderNo(orderNo);
            req.setDeliveryTime(new Date());
            // Each notice must return without throwing for the test to reach its counts.
            crAccountOrderService.noticeAccountOrder(req);
        }
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cr_account_record WHERE order_no LIKE 'AC52-%'", Integer.class)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cr_account_bill WHERE order_no LIKE 'AC52-%'", Integer.class)).isZero();
    }

    @Test
    void theBillTotalIsTheFilteredOrganisationsLikeItsPage() {
        asUserOfOrg5205012();
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, tenant_id, instance_id, dr) VALUES "
                + "(5205001, 'AC52-C1', 'AC52 one', 5205011, 1, 1, 0), (5205002, 'AC52-C2', 'AC52 two', 5205012, 1, 1, 0)");
        // customer_id is stored as text matching the cs_customer ids. The bills are 100 in org
        // 5205011 and 40 in org 5205012.
        jdbc.update("INSERT INTO cr_account_bill (id, customer_id, org_info_id, bill_no, bill_amount, not_yet_amount) VALUES "
                + "(5205002, '5205001', 5205011, 'AC52-B2', 100, 100), (5205003, '5205002', 5205012, 'AC52-B3', 40, 40)");
        // The filter names org 5205011 although the request user belongs to 5205012, so the total
        // must be 100, not 140.
        AccountBillAndOrderRespDto total = crAccountBillService.queryTotalAmountByPage("{\"orgInfoId\":\"5205011\"}", 1, 10);
        assertThat(total.getDtoPageInfo().getList()).hasSize(1);
        assertThat(total.getTotalAmount()).isEqualByComparingTo("100");
    }

    @Test
    void theSetupPageReadsWithoutAFilterAndItsExpiredStatusSelectsExpiredConfigs() {
        asUserOfOrg5205012();
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, tenant_id, instance_id, dr) VALUES "
                + "(5205003, 'AC52-C3', 'AC52 three', 5205012, 1, 1, 0), (5205004, 'AC52-C4', 'AC52 four', 5205012, 1, 1, 0)");
        // AC52-C3's window has already ended and AC52-C4's ends far ahead, so only C3 counts as
        // expired.
        jdbc.update("INSERT INTO cr_account_customer_config (id, org_info_id, customer_code, effect_starttime, effect_endtime) VALUES "
                + "(5205003, 5205012, 'AC52-C3', '2020-01-01', '2021-01-01'), (5205004, 5205012, 'AC52-C4', '2020-01-01', '2099-01-01')");
        // A null filter string must still give back a page object.
        assertThat(crAccountCustomerConfigService.queryByPageSetup(null, 1, 10)).isNotNull();
        PageInfo<CrAccountCustomerConfigRespDto> expired = crAccountCustomerConfigService.queryByPageSetup("{\"status\":2}", 1, 10);
        assertThat(expired.getList().stream().map(CrAccountCustomerConfigRespDto::getCustomerCode).collect(Collectors.toList()))
                .containsExactly("AC52-C3");
    }

    @Test
    void anImportNamingANewCustomerOnTwoRowsAddsOneConfig() throws Exception {
        asUserOfOrg5205012();
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, tenant_id, instance_id, dr) VALUES (5205005, 'AC52-C5', 'AC52 five', 5205012, 1, 1, 0)");
        // Seeds the model whose name the imported row gives.
        jdbc.update("INSERT INTO cr_account_model (id, org_info_id, model_name, model_rule, model_type, dr) VALUES (5205001, 5205012, 'AC52 model', '30', 1, 0)");
        AccountCustomerConfigVo row = new AccountCustomerConfigVo();
        row.setCustomerName("AC52 five");
        row.setCustomerCode("AC52-C5");
        row.setModelName("AC52 model");
        // The window runs from now to 86,400,000 ms later, which is one day.
        row.setEffectStarttime(DatePattern.JDK_DATETIME_FORMAT.format(new Date()));
        row.setEffectEndtime(DatePattern.JDK_DATETIME_FORMAT.format(new Date(System.currentTimeMillis() + 86_400_000L)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The same row is written twice, and the sheet's headers come from
        // AccountCustomerConfigVo's own @Excel names.
        try (Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams(), AccountCustomerConfigVo.class, new ArrayList<>(List.of(row, row)))) {
            workbook.write(bytes);
        }
        crAccountCustomerConfigService.importCrAccountCustomerConfig(new MockMultipartFile("file", "config.xls", null, bytes.toByteArray()));
        // COUNT is over customer_code alone, so a second config created from the duplicate row
        // would show as 2.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cr_account_customer_config WHERE customer_code = 'AC52-C5'", Integer.class)).isEqualTo(1);
    }

    /** A bill export whose pages hold one row each up to the given page; past it, a page that fails to read. */
    private AbstractDataExport<AccountBillExportVo> billExport(String name, int pages, boolean failPastLastPage) {
        // With pages=1, page 1 gives one row named name-1. Page 2 throws when failPastLastPage is
        // set and otherwise returns an empty list. pageSize is ignored.
        return new AbstractDataExport<AccountBillExportVo>(name, ".xlsx", objectStorageService) {
            @Override
            protected List<AccountBillExportVo> findExportDataList(Integer pageSize, Integer pageIndex) {
                // The check runs before any row is built, so the failing page returns nothing.
                if (pageIndex > pages && failPastLastPage) {
                    throw new IllegalStateException("page " + pageIndex + " unreadable");
                }
                AccountBillExportVo row = new AccountBillExportVo();
                row.setOrderNo(name + "-" + pageIndex);
                return pageIndex > pages ? List.of() : List.of(row);
            }
        };
    }

    @Test
    void aBillExportFailingOnALaterPageIsReportedAndTheNextExportHoldsOnlyItsOwnRowsUnderItsFileName() throws Exception {
        // With one good page and failure past it, the IllegalStateException from page 2 reaches
        // the caller of getExportUrl.
        assertThatThrownBy(() -> billExport("AC52-failed", 1, true).getExportUrl()).isInstanceOf(IllegalStateException.class);
        String url = billExport("AC52-export", 1, false).getExportUrl();
        // The second export must keep its own file name after the first one failed.
        assertThat(url).endsWith("AC52-export.xlsx");
        Path file = Path.of(URI.create(url));
        try (Workbook workbook = WorkbookFactory.create(file.toFile())) {
            // getLastRowNum is zero-based, so 1 means two rows in the first sheet; any row left
            // over from the failed export would raise it.
            assertThat(workbook.getSheetAt(0).getLastRowNum()).isEqualTo(1);
        } finally {
            // The file is removed even when the assertion fails.
            Files.deleteIfExists(file);
        }
    }
}
