/*
 * Integration tests that start the inventory application on a random port and drive its message
 * processors, REST endpoints and scheduled jobs against a real database, then read the resulting
 * rows over JDBC. Before each test, rows with ids 61000 to 61999 are cleared and a shop warehouse,
 * a share warehouse, a cargo and one stock row of 10 available units are seeded. Each test then
 * triggers one path in one of four ways: by publishing to the broker, by calling a processor bean
 * or the scheduler's event handler directly, or by making HTTP calls. Asynchronous outcomes are
 * polled with await, and most values are read through one, often as a single
 * "available/preempt/balance" string from stock. Delivery numbers are built from run so that rows
 * the program inserts outside the reserved id range do not clash between runs.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.api.constants.SchedulerEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.StockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.process.DeliveryGenerateProcess;
import com.brasanor.yundt.cube.center.inventory.biz.mq.util.MqUtils;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.CargoStorageChangeVo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageChangeLogEo;
import com.brasanor.yundt.cube.center.scheduler.client.event.EventHandler;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.connector.comm.dto.BizDataDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/** The inventory center's message processors and scheduled jobs, driven as their publishers and the scheduler do. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryMqProcessorTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ICommonsMqService mq;

    @Autowired
    private MqUtils mqUtils;

    @Autowired
    private EventHandler eventHandler;

    @Autowired
    private DeliveryGenerateProcess deliveryGenerateProcess;

    /** Makes the numbers of rows that the program creates unique to this run. */
    private final String run = "M38" + System.currentTimeMillis() % 100000000;

    /**
     * Returns the first column of the first row, or null when the query finds nothing; every
     * caller selects a single column, so that column is the value wanted.
     */
    private Object one(String sql, Object... args) {
        List<Map<String, Object>> rows = jdbc.queryForList(sql, args);
        return rows.isEmpty() ? null : rows.get(0).values().iterator().next();
    }

    /** Waits up to ten seconds for the asynchronous delivery to give the expected value. */
    private Object await(Object expected, Supplier<Object> read) throws InterruptedException {
        // Reads before each sleep, so a value that is already right returns at once; after 100
        // reads of 100 ms it gives up, and expected must not be null because equals is called on
        // it.
        for (int i = 0; i < 100 && !expected.equals(read.get()); i++) {
            Thread.sleep(100);
        }
        // A fresh read is returned even after a timeout, so the assertion reports the last actual
        // value instead of a stale one.
        return read.get();
    }

    private Object stock() {
        // CAST AS SIGNED drops any decimal part, so the seeded row reads "10/0/10" in the order
        // available/preempt/balance; the result is null if row 61003 is missing.
        return one("SELECT CONCAT(CAST(available AS SIGNED), '/', CAST(preempt AS SIGNED), '/', CAST(balance AS SIGNED)) FROM in_cargo_storage WHERE id = 61003");
    }

    /**
     * Runs before every test, so each test starts from 10 available, 0 preempted and a balance of
     * 10 on stock row 61003 for warehouse 61001 and cargo 61002.
     */
    @BeforeEach
    void warehouseWithStock() {
        for (String table : List.of("in_warehouse", "in_cargo", "in_cargo_storage", "in_order_delivery", "in_delivery_item",
                "in_ref_delivery_order", "in_storage_change_log")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 61000 AND 61999");
        }
        // These two tables are cleared by warehouse rather than by the reserved id range, because
        // the reference and adjustment rows that tests create there are not given ids in that
        // range.
        jdbc.update("DELETE FROM in_ref_warehouse WHERE warehouse_id = '61001'");
        jdbc.update("DELETE FROM in_storage_adjust WHERE warehouse_id IN (61001, 61006)");
        // Warehouse 61001 (M38W1, sub_type 1) is the shop that holds the stock; 61006 (M38W2,
        // sub_type 2) is the share warehouse that the share tests link to it.
        jdbc.update("INSERT INTO in_warehouse (id, code, name, type, sub_type, continue_receive_order, continue_reject_order, dr)"
                + " VALUES (61001, 'M38W1', 'M38 shop', '1', 1, 0, 0, 0), (61006, 'M38W2', 'M38 share', '2', 2, 0, 0, 0)");
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (61002, 'M38G1', 'M38 cargo', 0)");
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, warehouse_code, cargo_id, cargo_code, available, preempt, balance, dr)"
                + " VALUES (61003, 61001, 'M38W1', 61002, 'M38G1', 10, 0, 10, 0)");
    }

    /**
     * Builds a trade delivery message body: a header whose channel is set to run, one linked order
     * numbered deliveryNo plus "-O", and one item of 2 units of cargo M38G1, so applying it moves
     * the seeded stock by 2.
     */
    private Map<String, Object> delivery(String deliveryNo, String status) {
        return Map.of("orderDelivery", Map.of("deliveryNo", deliveryNo, "deliveryStatus", status, "channel", run),
                "refDeliveryOrders", List.of(Map.of("orderNo", deliveryNo + "-O", "deliveryNo", deliveryNo)),
                "deliveryItems", List.of(Map.of("deliveryNo", deliveryNo, "cargoSerial", "M38G1", "itemNum", 2)));
    }

    /**
     * Stores a TO_ASSIGN delivery at M38W1 under id and its single 2-unit item under id + 1, which
     * is why callers space their ids by two, as in 61030 and 61032.
     */
    private void storedDelivery(long id, String deliveryNo) {
        jdbc.update("INSERT INTO in_order_delivery (id, delivery_no, delivery_status, warehouse_code, dr) VALUES (?, ?, 'TO_ASSIGN', 'M38W1', 0)", id, deliveryNo);
        jdbc.update("INSERT INTO in_delivery_item (id, delivery_no, cargo_serial, item_num, dr) VALUES (?, ?, 'M38G1', 2, 0)", id + 1, deliveryNo);
    }

    @Test
    void tradeDeliveryIsStoredAndItsRouteCommandIsCarriedOut() throws InterruptedException {
        // The body is sent as a JSON string; the test then waits for the route records to read
        // "GENERATE,AUTO_ROUTE", in id order.
        mq.sendSingleMessage("INVENTORY_DELIVERY_TOPIC", "INVENTORY_DELIVERY_TAG", JSON.toJSONString(delivery(run + "G", "TO_ROUTE")));
        String records = "SELECT GROUP_CONCAT(opt_code ORDER BY id) FROM in_delivery_route_record WHERE delivery_no = ?";
        assertThat(await("GENERATE,AUTO_ROUTE", () -> one(records, run + "G"))).isEqualTo("GENERATE,AUTO_ROUTE");
        // These rows are read without polling, once the route records have appeared.
        assertThat(one("SELECT COUNT(*) FROM in_delivery_item WHERE delivery_no = ?", run + "G")).isEqualTo(1L);
        assertThat(one("SELECT order_no FROM in_ref_delivery_order WHERE delivery_no = ?", run + "G")).isEqualTo(run + "G-O");
    }

    @Test
    void aRedeliveredTradeDeliveryTakesTheMallStockOnce() {
        // Sub_type 9 is set only for this test, and the finally block puts 1 back even when the
        // assertion fails.
        jdbc.update("UPDATE in_warehouse SET sub_type = 9 WHERE id = 61001");
        try {
            String message = JSON.toJSONString(delivery(run + "D", "TO_DO"));
            // The same message is processed twice, synchronously; one deduction of 2 gives 10 - 2
            // = 8 for available and balance, whereas a second deduction would show "6/0/6".
            deliveryGenerateProcess.process(message);
            deliveryGenerateProcess.process(message);
            assertThat(stock()).isEqualTo("8/0/8");
        } finally {
            jdbc.update("UPDATE in_warehouse SET sub_type = 1 WHERE id = 61001");
        }
    }

    @Test
    void assignChangeHoldsTheDeliveryStockInItsWarehouse() throws InterruptedException {
        storedDelivery(61010, run + "A");
        DeliveryChangeReqDto change = new DeliveryChangeReqDto();
        change.setDeliveryNo(run + "A");
        change.setOptCode("ASSIGN");
        change.setDeliveryStatus("TO_RECEIVING");
        change.setWarehouseCode("M38W1");
        // The change is sent as an object rather than a JSON string; assigning it moves the item's
        // 2 units from available into preempt, so 10/0/10 becomes 8/2/10 while the balance stays
        // 10.
        mq.sendSingleMessage("INVENTORY_DELIVERY_TOPIC", "INVENTORY_DELIVERY_CHANGE_TAG", change);
        assertThat(await("8/2/10", this::stock)).isEqualTo("8/2/10");
        assertThat(one("SELECT CONCAT(delivery_status, ' ', warehouse_code) FROM in_order_delivery WHERE id = 61010")).isEqualTo("TO_RECEIVING M38W1");
    }

    @Test
    void splitCancelsTheParentAndStoresItsChildren() throws InterruptedException {
        storedDelivery(61020, run + "P");
        // The parent is the stored delivery from the line above, and the split message carries two
        // TO_ROUTE children, each built by delivery.
        mq.sendSingleMessage("TRADE_DELIVERY_SPLIT_TOPIC", "TRADE_DELIVERY_SPLIT_TAG", JSON.toJSONString(Map.of(
                "deliveryParent", Map.of("deliveryNo", run + "P", "cancelType", "SPLIT", "cancelDesc", "split"),
                "deliveryChilds", List.of(delivery(run + "P1", "TO_ROUTE"), delivery(run + "P2", "TO_ROUTE")))));
        assertThat(await("SPLIT", () -> one("SELECT cancel_type FROM in_order_delivery WHERE id = 61020"))).isEqualTo("SPLIT");
        // The count is polled as well, since the children may be stored after the parent's cancel
        // type is written.
        assertThat(await(2L, () -> one("SELECT COUNT(*) FROM in_order_delivery WHERE delivery_no IN (?, ?)", run + "P1", run + "P2"))).isEqualTo(2L);
    }

    @Test
    void splitOfAParentUnknownHereStillStoresItsChildren() throws InterruptedException {
        // No parent row is stored here, so only the child's arrival is checked.
        mq.sendSingleMessage("TRADE_DELIVERY_SPLIT_TOPIC", "TRADE_DELIVERY_SPLIT_TAG", JSON.toJSONString(Map.of(
                "deliveryParent", Map.of("deliveryNo", run + "Q", "cancelType", "SPLIT"),
                "deliveryChilds", List.of(delivery(run + "Q1", "TO_ROUTE")))));
        assertThat(await(1L, () -> one("SELECT COUNT(*) FROM in_order_delivery WHERE delivery_no = ?", run + "Q1"))).isEqualTo(1L);
    }

    @Test
    void mergeStoresTheMergedDeliveryAndCancelsTheOldOnes() throws InterruptedException {
        storedDelivery(61030, run + "O1");
        storedDelivery(61032, run + "O2");
        mq.sendSingleMessage("TRADE_DELIVERY_MERGE_TOPIC", "TRADE_DELIVERY_MERGE_TAG", JSON.toJSONString(Map.of(
                "deliveryMerge", delivery(run + "M", "TO_ROUTE"),
                "deliveryOlds", List.of(Map.of("deliveryNo", run + "O1", "cancelType", "MERGE"), Map.of("deliveryNo", run + "O2", "cancelType", "MERGE")))));
        // GROUP_CONCAT has no ORDER BY here, which is harmless because both expected values are
        // the same.
        String cancelled = "SELECT GROUP_CONCAT(cancel_type) FROM in_order_delivery WHERE id IN (61030, 61032)";
        assertThat(await("MERGE,MERGE", () -> one(cancelled))).isEqualTo("MERGE,MERGE");
        // Read without polling, once both old deliveries show MERGE.
        assertThat(one("SELECT delivery_status FROM in_order_delivery WHERE delivery_no = ?", run + "M")).isEqualTo("TO_ROUTE");
    }

    @Test
    void mergeCancelsTheStoredOldDeliveriesPastOneUnknownHere() throws InterruptedException {
        storedDelivery(61034, run + "O3");
        // The unknown number run + "X" comes first in the list, so the test checks that the stored
        // O3 is still cancelled after the unknown one.
        mq.sendSingleMessage("TRADE_DELIVERY_MERGE_TOPIC", "TRADE_DELIVERY_MERGE_TAG", JSON.toJSONString(Map.of(
                "deliveryMerge", delivery(run + "N", "TO_ROUTE"),
                "deliveryOlds", List.of(Map.of("deliveryNo", run + "X", "cancelType", "MERGE"), Map.of("deliveryNo", run + "O3", "cancelType", "MERGE")))));
        assertThat(await("MERGE", () -> one("SELECT cancel_type FROM in_order_delivery WHERE id = 61034"))).isEqualTo("MERGE");
    }

    @Test
    void asynchronousStockChangeIsAppliedAndLogged() throws InterruptedException {
        StockChangeDto.Stock available = new StockChangeDto.Stock();
        available.setStockType("available");
        available.setNum(new BigDecimal(3));
        StockChangeDto.StockChangeItemDto item = new StockChangeDto.StockChangeItemDto();
        item.setWarehouseId(61001L);
        item.setCargoId(61002L);
        item.setStocks(List.of(available));
        StockChangeDto change = new StockChangeDto();
        change.setMessageId(run);
        change.setOrderNo(run + "S");
        change.setItems(List.of(item));
        // Adding 3 to the available stock gives 10 + 3 = 13, with preempt 0 and the balance left
        // at 10; the change log then records action_status "available" and allocate 3.
        mq.sendSingleMessage("STOCK_CHANGE_TOPIC", "STOCK_CHANGE_TAG", change);
        assertThat(await("13/0/10", this::stock)).isEqualTo("13/0/10");
        assertThat(one("SELECT CONCAT(action_status, ' ', allocate) FROM in_storage_change_log WHERE order_no = ?", run + "S")).isEqualTo("available 3");
    }

    @Test
    void cargoStorageChangeMessageAppliesItsLogs() throws InterruptedException {
        // A log row in status 'init' with a balance of 4 is stored first; the message below
        // carries the same id with the status "appended".
        jdbc.update("INSERT INTO in_storage_change_log (id, change_type, order_no, warehouse_id, cargo_id, balance, status, dr)"
                + " VALUES (61040, 'in', ?, 61001, 61002, 4, 'init', 0)", run + "C");
        StorageChangeLogEo log = new StorageChangeLogEo();
        log.setId(61040L);
        log.setChangeType("in");
        log.setOrderNo(run + "C");
        log.setWarehouseId(61001L);
        log.setCargoId(61002L);
        log.setBalance(4L);
        CargoStorageChangeVo change = new CargoStorageChangeVo();
        change.setStatus("appended");
        change.setStorageChangeList(List.of(log));
        // The message is sent through the program's own MqUtils rather than directly to the
        // broker; applying the +4 gives 10 + 4 = 14 for both available and balance.
        mqUtils.sendCargoStorageChangeMq(change);
        assertThat(await("14/0/14", this::stock)).isEqualTo("14/0/14");
        assertThat(one("SELECT status FROM in_storage_change_log WHERE id = 61040")).isEqualTo("appended");
    }

    @Test
    void wmsStockChangeBecomesAStorageAdjustment() throws InterruptedException {
        BizDataDto message = new BizDataDto();
        message.setId(61050L);
        // The connector message wraps its payload as a JSON string in data: one adjustment of +4
        // units of cargo 61002 for warehouse 61001.
        message.setData(JSON.toJSONString(Map.of("storageAdjustReqDtos", List.of(Map.of("warehouseId", 61001,
                "adjustCargoReqDtos", List.of(Map.of("cargoId", 61002, "cargoCode", "M38G1", "adjustNum", 4)))))));
        mq.sendSingleMessage("YUNDT_CUBE_CONNECTOR_MQ_CONVERT", "wmsChangeInventory", message);
        // The header and its cargo line are joined on storage_adjust_no, so the test passes only
        // once both rows exist.
        String line = "SELECT CONCAT(c.cargo_id, ' ', CAST(c.adjust_num AS SIGNED)) FROM in_storage_adjust a"
                + " JOIN in_storage_adjust_cargo c ON c.storage_adjust_no = a.storage_adjust_no WHERE a.warehouse_id = 61001";
        assertThat(await("61002 4", () -> one(line))).isEqualTo("61002 4");
    }

    @Test
    @SuppressWarnings("unchecked")
    void passedAdjustmentPassesItsShareOnToTheLinkedWarehouse() throws InterruptedException {
        // Marks the shop stock as shared, under tenant and instance 1, for this test only.
        jdbc.update("UPDATE in_cargo_storage SET inventory_share_status = 1, tenant_id = 1, instance_id = 1 WHERE id = 61003");
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, cargo_id, cargo_code, available, preempt, balance, dr) VALUES (61004, 61006, 61002, 'M38G1', 0, 0, 0, 0)");
        // The reference links shop 61001 to share warehouse 61006 for cargo 61002 with proportion
        // 30; the warehouse ids are stored as strings.
        jdbc.update("INSERT INTO in_ref_warehouse (id, warehouse_id, ref_warehouse_id, ref_warehouse_type, type, cargo_id, proportion, dr)"
                + " VALUES (61070, '61001', '61006', 4, 2, 61002, 30, 0)");
        rest.postForObject("/v2/storage/adjust", Map.of("warehouseId", 61001, "adjustCargoReqDtos", List.of(Map.of("cargoId", 61002, "adjustNum", 10))), Map.class);
        // Only one adjustment exists for warehouse 61001, because setUp clears that warehouse's
        // adjustments before each test.
        Object id = one("SELECT id FROM in_storage_adjust WHERE warehouse_id = 61001");
        rest.put("/v2/storage/adjust/" + id + "/commit", null);
        rest.put("/v2/storage/adjust/" + id + "/audit", Map.of("status", "audit_pass"));
        // Creating, committing and passing the +10 adjustment takes effect by the time the audit
        // call returns: 10 + 10 = 20 for available and balance.
        assertThat(stock()).isEqualTo("20/0/20");
        assertThat(await(1L, () -> one("SELECT COUNT(*) FROM in_storage_adjust WHERE warehouse_id = 61006 AND adjust_type = 'SYSTEM_ADJUST'"))).isEqualTo(1L);
        // The linked warehouse's row starts at 0 and ends with 3, which is 30 percent of the 10
        // units adjusted.
        assertThat(await(3L, () -> one("SELECT CAST(available AS SIGNED) FROM in_cargo_storage WHERE id = 61004"))).isEqualTo(3L);
    }

    /**
     * Builds a non-parallel task for the job's bizCode and hands it straight to the scheduler's
     * event handler, without going through the queue.
     */
    private void trigger(SchedulerEnum job) {
        TaskMsg task = new TaskMsg();
        task.setBizCode(job.getBizCode());
        task.setIsParallel("N");
        eventHandler.start(task);
    }

    @Test
    void thresholdJobResetsTheStoresThresholds() throws InterruptedException {
        // Store 61007 starts with deliver_threshold_value 20, left value 3 and threshold 40; after
        // the job, the expected values are 20 for the left value and 100 for the threshold.
        jdbc.update("INSERT INTO in_warehouse (id, code, sub_type, deliver_threshold_value, deliver_threshold_left_value, threshold_value, dr)"
                + " VALUES (61007, 'M38W7', 6, 20, 3, 40, 0)");
        trigger(SchedulerEnum.DELIVER_THRESHOLD);
        String threshold = "SELECT CONCAT(deliver_threshold_left_value, '/', threshold_value) FROM in_warehouse WHERE id = 61007";
        assertThat(await("20/100", () -> one(threshold))).isEqualTo("20/100");
    }

    @Test
    void deliveryTimeJobScoresTheStoreByItsRank() throws InterruptedException {
        jdbc.update("DELETE FROM dt_dict WHERE id = 61080");
        // One rank band from 1 to 100000 with score 7, so any rank the store gets maps to 7.
        jdbc.update("INSERT INTO dt_dict (id, group_code, code, value, tenant_id, dr) VALUES (61080, 'STORE_SETTING', 'STORE_DELIVERY_EFFICIENCY_SETTING', ?, 1, 0)",
                "[{\"start\":1,\"end\":100000,\"score\":7}]");
        // A delivered delivery at M38W1, received two days ago and delivered one day ago, gives
        // the job a delivery time for warehouse 61001.
        jdbc.update("INSERT INTO in_order_delivery (id, delivery_no, delivery_status, warehouse_code, warehouse_sub_type, receive_time, delivery_time, dr)"
                + " VALUES (61090, ?, 'DELIVERED', 'M38W1', '1', NOW() - INTERVAL 2 DAY, NOW() - INTERVAL 1 DAY, 0)", run + "T");
        trigger(SchedulerEnum.DELIVERY_TIME_LIMIT);
        // The expected value is the Integer 7, so the column must be read back as an Integer for
        // equals to match.
        assertThat(await(7, () -> one("SELECT deliver_time_limit FROM in_warehouse WHERE id = 61001"))).isEqualTo(7);
    }

    @Test
    void shareJobLinksTheCargoToItsShareWarehouses() throws InterruptedException {
        // The job runs every waiting task in one transaction, so a malformed task left by another class would roll this one back.
        jdbc.update("UPDATE in_cargo_storage_share_task SET task_status = 'execute_false' WHERE task_status = 'execute_wait'");
        // The share task is created over HTTP with codes; the job then resolves M38W2 to id 61006
        // for the reference row checked at the end.
        assertThat(rest.postForObject("/v2/task/asynCreateShareTask", Map.of("warehouseCode", "M38W1", "cargoCode", "M38G1",
                "cargoWarehouseShareDtos", List.of(Map.of("refWarehouseCode", "M38W2", "proportion", 30))), Boolean.class)).isTrue();
        trigger(SchedulerEnum.CARGO_STORAGE_SHARE);
        // The newest task whose remark mentions M38W1 is taken, so older tasks from earlier runs
        // do not affect the result.
        String task = "SELECT task_status FROM in_cargo_storage_share_task WHERE task_remark LIKE '%M38W1%' ORDER BY id DESC LIMIT 1";
        assertThat(await("execute_success", () -> one(task))).isEqualTo("execute_success");
        assertThat(one("SELECT CONCAT(ref_warehouse_id, ' ', cargo_code, ' ', CAST(proportion AS SIGNED)) FROM in_ref_warehouse WHERE warehouse_id = '61001'"))
                .isEqualTo("61006 M38G1 30");
    }
}
