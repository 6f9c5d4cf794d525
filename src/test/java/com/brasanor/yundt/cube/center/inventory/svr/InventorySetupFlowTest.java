/*
 * Walks a new cs inventory through its setup over HTTP: warehouses with addresses and relations,
 * items, first stock, a preempted order and the clerk's pages. Each step is then checked with SQL
 * and with the page endpoints. Every HTTP step goes through data, which always POSTs and fails the
 * test unless resultCode is "0", naming the path and message. Codes carry a per-run suffix so
 * earlier rows don't match, and the fixed-id in_cargo rows from cargo() are cleared before each
 * test. One test calls the logic warehouse API bean in-process to see a failing batch add leave
 * the existing row unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.WarehouseAddReqDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A new user's first day with the cs inventory: warehouses with addresses and relations, master data, first stock,
 * the first order preempted in the right warehouse and the pages a clerk reads, step by step over HTTP.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class InventorySetupFlowTest {

    @Autowired private TestRestTemplate rest;
    @Autowired private JdbcTemplate jdbc;
    /**
     * This is the bean registered under that name, and it is called directly rather than over
     * HTTP.
     */
    @Resource(name = "bd_LogicWarehouseApi") private ICsLogicWarehouseApi bdWarehouses;

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private final String run = "SUF" + System.currentTimeMillis() % 100000000;

    @BeforeEach
    void clean() {
        // cargo() inserts in_cargo rows with the fixed ids 41000 + n, so they must go before each
        // test or the insert would collide.
        jdbc.update("DELETE FROM in_cargo WHERE id BETWEEN 41000 AND 41999");
    }

    private <T> T data(String path, Object body) {
        // The generic return is an unchecked cast: the caller's variable type decides what the
        // data is read as.
        Map<String, Object> response = rest.exchange(path, HttpMethod.POST, new HttpEntity<>(body), Map.class).getBody();
        assertThat(response.get("resultCode")).as(path + " " + response.get("resultMsg")).isEqualTo("0");
        return (T) response.get("data");
    }

    private List<String> rows(String sql, Object... args) {
        // Single-column queries only, each value read as a String, so numbers are compared as text
        // such as "20".
        return jdbc.queryForList(sql, String.class, args);
    }

    /** A sku through the item center; its cargo row has no served endpoint, so it is inserted. */
    private String cargo(int n) {
        // The cargo code is the run prefix plus "-C" and n, and it serves both as the item/sku
        // code and as the in_cargo code.
        String code = run + "-C" + n;
        data("/v1/item/add", Map.of("itemCode", code, "itemName", code, "type", 1, "busType", 0, "itemStatus", 0, "shopId", 41000,
                "instanceId", 1, "tenantId", 1, "skus", List.of(Map.of("code", code, "name", "250g", "prices", List.of(Map.of("priceType", "retail", "price", 1))))));
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (?, ?, ?, 0)", 41000 + n, code, code);
        return code;
    }

    private Map<String, Object> preempt(String sourceNo, String warehouse, String cargo, int num) {
        // generateOutNoticeOrder 1 makes the preemption also create the out notice and delivery
        // notice checked below. The cargo is preempted in batch B1, the batch that init() stocks.
        return data("/v2/csPcpInventoryExposed/preemptOrderInventory", Map.of("generateOutNoticeOrder", 1,
                "deliveryNoticeOrderAddReqDto", Map.of("warehouseCode", warehouse),
                "inventoryOperateReqDto", Map.of("sourceNo", sourceNo, "sourceType", "out_sale_preempt", "businessType", "order_sales_out",
                        "operateCargoReqDtoList", List.of(Map.of("longCode", cargo, "batch", "B1", "changeInventory", num)))));
    }

    private void init(List<String> physics, String cargo, int num) {
        // Stocks batch B1 of the cargo in each listed physics warehouse. Logic warehouses receive
        // it through their enabled relations, and the call must answer true.
        assertThat((Boolean) data("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", physics,
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", num))))).isTrue();
    }

    /** available/preempt of the batch row and of the total row of a logic warehouse. */
    private List<String> logic(String warehouse, String cargo) {
        // IFNULL turns a missing preempt into 0, so a freshly initialised row reads "20/0". Each
        // list prints with brackets, as "[20/0]".
        String sql = "SELECT CONCAT(ROUND(available), '/', ROUND(IFNULL(preempt, 0))) FROM %s WHERE warehouse_code = ? AND cargo_code = ?";
        return List.of(rows(String.format(sql, "cs_logic_inventory"), warehouse, cargo).toString(),
                rows(String.format(sql, "cs_logic_inventory_total"), warehouse, cargo).toString());
    }

    @Test
    void aWarehousePairWithItsAddressIsStockedPreemptedAndShownOnTheClerksPages() {
        String w = run + "-W", cargo = cargo(1);
        // One call creates a logic and a physics warehouse under the same code, together with the
        // address given.
        data("/v2/csLogicWarehouse/addLogicAndPhysicsWarehouse", Map.of("warehouseCode", w, "warehouseName", "w", "warehouseType", "normal",
                "warehouseStatus", "enable", "contact", "Ann", "phone", "1", "addressDto", Map.of("province", "GD", "provinceCode", "44",
                        "city", "GZ", "cityCode", "4401", "district", "YX", "districtCode", "440103", "detailAddress", "Road 1")));
        // One address row per classify, with province, city and district codes joined: "44" +
        // "4401" + "440103".
        assertThat(rows("SELECT CONCAT(warehouse_classify, '/', contacts, '/', province_code, city_code, district_code) FROM cs_warehouse_address"
                + " WHERE warehouse_code = ? ORDER BY warehouse_classify", w)).containsExactly("logic/Ann/444401440103", "physics/Ann/444401440103");
        // The pair is linked in both directions, and both links are enabled.
        assertThat(rows("SELECT CONCAT(warehouse_classify, '>', ref_warehouse_classify, '/', valid_flag) FROM cs_rel_warehouse WHERE warehouse_code = ?"
                + " AND ref_warehouse_id IS NOT NULL", w)).containsExactlyInAnyOrder("logic>physics/enable", "physics>logic/enable");

        // Initialising 20 in the physics warehouse reaches the paired logic warehouse: both the
        // batch row and the total row read 20/0.
        init(List.of(w), cargo, 20);
        assertThat(logic(w, cargo)).containsExactly("[20/0]", "[20/0]");
        assertThat(rows("SELECT ROUND(balance) FROM cs_physics_inventory_total WHERE warehouse_code = ? AND cargo_code = ?", w, cargo)).containsExactly("20");

        // Preempting 3 moves them to preempt: 20/0 becomes 17/3 on both rows.
        preempt(run + "-SO1", w, cargo, 3);
        assertThat(logic(w, cargo)).containsExactly("[17/3]", "[17/3]");
        // The hold is recorded once, at the logic level.
        assertThat(rows("SELECT CONCAT(warehouse_classify, '/', ROUND(preempt_num), '/', valid) FROM cs_inventory_preemption WHERE source_no = ?", run + "-SO1"))
                .containsExactly("logic/3/enable");
        // The notice names the same code as logic and physics warehouse because the pair shares
        // one code.
        assertThat(rows("SELECT CONCAT(order_status, '/', out_logic_warehouse_code, '/', out_physics_warehouse_code) FROM cs_out_notice_order WHERE relevance_no = ?",
                run + "-SO1")).containsExactly("wait_out/" + w + "/" + w);
        assertThat(rows("SELECT CONCAT(order_status, '/', ROUND(total_quantity)) FROM cs_delivery_notice_order WHERE relevance_no = ?", run + "-SO1"))
                .containsExactly("wait_delivery/3");

        Map<String, Object> page = data("/v2/csLogicWarehouse/page", Map.of("pageNum", 1, "pageSize", 5, "warehouseCode", w));
        Map<String, Object> address = (Map<String, Object>) ((List<Map<String, Object>>) page.get("list")).get(0).get("warehouseAddress");
        assertThat(address).containsEntry("provinceCode", "44").containsEntry("districtCode", "440103");
        // available and preempt arrive as 17.0 and 3.0 because the reply carries them with
        // decimals.
        Map<String, Object> totals = data("/v1/csLogicInventoryTotal/query/warehouse/totalInventoryPage", Map.of("pageNum", 1, "pageSize", 5, "warehouseCode", w));
        assertThat((List<Map<String, Object>>) totals.get("list")).singleElement()
                .satisfies(t -> assertThat(t).containsEntry("cargoCode", cargo).containsEntry("available", 17.0).containsEntry("preempt", 3.0));
        Map<String, Object> logs = data("/v2/csInventoryExposedQuery/queryInventoryLogPage", Map.of("pageNum", 1, "pageSize", 10, "warehouseCode", w));
        // The initialisation wrote two log entries for this warehouse code, and the preemption is
        // not among them.
        assertThat((List<Map<String, Object>>) logs.get("list")).extracting(l -> l.get("sourceType")).containsExactly("initialize_inventory", "initialize_inventory");
    }

    @Test
    void anExposedPhysicsWarehouseIsEditedTwiceAndItsLogicWarehouseLinksCarryEachSidesType() {
        String p = run + "-EP", l = run + "-EL";
        // The reply's data is the new physics warehouse id, and the edits below need it.
        Object id = data("/v2/csPhysicsWarehouse", Map.of("warehouseCode", p, "warehouseName", "p", "warehouseType", "normal", "warehouseStatus", "enable"));
        // A mutable HashMap so detailAddress can be replaced on each pass. Map.ofEntries is used
        // because there are more pairs than Map.of accepts.
        Map<String, Object> physics = new HashMap<>(Map.ofEntries(Map.entry("id", id), Map.entry("warehouseCode", p), Map.entry("warehouseName", "p"),
                Map.entry("warehouseStatus", "enable"), Map.entry("rdcFlag", "1"), Map.entry("contacts", "Li"), Map.entry("phone", "13800000000"),
                Map.entry("province", "GD"), Map.entry("provinceCode", "44"), Map.entry("city", "SZ"), Map.entry("cityCode", "4403"),
                Map.entry("district", "NS"), Map.entry("districtCode", "440305"), Map.entry("latitude", "22.5"), Map.entry("longitude", "113.9")));
        for (String road : List.of("Road 1", "Road 2")) {
            physics.put("detailAddress", road);
            assertThat((Boolean) data("/v2/csPhysicsWarehouseExposed/updatePhysicsWarehouse", physics)).isTrue();
        }
        // After two edits only one enabled address row is left, holding the last street.
        assertThat(rows("SELECT detail_address FROM cs_warehouse_address WHERE warehouse_id = ? AND valid_flag = 'enable'", id)).containsExactly("Road 2");

        // subordinatePhysicsWarehouseId ties the new return-type logic warehouse to the normal
        // physics warehouse above.
        data("/v2/csLogicWarehouseExposed/addLogicWarehouse", Map.ofEntries(Map.entry("warehouseCode", l), Map.entry("warehouseName", "l"),
                Map.entry("warehouseStatus", "enable"), Map.entry("warehouseClassify", "logic"), Map.entry("warehouseType", "return"),
                Map.entry("cargoEscheatageId", "41000"), Map.entry("cargoEscheatageName", "Org"), Map.entry("organizationId", 41000),
                Map.entry("warehouseQuality", "qualified"), Map.entry("easWarehouseCode", "E1"), Map.entry("warehouseOnlineFlag", "on_line"),
                Map.entry("subordinatePhysicsWarehouseId", id)));
        // Each side's relation row carries its own warehouse type, not the type of the warehouse
        // it points to.
        assertThat(rows("SELECT CONCAT(warehouse_classify, '/', warehouse_type) FROM cs_rel_warehouse WHERE (warehouse_code = ? OR warehouse_code = ?) AND dr = 0",
                p, l)).containsExactlyInAnyOrder("physics/normal", "logic/return");
    }

    @Test
    void aBatchAddFailingOnAWarehouseWithoutItsPhysicsPairLeavesThatWarehouseAsItWas() {
        String w = run + "-WB";
        // Only a logic warehouse is made, so no physics partner or relation exists for this code.
        data("/v2/csLogicWarehouse", Map.of("warehouseCode", w, "warehouseName", "old", "warehouseStatus", "enable"));
        WarehouseAddReqDto dto = new WarehouseAddReqDto();
        dto.setWarehouseCode(w);
        dto.setWarehouseName("new");
        // The batch add of the same code fails on the missing relation, and the exception text
        // carries that message.
        assertThatThrownBy(() -> bdWarehouses.batchAddLogicAndPhysicsWarehouse(List.of(dto))).hasMessageContaining("仓库关联关系不存在");
        // The name is still "old", so nothing from the failed batch was stored.
        assertThat(rows("SELECT warehouse_name FROM cs_logic_warehouse WHERE warehouse_code = ?", w)).containsExactly("old");
    }

    @Test
    void aLogicWarehouseWithASecondAddressRowStillShowsOnItsPage() {
        String w = run + "-WA";
        Object id = data("/v2/csLogicWarehouse/addLogicWarehouse", Map.of("warehouseCode", w, "warehouseName", w, "warehouseType", "normal", "warehouseStatus", "enable"));
        // Two enabled logic address rows for one warehouse.
        for (String road : List.of("Road 1", "Road 2")) {
            data("/v1/csWarehouseAddress", Map.of("warehouseId", id, "warehouseCode", w, "warehouseClassify", "logic", "validFlag", "enable",
                    "provinceCode", "44", "detailAddress", road));
        }
        // The page still lists the warehouse once, showing the first address row, "Road 1".
        Map<String, Object> page = data("/v2/csLogicWarehouse/page", Map.of("pageNum", 1, "pageSize", 5, "warehouseCode", w));
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement()
                .satisfies(l -> assertThat((Map<String, Object>) l.get("warehouseAddress")).containsEntry("detailAddress", "Road 1"));
    }

    @Test
    void stockInitialisedForTwoPhysicsWarehousesReachesEachEnabledLogicWarehouseOnceAndTheOrderGoesToItsPhysicsWarehouse() {
        String p = run + "-P", la = run + "-LA", lb = run + "-LB", i = run + "-I", cargo = cargo(2);
        // Number then longValue, because the JSON id may come back as an Integer or a Long.
        long physics = ((Number) data("/v2/csPhysicsWarehouse", Map.of("warehouseCode", p, "warehouseName", "p", "warehouseType", "normal", "warehouseStatus", "enable"))).longValue();
        data("/v1/csWarehouseAddress", Map.of("warehouseId", physics, "warehouseCode", p, "warehouseClassify", "physics", "validFlag", "enable",
                "provinceCode", "31", "detailAddress", "Road 2"));
        // Each logic warehouse is linked to physics warehouse p in both directions.
        for (String l : List.of(la, lb)) {
            Object id = data("/v2/csLogicWarehouse/addLogicWarehouse", Map.of("warehouseCode", l, "warehouseName", l, "warehouseType", "normal", "warehouseStatus", "enable"));
            data("/v2/csRelWarehouse", Map.of("warehouseId", physics, "warehouseCode", p, "warehouseClassify", "physics", "refWarehouseId", id, "refWarehouseCode", l,
                    "refWarehouseClassify", "logic", "validFlag", "enable"));
            data("/v2/csRelWarehouse", Map.of("warehouseId", id, "warehouseCode", l, "warehouseClassify", "logic", "refWarehouseId", physics, "refWarehouseCode", p,
                    "refWarehouseClassify", "physics", "validFlag", "enable"));
        }
        // Disabling the p to LA link leaves LB as the only enabled logic warehouse reached from p.
        String toA = rows("SELECT id FROM cs_rel_warehouse WHERE warehouse_code = ? AND ref_warehouse_code = ?", p, la).get(0);
        data("/v2/csRelWarehouse/" + toA + "/update", Map.of("validFlag", "disable"));
        // initPhysicsWarehouse also creates a logic warehouse under the same code, as the status
        // check at the end shows, and returns an id used for the later update.
        Object single = data("/v2/csPhysicsWarehouse/initPhysicsWarehouse", Map.of("warehouseName", "i", "warehouseCode", i, "organizationId", 41000,
                "warehouseStatus", "enable", "warehouseType", "normal"));

        // 5 units go into each of the two physics warehouses.
        init(List.of(i, p), cargo, 5);
        String sql = "SELECT CONCAT(warehouse_code, ':', warehouse_classify, ':', COUNT(*)) FROM cs_inventory_log WHERE cargo_code = ? GROUP BY warehouse_code, warehouse_classify";
        // Each warehouse side that receives stock logs 2 rows. LA gets none because its link is
        // disabled.
        assertThat(rows(sql, cargo)).containsExactlyInAnyOrder(i + ":physics:2", i + ":logic:2", p + ":physics:2", lb + ":logic:2");
        // Each reached logic warehouse holds 5 once, not doubled, and LA has no row.
        assertThat(rows("SELECT CONCAT(warehouse_code, ':', ROUND(balance)) FROM cs_logic_inventory WHERE cargo_code = ?", cargo))
                .containsExactlyInAnyOrder(i + ":5", lb + ":5");

        // Preempting 4 in LB leaves 1/4, out of the 5 it received.
        preempt(run + "-SO2", lb, cargo, 4);
        assertThat(logic(lb, cargo)).containsExactly("[1/4]", "[1/4]");
        // The out notice names LB's physics warehouse p, found through their relation.
        assertThat(rows("SELECT CONCAT(out_logic_warehouse_code, '/', out_physics_warehouse_code) FROM cs_out_notice_order WHERE relevance_no = ?", run + "-SO2"))
                .containsExactly(lb + "/" + p);

        // Disabling the single warehouse through its physics update also disables its logic
        // counterpart.
        data("/v2/csPhysicsWarehouse/" + single + "/updatePhysicsWarehouse", Map.of("warehouseName", "i", "warehouseCode", i, "organizationId", 41000,
                "warehouseStatus", "disable", "warehouseType", "normal"));
        assertThat(rows("SELECT warehouse_status FROM cs_logic_warehouse WHERE warehouse_code = ? UNION ALL SELECT warehouse_status FROM cs_physics_warehouse"
                + " WHERE warehouse_code = ?", i, i)).containsExactly("disable", "disable");
    }
}
