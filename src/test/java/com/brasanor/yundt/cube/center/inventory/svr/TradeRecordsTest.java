/*
 * Exercises the trade center's HTTP routes end to end against a Spring Boot server started on a
 * random port. Each request goes through call, which sends tenant, instance and user headers set
 * to "1" and reads the reply as a raw map. Tests then check the reply's resultCode, resultMsg or
 * data entries, and sometimes the stored row through JdbcTemplate. Rows with fixed ids or codes
 * are deleted before they are seeded or created, so a rerun starts from the same state. The last
 * four tests check enums and a DTO directly and never reach the server.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import com.brasanor.yundt.cube.center.trade.api.dto.response.AfterSaleOrderItemRespDto;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrorix.dg.base.center.trade.constants.DgSaleAuditResultEnum;
import com.ralrorix.dg.base.center.trade.constants.SaleItemStatusEnum;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgBusinessAuditStrategyRuleRespDto;

/** The trade center's record routes: full gifts, item share links, reconciliation tasks, compare diffs and trades. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeRecordsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sends the request and deserializes the body into an untyped Map, so nested objects arrive as
     * maps, lists and boxed numbers. uriVariables fill {name} placeholders in path; JSON filters
     * and file URIs are passed this way because RestTemplate treats literal braces in a path as
     * template variables.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... uriVariables) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, uriVariables).getBody();
    }

    /**
     * Unwraps the reply's "data" entry with an unchecked cast; it answers null when the entry is
     * absent or null.
     */
    private Map<String, Object> data(Map<String, Object> answer) {
        return (Map<String, Object>) answer.get("data");
    }

    /**
     * Creates a full gift with fixed start and end times and answers its id. Asserting resultCode
     * "0" first makes a refused save fail here rather than as a cast error on a missing data
     * value.
     */
    private Long fullGift(String name, int level, String status) {
        Map<String, Object> saved = call(HttpMethod.POST, "/v1/fullGift/saveFullGift", Map.of("activityName", name, "activityLevel", level,
                "startTime", "2026-01-01 00:00:00", "endTime", "2036-12-31 00:00:00", "status", status));
        assertThat(saved).containsEntry("resultCode", "0");
        return ((Number) saved.get("data")).longValue();
    }

    @Test
    void aFullGiftPassedInItsPeriodRunsUntilStoppedAndOnlyOneToAuditIsDeleted() {
        // Clears gifts left at the two activity levels this test uses by an earlier run.
        jdbc.update("DELETE FROM tr_full_gift WHERE activity_level IN (1381001, 1381002)");
        Long id = fullGift("R21 gift", 1381001, "WAIT_AUDIT");
        // A gift that waited for audit and is passed reads back as RUNNING, and the delete that
        // follows is refused while it runs.
        assertThat(call(HttpMethod.POST, "/v1/fullGift/batchAudit", Map.of("ids", List.of(id), "status", "PASS"))).containsEntry("resultCode", "0");
        assertThat(data(call(HttpMethod.GET, "/v1/fullGift/" + id, null))).containsEntry("status", "RUNNING");
        assertThat(call(HttpMethod.POST, "/v1/fullGift/batchDelete", Map.of("ids", List.of(id))).get("resultMsg").toString()).contains("不能进行删除");
        // After batchStop the gift reads back as STOP.
        call(HttpMethod.POST, "/v1/fullGift/batchStop", Map.of("ids", List.of(id)));
        assertThat(data(call(HttpMethod.GET, "/v1/fullGift/" + id, null))).containsEntry("status", "STOP");
        // A second gift saved as DRAFT is the one whose delete succeeds; reading it back
        // afterwards gives a record whose id is null rather than an error.
        Long other = fullGift("R21 gift 2", 1381002, "DRAFT");
        assertThat(call(HttpMethod.POST, "/v1/fullGift/batchDelete", Map.of("ids", List.of(other)))).containsEntry("resultCode", "0");
        assertThat(data(call(HttpMethod.GET, "/v1/fullGift/" + other, null))).containsEntry("id", null);
    }

    @Test
    void anItemShareLinkCountsTheOrdersPlacedThroughIt() {
        // Adds a share record with one detail line; the reply's data is the new record's id.
        Map<String, Object> added = call(HttpMethod.POST, "/v1/share-item-record/share/item", Map.of("userId", 1381001, "shareType", 1,
                "shareItemQuantity", 1, "shareItemRecordDetailReqDtos", List.of(Map.of("itemSerial", "1381001", "itemName", "Shared item"))));
        Object id = added.get("data");
        // The order count starts at zero, so one increase of 2 must read back as exactly 2.
        call(HttpMethod.PUT, "/v1/share-item-record/share-item-order-quantity/increase", Map.of("id", id, "num", 2));
        Map<String, Object> read = data(call(HttpMethod.GET, "/v1/share-item-record/" + id + "/detail", null));
        assertThat(read).containsEntry("shareItemOrderQuantity", 2);
        assertThat((List<Map<String, Object>>) read.get("shareItemRecordDetails")).extracting(m -> m.get("itemName")).containsExactly("Shared item");
        // An id with no record is refused with a message that names that id.
        assertThat(call(HttpMethod.PUT, "/v1/share-item-record/share-item-order-quantity/increase", Map.of("id", 1389998, "num", 1)))
                .containsEntry("resultMsg", "分享商品记录1389998不存在");
    }

    @Test
    void aReconciliationImportOfAFileOutsideTheFileStorageIsRefused() throws Exception {
        // A fresh temp file's file: URI lies outside the file storage; it is passed as a URI
        // variable so its characters are not parsed as part of the path template.
        String elsewhere = Files.createTempFile("r21-import", ".xls").toUri().toString();
        assertThat(call(HttpMethod.GET, "/v1/reconciliationTask/add/excel?filePath={path}", null, elsewhere))
                .containsEntry("resultMsg", "导入的文件地址不是文件存储的地址导入excel新增数据失败");
    }

    @Test
    void onlyAManualReconciliationTaskIsRemoved() {
        // Two tasks differ only in taskType: 2 is the one that can be deleted, 1 is refused.
        Object manual = call(HttpMethod.POST, "/v1/reconciliationTask", Map.of("code", "R21M", "name", "manual", "taskType", 2)).get("data");
        Object planned = call(HttpMethod.POST, "/v1/reconciliationTask", Map.of("code", "R21P", "name", "planned", "taskType", 1)).get("data");
        assertThat(call(HttpMethod.DELETE, "/v1/reconciliationTask/" + planned, null)).containsEntry("resultMsg", "非手动导入类型不能删除");
        assertThat(call(HttpMethod.DELETE, "/v1/reconciliationTask/" + manual, null)).containsEntry("resultCode", "0");
        // Reading the deleted task back gives a record whose id is null.
        assertThat(data(call(HttpMethod.GET, "/v1/reconciliationTask/" + manual, null))).containsEntry("id", null);
    }

    @Test
    void aCompareDiffIsFoundByPartOfItsShopNameAndConfirmed() {
        // Removes any diff left with this source order number so the page search below finds
        // exactly one row.
        jdbc.update("DELETE FROM tr_order_compare_diff WHERE source_order_no = 'R21CD1'");
        Object id = call(HttpMethod.POST, "/v1/orderCompareDiff", Map.of("sourceOrderNo", "R21CD1", "shopId", 1381001,
                "shopName", "Corner shop 1381001", "diffStatus", "1", "status", "0")).get("data");
        // The filter's shopName "shop 1381001" is only part of the stored "Corner shop 1381001",
        // so the match is by substring.
        Map<String, Object> page = data(call(HttpMethod.GET, "/v1/orderCompareDiff/page?filter={f}", null, "{\"shopName\":\"shop 1381001\"}"));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(m -> m.get("sourceOrderNo")).containsExactly("R21CD1");
        // Confirming moves the diff's status from the "0" it was created with to "1".
        call(HttpMethod.PUT, "/v1/orderCompareDiff/checkConfirm/" + id, null);
        assertThat(data(call(HttpMethod.GET, "/v1/orderCompareDiff/" + id, null))).containsEntry("status", "1");
    }

    @Test
    void aTradeReadsBackByItsNumber() {
        // Seeds the trade by SQL and then reads it back by trade number, with the tenant and
        // instance passed in the filter JSON.
        jdbc.update("DELETE FROM tr_trade WHERE id = 1381001");
        jdbc.update("INSERT INTO tr_trade (id, trade_no, root_trade_no, trade_type, flow_status, tenant_id, instance_id, dr)"
                + " VALUES (1381001, 'R21T1', 'R21T1', 'ORDER', 'WAIT_PAY', 1, 1, 0)");
        assertThat(data(call(HttpMethod.GET, "/v1/trade/tradeNo/R21T1?filter={f}", null, "{\"instanceId\":1,\"tenantId\":1}")))
                .containsEntry("tradeNo", "R21T1").containsEntry("flowStatus", "WAIT_PAY");
    }
    @Test
    void theSellerOverviewCountsTheItemsAndAmountOfOrdersPaidToday() {
        // The order's pay_time is NOW(), so it falls on the current day for the type 0 overview.
        jdbc.update("DELETE FROM tr_trade_item WHERE id = 1381101");
        jdbc.update("DELETE FROM tr_order WHERE id = 1381101");
        jdbc.update("INSERT INTO tr_order (id, order_no, trade_no, shop_id, pay_amount, pay_time, create_time, tenant_id, instance_id, dr)"
                + " VALUES (1381101, 'R21IX1', 'R21IX1', '1381101', 30, NOW(), NOW(), 1, 1, 0)");
        // Seeds one order paid 30 and one item line with 3 units, so the overview must show 3
        // items, 1 order and an amount of 30.
        jdbc.update("INSERT INTO tr_trade_item (id, trade_no, trade_item_no, shop_id, item_serial, item_name, item_num, pay_total_amount, tenant_id, instance_id, dr)"
                + " VALUES (1381101, 'R21IX1', 'R21IX1-1', '1381101', '1381101', 'Report item', 3, 30, 1, 1, 0)");
        Map<String, Object> overview = data(call(HttpMethod.POST, "/v1/index/overview", Map.of("shopId", "1381101", "type", 0)));
        assertThat(overview).containsEntry("payTotalNum", 3).containsEntry("orderTotalNum", 1);
        assertThat(((Number) overview.get("payTotalAmount")).intValue()).isEqualTo(30);
    }
    @Test
    void aToBOfflinePayRecordIsAbandonedAndAnOnlineOneIsNot() {
        // Seeds an order marked PAYED with two successful pay records: 30 offline and 5 through
        // WeChat.
        jdbc.update("DELETE FROM tr_pay_record WHERE id IN (1381201, 1381202)");
        jdbc.update("DELETE FROM tr_order WHERE id = 1381201");
        jdbc.update("INSERT INTO tr_order (id, order_no, trade_no, pay_status, tenant_id, instance_id, dr) VALUES (1381201, 'R21P1', 'R21P1', 'PAYED', 1, 1, 0)");
        jdbc.update("INSERT INTO tr_pay_record (id, pay_no, order_no, pay_method, pay_status, pay_amount, tenant_id, instance_id, dr) VALUES"
                + " (1381201, 'R21P1-1', 'R21P1', 'OFFLINE_AMOUNT_PAY', 'SUCCESS', 30, 1, 1, 0), (1381202, 'R21P1-2', 'R21P1', 'WECHAT_PAY', 'SUCCESS', 5, 1, 1, 0)");
        // Abandoning the online record is refused with code 3312. Abandoning the offline one
        // succeeds, marks the record ABANDON and moves the order to PART_PAY, because the 5 paid
        // online still stands.
        assertThat(call(HttpMethod.PUT, "/v1/pay/R21P1-2/abandon", null)).containsEntry("resultCode", "3312");
        assertThat(call(HttpMethod.PUT, "/v1/pay/R21P1-1/abandon", null)).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT pay_status FROM tr_pay_record WHERE id = 1381201", String.class)).isEqualTo("ABANDON");
        assertThat(jdbc.queryForObject("SELECT pay_status FROM tr_order WHERE id = 1381201", String.class)).isEqualTo("PART_PAY");
    }

    @Test
    void aCombinedPayAuditIsRecordedByTheTradeCenter() {
        jdbc.update("DELETE FROM tr_audit WHERE return_no = 'R21A1'");
        // The audit posted to the return route is checked in tr_audit as
        // "status/audit_type/auditor", joined by CONCAT.
        assertThat(call(HttpMethod.POST, "/v1/returnOrder/mgmt/aduit", Map.of("returnNo", "R21A1", "refundNo", "R21A1-F",
                "status", "1", "auditType", 4, "auditor", "R21"))).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT CONCAT(status, '/', audit_type, '/', auditor) FROM tr_audit WHERE return_no = 'R21A1'", String.class))
                .isEqualTo("1/4/R21");
    }

    @Test
    void aPartialGiftRefundTakesItsShareOfTheRemainingGiftAmount() {
        jdbc.update("DELETE FROM tr_trade_item WHERE id = 1381301");
        // Seeds one item line with 4 units, 1 of them already returned, and 9 of gift amount
        // remaining.
        jdbc.update("INSERT INTO tr_trade_item (id, trade_no, sku_serial, item_num, returned_num, remain_amount, tenant_id, instance_id, dr)"
                + " VALUES (1381301, 'R21G1', '1381301', 4, 1, 9, 1, 1, 0)");
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/afterSales/refund/gift",
                Map.of("orderNo", "R21G1", "list", List.of(Map.of("skuId", 1381301, "itemNum", 1))));
        // Refunding 1 unit is expected to take 3.0, which is 9 spread over the 3 units not yet
        // returned (4 - 1), and to leave 6.0 on the line.
        assertThat(((Number) answer.get("data")).doubleValue()).isEqualTo(3.0);
        assertThat(jdbc.queryForObject("SELECT remain_amount FROM tr_trade_item WHERE id = 1381301", Double.class)).isEqualTo(6.0);
    }

    @Test
    void aToBOrderIsTakenOutOfStorageDeliveredAndSignedByItsFlow() {
        jdbc.update("DELETE FROM tr_order WHERE id = 1381401");
        // The order starts at WAIT_DELIVERY, so jumping straight to ALL_DELIVERY is refused with a
        // message naming the deliveryForAll operation.
        jdbc.update("INSERT INTO tr_order (id, order_no, trade_no, order_trade_status, tenant_id, instance_id, dr)"
                + " VALUES (1381401, 'R21T1', 'R21T1', 'WAIT_DELIVERY', 1, 1, 0)");
        assertThat(call(HttpMethod.PUT, "/v1/order/tob/R21T1/delivery-status/ALL_DELIVERY", null).get("resultMsg").toString())
                .contains("不允许进行[deliveryForAll]操作");
        // The statuses must be applied in this order, because each step starts from the status the
        // step before it stored.
        for (String status : List.of("ALL_OUT_STORAGE", "ALL_DELIVERY", "CONFIRM")) {
            assertThat(call(HttpMethod.PUT, "/v1/order/tob/R21T1/delivery-status/" + status, null)).containsEntry("resultCode", "0");
            assertThat(jdbc.queryForObject("SELECT order_trade_status FROM tr_order WHERE id = 1381401", String.class)).isEqualTo(status);
        }
    }

    @Test
    void aSaleAuditResultIsFoundByItsCode() {
        // The lookups by code and the DTO checks below run locally and never reach the server.
        assertThat(DgSaleAuditResultEnum.enumOf("REJECT")).isEqualTo(DgSaleAuditResultEnum.REJECT);
    }

    @Test
    void aSaleItemStatusIsFoundByItsCode() {
        assertThat(SaleItemStatusEnum.enumOf("CANCEL")).isEqualTo(SaleItemStatusEnum.CANCEL);
    }

    @Test
    void aPayTimeAuditItemCarriesThePayTimeStrategyType() {
        assertThat(new DgBusinessAuditStrategyRuleRespDto.SpecialPayTime().getStrategyType()).isEqualTo("SPECIAL_PAYTIME");
    }

    @Test
    void anAfterSaleItemKeepsItsDeliveryTrackingNumberAsWritten() throws Exception {
        // Jackson maps the JSON field onto the DTO, and the tracking number must come back
        // unchanged.
        AfterSaleOrderItemRespDto item = new ObjectMapper()
                .readValue("{\"deliveryLogisticsNo\":\"SF00123\"}", AfterSaleOrderItemRespDto.class);
        assertThat(item.getDeliveryLogisticsNo()).isEqualTo("SF00123");
    }
}
