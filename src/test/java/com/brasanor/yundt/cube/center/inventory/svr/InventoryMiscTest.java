/*
 * Tests a wide range of endpoints over HTTP against the running app: auto-audit configs, business
 * dates, transfer, enquiry and dispatcher details, EAS orders, item extends, logistics traces, MQ
 * messages, option logs, adjustments, quality details, strategy channels and gift relations. Most
 * tests seed rows by JDBC with fixed ids in the 78xxx range and MS- codes. They then call the
 * service and check both the response and the tables. data fails unless resultCode is "0" and
 * casts the data field to the caller's type; msg returns resultMsg for the rejection paths.
 * warehouses() builds shared stock once per JVM for the EAS and quality tests.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.cube.center.inventory.dto.request.SalesReportReqDto;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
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
 * Auto audit, business dates, transfer, enquiry and dispatcher details, EAS orders, item extends, logistics, MQ
 * messages, option logs, tcbj adjustments, quality details, strategy channels and gift relations over HTTP.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryMiscTest {

    /**
     * Short aliases keep the many exchange calls on one line.
     */
    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST, PUT = HttpMethod.PUT, DELETE = HttpMethod.DELETE;
    private static final String QUALITY = "/v1/quality/info/detail";

    /**
     * The flag is static, so it outlives the per-method test instances JUnit creates. It is set
     * before seeding starts, so the seeding is tried at most once per JVM.
     */
    private static boolean warehouses;

    @Autowired private TestRestTemplate rest;
    @Autowired private JdbcTemplate jdbc;
    @Autowired private ObjectMapper json;

    /**
     * vars fill {f}-style placeholders in the path. JSON filters are passed this way because
     * braces written straight into the path would be taken as template variables.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body, Object... vars) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class, vars).getBody();
    }

    /**
     * The cast to T is unchecked, and a wrong type surfaces only where the caller uses the value;
     * resultMsg goes into the description so a failure shows the server's reason.
     */
    private <T> T data(HttpMethod method, String path, Object body, Object... vars) {
        Map<?, ?> response = call(method, path, body, vars);
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return (T) response.get("data");
    }

    /**
     * No assertion is made here, so this helper works for calls that are expected to be refused.
     */
    private Object msg(HttpMethod method, String path, Object body) {
        return call(method, path, body).get("resultMsg");
    }

    /**
     * Paged responses carry their rows under "list"; a non-map page throws ClassCastException.
     */
    private static List<Map<String, Object>> list(Object page) {
        return (List<Map<String, Object>>) ((Map<?, ?>) page).get("list");
    }

    /**
     * The value is read as Number and truncated with intValue, so decimal columns such as
     * available compare as ints, for example 7.000 becomes 7.
     */
    private int num(String sql, Object... args) {
        return jdbc.queryForObject(sql, Number.class, args).intValue();
    }

    /** Cargo MS-T1: 20 of batch B1 in logic warehouse MS-TL1 and in the qualified MS-TQ1, both over MS-TP1. */
    private void warehouses() {
        // Later callers reuse the stock and warehouses from the first call, so tests that need it
        // must tolerate changes made by earlier tests.
        if (warehouses) {
            return;
        }
        warehouses = true;
        jdbc.update("INSERT INTO it_item_sku (id, code, dr) VALUES (78501, 'MS-T1', 0)");
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (78502, 'MS-T1', '货T1', 0)");
        data(POST, "/v2/csPhysicsWarehouse", Map.of("warehouseCode", "MS-TP1", "warehouseStatus", "enable"));
        jdbc.update("UPDATE cs_physics_warehouse SET is_logistics = 0 WHERE warehouse_code = 'MS-TP1'");
        for (String logic : List.of("MS-TL1", "MS-TQ1")) {
            data(POST, "/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
            // Each logical warehouse is linked to MS-TP1 in both directions, the same pairing used
            // for the physical-logical setup elsewhere.
            for (String[] r : new String[][] {{"MS-TP1", "physics", logic, "logic"}, {logic, "logic", "MS-TP1", "physics"}}) {
                data(POST, "/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                        "refWarehouseClassify", r[3], "validFlag", "enable"));
            }
        }
        // Both logical warehouses get organization 78591 named MS-TORG, which the EAS test expects
        // on its planned order. IF marks only MS-TQ1 as qualified and leaves MS-TL1's quality as
        // it was, and the quality test expects MS-TQ1 as its release warehouse.
        jdbc.update("UPDATE cs_logic_warehouse SET organization_id = 78591, organization_name = 'MS-TORG',"
                + " warehouse_quality = IF(warehouse_code = 'MS-TQ1', 'qualified', warehouse_quality) WHERE warehouse_code IN ('MS-TL1', 'MS-TQ1')");
        // The 20 of B1 is loaded on the physical warehouse, which both logical warehouses are
        // linked to.
        data(POST, "/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of("MS-TP1"),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", "MS-T1", "batch", "B1", "changeInventory", 20))));
    }

    @Test
    void autoAuditPairIsUniqueAndModifiedById() {
        // A second add with the same document type code and business type code is refused with the
        // already-exists message even though businessType is left out, so the check is on the code
        // pair.
        Object id = data(POST, "/v1/auto/audit", Map.of("documentType", "出库", "documentTypeCode", "MS-DT1", "businessType", "销售出库", "businessTypeCode", "MS-BT1"));
        assertThat(msg(POST, "/v1/auto/audit", Map.of("documentType", "出库", "documentTypeCode", "MS-DT1", "businessTypeCode", "MS-BT1")))
                .isEqualTo("出库-->库存审核配置已存在！");
        // The PUT changes the business type name and code on the same id, and the page query below
        // must then find it under the new values.
        data(PUT, "/v1/auto/audit", Map.of("id", id, "documentTypeCode", "MS-DT1", "businessType", "调拨出库", "businessTypeCode", "MS-BT2"));
        // The filter "调拨" matches the stored "调拨出库", so the page filter matches on part of the
        // value; containsExactly also requires that no other live row matches.
        assertThat(list(data(POST, "/v1/auto/audit/page?pageSize=50", Map.of("businessType", "调拨"))))
                .extracting(a -> a.get("id") + "/" + a.get("businessTypeCode")).containsExactly(id + "/MS-BT2");
        data(DELETE, "/v1/auto/audit/" + id, null);
        // Delete is soft: the row stays and its dr is set to 1.
        assertThat(num("SELECT dr FROM cs_inventory_auto_audit WHERE id = ?", id)).isEqualTo(1);
    }

    @Test
    void autoAuditIsModifiedWithItsOwnPairUnchanged() {
        Object id = data(POST, "/v1/auto/audit", Map.of("documentType", "出库", "documentTypeCode", "MS-DT3", "businessType", "销售出库", "businessTypeCode", "MS-BT3"));
        // Saving a record with its own unchanged code pair must not be refused as a duplicate of
        // itself.
        data(PUT, "/v1/auto/audit", Map.of("id", id, "documentType", "出库", "documentTypeCode", "MS-DT3", "businessType", "调拨出库", "businessTypeCode", "MS-BT3"));
        assertThat(jdbc.queryForObject("SELECT business_type FROM cs_inventory_auto_audit WHERE id = ?", String.class, id)).isEqualTo("调拨出库");
        data(DELETE, "/v1/auto/audit/" + id, null);
    }

    @Test
    void bizDateIsWrittenOnTheNamedDocumentOnly() {
        jdbc.update("INSERT INTO cs_transfer_order (id, transfer_order_no) VALUES (78001, 'MS-TO1')");
        jdbc.update("INSERT INTO cs_out_notice_order (id, document_no) VALUES (78002, 'MS-NO1')");
        String path = "/v1/cs/inventoryBizDateApi/updateBizDate";
        // The transfer order is addressed by number and the notice order by id, so both lookup
        // paths are covered.
        data(POST, path, Map.of("no", "MS-TO1", "bizType", "cs_transfer_order", "bizDate", "2026-01-02 03:04:05"));
        data(POST, path, Map.of("id", 78002, "bizType", "cs_out_notice_order", "bizDate", "2026-01-03 00:00:00"));
        assertThat(jdbc.queryForObject("SELECT CONCAT(t.biz_date, ' ', n.biz_date) FROM cs_transfer_order t, cs_out_notice_order n"
                + " WHERE t.id = 78001 AND n.id = 78002", String.class)).isEqualTo("2026-01-02 03:04:05 2026-01-03 00:00:00");
        // Pairing one document's id with another document's number finds nothing and returns the
        // not-found message.
        assertThat(msg(POST, path, Map.of("id", 78001, "no", "MS-NO1", "bizType", "cs_transfer_order"))).isEqualTo("找不到对应的单据");
        // With neither id nor number given, the request is refused before any lookup.
        assertThat(msg(POST, path, Map.of("bizType", "cs_transfer_order"))).isEqualTo("单据ID与单据编号不能同时为空");
        // cs_batch_adjustment_order is not a supported bizType and is refused with the
        // request-type message.
        assertThat(msg(POST, path, Map.of("id", 78001, "bizType", "cs_batch_adjustment_order"))).isEqualTo("请求类型异常");
    }

    @Test
    void transferDetailBatchViewSumsDeliveredAndReceivedQuantities() {
        String path = "/v1/cs/transfer/order/detail";
        Object first = data(POST, path, Map.of("transferOrderNo", "MS-TO2", "longCode", "MS-S1", "quantity", 5, "batch", "B1", "extension", "{\"a\":1,\"b\":2}"));
        data(POST, path, Map.of("transferOrderNo", "MS-TO2", "longCode", "MS-S2", "quantity", 3, "batch", "B2"));
        // The extension update merges keys rather than replacing the whole value: {"a":1,"b":2}
        // with {"b":3} becomes {"a":1,"b":3}.
        data(POST, path + "/modifyCsTransferOrderDetailExtension", List.of(Map.of("id", first, "extension", "{\"b\":3}")));
        assertThat(jdbc.queryForObject("SELECT extension FROM cs_transfer_order_detail WHERE id = ?", String.class, first)).isEqualTo("{\"a\":1,\"b\":3}");
        // One out and one in result order both point at MS-TO2, giving the delivered and received
        // sides of the transfer.
        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, relevance_no, order_type, business_type)"
                + " VALUES (78011, 'MS-OR1', 'MS-TO2', 'out', 'transfer'), (78012, 'MS-IR1', 'MS-TO2', 'in', 'transfer')");
        jdbc.update("INSERT INTO cs_out_result_order_detail (id, document_no, sku_code, batch, quantity, dispatcher_status, dispatcher_quantity) VALUES"
                + " (78021, 'MS-OR1', 'MS-S1', 'B1', 2, NULL, NULL), (78022, 'MS-OR1', 'MS-S1', 'B1', 1, NULL, NULL), (78023, 'MS-OR1', 'MS-S2', 'B2', 1, NULL, NULL),"
                + " (78024, 'MS-IR1', 'MS-S1', 'B1', 2, NULL, NULL), (78025, 'MS-IR1', 'MS-S2', 'B2', 1, 'more_dispatcher', 1)");
        // Worked totals: MS-S1 delivered 2+1=3 and received 2, with three result rows in its
        // batchList. MS-S2 delivered 1, and received 1 plus the dispatcher quantity 1 = 2 on its
        // more_dispatcher row, with two rows in its batchList.
        assertThat(list(data(GET, path + "/queryDetailListByTransferOrderNo?transferOrderNo=MS-TO2", null)))
                .extracting(r -> r.get("longCode") + ":" + r.get("doneDeliveryQuantity") + "/" + r.get("doneReceiveQuantity") + "/" + ((List<?>) r.get("batchList")).size())
                .containsExactlyInAnyOrder("MS-S1:3/2/3", "MS-S2:1/2/2");
    }

    @Test
    void enquiryDetailsShowStockOfTheConfiguredWarehouses() {
        // The dictionary entry lists MS-SW1 and MS-SW2 as the warehouses whose stock the enquiry
        // details show.
        rest.getForObject("/v2/pcp-dict/saveDict?groupCode=available_warehouse&code=aw&value=MS-SW1,MS-SW2", Map.class);
        jdbc.update("INSERT INTO cs_shop_enquiry_apply_ext (id) VALUES (78031)");
        jdbc.update("INSERT INTO cs_shop_enquiry_apply_detail_ext (id, cargo_code, order_id, num, confirm_num) VALUES (78032, 'MS-E1', 78031, 5, NULL), (78033, 'MS-E2', 78031, 6, 4)");
        jdbc.update("INSERT INTO cs_logic_inventory_total (id, warehouse_code, sku_code, available)"
                + " VALUES (78041, 'MS-SW1', 'MS-E1', 2.4), (78042, 'MS-SW2', 'MS-E1', 3.3), (78043, 'MS-SW9', 'MS-E2', 9)");
        String path = "/v1/csShopEnquiryApplyDetail/queryDetailPageByApplyId";
        // MS-E1 adds 2.4 + 3.3 = 5.7 from the two configured warehouses and is shown as 6; its
        // NULL confirm_num is shown as 0. MS-E2's only stock is in MS-SW9, which is not
        // configured, so its surplus is null while confirm 4 passes through.
        assertThat(list(data(POST, path, Map.of("applyId", 78031, "pageNum", 1, "pageSize", 10))))
                .extracting(d -> d.get("cargoCode") + ":" + d.get("surplusNum") + "/" + d.get("confirmNum")).containsExactlyInAnyOrder("MS-E1:6/0", "MS-E2:null/4");
        // An apply id with no rows returns error code inventory-1084 instead of an empty page.
        assertThat(call(POST, path, Map.of("applyId", 78039, "pageNum", 1, "pageSize", 10)).get("resultCode")).isEqualTo("inventory-1084");
    }

    @Test
    void dispatcherDetailIsModifiedPagedAndRemoved() {
        String path = "/v1/dispatcherOrderDetail";
        data(POST, path, Map.of("parentId", 78051, "orderNo", "MS-DO1", "cargoCode", "MS-D1", "dispatcherQuantity", 2, "dispatcherStatus", "more_dispatcher", "quantity", 5));
        Object id = data(POST, path, Map.of("parentId", 78051, "orderNo", "MS-DO1", "cargoCode", "MS-D2", "dispatcherStatus", "less_dispatcher", "quantity", 3));
        data(PUT, path, Map.of("id", id, "processedQuantity", 1, "dispatcherCause", "lost"));
        // processedQuantity comes back as 1.0 because the JSON carries it as a decimal, which
        // Jackson reads as a Double.
        assertThat((Map<String, Object>) data(GET, path + "/" + id, null)).containsEntry("dispatcherCause", "lost").containsEntry("processedQuantity", 1.0);
        // The filter picks only more_dispatcher rows of MS-DO1, so MS-D2 (less_dispatcher) is left
        // out.
        assertThat(list(data(GET, path + "/page?filter={f}", null, "{\"orderNo\":\"MS-DO1\",\"dispatcherStatus\":\"more_dispatcher\"}")))
                .extracting(d -> d.get("cargoCode")).containsExactly("MS-D1");
        data(DELETE, path + "/" + id + "?instanceId=1", null);
        assertThat(num("SELECT dr FROM cs_dispatcher_order_detail WHERE id = ?", id)).isEqualTo(1);
    }

    @Test
    void easPurchaseOrderIsAuditedIntoReceiveNoticesOnce() {
        warehouses();
        Map<String, Object> order = Map.of("platformOrderNo", "MS-EAS1", "orderType", "purchase", "businessType", "purchase", "warehouseCode", "MS-TL1",
                "itemDetailList", List.of(Map.of("longCode", "MS-T1", "planQuantity", 4)));
        Object id = data(POST, "/v1/external/eas/generatePlannedOrder", order);
        // Mapped directly to the organization fields of MS-TL1, which warehouses() set.
        Map<String, Object> row = jdbc.queryForMap("SELECT order_no, order_type, order_status, organization_name FROM cs_in_planned_order WHERE id = ?", id);
        // Purchase planned orders are numbered with a CG prefix; retreat orders get CT.
        assertThat((String) row.get("order_no")).startsWith("CG");
        assertThat(row).containsEntry("order_type", "purchase").containsEntry("order_status", "wait_in").containsEntry("organization_name", "MS-TORG");
        // The audit creates exactly one receive notice tied to the planned order's number.
        assertThat(num("SELECT COUNT(*) FROM cs_delivery_notice_order WHERE relevance_no = ? AND order_type = 'receive'", row.get("order_no"))).isEqualTo(1);
        // Posting the same platformOrderNo again is refused, so an EAS order is taken only once.
        assertThat(msg(POST, "/v1/external/eas/generatePlannedOrder", order)).isEqualTo("EAS单号已存在");
        // The exposed variant without warehouseCode is refused with the warehouse-required
        // message.
        assertThat(msg(POST, "/v1/external/eas/generatePlannedOrderExposed", Map.of("platformOrderNo", "MS-EAS2", "orderType", "purchase",
                "itemDetailList", List.of(Map.of("skuCode", "MS-T1", "quantity", 1))))).isEqualTo("仓库不能为空");
    }

    @Test
    void easRetreatOrderHoldsTheReturnedStock() {
        warehouses();
        // COALESCE gives 0 when no inventory row exists yet, so the difference below still works
        // on the first run.
        String preempt = "SELECT COALESCE(SUM(preempt), 0) FROM cs_logic_inventory WHERE warehouse_code = 'MS-TL1' AND sku_code = 'MS-T1'";
        // The preempt before the call is measured because shared stock from warehouses() may
        // already hold preempts from other tests.
        int before = num(preempt);
        Object id = data(POST, "/v1/external/eas/generateRetreatOrder", Map.of("platformOrderNo", "MS-EAS3", "orderType", "purchaseRetreat", "businessType", "purchase",
                "warehouseCode", "MS-TL1", "createPerson", "eas", "itemDetailList", List.of(Map.of("longCode", "MS-T1", "planQuantity", 3, "batch", "B1"))));
        String no = jdbc.queryForObject("SELECT order_no FROM cs_out_planned_order WHERE id = ? AND order_type = 'purchaseRetreat' AND order_status = 'wait_out'", String.class, id);
        assertThat(no).startsWith("CT");
        // The retreat holds exactly its plan quantity of 3 as preempt in MS-TL1.
        assertThat(num(preempt) - before).isEqualTo(3);
        assertThat(num("SELECT COUNT(*) FROM cs_delivery_notice_order WHERE relevance_no = ? AND order_type = 'delivery'", no)).isEqualTo(1);
    }

    @Test
    void itemExtendListKeepsToTheGivenCodesAndBatches() {
        for (String[] r : new String[][] {{"MS-I1", "B1"}, {"MS-I2", "B1"}, {"MS-I1", "B2"}}) {
            data(POST, "/v1/inventoryItemExtend", Map.of("itemCode", r[0], "batch", r[1]));
        }
        // saveOrUpdate finds the existing MS-I1/B1 row by code and batch and sets its expiry
        // instead of adding a row.
        data(POST, "/v1/inventoryItemExtend/saveOrUpdate", Map.of("itemCode", "MS-I1", "batch", "B1", "expireTime", "2028-01-01 00:00:00"));
        // MS-I2 is excluded by code, MS-I1/B2 by batch, and MS-I3 has no rows, which leaves one
        // match.
        List<Map<String, Object>> found = data(GET, "/v1/inventoryItemExtend/queryInventoryItemExtend?filter={f}", null, "{\"itemCodes\":[\"MS-I1\",\"MS-I3\"],\"batchs\":[\"B1\"]}");
        assertThat(found).extracting(r -> r.get("itemCode") + "/" + r.get("batch") + "/" + r.get("expireTime")).containsExactly("MS-I1/B1/2028-01-01 00:00:00");
    }

    @Test
    void logisticsTracesAreSyncedAndFoundByCspNumber() {
        // The payload goes through the {s} variable so its braces are not expanded; the second
        // entry has only a cspNo.
        data(POST, "/v1/logistics/info/logisticsInfoSync?str={s}", null,
                "{\"dataInfoList\":[{\"cspNo\":\"MS-CSP1\",\"operTime\":\"2026-01-05 06:07:08\",\"operInfo\":\"签收\"},{\"cspNo\":\"MS-CSP2\"}]}");
        List<Map<String, Object>> found = data(POST, "/v1/logistics/info/queryByCspNos", List.of("MS-CSP1"));
        assertThat(found).extracting(r -> r.get("operTime") + "/" + r.get("operInfo")).containsExactly("2026-01-05 06:07:08/签收");
    }

    @Test
    void mqInformIsStoredThenReadByItsKey() {
        data(POST, "/v1/mqMessage/sendDeliverOrderInform", Map.of("no", "MS-SO1", "applyerName", "a"));
        Long key = jdbc.queryForObject("SELECT id FROM in_mq_message WHERE no = 'MS-SO1' AND type = 1", Long.class);
        // getForObject is used instead of data because this response carries returnObject rather
        // than resultCode and data.
        Map<?, ?> read = rest.getForObject("/v1/mqMessage/queryById?messageKey=" + key, Map.class);
        assertThat((String) read.get("returnObject")).contains("\"srcSystem\":\"YWZT\"");
        // Reading the message by its key sets its status to 1.
        assertThat(num("SELECT status FROM in_mq_message WHERE id = ?", key)).isEqualTo(1);
        data(POST, "/v1/mqMessage/addMqMessage", Map.of("type", 2, "message", "{\"no\":\"MS-SO2\"}"));
        // MS-SO2 appears only inside the message JSON of the type-2 row, and after the repair call
        // queryByNo finds it beside MS-SO1.
        assertThat((String) data(GET, "/v1/mqMessage/repairDataOfNo", null)).startsWith("执行成功");
        assertThat((List<?>) data(POST, "/v1/mqMessage/queryByNo", List.of("MS-SO1", "MS-SO2"))).hasSize(2);
    }

    @Test
    void optionLogIsModifiedAndPagedByRequest() {
        Object id = data(POST, "/v1/optionLog", Map.of("no", "MS-OL1", "requestJson", "{}", "status", "0", "requestId", "MS-R1", "type", 1));
        // The PUT sends only id and status, and the page below must show the new status under the
        // original requestId.
        data(PUT, "/v1/optionLog", Map.of("id", id, "status", "1"));
        assertThat(list(data(GET, "/v1/optionLog/page?filter={f}", null, "{\"requestId\":\"MS-R1\"}"))).extracting(l -> l.get("status")).containsExactly("1");
    }

    @Test
    void adjustmentIsEditedShownAndAuditedOutOfStock() {
        Object warehouse = data(POST, "/v2/warehouse", Map.of("code", "MS-TW1", "name", "MS-TW1", "instanceId", 1, "tenantId", 1));
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (78503, 'MS-T3', '货T3', 0)");
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, warehouse_code, cargo_id, cargo_code, batch, balance, available, preempt, dr)"
                + " VALUES (78081, ?, 'MS-TW1', 78503, 'MS-T3', 'B1', 10, 10, 0, 0)", warehouse);
        // The order is seeded in status 3011; the detail check below shows that an edit leaves the
        // status unchanged.
        jdbc.update("INSERT INTO in_dra_order (id, category, no, status, warehouse_code) VALUES (78071, '301', 'MS-DRA1', 3011, 'MS-TW1')");
        jdbc.update("INSERT INTO in_dra_order_cargo (id, order_no, order_id, cargo_id, cargo_code, num, batch, remark, dr) VALUES (78072, 'MS-DRA1', 78071, 78503, 'MS-T3', 1, 'B1', '减少', 0)");
        // Action 2 with num 3 replaces the seeded single line of 1.
        Map<String, Object> edit = Map.of("id", 78071, "warehouseCode", "MS-TW1", "remark", "改", "cargos", List.of(Map.of("cargoId", 78503, "num", 3, "batch", "B1", "action", 2)));
        data(POST, "/v1/order-adjust/update", edit);
        Map<String, Object> detail = data(POST, "/v1/order-adjust/detail", "78071");
        assertThat(detail).containsEntry("no", "MS-DRA1").containsEntry("remark", "改").containsEntry("status", 3011);
        // cargoName is filled from in_cargo, which the detail line itself does not store.
        assertThat((List<Map<String, Object>>) detail.get("cargos")).extracting(c -> c.get("cargoName") + "/" + c.get("num")).containsExactly("货T3/3");
        // Action 1 is refused with the reduce-only message, so adjustments may only lower stock.
        assertThat(msg(POST, "/v1/order-adjust/update", Map.of("id", 78071, "warehouseCode", "MS-TW1", "cargos", List.of(Map.of("cargoId", 78503, "num", 1, "action", 1)))))
                .isEqualTo("库存调整只允许减少");
        data(POST, "/v1/order-adjust/audit", Map.of("ids", List.of("78071"), "status", "Y"));
        // Worked: available 10 minus the edited num 3 gives 7 after audit.
        assertThat(num("SELECT available FROM in_cargo_storage WHERE id = 78081")).isEqualTo(7);
        // Once audited, the order can no longer be edited.
        assertThat(msg(POST, "/v1/order-adjust/update", edit)).isEqualTo("该调整单不允许修改");
    }

    @Test
    void physicWarehouseOutTakesTheBatchAndReleasesItsHold() {
        Object warehouse = data(POST, "/v2/warehouse", Map.of("code", "MS-TW2", "name", "MS-TW2", "instanceId", 1, "tenantId", 1));
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, warehouse_code, cargo_id, cargo_code, batch, balance, available, preempt, dr)"
                + " VALUES (78082, ?, 'MS-TW2', 78504, 'MS-T4', 'B1', 10, 10, 0, 0), (78083, ?, 'MS-TW2', 78504, 'MS-T4', 'B2', 10, 8, 2, 0)", warehouse, warehouse);
        data(PUT, "/v1/order-adjust/tcbjPhysicLogicWarehouseOut", Map.of("stockChangeOut", Map.of("changeType", "STOCK_OUT", "bizType", "TCBJ_OUT", "orderNo", "MS-TP1"),
                "detailEos", List.of(Map.of("warehouseId", warehouse, "cargoId", 78504, "batch", "B2", "num", 2, "actualNum", 1))));
        // Only batch B2 changes. Balance goes 10 to 8 and available 8 to 6, each down by num 2,
        // and preempt goes 2 to 1, down by actualNum 1. B1 stays 10/10/0.
        assertThat(jdbc.queryForList("SELECT CONCAT(batch, ':', CAST(balance AS SIGNED), '/', CAST(available AS SIGNED), '/', CAST(preempt AS SIGNED))"
                + " FROM in_cargo_storage WHERE id IN (78082, 78083) ORDER BY id", String.class)).containsExactly("B1:10/10/0", "B2:8/6/1");
    }

    @Test
    void qualityDetailIsFoundByItsItemAndReleasedIntoAQualifiedWarehouse() {
        warehouses();
        // A HashMap with putAll is used because Map.of takes at most ten pairs.
        Map<String, Object> detail = new HashMap<>(Map.of("plannedOrderNo", "MS-QP1", "longCode", "MS-T1", "cargoCode", "MS-T1", "cargoName", "货T1", "batch", "B1",
                "warehouseCode", "MS-TL1", "quantity", 5, "doneQuantity", 1, "receiveReportFlag", "yes", "reportResult", "qualified"));
        detail.putAll(Map.of("remark", "待检", "expireTime", "2028-01-01 00:00:00", "produceTime", "2026-01-01 00:00:00"));
        data(POST, QUALITY + "/addCsQualityInfoDetail", detail);
        data(POST, QUALITY + "/batchAddQualityDetail", List.of(Map.of("plannedOrderNo", "MS-QP2", "longCode", "MS-T9", "cargoName", "货T9", "warehouseCode", "MS-TL1", "quantity", 1)));
        // The filter values are parts of longCode, cargoName and remark; MS-QP2 has none of them
        // in its longCode or remark, so only MS-QP1 matches.
        assertThat(list(data(POST, QUALITY + "/page", Map.of("pageNum", 1, "pageSize", 10, "longCode", "T1", "cargoName", "货T", "remark", "待"))))
                .extracting(q -> q.get("plannedOrderNo")).containsExactly("MS-QP1");
        data(POST, QUALITY + "/releaseQualityInfoDetail", Map.of("plannedOrderNo", "MS-QP1"));
        data(POST, QUALITY + "/releaseQualityInfoDetail", Map.of("plannedOrderNo", "MS-QP2"));
        // MS-QP1 is released into the qualified MS-TQ1 through a transfer of 5 - 1 = 4. MS-QP2 is
        // passed without a release warehouse or transfer, and CONCAT_WS skips those nulls, giving
        // "MS-QP2/passed".
        assertThat(jdbc.queryForList("SELECT CONCAT_WS('/', planned_order_no, discharged_status, release_warehouse_code, CAST(d.quantity AS SIGNED))"
                + " FROM cs_quality_info_detail q LEFT JOIN cs_transfer_order_detail d USING (transfer_order_no)"
                + " WHERE planned_order_no IN ('MS-QP1', 'MS-QP2') ORDER BY planned_order_no", String.class)).containsExactly("MS-QP1/passed/MS-TQ1/4", "MS-QP2/passed");
    }

    @Test
    void deliveredQuantityOfAQualityDetailComesFromItsOutResults() {
        jdbc.update("INSERT INTO cs_quality_info_detail (id, planned_order_no, sku_code, batch, warehouse_code) VALUES (78121, 'MS-QP3', 'MS-Q3', 'B3', 'MS-QL3')");
        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, order_type, business_type, out_logic_warehouse_code, remark)"
                + " VALUES (78111, 'MS-OUT1', 'out', 'sale_out', 'MS-QL3', 'r1'), (78112, 'MS-OUT2', 'out', 'inspection_qualified', 'MS-QL3', NULL)");
        jdbc.update("INSERT INTO cs_out_result_order_detail (id, document_no, sku_code, batch, quantity) VALUES (78113, 'MS-OUT1', 'MS-Q3', 'B3', 3), (78114, 'MS-OUT2', 'MS-Q3', 'B3', 4)");
        // Only the sale_out result counts; the inspection_qualified one is left out. The quantity
        // comes back as the string "3.000000".
        assertThat(list(data(POST, QUALITY + "/getDeliveryNumDetails", Map.of("pageNum", 1, "pageSize", 10, "orderNo", "MS-QP3"))))
                .extracting(d -> d.get("orderNo") + "/" + d.get("doneQuantity") + "/" + d.get("remark")).containsExactly("MS-OUT1/3.000000/r1");
        // An unknown planned order number is refused with the not-found message.
        assertThat(msg(POST, QUALITY + "/getDeliveryNumDetails", Map.of("pageNum", 1, "pageSize", 10, "orderNo", "MS-QP9"))).isEqualTo("未查到该待检转合格单据");
    }

    @Test
    void strategyChannelsKeepTheirChannel() {
        Object id = data(POST, "/v1/receiveStrategyChannel", Map.of("strategyCode", "MS-RS1", "strategyName", "s", "channelCode", "MS-CH1", "channelName", "渠道1"));
        data(PUT, "/v1/receiveStrategyChannel", Map.of("id", id, "channelName", "渠道1b"));
        // A channel added through a strategy's channelList must show up in the channel page beside
        // the one added directly.
        data(POST, "/v1/csReceiveStrategy", Map.of("strategyCode", "MS-RS2", "strategyName", "n", "channelScope", "part", "strategyStatus", "enable",
                "channelList", List.of(Map.of("channelCode", "MS-CH2", "channelName", "渠道2"))));
        // Rows are filtered to the MS-RS prefix because the page also holds strategies from other
        // tests.
        assertThat(list(data(GET, "/v1/receiveStrategyChannel/page?filter={f}&pageSize=100", null, "{}")))
                .filteredOn(c -> String.valueOf(c.get("strategyCode")).startsWith("MS-RS")).extracting(c -> c.get("strategyCode") + "/" + c.get("channelCode") + "/" + c.get("channelName"))
                .containsExactlyInAnyOrder("MS-RS1/MS-CH1/渠道1b", "MS-RS2/MS-CH2/渠道2");
    }

    @Test
    void giftRelationListsTheChildrenOfGiftLinesOnly() {
        for (String[] r : new String[][] {{"MS-G1", "G1", "MS-C1"}, {"MS-G1", "G1", "MS-C2"}, {"MS-G2", "G2", "MS-C3"}}) {
            data(POST, "/v1/subitem/rel", Map.of("parentItemCode", r[0], "parentBatch", r[1], "itemCode", r[2], "batch", "B1"));
        }
        Map<String, Object> rel = data(POST, "/v1/subitem/rel/rel", Map.of("reqList", List.of(Map.of("isGift", 1, "cargoCode", "MS-G1", "batch", "G1"),
                Map.of("isGift", 0, "cargoCode", "MS-G2", "batch", "G2"))));
        Map<String, List<Map<String, Object>>> children = (Map<String, List<Map<String, Object>>>) rel.get("subItemRelationList");
        // Only the isGift 1 line is expanded; the key joins cargoCode and batch, giving "MS-G1G1".
        assertThat(children).containsOnlyKeys("MS-G1G1");
        assertThat(children.get("MS-G1G1")).extracting(c -> c.get("itemCode")).containsExactlyInAnyOrder("MS-C1", "MS-C2");
    }

    @Test
    void aSalesReportTakesItsLockFlagUnderTheDocumentedName() throws Exception {
        // JSON field isLock must bind to the lock property read by getLock.
        assertThat(json.readValue("{\"isLock\":true}", SalesReportReqDto.class).getLock()).isTrue();
    }
}
