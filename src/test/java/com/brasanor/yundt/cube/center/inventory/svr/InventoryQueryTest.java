/*
 * Integration tests that start the application on a random port, seed rows straight into the
 * database, then call its HTTP endpoints (or, once, the storage order query bean) and check both
 * the JSON envelope and the rows left behind. Every test starts with clean(), which deletes
 * whatever this class can create, found either by the QY4- code prefix or by ids 65000 to 65999,
 * so no test depends on another's leftovers or on run order. The call, data and msg helpers wrap
 * each request: data demands resultCode "0" and returns the data field, while msg returns
 * resultMsg for the rejected cases. The warehouses and stock helpers build the fixture that held
 * reads back for the preemption test.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageOrderQueryApi;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Pcp preempts, re-preempts and cancels with the logic stock total kept in step, cs stock totals read by their sku,
 * warehouse initialisation and the exposed stock, warehouse, inspection release, WMS status and supplier jobs over HTTP,
 * and bills and storage orders read back by their ids.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryQueryTest {

    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST;
    private static final String PCP = "/v2/csPcpInventoryExposed", QUERY = "/v2/csInventoryExposedQuery";

    @Autowired private TestRestTemplate rest;
    @Autowired private JdbcTemplate jdbc;
    @Autowired private IStorageOrderQueryApi storageOrderQuery;

    @BeforeEach
    void clean() {
        String q = " LIKE 'QY4-%'";
        // Detail rows carry only document_no, so they are found through their parent notice orders
        // and must be deleted before those parents, or the subquery would match nothing.
        jdbc.update("DELETE FROM cs_delivery_notice_order_detail WHERE document_no IN"
                + " (SELECT document_no FROM cs_delivery_notice_order WHERE relevance_no" + q + ")");
        // Each entry is "table.column" and the dot becomes " WHERE ", so
        // "cs_out_notice_order.relevance_no" runs as DELETE FROM cs_out_notice_order WHERE
        // relevance_no LIKE 'QY4-%'.
        for (String column : List.of("cs_delivery_notice_order.relevance_no", "cs_out_notice_order.relevance_no", "cs_inventory_preemption.source_no",
                "in_inspection_release_task.task_no", "cs_inspection_release_task_item.task_no", "cs_notice_wms_status.document_no", "cs_inventory_supplier.supplier_code")) {
            jdbc.update("DELETE FROM " + column.replace(".", " WHERE ") + q);
        }
        for (String table : List.of("cs_logic_warehouse", "cs_physics_warehouse", "cs_rel_warehouse", "cs_logic_inventory", "cs_logic_inventory_total",
                "cs_physics_inventory", "cs_physics_inventory_total", "cs_inventory_log", "cs_activity_inventory_log")) {
            jdbc.update("DELETE FROM " + table + " WHERE warehouse_code" + q);
        }
        // These tables hold rows with no QY4 code to match on, so they are cleared by the fixed id
        // range that every insert in this class uses.
        for (String table : List.of("cs_warehouse_address", "it_item_sku", "in_cargo", "cs_transfer_order", "cs_other_storage_order", "in_bill",
                "in_storage_order", "in_storage_order_detail")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 65000 AND 65999");
        }
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        // Asking for Map.class makes the JSON body arrive as nested maps and lists, and decimal
        // numbers arrive as Double, which is why later asserts compare against values such as
        // 20.0.
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    private <T> T data(HttpMethod method, String path, Object body) {
        Map<String, Object> response = call(method, path, body);
        // The description carries the path and resultMsg, so a failing endpoint shows its own
        // error text; the return is an unchecked cast to whatever type the caller assigns.
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return (T) response.get("data");
    }

    private Object msg(String path, Object body) {
        // No resultCode check here; it is used only for replies that are expected to be
        // rejections.
        return call(POST, path, body).get("resultMsg");
    }

    private String one(String sql, Object... args) {
        // queryForObject throws unless exactly one row matches, so every query passed here must
        // pin down a single row.
        return jdbc.queryForObject(sql, String.class, args);
    }

    /** Physics warehouse QY4-Pn under logic warehouse QY4-Ln, related both ways. */
    private void warehouses(int n) {
        // With n = 1 both warehouses get id 65001, with codes QY4-P1 and QY4-L1.
        jdbc.update("INSERT INTO cs_physics_warehouse (id, warehouse_code, warehouse_name, warehouse_status, dr) VALUES (?, ?, 'P', 'enable', 0)", 65000 + n, "QY4-P" + n);
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, warehouse_status, dr) VALUES (?, ?, 'L', 'enable', 0)", 65000 + n, "QY4-L" + n);
        // Two relation rows, ids 65010+n and 65020+n so they stay clear of the warehouse ids: the
        // first points logic to physics, the second physics to logic, and both use warehouse_id
        // 65000+n because the two warehouses share that id.
        jdbc.update("INSERT INTO cs_rel_warehouse (id, warehouse_id, warehouse_code, warehouse_classify, ref_warehouse_id, ref_warehouse_code, ref_warehouse_name,"
                + " ref_warehouse_classify, valid_flag, dr) VALUES (?, ?, ?, 'logic', ?, ?, 'P', 'physics', 'enable', 0), (?, ?, ?, 'physics', ?, ?, 'L', 'logic', 'enable', 0)",
                65010 + n, 65000 + n, "QY4-L" + n, 65000 + n, "QY4-P" + n, 65020 + n, 65000 + n, "QY4-P" + n, 65000 + n, "QY4-L" + n);
    }

    /** Sku QY4-C1 with 10 of batch QB1 in QY4-L1, its total row alike. */
    private void stock() {
        warehouses(1);
        jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (65001, 'QY4-P1', 0)");
        jdbc.update("INSERT INTO it_item_sku (id, code, cargo_code, item_id, name, dr) VALUES (65001, 'QY4-C1', 'QY4-C1', 65001, 'c1', 0)");
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_id, warehouse_code, cargo_code, sku_code, batch, balance, available, preempt, produce_time, dr)"
                + " VALUES (65001, 65001, 'QY4-L1', 'QY4-C1', 'QY4-C1', 'QB1', 10, 10, 0, '2026-01-01', 0)");
        jdbc.update("INSERT INTO cs_logic_inventory_total (id, warehouse_id, warehouse_code, cargo_code, sku_code, balance, available, preempt, activity_allocate, dr)"
                + " VALUES (65001, 65001, 'QY4-L1', 'QY4-C1', 'QY4-C1', 10, 10, 0, 0, 0)");
    }

    /** Available/preempt of the stock row and of its total row. */
    private List<String> held() {
        // ROUND drops fractional digits, so a row with available 5 and preempt 5 reads "5/5"
        // however many decimals the column keeps.
        String sql = "SELECT CONCAT(ROUND(available), '/', ROUND(preempt)) FROM %s WHERE id = 65001";
        return List.of(one(String.format(sql, "cs_logic_inventory")), one(String.format(sql, "cs_logic_inventory_total")));
    }

    private Map<String, Object> order(String sourceNo, int negativeValidate, int quantity) {
        // generateOutNoticeOrder 0 and a single cargo line of batch QB1 in QY4-L1; the caller
        // picks the source number, the negativeValidate flag and the quantity to preempt.
        return Map.of("generateOutNoticeOrder", 0, "deliveryNoticeOrderAddReqDto", Map.of("warehouseCode", "QY4-L1"),
                "inventoryOperateReqDto", Map.of("sourceNo", sourceNo, "sourceType", "out_sale_preempt", "businessType", "order_sales_out", "negativeValidate", negativeValidate,
                        "operateCargoReqDtoList", List.of(Map.of("warehouseCode", "QY4-L1", "cargoCode", "QY4-C1", "longCode", "QY4-C1", "batch", "QB1", "changeInventory", quantity))));
    }

    @Test
    void preemptsRePreemptsAndCancelsMoveTheTotalWithTheStockRows() {
        stock();
        // Orders that check negative stock are preempted first, whatever their place in the request.
        data(POST, PCP + "/preemptOrderInventoryAndAddSaleTransfer", Map.of("csLogicPreemptInventoryOperateReqDtos", List.of(order("QY4-SA", 0, 2), order("QY4-SB", 1, 3))));
        assertThat(jdbc.queryForList("SELECT source_no FROM cs_inventory_preemption WHERE source_no LIKE 'QY4-S_' ORDER BY id", String.class)).containsExactly("QY4-SB", "QY4-SA");
        // Holding 2 for QY4-SA and 3 for QY4-SB takes 5 of the 10, on the stock row and on its
        // total alike.
        assertThat(held()).containsExactly("5/5", "5/5");

        // Re-preempting QY4-SB at 4 gives back its 3 and holds 4: available 5 + 3 - 4 = 4, preempt
        // 5 - 3 + 4 = 6.
        data(POST, "/v2/csLogicInventoryExposed/releaseAndpreemptInventory", order("QY4-SB", 1, 4));
        assertThat(held()).containsExactly("4/6", "4/6");

        // Cancelling a transfer's order gives its logic hold back and sends the transfer back to audit.
        jdbc.update("INSERT INTO cs_transfer_order (id, transfer_order_no, type, order_status, dr) VALUES (65001, 'QY4-SB', 'allot_sale', 'audit_pass', 0)");
        assertThat((Boolean) data(POST, PCP + "/cancelLogicAndTransferOrder?orderNo=QY4-SB&id=65001", null)).isTrue();
        // QY4-SB's 4 comes back: 4 + 4 = 8 available, 6 - 4 = 2 still held for QY4-SA.
        assertThat(held()).containsExactly("8/2", "8/2");
        assertThat(one("SELECT order_status FROM cs_transfer_order WHERE id = 65001")).isEqualTo("wait_audit");

        jdbc.update("INSERT INTO cs_other_storage_order (id, type, order_status, dr) VALUES (65001, 'out', 'audit_pass', 0)");
        assertThat((Boolean) data(POST, PCP + "/cancelLogicAndStorageOrder?orderNo=QY4-SA&id=65001", null)).isTrue();
        // QY4-SA's last 2 comes back, so the stock is whole again at 10/0.
        assertThat(held()).containsExactly("10/0", "10/0");
        assertThat(one("SELECT order_status FROM cs_other_storage_order WHERE id = 65001")).isEqualTo("wait_level_one_audit");
        // DISTINCT with containsExactly means every delivery notice order of the two sources is
        // now cancel.
        assertThat(jdbc.queryForList("SELECT DISTINCT order_status FROM cs_delivery_notice_order WHERE relevance_no LIKE 'QY4-S_'", String.class)).containsExactly("cancel");
    }

    @Test
    void csStockTotalsCarryTheirSkuSoAFailedPreemptReportsWhatIsAvailable() {
        warehouses(2);
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (65002, 'QY4-C2', 'c2', 0)");
        // Stock is initialised on the physics warehouse QY4-P2 only; the assert below reads the
        // total of the logic warehouse related to it.
        data(POST, "/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of("QY4-P2"),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", "QY4-C2", "batch", "B1", "changeInventory", 20))));
        assertThat(one("SELECT CONCAT(sku_code, '/', ROUND(available)) FROM cs_logic_inventory_total WHERE warehouse_code = 'QY4-L2'")).isEqualTo("QY4-C2/20");

        // Asking for 40 of the 20 on hand still returns resultCode "0" (data checks it); the
        // shortfall comes back in failList.
        Map<String, Object> failed = data(POST, "/v2/csLogicInventoryExposed/preemptInventoryBackResult", Map.of("inventoryOperateReqDto", Map.of("sourceNo", "QY4-SF",
                "operateCargoReqDtoList", List.of(Map.of("warehouseCode", "QY4-L2", "cargoCode", "QY4-C2", "changeInventory", 40)))));
        assertThat((List<Map<String, Object>>) failed.get("failList")).extracting(l -> l.get("available")).containsExactly(20.0);
    }

    @Test
    void anInitialisedWarehouseIsFoundWithItsPhysicsWarehouse() {
        Map<String, Object> init = Map.of("warehouseName", "QY4 init", "warehouseCode", "QY4-I1", "organizationId", 65, "warehouseStatus", "disable", "warehouseType", "normal");
        data(POST, "/v2/csPhysicsWarehouse/initPhysicsWarehouse", init);
        assertThat(msg("/v2/csPhysicsWarehouse/initPhysicsWarehouse", init)).isEqualTo("仓库编码已经初始化QY4-I1");
        assertThat(msg("/v2/csPhysicsWarehouse/initPhysicsWarehouse", Map.of("warehouseCode", "QY4-I2"))).isEqualTo("参数未补全");
        // The stored status is enable and main_warehouse 1, although the request sent disable.
        assertThat(one("SELECT CONCAT(warehouse_status, '/', main_warehouse) FROM cs_physics_warehouse WHERE warehouse_code = 'QY4-I1'")).isEqualTo("enable/1");

        // The logic warehouse lookups by QY4-I1 answer with the physics warehouse created by the
        // init call above.
        Map<String, Object> type = data(GET, "/v2/csLogicWarehouseExposed/queryWarehouseTypeByCode?warehouseCode=QY4-I1", null);
        assertThat(type.get("physicsWarehouseCode")).isEqualTo("QY4-I1");
        Map<String, Object> detail = data(GET, "/v2/csLogicWarehouseExposed/queryDetailByCode?code=QY4-I1", null);
        assertThat(detail.get("subordinatePhysicsWarehouseName")).isEqualTo("QY4 init");
        List<Map<String, Object>> rels = data(POST, "/v2/csRelWarehouse/queryWarehouseByConditions", Map.of("warehouseCode", "QY4-I1", "validFlag", "enable"));
        assertThat(rels).extracting(r -> r.get("warehouseClassify") + ">" + r.get("refWarehouseClassify")).containsExactlyInAnyOrder("physics>logic", "logic>physics");
        // Organisation 65999 has no rows, so the batch init by organisation id refuses with this
        // message.
        assertThat(msg("/v2/csPhysicsWarehouse/batch/initPhysicsWarehouseByOrganizationIdList", List.of(65999))).isEqualTo("旧数据仓库信息不存在，新增仓库请单独调用库存初始化接口");

        // The logic warehouse page lists a warehouse without an address beside one with an address.
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_status, organization_id, dr) VALUES (65041, 'QY4-A1', 'enable', 65040, 0),"
                + " (65042, 'QY4-A2', 'enable', 65040, 0)");
        jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_id, warehouse_code, warehouse_classify, detail_address, dr) VALUES (65041, 65041, 'QY4-A1', 'logic', 'Road 1', 0)");
        Map<String, Object> page = data(POST, "/v2/csLogicWarehouse/page", Map.of("pageNum", 1, "pageSize", 5, "organizationId", 65040));
        // Both warehouses come back; the one with no address still has a warehouseAddress map,
        // since the extractor calls get on it, and that map's detailAddress is null.
        assertThat((List<Map<String, Map<String, Object>>>) page.get("list")).extracting(w -> w.get("warehouseAddress").get("detailAddress"))
                .containsExactlyInAnyOrder("Road 1", null);
    }

    @Test
    void exposedStockQueriesAnswerTheRowsOfTheirFilters() {
        stock();
        // A second total row in QY4-L1 with nothing in stock, for the available filter below to
        // drop.
        jdbc.update("INSERT INTO cs_logic_inventory_total (id, warehouse_code, cargo_code, sku_code, balance, available, preempt, dr) VALUES (65002, 'QY4-L1', 'QY4-C0', 'QY4-C0', 0, 0, 0, 0)");
        jdbc.update("INSERT INTO cs_inventory_preemption (id, source_no, warehouse_code, warehouse_classify, sku_code, preempt_num, valid, dr) VALUES"
                + " (65001, 'QY4-PV', 'QY4-L1', 'logic', 'QY4-C1', 1, 'enable', 0)");
        assertThat((List<Map<String, Object>>) data(POST, QUERY + "/queryBatchInfo", Map.of("longCode", "QY4-C1", "batchLike", "QB")))
                .extracting(b -> b.get("batch")).containsExactly("QB1");
        assertThat((List<Map<String, Object>>) data(POST, QUERY + "/queryWarehouseInfo", Map.of("longCode", "QY4-C1", "batch", "QB1")))
                .extracting(w -> w.get("warehouseCode")).containsExactly("QY4-L1");
        Map<String, Object> verify = data(POST, QUERY + "/queryPreemptVerify", Map.of("sourceNoList", List.of("QY4-PV")));
        // The one preemption row is of classify logic, so only the logic flag is set.
        assertThat(verify).containsEntry("logicPreemptFlag", true).containsEntry("physicsPreemptFlag", false);
        assertThat((List<Map<String, Object>>) data(POST, QUERY + "/queryCommonInventory", Map.of("inventoryStrategy", "logic", "warehouseCodeList", List.of("QY4-L1"),
                "cargoCodeList", List.of("QY4-C1")))).extracting(r -> r.get("batch") + ":" + r.get("available")).containsExactly("QB1:10.0");

        // Only totals with stock left when asked for available ones.
        String totals = "/v1/csLogicInventoryTotal/query/warehouse/totalInventory";
        assertThat((List<Map<String, Object>>) data(POST, totals, Map.of("warehouseCodeList", List.of("QY4-L1"), "isAvailable", 1)))
                .extracting(t -> t.get("cargoCode")).containsExactly("QY4-C1");
        // Without isAvailable both totals of QY4-L1 are listed, the empty QY4-C0 one included.
        assertThat((List<?>) data(POST, totals, Map.of("warehouseCodeList", List.of("QY4-L1")))).hasSize(2);
        // The page is queried with QY4-L, a prefix of the seeded code, and lists only the QY4-C1
        // total.
        Map<String, Object> page = data(POST, "/v1/csLogicInventoryTotal/query/warehouse/totalInventoryPage", Map.of("pageNum", 1, "pageSize", 5, "warehouseCode", "QY4-L"));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(t -> t.get("cargoCode")).containsExactly("QY4-C1");

        jdbc.update("INSERT INTO cs_inventory_log (id, warehouse_code, warehouse_classify, cargo_code, source_no, change_preempt, dr)"
                + " VALUES (65001, 'QY4-L1', 'logic', 'QY4-C1', 'QY4-LG', 3, 0)");
        jdbc.update("INSERT INTO cs_activity_inventory_log (id, warehouse_code, cargo_code, activity_code, dr)"
                + " VALUES (65001, 'QY4-L1', 'QY4-C1', 'QY4-A1', 0), (65002, 'QY4-L1', 'QY4-C1', 'QY4-A2', 0)");
        Map<String, Object> logs = data(POST, QUERY + "/queryInventoryLogPage", Map.of("pageNum", 1, "pageSize", 5, "sourceNo", "QY4-LG"));
        assertThat((List<Map<String, Object>>) logs.get("list")).extracting(l -> l.get("changePreempt")).containsExactly(3.0);
        Map<String, Object> activity = data(POST, QUERY + "/queryActivityInventoryLogPage", Map.of("pageNum", 1, "pageSize", 5, "activityCode", "QY4-A2"));
        // Two activity logs are seeded and the filter on QY4-A2 counts one.
        assertThat(activity.get("total")).isEqualTo(1);
        // pageNum 0 is refused with this message instead of returning an empty page.
        assertThat(msg(QUERY + "/queryActivityInventoryLogPage", Map.of("pageNum", 0, "pageSize", 5))).isEqualTo("分页参数有误");
    }

    @Test
    void aFailedInspectionItemIsRepairedAndAnInTransitOneMovesToItsWarehouse() {
        // QY4-LT is the in-transit logic warehouse, whose subordinate_logic_warehouse_id points at
        // QY4-LW; the batch's 7 units sit in QY4-LW.
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_status, subordinate_logic_warehouse_id, dr) VALUES"
                + " (65031, 'QY4-LT', 'enable', 65032, 0), (65032, 'QY4-LW', 'enable', NULL, 0)");
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_code, sku_code, batch, balance, available, dr) VALUES (65031, 'QY4-LW', 'QY4-S1', 'QB1', 7, 7, 0)");
        jdbc.update("INSERT INTO in_inspection_release_task (id, task_no, sku_code, batch, status, dr) VALUES (65031, 'QY4-T1', 'QY4-S1', 'QB1', 'fail', 0)");
        jdbc.update("INSERT INTO cs_inspection_release_task_item (id, task_no, task_item_no, task_type, warehouse_code, sku_code, batch, status, plan_release_num, release_num,"
                + " intransit_transfer_no, dr) VALUES (65031, 'QY4-T1', 'QY4-TI1', 'intransit_inspection', 'QY4-LT', 'QY4-S1', 'QB1', 'error', 5, 5, NULL, 0),"
                + " (65032, 'QY4-T1', 'QY4-TI2', 'intransit_inspection', 'QY4-LT', 'QY4-S1', 'QB1', 'wait_exec', 4, 4, 'QY4-DB1', 0)");
        jdbc.update("INSERT INTO cs_transfer_order (id, transfer_order_no, in_logic_warehouse_code, dr) VALUES (65031, 'QY4-DB1', 'QY4-LW', 0)");

        // QY4-TI2 names transfer QY4-DB1, whose inbound logic warehouse is QY4-LW.
        data(POST, "/v1/inspectionReleaseTask/changeIntransitTaskItem/QY4-TI2", null);
        assertThat(msg("/v1/inspectionReleaseTask/changeIntransitTaskItem/QY4-TI9", null)).isEqualTo("子任务[QY4-TI9]不存在");
        assertThat(msg("/v1/inspectionReleaseOrder/singleAddInspectionReleaseOrder", Map.of("taskNo", "QY4-T9"))).isEqualTo("查询不到有效放行任务");
        data(POST, "/v1/inspectionReleaseOrder/singleAddInspectionReleaseOrder", Map.of("taskNo", "QY4-T1", "taskItemNo", "QY4-TI1", "intransitWarehouseCode", "QY4-LT",
                "skuCode", "QY4-S1", "batch", "QB1"));
        // After both calls the task has four items: in QY4-LT, one repair item of 5 and one error
        // item of 0; in QY4-LW, two in-progress inspection items, one of 4 (QY4-TI2's quantity)
        // and one of 7 (the batch's balance there).
        assertThat(jdbc.queryForList("SELECT CONCAT(task_type, '/', warehouse_code, '/', status, '/', ROUND(release_num)) FROM cs_inspection_release_task_item"
                + " WHERE task_no = 'QY4-T1' ORDER BY id", String.class)).containsExactlyInAnyOrder("intransit_inspection/QY4-LT/repair/5",
                "intransit_inspection/QY4-LT/error/0", "inspection/QY4-LW/ing/4", "inspection/QY4-LW/ing/7");
        assertThat(one("SELECT status FROM in_inspection_release_task WHERE id = 65031")).isEqualTo("ing");
    }

    @Test
    void billsAreReadBackByTheirIds() {
        jdbc.update("INSERT INTO in_bill (id, bill_no, dr) VALUES (65041, 'QY4-B1', 0), (65042, 'QY4-B2', 0)");
        List<Map<String, Object>> bills = data(POST, "/v1/bill/queryByIds", List.of(65041, 65042));
        assertThat(bills).extracting(b -> ((Map<String, Object>) b.get("billRespDto")).get("billNo")).containsExactlyInAnyOrder("QY4-B1", "QY4-B2");
    }

    @Test
    void aStorageOrderIsReadWithEachOfItsLinesThoughTheCargoOfOneIsGone() {
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (65051, 'QY4-SC1', 'c1', 0)");
        jdbc.update("INSERT INTO in_storage_order (id, order_no, warehouse_id, dr) VALUES (65051, 'QY4-SO1', 65059, 0)");
        jdbc.update("INSERT INTO in_storage_order_detail (id, order_id, cargo_id, num, dr) VALUES (65051, 65051, 65051, 2, 0), (65052, 65051, 65059, 3, 0)");
        // The second detail line points at cargo 65059, which has no row, yet it is still
        // returned, with a null cargo code.
        assertThat(storageOrderQuery.queryById(65051L).getData().getDetailRespDtoList()).extracting(StorageOrderDetailRespDto::getCargoCode)
                .containsExactlyInAnyOrder("QY4-SC1", null);
    }

    @Test
    void wmsStatusesAreListedNewestFirstAndSuppliersEditedByIdWithUniqueCodes() {
        for (String s : List.of("1", "2")) {
            data(POST, "/v1/noticeWmsStatus/add", Map.of("documentNo", "QY4-N1", "wmsOrderNo", "QY4-W" + s, "type", "out", "orderStatus", "S" + s));
        }
        List<Map<String, Object>> statuses = data(POST, "/v1/noticeWmsStatus/queryByParamList", Map.of("documentNoList", List.of("QY4-N1"), "type", "out"));
        // S1 is added before S2, and the list puts S2 first.
        assertThat(statuses).extracting(s -> s.get("orderStatus")).containsExactly("S2", "S1");
        // The same statuses are found by WMS order number alone, without a type.
        assertThat((List<?>) data(POST, "/v1/noticeWmsStatus/queryByParamList", Map.of("wmsOrderNoList", List.of("QY4-W1")))).hasSize(1);

        String path = "/v1/csInventorySupplier/saveCustomer";
        Object id = data(POST, path, Map.of("supplierCode", "QY4-SUP1", "supplierName", "One", "status", 1));
        assertThat(data(POST, path, Map.of("id", id, "supplierCode", "QY4-SUP1", "supplierName", "Renamed", "status", 0)).toString()).isEqualTo(id.toString());
        assertThat(one("SELECT CONCAT(supplier_name, '/', status) FROM cs_inventory_supplier WHERE supplier_code = 'QY4-SUP1'")).isEqualTo("Renamed/0");
        assertThat(msg(path, Map.of("supplierCode", "QY4-SUP1", "supplierName", "Two", "status", 1))).isEqualTo("供应商编码重复");
        assertThat(msg(path, Map.of("id", 65999, "supplierCode", "QY4-SUP9", "supplierName", "X", "status", 1))).isEqualTo("编辑所传客户id不正确");
    }
}
