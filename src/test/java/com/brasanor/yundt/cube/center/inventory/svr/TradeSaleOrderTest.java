/*
 * Drives sale orders and sale refunds through the pcp order routes of a Spring Boot server on a
 * random port. Before each test, customerOrganisationItemAndChannel draws a numeric suffix u and
 * sets up a customer, an organisation with its EAS code, an item and an order channel whose codes
 * end in u. Fixed-id rows are deleted and inserted again by SQL. pcpOrder and saleRefund build
 * request bodies from those codes; transformed saves and transforms an order, and saleOrder reads
 * the resulting row back as one comma-joined string. Each test checks the route replies, the sale
 * order or refund rows and, in one case, channel stock.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The trade center's sale orders and sale refunds, as the transform center's routes reach them: a pcp order
 * transformed whole gets its sale order, a CSP cancel locks it, a CSP approval again obsoletes it, and a sale
 * refund is added once, verified in and cancelled.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeSaleOrderTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /** Makes the customer, organisation, item and order channel codes of each test its own. */
    private String u;

    @BeforeEach
    void customerOrganisationItemAndChannel() {
        // Keeps the last 8 digits of nanoTime; for example 123456789012345 gives "89012345". The
        // codes built from it then differ from test to test while the fixed row ids are reused.
        u = String.valueOf(System.nanoTime() % 100000000L);
        // The customer status id returned here is what the customer below is created with.
        Object statusId = ok(HttpMethod.POST, "/v1/customer-status", Map.of("name", "S21 status " + u, "code", "S21S" + u, "recordStatus", 1, "accountStatus", 1));
        ok(HttpMethod.POST, "/v1/customer", Map.of("name", "S21 customer " + u, "code", "S21C" + u, "type", 1, "statusId", statusId));
        // the organisation's application instance and its EAS code: no route of this program writes them
        jdbc.update("DELETE FROM us_app_instance WHERE id = 1425001");
        // The organisation route is called with instanceId 1425001, so that application instance
        // row has to exist first.
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (1425001, 1, 'b2b', 1, 0)");
        Object orgId = ok(HttpMethod.POST, "/v1/organization?instanceId=1425001", Map.of("code", "S21-O" + u, "name", "S21 org " + u, "tenantId", 1));
        jdbc.update("DELETE FROM us_r_org_third WHERE id = 1425002");
        // Links the new organisation to EAS code "S21E" + u, which pcpOrder sends as easOrgId; a
        // sale order made from such an order is expected to carry organisation code "S21-O" + u.
        jdbc.update("INSERT INTO us_r_org_third (id, org_id, third_org_id, type, tenant_id, instance_id, dr) VALUES (1425002, ?, ?, 1, 1, 1425001, 0)",
                orgId, "S21E" + u);
        // The item extend record and the it_item row both use code "S21K" + u, the skuCode that
        // orders and refunds send.
        ok(HttpMethod.POST, "/v1/itemExtend", Map.of("itemCode", "S21K" + u));
        jdbc.update("DELETE FROM it_item WHERE id = 1425003");
        jdbc.update("INSERT INTO it_item (id, name, code, long_code, type, tenant_id, instance_id, dr) VALUES (1425003, 'S21 item', ?, ?, 1, 1, 1, 0)",
                "S21K" + u, "S21K" + u);
        // the channel route numbers channels through Redis
        jdbc.update("DELETE FROM tr_pcp_order_channel WHERE id = 1425004");
        // The channel row is ENABLED and carries "S21CH" + u, the orderChannelCode of every order
        // and refund built here.
        jdbc.update("INSERT INTO tr_pcp_order_channel (id, channel_code, channel_name, status, tenant_id, instance_id, dr) VALUES (1425004, ?, 'S21 channel', 'ENABLED', 1, 1, 0)",
                "S21CH" + u);
    }

    /**
     * Same request path as ok, but it returns the whole reply so tests can check an expected
     * refusal code or message.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Fails the test unless resultCode is "0", then answers the reply's data.
     */
    private Object ok(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /** A counter order pushed by CSP: no channel warehouse or region checks. */
    private Map<String, Object> pcpOrder(String platformOrderNo) {
        // A HashMap rather than Map.of, so tests can overwrite or add entries such as
        // itemReqDtoList, sendDate or releaseState.
        Map<String, Object> order = new HashMap<>();
        order.put("platformOrderNo", platformOrderNo);
        order.put("transformOrderNo", "T" + platformOrderNo);
        order.put("orderType", "shoppe_order");
        order.put("orderSource", 1);
        order.put("customerCode", "S21C" + u);
        order.put("thirdPartyId", "S21C" + u);
        order.put("easOrgId", "S21E" + u);
        order.put("orderChannelCode", "S21CH" + u);
        // One line of 2 units at 10, so both the order total and the pay amount are 20.
        order.put("itemReqDtoList", List.of(Map.of("skuCode", "S21K" + u, "itemNum", 2, "price", 10, "salePrice", 10, "gift", 0,
                "orderTotalAmount", 20, "payAmount", 20)));
        order.put("platformOrderAddrReqDto", Map.of("receiveName", "Li", "receivePhone", "13800000000", "receiveAddress", "Road 1"));
        order.put("platformOrderPcpExtendReqDto", Map.of("cspExtendJson", "{}"));
        return order;
    }

    /** Saves and transforms the order; answers its platform order id. */
    private Object transformed(String platformOrderNo) {
        // Transform needs the id that save returns; that same id is what other routes look the
        // platform order up by.
        Object id = ok(HttpMethod.POST, "/v1/pcp/order/save", pcpOrder(platformOrderNo));
        ok(HttpMethod.POST, "/v1/pcp/order/transform/" + id, null);
        return id;
    }

    /**
     * columns is pasted into the SQL, while the order number is bound as a parameter.
     * queryForObject fails unless exactly one row matches, and MySQL's CONCAT_WS skips NULL
     * columns instead of leaving an empty slot.
     */
    private String saleOrder(String saleOrderNo, String columns) {
        return jdbc.queryForObject("SELECT CONCAT_WS(',', " + columns + ") FROM tr_sale_order WHERE sale_order_no = ?", String.class, saleOrderNo);
    }

    @Test
    void aTransformedOrderGetsOneSaleOrderWithItsItemsAndAddress() {
        Object id = transformed("S21P" + u);
        Map<String, Object> platformOrder = (Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/" + id, null);
        // After transform the platform order reads transferOrderStatus 0 and names its sale order
        // number.
        assertThat(platformOrder).containsEntry("transferOrderStatus", 0);
        String saleOrderNo = (String) platformOrder.get("saleOrderNo");
        // The sale order waits for a check, is unlocked and carries the customer code and the
        // organisation code found through the EAS mapping.
        assertThat(saleOrder(saleOrderNo, "order_status, platform_order_no, customer_code, organization_code, lock_status"))
                .isEqualTo("WAIT_CHECK,S21P" + u + ",S21C" + u + ",S21-O" + u + ",0");
        // The CASTs drop fractional digits so the item count compares as "2". The joins fail the
        // query unless the item and address rows both exist.
        assertThat(jdbc.queryForObject("SELECT CONCAT_WS(',', i.sku_code, CAST(i.item_num AS SIGNED), a.receive_name) FROM tr_sale_order o"
                + " JOIN tr_sale_order_item i ON i.order_id = o.id JOIN tr_sale_order_addr a ON a.order_id = o.id WHERE o.sale_order_no = ?",
                String.class, saleOrderNo)).isEqualTo("S21K" + u + ",2,Li");

        // a second transform of the order makes no second sale order
        ok(HttpMethod.POST, "/v1/pcp/order/transform/" + id, null);
        // Counts by platform order id, so any second sale order from the repeated transform would
        // show as 2.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tr_sale_order WHERE platform_order_id = ?", Long.class, id)).isEqualTo(1L);
    }

    @Test
    void anOrderWhoseItemHasNoTotalAmountIsTransformedKeepingItsSendDate() {
        Map<String, Object> order = pcpOrder("S21P" + u);
        // Replaces the item list with one that has no orderTotalAmount or payAmount.
        order.put("itemReqDtoList", List.of(Map.of("skuCode", "S21K" + u, "itemNum", 2, "price", 10, "salePrice", 10, "gift", 0)));
        order.put("sendDate", "2026-12-01");
        Object id = ok(HttpMethod.POST, "/v1/pcp/order/save", order);
        ok(HttpMethod.POST, "/v1/pcp/order/transform/" + id, null);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/" + id, null)).containsEntry("sendDate", "2026-12-01");
    }

    @Test
    void aCspCancelLocksTheSaleOrderOnce() {
        Object id = transformed("S21P" + u);
        String saleOrderNo = (String) ((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/" + id, null)).get("saleOrderNo");
        // A cancel keeps order_status WAIT_CHECK, sets lock_status to 1 and copies the earlier
        // status into lock_status_befor. A second cancel of the same order gets code 6002.
        Map<String, Object> cancel = Map.of("platformOrderNo", "S21P" + u, "platformOrderStatus", "cancel");
        ok(HttpMethod.POST, "/v1/pcp/order/platformOrder/cancel/", cancel);
        assertThat(saleOrder(saleOrderNo, "order_status, lock_status, lock_status_befor")).isEqualTo("WAIT_CHECK,1,WAIT_CHECK");
        assertThat(call(HttpMethod.POST, "/v1/pcp/order/platformOrder/cancel/", cancel)).containsEntry("resultCode", "6002");
    }

    @Test
    void anOrderIsAbolishedOnlyOnceItsSaleOrderIsObsoleted() {
        Object id = transformed("S21P" + u);
        String saleOrderNo = (String) ((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/" + id, null)).get("saleOrderNo");
        // Abolish is refused while the order has not been cancelled.
        assertThat((String) call(HttpMethod.POST, "/v1/pcp/order/abolish", Map.of("id", id)).get("resultMsg")).contains("未取消");

        // CSP approves the order again: the live platform order is abolished and its sale order obsoleted
        Map<String, Object> again = pcpOrder("S21P" + u);
        // Sent to addProcess as an approved agency order under the same platform number, it yields
        // a new platform order id. The old sale order becomes OBSOLETE and the old platform order
        // reads transferOrderStatus 2.
        again.put("orderType", "agency_order");
        again.put("platformOrderStatus", "audit_pass");
        assertThat(ok(HttpMethod.POST, "/v1/pcp/order/transform/addProcess", again)).isNotEqualTo(id);
        assertThat(saleOrder(saleOrderNo, "order_status")).isEqualTo("OBSOLETE");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/" + id, null)).containsEntry("transferOrderStatus", 2);
    }

    /**
     * An order preempted ahead (releaseState 1) holds channel stock under its sale order number: a cancel by the
     * platform (source 0) cancels the sale order and frees the stock; a CSP audit-not-pass obsoletes it, but not
     * once it is at delivery, and then nothing of the audit stays.
     */
    @Test
    void aCancelOrInvalidationByThePlatformClosesTheSaleOrderAndReleasesItsPreemption() {
        // One channel stock row starts with 10 available and none preempted, under a warehouse
        // code unique to this test.
        String channel = "S21W" + u, sku = "S21K" + u;
        jdbc.update("DELETE FROM cs_channel_inventory WHERE id = 1430001");
        jdbc.update("INSERT INTO cs_channel_inventory (id, sku_code, sku_name, cargo_code, warehouse_code, balance, available, preempt) VALUES (1430001, ?, 'k', ?, ?, 10, 10, 0)",
                sku, sku, channel);
        String[] saleOrderNos = new String[2];
        Object[] ids = new Object[2];
        // Each order gets its own platform number from its index, is transformed, and preempts 2
        // units under its sale order number; after both, stock reads "6/4".
        for (int i = 0; i < 2; i++) {
            Map<String, Object> order = pcpOrder("S21Q" + i + u);
            order.put("releaseState", 1);
            ids[i] = ok(HttpMethod.POST, "/v1/pcp/order/save", order);
            ok(HttpMethod.POST, "/v1/pcp/order/transform/" + ids[i], null);
            saleOrderNos[i] = (String) ((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/" + ids[i], null)).get("saleOrderNo");
            ok(HttpMethod.POST, "/v1/csChannelInventoryExposed/preempt", Map.of("sourceNo", saleOrderNos[i], "sourceType", "shoppe_order",
                    "externalOrderNo", "S21Q" + i + u, "details", List.of(Map.of("warehouseCode", channel, "skuCode", sku, "num", 2))));
        }
        // Queried again on each get, and ROUND makes decimal columns compare as whole numbers.
        Supplier<String> stock = () -> jdbc.queryForObject("SELECT CONCAT(ROUND(available), '/', ROUND(preempt)) FROM cs_channel_inventory WHERE id = 1430001", String.class);
        assertThat(stock.get()).isEqualTo("6/4");

        // Marking order 0 with source 0 makes it a platform order, so the cancel that follows
        // cancels the sale order and frees its 2 units: "8/2".
        ok(HttpMethod.PUT, "/v1/platform/order", Map.of("id", ids[0], "orderSource", 0));
        ok(HttpMethod.POST, "/v1/pcp/order/platformOrder/cancel/", Map.of("platformOrderNo", "S21Q0" + u));
        assertThat(saleOrder(saleOrderNos[0], "order_status, cancel_reason")).isEqualTo("CANCEL,上游系统取消");
        assertThat(stock.get()).isEqualTo("8/2");

        Map<String, Object> notPassed = Map.of("platformOrderNo", "S21Q1" + u, "platformOrderStatus", "audit_not_pass");
        // While the sale order is forced to WAIT_DELIVERY, the audit-not-pass reply is code 3006,
        // and the platform order stays at transferOrderStatus 0.
        jdbc.update("UPDATE tr_sale_order SET order_status = 'WAIT_DELIVERY' WHERE sale_order_no = ?", saleOrderNos[1]);
        assertThat(call(HttpMethod.POST, "/v1/pcp/order/platformOrder/cancel/", notPassed)).containsEntry("resultCode", "3006");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/platform/order/" + ids[1], null)).containsEntry("transferOrderStatus", 0);
        // Once the status is back at WAIT_CHECK, the same request obsoletes the sale order and
        // releases the last 2 units: "10/0".
        jdbc.update("UPDATE tr_sale_order SET order_status = 'WAIT_CHECK' WHERE sale_order_no = ?", saleOrderNos[1]);
        ok(HttpMethod.POST, "/v1/pcp/order/platformOrder/cancel/", notPassed);
        assertThat(saleOrder(saleOrderNos[1], "order_status")).isEqualTo("OBSOLETE");
        assertThat(stock.get()).isEqualTo("10/0");
    }

    /**
     * refundTotalAmount is the 10 unit price times itemNum; for example 2 units give 20. A HashMap
     * so verifyIn can add goodsTotalNum.
     */
    private Map<String, Object> saleRefund(String platformRefundNo, int itemNum) {
        Map<String, Object> refund = new HashMap<>();
        refund.put("snapshot", "{}");
        refund.put("platformRefundCreateTime", "2026-12-17 01:00:00");
        refund.put("easOrgId", "S21E" + u);
        refund.put("orgId", "S21E" + u);
        refund.put("refundType", "NORMAL");
        refund.put("distributionChannel", "D1");
        refund.put("platformRefundNo", platformRefundNo);
        refund.put("orderChannelCode", "S21CH" + u);
        refund.put("thirdPartyId", "S21C" + u);
        refund.put("customerCode", "S21C" + u);
        refund.put("contactPhone", "13800000000");
        refund.put("contactPersonName", "Li");
        refund.put("refundTotalAmount", 10 * itemNum);
        refund.put("saleRefundAddrReqDto", Map.of("receiveName", "Li", "receivePhone", "13800000000", "receiveAddress", "Road 1"));
        refund.put("saleRefundOrderItemReqDtoList", List.of(Map.of("skuCode", "S21K" + u, "itemUnit", "box", "price", 10, "itemNum", itemNum, "gift", 0)));
        return refund;
    }

    @Test
    void aSaleRefundIsAddedOnceAndVerifiedIn() {
        Object id = ok(HttpMethod.POST, "/v1/pcp/order/refund/addSaleRefund", saleRefund("S21R" + u, 2));
        assertThat(jdbc.queryForObject("SELECT CONCAT_WS(',', r.refund_status, r.customer_code, CAST(i.item_num AS SIGNED), a.receive_name)"
                + " FROM tr_sale_refund r JOIN tr_sale_refund_item i ON i.order_id = r.id JOIN tr_sale_refund_addr a ON a.order_id = r.id WHERE r.id = ?",
                String.class, id)).isEqualTo("WAIT_CHECK,S21C" + u + ",2,Li");
        // A second add with the same platform refund number is refused with code 4003.
        assertThat(call(HttpMethod.POST, "/v1/pcp/order/refund/addSaleRefund", saleRefund("S21R" + u, 2))).containsEntry("resultCode", "4003");

        Map<String, Object> verifyIn = saleRefund("S21R" + u, 1);
        verifyIn.put("goodsTotalNum", 1);
        // Verifying in with 1 unit updates the existing refund and answers its id, leaving the
        // amount at 10, the goods count at 1 and the item count at 1.
        assertThat(ok(HttpMethod.POST, "/v1/pcp/order/refund/verifyIn", verifyIn)).isEqualTo(id);
        assertThat(jdbc.queryForObject("SELECT CONCAT_WS(',', CAST(r.refund_total_amount AS SIGNED), CAST(r.goods_total_num AS SIGNED), CAST(i.item_num AS SIGNED))"
                + " FROM tr_sale_refund r JOIN tr_sale_refund_item i ON i.order_id = r.id WHERE r.id = ?", String.class, id)).isEqualTo("10,1,1");
        // A platform refund number that was never added is refused.
        assertThat((String) call(HttpMethod.POST, "/v1/pcp/order/refund/verifyIn", saleRefund("S21RX" + u, 1)).get("resultMsg")).contains("不存在");
    }

    @Test
    void aWaitingSaleRefundIsCancelledByItsPlatformNumber() {
        Object id = ok(HttpMethod.POST, "/v1/pcp/order/refund/addSaleRefund", saleRefund("S21R" + u, 2));
        // Cancelling by platform refund number answers true and sets the refund to CANCEL.
        assertThat(ok(HttpMethod.POST, "/v1/pcp/order/refund/cancel", Map.of("platformRefundNo", "S21R" + u))).isEqualTo(true);
        assertThat(jdbc.queryForObject("SELECT refund_status FROM tr_sale_refund WHERE id = ?", String.class, id)).isEqualTo("CANCEL");
        assertThat((String) call(HttpMethod.POST, "/v1/pcp/order/refund/cancel", Map.of("platformRefundNo", "S21RX" + u)).get("resultMsg")).contains("不存在");
    }
}
