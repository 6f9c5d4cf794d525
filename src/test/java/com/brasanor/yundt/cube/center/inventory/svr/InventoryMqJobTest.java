/*
 * Runs the inventory center's message consumers and scheduled jobs inside a live Spring Boot app
 * and checks their effects in the database. Each test seeds rows with JdbcTemplate or drives REST
 * endpoints through TestRestTemplate. It then publishes on a broker topic or queues a scheduler
 * task message, and polls with await until the asynchronous consumer has written the expected
 * value. Fixed row ids are deleted by fresh before seeding, and the warehouses built by
 * auditedProductionOrder are created once and reused on later runs. The last test instead calls
 * the scheduler service directly after temporarily replacing its configured instance and task
 * lists.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.biz.scheduler.config.InstanceInfo;
import com.brasanor.yundt.cube.center.inventory.biz.scheduler.config.SchedulerTaskProperties;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ISchedulerService;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/** Inventory message processors and scheduled jobs, reached through the in-process broker as their publishers reach them. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryMqJobTest {

    /**
     * Broker client that publishes to the topics the production publishers use; its consumers run
     * asynchronously, which is why every check after a send goes through await.
     */
    @Autowired
    private ICommonsMqService mq;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TestRestTemplate rest;

    /**
     * Milliseconds modulo 1,000,000 written in lowercase base 36, at most four characters because
     * 36^4 is 1,679,616; for example 123456 becomes "2n9c". The value repeats every 1000 seconds,
     * so platform numbers stay distinct only between runs that are not exactly that far apart.
     */
    private static final String RUN = Long.toString(System.currentTimeMillis() % 1000000, 36);

    private Map<?, ?> post(String path, Object body) {
        Map<?, ?> response = rest.postForObject(path, body, Map.class);
        // Fails with the path and the server's resultMsg unless resultCode is the string "0", so a
        // rejected setup call stops the test at its cause instead of at a later timeout.
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response;
    }

    private String one(String sql, Object... args) {
        // The query must select a single column; numbers such as COUNT(*) come back as strings,
        // which is why the tests compare against "1" or "9".
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        // No rows yields null, which await compares safely because it calls equals on the expected
        // value.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Waits up to twenty seconds for the query to answer the value (work done by a queued message). */
    private void await(String expected, String sql, Object... args) throws InterruptedException {
        // Up to 200 reads 100 ms apart, roughly the twenty seconds the comment promises; the loop
        // leaves as soon as the value matches.
        for (int i = 0; i < 200 && !expected.equals(one(sql, args)); i++) {
            Thread.sleep(100);
        }
        // One final read makes a timeout fail with the last value seen rather than pass silently.
        assertThat(one(sql, args)).isEqualTo(expected);
    }

    private void fresh(String table, long... ids) {
        for (long id : ids) {
            // The table name is concatenated because SQL identifiers cannot be bound as
            // parameters; only the id is a placeholder.
            jdbc.update("DELETE FROM " + table + " WHERE id = ?", id);
        }
    }

    /**
     * Wraps a payload in the MessageVo envelope some consumers expect; the quality report test
     * instead sends its JSON string bare.
     */
    private static MessageVo message(Object data) {
        MessageVo message = new MessageVo();
        message.setData(data);
        return message;
    }

    /** Fires the job the way the scheduler center does: a task message on the app's server queue. */
    private void fire(String bizCode) {
        TaskMsg task = new TaskMsg();
        task.setBizCode(bizCode);
        // The task is marked non-parallel, and the queue name ends in the same app code
        // yundt-centers that the last test looks up in sc_app_biz.
        task.setIsParallel("N");
        mq.sendSingleMessage("SCHEDULER-yundt-centers", task);
    }

    /** An audited production order of cargo M5B-C9 into logic warehouse M5B-Ln (over M5B-Pn); answers its in notice number. */
    private String auditedProductionOrder(int n, boolean virtual) {
        // Cargo and SKU are seeded once, guarded only by the cargo row with id 59100, and are
        // shared by every order this helper makes.
        if (one("SELECT id FROM in_cargo WHERE id = 59100") == null) {
            jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (59100, 'M5B-C9', 'cargo', 0)");
            jdbc.update("INSERT INTO it_item_sku (id, code, name, dr) VALUES (59101, 'M5B-C9', 'cargo', 0)");
        }
        String logic = "M5B-L" + n;
        String physics = "M5B-P" + n;
        // The warehouse pair for n is created on the first run only, with relations posted in both
        // directions, logic to physics and physics to logic.
        if (one("SELECT id FROM cs_logic_warehouse WHERE warehouse_code = ?", logic) == null) {
            post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseStatus", "enable"));
            post("/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
            post("/v2/csRelWarehouse", Map.of("warehouseCode", logic, "warehouseClassify", "logic", "refWarehouseCode", physics,
                    "refWarehouseClassify", "physics", "validFlag", "enable"));
            post("/v2/csRelWarehouse", Map.of("warehouseCode", physics, "warehouseClassify", "physics", "refWarehouseCode", logic,
                    "refWarehouseClassify", "logic", "validFlag", "enable"));
        }
        // This runs on every call so the virtual flag follows the argument even for an existing
        // warehouse; false writes null rather than a disabled value.
        jdbc.update("UPDATE cs_logic_warehouse SET warehouse_classify = 'logic', virtual_matter_flag = ? WHERE warehouse_code = ?", virtual ? "enable" : null, logic);
        // The suffix RUN makes the platform number new on each run, so the lookup below finds this
        // call's planned order and not an older one.
        String platform = "M5B-E" + n + RUN;
        post("/v1/csInPlannedOrder/generatePlannedOrder", Map.of("operateFlag", "submit", "orderType", "production", "businessType", "purchase",
                "warehouseCode", logic, "platformOrderNo", platform, "itemDetailList", List.of(Map.of("longCode", "M5B-C9", "planQuantity", 2, "batch", "B7"))));
        String orderNo = one("SELECT order_no FROM cs_in_planned_order WHERE platform_order_no = ?", platform);
        post("/v1/csInPlannedOrder/auditPlannedOrder", Map.of("orderNo", orderNo, "auditResult", "audit_pass"));
        // Audit creates the notice row whose relevance_no is the planned order number; its
        // document_no is what the callers act on.
        return one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?", orderNo);
    }

    @Test
    void limsReportIsStoredAndMarksTheQualityLineOfItsOrder() throws InterruptedException {
        fresh("cs_quality_info_detail", 59001);
        jdbc.update("INSERT INTO cs_quality_info_detail (id, platform_order_no, planned_order_no, sku_code, batch, dr)"
                + " VALUES (59001, 'M5B-PO1', 'M5B-QD1', 'M5B-S1', 'M5B-B1', 0)");
        // The external topic takes the JSON array as a raw string; externalNo, longCode and batch
        // are the three values that identify the seeded detail row.
        mq.sendSingleMessage("OP_EXTERNAL_TOPIC", "QUALITY_INSPECTION_DATA_SYNC", "[{\"externalNo\":\"M5B-PO1\",\"longCode\":\"M5B-S1\","
                + "\"batch\":\"M5B-B1\",\"reportResult\":\"QUALIFIED\",\"qualifiedNum\":\"12.5\",\"reportTime\":\"2026-01-02 03:04:05\"}]");
        // Result and receive flag are read as one string so a single await covers both writes.
        await("qualified/yes", "SELECT CONCAT(report_result, '/', receive_report_flag) FROM cs_quality_info_detail WHERE id = 59001");
        // The newest quality row for the external number is read, since reruns add further rows
        // with the same external number.
        assertThat(one("SELECT CONCAT(ROUND(qualified_num, 1), ' ', report_time) FROM cs_quality_info WHERE external_no = 'M5B-PO1' ORDER BY id DESC"))
                .isEqualTo("12.5 2026-01-02 03:04:05");
    }

    @Test
    void noticeOfAVirtualWarehouseClosesItsOwnLoopAndIsReceived() throws InterruptedException {
        // Warehouse pair 9 is flagged virtual, so pushing its notice is expected to complete the
        // inbound without any external round trip.
        String notice = auditedProductionOrder(9, true);
        post("/v2/externalQimenTestApi/sendOrderInfoToQimen", Map.of("documentNo", notice));
        await("total_in/without_push", "SELECT CONCAT(order_status, '/', push_status) FROM cs_out_notice_order WHERE document_no = ?", notice);
        assertThat(one("SELECT p.order_status FROM cs_in_planned_order p JOIN cs_out_notice_order n ON n.relevance_no = p.order_no"
                + " WHERE n.document_no = ?", notice)).isEqualTo("completed");
        // Exactly one in-type result order must exist for the notice, which is new on each run, so
        // repeated processing would show as a count above 1.
        assertThat(one("SELECT COUNT(*) FROM cs_out_result_order WHERE pre_order_no = ? AND order_type = 'in'", notice)).isEqualTo("1");
    }

    @Test
    void estimatedArrivalReachesTheOutResultAndTheDeliveryInfoOfItsConsignment() throws InterruptedException {
        fresh("cs_out_result_order", 59015);
        fresh("cs_consignment_order_delivery_info", 59016);
        // The result order and the delivery info share only the consignment number, which is the
        // key the message carries.
        jdbc.update("INSERT INTO cs_out_result_order (id, document_no, order_type, consignment_no, dr) VALUES (59015, 'M5B-CK1', 'out', 'M5B-YD1', 0)");
        jdbc.update("INSERT INTO cs_consignment_order_delivery_info (id, wms_consignment_no, dr) VALUES (59016, 'M5B-YD1', 0)");
        mq.sendSingleMessage("SINGLE_TOPIC", "MODIFY_ESTIMATED_ARRIVAL_TIME", message("{\"consignmentNo\":\"M5B-YD1\",\"estimatedTime\":\"2026-03-04 05:06:07\"}"));
        await("2026-03-04 05:06:07", "SELECT plan_arrive_time FROM cs_consignment_order_delivery_info WHERE id = 59016");
        assertThat(one("SELECT estimated_time FROM cs_out_result_order WHERE id = 59015")).isEqualTo("2026-03-04 05:06:07");
    }

    @Test
    void aReleaseTaskWithNothingLeftToDoIsEnded() throws InterruptedException {
        fresh("in_inspection_release_task", 59020);
        // The task starts in status 'ing' and no item rows are inserted for its task number.
        jdbc.update("INSERT INTO in_inspection_release_task (id, task_no, sku_code, batch, status, dr) VALUES (59020, 'M5B-RW1', 'M5B-S2', 'M5B-B2', 'ing', 0)");
        mq.sendSingleMessage("INSPECTION_RELEASE_BUSINESS_TOPIC", "DO_INSPECTION_RELEASE_TASK", message("M5B-RW1"));
        await("end", "SELECT status FROM in_inspection_release_task WHERE id = 59020");
    }

    @Test
    void wmsCancelGivesItsReasonToTheNoticeAndReopensTheItemWaitingForItsOrder() throws InterruptedException {
        // Warehouse pair 8 is not virtual, so the notice waits for the WMS and can be cancelled
        // through the WMS endpoint.
        String notice = auditedProductionOrder(8, false);
        String orderNo = one("SELECT relevance_no FROM cs_out_notice_order WHERE document_no = ?", notice);
        fresh("cs_inspection_release_task_item", 59031);
        // The item is tied to the planned order through pre_order_no with type other_out and
        // starts at wait_exec, so a change to 'ing' shows that the cancel reached it.
        jdbc.update("INSERT INTO cs_inspection_release_task_item (id, task_no, task_item_no, task_type, pre_order_no, pre_order_type, sku_code, batch,"
                + " status, dr) VALUES (59031, 'M5B-RW3', 'M5B-RI3', 'intransit_inspection', ?, 'other_out', 'M5B-C9', 'B7', 'wait_exec', 0)", orderNo);
        post("/v1/external/wms/cancelInstruct", Map.of("noticeOrderNo", notice, "remark", "M5B-why"));
        await("ing", "SELECT status FROM cs_inspection_release_task_item WHERE id = 59031");
        assertThat(one("SELECT CONCAT(order_status, '/', remark) FROM cs_delivery_notice_order WHERE relevance_no = ?", orderNo)).isEqualTo("cancel/M5B-why");
    }

    @Test
    void importedReportIsLoggedForItsSkuAndBatch() throws InterruptedException {
        // The count is taken before sending so the test still holds when earlier runs have already
        // logged rows for this SKU.
        int before = Integer.parseInt(one("SELECT COUNT(*) FROM cs_inspection_release_operate_log WHERE sku_code = 'M5B-S4'"));
        mq.sendSingleMessage("SINGLE_TOPIC", "IMPORT_QUALITY_INSPECTION_REPORT",
                message(Map.of("longCode", "M5B-S4", "batch", "M5B-B4", "reportResult", "合格", "createPerson", "M5B")));
        await(String.valueOf(before + 1), "SELECT COUNT(*) FROM cs_inspection_release_operate_log WHERE sku_code = 'M5B-S4'");
        assertThat(one("SELECT CONCAT(operate, '/', batch, '/', description) FROM cs_inspection_release_operate_log WHERE sku_code = 'M5B-S4' ORDER BY id DESC"))
                .isEqualTo("import_quality_inspection_report/M5B-B4/更新报告结果:合格");
    }

    @Test
    void inTransitArrivalOpensAZeroStockLineInItsLogicWarehouse() throws InterruptedException {
        fresh("cs_logic_warehouse", 59040, 59041);
        jdbc.update("DELETE FROM cs_logic_inventory WHERE warehouse_code = 'M5B-LW4'");
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_name, warehouse_classify, warehouse_status, dr)"
                + " VALUES (59040, 'M5B-LW4', 'L4', 'logic', 'enable', 0)");
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, warehouse_classify, warehouse_status, subordinate_logic_warehouse_id, dr)"
                + " VALUES (59041, 'M5B-ZT4', 'in_transit', 'enable', 59040, 0)");
        // The same SKU and batch appear twice in details, yet the check below expects a single
        // inventory line.
        mq.sendSingleMessage("INVENTORY_BUSINESS_TOPIC", "IN_TRANSIT_INVENTORY_IN_SUCCESS", message(Map.of("inTransitWarehouseCode", "M5B-ZT4",
                "sourceNo", "M5B-DB4", "details", List.of(Map.of("skuCode", "M5B-S4", "batch", "M5B-B4"), Map.of("skuCode", "M5B-S4", "batch", "M5B-B4")))));
        // The line must appear under the parent warehouse M5B-LW4 with id 59040, which the
        // in-transit warehouse references through subordinate_logic_warehouse_id, and with zero
        // available stock.
        await("1", "SELECT COUNT(*) FROM cs_logic_inventory WHERE warehouse_code = 'M5B-LW4'");
        assertThat(one("SELECT CONCAT(sku_code, '/', batch, '/', ROUND(available), '/', warehouse_id) FROM cs_logic_inventory WHERE warehouse_code = 'M5B-LW4'"))
                .isEqualTo("M5B-S4/M5B-B4/0/59040");
    }

    @Test
    void transferRefreshJobFillsTheBelongOrganizationsFromTheLogicWarehouses() throws InterruptedException {
        fresh("cs_logic_warehouse", 59050, 59051);
        fresh("cs_transfer_order", 59052);
        // Each logic warehouse carries a cost organisation code and name; the job is expected to
        // copy these onto the transfer's out and in sides.
        jdbc.update("INSERT INTO cs_logic_warehouse (id, warehouse_code, cost_org, cost_org_name, dr) VALUES (59050, 'M5B-LW5', 'M5B-O5', 'Org5', 0),"
                + " (59051, 'M5B-LW6', 'M5B-O6', 'Org6', 0)");
        jdbc.update("INSERT INTO cs_transfer_order (id, transfer_order_no, type, out_logic_warehouse_code, in_logic_warehouse_code, dr)"
                + " VALUES (59052, 'M5B-DB5', 'internal_deal', 'M5B-LW5', 'M5B-LW6', 0)");
        fire("transferRefreshBelongOrgTask");
        await("M5B-O5 Org5 > M5B-O6 Org6", "SELECT CONCAT(out_belong_organization_code, ' ', out_belong_organization_name, ' > ',"
                + " in_belong_organization_code, ' ', in_belong_organization_name) FROM cs_transfer_order WHERE id = 59052");
    }

    @Test
    void logicBalanceJobSnapshotsTheStockOfTheDay() throws InterruptedException {
        // The stock row with balance 9 is inserted only once and then survives across runs.
        if (one("SELECT id FROM cs_logic_inventory WHERE id = 59060") == null) {
            jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_code, sku_code, long_code, batch, balance, available, preempt, dr)"
                    + " VALUES (59060, 'M5B-LW7', 'M5B-S7', 'M5B-S7', 'M5B-B7', 9, 9, 0, 0)");
        }
        String today = LocalDate.now().toString();
        // Today's snapshots are removed first, so the await can only pass on rows written by this
        // job run. LocalDate.toString gives ISO yyyy-MM-dd.
        jdbc.update("DELETE FROM cs_logic_inventory_balance WHERE balance_date = ?", today);
        fire("logicInventoryBalanceTask");
        await("9", "SELECT ROUND(balance) FROM cs_logic_inventory_balance WHERE long_code = 'M5B-S7' AND balance_date = ?", today);
    }

    @Autowired
    private SchedulerTaskProperties schedulerTasks;

    @Autowired
    private ISchedulerService schedulerService;

    @Test
    void configuredJobIsRegisteredAndEnabledInTheSchedulerCenter() {
        InstanceInfo instance = new InstanceInfo();
        instance.setInstanceId(1L);
        instance.setTenantId(1L);
        TaskAndBizCreateReqDto task = new TaskAndBizCreateReqDto();
        task.setBizCode("physicsInventoryBalanceTask");
        task.setBizName("M5B physics balance");
        // All seven fields, seconds through year, are expected back verbatim in
        // sc_task.schedule_expression.
        task.setScheduleExpression("0 0 3 1 1 ? 2099");
        schedulerTasks.setInstanceList(List.of(instance));
        schedulerTasks.setTaskList(List.of(task));
        try {
            schedulerService.initScheduler();
        } finally {
            // Restoring null keeps the one-off instance and task lists from leaking into other
            // tests that share the cached context.
            schedulerTasks.setInstanceList(null);
            schedulerTasks.setTaskList(null);
        }
        // The task is found through its app-biz row by app code and biz code, and must carry the
        // configured name, status ENABLE and the same expression.
        assertThat(one("SELECT CONCAT(t.task_name, '/', t.status, '/', t.schedule_expression) FROM sc_task t JOIN sc_app_biz b ON t.app_biz_id = b.id"
                + " WHERE b.app_code = 'yundt-centers' AND b.biz_code = 'physicsInventoryBalanceTask'")).isEqualTo("M5B physics balance/ENABLE/0 0 3 1 1 ? 2099");
    }
}
