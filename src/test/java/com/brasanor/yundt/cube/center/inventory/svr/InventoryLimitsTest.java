/*
 * Checks that a pcp sale order can be found through the out-notice order it generates, and that it
 * can then be delivered. JDBC seeds the cargo, SKU and warehouse-address rows. HTTP builds a
 * physical and a logical warehouse linked in both directions, loads 20 of batch B1, and preempts 3
 * for the order while asking for a notice order. The notice number is read from the table and
 * queried over HTTP. After delivery, three order tables must show their final statuses. post fails
 * the test unless resultCode is "0", call returns the raw body for unchecked reads, and one reads
 * a single string column.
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
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The base layer's notice and result orders share the tables of the cs order queries, so a pcp order is read back and delivered. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class InventoryLimitsTest {

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String S = "ILM" + System.currentTimeMillis() % 1000000;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Returns the whole JSON body as a map without checking status or resultCode, so callers must
     * check the result themselves.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * The path is used as the assertion description, so a failing step names its endpoint; only
     * the data field is returned.
     */
    private Object post(String path, Object body) {
        Map<?, ?> response = call(HttpMethod.POST, path, body);
        assertThat(response.get("resultCode")).as(path).isEqualTo("0");
        return response.get("data");
    }

    /**
     * queryForObject throws when the query returns no row or more than one, so each lookup relies
     * on the order's relevance number matching exactly one row.
     */
    private String one(String sql, Object... args) {
        return jdbc.queryForObject(sql, String.class, args);
    }

    @Test
    void pcpOrderIsFoundByItsNoticeNumberAndDelivered() {
        // The cargo code is fixed, while the warehouse and order codes carry the per-run suffix,
        // so each run builds fresh warehouses and a fresh order over the same cargo.
        String cargo = "ILM-C1", logic = S + "-L", physics = S + "-P", order = S + "-SO";
        // REPLACE INTO on fixed ids rewrites these rows on every run instead of failing on a
        // duplicate key.
        jdbc.update("REPLACE INTO in_cargo (id, code, dr) VALUES (49001, ?, 0)", cargo);
        jdbc.update("REPLACE INTO it_item_sku (id, code, dr) VALUES (49101, ?, 0)", cargo);
        jdbc.update("REPLACE INTO cs_warehouse_address (id, warehouse_code, dr) VALUES (49201, ?, 0)", physics);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", physics, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", logic, "warehouseStatus", "enable"));
        // The relation is posted once in each direction: physical to logical, then logical to
        // physical.
        for (String[] r : new String[][] {{physics, "physics", logic, "logic"}, {logic, "logic", physics, "physics"}}) {
            post("/v2/csRelWarehouse", Map.of("warehouseCode", r[0], "warehouseClassify", r[1], "refWarehouseCode", r[2], "refWarehouseClassify", r[3], "validFlag", "enable"));
        }
        // This stock of 20 in B1 is what the preempt of 3 below draws on.
        post("/v2/csInventoryExposed/initPhysicsInventory", Map.of("warehouseCodeList", List.of(physics), "operateCargoReqDtoList",
                List.of(Map.of("cargoCode", cargo, "batch", "B1", "changeInventory", 20))));
        Map<?, ?> op = Map.of("sourceNo", order, "sourceType", "out_sale_preempt", "businessType", "order_sales_out",
                "operateCargoReqDtoList", List.of(Map.of("longCode", cargo, "batch", "B1", "changeInventory", 3)));
        // generateOutNoticeOrder set to 1 makes the preempt also create the notice order in the
        // logical warehouse, and that notice is read back below by its relevance number.
        post("/v2/csPcpInventoryExposed/preemptOrderInventory", Map.of("generateOutNoticeOrder", 1, "inventoryOperateReqDto", op,
                "deliveryNoticeOrderAddReqDto", Map.of("warehouseCode", logic)));

        // The notice number is taken from the table because the preempt response is not used for
        // it.
        String notice = one("SELECT document_no FROM cs_out_notice_order WHERE relevance_no = ?", order);
        assertThat(((Map<?, ?>) call(HttpMethod.GET, "/v2/csOutNoticeOrder/" + notice + "/queryByDocumentNo", null).get("data")).get("relevanceNo"))
                .isEqualTo(order);

        // The response data is cast to Boolean, so delivery must report true as well as resultCode
        // "0".
        assertThat((Boolean) post("/v2/csPcpInventoryExposed/outDelivery", Map.of("orderNo", order, "shippingCode", S + "-SF",
                "shippingCompanyCode", "SF", "shippingCompany", "sf", "totalQuantity", 1, "mergeQuantity", 0))).isTrue();
        // One delivery call must move all three documents on: the result order to done_out, the
        // notice to total_out and the delivery result to delivered.
        assertThat(one("SELECT order_status FROM cs_out_result_order WHERE relevance_no = ?", order)).isEqualTo("done_out");
        assertThat(one("SELECT order_status FROM cs_out_notice_order WHERE relevance_no = ?", order)).isEqualTo("total_out");
        assertThat(one("SELECT order_status FROM cs_delivery_result_order WHERE relevance_no = ?", order)).isEqualTo("delivered");
    }
}
