/*
 * Integration tests that drive the running inventory service over HTTP through TestRestTemplate
 * and then check the database through JdbcTemplate. Rows for the tests use ids from 73000 to 73999
 * or codes that start with 'TJ-'. Before each test, logicStock deletes what earlier tests left and
 * seeds one cargo in one logic warehouse, with two batches and their total. Each test adds the
 * extra rows it needs, calls one or more endpoints and checks both the reply envelope (resultCode,
 * resultMsg, data) and the changed rows. The post and get helpers require resultCode "0", while
 * call returns the raw body for tests that expect a refusal.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;

/** The tcbj stock, delivery and receipt controllers, the WMS callbacks and the delivery notice and result controllers over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryTcbjTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Wraps the body in an HttpEntity and decodes the JSON reply as a plain Map. The HTTP status
     * and resultCode are not checked, so tests use this directly when they expect an error code or
     * message.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Fails unless resultCode is "0", and puts the path and resultMsg in the assertion text so the
     * server's message shows on failure. Answers only the data field of the envelope.
     */
    private Object post(String path, Object body) {
        Map<?, ?> answer = call(HttpMethod.POST, path, body);
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return answer.get("data");
    }

    /**
     * Same as post but sends a GET with no body; query parameters travel in the path.
     */
    private Object get(String path) {
        Map<?, ?> answer = call(HttpMethod.GET, path, null);
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return answer.get("data");
    }

    /**
     * Reads one column of one row. Spring's queryForObject throws when the query finds no row or
     * more than one. The Java type comes from the JDBC driver, which is why callers cast numbers
     * to Number before comparing.
     */
    private Object one(String sql, Object... args) {
        return jdbc.queryForObject(sql, Object.class, args);
    }

    /**
     * Runs before every test, so each test starts from the same seeded stock no matter what
     * earlier tests or runs changed.
     */
    @BeforeEach
    void logicStock() {
        for (String table : List.of("cs_logic_inventory", "cs_logic_inventory_total", "cs_logic_warehouse", "cs_activity_inventory", "in_dra_order", "in_cargo",
                "cs_out_result_order", "cs_out_planned_order", "cs_delivery_result_order", "cs_delivery_result_order_detail",
                "cs_delivery_result_order", "cs_delivery_result_order_detail", "cs_delivery_notice_order_detail")) {
            // The table name is joined into the SQL because JDBC placeholders cannot bind
            // identifiers; the names come only from the constant list above.
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 73000 AND 73999");
        }
        // Preemptions the service creates get their own ids, so they are also matched by a source
        // number that starts with 'TJ-'.
        jdbc.update("DELETE FROM cs_inventory_preemption WHERE id BETWEEN 73000 AND 73999 OR source_no LIKE 'TJ-%'");
        // Notice orders made by the service during a test have generated ids, so they are also
        // found by relevance_no or pre_order_no that starts with 'TJ-'.
        for (String table : List.of("cs_delivery_notice_order", "cs_out_notice_order", "cs_delivery_notice_order")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 73000 AND 73999 OR relevance_no LIKE 'TJ-%' OR pre_order_no LIKE 'TJ-%'");
        }
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (73001, 'TJ-C1', 'One', 0)");
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, warehouse_status, dr) VALUES (73001, 'TJ-W1', 'W1', 'enable', 0)");
        // Batch TJB1 has balance 10 with 7 available and 3 allocated to an activity. Batch TJB2
        // has all 5 available and the earlier produce_time, so it sorts first in oldest-first
        // lists.
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_id, warehouse_code, cargo_code, batch, balance, available, preempt, activity_allocate, produce_time, dr)"
                + " VALUES (73001, 73001, 'TJ-W1', 'TJ-C1', 'TJB1', 10, 7, 0, 3, '2026-01-01', 0), (73002, 73001, 'TJ-W1', 'TJ-C1', 'TJB2', 5, 5, 0, 0, '2025-06-01', 0)");
        // The total row is the sum of both batches: balance 10 + 5 = 15, available 7 + 5 = 12,
        // activity allocation 3.
        jdbc.update("INSERT INTO cs_logic_inventory_total (id, warehouse_id, warehouse_code, cargo_code, balance, available, preempt, activity_allocate, dr)"
                + " VALUES (73001, 73001, 'TJ-W1', 'TJ-C1', 15, 12, 0, 3, 0)");
    }

    @Test
    @SuppressWarnings("unchecked")
    void stockIsReadAsTotalsWithoutABatchAndPerBatchWithOne() {
        // Without a batch the query answers the single total row. With batch "TJB" it answers both
        // TJB1 and TJB2 rows, so the batch filter matches both batch codes.
        Map<?, ?> totals = (Map<?, ?>) post("/v1/inventory/queryCargoStorage", Map.of("cargoCode", "TJ-C1", "pageNum", 1, "pageSize", 10));
        assertThat(totals.get("total")).isEqualTo(1);
        Map<?, ?> batches = (Map<?, ?>) post("/v1/inventory/queryCargoStorage", Map.of("cargoCode", "TJ-C1", "batch", "TJB", "pageNum", 1, "pageSize", 10));
        assertThat(batches.get("total")).isEqualTo(2);
        // TJB2 (produced 2025-06-01) comes before TJB1 (2026-01-01), so queryBatch orders by
        // production time, oldest first.
        List<Map<String, Object>> oldestFirst = (List<Map<String, Object>>) ((Map<?, ?>) post("/v1/inventory/queryBatch",
                Map.of("cargoCode", "TJ-C1", "warehouseId", 73001, "pageNum", 1, "pageSize", 10))).get("list");
        assertThat(oldestFirst).extracting(m -> m.get("batch")).containsExactly("TJB2", "TJB1");
        assertThat((List<?>) get("/v1/inventory/queryCargoStorage/batchesAndWarehouseCode?batchList=TJB1,TJB2&warehouseCode=TJ-W1")).hasSize(2);

        // The line with a batch answers that batch's 5 and the line without one answers the
        // warehouse total of 12, in request order. Jackson decodes them as 5.0 and 12.0 because
        // the JSON carries a fraction, while totalAvailable below decodes as the integer 12.
        List<Map<String, Object>> sale = (List<Map<String, Object>>) post("/v1/inventory/avilable/sale", Map.of("list", List.of(
                Map.of("warehouseCode", "TJ-W1", "cargoCode", "TJ-C1", "batch", "TJB2"), Map.of("warehouseCode", "TJ-W1", "cargoCode", "TJ-C1"))));
        assertThat(sale).extracting(m -> m.get("available")).containsExactly(5.0, 12.0);
        List<Map<String, Object>> total = (List<Map<String, Object>>) post("/v1/inventory/total/avilableYingXiaoYun", Map.of("warehouseCode", "TJ-W1"));
        assertThat(total.get(0).get("totalAvailable")).isEqualTo(12);
    }

    @Test
    @SuppressWarnings("unchecked")
    void marketingCloudAvailabilityAsksTheReportCenterStandInForExternalCodes() {
        // One row comes back per batch with its own available quantity (TJB1 7, TJB2 5), and
        // externalCode stays null for this cargo.
        List<Map<String, Object>> rows = (List<Map<String, Object>>) post("/v1/inventory/avilableYingXiaoYun",
                Map.of("warehouseCode", "TJ-W1", "list", List.of(Map.of("cargoCode", "TJ-C1"))));
        assertThat(rows).extracting(m -> m.get("batch"), m -> m.get("available"), m -> m.get("externalCode"))
                .containsExactlyInAnyOrder(tuple("TJB1", 7.0, null), tuple("TJB2", 5.0, null));
    }

    @Test
    @SuppressWarnings("unchecked")
    void endedActivityGivesItsStockBackToTheLogicWarehouse() {
        // The activity holds all 3 units of TJB1 that the seeded logic row shows as
        // activity_allocate.
        jdbc.update("INSERT INTO cs_activity_inventory (id, activity_id, activity_code, activity_num, warehouse_code, cargo_code, batch, balance, available, preempt, completed, finish_flag, dr)"
                + " VALUES (73001, 73001, 'TJ-ACT1', 3, 'TJ-W1', 'TJ-C1', 'TJB1', 3, 3, 0, 0, '0', 0)");
        List<Map<String, Object>> act = (List<Map<String, Object>>) post("/v1/inventory/inventoryActQuery", Map.of("activityId", 73001));
        assertThat(((List<Map<String, Object>>) act.get(0).get("detailRespDtoList")).get(0).get("activitySurplus")).isEqualTo(3.0);

        // Ending the activity marks its row terminate with 0 available. The 3 units go back to
        // TJB1 (7 + 3 = 10) and to the total (12 + 3 = 15).
        post("/v1/inventory/backtrackInventory", Map.of("activityId", 73001, "activityCode", "TJ-ACT1"));
        assertThat(jdbc.queryForMap("SELECT available, finish_flag FROM cs_activity_inventory WHERE id = 73001"))
                .containsEntry("finish_flag", "terminate").extracting(m -> ((Number) m.get("available")).intValue()).isEqualTo(0);
        assertThat(((Number) one("SELECT available FROM cs_logic_inventory WHERE id = 73001")).intValue()).isEqualTo(10);
        assertThat(((Number) one("SELECT available FROM cs_logic_inventory_total WHERE id = 73001")).intValue()).isEqualTo(15);
    }

    @Test
    @SuppressWarnings("unchecked")
    void preemptionsAreListedWithOrWithoutABatch() {
        // One preemption of 2 units is on batch TJB1 and the other, of 4 units, has no batch.
        jdbc.update("INSERT INTO cs_inventory_preemption (id, cargo_code, warehouse_code, batch, preempt_num, display, source_no, source_type, dr)"
                + " VALUES (73001, 'TJ-C1', 'TJ-W1', 'TJB1', 2, 1, 'TJ-SO1', 'out_sale_preempt', 0), (73002, 'TJ-C1', 'TJ-W1', NULL, 4, 1, 'TJ-SO2', 'out_sale_preempt', 0)");
        Map<String, Object> query = Map.of("pageNum", 1, "pageSize", 10, "code", "TJ-C1", "batch", "TJB1");
        // With batch TJB1 only TJ-SO1 is listed. Without a batch only TJ-SO2 comes back, so the
        // batch-less query returns rows whose batch is NULL rather than every row.
        assertThat((List<Map<String, Object>>) ((Map<?, ?>) post("/v1/inventory/preOccupyList", query)).get("list")).extracting(m -> m.get("orderNo")).containsExactly("TJ-SO1");
        List<Map<String, Object>> batchless = (List<Map<String, Object>>) ((Map<?, ?>) post("/v1/inventory/preOccupyList", Map.of("pageNum", 1, "pageSize", 10, "code", "TJ-C1"))).get("list");
        assertThat(batchless).extracting(m -> m.get("orderNo"), m -> m.get("orderTypeDescribe")).containsExactly(tuple("TJ-SO2", "下单预占"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void documentStatusIsChangedAndReceiptResultsAreListedWithTheirNumbers() {
        // TJ-SHTZ1 is a receipt notice (category 201) and TJ-SHJG1 is its receipt result (202),
        // linked through noti_no. TJ-SHTZ2, under a different pre_no, is the row whose status the
        // endpoints change.
        jdbc.update("INSERT INTO in_dra_order (id, no, pre_no, noti_no, category, type, status, warehouse_code, dr) VALUES"
                + " (73001, 'TJ-SHTZ1', 'TJ-PO1', NULL, '201', 1, 2015, 'TJ-W1', 0), (73002, 'TJ-SHJG1', 'TJ-PO1', 'TJ-SHTZ1', '202', 1, 2015, 'TJ-W1', 0),"
                + " (73003, 'TJ-SHTZ2', 'TJ-PO2', NULL, '201', 1, 2010, 'TJ-W1', 0)");
        get("/v1/inventory/change-order-status?preNo=TJ-PO2&orderStatus=1020");
        assertThat(one("SELECT status FROM in_dra_order WHERE id = 73003")).isEqualTo(1020);
        get("/v1/inventory/return-audit-order-status?preNo=TJ-PO2");
        // The return-audit call sets 1011 even though the row was just moved to 1020.
        assertThat(one("SELECT status FROM in_dra_order WHERE id = 73003")).isEqualTo(1011);
        // An unknown preNo is refused with a message whose meaning is that the order's inbound
        // document was not found.
        assertThat(call(HttpMethod.GET, "/v1/inventory/return-audit-order-status?preNo=TJ-NONE", null).get("resultMsg")).isEqualTo("该订单的入库单未找到");

        // Filtering by preNo with category 202 and type 1 leaves only the result document,
        // answered together with the notice number it came from.
        List<Map<String, Object>> results = (List<Map<String, Object>>) post("/v1/order-recipt/inOrder/list", Map.of("preNo", "TJ-PO1", "category", "202", "type", "1"));
        assertThat(results).extracting(m -> m.get("no"), m -> m.get("notiNo"), m -> m.get("status"))
                .containsExactly(tuple("TJ-SHJG1", "TJ-SHTZ1", 2015));
    }

    @Test
    void deliveryExpressIsSavedByHandOrFromAnImportedSheet() throws Exception {
        jdbc.update("INSERT INTO in_dra_order (id, no, pre_no, category, type, status, dr) VALUES"
                + " (73011, 'TJ-FHJG1', 'TJ-SO3', '102', 1, 1014, 0), (73012, 'TJ-FHJG2', 'TJ-SO3', '102', 1, 1014, 0)");
        // Express data is matched by document number "no"; TJ-FHJG2 is left alone here so the
        // import below can be seen to fill it.
        post("/v1/order-delivery/updateExpress", Map.of("no", "TJ-FHJG1", "expressCo", "SF", "expressNo", "TJ-EX1"));
        assertThat(one("SELECT express_no FROM in_dra_order WHERE id = 73011")).isEqualTo("TJ-EX1");
        // A number with no document gives resultCode "-1".
        assertThat(call(HttpMethod.POST, "/v1/order-delivery/updateExpress", Map.of("no", "TJ-NONE")).get("resultCode")).isEqualTo("-1");

        // Builds an .xlsx in memory with a header row and one data row. The headers name the
        // delivery result number, logistics company and tracking number columns, and the data row
        // targets TJ-FHJG2.
        ByteArrayOutputStream sheet = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            Sheet rows = book.createSheet();
            Row head = rows.createRow(0);
            Row line = rows.createRow(1);
            String[][] cells = {{"发货结果单号", "TJ-FHJG2"}, {"物流公司", "YT"}, {"物流单号", "TJ-EX2"}};
            for (int i = 0; i < cells.length; i++) {
                head.createCell(i).setCellValue(cells[i][0]);
                line.createCell(i).setCellValue(cells[i][1]);
            }
            book.write(sheet);
        }
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // Overriding getFilename makes Spring send the part as a file upload named express.xlsx; a
        // plain ByteArrayResource has no filename.
        form.add("file", new ByteArrayResource(sheet.toByteArray()) {
            @Override
            public String getFilename() {
                return "express.xlsx";
            }
        });
        // Only the end of the message is checked; it must end with "1", matching the single data
        // row.
        assertThat(call(HttpMethod.POST, "/v1/order-delivery/importExcel", form).get("resultMsg")).asString().endsWith("1");
        assertThat(jdbc.queryForMap("SELECT express_co, express_no FROM in_dra_order WHERE id = 73012")).containsEntry("express_co", "YT").containsEntry("express_no", "TJ-EX2");
    }

    @Test
    void wmsAddsLogisticsToBothResultOrdersAndCancelsARetreatOnlyOnce() {
        // The out result order points to out notice TJ-CKTZ1 through pre_order_no and to delivery
        // notice TJ-FHTZ1 through relevance_no. The delivery result order below shares that
        // relevance_no.
        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, pre_order_no, relevance_no, order_type, total_cartons, merge_quantity, dr)"
                + " VALUES (73001, 'TJ-CKJG1', 'TJ-CKTZ1', 'TJ-FHTZ1', 'out', 3, 1, 0)");
        jdbc.update("INSERT INTO cs_delivery_result_order (id, document_no, relevance_no, pre_order_no, dr) VALUES (73001, 'TJ-FHJG1', 'TJ-FHTZ1', 'TJ-SO7', 0)");
        // One WMS call addressed by out notice number fills shipping and consignment numbers on
        // the out result order and the shipping company on the delivery result order.
        post("/v1/external/wms/appendLogistics", Map.of("outNoticeOrderNo", "TJ-CKTZ1",
                "shippingInfoReqDtoList", List.of(Map.of("shippingNo", "TJ-SN1", "shippingCompanyName", "SF", "consignNo", "TJ-CN1"))));
        assertThat(jdbc.queryForMap("SELECT shipping_code, consignment_no FROM cs_out_result_order WHERE id = 73001")).containsEntry("shipping_code", "TJ-SN1").containsEntry("consignment_no", "TJ-CN1");
        assertThat(one("SELECT shipping_company FROM cs_delivery_result_order WHERE id = 73001")).isEqualTo("SF");

        // Chain for the retreat cancel: planned order TJ-PL1, out notice TJ-CKTZ2 (relevance
        // TJ-PL1, pre-order TJ-FHTZ2), then delivery notice TJ-FHTZ2 with one line of plan 5, done
        // 2, wait 3.
        jdbc.update("INSERT INTO cs_out_planned_order (id, order_no, order_type, order_status, dr) VALUES (73001, 'TJ-PL1', 'purchaseRetreat', 'wait_out', 0)");
        jdbc.update("INSERT INTO cs_out_notice_order (id, document_no, relevance_no, pre_order_no, order_status, dr) VALUES (73002, 'TJ-CKTZ2', 'TJ-PL1', 'TJ-FHTZ2', 'wait_out', 0)");
        jdbc.update("INSERT INTO cs_delivery_notice_order (id, document_no, order_status, dr) VALUES (73002, 'TJ-FHTZ2', 'wait_out', 0)");
        jdbc.update("INSERT INTO cs_delivery_notice_order_detail (id, document_no, sku_code, plan_quantity, done_quantity, wait_quantity, cancel_quantity, dr)"
                + " VALUES (73002, 'TJ-FHTZ2', 'TJ-C1', 5, 2, 3, 0, 0)");
        post("/v1/external/wms/cancelRetreat", Map.of("noticeOrderNo", "TJ-CKTZ2"));
        assertThat(one("SELECT order_status FROM cs_out_planned_order WHERE id = 73001")).isEqualTo("cancel");
        assertThat(one("SELECT order_status FROM cs_delivery_notice_order WHERE id = 73002")).isEqualTo("cancel");
        // The cancelled quantity equals the line's waiting quantity, 5 planned − 2 done = 3.
        assertThat(((Number) one("SELECT cancel_quantity FROM cs_delivery_notice_order_detail WHERE id = 73002")).intValue()).isEqualTo(3);
        // A second cancel of the same notice is refused with a message saying an already cancelled
        // document cannot be cancelled again.
        assertThat(call(HttpMethod.POST, "/v1/external/wms/cancelRetreat", Map.of("noticeOrderNo", "TJ-CKTZ2")).get("resultMsg")).isEqualTo("已取消单据无法再次取消");
    }

    @Test
    void unbatchedLinesOfOneCargoAreOccupiedOnceWithTheirSum() {
        // These tables are not cleared in the setup method, so rows for the cargo are removed here
        // by code before stock of 20 in batch TJB1 is seeded.
        jdbc.update("DELETE FROM in_cargo_occupy WHERE cargo_code = 'TJ-C1'");
        jdbc.update("DELETE FROM in_cargo_storage WHERE cargo_code = 'TJ-C1'");
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_code, cargo_id, cargo_code, batch, balance, available, preempt, dr) VALUES (73011, 'TJ-W1', 73001, 'TJ-C1', 'TJB1', 20, 20, 0, 0)");
        List<Map<String, Object>> lines = List.of(Map.of("cargoCode", "TJ-C1", "warehouseCode", "TJ-W1", "num", 3), Map.of("cargoCode", "TJ-C1", "warehouseCode", "TJ-W1", "num", 5));
        post("/v1/inventory/preOccupy", Map.of("orderNo", "TJ-PO1", "orderType", "101", "tcbjProOccupyItemReqDtos", lines));
        // Two lines with no batch, of 3 and 5, leave 3 + 5 = 8 validly occupied under the order.
        assertThat(((Number) one("SELECT SUM(num) FROM in_cargo_occupy WHERE order_no = 'TJ-PO1' AND valid = 1")).intValue()).isEqualTo(8);
    }

    @Test
    void aFinishedAdjustmentIsNotAuditedAgain() {
        jdbc.update("DELETE FROM in_cargo_storage WHERE cargo_code = 'TJ-C1'");
        jdbc.update("DELETE FROM in_dra_order_cargo WHERE id = 73021");
        jdbc.update("DELETE FROM in_warehouse WHERE id = 73001");
        // The adjustment needs a physical warehouse row and storage for TJB2 (10 available). Its
        // single line takes 2 away, with the remark meaning "decrease".
        jdbc.update("INSERT INTO in_warehouse (id, name, code, dr) VALUES (73001, 'W1', 'TJ-W1', 0)");
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_code, cargo_id, cargo_code, batch, balance, available, preempt, dr) VALUES (73012, 'TJ-W1', 73001, 'TJ-C1', 'TJB2', 10, 10, 0, 0)");
        jdbc.update("INSERT INTO in_dra_order (id, category, no, status, warehouse_code, dr) VALUES (73021, '301', 'TJ-DRA1', 3011, 'TJ-W1', 0)");
        jdbc.update("INSERT INTO in_dra_order_cargo (id, order_no, order_id, cargo_id, cargo_code, num, batch, remark, dr) VALUES (73021, 'TJ-DRA1', 73021, 73001, 'TJ-C1', 2, 'TJB2', '减少', 0)");
        Map<String, Object> audit = Map.of("ids", List.of("73021"), "status", "Y");
        // The first audit passes; the second, with the same ids, is refused because the adjustment
        // may no longer be audited.
        post("/v1/order-adjust/audit", audit);
        assertThat(call(HttpMethod.POST, "/v1/order-adjust/audit", audit).get("resultMsg")).isEqualTo("该调整单不允许审核");
        // Available is 10 − 2 = 8, so the refused second audit did not take another 2.
        assertThat(((Number) one("SELECT available FROM in_cargo_storage WHERE id = 73012")).intValue()).isEqualTo(8);
    }

    @Test
    void missingDocumentsAreAnsweredPlainly() {
        // The delivery and receipt audits report the missing document in data rather than in
        // resultMsg. Their texts mean "the order's outbound document was not found" and "the
        // notice does not exist".
        assertThat(call(HttpMethod.POST, "/v1/order-delivery/audit", Map.of("preNo", "TJ-NONE", "status", 1011)).get("data")).isEqualTo("该订单的出库单未找到");
        assertThat(call(HttpMethod.POST, "/v1/order-recipt/audit", Map.of("preNo", "TJ-NONE", "status", 2011)).get("data")).isEqualTo("该通知单不存在");
        // A missing adjustment and a missing warehouse are reported in resultMsg.
        assertThat(call(HttpMethod.POST, "/v1/order-adjust/detail", "73999").get("resultMsg")).isEqualTo("不存在此调整单");
        assertThat(call(HttpMethod.GET, "/v1/warehouse/detail?code=TJ-NONE", null).get("resultMsg")).isEqualTo("仓库不存在");
    }

    /**
     * A purchase-refund delivery of 2 units of TJB2 from TJ-W1, keyed by the given number. The
     * flag decides whether the next order, an out notice, is generated as well.
     */
    private Map<String, Object> baseOrder(String no, boolean next) {
        return Map.of("strategy", "tcbj", "relevanceNo", no, "preOrderNo", no, "businessType", "purchaseRefund",
                "relevanceTableName", "cs_out_planned_order", "basicsOrderOperateType", "delivery", "logicWarehouseCode", "TJ-W1",
                "generateNextOrderFlag", next, "orderBasicsDetailReqDtoList", List.of(Map.of("longCode", "TJ-C1", "cargoCode", "TJ-C1", "quantity", 2, "batch", "TJB2")));
    }

    /**
     * Available units of batch TJB2, which the setup seeds at 5.
     */
    private int available() {
        return ((Number) one("SELECT available FROM cs_logic_inventory WHERE id = 73002")).intValue();
    }

    @Test
    void baseDeliveryNoticeHoldsStockUntilCancelledHereOrByWmsAndIsFinishedOnlyOpen() {
        // Replies are not checked, so the test goes on whether or not the physical warehouse
        // TJ-PW1 and its link to TJ-W1 already exist.
        call(HttpMethod.POST, "/v2/csPhysicsWarehouse", Map.of("warehouseCode", "TJ-PW1", "warehouseStatus", "enable"));
        call(HttpMethod.POST, "/v2/csRelWarehouse", Map.of("warehouseCode", "TJ-PW1", "warehouseClassify", "physics",
                "refWarehouseCode", "TJ-W1", "refWarehouseClassify", "logic", "validFlag", "enable"));
        // The notice holds its 2 units: 5 − 2 = 3 available.
        post("/v2/csDeliveryNoticeOrder/addBaseOrder", baseOrder("TJ-PL4", false));
        assertThat(available()).isEqualTo(3);
        String first = (String) one("SELECT document_no FROM cs_delivery_notice_order WHERE relevance_no = 'TJ-PL4'");
        // Cancelling returns true and gives the 2 back (5).
        assertThat(get("/v2/csDeliveryNoticeOrder/cancelByDocumentNo?orderNo=" + first)).isEqualTo(true);
        assertThat(available()).isEqualTo(5);
        // A cancelled notice cannot be finished and gets resultCode "-1".
        assertThat(call(HttpMethod.GET, "/v2/csDeliveryNoticeOrder/finishByDocumentNo?documentNo=" + first, null).get("resultCode")).isEqualTo("-1");

        post("/v2/csDeliveryNoticeOrder/addBaseOrder", baseOrder("TJ-PL5", false));
        String second = (String) one("SELECT document_no FROM cs_delivery_notice_order WHERE relevance_no = 'TJ-PL5'");
        get("/v2/csDeliveryNoticeOrder/finishByDocumentNo?documentNo=" + second);
        assertThat(one("SELECT order_status FROM cs_delivery_notice_order WHERE relevance_no = 'TJ-PL5'")).isEqualTo("finish_over");

        // The third order holds 2 more units and also creates an out notice because the flag is
        // set.
        post("/v2/csDeliveryNoticeOrder/addBaseOrder", baseOrder("TJ-PL6", true));
        String out = (String) one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = 'TJ-PL6'");
        // The consignment order takes the planned order's number TJ-PL6 as its business number.
        post("/v1/external/wms/noticeTransferConsignment", Map.of("transportOrderInfoReqDto", Map.of("documentNo", out, "physicWarehouseCode", "TJ-PW1")));
        assertThat(one("SELECT business_no FROM cs_consignment_order WHERE out_notice_no = ?", out)).isEqualTo("TJ-PL6");
        post("/v1/external/wms/cancelInstruct", Map.of("noticeOrderNo", out));
        assertThat(one("SELECT order_status FROM cs_out_notice_order WHERE relevance_no = 'TJ-PL6'")).isEqualTo("cancel");
        // After the WMS cancel, 3 are available: the third order's 2 came back and the finished
        // second order's 2 stay held.
        assertThat(available()).isEqualTo(3);
    }

    @Test
    void deliveryNoticeLinesAreRebuiltPerBatchAndAPassedNoticeGoesOut() {
        call(HttpMethod.POST, "/v2/csPhysicsWarehouse", Map.of("warehouseCode", "TJ-PW2", "warehouseStatus", "enable"));
        call(HttpMethod.POST, "/v2/csLogicWarehouse", Map.of("warehouseCode", "TJ-LW2", "warehouseStatus", "enable"));
        call(HttpMethod.POST, "/v2/csRelWarehouse", Map.of("warehouseCode", "TJ-PW2", "warehouseClassify", "physics",
                "refWarehouseCode", "TJ-LW2", "refWarehouseClassify", "logic", "validFlag", "enable"));
        // The notice is added with one line of 4 and no batch.
        post("/v2/csDeliveryNoticeOrder/add", Map.of("preOrderNo", "TJ-SO5", "businessType", "101", "warehouseCode", "TJ-LW2",
                "detailAddReqDtoList", List.of(Map.of("cargoCode", "TJ-C1", "planQuantity", 4))));
        // The 4 units are split into TJB1 × 3 and TJB2 × 1. The data returned is 2, the number of
        // batch lines, and the notice's lines become one per batch.
        assertThat(post("/v2/csDeliveryNoticeOrder/updateDetailBatch", Map.of("sourceNo", "TJ-SO5", "operateCargoReqDtoList", List.of(
                Map.of("cargoCode", "TJ-C1", "batch", "TJB1", "changeInventory", 3), Map.of("cargoCode", "TJ-C1", "batch", "TJB2", "changeInventory", 1))))).isEqualTo(2);
        String notice = (String) one("SELECT document_no FROM cs_delivery_notice_order WHERE pre_order_no = 'TJ-SO5'");
        assertThat(jdbc.queryForList("SELECT batch FROM cs_delivery_notice_order_detail WHERE document_no = ? ORDER BY batch", String.class, notice)).containsExactly("TJB1", "TJB2");

        get("/v2/csDeliveryNoticeOrder/only/update/documentStatus?preOrderNo=TJ-SO5&orderStatus=1011");
        assertThat(post("/v2/csDeliveryNoticeOrder/batchUpdateNoticeStatusPass", List.of("TJ-SO5"))).isEqualTo(true);
        assertThat(one("SELECT order_status FROM cs_delivery_notice_order WHERE pre_order_no = 'TJ-SO5'")).isEqualTo("1013");
        // Passing creates an out notice in the physical warehouse TJ-PW2 that is linked to logic
        // warehouse TJ-LW2.
        assertThat(one("SELECT warehouse_code FROM cs_out_notice_order WHERE relevance_no = ?", notice)).isEqualTo("TJ-PW2");
    }

    @Test
    @SuppressWarnings("unchecked")
    void deliveryResultsAreFoundByTheirNumbersWithTheirLines() {
        // TJ-FHJG5 carries its contact in the extension JSON and has two lines; TJ-FHJG6 has none
        // and one line. Both belong to notice TJ-FHTZ5 and sale TJ-SO8.
        jdbc.update("INSERT INTO cs_delivery_result_order (id, document_no, relevance_no, pre_order_no, business_type, extension, dr)"
                + " VALUES (73001, 'TJ-FHJG5', 'TJ-FHTZ5', 'TJ-SO8', '101', '{\"reciveName\":\"Cy\"}', 0), (73002, 'TJ-FHJG6', 'TJ-FHTZ5', 'TJ-SO8', '101', NULL, 0)");
        jdbc.update("INSERT INTO cs_delivery_result_order_detail (id, document_no, cargo_code, batch, quantity, dr)"
                + " VALUES (73001, 'TJ-FHJG5', 'TJ-C1', 'TJB1', 2, 0), (73002, 'TJ-FHJG5', 'TJ-C2', 'TJB1', 1, 0), (73003, 'TJ-FHJG6', 'TJ-C1', 'TJB2', 5, 0)");
        Map<?, ?> read = (Map<?, ?>) get("/v2/csDeliveryResultOrder/TJ-FHJG5/queryByDocumentNo");
        assertThat((List<?>) read.get("deliveryResultOrderDetailRespDtoList")).hasSize(2);
        // The contact is read from the extension JSON into contactDto.
        assertThat(((Map<?, ?>) read.get("contactDto")).get("reciveName")).isEqualTo("Cy");
        assertThat(((Map<?, ?>) get("/v2/csDeliveryResultOrder/TJ-FHJG6/queryByDocumentNo/versionSecond")).get("preOrderNo")).isEqualTo("TJ-SO8");
        assertThat(((Map<?, ?>) get("/v2/csDeliveryResultOrder/TJ-SO8/queryByPreOrderNo")).get("documentNo")).isNotNull();
        assertThat((List<Map<String, Object>>) get("/v2/csDeliveryResultOrder/TJ-SO8/queryListByPreOrderNo")).extracting(m -> m.get("documentNo")).containsExactlyInAnyOrder("TJ-FHJG5", "TJ-FHJG6");
        assertThat((List<?>) get("/v2/csDeliveryResultOrder/queryByRelevanceNo?relevanceNo=TJ-FHTZ5")).hasSize(2);
        assertThat(call(HttpMethod.GET, "/v2/csDeliveryResultOrder/TJ-NONE/queryByDocumentNo", null).get("resultMsg")).isEqualTo("单号不存在");

        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, pre_order_no, order_type, total_cartons, merge_quantity, dr)"
                + " VALUES (73005, 'TJ-CKJG5', 'TJ-SO9', 'out', 3, 1, 0), (73006, 'TJ-CKJG6', 'TJ-SO9', 'out', 2, 0, 0)");
        // Cartons of both out results under TJ-SO9 are added, 3 + 2 = 5.0, whatever their
        // merge_quantity.
        assertThat(((Map<?, ?>) get("/v2/csDeliveryResultOrder/TJ-SO9/queryTotalCartons")).get("totalCartons")).isEqualTo(5.0);
        jdbc.update("INSERT INTO cs_delivery_result_order (id, document_no, pre_order_no, dr) VALUES (73005, 'TJ-FHJG7', 'TJ-SO9', 0)");
        // The line stores sku_code and sku_name, which the receive-result detail answers as
        // cargoCode and cargoName.
        jdbc.update("INSERT INTO cs_delivery_result_order_detail (id, document_no, sku_code, sku_name, quantity, dr) VALUES (73005, 'TJ-FHJG7', 'TJ-C1', 'One', 2, 0)");
        Map<?, ?> detail = (Map<?, ?>) post("/v2/csDeliveryResultOrder/queryDeliveryReceiveResultDetail", Map.of("preOrderNo", "TJ-SO9"));
        assertThat(((List<Map<String, Object>>) detail.get("deliveryReceiveResultDetailRespDtoList")).get(0)).containsEntry("cargoCode", "TJ-C1").containsEntry("cargoName", "One");
    }
}
