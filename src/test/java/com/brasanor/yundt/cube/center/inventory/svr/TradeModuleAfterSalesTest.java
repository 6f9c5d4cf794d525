/*
 * Calls the trade module's after-sales, refund-config and return-order routes over HTTP, writing
 * return, refund and customer rows directly through JdbcTemplate. Before each test, clean runs and
 * then a shop, customer type and customer are inserted, all with id 2977001; clean runs again
 * after each test. afterSale writes one ONLY_REFUND return awaiting audit with a single item, and
 * detail reads it back as user 2977001. The refund-config test instead seeds a returns quota
 * through the rebate center bean before posting the config.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.module.trade.standin.TcbjRebateCenterStandIn;
import com.yx.tcbj.center.rebate.api.dto.request.AddReturnsQuotaDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The trade module's after-sales, refund config and return order routes, over the trade center's returns answered in-process. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeModuleAfterSalesTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TcbjRebateCenterStandIn rebateCenter;

    @BeforeEach
    void shopAndCustomer() {
        // clean also runs here, so rows left by an interrupted run do not collide with the fixed
        // 2977001 ids inserted next.
        clean();
        jdbc.update("INSERT INTO sc_shop (id, name, code, organization_id, tenant_id, instance_id, dr) VALUES (2977001, 'After-sales shop', 'TA-SH1', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO cs_customer_type (id, name, tenant_id, instance_id, dr) VALUES (2977001, 'After-sales type', 1, 1, 0)");
        jdbc.update("INSERT INTO cs_customer (id, name, customer_type_id, tenant_id, instance_id, dr) VALUES (2977001, 'After-sales customer', 2977001, 1, 1, 0)");
    }

    @AfterEach
    void clean() {
        // Refunds and return items are removed before their returns, and the customer before its
        // customer type.
        jdbc.update("DELETE FROM tr_refund WHERE id BETWEEN 2977000 AND 2977999");
        jdbc.update("DELETE FROM tr_return_item WHERE id BETWEEN 2977000 AND 2977999");
        jdbc.update("DELETE FROM tr_return WHERE id BETWEEN 2977000 AND 2977999");
        jdbc.update("DELETE FROM cs_customer WHERE id = 2977001");
        jdbc.update("DELETE FROM cs_customer_type WHERE id = 2977001");
        jdbc.update("DELETE FROM sc_shop WHERE id = 2977001");
    }

    private Map<String, Object> detail(String returnNo) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "2977001");
        return rest.exchange("/v1/trade/after-sales/" + returnNo, HttpMethod.GET, new HttpEntity<>(headers), Map.class).getBody();
    }

    /**
     * returnNo is written as both return_no and trade_no. The item has item_num 2 at price 10, and
     * a null returnNum leaves return_num empty.
     */
    private void afterSale(String returnNo, Integer returnNum) {
        jdbc.update("INSERT INTO tr_return (id, return_no, trade_no, order_trade_no, return_type, return_status, customer_id, shop_id, tenant_id, instance_id, dr)"
                + " VALUES (2977001, ?, ?, 'TA-O1', 'ONLY_REFUND', 'WAIT_AUDIT', '2977001', '2977001', 1, 1, 0)", returnNo, returnNo);
        jdbc.update("INSERT INTO tr_return_item (id, return_no, item_id, item_name, item_num, item_price, sku_serial, gift, return_num, tenant_id, instance_id, dr)"
                + " VALUES (2977001, ?, '2977001', 'After-sales item', 2, 10, '2977001', 0, ?, 1, 1, 0)", returnNo, returnNum);
    }

    @Test
    void aRefundConfigBeyondTheCustomersReturnsQuotaIsRefusedWithTheShortfall() {
        // The quota, with order amount 50, is handed straight to the rebate center bean. The
        // config below asks for 80 back, so the refusal must name a 30.0 shortfall (80 minus 50).
        AddReturnsQuotaDto quota = new AddReturnsQuotaDto();
        quota.setCustomerId(2977001L);
        quota.setOrderAmount(new BigDecimal("50"));
        rebateCenter.deliverAddQuota(quota);
        Map<String, Object> saved = rest.postForObject("/v1/refundDisConfig/addConfig", Map.of("customerId", 2977001, "returnNo", "TA-RT-1",
                "refundDisposeConfigReqDto", Map.of("refundChannelType", 2, "returnsBackType", 1, "returnsBackAmount", 80)), Map.class);
        assertThat(saved).containsEntry("resultCode", "500001");
        assertThat(saved.get("resultMsg").toString()).contains("需补足30.0元");
    }

    @Test
    void anAfterSaleWhoseItemHasNoReturnCountReadsBack() {
        // A null return count must read back as thisStorageNum 0, not as null or an error.
        afterSale("TA-R1", null);
        Map<String, Object> detail = detail("TA-R1");
        assertThat(detail).containsEntry("resultCode", "0");
        List<Map<String, Object>> items = (List<Map<String, Object>>) ((Map<String, Object>) detail.get("data")).get("itemList");
        assertThat(items).singleElement().satisfies(item -> assertThat(item).containsEntry("thisStorageNum", 0));
    }

    @Test
    void anAfterSalesRefundedAmountKeepsItsCents() {
        afterSale("TA-R2", 2);
        // A SUCCESS refund of 12.34 is tied to the return. The detail's amount must keep both
        // decimal places and read back as the double 12.34.
        jdbc.update("INSERT INTO tr_refund (id, refund_no, return_no, refund_status, refund_total_amount, tenant_id, instance_id, dr)"
                + " VALUES (2977001, 'TA-F2', 'TA-R2', 'SUCCESS', 12.34, 1, 1, 0)");
        Map<String, Object> detail = detail("TA-R2");
        assertThat(((Number) ((Map<String, Object>) detail.get("data")).get("amount")).doubleValue()).isEqualTo(12.34);
    }

    @Test
    void aRefundAuditByReturnOrderIdIsAnswered() {
        // Neither setup nor this test writes a return with id 2977001, yet the audit route must
        // still answer resultCode 0.
        assertThat(rest.postForObject("/v1/returnOrder/log/refund/audit/2977001", null, Map.class)).containsEntry("resultCode", "0");
    }
}
