/*
 * Runs the application on a random port and drives receipts, shipments and transfers over HTTP,
 * then checks the physics stock through the physics inventory query and the total table. Each test
 * first builds its own cargo and warehouse pairs through cargo(). It then posts the calls in the
 * order the flow needs (generate, audit, WMS send-back), reading the generated order and notice
 * numbers straight from the database between calls. physics() turns the per-batch rows and the
 * total row into one string, so a single equality checks both. Codes carry the run prefix R, while
 * the fixed cargo ids are deleted and reinserted on every run.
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

/** The base-layer order flows move the physics stock under their logic warehouses: a receipt, a shipment and a transfer. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryPhysicsFlowTest {

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String R = "PHY" + Long.toString(System.currentTimeMillis() % 1000000, 36).toUpperCase();

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Fails the test unless resultCode is "0", naming the path and the service's message in the
     * failure, and returns only the data part of the response.
     */
    private Object post(String path, Object body) {
        Map<?, ?> response = rest.exchange(path, HttpMethod.POST, new HttpEntity<>(body), Map.class).getBody();
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    /**
     * Answers the first column of the first matching row as text, or null when no row matches; any
     * further rows are ignored.
     */
    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Cargo R-Cn, logic warehouses R-Ln over physics warehouses R-Pn for each n given. */
    private String cargo(int n, int... warehouses) {
        String cargo = R + "-C" + n;
        // The cargo and SKU rows use fixed ids 52000+n, for example 52001 for cargo 1, so they are
        // deleted first to let the insert succeed on a rerun; only their codes change per run.
        jdbc.update("DELETE FROM in_cargo WHERE id = ?", 52000 + n);
        jdbc.update("DELETE FROM it_item_sku WHERE id = ?", 52000 + n);
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 52000 + n, cargo);
        jdbc.update("INSERT INTO it_item_sku (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 52000 + n, cargo);
        for (int w : warehouses) {
            String logic = R + "-L" + w, physics = R + "-P" + w;
            // For each number w, for example 2, this creates physics warehouse R-P2 and logic
            // warehouse R-L2, both enabled.
            post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseName", physics, "warehouseStatus", "enable"));
            // is_logistics is set to 0 directly in the table once the creation call has made the
            // physics row.
            jdbc.update("UPDATE cs_physics_warehouse SET is_logistics = 0 WHERE warehouse_code = ?", physics);
            post("/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
            // The relation is posted in both directions, logic to physics and physics to logic,
            // each as its own relation row.
            for (String[] r : new String[][] {{logic, "logic", physics, "physics"}, {physics, "physics", logic, "logic"}}) {
                post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                        "refWarehouseClassify", r[3], "validFlag", "enable"));
            }
            jdbc.update("UPDATE cs_logic_warehouse SET warehouse_classify = 'logic' WHERE warehouse_code = ?", logic);
        }
        return cargo;
    }

    /** The physics stock of the cargo in R-Pw as the physics query answers it (batch:balance/available), then the total row's balance/available. */
    private String physics(String cargo, int w) {
        // Asks the physics inventory query for one physics warehouse and one cargo, so every
        // returned row belongs to that pair.
        List<?> rows = (List<?>) post("/v2/csInventoryExposedQuery/queryCommonInventory", Map.of("inventoryStrategy", "physics",
                "warehouseCodeList", List.of(R + "-P" + w), "cargoCodeList", List.of(cargo)));
        StringBuilder stock = new StringBuilder();
        for (Object row : rows) {
            Map<?, ?> r = (Map<?, ?>) row;
            // Each row becomes "batch:balance/available " with the amounts cut to whole numbers,
            // for example "B1:5/5 ".
            stock.append(r.get("batch")).append(':').append(((Number) r.get("balance")).intValue()).append('/')
                    .append(((Number) r.get("available")).intValue()).append(' ');
        }
        // Appends "=" and the total row's rounded balance/available, giving "B1:5/5 =5/5"; when
        // there is no total row, one() answers null and the string ends in "=null".
        return stock + "=" + one("SELECT CONCAT(ROUND(balance), '/', ROUND(available)) FROM cs_physics_inventory_total WHERE warehouse_code = ? AND cargo_code = ?",
                R + "-P" + w, cargo);
    }

    @Test
    void purchaseReceivedByWmsRaisesThePhysicsStockAndARetreatShippedLowersIt() {
        String cargo = cargo(1, 1);
        post("/v1/csInPlannedOrder/generatePlannedOrder", Map.of("operateFlag", "submit", "orderType", "purchase", "businessType", "purchase",
                "warehouseCode", R + "-L1", "platformOrderNo", R + "-E1", "itemDetailList", List.of(Map.of("longCode", cargo, "planQuantity", 5))));
        // The plan number is looked up by its platform order number because the generate call's
        // data is not used.
        String plan = one("SELECT order_no FROM cs_in_planned_order WHERE platform_order_no = ?", R + "-E1");
        post("/v1/csInPlannedOrder/auditPlannedOrder", Map.of("orderNo", plan, "auditResult", "audit_pass"));
        // The notice that the audit produced is found by relevance_no, and WMS reports all 5
        // received in batch B1 at physics warehouse R-P1.
        post("/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?", plan),
                "wmsOrderNo", R + "-W1", "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 5, "warehouseCode", R + "-P1",
                        "produceTime", "2026-01-01 00:00:00", "expireTime", "2028-01-01 00:00:00"))));
        assertThat(physics(cargo, 1)).isEqualTo("B1:5/5 =5/5");

        // A purchase retreat of 3 taken from batch B1 of the same logic warehouse.
        post("/v1/csOutPlannedOrder/generateRetreatOrder", Map.of("operateFlag", "submit", "orderType", "purchaseRetreat", "businessType", "purchase",
                "warehouseCode", R + "-L1", "platformOrderNo", R + "-E2", "itemDetailList", List.of(Map.of("longCode", cargo, "planQuantity", 3, "batch", "B1"))));
        String retreat = one("SELECT order_no FROM cs_out_planned_order WHERE platform_order_no = ?", R + "-E2");
        post("/v1/csOutPlannedOrder/auditRetreatOrder", Map.of("orderNo", retreat, "auditResult", "audit_pass"));
        // order_type 'out' picks the outgoing notice among the notices related to the retreat.
        String notice = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = 'out'", retreat);
        post("/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", notice, "wmsOrderNo", R + "-W2", "warehouseCode", R + "-P1",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 3, "warehouseCode", R + "-P1"))));
        assertThat(one("SELECT order_status FROM cs_out_planned_order WHERE order_no = ?", retreat)).isEqualTo("completed");
        // 5 received minus 3 shipped leaves 2 in both the batch row and the total.
        assertThat(physics(cargo, 1)).isEqualTo("B1:2/2 =2/2");
    }
    @Test
    void transferShippedAndReceivedMovesThePhysicsStockToTheOtherWarehouse() throws InterruptedException {
        // One cargo over two warehouse pairs: 2 is the source and 3 the destination.
        String cargo = cargo(2, 2, 3);
        // Seeds 20 of batch B1 directly in physics warehouse R-P2.
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(R + "-P2"),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 20))));
        post("/v2/csLogicInventoryExposed/batchUpdateInventoryDate", List.of(Map.of("warehouseCode", R + "-L2", "longCode", cargo, "batch", "B1",
                "expireTime", "2099-01-01 00:00:00")));
        // Taken before the transfer so the final assertion compares the before, source and
        // destination states in one string.
        String before = physics(cargo, 2);
        // The data of this call is used as the transfer order's id to look up its number.
        Object id = post("/v1/cs/transfer/order/addTransferOrder", Map.of("csOtherStorageOrderReqDto", Map.of("type", "bc_equal_allot", "isEnd", false,
                "outLogicWarehouseCode", R + "-L2", "outPhysicsWarehouseCode", R + "-P2", "inLogicWarehouseCode", R + "-L3", "inPhysicsWarehouseCode", R + "-P3"),
                "detailList", List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 3, "batch", "B1"))));
        String no = one("SELECT transfer_order_no FROM cs_transfer_order WHERE id = ?", id);
        // Polls up to 50 times at 200 ms, about 10 seconds, for wait_delivery; if the status never
        // arrives the loop simply ends and the later calls and assertions meet the unready order.
        for (int i = 0; i < 50 && !"wait_delivery".equals(one("SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?", no)); i++) {
            Thread.sleep(200);
        }
        // Ships all 3 from R-P2 against the transfer's outgoing notice.
        post("/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?"
                + " AND order_type = 'out'", no), "wmsOrderNo", R + "-W3", "isAllDeal", 1, "hangUp", false, "enableAdjustInTransit", false,
                "warehouseCode", R + "-P2", "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 3, "warehouseCode", R + "-P2"))));
        // The order is expected to be finished after the outgoing send-back alone, with no
        // separate receipt call.
        assertThat(one("SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?", no)).isEqualTo("finish");
        // 20 before, 20 - 3 = 17 left in R-P2 and 3 arrived in R-P3.
        assertThat(before + " | " + physics(cargo, 2) + " | " + physics(cargo, 3)).isEqualTo("B1:20/20 =20/20 | B1:17/17 =17/17 | B1:3/3 =3/3");
    }
    @Test
    void transferOutLeavesThePhysicsWarehouseAndTransferInReachesTheOther() {
        String cargo = cargo(3, 4, 5);
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(R + "-P4"),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 10))));
        // Kept as a variable because the same line is passed again as releaseDetails in the
        // transfer-in call.
        Map<String, Object> out = Map.of("logicWarehouseCode", R + "-L4", "skuCode", cargo, "batch", "B1", "num", 4);
        post("/v1/test/able/warehouse/transferOut", Map.of("sourceNo", R + "-T3", "details", List.of(out)));
        // 10 - 4 = 6 remain in the source physics warehouse once the transfer-out is done.
        assertThat(physics(cargo, 4)).isEqualTo("B1:6/6 =6/6");
        // The 4 moved out are held in the transfer column of the source logic inventory for batch
        // B1.
        assertThat(one("SELECT ROUND(transfer) FROM cs_logic_inventory WHERE warehouse_code = ? AND batch = 'B1'", R + "-L4")).isEqualTo("4");

        post("/v1/test/able/warehouse/transferIn", Map.of("sourceNo", R + "-T3", "details", List.of(Map.of("logicWarehouseCode", R + "-L5",
                "skuCode", cargo, "batch", "B1", "num", 4)), "releaseDetails", List.of(out)));
        assertThat(physics(cargo, 5)).isEqualTo("B1:4/4 =4/4");
        // The source stays at 6, so releasing the out line on transfer-in does not lower the
        // source physics stock a second time.
        assertThat(physics(cargo, 4)).isEqualTo("B1:6/6 =6/6");
    }
}
