/*
 * Checks what the list, count and summary endpoints report after writes made through the
 * application itself. One test runs a bc_equal_allot transfer to finish, then reads it back
 * through the page and count queries. The other builds a chain from logic stock to a virtual
 * warehouse to a channel warehouse, preempts from the channel, and publishes an item sync message
 * over MQ. It then polls until the channel rows carry the new name, and checks the summaries found
 * by that name. `cleanUp` runs once before all tests and removes rows of earlier runs by the RTR-
 * and RTR. prefixes and the 36000–36999 id range.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/** The pages and queries a clerk reads after the program's own writes: a finished transfer, and shared stock on a channel with a preemption. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventoryTransferReadTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ICommonsMqService commonsMqService;

    /** Codes of this run, so warehouses and stock of an earlier run are not met again. */
    private final String run = Long.toString(System.currentTimeMillis() % 1_000_000, 36);

    @BeforeAll
    static void cleanUp(@Autowired JdbcTemplate jdbc) {
        // The transfer test inserts cargo and sku rows with the fixed ids 36001 and 36101, so
        // these ranges are cleared first.
        jdbc.update("DELETE FROM in_cargo WHERE id BETWEEN 36000 AND 36999");
        jdbc.update("DELETE FROM it_item_sku WHERE id BETWEEN 36000 AND 36999");
        // Orders from the transfer test use "RTR-" + run codes. The channel test uses fixed "RTR."
        // codes, cleared further down.
        String mine = "(SELECT transfer_order_no FROM cs_transfer_order WHERE out_logic_warehouse_code LIKE 'RTR-%')";
        for (String head : List.of("cs_out_notice_order", "cs_out_result_order", "cs_delivery_notice_order", "cs_delivery_result_order")) {
            // Details are reached through their head's document_no, so they are deleted before the
            // heads.
            jdbc.update("DELETE FROM " + head + "_detail WHERE document_no IN (SELECT document_no FROM " + head + " WHERE relevance_no IN " + mine + ")");
            jdbc.update("DELETE FROM " + head + " WHERE relevance_no IN " + mine);
        }
        jdbc.update("DELETE FROM cs_transfer_order_detail WHERE transfer_order_no IN " + mine);
        jdbc.update("DELETE FROM cs_transfer_order WHERE out_logic_warehouse_code LIKE 'RTR-%'");
        for (String table : List.of("cs_virtual_inventory", "cs_channel_inventory", "cs_inventory_preemption", "cs_virtual_warehouse", "cs_channel_warehouse",
                "cs_inventory_shared_warehouse", "cs_logic_inventory")) {
            // All the inventory, warehouse and preemption tables created by the channel test are
            // matched on the RTR. warehouse prefix.
            jdbc.update("DELETE FROM " + table + " WHERE warehouse_code LIKE 'RTR.%'");
        }
        for (String table : List.of("cs_inventory_shared_operation_log", "cs_inventory_shared_item")) {
            // Items and logs belong to a plan through shared_code, so they are deleted before the
            // plans that the subquery still needs.
            jdbc.update("DELETE FROM " + table + " WHERE shared_code IN (SELECT shared_code FROM cs_inventory_shared WHERE virtual_warehouse_code LIKE 'RTR.%')");
        }
        jdbc.update("DELETE FROM cs_inventory_shared WHERE virtual_warehouse_code LIKE 'RTR.%'");
        jdbc.update("DELETE FROM cs_virtual_group WHERE name LIKE 'RTR.%'");
        jdbc.update("DELETE FROM cs_rel_virtual_warehouse WHERE channel_warehouse_code LIKE 'RTR.%'");
    }

    private Object data(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A String body is sent as JSON with single quotes turned into double quotes, so {'a':1}
        // goes out as {"a":1}. This lets the tests write JSON inline without escapes; Map bodies
        // are serialized by the template.
        Object json = body instanceof String ? ((String) body).replace('\'', '"') : body;
        Map<String, Object> response = rest.exchange(path, method, new HttpEntity<>(json, headers), Map.class).getBody();
        // Fails unless resultCode is "0", showing the path and message, and returns only the data
        // field.
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    private String one(String sql, Object... args) {
        // Throws unless exactly one row matches.
        return jdbc.queryForObject(sql, String.class, args);
    }

    private void warehouses(String physics, String logic) {
        data(POST, "/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseStatus", "enable"));
        data(POST, "/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
        // Relates the two warehouses in both directions.
        for (String[] r : new String[][] {{physics, "physics", logic, "logic"}, {logic, "logic", physics, "physics"}}) {
            data(POST, "/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                    "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
    }

    @Test
    void finishedTransferIsFoundByItsTypeListAndCountedAsFinished() throws InterruptedException {
        // The code is unique to the run, but the cargo and sku ids are fixed, which is why
        // `cleanUp` clears them first.
        String code = "RTR-" + run;
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (36001, ?, 0)", code);
        jdbc.update("INSERT INTO it_item_sku (id, code, dr) VALUES (36101, ?, 0)", code);
        warehouses(code + "P", code + "L");
        warehouses(code + "Q", code + "I");
        data(POST, "/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(code + "P"),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", code, "batch", "B1", "changeInventory", 20))));
        data(POST, "/v2/csLogicInventoryExposed/batchUpdateInventoryDate", List.of(Map.of("warehouseCode", code + "L",
                "longCode", code, "batch", "B1", "expireTime", "2099-01-01 00:00:00")));
        Object id = data(POST, "/v1/cs/transfer/order/addTransferOrder", Map.of("csOtherStorageOrderReqDto", Map.of("type", "bc_equal_allot", "isEnd", false,
                        "outLogicWarehouseCode", code + "L", "outPhysicsWarehouseCode", code + "P", "inLogicWarehouseCode", code + "I", "inPhysicsWarehouseCode", code + "Q"),
                "detailList", List.of(Map.of("longCode", code, "cargoCode", code, "quantity", 3, "batch", "B1"))));
        String no = one("SELECT transfer_order_no FROM cs_transfer_order WHERE id = ?", id);
        // Waits up to 50 × 200 ms for the audit, which starts after creation, to move the order
        // past wait_audit.
        for (int i = 0; i < 50 && "wait_audit".equals(one("SELECT order_status FROM cs_transfer_order WHERE id = ?", id)); i++) {
            Thread.sleep(200);
        }
        data(POST, "/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo",
                one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = 'out'", no), "wmsOrderNo", code + "WO", "isAllDeal", 1,
                "hangUp", false, "enableAdjustInTransit", false, "warehouseCode", code + "P",
                "detailReqDtoList", List.of(Map.of("skuCode", code, "batch", "B1", "quantity", 3, "warehouseCode", code + "P"))));
        // No polling here: the order must already be finish when the send-back call returns.
        assertThat(one("SELECT order_status FROM cs_transfer_order WHERE id = ?", id)).isEqualTo("finish");

        // The clerk filters the page by the order's type codes.
        Map<String, Object> page = (Map<String, Object>) data(POST, "/v1/cs/transfer/order/page",
                Map.of("transferOrderNo", no, "typeList", List.of("bc_equal_allot", "cb_equal_allot")));
        Map<String, Object> row = ((List<Map<String, Object>>) page.get("list")).get(0);
        // Numbers arrive through Map deserialization, so counts come back as Integer and
        // quantities as Double, printing as 3.0.
        assertThat(page.get("total")).isEqualTo(1);
        assertThat(row.get("orderStatus") + " " + row.get("doneOutQuantity") + " " + row.get("doneInQuantity") + " " + row.get("allOutFlag"))
                .isEqualTo("finish 3.0 3.0 true");
        // This endpoint answers a list; its first element holds the counts per status.
        Map<String, Object> count = ((List<Map<String, Object>>) data(POST, "/v1/cs/transfer/order/tranferOrderCount", Map.of("transferOrderNo", no))).get(0);
        assertThat(count.get("total") + "/" + count.get("finish") + "/" + count.get("waitDelivery")).isEqualTo("1/1/0");
    }

    @Test
    void channelStockRenamedBySkuSyncIsSummedByTheNameThePageFindsItBy() throws InterruptedException {
        // Seeds 100 available units of RTR.K1 in logic warehouse RTR.L1 directly in the table.
        jdbc.update("INSERT INTO cs_logic_inventory (id, warehouse_code, cargo_code, sku_code, balance, available, preempt) VALUES (36501, 'RTR.L1', 'RTR.K1', 'RTR.K1', 100, 100, 0)");
        // The new virtual warehouse's id is kept for the channel relation below.
        Object v1 = data(POST, "/v1/virtualWarehouse", "{'warehouseCode':'RTR.V1','warehouseName':'v1','warehouseStatus':'enable','lineType':'online'}");
        data(POST, "/v1/virtualWarehouse", "{'warehouseCode':'RTR.V2','warehouseName':'v2','warehouseStatus':'enable','lineType':'offline'}");
        data(POST, "/v1/virtualGroup/saveVirtualGroup", "{'name':'RTR.G','virtualWarehouseList':[{'warehouseCode':'RTR.V1','warehouseType':0,'lineType':'online'},"
                + "{'warehouseCode':'RTR.V2','warehouseType':1,'lineType':'offline'}]}");
        // A ratio plan of 50 over L1 for K1 gives V1 100 × 50% = 50 units.
        Object plan = data(POST, "/v1/inventoryShared", "{'sharedName':'RTR plan','sharedType':'ratio','sharedNumerical':50,'virtualWarehouseCode':'RTR.V1',"
                + "'virtualWarehouseName':'v1','sharedItemScope':'part','sharedItemList':[{'skuCode':'RTR.K1'}],'warehouseList':[{'warehouseCode':'RTR.L1'}]}");
        // The plan takes effect only once it is enabled.
        data(PUT, "/v1/inventoryShared/status?ids=" + plan + "&type=enable", null);
        Object channel = data(POST, "/v1/channelWarehouse", "{'warehouseCode':'RTR.C1','warehouseName':'c1','warehouseStatus':'enable','warehouseType':1,'lineType':'online'}");
        // Channel C1 takes 60% of V1: 50 × 60% = 30.
        data(POST, "/v1/relVirtualWarehouse/addRelVirtualWarehouseBatch", "{'channelWarehouseId':" + channel + ",'addList':[{'virtualWarehouseId':" + v1 + ",'shareRatio':60}]}");
        // Preempting 5 units from C1 leaves 30 − 5 = 25 available.
        data(POST, "/v1/csChannelInventoryExposed/preempt", "{'sourceNo':'RTR.DD1','sourceType':'order','details':[{'warehouseCode':'RTR.C1','skuCode':'RTR.K1','num':5}]}");

        // The item center publishes the sku's name; the share stock rows take it.
        MessageVo sync = new MessageVo();
        // The message data is a JSON array of sku code and name pairs.
        sync.setData(JSON.toJSONString(List.of(Map.of("skuCode", "RTR.K1", "skuName", "RTR name " + run))));
        commonsMqService.publishMessage("PCP_PUBLIC_SYNC_ITEM", sync);
        String sql = "SELECT COUNT(*) FROM cs_channel_inventory WHERE warehouse_code = 'RTR.C1' AND sku_name = ?";
        // The consumer writes the name asynchronously, so this waits up to about 10 s for the
        // channel row to show it.
        for (int i = 0; i < 50 && "0".equals(one(sql, "RTR name " + run)); i++) {
            Thread.sleep(200);
        }

        // The filter is only part of the published name "RTR name <run>", and it must still find
        // exactly one virtual row.
        String byName = "{'cargoName':'name " + run + "'}";
        Map<String, Object> page = (Map<String, Object>) data(POST, "/v1/virtualInventory/page", byName);
        assertThat(page.get("total")).isEqualTo(1);
        Map<String, Object> virtual = (Map<String, Object>) data(POST, "/v1/virtualInventory/querySummary", byName);
        Map<String, Object> shared = (Map<String, Object>) data(POST, "/v1/channelInventory/querySummary", byName);
        // Expected virtual 50 balance and 50 available; channel 30 balance, 25 available and 5
        // preempted, as traced above.
        assertThat(virtual.get("balanceSummary") + "/" + virtual.get("availableSummary") + " " + shared.get("balanceSummary") + "/"
                + shared.get("availableSummary") + "/" + shared.get("preemptSummary")).isEqualTo("50.0/50.0 30.0/25.0/5.0");

        List<Map<String, Object>> preempted = (List<Map<String, Object>>) data(POST, "/v2/csInventoryPreemption/queryList",
                "{'sourceNo':'RTR.DD1','cargoCode':'RTR.K1','warehouseCode':'RTR.C1'}");
        // Exactly one valid preemption of 5 units must exist for the source order on C1.
        assertThat(preempted).extracting(p -> p.get("cargoCode") + ":" + p.get("preemptNum") + ":" + p.get("valid")).containsExactly("RTR.K1:5.0:enable");
    }
}
