/*
 * Tests the transfer-order message consumers and the processors related to them. Setup goes
 * through the program's own REST endpoints: warehouses, initial stock, transfer creation and
 * audit, and WMS callbacks. Because of that, the messages these endpoints emit are the real ones,
 * and each test then polls the database with await. Codes carry the per-run prefix S so rows from
 * earlier runs never match, and fixed ids are deleted before insert. Two tests skip the endpoints:
 * one calls an MqService processor directly, one publishes through ICommonsMqService.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;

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

/** The order message processors of the inventory center, reached as the program sends their messages, against MariaDB. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryMqOrderTest {

    /**
     * 60466176 is 36^5, so the suffix has at most five uppercase base-36 characters; for example
     * 123456 gives "2N9C" and S becomes "M5A2N9C". It repeats about every 16.8 hours.
     */
    private static final String S = "M5A" + Long.toString(System.currentTimeMillis() % 60466176L, 36).toUpperCase();

    private static final String ORDER = "/v1/cs/transfer/order";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ICommonsMqService commonsMqService;

    @Autowired
    private MqService mqService;

    private Object data(HttpMethod method, String path, Object body) {
        // exchange is used instead of postForObject so the audit can be sent as PUT; a resultCode
        // other than "0" fails with the server message.
        Map<?, ?> response = rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Waits up to ten seconds for the query to answer the value (work done by a queued message). */
    private void await(String expected, String sql, Object... args) throws InterruptedException {
        // Up to 100 reads 100 ms apart, about ten seconds; the query text is attached to the
        // failure.
        for (int i = 0; i < 100 && !expected.equals(one(sql, args)); i++) {
            Thread.sleep(100);
        }
        assertThat(one(sql, args)).as(sql).isEqualTo(expected);
    }

    private void warehouses(String physics, String logic) {
        data(HttpMethod.POST, "/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseName", physics, "warehouseStatus", "enable"));
        // Marks the new physics warehouse as not a logistics warehouse right after creation.
        jdbc.update("UPDATE cs_physics_warehouse SET is_logistics = 0 WHERE warehouse_code = ?", physics);
        data(HttpMethod.POST, "/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
        // Each row is code, classify, reference code and reference classify, so the relation is
        // posted once in each direction.
        for (String[] r : new String[][] {{physics, "physics", logic, "logic"}, {logic, "logic", physics, "physics"}}) {
            data(HttpMethod.POST, "/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                    "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
    }

    /** Cargo S-Cn: 20 of batch B1 in S-Ln over S-Pn; an empty target S-In over S-Qn. Answers the cargo code. */
    private String stock(int n) {
        String cargo = S + "-C" + n;
        // Ids are derived from n, for example n = 2 gives cargo 60002 and SKU 60102, and are
        // deleted first so reruns can insert them again.
        jdbc.update("DELETE FROM in_cargo WHERE id = ?", 60000 + n);
        jdbc.update("DELETE FROM it_item_sku WHERE id = ?", 60100 + n);
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (?, ?, 0)", 60000 + n, cargo);
        jdbc.update("INSERT INTO it_item_sku (id, code, dr) VALUES (?, ?, 0)", 60100 + n, cargo);
        warehouses(S + "-P" + n, S + "-L" + n);
        warehouses(S + "-Q" + n, S + "-I" + n);
        // Twenty units of batch B1 are loaded into physics warehouse S-Pn; the first test then
        // reads them from logic warehouse S-Ln, where they appear as 20 before the transfer.
        data(HttpMethod.POST, "/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(S + "-P" + n),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 20))));
        // Gives the logic stock an expiry time for the cargo and batch.
        data(HttpMethod.POST, "/v2/csLogicInventoryExposed/batchUpdateInventoryDate", List.of(Map.of("warehouseCode", S + "-L" + n,
                "longCode", cargo, "batch", "B1", "expireTime", "2099-01-01 00:00:00")));
        return cargo;
    }

    /** Adds a transfer of 2 of the cargo from S-Ln to S-In over HTTP and answers its number. */
    private String transfer(int n, String type) {
        Map<String, Object> head = Map.of("type", type, "isEnd", false, "outLogicWarehouseCode", S + "-L" + n,
                "outPhysicsWarehouseCode", S + "-P" + n, "inLogicWarehouseCode", S + "-I" + n, "inPhysicsWarehouseCode", S + "-Q" + n);
        // The response data is the new row id, and the transfer number is read from it.
        Object id = data(HttpMethod.POST, ORDER + "/addTransferOrder", Map.of("csOtherStorageOrderReqDto", head,
                "detailList", List.of(Map.of("longCode", S + "-C" + n, "cargoCode", S + "-C" + n, "quantity", 2, "batch", "B1"))));
        return one("SELECT transfer_order_no FROM cs_transfer_order WHERE id = ?", id);
    }

    private String notice(String no, String type) {
        // The same relevance number has separate notices per order_type, so callers pass "out" or
        // "in".
        return one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = ?", no, type);
    }

    @Test
    void aCreatedCbTransferIsAuditedByItsMessageAndGoesOutWithoutTheWms() throws InterruptedException {
        String cargo = stock(1);
        String no = transfer(1, "cb_equal_allot");
        // Type cb_equal_allot is audited by its own creation message; holding 2 of 20 leaves
        // available and balance at 18/18.
        await("wait_receive", "SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?", no);
        assertThat(one("SELECT CONCAT(ROUND(available), '/', ROUND(balance)) FROM cs_logic_inventory WHERE warehouse_code = ? AND cargo_code = ?",
                S + "-L1", cargo)).isEqualTo("18/18");

        String other = transfer(1, "allot_out");
        // A fixed one-second wait is used because the check is that nothing changes: an allot_out
        // transfer stays at wait_audit.
        Thread.sleep(1000);
        assertThat(one("SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?", other)).isEqualTo("wait_audit");
    }

    @Test
    void aTransferShippedWithAWaybillNumberGetsItsWaybillAndItsFinishEndsItsReleaseTask() throws InterruptedException {
        String cargo = stock(2);
        jdbc.update("DELETE FROM cs_warehouse_address WHERE id = 60201");
        // The physics warehouse's address is the source of the delivery address, which the test
        // later expects on the consignment as contact and city.
        jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, valid_flag, contacts, phone, city, dr) VALUES (60201, ?, 'enable', 'mq', '130', 'Wuhan', 0)",
                S + "-P2");
        String no = transfer(2, "allot_out");
        jdbc.update("DELETE FROM in_inspection_release_task WHERE id = 60202");
        jdbc.update("DELETE FROM cs_inspection_release_task_item WHERE id = 60202");
        jdbc.update("INSERT INTO in_inspection_release_task (id, status, task_no, dr) VALUES (60202, 'ing', ?, 0)", S + "-TN2");
        // The release item points at this transfer through execute_transfer_no and starts at
        // 'ing'.
        jdbc.update("INSERT INTO cs_inspection_release_task_item (id, task_no, task_item_no, status, execute_transfer_no, dr) VALUES (60202, ?, ?, 'ing', ?, 0)",
                S + "-TN2", S + "-TI2", no);
        data(HttpMethod.PUT, ORDER + "/auditTransferOrder", Map.of("businessOrderNo", no, "auditResult", "audit_pass"));

        String out = notice(no, "out");
        data(HttpMethod.POST, "/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", out, "wmsOrderNo", S + "-W2", "isAllDeal", 1,
                "hangUp", false, "enableAdjustInTransit", false, "warehouseCode", S + "-P2",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 2, "warehouseCode", S + "-P2")),
                "shippingInfoReqDtoList", List.of(Map.of("shippingNo", S + "-SN2", "shippingCompanyName", "SF", "consignNo", S + "-CN2"))));
        // The consignNo in shippingInfoReqDtoList is expected to become the consignment's WMS
        // number for the out notice.
        await(S + "-CN2", "SELECT wms_consignment_no FROM cs_consignment_order WHERE out_notice_no = ?", out);
        assertThat(one("SELECT CONCAT(person, '/', city_name) FROM cs_consignment_order_address WHERE out_notice_no = ? AND address_type = 'delivery'", out))
                .isEqualTo("mq/Wuhan");
        // Outbound alone leaves the release item open.
        assertThat(one("SELECT status FROM cs_inspection_release_task_item WHERE id = 60202")).isEqualTo("ing");

        data(HttpMethod.POST, "/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", notice(no, "in"), "wmsOrderNo", S + "-W3",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 2, "warehouseCode", S + "-Q2"))));
        // The inbound callback finishes the transfer before it returns, so no await is needed
        // here, while the release item and task end later through messages.
        assertThat(one("SELECT order_status FROM cs_transfer_order WHERE transfer_order_no = ?", no)).isEqualTo("finish");
        await("end", "SELECT status FROM cs_inspection_release_task_item WHERE id = 60202");
        await("end", "SELECT status FROM in_inspection_release_task WHERE id = 60202");
    }

    @Test
    void noticeAndResultMessagesMarkTheirLogRowCreated() throws InterruptedException {
        // Types 1 and 2 each send one message through the test endpoint, each with its own
        // business number.
        for (int type = 1; type <= 2; type++) {
            Map<String, Object> message = new HashMap<>(Map.of("type", type, "businessOrderNo", S + "-MQ" + type, "preDocumentNo", S + "-PD" + type));
            data(HttpMethod.POST, "/v1/other/storage/order/testSendMq", message);
        }
        // Each message's log row, keyed by its business number, must reach status "1".
        await("1", "SELECT status FROM in_mq_message WHERE no = ?", S + "-MQ1");
        await("1", "SELECT status FROM in_mq_message WHERE no = ?", S + "-MQ2");
    }

    @Test
    void aFinishedSaleReturnTransferFinishesItsInternalTrade() throws InterruptedException {
        jdbc.update("DELETE FROM in_internal_trade WHERE id IN (60401, 60402)");
        // Both trades share one parent number; the sibling at sort 2 already has the status that
        // row 60401 is expected to reach.
        jdbc.update("INSERT INTO in_internal_trade (id, sort, status, no, no_parent, business_type, dr) VALUES (60401, 1, '进行中', ?, ?, 'internal_deal', 0),"
                + " (60402, 2, '已完成', ?, ?, 'internal_deal', 0)", S + "-IT1", S + "-IT", S + "-IT2", S + "-IT");
        MessageVo message = new MessageVo();
        // The data is the JSON encoding of the number, so it arrives as a quoted string.
        message.setData(JSON.toJSONString(S + "-IT1"));
        // The processor is called directly rather than through the broker; await still allows for
        // work it does later.
        mqService.transferCompleteNeedCreateNextProcessor(message);
        await("已完成", "SELECT status FROM in_internal_trade WHERE id = 60401");
        assertThat(one("SELECT remark FROM in_internal_trade WHERE id = 60401")).isEqualTo("已完成");
    }

    @Test
    void aCancelledDeliveryNoticeReopensTheOtherOutItemsWaitingForIt() throws InterruptedException {
        jdbc.update("DELETE FROM cs_inspection_release_task_item WHERE id IN (60501, 60502)");
        // The two items differ only in pre_order_no, so they show whether the consumer selects by
        // the cancelled number.
        jdbc.update("INSERT INTO cs_inspection_release_task_item (id, task_no, task_item_no, status, pre_order_no, pre_order_type, dr)"
                + " VALUES (60501, ?, ?, 'wait_exec', ?, 'other_out', 0), (60502, ?, ?, 'wait_exec', ?, 'other_out', 0)",
                S + "-TN5", S + "-TI51", S + "-QT5", S + "-TN5", S + "-TI52", S + "-QT6");
        MessageVo message = new MessageVo();
        message.setData(S + "-QT5");
        commonsMqService.sendSingleMessage("INVENTORY_BUSINESS_TOPIC", "CANCEL_DELIVERY_NOTICE", message);
        await("ing", "SELECT status FROM cs_inspection_release_task_item WHERE id = 60501");
        // The item waiting on a different delivery notice must stay at wait_exec.
        assertThat(one("SELECT status FROM cs_inspection_release_task_item WHERE id = 60502")).isEqualTo("wait_exec");
    }
}
