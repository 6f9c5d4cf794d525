/*
 * Drives the inventory service end to end over HTTP on a random port, then checks results both in
 * the JSON reply and directly in the database through JdbcTemplate. Each test seeds its own rows,
 * using codes that start with "RB-" or ids from 69000 to 69999, and clean deletes exactly those
 * ranges before every test so that tests don't depend on each other's order. Requests pass through
 * call; data wraps it to assert resultCode "0" and return the data field, while msg returns
 * resultMsg for expected rejections. warehouses and stock build the shared fixture: one physics
 * warehouse linked to three logic warehouses, and ten units of one cargo batch.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Quality release details, auto audit batches, re-preempts and refused delivery notices, stock balance snapshots,
 * adjustment notices and the exposed physics warehouse views over HTTP.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryQualityAuditTest {

    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST;
    private static final String QUALITY = "/v1/quality/info/detail";

    @Autowired private TestRestTemplate rest;
    @Autowired private JdbcTemplate jdbc;
    /**
     * Only getWithBody uses the port, because it bypasses TestRestTemplate and has to build the
     * full URL itself.
     */
    @LocalServerPort private int port;

    /** The exposed physics warehouse queries take their filter as the body of a GET, which RestTemplate's clients don't send. */
    private Map<String, Object> getWithBody(String path, Object body) throws Exception {
        ObjectMapper json = new ObjectMapper();
        // java.net.http has no base URI, so the address is built from the injected port; passing a
        // publisher to method("GET", ...) is what lets a body travel with a GET.
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path)).header("Content-Type", "application/json")
                .method("GET", HttpRequest.BodyPublishers.ofString(json.writeValueAsString(body))).build();
        // Returns the whole reply rather than its data field, so callers can read resultMsg on a
        // rejection as well.
        return json.readValue(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body(), Map.class);
    }

    @BeforeEach
    void clean() {
        // Shared suffix for every delete, so each one matches only rows whose codes start with
        // "RB-".
        String rb = " LIKE 'RB-%'";
        jdbc.update("DELETE FROM cs_quality_info_detail WHERE planned_order_no" + rb);
        jdbc.update("DELETE FROM cs_inventory_auto_audit WHERE document_type_code" + rb);
        jdbc.update("DELETE FROM cs_inventory_preemption WHERE source_no" + rb);
        // Details go before their notices because the subquery finds them through the notice's
        // document_no; deleting the notices first would leave those details unreachable.
        jdbc.update("DELETE FROM cs_delivery_notice_order_detail WHERE document_no IN"
                + " (SELECT document_no FROM cs_delivery_notice_order WHERE relevance_no" + rb + ")");
        jdbc.update("DELETE FROM cs_delivery_notice_order WHERE relevance_no" + rb);
        jdbc.update("DELETE FROM cs_out_notice_order WHERE relevance_no" + rb);
        // A second pass for notices linked by pre_order_no instead of relevance_no, such as the
        // one the refused-delivery test creates for RB-SO5.
        jdbc.update("DELETE FROM cs_delivery_notice_order_detail WHERE document_no IN"
                + " (SELECT document_no FROM cs_delivery_notice_order WHERE pre_order_no" + rb + ")");
        jdbc.update("DELETE FROM cs_delivery_notice_order WHERE pre_order_no" + rb);
        // These eight tables all carry warehouse_code, so one loop clears every warehouse,
        // inventory and balance row built on RB- warehouses.
        for (String table : List.of("cs_logic_warehouse", "cs_physics_warehouse", "cs_rel_warehouse", "cs_logic_inventory",
                "cs_logic_inventory_total", "cs_physics_inventory", "cs_logic_inventory_balance", "cs_physics_inventory_balance")) {
            jdbc.update("DELETE FROM " + table + " WHERE warehouse_code" + rb);
        }
        // These tables have no RB- code column, so they are cleared by the id range that the
        // seeding inserts use.
        for (String table : List.of("in_cargo", "in_dra_order", "cs_out_result_order", "cs_out_result_order_detail")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 69000 AND 69999");
        }
    }

    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * The assertion description carries the path and the server's resultMsg, so a failing call
     * reports why; T is an unchecked cast, allowed by the class-level SuppressWarnings.
     */
    private <T> T data(HttpMethod method, String path, Object body) {
        Map<?, ?> response = call(method, path, body);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return (T) response.get("data");
    }

    /**
     * Always POSTs and skips the resultCode check, so it can be used for calls that are expected
     * to be refused.
     */
    private Object msg(String path, Object body) {
        return call(POST, path, body).get("resultMsg");
    }

    /**
     * queryForObject throws unless the query returns exactly one row, so each use also asserts
     * that a single row exists.
     */
    private Object one(String sql, Object... args) {
        return jdbc.queryForObject(sql, Object.class, args);
    }

    /**
     * Reads the value as Number before intValue, so COUNT works whatever integer type the driver
     * returns.
     */
    private int num(String sql, Object... args) {
        return jdbc.queryForObject(sql, Number.class, args).intValue();
    }

    /** Physics warehouse RB-P1 (69001) over logic RB-L1 (69001, organization 7, waiting inspection), RB-L2 (un_qualified), RB-L3 (pending, organization 8). */
    private void warehouses() {
        jdbc.update("INSERT INTO cs_physics_warehouse (id, warehouse_code, warehouse_status, dr) VALUES (69001, 'RB-P1', 'enable', 0)");
        // The three logic warehouses differ in quality and organization so the release-warehouse
        // query can show both filters at work.
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, warehouse_status, organization_id, warehouse_quality, dr) VALUES"
                + " (69001, 'RB-L1', 'L1', 'enable', 7, 'wait_inspection', 0), (69002, 'RB-L2', 'L2', 'enable', 7, 'un_qualified', 0),"
                + " (69003, 'RB-L3', 'L3', 'enable', 8, 'pending', 0)");
        // The first row links RB-L1 to RB-P1 from the logic side; the other three link RB-P1 to
        // each logic warehouse from the physics side.
        jdbc.update("INSERT INTO cs_rel_warehouse (id, warehouse_id, warehouse_code, warehouse_classify, ref_warehouse_id, ref_warehouse_code, ref_warehouse_name,"
                + " ref_warehouse_classify, valid_flag, dr) VALUES (69001, 69001, 'RB-L1', 'logic', 69001, 'RB-P1', 'P1', 'physics', 'enable', 0),"
                + " (69002, 69001, 'RB-P1', 'physics', 69001, 'RB-L1', 'L1', 'logic', 'enable', 0), (69003, 69001, 'RB-P1', 'physics', 69002, 'RB-L2', 'L2', 'logic', 'enable', 0),"
                + " (69004, 69001, 'RB-P1', 'physics', 69003, 'RB-L3', 'L3', 'logic', 'enable', 0)");
    }

    /** Cargo RB-C1 with 10 of batch RBB1 in logic warehouse RB-L1. */
    private void stock() {
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (69001, 'RB-C1', 'One', 0)");
        // Available equals balance and nothing is preempted; the preempt test traces its holds
        // from this starting point.
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_id, warehouse_code, cargo_code, batch, balance, available, preempt, activity_allocate, produce_time, dr)"
                + " VALUES (69001, 69001, 'RB-L1', 'RB-C1', 'RBB1', 10, 10, 0, 0, '2026-01-01', 0)");
        // Per-cargo total that mirrors the batch row; the refused-notice test checks its available
        // and preempt values.
        jdbc.update("INSERT INTO cs_logic_inventory_total (id, warehouse_id, warehouse_code, cargo_code, balance, available, preempt, activity_allocate, dr)"
                + " VALUES (69001, 69001, 'RB-L1', 'RB-C1', 10, 10, 0, 0, 0)");
    }

    @Test
    void qualityDetailsAreModifiedReleasedAndTheirWarehousesFound() {
        warehouses();
        // Both rows share SKU, batch and warehouse; only the second one carries a disqualification
        // result.
        data(POST, QUALITY + "/batchAddQualityDetail", List.of(
                Map.of("plannedOrderNo", "RB-QP1", "longCode", "RB-S1", "batch", "RB-B1", "warehouseCode", "RB-L1", "quantity", 2),
                Map.of("plannedOrderNo", "RB-QP2", "longCode", "RB-S1", "batch", "RB-B1", "warehouseCode", "RB-L1", "quantity", 2, "reportResult", "disqualification")));
        // The batch add reply is not used, so the id is read back from the table.
        Object id = one("SELECT id FROM cs_quality_info_detail WHERE planned_order_no = 'RB-QP1'");
        data(POST, QUALITY + "/modifyCsQualityInfoDetail", Map.of("id", id, "remark", "RB changed", "quantity", 5));
        // ROUND turns the stored decimal into "5" whatever scale the column keeps.
        assertThat(one("SELECT CONCAT(remark, '/', ROUND(quantity)) FROM cs_quality_info_detail WHERE id = ?", id)).isEqualTo("RB changed/5");

        // One disqualified row refuses the whole batch; a row without a report is only marked passed.
        assertThat(msg(QUALITY + "/batchRelease", List.of(Map.of("plannedOrderNo", "RB-QP1"), Map.of("plannedOrderNo", "RB-QP2"))))
                .isEqualTo("不合格待检转合格单据无法批量放行！");
        // The refusal is all or nothing: even the acceptable RB-QP1 row got no discharged status.
        assertThat(num("SELECT COUNT(*) FROM cs_quality_info_detail WHERE planned_order_no LIKE 'RB-QP%' AND discharged_status IS NOT NULL")).isZero();
        data(POST, QUALITY + "/batchRelease", List.of(Map.of("plannedOrderNo", "RB-QP1")));
        assertThat(one("SELECT discharged_status FROM cs_quality_info_detail WHERE id = ?", id)).isEqualTo("passed");

        // Release warehouses: unqualified or pending logic warehouses over the same physics warehouse, same organization.
        List<Map<String, Object>> release = data(GET, QUALITY + "/queryReleaseWarehouse?orderNo=RB-QP1", null);
        // RB-L1 is left out for its wait_inspection quality and RB-L3 for organization 8, which
        // leaves RB-L2.
        assertThat(release).extracting(w -> w.get("warehouseCode")).containsExactly("RB-L2");
        // An unknown order number yields a not-found message instead of an empty page.
        assertThat(msg(QUALITY + "/getWarehouse", Map.of("pageNum", 1, "pageSize", 5, "orderNo", "RB-QP9"))).isEqualTo("未查到该待检转合格单据");

        // Delivery warehouses: the distinct physics names of the outbound results of the row's cargo and batch, inspection transfers left out.
        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, order_type, out_logic_warehouse_code, out_physics_warehouse_name, business_type, dr) VALUES"
                + " (69001, 'RB-R1', 'out', 'RB-L1', 'PA', 'x', 0), (69002, 'RB-R2', 'out', 'RB-L1', 'PA', 'x', 0),"
                + " (69003, 'RB-R3', 'out', 'RB-L1', 'PB', 'inspection_qualified', 0), (69004, 'RB-R4', 'out', 'RB-L2', 'PC', 'x', 0)");
        jdbc.update("INSERT INTO cs_out_result_order_detail (id, document_no, sku_code, batch, dr) VALUES"
                + " (69001, 'RB-R1', 'RB-S1', 'RB-B1', 0), (69002, 'RB-R2', 'RB-S1', 'RB-B1', 0), (69003, 'RB-R3', 'RB-S1', 'RB-B1', 0), (69004, 'RB-R4', 'RB-S1', 'RB-B1', 0)");
        // R1 and R2 both name PA and collapse into one entry, R3 is dropped as an inspection
        // transfer, and R4 matches SKU and batch but ships from RB-L2, so only PA is expected.
        Map<String, Object> page = data(POST, QUALITY + "/getWarehouse", Map.of("pageNum", 1, "pageSize", 5, "orderNo", "RB-QP1"));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(w -> w.get("warehouse")).containsExactly("PA");
    }

    @Test
    void autoAuditBatchIsAddedWholeOrNotAtAll() {
        // The reply's data is the number of rows added.
        assertThat((Integer) data(POST, "/v1/auto/audit/addBatch", List.of(Map.of("documentType", "出库", "documentTypeCode", "RB-DT1", "businessTypeCode", "RB-BT1"),
                Map.of("documentType", "入库", "documentTypeCode", "RB-DT2", "businessTypeCode", "RB-BT2")))).isEqualTo(2);
        assertThat(msg("/v1/auto/audit/addBatch", List.of(Map.of("documentType", "其它", "documentTypeCode", "RB-DT3", "businessTypeCode", "RB-BT3"),
                Map.of("documentType", "出库", "documentTypeCode", "RB-DT1", "businessTypeCode", "RB-BT1")))).isEqualTo("出库-->库存审核配置已存在！");
        // The rejected batch put its new RB-DT3 row before the duplicate, yet the count stays 2,
        // so that row was not kept either.
        assertThat(num("SELECT COUNT(*) FROM cs_inventory_auto_audit WHERE document_type_code LIKE 'RB-%'")).isEqualTo(2);
    }

    @Test
    void aRepeatedPreemptCancelsTheLiveNoticeAndReusesItsHold() {
        warehouses();
        stock();
        String path = "/v2/csLogicInventoryExposed/releaseAndpreemptInventory";
        // Trace on 10 available: a hold of 2 leaves 8/2; the second call frees 2 and holds 6,
        // leaving 4/6; the third frees 6 and holds 9, leaving 1/9.
        for (int quantity : new int[] {2, 6, 9}) {
            assertThat((Boolean) data(POST, path, Map.of("inventoryOperateReqDto", Map.of("sourceNo", "RB-SO9", "sourceType", "pcp_out_sale_preempt",
                    "operateCargoReqDtoList", List.of(Map.of("warehouseCode", "RB-L1", "cargoCode", "RB-C1", "longCode", "RB-C1", "changeInventory", quantity)))))).isTrue();
        }
        // 9 fits only because the hold of 6 is given back first.
        assertThat(one("SELECT CONCAT(ROUND(available), '/', ROUND(preempt)) FROM cs_logic_inventory WHERE id = 69001")).isEqualTo("1/9");
        // Earlier holds stay as rows but are disabled, and only the latest is enabled; CONCAT
        // joins the number and the flag with no separator.
        assertThat(jdbc.queryForList("SELECT CONCAT(ROUND(preempt_num), valid) FROM cs_inventory_preemption WHERE source_no = 'RB-SO9' ORDER BY id", String.class))
                .containsExactly("2disable", "6disable", "9enable");
        // Each preempt has its own notice, and the two superseded ones are expected to be
        // cancelled.
        List<Map<String, Object>> notices = data(POST, "/v1/csShipmenetEnterprise/handlePreDocumentInfoByOrderNo?orderNo=RB-SO9", null);
        assertThat(notices).extracting(n -> n.get("orderStatus")).containsExactlyInAnyOrder("cancel", "cancel", "wait_delivery");

        // The request asks for 40 against the hold of 9 and the 10 on hand.
        Map<String, Object> failed = data(POST, "/v2/csLogicInventoryExposed/preemptInventoryBackResult", Map.of("inventoryOperateReqDto", Map.of("sourceNo", "RB-SO9",
                "operateCargoReqDtoList", List.of(Map.of("warehouseCode", "RB-L1", "cargoCode", "RB-C1", "changeInventory", 40)))));
        assertThat(failed.get("portionSuccessFlag")).isEqualTo(true);
        assertThat((List<Map<String, Object>>) failed.get("failList")).extracting(l -> l.get("operateFlag")).containsExactly(false);
        // The failed request leaves the hold of 9 as the only enabled row.
        assertThat(num("SELECT COUNT(*) FROM cs_inventory_preemption WHERE source_no = 'RB-SO9' AND valid = 'enable'")).isEqualTo(1);
    }

    @Test
    void aRefusedDeliveryNoticeGivesItsHoldBack() {
        warehouses();
        stock();
        data(POST, "/v2/csDeliveryNoticeOrder/add", Map.of("preOrderNo", "RB-SO5", "businessType", "101", "warehouseCode", "RB-L1",
                "detailAddReqDtoList", List.of(Map.of("cargoCode", "RB-C1", "planQuantity", 3))));
        data(POST, "/v2/csInventoryExposed/preemptInventory", Map.of("sourceNo", "RB-SO5", "sourceType", "out_sale_preempt",
                "operateCargoReqDtoList", List.of(Map.of("warehouseCode", "RB-L1", "cargoCode", "RB-C1", "changeInventory", 3))));
        // The first refusal is turned down because the notice has not yet reached the status the
        // refusal requires.
        assertThat(msg("/v2/csDeliveryNoticeOrder/batchUpdateNoticeStatusNoPass", List.of("RB-SO5"))).isEqualTo("存在非财务审核流程审核单据，请核对后操作！");

        // Sets order status 1011 directly, after which the same refusal call is accepted.
        data(GET, "/v2/csDeliveryNoticeOrder/only/update/documentStatus?preOrderNo=RB-SO5&orderStatus=1011", null);
        assertThat((Boolean) data(POST, "/v2/csDeliveryNoticeOrder/batchUpdateNoticeStatusNoPass", List.of("RB-SO5"))).isTrue();
        assertThat(one("SELECT order_status FROM cs_delivery_notice_order WHERE pre_order_no = 'RB-SO5'")).isEqualTo("3013");
        // The hold of 3 is returned, so the total goes back to all 10 available.
        assertThat(one("SELECT CONCAT(ROUND(available), '/', ROUND(preempt)) FROM cs_logic_inventory_total WHERE id = 69001")).isEqualTo("10/0");
        assertThat(one("SELECT valid FROM cs_inventory_preemption WHERE source_no = 'RB-SO5'")).isEqualTo("disable");
    }

    @Test
    void balanceSyncsSnapshotTheStockOncePerDay() {
        stock();
        // Physics stock of 8 differs from the logic stock of 10, so the two snapshots can't be
        // confused.
        jdbc.update("INSERT INTO cs_physics_inventory (id, warehouse_code, cargo_code, batch, balance, available, dr) VALUES (69001, 'RB-P1', 'RB-C1', 'RBB1', 8, 8, 0)");
        // A SQL expression, not a value: it is pasted into each query so the database supplies
        // today's date as text.
        String today = "DATE_FORMAT(CURDATE(), '%Y-%m-%d')";
        // Removes today's snapshot rows for every warehouse, not only RB- ones, so the runs below
        // start with no row for today.
        jdbc.update("DELETE FROM cs_logic_inventory_balance WHERE balance_date = " + today);
        jdbc.update("DELETE FROM cs_physics_inventory_balance WHERE balance_date = " + today);
        // Each sync runs twice; the single-element containsExactly below shows the second run adds
        // no duplicate row.
        for (int run = 0; run < 2; run++) {
            data(POST, "/v1/logic/inventory/balance/logicInventoryBalanceSync", null);
            data(POST, "/v1/physics/inventory/balance/physicsInventoryBalanceSync", null);
        }
        assertThat(jdbc.queryForList("SELECT CONCAT(batch, '/', ROUND(balance)) FROM cs_logic_inventory_balance WHERE warehouse_code = 'RB-L1' AND balance_date = " + today,
                String.class)).containsExactly("RBB1/10");
        assertThat(jdbc.queryForList("SELECT CONCAT(batch, '/', ROUND(balance)) FROM cs_physics_inventory_balance WHERE warehouse_code = 'RB-P1' AND balance_date = " + today,
                String.class)).containsExactly("RBB1/8");
    }

    @Test
    void adjustmentNoticesTakeTheStatusOfTheirPreNumber() {
        // Two notices share RB-PRE1 and one has RB-PRE2, so the update should touch exactly two
        // rows.
        jdbc.update("INSERT INTO in_dra_order (id, no, pre_no, status, dr) VALUES (69001, 'RB-A1', 'RB-PRE1', 1, 0), (69002, 'RB-A2', 'RB-PRE1', 1, 0), (69003, 'RB-A3', 'RB-PRE2', 1, 0)");
        // The reply's data is the updated row count, returned as the string "2".
        assertThat((String) data(POST, "/v1/order-adjust/updateNoti", Map.of("preNo", "RB-PRE1", "status", "5"))).isEqualTo("2");
        // Only the RB-PRE1 rows changed to 5, and RB-A3 keeps status 1.
        assertThat(jdbc.queryForList("SELECT status FROM in_dra_order WHERE id BETWEEN 69001 AND 69003 ORDER BY id", Integer.class)).containsExactly(5, 5, 1);
        // Leaving out status is refused with a message instead of clearing the status.
        assertThat(msg("/v1/order-adjust/updateNoti", Map.of("preNo", "RB-PRE1"))).isEqualTo("未传入修改状态");
    }

    @Test
    void exposedPhysicsWarehouseShowsItsLogicWarehousesAndPages() throws Exception {
        warehouses();
        String exposed = "/v2/csPhysicsWarehouseExposed";
        assertThat(((Map<String, Object>) data(GET, exposed + "/69001/queryDetailById", null)).get("warehouseCode")).isEqualTo("RB-P1");
        // The name filter "L" matches all three logic names, while pageSize 2 limits the list.
        Map<String, Object> logic = (Map<String, Object>) getWithBody(exposed + "/queryLogicInfo",
                Map.of("physicsWarehouseId", 69001, "logicWarehouseName", "L", "pageNum", 1, "pageSize", 2)).get("data");
        // total counts all three matches even though the page holds only two.
        assertThat(logic.get("total")).isEqualTo(3);
        assertThat((List<Map<String, Object>>) logic.get("list")).hasSize(2);
        // Without physicsWarehouseId the query is refused with a message.
        assertThat(getWithBody(exposed + "/queryLogicInfo", Map.of("pageNum", 1, "pageSize", 2)).get("resultMsg")).isEqualTo("物理仓仓库ID不能为空");
        // "RB-P" is a partial code, and RB-P1 is the only RB- physics warehouse seeded.
        Map<String, Object> page = (Map<String, Object>) getWithBody(exposed + "/queryPageInfo", Map.of("warehouseCode", "RB-P", "pageNum", 1, "pageSize", 5)).get("data");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(p -> p.get("warehouseCode")).containsExactly("RB-P1");
    }
}
