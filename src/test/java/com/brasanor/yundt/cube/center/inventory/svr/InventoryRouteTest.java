/*
 * Integration tests that run the inventory service on a random port against a real database, drive
 * it over HTTP through the call, post and data helpers, and check the outcome both in the
 * responses and with direct SQL through JdbcTemplate. Before each test, every listed table is
 * cleared of ids 81000 to 81999 and reseeded with shop warehouse RTW1, cargo RTG1 and stock row
 * 81003 at 10 available and 0 preempt. Rows that the program itself creates fall outside that
 * range, so the tests give them run-suffixed codes or delete them explicitly. The tests cover
 * route rules and delivery routing, item sums and rejects, consignment orders, transfer merges,
 * shared warehouse ratios and area mappings.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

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

/** Delivery routing, consignment orders and transfer merges over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryRouteTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /** Makes the codes of rows that the program creates unique to this run. */
    private final String run = "RT" + System.currentTimeMillis() % 100000000;

    /**
     * Wraps the body in an entity with no extra headers and reads the reply as a raw map. A null
     * body, as used for GET, PUT and DELETE here, sends an empty request.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    private Map<?, ?> post(String path, Object body) {
        return call(HttpMethod.POST, path, body);
    }

    /**
     * Returns only the "data" field of a GET reply. Callers cast it to the map or list they
     * expect.
     */
    private Object data(String path) {
        return call(HttpMethod.GET, path, null).get("data");
    }

    /**
     * Reads the first column of the first row, so it suits single-column queries only. An empty
     * result throws in get(0) instead of returning null, which turns a missing row into a failed
     * test.
     */
    private Object one(String sql, Object... args) {
        return jdbc.queryForList(sql, args).get(0).values().iterator().next();
    }

    /**
     * CAST to SIGNED drops the decimal part of both columns, so the value reads as "10/0" rather
     * than carrying decimals. Every stock assertion compares against that "available/preempt"
     * shape.
     */
    private String stock() {
        return one("SELECT CONCAT(CAST(available AS SIGNED), '/', CAST(preempt AS SIGNED)) FROM in_cargo_storage WHERE id = 81003").toString();
    }

    @BeforeEach
    void warehouseWithStock() {
        // The delete bounds match the seeded id range, so reruns start from the same rows. Route
        // rules, route records and area mappings are created by the program outside this range and
        // are not cleared here.
        for (String table : List.of("in_warehouse", "in_cargo", "in_cargo_storage", "in_order_delivery", "in_delivery_item",
                "in_ref_delivery_order", "cs_merge_notice_transfer", "cs_out_result_order", "cs_out_result_order_detail",
                "cs_transfer_order", "cs_consignment_order", "cs_consignment_order_delivery_info", "cs_physics_warehouse",
                "cs_warehouse_address", "cs_delivery_notice_order")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 81000 AND 81999");
        }
        // The warehouse starts with continue_reject_order 2 and continue_receive_order 0. One
        // reject in the reject test raises the first to 3 and leaves the second at 0.
        jdbc.update("INSERT INTO in_warehouse (id, code, name, sub_type, organization_id, continue_receive_order, continue_reject_order, dr)"
                + " VALUES (81001, 'RTW1', 'RT shop', 1, 81000, 0, 2, 0)");
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (81002, 'RTG1', 0)");
        // Balance 10 with nothing preempted. The generate, route and reject steps below are all
        // read as changes from this 10/0.
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, warehouse_code, cargo_id, cargo_code, available, preempt, balance, dr)"
                + " VALUES (81003, 81001, 'RTW1', 81002, 'RTG1', 10, 0, 10, 0)");
    }

    /**
     * Saves a rule with a single priority and warehouse RTW1, then enables it with PUT status=1.
     * The id lookup takes the first row for the channel, so each call needs a channel unique to
     * the run.
     */
    private void rule(String channel, String type, String weights) {
        assertThat(post("/v2/shop/route/rule/save", Map.of("routeRuleName", channel, "applicableChannel", channel, "routeType", type,
                "inventoryPriority", 1, "deliveryWarehouseCode", "RTW1", "weightItem", weights)).get("resultCode")).isEqualTo("0");
        Object id = one("SELECT id FROM in_order_route_rule WHERE applicable_channel = ?", channel);
        call(HttpMethod.PUT, "/v2/shop/route/rule/" + id + "?status=1", null);
    }

    /**
     * Creates a delivery in TO_ROUTE at RTW1 with one item line of num RTG1. Generating already
     * holds the stock: with num 2 the row goes from 10/0 to 8/2.
     */
    private void generate(String deliveryNo, String channel, int num) {
        assertThat(post("/v2/delivery-order/newGenerateDelivery", Map.of("instanceId", 1, "tenantId", 1,
                "orderDelivery", Map.of("deliveryNo", deliveryNo, "tradeNo", deliveryNo, "channel", channel, "deliveryStatus", "TO_ROUTE",
                        "warehouseCode", "RTW1", "warehouseSerial", "81001"),
                "refDeliveryOrders", List.of(Map.of("orderNo", deliveryNo + "-O", "deliveryNo", deliveryNo)),
                "deliveryItems", List.of(Map.of("cargoSerial", "RTG1", "itemNum", num)))).get("resultCode")).isEqualTo("0");
    }

    private String record(String deliveryNo) {
        // Newest record first by id, so after several routings only the last outcome, as "code
        // status", is compared.
        return one("SELECT CONCAT(error_code, ' ', delivery_status) FROM in_delivery_route_record WHERE delivery_no = ? ORDER BY id DESC LIMIT 1",
                deliveryNo).toString();
    }

    @Test
    void generatedDeliveryHoldsStockAndAssignRouteSendsItToTheRulesWarehouse() {
        rule(run + "A", "ASSIGN", "");
        generate(run + "D1", run + "A", 2);
        assertThat(one("SELECT CONCAT(delivery_status, channel) FROM in_order_delivery WHERE delivery_no = ?", run + "D1")).isEqualTo("TO_ROUTE" + run + "A");
        // Generating 2 moved them from available to preempt: 10/0 becomes 8/2.
        assertThat(stock()).isEqualTo("8/2");

        // Routing under the ASSIGN rule moves the delivery to TO_RECEIVING at the rule's
        // warehouse.
        data("/v2/delivery/route/route?deliveryNo=" + run + "D1");
        assertThat(one("SELECT CONCAT(delivery_status, ' ', warehouse_code) FROM in_order_delivery WHERE delivery_no = ?", run + "D1"))
                .isEqualTo("TO_RECEIVING RTW1");
        assertThat(record(run + "D1")).isEqualTo("610022 TO_RECEIVING");
        // Routing holds a further 2 on top of the generation hold: 8/2 becomes 6/4.
        assertThat(stock()).isEqualTo("6/4");
        // The rule lookup is a POST with the channel as a query parameter, and it returns the
        // warehouse code that was saved.
        assertThat(((Map<?, ?>) call(HttpMethod.POST, "/v2/delivery/route/queryOrderRouteRule?channel=" + run + "A", null).get("data"))
                .get("deliveryWarehouseCode")).isEqualTo("RTW1");
    }

    @Test
    void routeLeavesAWaitinglessDeliveryAndMarksAShortageForAssigning() {
        rule(run + "S", "ASSIGN", "");
        // Generating 6 already leaves 4/6, so fewer units are available than the delivery asks
        // for.
        generate(run + "D2", run + "S", 6);
        // In INIT the route call leaves the delivery untouched and writes no record, which the
        // empty list confirms.
        jdbc.update("UPDATE in_order_delivery SET delivery_status = 'INIT' WHERE delivery_no = ?", run + "D2");
        data("/v2/delivery/route/route?deliveryNo=" + run + "D2");
        assertThat(jdbc.queryForList("SELECT id FROM in_delivery_route_record WHERE delivery_no = ?", run + "D2")).isEmpty();

        jdbc.update("UPDATE in_order_delivery SET delivery_status = 'TO_ROUTE' WHERE delivery_no = ?", run + "D2");
        data("/v2/delivery/route/route?deliveryNo=" + run + "D2");
        // Back in TO_ROUTE, the same rule cannot be met from the 4 available, so the delivery goes
        // to TO_ASSIGN with code 610002.
        assertThat(record(run + "D2")).isEqualTo("610002 TO_ASSIGN");
        assertThat(one("SELECT delivery_status FROM in_order_delivery WHERE delivery_no = ?", run + "D2")).isEqualTo("TO_ASSIGN");
        // The shortage takes no further stock, so the row stays at the 4/6 left by generation.
        assertThat(stock()).isEqualTo("4/6");
    }

    @Test
    void routeRuleRefusesATakenNameAndWeightsNotAddingUpToAHundred() {
        // A single weight item with ration 100 is accepted, and it also takes the name used below.
        rule(run + "C", "COMBINE", "[{\"type\":\"deliver_credit\",\"id\":1,\"ration\":100}]");
        // Reusing the name, even with a new channel, is refused with 11051.
        assertThat(post("/v2/shop/route/rule/save", Map.of("routeRuleName", run + "C", "applicableChannel", run + "X", "routeType", "ASSIGN"))
                .get("resultCode")).isEqualTo("11051");
        // Weights that add up to only 60 are refused with 11054.
        assertThat(post("/v2/shop/route/rule/save", Map.of("routeRuleName", run + "Y", "applicableChannel", run + "Y", "routeType", "COMBINE",
                "inventoryPriority", 1, "weightItem", "[{\"type\":\"deliver_credit\",\"id\":1,\"ration\":60}]")).get("resultCode")).isEqualTo("11054");
    }

    @Test
    @SuppressWarnings("unchecked")
    void itemsAreSummedPerDeliveryAndARejectReleasesTheHold() {
        // The delivery and its hold are written straight to the tables. Setting 7/3 matches the 1
        // + 2 units of the two item rows below.
        jdbc.update("INSERT INTO in_order_delivery (id, delivery_no, delivery_status, warehouse_code, dr) VALUES (81010, ?, 'INIT', 'RTW1', 0)", run + "D3");
        jdbc.update("UPDATE in_cargo_storage SET available = 7, preempt = 3 WHERE id = 81003");
        String item = "INSERT INTO in_delivery_item (id, delivery_no, cargo_serial, item_num, dr) VALUES (?, ?, 'RTG1', ?, 0)";
        jdbc.update(item, 81011, run + "D3", 1);
        jdbc.update(item, 81012, run + "D3", 2);
        // The sum endpoint returns one entry per delivery, so the two lines for D3 come back as
        // one entry with itemNum 1 + 2 = 3.
        List<Map<?, ?>> sums = (List<Map<?, ?>>) post("/v2/delivery-order/sumItem", Map.of("warehouseCodes", List.of("RTW1"), "cargoCodes", List.of("RTG1"))).get("data");
        assertThat(sums.stream().filter(sum -> (run + "D3").equals(sum.get("deliveryNo"))).map(sum -> (Object) sum.get("itemNum"))).containsExactly(3);

        // Rejecting releases the whole hold of 3, giving 7/3 back to 10/0, and raises the
        // warehouse's reject counter from 2 to 3.
        post("/v2/delivery/route/change", Map.of("deliveryNo", run + "D3", "optCode", "REJECT_ORDER", "deliveryStatus", "TO_DO"));
        assertThat(stock()).isEqualTo("10/0");
        assertThat(one("SELECT CONCAT(continue_reject_order, '/', continue_receive_order) FROM in_warehouse WHERE id = 81001")).isEqualTo("3/0");
        assertThat(one("SELECT CONCAT(opt_code, ' ', warehouse_code) FROM in_delivery_route_record WHERE delivery_no = ?", run + "D3"))
                .isEqualTo("REJECT_ORDER RTW1");
    }

    @Test
    void consignmentDetailJoinsAddressAndCarrierAndSignsOnce() {
        // Creates an order, a receive address and delivery info, all linked by the consignment
        // number. The lookup below, however, goes by business number.
        String order = "/v1/consignmentOrder";
        post(order, Map.of("consignmentNo", run + "C1", "wmsConsignmentNo", run + "W1", "businessNo", run + "B1", "orderStatus", 1));
        post("/v1/consignmentOrderAddress", Map.of("consignmentNo", run + "C1", "addressType", "receive", "person", "Ann", "detailAddress", "Road 1"));
        post("/v1/consignmentOrderDeliveryInfo", Map.of("consignmentNo", run + "C1", "carrierName", "SF", "planArriveDays", 3));
        // The detail view joins the address person and street and the delivery info's carrier and
        // days. The days come back as the string "3".
        Map<?, ?> view = (Map<?, ?>) data(order + "/queryDeliveryConsignmentNo/" + run + "B1");
        assertThat(List.of(view.get("consignmentNo"), view.get("contacts"), view.get("address"), view.get("shippingCompany"), view.get("day")))
                .containsExactly(run + "C1", "Ann", "Road 1", "SF", "3");
        // Carrier "S" matches as part of the saved carrier name, while "X" matches nothing and
        // gives a total of 0.
        Map<String, Object> filter = Map.of("businessNo", run + "B1", "carrierName", "S", "pageNum", 1, "pageSize", 10);
        List<?> rows = (List<?>) ((Map<?, ?>) post(order + "/queryPage", filter).get("data")).get("list");
        assertThat(rows).extracting(row -> (Object) ((Map<?, ?>) row).get("contacts")).containsExactly("Ann");
        assertThat(((Map<?, ?>) post(order + "/queryPage", Map.of("businessNo", run + "B1", "carrierName", "X", "pageNum", 1, "pageSize", 10))
                .get("data")).get("total")).isEqualTo(0);

        Map<String, Object> sign = Map.of("wmsConsignmentNo", run + "W1", "signTime", "2026-01-02 03:04:05");
        // Signing is keyed by the WMS number. It sets order_status to 2 and copies the sign time
        // into the delivery info.
        assertThat(post(order + "/sign", sign).get("resultCode")).isEqualTo("0");
        assertThat(one("SELECT order_status FROM cs_consignment_order WHERE consignment_no = ?", run + "C1")).isEqualTo(2);
        assertThat(one("SELECT actual_arrive_time FROM cs_consignment_order_delivery_info WHERE consignment_no = ?", run + "C1").toString())
                .startsWith("2026-01-02");
        // A second sign with the same number is answered with a message naming that number, so the
        // order is signed only once.
        assertThat(post(order + "/sign", sign).get("resultMsg").toString()).contains(run + "W1");
    }

    @Test
    void mergePushesTheConsignmentOnceAndClosesItsTwin() {
        // Two merge notices point at the same WMS consignment RTWC1, and so do the two out results
        // RTR1 and RTR2 of transfer RTT1 below.
        jdbc.update("INSERT INTO cs_merge_notice_transfer (id, merge_no, wms_consignment_no, order_status, dr) VALUES (81301, 'RTM1', 'RTWC1', 0, 0),"
                + " (81302, 'RTM2', 'RTWC1', 0, 0)");
        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, order_type, order_status, consignment_no, relevance_no, pre_order_no, dr)"
                + " VALUES (81301, 'RTR1', 'out', 'done_out', 'RTWC1', 'RTT1', 'RTP1', 0), (81302, 'RTR2', 'out', 'done_out', 'RTWC1', 'RTT1', 'RTP2', 0)");
        jdbc.update("INSERT INTO cs_out_result_order_detail (id, document_no, sku_code, batch, done_quantity, dr) VALUES (81301, 'RTR1', 'RTG1', 'B1', 2, 0)");
        jdbc.update("INSERT INTO cs_transfer_order (id, transfer_order_no, out_physics_warehouse_code, in_physics_warehouse_code, sale_order_no, dr)"
                + " VALUES (81301, 'RTT1', 'RTPW1', 'RTPW2', 'RTSO1', 0)");
        // Only RTR1 has a consignment order, RTCN1. Merging is expected to stamp its third-party
        // number.
        jdbc.update("INSERT INTO cs_consignment_order (id, consignment_no, out_result_no, dr) VALUES (81301, 'RTCN1', 'RTR1', 0)");
        jdbc.update("INSERT INTO cs_consignment_order_delivery_info (id, consignment_no, carrier_code, dr) VALUES (81301, 'RTCN1', 'SF', 0)");
        // Both physics warehouses of the transfer, RTPW1 out and RTPW2 in, get a warehouse row and
        // an address row.
        for (int i = 1; i <= 2; i++) {
            jdbc.update("INSERT INTO cs_physics_warehouse (id, warehouse_code, dr) VALUES (?, ?, 0)", 81300 + i, "RTPW" + i);
            jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (?, ?, 0)", 81300 + i, "RTPW" + i);
        }
        jdbc.update("INSERT INTO cs_delivery_notice_order (id, relevance_no, order_type, extension, dr)"
                + " VALUES (81301, 'RTSO1', 'delivery', '{\"contacts\":\"Cat\"}', 0)");
        assertThat(((List<?>) post("/v1/mergeNoticeTransfer/queryWaitMergeList", null).get("data")).toString()).contains("RTM1", "RTM2");

        // Merging RTM1 closes it with status 1 and lists both out result documents,
        // comma-separated.
        post("/v1/mergeNoticeTransfer/doMerge/RTM1", null);
        assertThat(one("SELECT CONCAT(order_status, ' ', merge_order_nos) FROM cs_merge_notice_transfer WHERE id = 81301")).isEqualTo("1 RTR1,RTR2");
        assertThat(one("SELECT third_consignment_no FROM cs_consignment_order WHERE id = 81301").toString()).startsWith("TS");
        // RTM2 shares the consignment already pushed, so it is closed with status 1 and a note in
        // extension instead of a second push.
        post("/v1/mergeNoticeTransfer/doMerge/RTM2", null);
        assertThat(one("SELECT CONCAT(order_status, ' ', extension) FROM cs_merge_notice_transfer WHERE id = 81302")).isEqualTo("1 该托运单号，已合单推送");
        // Running RTM1 again returns a message instead of pushing again.
        assertThat(post("/v1/mergeNoticeTransfer/doMerge/RTM1", null).get("resultMsg")).isEqualTo("该转运合单已执行完");
    }

    @Test
    void sharesOfOneCargoComeBackAsOnePageEntry() {
        // Ids 81901 to 81921 are not in any cleared table, so any relations left by a previous run
        // are deleted first.
        call(HttpMethod.DELETE, "/v1/refWarehouse/81901", null);
        // Two shares of one cargo, 30 and 70, to two warehouses in a single add call.
        post("/v1/refWarehouse/add", List.of(Map.of("warehouseId", "81901", "refWarehouseId", "81911", "cargoId", 81921, "type", 2, "proportion", 30),
                Map.of("warehouseId", "81901", "refWarehouseId", "81912", "cargoId", 81921, "type", 2, "proportion", 70)));
        Map<?, ?> page = (Map<?, ?>) data("/v1/refWarehouse/page?warehouseId=81901&type=2");
        List<?> shares = (List<?>) ((Map<?, ?>) ((List<?>) page.get("list")).get(0)).get("refWarehouseReqDtos");
        // The page groups by cargo: one entry (total 1) that carries both shares.
        assertThat(List.of(page.get("total"), shares.size())).containsExactly(1, 2);
    }

    @Test
    void areaMappingOverwritesItsProvinceAndSourceAndRefusesTheSameTransitAndTarget() {
        String path = "/v1/warehouseAreaMapping";
        // The reply's data is the id of the mapping.
        Object id = post(path, Map.of("provinceCode", run, "sourceWarehouseCode", "RTSW", "centerWarehouseCode", "RTC1", "inWarehouseCode", "RTI")).get("data");
        // Posting the same province and source warehouse again updates that row and returns the
        // same id instead of adding a new row.
        assertThat(post(path, Map.of("provinceCode", run, "sourceWarehouseCode", "RTSW", "centerWarehouseCode", "RTC2", "inWarehouseCode", "RTI"))
                .get("data")).isEqualTo(id);
        assertThat(one("SELECT center_warehouse_code FROM in_warehouse_area_mapping WHERE id = ?", id)).isEqualTo("RTC2");
        // A transit (center) warehouse equal to the target (in) warehouse is refused with a
        // message, and no id is returned.
        assertThat(post(path, Map.of("provinceCode", run, "sourceWarehouseCode", "RTS2", "centerWarehouseCode", "RTI", "inWarehouseCode", "RTI"))
                .get("resultMsg")).isEqualTo("中转物理仓与调入物理仓不能相同");
        // The mapping is not in a cleared range, so it is removed at the end. A failed assertion
        // above skips this step.
        call(HttpMethod.DELETE, path + "/" + id + "?instanceId=1", null);
    }
}
