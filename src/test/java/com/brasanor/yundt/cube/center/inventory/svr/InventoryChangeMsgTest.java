package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Logic stock that moves tells the channel stock shared from it, with no message sent by hand: a shop order's goods shipped
 * by the WMS release the order's channel preemption and go out of the channel warehouse; a purchase received by the WMS
 * resupplies the virtual and channel warehouses of the share plan.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryChangeMsgTest {

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String R = "CMF" + Long.toString(System.currentTimeMillis() % 1000000, 36).toUpperCase();

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Object call(HttpMethod method, String path, Object body) {
        Map<?, ?> response = rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return response.get("data");
    }

    private Object post(String path, Object body) {
        return call(HttpMethod.POST, path, body);
    }

    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Polls (at most 15 s) until the value is the expected one, then returns it. */
    private static <T> T await(Supplier<T> value, T expected) throws InterruptedException {
        for (int i = 0; i < 150 && !expected.equals(value.get()); i++) {
            Thread.sleep(100);
        }
        return value.get();
    }

    /** balance/available/preempt of the cargo in a logic (total row), virtual or channel warehouse of flow n. */
    private String stock(String table, String warehouse, int n) {
        return one("SELECT CONCAT(ROUND(balance), '/', ROUND(available), '/', ROUND(IFNULL(preempt, 0))) FROM " + table
                + " WHERE warehouse_code = ? AND sku_code = ?", R + warehouse + n, R + "-C" + n);
    }

    /**
     * Cargo R-Cn with 20 of batch B1 in logic warehouse R-Ln over physics warehouse R-Pn; a plan shares 50 % of it to virtual
     * warehouse R-Vn (main of a group), and channel warehouse R-Hn takes all of R-Vn.
     */
    private String sharedStock(int n) {
        String cargo = R + "-C" + n, logic = R + "-L" + n, physics = R + "-P" + n;
        for (String table : List.of("in_cargo", "it_item_sku", "cs_warehouse_address")) {
            jdbc.update("DELETE FROM " + table + " WHERE id = ?", 42000 + n);
        }
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 42000 + n, cargo);
        jdbc.update("INSERT INTO it_item_sku (id, code, name, dr) VALUES (?, ?, 'cargo', 0)", 42000 + n, cargo);
        jdbc.update("INSERT INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (?, ?, 0)", 42000 + n, physics);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseName", physics, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseName", logic, "warehouseStatus", "enable"));
        for (String[] r : new String[][] {{logic, "logic", physics, "physics"}, {physics, "physics", logic, "logic"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2],
                    "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
        jdbc.update("UPDATE cs_logic_warehouse SET warehouse_classify = 'logic' WHERE warehouse_code = ?", logic);
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(physics),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 20))));

        String main = R + "-V" + n, sub = R + "-W" + n;
        Object virtual = post("/v1/virtualWarehouse", Map.of("warehouseCode", main, "warehouseName", main, "warehouseStatus", "enable", "lineType", "online"));
        post("/v1/virtualWarehouse", Map.of("warehouseCode", sub, "warehouseName", sub, "warehouseStatus", "enable", "lineType", "offline"));
        post("/v1/virtualGroup/saveVirtualGroup", Map.of("name", R + "-G" + n, "virtualWarehouseList", List.of(
                Map.of("warehouseCode", main, "warehouseType", 0, "lineType", "online"), Map.of("warehouseCode", sub, "warehouseType", 1, "lineType", "offline"))));
        Object plan = post("/v1/inventoryShared", Map.of("sharedName", R + n, "sharedType", "ratio", "sharedNumerical", 50, "virtualWarehouseCode", main,
                "virtualWarehouseName", main, "sharedItemScope", "part", "sharedItemList", List.of(Map.of("skuCode", cargo)),
                "warehouseList", List.of(Map.of("warehouseCode", logic))));
        call(HttpMethod.PUT, "/v1/inventoryShared/status?ids=" + plan + "&type=enable", null);
        Object channel = post("/v1/channelWarehouse", Map.of("warehouseCode", R + "-H" + n, "warehouseName", "h", "warehouseStatus", "enable",
                "warehouseType", 1, "lineType", "online"));
        post("/v1/relVirtualWarehouse/addRelVirtualWarehouseBatch", Map.of("channelWarehouseId", channel,
                "addList", List.of(Map.of("virtualWarehouseId", virtual, "shareRatio", 100))));
        assertThat(stock("cs_channel_inventory", "-H", n)).isEqualTo("10/10/0");
        return cargo;
    }

    @Test
    void shopOrderShippedByTheWmsReleasesItsChannelPreemptionAndGoesOutOfTheChannel() throws InterruptedException {
        String cargo = sharedStock(1);
        String sale = R + "-DD1";
        post("/v1/csChannelInventoryExposed/preempt", Map.of("sourceNo", sale, "sourceType", "out_sale", "details",
                List.of(Map.of("warehouseCode", R + "-H1", "skuCode", cargo, "num", 4))));
        assertThat(stock("cs_channel_inventory", "-H", 1)).isEqualTo("10/6/4");

        // The order reaches the logic warehouse: its hold there and its delivery notice.
        post("/v2/csPcpInventoryExposed/preemptOrderInventoryBatch", List.of(Map.of("generateOutNoticeOrder", 1, "deliveryNoticeOrderAddReqDto",
                Map.of("warehouseCode", R + "-L1", "preOrderNo", sale), "inventoryOperateReqDto", Map.of("sourceNo", sale,
                        "platformOrderNo", sale + "-E", "sourceType", "out_sale_preempt", "businessType", "order_sales_out",
                        "operateCargoReqDtoList", List.of(Map.of("longCode", cargo, "batch", "B1", "changeInventory", 4, "warehouseCode", R + "-L1"))))));
        assertThat(stock("cs_logic_inventory_total", "-L", 1)).isEqualTo("20/16/4");

        String notice = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ? AND order_type = 'out'", sale);
        post("/v1/external/wms/outSendBack", Map.of("outNoticeOrderNo", notice, "wmsOrderNo", notice + "-W", "warehouseCode", R + "-P1",
                "detailReqDtoList", List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 4, "warehouseCode", R + "-P1"))));
        assertThat(one("SELECT order_status FROM cs_out_result_order WHERE relevance_no = ?", sale)).isEqualTo("done_out");
        assertThat(stock("cs_logic_inventory_total", "-L", 1)).isEqualTo("16/16/0");

        // The shipment's change message: the channel's hold of the order is released and its goods go out of the channel.
        assertThat(await(() -> stock("cs_channel_inventory", "-H", 1), "6/6/0")).isEqualTo("6/6/0");
        assertThat(one("SELECT GROUP_CONCAT(valid) FROM cs_inventory_preemption WHERE source_no = ? AND warehouse_classify = 'channel'", sale))
                .isEqualTo("disable");
    }

    @Test
    void purchaseReceivedByTheWmsResuppliesTheVirtualAndChannelWarehouses() throws InterruptedException {
        String cargo = sharedStock(2);
        post("/v1/csInPlannedOrder/generatePlannedOrder", Map.of("operateFlag", "submit", "orderType", "purchase", "businessType", "purchase",
                "warehouseCode", R + "-L2", "platformOrderNo", R + "-E2", "itemDetailList", List.of(Map.of("longCode", cargo, "planQuantity", 10))));
        String order = one("SELECT order_no FROM cs_in_planned_order WHERE platform_order_no = ?", R + "-E2");
        post("/v1/csInPlannedOrder/auditPlannedOrder", Map.of("orderNo", order, "auditResult", "audit_pass"));
        String notice = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?", order);
        post("/v1/external/wms/inSendBack", Map.of("inNoticeOrderNo", notice, "wmsOrderNo", R + "-W2", "detailReqDtoList",
                List.of(Map.of("skuCode", cargo, "batch", "B1", "quantity", 10, "warehouseCode", R + "-P2",
                        "produceTime", "2026-01-01 00:00:00", "expireTime", "2028-01-01 00:00:00"))));
        assertThat(stock("cs_logic_inventory_total", "-L", 2)).isEqualTo("30/30/0");

        // The receipt's change message: the plan's half of 30 for the virtual warehouse, all of it for the channel.
        assertThat(await(() -> stock("cs_channel_inventory", "-H", 2), "15/15/0")).isEqualTo("15/15/0");
        assertThat(stock("cs_virtual_inventory", "-V", 2)).isEqualTo("15/15/0");
    }
}
