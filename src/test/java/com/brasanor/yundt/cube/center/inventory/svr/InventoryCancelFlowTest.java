/*
 * Checks that cancelling a transfer, an other-out order or a sale notice closes the out and
 * delivery notices that refer to it, and that the stock hold on it is released. Each test builds
 * its own cargo and warehouses with `cargo(n)` and reads state with `stock`, `notices` and
 * `waitOut`. It sends WMS shipments through `ship` to show that a stale notice is refused and a
 * new one goes through. `R` makes codes unique per run, and `cleanUp` first deletes notices left
 * by earlier runs, since document numbers can repeat across program starts.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Cancellations through the pcp inventory API of transfers, other-out orders and sale notices whose out notices the base layer
 * made (order number as relevance number): the out notice is closed with its delivery notice, a stale WMS shipment of it is
 * refused, and the order can go out again through a new notice.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryCancelFlowTest {

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String R = "CNF" + Long.toString(System.currentTimeMillis() % 1000000, 36).toUpperCase();

    /**
     * Base path of the pcp inventory endpoints used for preempting and cancelling.
     */
    private static final String PCP = "/v2/csPcpInventoryExposed";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /** Document numbers may start again with a program start, so the notices of earlier runs' orders go first. */
    @BeforeAll
    static void cleanUp(@Autowired JdbcTemplate jdbc) {
        // Order numbers of earlier runs' storage and transfer orders whose warehouse codes start
        // with CNF. Their notices carry these numbers, which need not start with CNF, as relevance
        // numbers.
        String mine = "(SELECT storage_order_no FROM cs_other_storage_order WHERE warehouse_code LIKE 'CNF%' UNION ALL SELECT transfer_order_no"
                + " FROM cs_transfer_order WHERE out_logic_warehouse_code LIKE 'CNF%')";
        // Cleans each notice or result head table together with its `_detail` table.
        for (String head : List.of("cs_out_notice_order", "cs_out_result_order", "cs_delivery_notice_order", "cs_delivery_result_order")) {
            String rows = "SELECT document_no FROM " + head + " WHERE relevance_no IN " + mine + " OR relevance_no LIKE 'CNF%'";
            // Details go first because they are found through their heads' document numbers.
            // Deleting the heads first would leave those details unreachable.
            jdbc.update("DELETE FROM " + head + "_detail WHERE document_no IN (" + rows + ")");
            jdbc.update("DELETE FROM " + head + " WHERE relevance_no IN " + mine + " OR relevance_no LIKE 'CNF%'");
        }
    }

    /**
     * Returns the raw response without checking it, so callers can assert a refusal.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * On failure the assertion message shows the server's `resultMsg` next to the path.
     */
    private Object data(HttpMethod method, String path, Object body) {
        Map<?, ?> response = call(method, path, body);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    private Object post(String path, Object body) {
        return data(HttpMethod.POST, path, body);
    }

    /**
     * First column of the first row, or null when the query finds nothing.
     */
    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Cargo R-Cn with 20 of batch B1 in logic warehouse R-Ln over physics warehouse R-Pn (with an address), and an empty R-In over R-Qn. */
    private String cargo(int n) {
        // Ids are fixed at 43000 + n, so old rows with those ids are deleted before inserting.
        // Codes still differ per run through `R`.
        String cargo = R + "-C" + n;
        for (String table : List.of("in_cargo", "it_item_sku", "cs_warehouse_address")) {
            jdbc.update("DELETE FROM " + table + " WHERE id = ?", 43000 + n);
        }
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 43000 + n, cargo);
        jdbc.update("INSERT INTO it_item_sku (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 43000 + n, cargo);
        // Address row for the physics warehouse R-Pn, keyed by the same id as the cargo.
        jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (?, ?, 0)", 43000 + n, R + "-P" + n);
        // Two physics/logic pairs are set up: R-Pn over R-Ln holds the stock, and R-Qn over R-In
        // is the empty side that receives transfers.
        for (String[] w : new String[][] {{R + "-P" + n, R + "-L" + n}, {R + "-Q" + n, R + "-I" + n}}) {
            post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", w[0], "warehouseName", w[0], "warehouseStatus", "enable"));
            // `is_logistics` is cleared after the physics warehouse is created, since the create
            // request does not set it.
            jdbc.update("UPDATE cs_physics_warehouse SET is_logistics = 0 WHERE warehouse_code = ?", w[0]);
            post("/v2/csLogicWarehouse", Map.of("warehouseCode", w[1], "warehouseName", w[1], "warehouseStatus", "enable"));
            // Each relation is registered in both directions, physics to logic and logic to
            // physics.
            for (String[] r : new String[][] {{w[0], "physics", w[1], "logic"}, {w[1], "logic", w[0], "physics"}}) {
                post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                        "refWarehouseClassify", r[3], "validFlag", "enable"));
            }
        }
        // Stock is put only into the physics warehouse. The tests then expect the same 20 to show
        // in logic warehouse R-Ln too.
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(R + "-P" + n),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 20))));
        return cargo;
    }

    /** available/preempt/balance of the cargo in logic warehouse R-Ln and in physics warehouse R-Pn. */
    private String stock(String cargo, int n) {
        // Formats one row as available/preempt/balance, with a null preempt shown as 0. The result
        // pairs logic and physics, for example "17/3/20 20/0/20": 3 held in logic and nothing yet
        // taken out of physics.
        String s = "CONCAT(ROUND(available), '/', ROUND(IFNULL(preempt, 0)), '/', ROUND(balance))";
        return one("SELECT CONCAT((SELECT " + s + " FROM cs_logic_inventory WHERE warehouse_code = ? AND cargo_code = ?), ' ', (SELECT " + s
                + " FROM cs_physics_inventory WHERE warehouse_code = ? AND cargo_code = ?))", R + "-L" + n, cargo, R + "-P" + n, cargo);
    }

    /** The out and delivery notices of the order, in number order, as type:status. */
    private String notices(String order) {
        // Out and delivery notices of the order, unioned, ordered by document number, and joined
        // with commas, for example "out:cancel,delivery:cancel".
        return one("SELECT GROUP_CONCAT(s ORDER BY d) FROM (SELECT document_no d, CONCAT(order_type, ':', order_status) s FROM cs_out_notice_order"
                + " WHERE relevance_no = ? UNION ALL SELECT document_no, CONCAT(order_type, ':', order_status) FROM cs_delivery_notice_order WHERE relevance_no = ?) t",
                order, order);
    }

    /**
     * Number of the order's out notice that is still waiting to go out, or null if there is none.
     */
    private String waitOut(String order) {
        return one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_status = 'wait_out'", order);
    }

    /**
     * Acts as the WMS reporting the whole notice shipped from R-Pn, with a WMS number derived from
     * the notice. The raw response is returned so a refusal can be asserted.
     */
    private Map<?, ?> ship(String notice, String cargo, int n, int quantity) {
        return call(HttpMethod.POST, "/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", notice, "wmsOrderNo", notice + "-W", "isAllDeal", 1, "warehouseCode",
                R + "-P" + n, "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", quantity, "warehouseCode", R + "-P" + n))));
    }

    @Test
    void transferCancelledBeforeDeliveryClosesItsOutNoticeAndGoesOutThroughTheNoticeOfItsNextAudit() throws InterruptedException {
        String cargo = cargo(1);
        Object id = post("/v1/cs/transfer/order/addTransferOrder", Map.of("csOtherStorageOrderReqDto", Map.of("type", "bc_equal_allot", "isEnd", false,
                "outLogicWarehouseCode", R + "-L1", "outPhysicsWarehouseCode", R + "-P1", "inLogicWarehouseCode", R + "-I1", "inPhysicsWarehouseCode", R + "-Q1"),
                "detailList", List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 3, "batch", "B1"))));
        // `status` holds the SQL for the order's status, reused with the order id throughout.
        String order = one("SELECT transfer_order_no FROM cs_transfer_order WHERE id = ?", id), status = "SELECT order_status FROM cs_transfer_order WHERE id = ?";
        // The out notice may appear only after the add call returns, so this polls for up to 50 ×
        // 200 ms = 10 s.
        for (int i = 0; i < 50 && waitOut(order) == null; i++) {
            Thread.sleep(200);
        }
        String first = waitOut(order);
        // Adding the transfer holds 3 in logic: 20 - 3 = 17 available and 3 preempted, while
        // physics stays untouched.
        assertThat(stock(cargo, 1)).isEqualTo("17/3/20 20/0/20");

        post(PCP + "/cancelLogicAndTransferOrder?orderNo=" + order + "&id=" + id, null);
        assertThat(notices(order)).isEqualTo("out:cancel,delivery:cancel");
        assertThat(one(status, id)).isEqualTo("wait_audit");
        assertThat(stock(cargo, 1)).isEqualTo("20/0/20 20/0/20");
        // Shipping the cancelled first notice must fail and leave both stocks as they were.
        assertThat(ship(first, cargo, 1, 3).get("resultCode")).isNotEqualTo("0");
        assertThat(stock(cargo, 1)).isEqualTo("20/0/20 20/0/20");

        // A new audit pass creates a fresh wait_out notice, again awaited by polling.
        data(HttpMethod.PUT, "/v1/cs/transfer/order/auditTransferOrder", Map.of("businessOrderNo", order, "auditResult", "audit_pass"));
        for (int i = 0; i < 50 && waitOut(order) == null; i++) {
            Thread.sleep(200);
        }
        assertThat(one(status, id)).isEqualTo("wait_delivery");
        assertThat(ship(waitOut(order), cargo, 1, 3).get("resultCode")).isEqualTo("0");
        assertThat(one(status, id)).isEqualTo("finish");
        // Shipping 3 through the new notice finishes the order, takes 3 out of both warehouses and
        // adds 3 to the inbound logic warehouse R-I1.
        assertThat(stock(cargo, 1)).isEqualTo("17/0/17 17/0/17");
        assertThat(one("SELECT ROUND(available) FROM cs_logic_inventory WHERE warehouse_code = ? AND cargo_code = ?", R + "-I1", cargo)).isEqualTo("3");
    }

    @Test
    void otherOutOrderCancelledAfterItsAuditsClosesItsOutNoticeAndGoesBackToItsFirstAudit() {
        String cargo = cargo(2), order = R + "-SO2";
        Object type = post("/v1/business/type", Map.of("code", R + "-BT2", "status", "enable"));
        List<?> lines = List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 3, "batch", "B1"));
        Object id = post("/v1/other/storage/order/addCsOtherStorageOrder", Map.of("csOtherStorageOrderReqDto", Map.of("type", "out", "storageOrderNo", order,
                "businessType", type, "warehouseCode", R + "-L2"), "detailList", lines));
        Map<String, Object> pass = Map.of("otherStorageOrderNoId", id, "auditResult", "audit_pass", "autoPass", false, "csOtherStorageOrderComboReqDto",
                Map.of("csOtherStorageOrderReqDto", Map.of("id", id, "type", "out", "warehouseCode", R + "-L2"), "detailList", lines));
        String status = "SELECT order_status FROM cs_other_storage_order WHERE id = ?";
        // Two passes are needed, level one and then level two. The out notice is then looked up
        // without polling.
        data(HttpMethod.PUT, "/v1/other/storage/order/auditCsOtherStorageOrder", pass);
        data(HttpMethod.PUT, "/v1/other/storage/order/auditCsOtherStorageOrder", pass);
        String first = waitOut(order);
        assertThat(stock(cargo, 2)).isEqualTo("17/3/20 20/0/20");

        post(PCP + "/cancelLogicAndStorageOrder?orderNo=" + order + "&id=" + id, null);
        assertThat(notices(order)).isEqualTo("out:cancel,delivery:cancel");
        // Cancellation sends the order back to level-one audit and releases its hold.
        assertThat(one(status, id)).isEqualTo("wait_level_one_audit");
        assertThat(stock(cargo, 2)).isEqualTo("20/0/20 20/0/20");
        assertThat(ship(first, cargo, 2, 3).get("resultCode")).isNotEqualTo("0");

        data(HttpMethod.PUT, "/v1/other/storage/order/auditCsOtherStorageOrder", pass);
        assertThat(one(status, id)).isEqualTo("wait_level_two_audit");
        data(HttpMethod.PUT, "/v1/other/storage/order/auditCsOtherStorageOrder", pass);
        // The two new audits add a second out and delivery notice pair next to the cancelled pair.
        assertThat(notices(order)).isEqualTo("out:cancel,out:wait_out,delivery:cancel,delivery:wait_delivery");
        assertThat(ship(waitOut(order), cargo, 2, 3).get("resultCode")).isEqualTo("0");
        assertThat(one(status, id)).isEqualTo("finish");
        assertThat(stock(cargo, 2)).isEqualTo("17/0/17 17/0/17");
    }

    @Test
    void saleNoticeCancellationClosesItsOutNoticeAndKeepsTheHoldUntilTheOrderIsCancelled() {
        String cargo = cargo(3), order = R + "-SO3";
        // Holds 4 in R-L3 and, with `generateOutNoticeOrder` 1, also creates the out notice for
        // the sale.
        post(PCP + "/preemptOrderInventory", Map.of("generateOutNoticeOrder", 1, "deliveryNoticeOrderAddReqDto", Map.of("warehouseCode", R + "-L3",
                "preOrderNo", order), "inventoryOperateReqDto", Map.of("sourceNo", order, "platformOrderNo", order + "-E", "sourceType", "out_sale_preempt",
                "businessType", "order_sales_out", "operateCargoReqDtoList", List.of(Map.of("longCode", cargo, "batch", "B1", "changeInventory", 4,
                        "warehouseCode", R + "-L3")))));
        String first = waitOut(order);

        data(HttpMethod.GET, PCP + "/" + order + "/cancellationNotice", null);
        assertThat(notices(order)).isEqualTo("out:cancel,delivery:cancel");
        // The notice detail's 4 move from waiting to cancelled.
        assertThat(one("SELECT CONCAT(ROUND(wait_quantity), '/', ROUND(cancel_quantity)) FROM cs_out_notice_order_detail WHERE document_no = ?", first))
                .isEqualTo("0/4");
        // Cancelling the notice keeps the hold of 4 in logic: 16 available, 4 preempted.
        assertThat(stock(cargo, 3)).isEqualTo("16/4/20 20/0/20");
        assertThat(ship(first, cargo, 3, 4).get("resultCode")).isNotEqualTo("0");
        assertThat(stock(cargo, 3)).isEqualTo("16/4/20 20/0/20");

        // Only cancelling the order itself releases the hold, bringing logic back to 20/0/20.
        data(HttpMethod.GET, PCP + "/" + order + "/cancelLogicAndPhysicsOrder", null);
        assertThat(stock(cargo, 3)).isEqualTo("20/0/20 20/0/20");
    }
}
