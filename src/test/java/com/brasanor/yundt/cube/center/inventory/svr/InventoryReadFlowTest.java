/*
 * Integration tests that drive real stock movements through the HTTP endpoints (warehouses
 * created, a purchase plan submitted, audited and received back from WMS, a sale preempted and
 * shipped, stock locked) and then check what the query pages and result documents show. Instead of
 * cleaning up first, each run uses codes with the R prefix, so rows from earlier runs never match;
 * only the id-keyed cargo, sku and address rows are deleted and re-inserted. received builds the
 * whole receipt path for one cargo and returns the plan order number, which later lookups use to
 * find the receipt documents.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The read side after real movements: goods received by WMS against a purchase plan, sold, shipped and locked over HTTP,
 * then the pages and queries a clerk opens must show what the movements left in the rows.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryReadFlowTest {

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String R = "IRF" + Long.toString(System.currentTimeMillis() % 1000000, 36).toUpperCase();

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Object call(HttpMethod method, String path, Object body) {
        Map<?, ?> response = rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
        // Any endpoint not answering resultCode "0" fails the test, with its path and resultMsg in
        // the failure text.
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    private Object post(String path, Object body) {
        return call(HttpMethod.POST, path, body);
    }

    private String one(String sql, Object... args) {
        // Unlike queryForObject, this returns the first row or null, so a missing row shows as a
        // failed comparison rather than an exception.
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Cargo R-Cn received by WMS in batch B1 (quantity) into logic warehouse R-Ln over physics warehouse R-Pn. */
    private String received(int n, int quantity) {
        String cargo = R + "-C" + n, logic = R + "-L" + n, physics = R + "-P" + n;
        // These rows use the fixed id 38000+n, not the run's codes, so they are deleted before
        // each insert or a rerun would collide on the id.
        for (String table : List.of("in_cargo", "it_item_sku", "cs_warehouse_address")) {
            jdbc.update("DELETE FROM " + table + " WHERE id = ?", 38000 + n);
        }
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 38000 + n, cargo);
        jdbc.update("INSERT INTO it_item_sku (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 38000 + n, cargo);
        jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (?, ?, 0)", 38000 + n, physics);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseName", physics, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
        // One relation row each way, logic to physics and physics to logic.
        for (String[] r : new String[][] {{logic, "logic", physics, "physics"}, {physics, "physics", logic, "logic"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                    "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
        jdbc.update("UPDATE cs_logic_warehouse SET warehouse_classify = 'logic' WHERE warehouse_code = ?", logic);
        post("/v1/csInPlannedOrder/generatePlannedOrder", Map.of("operateFlag", "submit", "orderType", "purchase", "businessType", "purchase",
                "warehouseCode", logic, "platformOrderNo", R + "-E" + n, "itemDetailList", List.of(Map.of("longCode", cargo, "planQuantity", quantity))));
        // The plan order number is read back by the platform order number passed in, and is needed
        // for the audit and to find the inbound notice.
        String plan = one("SELECT order_no FROM cs_in_planned_order WHERE platform_order_no = ?", R + "-E" + n);
        post("/v1/csInPlannedOrder/auditPlannedOrder", Map.of("orderNo", plan, "auditResult", "audit_pass"));
        // The inbound notice is found in cs_out_notice_order by its relevance_no, which holds the
        // plan number; WMS then sends back batch B1 with the full planned quantity into the
        // physics warehouse.
        post("/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?", plan),
                "wmsOrderNo", R + "-W" + n, "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", quantity,
                        "warehouseCode", physics, "produceTime", "2026-01-01 00:00:00", "expireTime", "2028-01-01 00:00:00"))));
        return plan;
    }

    /** batch:quantity of each line of the delivery/receive result of the document number, as its detail query answers it. */
    private String resultLines(String documentNo) {
        Map<?, ?> result = (Map<?, ?>) call(HttpMethod.GET, "/v2/csDeliveryResultOrder/" + documentNo + "/queryByDocumentNo", null);
        StringBuilder lines = new StringBuilder();
        for (Object line : (List<?>) result.get("deliveryResultOrderDetailRespDtoList")) {
            Map<?, ?> l = (Map<?, ?>) line;
            // The quantity arrives as a JSON number and is cut to an int, so a line of batch B1
            // with 10.0 prints as "B1:10"; lines are joined by spaces and the trailing space is
            // trimmed.
            lines.append(l.get("batch")).append(':').append(((Number) l.get("quantity")).intValue()).append(' ');
        }
        return lines.toString().trim();
    }

    @Test
    @SuppressWarnings("unchecked")
    void receiptAndShippedSaleShowTheirBatchOnTheResultDocuments() {
        String plan = received(1, 10), cargo = R + "-C1", sale = R + "-DD1";
        post("/v2/csPcpInventoryExposed/preemptOrderInventoryBatch", List.of(Map.of("generateOutNoticeOrder", 1, "deliveryNoticeOrderAddReqDto",
                Map.of("warehouseCode", R + "-L1", "preOrderNo", sale), "inventoryOperateReqDto", Map.of("sourceNo", sale,
                        "platformOrderNo", sale + "-E", "sourceType", "out_sale_preempt", "businessType", "order_sales_out",
                        "operateCargoReqDtoList", List.of(Map.of("longCode", cargo, "batch", "B1", "changeInventory", 3, "warehouseCode", R + "-L1"))))));
        String notice = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = 'out'", sale);
        post("/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", notice, "wmsOrderNo", notice + "-W", "warehouseCode", R + "-P1",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 3, "warehouseCode", R + "-P1"))));
        // 10 received less 3 shipped leaves 7 in both balance and available.
        assertThat(one("SELECT CONCAT(ROUND(balance), '/', ROUND(available)) FROM cs_logic_inventory WHERE warehouse_code = ? AND batch = 'B1'", R + "-L1"))
                .isEqualTo("7/7");

        assertThat(resultLines(one("SELECT document_no FROM cs_delivery_result_order WHERE relevance_no = ?", plan))).isEqualTo("B1:10");
        String delivered = one("SELECT document_no FROM cs_delivery_result_order WHERE relevance_no = ?", sale);
        assertThat(resultLines(delivered)).isEqualTo("B1:3");
        // The delivery/receive detail is fetched by the pre order number stored on the shipment's
        // result document.
        Map<?, ?> detail = (Map<?, ?>) post("/v2/csDeliveryResultOrder/queryDeliveryReceiveResultDetail",
                Map.of("preOrderNo", one("SELECT pre_order_no FROM cs_delivery_result_order WHERE document_no = ?", delivered)));
        assertThat((List<?>) detail.get("deliveryReceiveResultDetailRespDtoList")).singleElement()
                .satisfies(l -> assertThat((Map<String, Object>) l).containsEntry("cargoCode", cargo).containsEntry("batch", "B1"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void lockedStockIsShownOnTheLogicStockPageAsOnItsRowAndTotal() {
        received(2, 8);
        String logic = R + "-L2";
        // The expiration warning setting is saved through the dictionary endpoint; its reply is
        // not checked.
        rest.getForObject("/v2/pcp-dict/saveDict?groupCode=COMMON_CONFIG&code=INVENTORY_SETTING_EXPIRATION_WARNING&value=30", Map.class);
        post("/v1/csLockOrder/update/lock/lockInventory", Map.of("warehouseCode", logic, "longCode", R + "-C2", "batch", "B1", "currentLockQuantity", 3));
        // Locking 3 of the 8 received leaves balance 8 and available 5, with 3 locked.
        assertThat(one("SELECT CONCAT(ROUND(balance), '/', ROUND(available), '/', ROUND(lock_inventory)) FROM cs_logic_inventory_total"
                + " WHERE warehouse_code = ?", logic)).isEqualTo("8/5/3");

        Map<?, ?> page = (Map<?, ?>) post("/v2/csLogicInventory/page", Map.of("warehouseCode", logic, "pageNum", 1, "pageSize", 10));
        // The page shows the batch row with the same figures as the table, and futureIn 0.
        assertThat((List<?>) page.get("list")).singleElement().satisfies(r -> assertThat((Map<String, Object>) r).containsEntry("batch", "B1")
                .containsEntry("balance", 8.0).containsEntry("available", 5.0).containsEntry("lockInventory", 3.0).containsEntry("futureIn", 0.0));
        Map<?, ?> totals = (Map<?, ?>) post("/v1/csLogicInventoryTotal/query/warehouse/totalInventoryPage", Map.of("warehouseCode", logic,
                "pageNum", 1, "pageSize", 10));
        assertThat((List<?>) totals.get("list")).singleElement().satisfies(r -> assertThat((Map<String, Object>) r)
                .containsEntry("balance", 8.0).containsEntry("available", 5.0).containsEntry("lockInventory", 3.0));
    }
}
