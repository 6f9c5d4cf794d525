/*
 * Follows a platform sale through the pcp inventory API against the running application. The sale
 * is preempted with or without an out notice, moved to another warehouse, cancelled and preempted
 * elsewhere, and shipped by the WMS callback; a refund is confirmed and received back in. cargo
 * seeds one cargo in any number of warehouse pairs, each logic R-Lw over physics R-Pw with 20 of
 * batch B1. stock reports four rows per pair, so every step is checked for its effect on logic and
 * physics stock separately. Documents are found through the sale or refund number as relevance
 * number.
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
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The order platform's sale through the pcp inventory API, step by step over HTTP: preempted, moved to another warehouse,
 * audited into an out notice there and shipped by the WMS; cancelled before shipment and preempted again elsewhere; returned
 * after sale and received back in. Logic and physics stock, preemptions and the notice and result rows are checked after the
 * key steps.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryPcpFlowTest {

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String R = "PCF" + Long.toString(System.currentTimeMillis() % 1000000, 36).toUpperCase();

    private static final String PCP = "/v2/csPcpInventoryExposed";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Returns the raw response body, for a step expected to be refused such as the WMS report on a
     * cancelled notice.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Stops the test at any step whose resultCode is not "0", naming the path and resultMsg, and
     * returns the data field.
     */
    private Object data(HttpMethod method, String path, Object body) {
        Map<?, ?> response = call(method, path, body);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    private Object post(String path, Object body) {
        return data(HttpMethod.POST, path, body);
    }

    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Cargo R-Cn known to the item center; for each w, logic warehouse R-Lw over physics warehouse R-Pw (with an address) holding 20 of batch B1. */
    private String cargo(int n, int... warehouses) {
        String cargo = R + "-C" + n;
        // Item-center rows use id 46000+n in both tables. They are deleted first because the id
        // repeats across runs while the code changes with R.
        for (String table : List.of("in_cargo", "it_item_sku")) {
            jdbc.update("DELETE FROM " + table + " WHERE id = ?", 46000 + n);
            jdbc.update("INSERT INTO " + table + " (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 46000 + n, cargo);
        }
        // Each warehouse number builds one pair with address id 46100+w, so cargo(1, 1, 5) builds
        // pairs 1 and 5 and stocks the single cargo R-C1 in both.
        for (int w : warehouses) {
            String logic = R + "-L" + w, physics = R + "-P" + w;
            jdbc.update("DELETE FROM cs_warehouse_address WHERE id = ?", 46100 + w);
            jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (?, ?, 0)", 46100 + w, physics);
            post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseName", physics, "warehouseStatus", "enable"));
            post("/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
            for (String[] r : new String[][] {{logic, "logic", physics, "physics"}, {physics, "physics", logic, "logic"}}) {
                post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                        "refWarehouseClassify", r[3], "validFlag", "enable"));
            }
            jdbc.update("UPDATE cs_logic_warehouse SET warehouse_classify = 'logic' WHERE warehouse_code = ?", logic);
            // Books 20 of batch B1 into the physics warehouse. stock then shows 20/20/0 in all
            // four rows before any hold.
            post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(physics),
                    "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 20))));
        }
        return cargo;
    }

    /** balance/available/preempt of the cargo in logic warehouse R-Lw, its logic total, its physics row and physics total in R-Pw. */
    private String stock(String cargo, int w) {
        String s = "CONCAT(ROUND(balance), '/', ROUND(available), '/', ROUND(IFNULL(preempt, 0)))";
        // Rows come in this order, joined by spaces: logic row, logic total, physics row, physics
        // total. A logic hold of 5 reads 20/15/5 20/15/5 20/20/0 20/20/0 because preempting
        // touches only logic stock. A shipment of 5 lowers all four rows to 15/15/0.
        return String.join(" ", jdbc.queryForList("SELECT " + s + " FROM cs_logic_inventory WHERE warehouse_code = ? AND cargo_code = ? UNION ALL SELECT " + s
                + " FROM cs_logic_inventory_total WHERE warehouse_code = ? AND cargo_code = ? UNION ALL SELECT " + s + " FROM cs_physics_inventory"
                + " WHERE warehouse_code = ? AND cargo_code = ? UNION ALL SELECT " + s + " FROM cs_physics_inventory_total WHERE warehouse_code = ? AND cargo_code = ?",
                String.class, R + "-L" + w, cargo, R + "-L" + w, cargo, R + "-P" + w, cargo, R + "-P" + w, cargo));
    }

    /** Each out notice of the order (in number order) as out physics warehouse/status. */
    private List<String> outNotices(String order) {
        // Ordered by id, so the first warehouse's cancelled notice comes before the one created
        // later.
        return jdbc.queryForList("SELECT CONCAT(out_physics_warehouse_code, '/', order_status) FROM cs_out_notice_order WHERE relevance_no = ?"
                + " AND order_type = 'out' ORDER BY id", String.class, order);
    }

    /**
     * outNotice goes out as generateOutNoticeOrder; with 1 the out notice is created together with
     * the hold.
     */
    private void preempt(String order, String cargo, int w, int quantity, int outNotice) {
        post(PCP + "/preemptOrderInventory", Map.of("generateOutNoticeOrder", outNotice, "deliveryNoticeOrderAddReqDto",
                Map.of("warehouseCode", R + "-L" + w, "preOrderNo", order), "inventoryOperateReqDto", Map.of("sourceNo", order,
                        "platformOrderNo", order + "-E", "sourceType", "out_sale_preempt", "businessType", "order_sales_out",
                        "operateCargoReqDtoList", List.of(Map.of("longCode", cargo, "batch", "B1", "changeInventory", quantity, "warehouseCode", R + "-L" + w)))));
    }

    /** The total of the page for a user of the organisation, as the portal calls it. */
    private Object total(String path, Object body, long org) {
        // User and organisation travel as request headers, so the page totals are counted for that
        // organisation.
        HttpHeaders user = new HttpHeaders();
        user.set("yes.req.userId", "46900");
        user.set("yes.req.cus.b2b.organizationid", String.valueOf(org));
        // Returns data's total as the JSON number, which the tests compare as an Integer.
        // resultCode is not checked here.
        return ((Map<?, ?>) rest.exchange(path, HttpMethod.POST, new HttpEntity<>(body, user), Map.class).getBody().get("data")).get("total");
    }

    /**
     * Only builds the report, so a test can post it expecting success or send it through call to
     * inspect a refusal. Its shippingNo, the notice number plus -SF, comes back later from
     * queryLogisticsInfo.
     */
    private Map<String, Object> shipped(String notice, String cargo, int w, int quantity) {
        return Map.of("outNoticeOrderNo", notice, "wmsOrderNo", notice + "-W", "warehouseCode", R + "-P" + w, "shippingInfoReqDtoList",
                List.of(Map.of("shippingNo", notice + "-SF", "shippingCompanyCode", "SF", "shippingCompanyName", "sf")), "detailReqDtoList",
                List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", quantity, "warehouseCode", R + "-P" + w)));
    }

    @Test
    void saleMovedToAnotherWarehouseIsAuditedIntoAnOutNoticeThereAndItsShipmentLowersLogicAndPhysicsStock() {
        String cargo = cargo(1, 1, 5), order = R + "-SO1";
        // The current time serves as an organisation id no other run uses. Both logic warehouses
        // are put under it, so the page totals below count only this sale's documents.
        long org = System.currentTimeMillis();
        jdbc.update("UPDATE cs_logic_warehouse SET organization_id = ? WHERE warehouse_code IN (?, ?)", org, R + "-L1", R + "-L5");
        preempt(order, cargo, 1, 5, 1);
        assertThat(outNotices(order)).containsExactly(R + "-P1/wait_out");

        // With generateOutNoticeOrder 0, the hold moves to L5 but no out notice is made there yet.
        post("/v2/csLogicInventoryExposed/releaseAndpreemptInventory", Map.of("generateOutNoticeOrder", 0, "deliveryNoticeOrderAddReqDto", Map.of("warehouseCode", R + "-L5"),
                "inventoryOperateReqDto", Map.of("sourceNo", order, "platformOrderNo", order + "-E", "sourceType", "out_sale_preempt", "businessType",
                        "order_sales_out", "operateCargoReqDtoList", List.of(Map.of("longCode", cargo, "batch", "B1", "changeInventory", 5, "warehouseCode", R + "-L5")))));
        // The 5 are released from pair 1 in all four rows and held in L5 at logic level only.
        assertThat(stock(cargo, 1)).isEqualTo("20/20/0 20/20/0 20/20/0 20/20/0");
        assertThat(stock(cargo, 5)).isEqualTo("20/15/5 20/15/5 20/20/0 20/20/0");
        // The first delivery notice is cancelled and a second one waits. The P1 out notice is
        // cancelled and none exists for P5 yet.
        assertThat(jdbc.queryForList("SELECT order_status FROM cs_delivery_notice_order WHERE relevance_no = ? ORDER BY id", String.class, order))
                .containsExactly("cancel", "wait_delivery");
        assertThat(outNotices(order)).containsExactly(R + "-P1/cancel");

        // continueDelivery creates the missing P5 out notice from the live delivery notice.
        data(HttpMethod.GET, "/v2/csPhysicsInventoryExposed/" + order + "/continueDelivery", null);
        assertThat(outNotices(order)).containsExactly(R + "-P1/cancel", R + "-P5/wait_out");
        String notice = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_status = 'wait_out'", order);

        post("/v1/external/wms/outSendBack", shipped(notice, cargo, 5, 5));
        // The shipment lowers logic and physics alike, 20-5 = 15 in all four rows, with preempt
        // back to 0.
        assertThat(stock(cargo, 5)).isEqualTo("15/15/0 15/15/0 15/15/0 15/15/0");
        assertThat(outNotices(order)).containsExactly(R + "-P1/cancel", R + "-P5/total_out");
        assertThat(one("SELECT CONCAT(n.order_status, '/', r.order_status) FROM cs_delivery_notice_order n JOIN cs_delivery_result_order r"
                + " ON r.relevance_no = n.relevance_no WHERE n.relevance_no = ? AND n.order_status <> 'cancel'", order)).isEqualTo("total_delivery/delivered");
        // DISTINCT collapses every preemption row of the sale to disable, so none stays enabled
        // after shipping.
        assertThat(one("SELECT GROUP_CONCAT(DISTINCT valid) FROM cs_inventory_preemption WHERE source_no = ?", order)).isEqualTo("disable");
        // The clerk of the warehouses' organisation finds the delivery notices and result, and the out notices' lines by the order.
        Map<String, Object> page = Map.of("pageNum", 1, "pageSize", 10);
        // The count of 2 includes the cancelled delivery notice, alongside one delivery result,
        // and the line page finds 2 lines of the order's out notices.
        assertThat(List.of(total("/v2/csDeliveryNoticeOrder/page", page, org), total("/v2/csDeliveryResultOrder/page", page, org))).containsExactly(2, 1);
        assertThat(total("/v2/csOutNoticeOrder/detail/page", Map.of("pageNum", 1, "pageSize", 10, "relevanceNo", order), org)).isEqualTo(2);
        List<?> shipping = (List<?>) data(HttpMethod.GET, PCP + "/" + order + "/queryLogisticsInfo", null);
        assertThat(((Map<?, ?>) shipping.get(0)).get("shippingNo")).isEqualTo(notice + "-SF");
    }

    /**
     * One call cancels both levels, returns the hold and cancels the out notice. A late WMS report
     * on that notice is refused without touching stock, while the new hold in pair 3 ships
     * normally.
     */
    @Test
    void saleCancelledBeforeShipmentClosesItsOutNoticeAndIsPreemptedAndShippedFromAnotherWarehouse() {
        String cargo = cargo(2, 2, 3), order = R + "-SO2";
        preempt(order, cargo, 2, 4, 1);
        assertThat(stock(cargo, 2)).isEqualTo("20/16/4 20/16/4 20/20/0 20/20/0");
        // Read while it is the sale's only notice, to be reported on after it is cancelled.
        String first = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?", order);

        data(HttpMethod.GET, PCP + "/" + order + "/cancelLogicAndPhysicsOrder", null);
        assertThat(stock(cargo, 2)).isEqualTo("20/20/0 20/20/0 20/20/0 20/20/0");
        assertThat(outNotices(order)).containsExactly(R + "-P2/cancel");
        // The cancelled notice's line moves its 4 from wait to cancel, reading 0/4.
        assertThat(one("SELECT CONCAT(ROUND(wait_quantity), '/', ROUND(cancel_quantity)) FROM cs_out_notice_order_detail WHERE document_no = ?", first))
                .isEqualTo("0/4");

        preempt(order, cargo, 3, 4, 1);
        assertThat(stock(cargo, 3)).isEqualTo("20/16/4 20/16/4 20/20/0 20/20/0");
        assertThat(outNotices(order)).containsExactly(R + "-P2/cancel", R + "-P3/wait_out");
        // Sent through call because post would stop the test. The report on the cancelled first
        // notice must come back with a non-zero code.
        assertThat(call(HttpMethod.POST, "/v1/external/wms/outSendBack", shipped(first, cargo, 2, 4)).get("resultCode")).isNotEqualTo("0");
        // The refusal leaves pair 2 at 20/20/0 in every row.
        assertThat(stock(cargo, 2)).isEqualTo("20/20/0 20/20/0 20/20/0 20/20/0");

        String second = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_status = 'wait_out'", order);
        post("/v1/external/wms/outSendBack", shipped(second, cargo, 3, 4));
        // Shipping the 4 from pair 3 lowers all four rows to 20-4 = 16.
        assertThat(stock(cargo, 3)).isEqualTo("16/16/0 16/16/0 16/16/0 16/16/0");
        assertThat(jdbc.queryForList("SELECT order_status FROM cs_delivery_notice_order WHERE relevance_no = ? ORDER BY id", String.class, order))
                .containsExactly("cancel", "total_delivery");
    }

    /**
     * The refund confirm opens an in notice and a receive notice for P4 without moving stock. The
     * WMS receipt of 2 then raises all four rows and closes the in notice, its result and the
     * receive notice.
     */
    @Test
    void afterSaleReturnIsNoticedAndReceivedBackIntoLogicAndPhysicsStock() {
        String cargo = cargo(4, 4), refund = R + "-RF4";
        post(PCP + "/orderSalesRefundConfirm", Map.of("sourceNo", refund, "totalInventory", 2, "operateCargoReqDtoList",
                List.of(Map.of("warehouseCode", R + "-L4", "longCode", cargo, "batch", "B1", "changeInventory", 2))));
        String in = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = 'in' AND order_status = 'wait_in'", refund);
        assertThat(one("SELECT CONCAT(n.order_status, '/', n.receive_physics_warehouse_code) FROM cs_delivery_notice_order n JOIN cs_out_notice_order o"
                + " ON o.pre_order_no = n.document_no WHERE o.document_no = ?", in)).isEqualTo("wait_receive/" + R + "-P4");
        assertThat(stock(cargo, 4)).isEqualTo("20/20/0 20/20/0 20/20/0 20/20/0");

        post("/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", in, "wmsOrderNo", in + "-W", "detailReqDtoList",
                List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 2, "warehouseCode", R + "-P4"))));
        // With 2 received, logic and physics both read 20+2 = 22 and nothing is held.
        assertThat(stock(cargo, 4)).isEqualTo("22/22/0 22/22/0 22/22/0 22/22/0");
        assertThat(one("SELECT CONCAT(o.order_status, '/', r.order_status, '/', n.order_status) FROM cs_out_notice_order o JOIN cs_out_result_order r"
                + " ON r.pre_order_no = o.document_no JOIN cs_delivery_notice_order n ON n.document_no = o.pre_order_no WHERE o.document_no = ?", in))
                .isEqualTo("total_in/done_in/total_receive");
        // Once the goods are received, the check answers false in data.
        assertThat(data(HttpMethod.GET, PCP + "/" + refund + "/orderSalesCheckCancel", null)).isEqualTo(false);
    }
}
