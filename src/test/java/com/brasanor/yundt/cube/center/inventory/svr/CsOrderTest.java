/*
 * Drives the running application on a random port through TestRestTemplate, seeding rows the
 * endpoints read straight into tables with JdbcTemplate, then checking the JSON maps the endpoints
 * answer. Every request goes through call, which sends a method, path and body and reads the
 * response as a Map; post and data are shortcuts for a POST and for the data field of a GET. Each
 * test uses its own CI2- codes and 9400x ids, so its queries match only the records it made.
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

/** The cs order, warehouse, shop and setting controllers over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CsOrderTest {

    /**
     * Bound to the random port of the started server, so relative paths such as /v2/... reach the
     * controllers.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Writes fixture rows that the endpoints expect to exist, such as cargo and sku rows, which no
     * call here creates.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Answers the whole response body as a raw map, so tests read resultCode, resultMsg or data
     * from it. A null body sends the request with no content.
     */
    private Map<?, ?> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    private Map<?, ?> post(String path, Object body) {
        return call(HttpMethod.POST, path, body);
    }

    private Map<?, ?> data(String path) {
        // Casts data to a map, so it fits only endpoints whose data is an object; when data is
        // missing it gives null, and reading a field of that throws NullPointerException.
        return (Map<?, ?>) call(HttpMethod.GET, path, null).get("data");
    }

    @Test
    void deliveryNoticeFollowsTheOrderActionsAndRefusesOneItsStatusHasNot() {
        // Seeded in SQL because the notice's detail line names cargo CI2-C1 and no call in this
        // test creates it.
        jdbc.update("INSERT INTO in_cargo (id, code, dr) VALUES (94001, 'CI2-C1', 0)");
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", "CI2-PW0", "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", "CI2-LW1", "warehouseStatus", "enable"));
        // Relates physics warehouse CI2-PW0 to logic warehouse CI2-LW1, the warehouse the notice
        // below is placed on.
        post("/v2/csRelWarehouse", Map.of("warehouseCode", "CI2-PW0", "warehouseClassify", "physics",
                "refWarehouseCode", "CI2-LW1", "refWarehouseClassify", "logic", "validFlag", "enable"));
        // The id in data is used below to read the notice back by primary key.
        Object id = post("/v2/csDeliveryNoticeOrder/add", Map.of("preOrderNo", "CI2-SO1", "businessType", "101", "warehouseCode", "CI2-LW1",
                "detailAddReqDtoList", List.of(Map.of("cargoCode", "CI2-C1", "planQuantity", 2, "batch", "B1")))).get("data");
        // Each action is appended to this query and sent as a GET against the notice found by its
        // preOrderNo.
        String action = "/v2/csDeliveryNoticeOrder/update/orderStatus?preOrderNo=CI2-SO1&action=";
        assertThat(data("/v2/csDeliveryNoticeOrder/" + id + "/queryByPrimaryKey").get("orderStatus")).isEqualTo("1010");
        // auditPass sent before successPay is refused with resultCode 1003, while the notice is
        // still at 1010.
        assertThat(call(HttpMethod.GET, action + "auditPass", null).get("resultCode")).isEqualTo("1003");
        call(HttpMethod.GET, action + "successPay", null);
        call(HttpMethod.GET, action + "auditPass", null);
        // successPay then auditPass, in that order, moves the notice from 1010 to 1013; only the
        // final status is checked, not the answers of the two calls.
        assertThat(data("/v2/csDeliveryNoticeOrder/" + id + "/queryByPrimaryKey").get("orderStatus")).isEqualTo("1013");
    }

    @Test
    void returnWarehouseIsFoundByItsOrganizationUnderTheIdItsAddGave() {
        // organizationId 94002 and isReturnWarehouse 1 are the fields the lookup below must find
        // this warehouse by; the id in data must be the id that lookup reports.
        Object id = post("/v2/csLogicWarehouseExposed/addLogicWarehouse", Map.ofEntries(Map.entry("warehouseCode", "CI2-LW2"),
                Map.entry("warehouseName", "L2"), Map.entry("warehouseStatus", "enable"), Map.entry("warehouseClassify", "logic"),
                Map.entry("cargoEscheatageId", "94002"), Map.entry("cargoEscheatageName", "Org"), Map.entry("organizationId", 94002),
                Map.entry("warehouseQuality", "qualified"), Map.entry("easWarehouseCode", "E2"),
                Map.entry("warehouseOnlineFlag", "on_line"), Map.entry("isReturnWarehouse", 1))).get("data");
        Map<?, ?> found = data("/v2/csLogicWarehouse/queryReturnWarehouseByOrganizationId?organizationId=94002");
        // Both ids are compared as text, since a JSON number read into a Map may come back as
        // Integer or Long.
        assertThat(String.valueOf(found.get("id"))).isEqualTo(String.valueOf(id));
        assertThat(found.get("warehouseCode")).isEqualTo("CI2-LW2");
    }

    @Test
    void physicsWarehouseDetailCarriesItsOwnIdAndItsAddress() {
        Object id = post("/v2/csPhysicsWarehouseExposed/addPhysicsWarehouse", Map.ofEntries(Map.entry("warehouseCode", "CI2-PW1"),
                Map.entry("warehouseName", "P1"), Map.entry("warehouseStatus", "enable"), Map.entry("rdcFlag", "1"),
                Map.entry("contacts", "Li"), Map.entry("phone", "13800000000"), Map.entry("province", "GD"), Map.entry("provinceCode", "44"),
                Map.entry("city", "SZ"), Map.entry("cityCode", "4403"), Map.entry("district", "NS"), Map.entry("districtCode", "440305"),
                Map.entry("detailAddress", "Road 1"), Map.entry("latitude", "22.5"), Map.entry("longitude", "113.9"))).get("data");
        // Read back by the id the add answered; the detail must carry that id, the code and the
        // address given above.
        Map<?, ?> detail = data("/v2/csPhysicsWarehouseExposed/" + id + "/queryDetailById");
        assertThat(String.valueOf(detail.get("id"))).isEqualTo(String.valueOf(id));
        assertThat(detail.get("warehouseCode")).isEqualTo("CI2-PW1");
        assertThat(detail.get("detailAddress")).isEqualTo("Road 1");
    }

    @Test
    void warehouseAddressAndWarningKeepWhatIsAddedAndUpdated() {
        // Added with phone 1, then updated with phone 2 only; detailAddress must survive the
        // partial update.
        Object id = post("/v1/csWarehouseAddress", Map.of("warehouseId", 94003, "warehouseCode", "CI2-PW3", "validFlag", "enable",
                "province", "GD", "detailAddress", "Road 3", "phone", "1")).get("data");
        post("/v1/csWarehouseAddress/" + id + "/update", Map.of("phone", "2"));
        Map<?, ?> address = data("/v1/csWarehouseAddress/" + id + "/queryByPrimaryKey");
        assertThat(address.get("detailAddress")).isEqualTo("Road 3");
        assertThat(address.get("phone")).isEqualTo("2");

        // Added without warningInventory; the update below names the record by the id query
        // parameter, not a path segment.
        Object warning = post("/v1/csInventoryWarning/add", Map.of("warehouseCode", "CI2-LW3", "skuCode", "CI2-S3")).get("data");
        assertThat(post("/v1/csInventoryWarning/update?id=" + warning, Map.of("warningInventory", 7)).get("resultCode")).isEqualTo("0");
        // Read through Number, since the value may be deserialized as Integer, Long or Double.
        assertThat(((Number) data("/v1/csInventoryWarning/" + warning + "/queryByPrimaryKey").get("warningInventory")).intValue()).isEqualTo(7);
    }

    @Test
    void receiveStrategyIsListedInItsPage() {
        post("/v1/csReceiveStrategy/generateReceiveStrategy", Map.of("strategyCode", "CI2-RS1", "channelCode", "CH1", "channelName", "Ch1", "strategyDay", 5));
        // Only page 1 of 50 rows is read, so the check needs CI2-RS1 among the first 50 rows the
        // query returns.
        Map<?, ?> page = (Map<?, ?>) post("/v1/csReceiveStrategy/queryPage", Map.of("pageNum", 1, "pageSize", 50)).get("data");
        assertThat((List<?>) page.get("list")).anySatisfy(s -> assertThat(((Map<?, ?>) s).get("strategyCode")).isEqualTo("CI2-RS1"));
    }

    @Test
    void shopEnquiryApplyStartsWaitingForAuditAndIsListedByItsSource() {
        // The sku row ties cargo CI2-C4 to item 94004; the apply's detail line names the sku by
        // that cargo code.
        jdbc.update("INSERT INTO it_item_sku (id, code, cargo_code, item_id, dr) VALUES (94004, 'CI2-C4', 'CI2-C4', 94004, 0)");
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", "CI2-LW4", "warehouseStatus", "enable"));
        Object id = post("/v1/csShopEnquiryApply", Map.of("inWarehouseCode", "CI2-LW4", "sourceCode", "CI2-SRC4", "type", 1,
                "shopEnquiryApplyDetailExtReqDtoList", List.of(Map.of("cargoCode", "CI2-C4", "num", 3)))).get("data");
        // A new apply is read back with status 0.
        assertThat(data("/v1/csShopEnquiryApply/" + id).get("status")).isEqualTo(0);
        List<?> listed = (List<?>) post("/v1/csShopEnquiryApply/queryListByParam", Map.of("sourceCode", "CI2-SRC4")).get("data");
        // Only this apply has source CI2-SRC4, so the list by source must hold exactly one entry.
        assertThat(listed).hasSize(1);
    }
}
