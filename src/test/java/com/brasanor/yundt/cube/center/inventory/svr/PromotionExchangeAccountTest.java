/*
 * Exercises more promotion center routes over HTTP, plus the exchange account import API called in
 * process, and checks both their answers and the rows they leave through JdbcTemplate. Before each
 * test, rows in the id ranges and with the codes and names the tests use are deleted so that
 * reruns start from the same state. call adds tenant, instance and user headers, and data wraps
 * it: it fails the test on any non-zero resultCode and returns the data field, so a chain of setup
 * calls stops at the first step that fails. The engine tests build a chain before pricing an order
 * at a check point: check point, policy, condition and action templates, rule and trigger rows, an
 * activity template, and an enabled activity.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The promotion center's exchange balance accounts: an order using and adding to one, and its statements read by page. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PromotionExchangeAccountTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // Statement and turnover rows that point at an account are deleted before the account rows
        // they refer to.
        jdbc.update("DELETE FROM mk_exchange_balance_statement WHERE balance_account_id BETWEEN 1061000 AND 1061099");
        jdbc.update("DELETE FROM mk_exchange_balance_turnover WHERE balance_account_id BETWEEN 1061000 AND 1061099");
        jdbc.update("DELETE FROM mk_exchange_balance_account WHERE id BETWEEN 1061000 AND 1061099");
        jdbc.update("DELETE FROM mk_activity WHERE id = 1061050");
        // The account below refers to this activity through activity_id, so the activity is
        // inserted first.
        jdbc.update("INSERT INTO mk_activity (id, activity_name, activity_template_id, tenant_id, instance_id, dr)"
                + " VALUES (1061050, 'PX exchange', 1221775335858830402, 1, 1, 0)");
        jdbc.update("INSERT INTO mk_exchange_balance_account (id, activity_id, customer_id, customer_code, customer_name, total_balance,"
                + " available_balance, used_balance, advance_total_balance, advance_surplus_balance, tenant_id, instance_id, dr)"
                + " VALUES (1061001, 1061050, 1061060, 'PX-C', 'PX customer', 100, 100, 0, 0, 0, 1, 1, 0)");
    }

    /**
     * Sends the request with tenant, instance and user all set to 1, matching the tenant_id and
     * instance_id of the seeded rows, and returns the response body as a map.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    @Test
    void aSubmittedOrderThatUsesAndAddsWritesItsDeductionOnce() {
        // Available balance changes by 40 and used balance by 30. The assertions below expect
        // exactly one EXCHANGE statement for the order, whose change is minus the used amount
        // (-30), not minus the available one.
        assertThat(call(HttpMethod.PUT, "/v1/exchange/account/useExchangeBalanceAccount", Map.of("orderNo", "PX-O1", "activityId", 1061050,
                "customerId", 1061060, "changeAvaBalance", 40, "changeUsedBalance", 30, "bigBRequestFlag", true,
                "turnoverChangeTypeEnum", "SUBMIT_ORDER"))).containsEntry("resultCode", "0");
        List<BigDecimal> deductions = jdbc.queryForList("SELECT change_balance FROM mk_exchange_balance_statement"
                + " WHERE order_no = 'PX-O1' AND balance_type = 'EXCHANGE'", BigDecimal.class);
        assertThat(deductions).hasSize(1);
        assertThat(deductions.get(0)).isEqualByComparingTo("-30");
    }

    @Test
    void aStatementPageAnswersItsPageNumberAndSize() {
        // Page 2 of size 5 is asked for on the seeded account; only the echoed page number and
        // size are checked, not which statement rows come back.
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.POST, "/v1/exchange/statement/page",
                Map.of("balanceAccountId", 1061001, "pageNum", 2, "pageSize", 5)).get("data");
        assertThat(page).containsEntry("pageNum", 2).containsEntry("pageSize", 5);
    }
}
