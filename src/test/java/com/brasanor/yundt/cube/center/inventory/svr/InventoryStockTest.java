/*
 * Exercises the stock endpoints over HTTP: add, update, read and delete on log, total and balance
 * tables, adjustment orders and their audit, the daily stock comparison, continued delivery of
 * preempted orders, logic supply totals and the daily balance snapshots. Instead of clearing
 * tables, the codes carry the run suffix R, and rows with fixed ids are deleted before they are
 * inserted again. The helper stock builds a logic and physics warehouse pair holding 20 of a fresh
 * cargo through the endpoints themselves, for tests that need real stock. data does not check
 * resultCode, so failures show up in the asserts that read the database or the answers.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** Stock rows, logs, totals and balances, the stock adjustment, the daily comparison and the continued delivery over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryStockTest {

    /** Run suffix of the codes, so a rerun on the same database finds none of its earlier rows. */
    private static final String R = Long.toString(System.currentTimeMillis() % 60466176L, 36).toUpperCase();

    /**
     * Client bound to the server started on the random port.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Used for fixture rows and for reading back the effects of the endpoints.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The rest template converts the body, with maps and lists sent as JSON; a null body sends
     * nothing, and the answer comes back as a map.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    private Map<?, ?> post(String path, Object body) {
        return call(HttpMethod.POST, path, body);
    }

    /**
     * Returns data without checking resultCode, so a failed call returns null to the following
     * assert or cast.
     */
    private <T> T data(HttpMethod method, String path, Object body) {
        return (T) call(method, path, body).get("data");
    }

    /** Cargo SK-Cn with 20 of batch B1 in logic warehouse l over physics warehouse p (one code may name both). */
    private String stock(int n, String l, String p) {
        // The cargo code is unique to this run and n: SK-C, then R, then n.
        String c = "SK-C" + R + n;
        // The cargo and item SKU rows share the fixed id 79000 + n and are deleted first, so a
        // rerun can insert them again.
        for (String table : new String[] {"in_cargo", "it_item_sku"}) {
            jdbc.update("DELETE FROM " + table + " WHERE id = ?", 79000 + n);
            jdbc.update("INSERT INTO " + table + " (id, code, dr) VALUES (?, ?, 0)", 79000 + n, c);
        }
        jdbc.update("DELETE FROM cs_warehouse_address WHERE id = ?", 79000 + n);
        jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (?, ?, 0)", 79000 + n, p);
        // Both warehouses are created enabled; when l and p are the same code, that code is posted
        // to both endpoints.
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", p, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", l, "warehouseStatus", "enable"));
        // The relation is written in both directions, physics to logic and logic to physics.
        for (String[] r : new String[][] {{p, "physics", l, "logic"}, {l, "logic", p, "physics"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                    "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
        // Initialises 20 of batch B1 in p; the tests later find those 20 as the logic stock of l
        // too, for example 20 + 3 - 5 = 18 after the adjustments.
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(p), "operateCargoReqDtoList",
                List.of(Map.of("cargoCode", c, "batch", "B1", "changeInventory", 20))));
        // Gives the logic batch a far-future expiry time.
        post("/v2/csLogicInventoryExposed/batchUpdateInventoryDate", List.of(Map.of("warehouseCode", l, "longCode", c, "batch", "B1",
                "expireTime", "2099-01-01 00:00:00")));
        return c;
    }

    private int stockOf(String table, String warehouse, String column) {
        // Reads one column of a warehouse's batch B1 row, with null turned into 0 and the result
        // cast to an integer; exactly one such row must exist.
        return jdbc.queryForObject("SELECT CAST(IFNULL(" + column + ", 0) AS SIGNED) FROM " + table + " WHERE warehouse_code = ? AND batch = 'B1'",
                Integer.class, warehouse);
    }

    /** Audits the adjustments, again while the guard still holds the key of an earlier audit. */
    private Map<?, ?> audit(String isPass, Object... ids) throws InterruptedException {
        Map<?, ?> answer;
        // The loop has no retry limit, and any answer whose message does not start with the
        // too-frequent refusal ends it and is returned, whether it succeeded or not.
        while (String.valueOf((answer = post("/v2/csInventoryAdjust/audit", Map.of("isPass", isPass, "ids", List.of(ids)))).get("resultMsg"))
                .startsWith("操作频繁")) {
            Thread.sleep(500);
        }
        return answer;
    }

    private void preempt(String order, String warehouse, String cargo) {
        // Preempts 2 of batch B1 for a sales-out order in the given warehouse, with
        // generateOutNoticeOrder set to 0.
        post("/v2/csPcpInventoryExposed/preemptOrderInventory", Map.of("generateOutNoticeOrder", 0, "inventoryOperateReqDto",
                Map.of("sourceNo", order, "sourceType", "out_sale_preempt", "businessType", "order_sales_out",
                        "operateCargoReqDtoList", List.of(Map.of("longCode", cargo, "batch", "B1", "changeInventory", 2))),
                "deliveryNoticeOrderAddReqDto", Map.of("warehouseCode", warehouse)));
    }

    @Test
    void logAndStockRowsAreAddedUpdatedReadAndDeletedOnce() {
        // Each entry is an endpoint base and a text field that the loop changes from v1 to v2.
        String[][] apis = {{"/v1/csInventoryOperateLog", "remark"}, {"/v1/csActivityInventoryLog", "activityName"}, {"/v2/csInventoryLog", "remark"},
                {"/v1/csPhysicsInventoryTotal", "cargoName"}, {"/v1/csLogicInventoryTotal", "cargoName"}, {"/v2/csPhysicsInventory", "batch"},
                {"/v1/csActivityInventory", "cargoName"}};
        for (String[] api : apis) {
            Object id = data(HttpMethod.POST, api[0] + "/add", Map.of("warehouseCode", "SK-W" + R, "cargoCode", "SK-C" + R, api[1], "v1"));
            post(api[0] + "/update?id=" + id, Map.of(api[1], "v2"));
            // csActivityInventory takes its id as a query parameter; the others take it in the
            // path.
            String read = api[0].endsWith("csActivityInventory") ? api[0] + "/queryByPrimaryKey?id=" + id : api[0] + "/" + id + "/queryByPrimaryKey";
            assertThat(((Map<?, ?>) data(HttpMethod.GET, read, null)).get(api[1])).as(api[0]).isEqualTo("v2");
            assertThat(post(api[0] + "/delete?id=" + id, null).get("resultCode")).isEqualTo("0");
            // The second delete of the same id is refused with the record-missing message.
            assertThat(post(api[0] + "/delete?id=" + id, null).get("resultMsg")).as(api[0]).isEqualTo("记录不存在");
        }
    }

    @Test
    void totalsAuditsAndBalancesAreAddedModifiedPagedAndRemoved() {
        // The third entry is the table the endpoint writes; it makes the cargo code unique and is
        // used for the dr check.
        String[][] apis = {{"/v1/cargoStorageTotal", "cargoName", "in_cargo_storage_total"},
                {"/v1/adjustmentInventoryAudit", "auditRemark", "in_adjustment_inventory_audit"},
                {"/v1/adjustmentInventoryDetail", "remark", "cs_adjustment_inventory_detail"},
                {"/v1/logic/inventory/balance", "cargoName", "cs_logic_inventory_balance"},
                {"/v1/physics/inventory/balance", "cargoName", "cs_physics_inventory_balance"}};
        for (String[] api : apis) {
            Object id = data(HttpMethod.POST, api[0], Map.of("cargoCode", "SK-C" + R + api[2], api[1], "v1"));
            call(HttpMethod.PUT, api[0], Map.of("id", id, api[1], "v2" + R));
            assertThat(((Map<?, ?>) data(HttpMethod.GET, api[0] + "/" + id, null)).get(api[1])).as(api[0]).isEqualTo("v2" + R);
            // Balance endpoints page through a POST body, while the others take a JSON filter as a
            // query template variable.
            Map<?, ?> page = api[0].contains("/balance")
                    ? data(HttpMethod.POST, api[0] + "/page", Map.of("pageNum", 1, "pageSize", 10, "cargoCode", "SK-C" + R + api[2]))
                    : (Map<?, ?>) rest.getForObject(api[0] + "/page?filter={f}", Map.class, "{'" + api[1] + "':'v2" + R + "'}").get("data");
            // Exactly one row matches, because the filter value carries R.
            assertThat(page.get("total")).as(api[0]).isEqualTo(1);
            call(HttpMethod.DELETE, api[0] + "/" + id + "?instanceId=1", null);
            // Delete sets dr to 1 rather than removing the row.
            assertThat(jdbc.queryForObject("SELECT dr FROM " + api[2] + " WHERE id = ?", Integer.class, id)).as(api[0]).isEqualTo(1);
        }
        // Passing "id desc" as orderByDesc is refused as an invalid sort field.
        assertThat(call(HttpMethod.POST, "/v1/logic/inventory/balance/page", Map.of("pageNum", 1, "pageSize", 10, "orderByDesc", "id desc"))
                .get("resultMsg")).isEqualTo("排序字段不合法");
    }

    @Test
    void dailyComparisonKeepsTheDifferingLinesAndDisablesTheEarlierRun() {
        String w = "SK-Y" + R;
        // Fixed logic rows: SK-C1 holds 10 and SK-C2 holds 5, both in batch B1.
        jdbc.update("DELETE FROM cs_logic_inventory WHERE id BETWEEN 79100 AND 79199");
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_code, cargo_code, batch, balance, dr) VALUES (79101, ?, 'SK-C1', 'B1', 10, 0),"
                + " (79102, ?, 'SK-C2', 'B1', 5, 0)", w, w);
        // Reported quantities: SK-C1 7 against 10, SK-C2 5 matching, SK-C3 2 with no logic row,
        // and SK-C4 with no batch.
        post("/v2/csInventoryYxyDaily/add", List.of(Map.of("warehouseCode", w, "cargoCode", "SK-C1", "batch", "B1", "quantity", 7),
                Map.of("warehouseCode", w, "cargoCode", "SK-C2", "batch", "B1", "quantity", 5),
                Map.of("warehouseCode", w, "cargoCode", "SK-C3", "batch", "B1", "quantity", 2),
                Map.of("warehouseCode", w, "cargoCode", "SK-C4", "quantity", 2)));
        String rows = "SELECT CONCAT(cargo_code, '/', CAST(difference AS SIGNED), '/', IFNULL(valid, '-')) FROM cs_inventory_yxy_daily WHERE warehouse_code = ?";
        // Only differing lines are kept, with logic minus reported: 10 - 7 = 3 and 0 - 2 = -2;
        // SK-C2 and SK-C4 write nothing.
        assertThat(jdbc.queryForList(rows, String.class, w)).containsExactlyInAnyOrder("SK-C1/3/enable", "SK-C3/-2/enable");
        post("/v2/csInventoryYxyDaily/add", List.of(Map.of("warehouseCode", w, "cargoCode", "SK-C1", "batch", "B1", "quantity", 10)));
        // The second run matches SK-C1 at 10 - 10, so it adds no row and marks the earlier lines
        // disable.
        assertThat(jdbc.queryForList(rows, String.class, w)).containsExactlyInAnyOrder("SK-C1/3/disable", "SK-C3/-2/disable");
    }

    @Test
    void approvedAdjustmentsMoveLogicAndPhysicsStockAndARefusedOneMovesNothing() throws InterruptedException {
        String w = "SK-A" + R;
        // One code names both the logic and the physics warehouse.
        String c = stock(1, w, w);
        String api = "/v2/csInventoryAdjust";
        // Adjustments of +3, -5 and, to be refused later, +9.
        Object in = data(HttpMethod.POST, api + "/add", Map.of("warehouseCode", w, "adjustDetailAddReqDtoList",
                List.of(Map.of("cargoCode", c, "batch", "B1", "isAdd", 1, "adjustNum", 3))));
        Object out = data(HttpMethod.POST, api + "/add", Map.of("warehouseCode", w, "adjustDetailAddReqDtoList",
                List.of(Map.of("cargoCode", c, "batch", "B1", "isAdd", 0, "adjustNum", 5))));
        Object refused = data(HttpMethod.POST, api + "/add", Map.of("warehouseCode", w, "adjustDetailAddReqDtoList",
                List.of(Map.of("cargoCode", c, "batch", "B1", "isAdd", 1, "adjustNum", 9))));
        // A cargo that the warehouse does not hold is refused when the adjustment is added.
        assertThat(post(api + "/add", Map.of("warehouseCode", w, "adjustDetailAddReqDtoList", List.of(Map.of("cargoCode", "SK-NONE", "adjustNum", 1))))
                .get("resultMsg")).asString().startsWith("仓库中不存在货品");
        Map<?, ?> page = data(HttpMethod.POST, api + "/page", Map.of("pageNum", 1, "pageSize", 10, "warehouseCode", w));
        assertThat(page.get("total")).isEqualTo(3);

        // Approves two adjustments and refuses the third.
        audit("1", in, out);
        audit("0", refused);
        // In id order, the two approved adjustments share one status and the refused one has
        // another.
        assertThat(jdbc.queryForList("SELECT order_status FROM cs_inventory_adjust WHERE warehouse_code = ? ORDER BY id", String.class, w))
                .containsExactly("3012", "3012", "3013");
        // 20 + 3 - 5 = 18 in both logic and physics stock; the refused +9 is not counted.
        assertThat(stockOf("cs_logic_inventory", w, "balance")).isEqualTo(18);
        assertThat(stockOf("cs_physics_inventory", w, "balance")).isEqualTo(18);
        // An adjustment that is no longer pending cannot be audited again, and an approved one
        // cannot be updated.
        assertThat(audit("1", refused).get("resultMsg")).isEqualTo("调整单状态非待审核");
        assertThat(post(api + "/" + in + "/update", Map.of("warehouseCode", w, "adjustDetailAddReqDtoList",
                List.of(Map.of("cargoCode", c, "batch", "B1", "adjustNum", 1)))).get("resultMsg")).isEqualTo("已调整的状态不可修改");
    }

    @Test
    void continuedDeliveryShipsFromAVirtualWarehouseAndNoticesAnyOtherOnce() {
        String virtual = "SK-VL" + R, order = "SK-SV" + R;
        // Preempts 2 in the logic warehouse before it is marked virtual.
        preempt(order, virtual, stock(2, virtual, "SK-VP" + R));
        jdbc.update("UPDATE cs_logic_warehouse SET is_virtual = 1 WHERE warehouse_code = ?", virtual);
        // From a virtual warehouse, continueDelivery ships directly: the out result is done, the
        // notice fully delivered, balance 20 - 2 = 18 and no preempt left.
        assertThat((Boolean) data(HttpMethod.GET, "/v2/csPhysicsInventoryExposed/" + order + "/continueDelivery", null)).isTrue();
        assertThat(jdbc.queryForObject("SELECT order_status FROM cs_out_result_order WHERE relevance_no = ?", String.class, order)).isEqualTo("done_out");
        assertThat(jdbc.queryForObject("SELECT order_status FROM cs_delivery_notice_order WHERE relevance_no = ?", String.class, order))
                .isEqualTo("total_delivery");
        assertThat(stockOf("cs_logic_inventory", virtual, "balance")).isEqualTo(18);
        assertThat(stockOf("cs_logic_inventory", virtual, "preempt")).isZero();

        String real = "SK-RL" + R, other = "SK-SR" + R;
        String c = stock(3, real, "SK-RP" + R);
        preempt(other, real, c);
        // Called twice for an ordinary warehouse, it leaves one waiting out notice for the 2
        // units.
        data(HttpMethod.GET, "/v2/csPhysicsInventoryExposed/" + other + "/continueDelivery", null);
        data(HttpMethod.GET, "/v2/csPhysicsInventoryExposed/" + other + "/continueDelivery", null);
        assertThat(jdbc.queryForList("SELECT CONCAT(n.order_status, '/', d.sku_code, '/', CAST(d.plan_quantity AS SIGNED)) FROM cs_out_notice_order n"
                + " JOIN cs_out_notice_order_detail d ON d.document_no = n.document_no WHERE n.relevance_no = ?", String.class, other))
                .containsExactly("wait_out/" + c + "/2");
        // An order with no preemption is refused.
        assertThat(call(HttpMethod.GET, "/v2/csPhysicsInventoryExposed/SK-NONE" + R + "/continueDelivery", null).get("resultMsg"))
                .isEqualTo("没有有效预占记录");
    }

    @Test
    void logicTotalsGiveTheSupplyOfEachCargoAndGroupByWarehouse() {
        String l = "SK-TL" + R;
        String c = stock(4, l, "SK-TP" + R);
        // stock created this total row for l.
        Long id = jdbc.queryForObject("SELECT id FROM cs_logic_inventory_total WHERE warehouse_code = ?", Long.class, l);
        // After preempt 5 and allocate 2 are set on the total of 20, the reported supply is 17.
        post("/v1/csLogicInventoryTotal/update?id=" + id, Map.of("preempt", 5, "allocate", 2));
        List<Map<?, ?>> supply = data(HttpMethod.POST, "/v1/csLogicInventoryTotal/queryLogicSupplyInventorys?cargoCodes=" + c, List.of(l));
        assertThat(supply).singleElement().satisfies(s -> assertThat(((Number) s.get("supplyNum")).intValue()).isEqualTo(17));
        // The map is keyed by warehouse code, holding only l here.
        Map<String, ?> byWarehouse = data(HttpMethod.POST, "/v1/csLogicInventoryTotal/queryMapByList", List.of(Map.of("warehouseCode", l)));
        assertThat(byWarehouse).containsOnlyKeys(l);
        // l has available stock, so the greater-than-zero page finds its one row.
        Map<?, ?> page = data(HttpMethod.POST, "/v1/csLogicInventoryTotal/page/availableGtZero", Map.of("pageNum", 1, "pageSize", 10, "warehouseCode", l));
        assertThat(page.get("total")).isEqualTo(1);
    }

    @Test
    void balanceSyncSnapshotsTodaysStockOnce() {
        String l = "SK-BL" + R, p = "SK-BP" + R, today = LocalDate.now().toString();
        stock(5, l, p);
        for (String kind : new String[] {"logic", "physics"}) {
            String table = "cs_" + kind + "_inventory_balance", sync = "/v1/" + kind + "/inventory/balance/" + kind + "InventoryBalanceSync";
            // Today's rows are removed first, so the count reflects only this run's sync.
            jdbc.update("DELETE FROM " + table + " WHERE balance_date = ?", today);
            post(sync, null);
            Integer count = jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE balance_date = ?", Integer.class, today);
            // A second sync on the same day adds no rows.
            post(sync, null);
            assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE balance_date = ?", Integer.class, today)).isEqualTo(count);
            // The snapshot holds the 20 that stock put in the warehouse of that kind.
            assertThat(jdbc.queryForObject("SELECT CAST(balance AS SIGNED) FROM " + table + " WHERE balance_date = ? AND warehouse_code = ?",
                    Integer.class, today, kind.equals("logic") ? l : p)).isEqualTo(20);
        }
    }
}
