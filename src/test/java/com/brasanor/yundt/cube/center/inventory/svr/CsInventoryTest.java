/*
 * Integration tests that start the whole Spring Boot app on a random port, call its inventory
 * endpoints over HTTP and then read the quantities straight from the database. The call, post and
 * get helpers send requests and unwrap the JSON envelope, whose payload sits under "data" and
 * whose status sits under "resultCode". Most tests first seed a cargo through stock(n), each with
 * its own n, so their rows and codes do not collide. The logic helper returns the available,
 * preempt and lock triple that every inventory assertion checks.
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

/** The cs inventory jobs over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CsInventoryTest {

    /**
     * Bound to the random port, so the relative paths below reach the running app.
     */
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Returns the whole response envelope rather than just "data", so tests can assert on
     * resultCode when a request is refused; GET calls pass a null body.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    private Object post(String path, Object body) {
        return call(HttpMethod.POST, path, body).get("data");
    }

    /**
     * Casts "data" to a map, so this only works for endpoints whose payload is a JSON object.
     */
    private Object get(String path, String key) {
        return ((Map<?, ?>) call(HttpMethod.GET, path, null).get("data")).get(key);
    }

    /** Cargo CI1-n: 20 of batch B1 in logic warehouse CI1-Ln over physics warehouse CI1-Pn. */
    private String stock(int n) {
        // Codes and ids are all derived from n, so for n = 3 the rows get ids 95003, 95103 and
        // 95203 with codes CI1-3, CI1-L3 and CI1-P3.
        String c = "CI1-" + n, l = "CI1-L" + n, p = "CI1-P" + n;
        // Cargo, SKU and warehouse address rows are written with SQL, all with dr set to 0, before
        // any endpoint is called.
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (?, ?, 0)", 95000 + n, c);
        jdbc.update("INSERT INTO it_item_sku (id, code, dr) VALUES (?, ?, 0)", 95100 + n, c);
        jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (?, ?, 0)", 95200 + n, p);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", p, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", l, "warehouseStatus", "enable"));
        // Links the two warehouses in both directions, physics to logic and logic to physics.
        for (String[] r : new String[][] {{p, "physics", l, "logic"}, {l, "logic", p, "physics"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2], "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
        // Puts 20 units of batch B1 into the physics warehouse, which gives the 20 available that
        // later assertions start from.
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(p), "operateCargoReqDtoList",
                List.of(Map.of("cargoCode", c, "batch", "B1", "changeInventory", 20))));
        // Gives the logic batch an expiry time far in the future.
        post("/v2/csLogicInventoryExposed/batchUpdateInventoryDate", List.of(Map.of("warehouseCode", l, "longCode", c, "batch", "B1", "expireTime", "2099-01-01 00:00:00")));
        return c;
    }

    /**
     * queryForObject needs exactly one row for the cargo code. IFNULL turns a never-set lock into
     * 0, so the result always holds three ints.
     */
    private List<Integer> logic(String cargo) {
        return jdbc.queryForObject("SELECT available, preempt, IFNULL(lock_inventory, 0) FROM cs_logic_inventory WHERE cargo_code = ?",
                (r, i) -> List.of(r.getInt(1), r.getInt(2), r.getInt(3)), cargo);
    }

    /**
     * Hard-wired to cargo CI1-1 in CI1-L1, so it only works after stock(1); a decrease is sent as
     * a negative changeQuantity.
     */
    private Object decrease(int num) {
        return post("/v1/adjustmentInventory", Map.of("warehouseCode", "CI1-L1", "detailReqDtoList",
                List.of(Map.of("cargoCode", "CI1-1", "changeType", "decrease", "changeQuantity", -num, "batch", "B1"))));
    }

    @Test
    void adjustmentPreemptsADecreaseTakesItOutOnPassAndGivesItBackOnClose() {
        String cargo = stock(1);
        // A pending decrease of 3 moves stock from available into preempt: 20 becomes 17 available
        // and 3 preempted.
        Object id = decrease(3);
        assertThat(logic(cargo)).containsExactly(17, 3, 0);
        Object no = get("/v1/adjustmentInventory/" + id, "adjustmentNo");
        // Passing the audit takes the preempted 3 out for good, leaving available at 17.
        call(HttpMethod.PUT, "/v1/adjustmentInventory/audit", Map.of("adjustmentNo", no, "auditIds", List.of(id), "auditStatus", "pass"));
        assertThat(logic(cargo)).containsExactly(17, 0, 0);
        assertThat((List<?>) get("/v1/adjustmentInventory/queryByAdjustmentNo?adjustmentNo=" + no, "relOrderInfoList")).isNotEmpty();

        id = decrease(4);
        assertThat(logic(cargo)).containsExactly(13, 4, 0);
        // Closing the second adjustment returns its preempted 4 to available, 13 + 4 = 17.
        call(HttpMethod.PUT, "/v1/adjustmentInventory/close?id=" + id + "&remark=no", null);
        assertThat(logic(cargo)).containsExactly(17, 0, 0);
    }

    @Test
    void stockIsLockedAndUnlockedButNeverBeyondTheLock() {
        String cargo = stock(2);
        // Saves a COMMON_CONFIG dictionary entry for the expiration warning before any lock is
        // placed.
        rest.getForObject("/v2/pcp-dict/saveDict?groupCode=COMMON_CONFIG&code=INVENTORY_SETTING_EXPIRATION_WARNING&value=30", Map.class);
        Map<String, Object> line = Map.of("warehouseCode", "CI1-L2", "longCode", cargo, "batch", "B1", "currentLockQuantity", 4);
        // Locking 4 takes them from available, so 20 becomes 16 available with 4 locked.
        post("/v1/csLockOrder/update/lock/lockInventory", line);
        assertThat(logic(cargo)).containsExactly(16, 0, 4);
        post("/v1/csLockOrder/batch/update/unlock/lockInventory", List.of(Map.of("warehouseCode", "CI1-L2", "longCode", cargo, "batch", "B1", "currentLockQuantity", 1)));
        assertThat(logic(cargo)).containsExactly(17, 0, 3);
        // The single unlock reuses the line with quantity 4, but only 3 are still locked, so the
        // call must fail with resultCode "-1".
        assertThat(call(HttpMethod.POST, "/v1/csLockOrder/update/unlock/lockInventory", line).get("resultCode")).isEqualTo("-1");
    }

    @Test
    void aSingleUnlockFreesPartOfTheLockAndABatchUnlockCannotGoBeyondIt() {
        String cargo = stock(7);
        rest.getForObject("/v2/pcp-dict/saveDict?groupCode=COMMON_CONFIG&code=INVENTORY_SETTING_EXPIRATION_WARNING&value=30", Map.class);
        post("/v1/csLockOrder/update/lock/lockInventory", Map.of("warehouseCode", "CI1-L7", "longCode", cargo, "batch", "B1", "currentLockQuantity", 4));
        assertThat(call(HttpMethod.POST, "/v1/csLockOrder/update/unlock/lockInventory", Map.of("warehouseCode", "CI1-L7", "longCode", cargo,
                "batch", "B1", "currentLockQuantity", 1)).get("resultCode")).isEqualTo("0");
        assertThat(logic(cargo)).containsExactly(17, 0, 3);
        // A batch unlock of 5 exceeds the 3 still locked; it must be refused and leave the triple
        // unchanged.
        assertThat(call(HttpMethod.POST, "/v1/csLockOrder/batch/update/unlock/lockInventory", List.of(Map.of("warehouseCode", "CI1-L7",
                "longCode", cargo, "batch", "B1", "currentLockQuantity", 5))).get("resultCode")).isNotEqualTo("0");
        assertThat(logic(cargo)).containsExactly(17, 0, 3);
    }

    @Test
    void otherOutOrderKeepsItsTypeAndItsFirstAuditPreemptsTheStock() {
        String cargo = stock(3);
        // The returned "data" of the new business type is passed on as the order's businessType.
        Object type = post("/v1/business/type", Map.of("code", "CI1-BT3", "status", "enable"));
        List<?> lines = List.of(Map.of("longCode", cargo, "cargoCode", cargo, "quantity", 2, "batch", "B1"));
        Object id = post("/v1/other/storage/order/addCsOtherStorageOrder", Map.of("csOtherStorageOrderReqDto",
                Map.of("type", "out", "businessType", type, "warehouseCode", "CI1-L3"), "detailList", lines));
        Map<?, ?> combo = Map.of("csOtherStorageOrderReqDto", Map.of("id", id, "type", "out", "warehouseCode", "CI1-L3"), "detailList", lines);
        // autoPass is false, so the first audit pass only moves the order to the second audit
        // level, yet it already preempts the 2 units.
        call(HttpMethod.PUT, "/v1/other/storage/order/auditCsOtherStorageOrder", Map.of("otherStorageOrderNoId", id, "auditResult", "audit_pass",
                "autoPass", false, "csOtherStorageOrderComboReqDto", combo));
        assertThat(get("/v1/other/storage/order/" + id, "orderStatus")).isEqualTo("wait_level_two_audit");
        assertThat(logic(cargo)).containsExactly(18, 2, 0);
    }

    @Test
    void salePreemptionGoesOutOfItsPhysicsWarehouseAndIsReleasedByTheCancel() {
        String cargo = stock(4);
        Map<?, ?> op = Map.of("sourceNo", "CI1-SO4", "sourceType", "out_sale_preempt", "businessType", "order_sales_out",
                "operateCargoReqDtoList", List.of(Map.of("longCode", cargo, "batch", "B1", "changeInventory", 3)));
        // generateOutNoticeOrder set to 1 also creates an out-notice order. Its physics warehouse
        // must be CI1-P4, reached through the relation that stock set up.
        post("/v2/csPcpInventoryExposed/preemptOrderInventory", Map.of("generateOutNoticeOrder", 1, "inventoryOperateReqDto", op,
                "deliveryNoticeOrderAddReqDto", Map.of("warehouseCode", "CI1-L4")));
        assertThat(logic(cargo)).containsExactly(17, 3, 0);
        assertThat(jdbc.queryForObject("SELECT out_physics_warehouse_code FROM cs_out_notice_order WHERE relevance_no = 'CI1-SO4'", String.class)).isEqualTo("CI1-P4");
        // Cancelling by source number releases the whole preemption, bringing available back to
        // 20.
        call(HttpMethod.GET, "/v2/csPcpInventoryExposed/CI1-SO4/cancelLogicAndPhysicsOrder", null);
        assertThat(logic(cargo)).containsExactly(20, 0, 0);
    }

    @Test
    void dispatcherOrderKeepsWhatWasSent() {
        // Needs no stock; it only checks that the add and modify calls store what was sent.
        Object id = post("/v1/dispatcherOrder/add", Map.of("orderNo", "CI1-DO1"));
        call(HttpMethod.PUT, "/v1/dispatcherOrder/modify", Map.of("id", id, "remark", "r2"));
        // CONCAT checks order_no and remark in a single query.
        assertThat(jdbc.queryForObject("SELECT CONCAT(order_no, remark) FROM cs_dispatcher_order WHERE id = ?", String.class, id)).isEqualTo("CI1-DO1r2");
    }

    @Test
    void adjustmentsAuditedInOneCallPassAtOnceAndACompletedOneCannotBeClosed() {
        String cargo = stock(5);
        List<Object> ids = new java.util.ArrayList<>();
        for (int num : new int[] {2, 3}) {
            ids.add(post("/v1/adjustmentInventory", Map.of("warehouseCode", "CI1-L5", "detailReqDtoList",
                    List.of(Map.of("cargoCode", cargo, "changeType", "decrease", "changeQuantity", -num, "batch", "B1")))));
        }
        long start = System.currentTimeMillis();
        // Only the first order's adjustmentNo is sent, but both ids are audited, so 2 + 3 leaves
        // 20 - 5 = 15 available.
        call(HttpMethod.PUT, "/v1/adjustmentInventory/audit", Map.of("adjustmentNo", get("/v1/adjustmentInventory/" + ids.get(0), "adjustmentNo"),
                "auditIds", ids, "auditStatus", "pass"));
        // The audit of both orders must finish within 8 seconds.
        assertThat(System.currentTimeMillis() - start).isLessThan(8000);
        assertThat(logic(cargo)).containsExactly(15, 0, 0);
        // Closing an adjustment that is already completed must fail and leave its status as
        // completed.
        assertThat(call(HttpMethod.PUT, "/v1/adjustmentInventory/close?id=" + ids.get(0) + "&remark=no", null).get("resultCode")).isNotEqualTo("0");
        assertThat(get("/v1/adjustmentInventory/" + ids.get(0), "adjustmentStatus")).isEqualTo("completed");
    }

    @Test
    void aLogPageBeyondTheLastKeepsTheTotal() {
        String cargo = stock(6);
        // autoAuditPass applies the decrease at once, which writes at least one inventory log row
        // for this cargo.
        post("/v1/adjustmentInventory", Map.of("warehouseCode", "CI1-L6", "autoAuditPass", true, "detailReqDtoList",
                List.of(Map.of("cargoCode", cargo, "changeType", "decrease", "changeQuantity", -1, "batch", "B1"))));
        // Page 99 of size 10 lies past the last log row, so the list is empty while total still
        // counts every matching row.
        Map<?, ?> page = (Map<?, ?>) post("/v2/csInventoryExposedQuery/queryInventoryLogPage", Map.of("pageNum", 99, "pageSize", 10, "cargoCode", cargo));
        assertThat(((Number) page.get("total")).intValue()).isPositive();
        assertThat((List<?>) page.get("list")).isEmpty();
    }
}
