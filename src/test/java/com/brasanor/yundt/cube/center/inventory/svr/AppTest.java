/*
 * Starts the app on a random port and drives the inventory routes over HTTP: quality reports,
 * warehouses of several kinds, stock adjustment, preemption, shipping, suppliers and the notice
 * and result orders. Results are checked through the answer's resultCode, data, list and total, or
 * through the DAS and mapper beans where a route offers no view. Small helpers chain the calls:
 * call sends a body with no headers, post wraps it for POST, warehouse creates a warehouse named
 * after its code, first takes the first list entry of a page, and the tcbj and
 * cargoAndLinkedWarehouses helpers seed cargo, warehouses and stock. No setup or teardown runs
 * between tests, and each test works on codes of its own.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutResultOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutResultOrderMapper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

/** The program, started from the inventory main against MariaDB, over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AppTest {

    /**
     * Spring Boot binds it to the random port, so relative paths reach the started app.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Publishes the cargo storage message whose processing the messaging test waits for.
     */
    @Autowired
    private ICommonsMqService commonsMqService;

    /**
     * Inserts stock rows directly and reads them back by primary key; insert fills in the row's
     * id.
     */
    @Autowired
    private CargoStorageDas cargoStorageDas;

    /**
     * Inserts cargo rows directly; cargo.getId() is read after insert to link stock and requests.
     */
    @Autowired
    private CargoDas cargoDas;

    /**
     * No headers are set, so unlike the admin tests no instance or tenant reaches the routes this
     * way; a null body suits GET and DELETE.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    @Test
    @SuppressWarnings("unchecked")
    void qualityReportIsAddedReadAndModified() {
        // A mutable map so that the same report can be sent again with its id and a changed batch.
        Map<String, Object> report = new HashMap<>();
        report.put("externalId", "QA-1001");
        report.put("cargoCode", "C-778");
        report.put("batch", "B1");
        report.put("qualifiedNum", 12);
        // The answer's data is the new report's id.
        Map<String, Object> added = call(HttpMethod.POST, "/v1/quality/info", report);
        assertThat(added.get("resultCode")).isEqualTo("0");
        Object id = added.get("data");

        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/quality/info/" + id, null).get("data");
        assertThat(read.get("cargoCode")).isEqualTo("C-778");
        assertThat(read.get("batch")).isEqualTo("B1");

        // The full report goes back with its new id and batch B2; externalId is sent unchanged and
        // must still read QA-1001.
        report.put("id", id);
        report.put("batch", "B2");
        assertThat(call(HttpMethod.PUT, "/v1/quality/info", report).get("resultCode")).isEqualTo("0");
        read = (Map<String, Object>) call(HttpMethod.GET, "/v1/quality/info/" + id, null).get("data");
        assertThat(read.get("batch")).isEqualTo("B2");
        assertThat(read.get("externalId")).isEqualTo("QA-1001");
    }

    @Test
    @SuppressWarnings("unchecked")
    void removalWithABadIdRollsBackTheWholeList() {
        // Posting the same report twice yields two rows with cargo C-990.
        Map<String, Object> report = new HashMap<>();
        report.put("externalId", "QA-2002");
        report.put("cargoCode", "C-990");
        Object first = call(HttpMethod.POST, "/v1/quality/info", report).get("data");
        Object second = call(HttpMethod.POST, "/v1/quality/info", report).get("data");

        // ",," leaves an empty id between the two real ones, and the request must fail. The page
        // query is still expected to count both rows, so neither was removed.
        Map<String, Object> refused = call(HttpMethod.DELETE, "/v1/quality/info/" + first + ",," + second + "?instanceId=1", null);
        assertThat(refused.get("resultCode")).isNotEqualTo("0");
        // The filter JSON is passed as the URI variable f so its braces and quotes are encoded
        // instead of being read as a URI template.
        Map<String, Object> page = (Map<String, Object>) rest.exchange("/v1/quality/info/page?pageNum=1&pageSize=10&filter={f}",
                HttpMethod.GET, null, Map.class, "{\"cargoCode\":\"C-990\"}").getBody().get("data");
        assertThat(page.get("total")).isEqualTo(2);

        // With a well-formed list both rows go and the same filter counts 0.
        call(HttpMethod.DELETE, "/v1/quality/info/" + first + "," + second + "?instanceId=1", null);
        page = (Map<String, Object>) rest.exchange("/v1/quality/info/page?pageNum=1&pageSize=10&filter={f}",
                HttpMethod.GET, null, Map.class, "{\"cargoCode\":\"C-990\"}").getBody().get("data");
        assertThat(page.get("total")).isEqualTo(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    void warehouseIsAddedFoundByItsCodeAndModified() {
        // A mutable map, reused unchanged except for the name in the later PUT.
        Map<String, Object> warehouse = new HashMap<>();
        warehouse.put("code", "WH-T1");
        warehouse.put("name", "North");
        warehouse.put("groupId", 7);
        Object id = call(HttpMethod.POST, "/v2/warehouse", warehouse).get("data");

        // Read by code. The ids are compared as strings because the add answer and the read may
        // hold the number as different types, such as Integer and Long.
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v2/warehouse/code/WH-T1", null).get("data");
        assertThat(String.valueOf(read.get("id"))).isEqualTo(String.valueOf(id));
        assertThat(read.get("groupId")).isEqualTo(7);
        // mainWarehouse was not sent, so 0 is the value a new warehouse gets.
        assertThat(read.get("mainWarehouse")).isEqualTo(0);

        warehouse.put("name", "North 2");
        // The whole map is sent again with only the name changed; the code must survive.
        assertThat(call(HttpMethod.PUT, "/v2/warehouse/" + id, warehouse).get("resultCode")).isEqualTo("0");
        read = (Map<String, Object>) call(HttpMethod.GET, "/v2/warehouse/" + id, null).get("data");
        assertThat(read.get("name")).isEqualTo("North 2");
        assertThat(read.get("code")).isEqualTo("WH-T1");
    }

    @Test
    @SuppressWarnings("unchecked")
    void physicsWarehouseIsAddedReadUpdatedAndFoundInAPage() {
        Map<String, Object> warehouse = new HashMap<>();
        warehouse.put("warehouseCode", "PW-T1");
        warehouse.put("warehouseName", "Physics 1");
        warehouse.put("warehouseStatus", "enable");
        // data is the new physics warehouse id.
        Object id = call(HttpMethod.POST, "/v2/csPhysicsWarehouse", warehouse).get("data");

        Map<String, Object> change = new HashMap<>();
        change.put("warehouseName", "Physics 2");
        // The update body carries only the name; warehouseCode must still read PW-T1, so omitted
        // fields are kept.
        assertThat(call(HttpMethod.POST, "/v2/csPhysicsWarehouse/" + id + "/update", change).get("resultCode")).isEqualTo("0");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v2/csPhysicsWarehouse/" + id + "/queryByPrimaryKey", null).get("data");
        assertThat(read.get("warehouseName")).isEqualTo("Physics 2");
        assertThat(read.get("warehouseCode")).isEqualTo("PW-T1");

        Map<String, Object> query = new HashMap<>();
        query.put("warehouseCode", "PW-T1");
        query.put("pageNum", 1);
        query.put("pageSize", 10);
        // The page query is a POST body; a total of exactly 1 means one row with code PW-T1 was
        // found.
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.POST, "/v2/csPhysicsWarehouse/page", query).get("data");
        assertThat(page.get("total")).isEqualTo(1);
    }

    @Test
    void cargoStorageMessageReachesItsProcessor() throws InterruptedException {
        // Stock row for warehouse 31 and cargo 41 with available and balance 5.
        CargoStorageEo row = new CargoStorageEo();
        row.setWarehouseId(31L);
        row.setCargoId(41L);
        row.setCargoCode("C-41");
        row.setAvailable(new BigDecimal(5));
        row.setBalance(new BigDecimal(5));
        cargoStorageDas.insert(row);

        Map<String, Object> change = new HashMap<>();
        change.put("warehouseId", 31);
        change.put("cargoId", 41);
        change.put("num", 3);
        MessageVo message = new MessageVo();
        message.setData(change);
        // Publishes to topic cargo_storage7 a change of 3 for that warehouse and cargo; processing
        // is asynchronous.
        commonsMqService.publishMessage("cargo_storage7", message);

        // Polls at most 100 times, 100 ms apart (about 10 seconds), and stops as soon as available
        // leaves 5. Both available and balance must then be 5 + 3 = 8.
        for (int i = 0; i < 100 && cargoStorageDas.selectByPrimaryKey(row.getId()).getAvailable().intValue() == 5; i++) {
            Thread.sleep(100);
        }
        CargoStorageEo read = cargoStorageDas.selectByPrimaryKey(row.getId());
        assertThat(read.getAvailable()).isEqualByComparingTo("8");
        assertThat(read.getBalance()).isEqualByComparingTo("8");
    }

    private Map<String, Object> post(String path, Object body) {
        return call(HttpMethod.POST, path, body);
    }

    /**
     * Returns the new warehouse id, using the code as the name too.
     */
    private Object warehouse(String code) {
        return post("/v2/warehouse", Map.of("code", code, "name", code)).get("data");
    }

    /**
     * Throws if data is not a map or its list is empty, so an empty result fails the test here.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> first(Map<String, Object> response) {
        return ((List<Map<String, Object>>) ((Map<String, Object>) response.get("data")).get("list")).get(0);
    }

    @Test
    void passedStorageAdjustRaisesTheStockAndACoverSetsIt() {
        // Seeds a warehouse, a cargo and a stock row of 10; tenant and instance 1 let the detail
        // filter below find the row.
        Object warehouseId = warehouse("WH-ADJ");
        CargoEo cargo = new CargoEo();
        cargo.setCode("CG-ADJ");
        cargoDas.insert(cargo);
        CargoStorageEo row = new CargoStorageEo();
        row.setWarehouseId(Long.valueOf(warehouseId.toString()));
        row.setCargoId(cargo.getId());
        row.setAvailable(BigDecimal.TEN);
        row.setBalance(BigDecimal.TEN);
        row.setTenantId(1L);
        row.setInstanceId(1L);
        cargoStorageDas.insert(row);

        // Posts an adjustment of +4, then finds it by its warehouse, commits it and audits it as
        // passed; only the audit's answer is checked.
        post("/v2/storage/adjust", Map.of("warehouseId", warehouseId, "adjustCargoReqDtos", List.of(Map.of("cargoId", cargo.getId(), "adjustNum", 4))));
        Object id = first(call(HttpMethod.GET, "/v2/storage/adjust/page?warehouseId=" + warehouseId, null)).get("id");
        call(HttpMethod.PUT, "/v2/storage/adjust/" + id + "/commit", null);
        assertThat(call(HttpMethod.PUT, "/v2/storage/adjust/" + id + "/audit", Map.of("status", "audit_pass")).get("resultCode")).isEqualTo("0");
        // Passed as a URI variable so the JSON is encoded; it picks the stock row by warehouse,
        // tenant and instance.
        String filter = "{\"warehouseId\":" + warehouseId + ",\"tenantId\":1,\"instanceId\":1}";
        Map<String, Object> stock = first(rest.exchange("/v2/cargo/storage/detail/list?filter={f}", HttpMethod.GET, null, Map.class, filter).getBody());
        // After the passed audit the available stock is 10 + 4 = 14.
        assertThat(((Number) stock.get("available")).intValue()).isEqualTo(14);

        // A cover names the warehouse and cargo by code and sets available to 30; the expected 30
        // rather than 14 + 30 = 44 shows it replaces the stock instead of adding to it.
        Map<String, Object> cover = Map.of("warehouseCode", "WH-ADJ", "cargoStorageCoverCargos", List.of(Map.of("cargoCode", "CG-ADJ", "num", 30, "stockType", "available")));
        call(HttpMethod.PUT, "/v2/storage/adjust/cover", cover);
        stock = first(rest.exchange("/v2/cargo/storage/detail/list?filter={f}", HttpMethod.GET, null, Map.class, filter).getBody());
        assertThat(((Number) stock.get("available")).intValue()).isEqualTo(30);
    }

    @Test
    void relWarehouseIsAddedAndUpdated() {
        // data is the new relation's id; the update sends only validFlag.
        Object id = post("/v2/csRelWarehouse", Map.of("warehouseCode", "LW-T9", "validFlag", "enable")).get("data");
        assertThat(post("/v2/csRelWarehouse/" + id + "/update", Map.of("validFlag", "disable")).get("resultCode")).isEqualTo("0");
        Map<?, ?> read = (Map<?, ?>) call(HttpMethod.GET, "/v2/csRelWarehouse/" + id + "/queryByPrimaryKey", null).get("data");
        assertThat(read.get("validFlag")).isEqualTo("disable");
    }

    @Test
    void warehouseShipsByItsHighestPriorityEnterprise() {
        // Two shipment enterprises; SE-A gets priority 2 and SE-B priority 1.
        post("/v1/csShipmenetEnterprise/add", Map.of("shipmentEnterpriseCode", "SE-A", "shipmentEnterpriseStatus", 1));
        post("/v1/csShipmenetEnterprise/add", Map.of("shipmentEnterpriseCode", "SE-B", "shipmentEnterpriseStatus", 1));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", "LW-SH", "warehouseStatus", "enable"));
        Map<String, Object> rel = Map.of("warehouseCode", "LW-SH", "detailReqDtoList", List.of(
                Map.of("shipmentEnterpriseCode", "SE-A", "shipmentPriority", 2), Map.of("shipmentEnterpriseCode", "SE-B", "shipmentPriority", 1)));
        // data true means the relations were made; SE-B is expected as highest, so the lower
        // number wins.
        assertThat(post("/v1/csRelWarehouseShipment/generateRelInfo", rel).get("data")).isEqualTo(true);
        Map<?, ?> highest = (Map<?, ?>) call(HttpMethod.GET, "/v1/csRelWarehouseShipment/LW-SH/queryHighestPriorityByWarehouseCode", null).get("data");
        assertThat(highest.get("shipmentEnterpriseCode")).isEqualTo("SE-B");
    }

    @Test
    @SuppressWarnings("unchecked")
    void stockPutInAPhysicsWarehouseIsPreemptedAndReleasedInItsLogicWarehouse() {
        // Cargo CG-T1, physics warehouse PW-L1 and logic warehouse LW-L1, linked so that PW-L1
        // refers to LW-L1 as logic.
        CargoEo cargo = new CargoEo();
        cargo.setCode("CG-T1");
        cargoDas.insert(cargo);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", "PW-L1", "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", "LW-L1", "warehouseStatus", "enable"));
        post("/v2/csRelWarehouse", Map.of("warehouseCode", "PW-L1", "refWarehouseCode", "LW-L1", "refWarehouseClassify", "logic", "validFlag", "enable"));
        Map<String, Object> init = Map.of("warehouseCodeList", List.of("PW-L1"),
                "operateCargoReqDtoList", List.of(Map.of("cargoCode", "CG-T1", "batch", "B1", "changeInventory", 20)));
        // Putting 20 of batch B1 into the physics warehouse must make it show up as available 20
        // in the linked logic warehouse.
        assertThat(post("/v2/csInventoryExposed/initPhysicsInventory", init).get("data")).isEqualTo(true);
        Map<String, Object> stock = first(post("/v2/csInventoryExposedQuery/queryInventoryPage", Map.of("warehouseCode", "LW-L1", "pageNum", 1, "pageSize", 10)));
        assertThat(stock.get("cargoCode")).isEqualTo("CG-T1");
        assertThat(stock.get("batch")).isEqualTo("B1");
        assertThat(((Number) stock.get("available")).intValue()).isEqualTo(20);

        // Preempts 5 in the logic warehouse under source SO-T1; releasing sends the same body.
        Map<String, Object> preempt = Map.of("sourceNo", "SO-T1", "sourceType", "out_sale_preempt",
                "operateCargoReqDtoList", List.of(Map.of("warehouseCode", "LW-L1", "cargoCode", "CG-T1", "changeInventory", 5)));
        assertThat(post("/v2/csInventoryExposed/preemptInventory", preempt).get("data")).isEqualTo(true);
        post("/v2/csInventoryExposed/releaseInventory", preempt);
        // The release is recorded as its own preemption row of -5 beside the original 5, rather
        // than removing it; their order is not fixed.
        List<Map<String, Object>> held = (List<Map<String, Object>>) post("/v2/csInventoryPreemption/queryList", Map.of("sourceNo", "SO-T1")).get("data");
        assertThat(held.stream().map(p -> ((Number) p.get("preemptNum")).intValue()).collect(Collectors.toList())).containsExactlyInAnyOrder(5, -5);
    }

    @Test
    void suppliersAreFoundByTheirStatus() {
        // SUP-T1 has status 1 and SUP-T2 status 0.
        post("/v1/csInventorySupplier", Map.of("supplierCode", "SUP-T1", "supplierName", "One", "status", 1));
        post("/v1/csInventorySupplier", Map.of("supplierCode", "SUP-T2", "supplierName", "Two", "status", 0));
        // The code SUP-T matches neither supplier exactly, yet the expected total is 1 with Two,
        // so the code matches by part and status 0 keeps out SUP-T1.
        Map<String, Object> page = rest.exchange("/v1/csInventorySupplier/page?filter={f}", HttpMethod.GET, null, Map.class,
                "{\"supplierCode\":\"SUP-T\",\"status\":0}").getBody();
        assertThat(((Map<?, ?>) page.get("data")).get("total")).isEqualTo(1);
        assertThat(first(page).get("supplierName")).isEqualTo("Two");
    }

    @Test
    void csLogicWarehouseIsAddedFoundByCodeAndTypeAndModified() {
        // warehouseIsNegative 1 is sent here and read back below as negativeFlag.
        Object id = post("/v2/csLogicWarehouse/addLogicWarehouse", Map.of("warehouseCode", "LW-T5", "warehouseName", "Five",
                "warehouseType", "normal", "warehouseStatus", "enable", "warehouseIsNegative", 1)).get("data");
        Map<?, ?> read = (Map<?, ?>) call(HttpMethod.GET, "/v2/csLogicWarehouse/queryByCodeAndFlag?warehouseCode=LW-T5", null).get("data");
        assertThat(read.get("negativeFlag")).isEqualTo(1);
        // Filtered by type and code; exactly one match expected.
        Map<String, Object> page = post("/v2/csLogicWarehouse/page", Map.of("warehouseType", "normal", "warehouseCode", "LW-T5", "pageNum", 1, "pageSize", 10));
        assertThat(((Map<?, ?>) page.get("data")).get("total")).isEqualTo(1);

        // Only the name is sent; the read by code must show the new name.
        assertThat(post("/v2/csLogicWarehouse/" + id + "/update", Map.of("warehouseName", "Five 2")).get("resultCode")).isEqualTo("0");
        read = (Map<?, ?>) call(HttpMethod.GET, "/v2/csLogicWarehouse/queryByCodeAndFlag?warehouseCode=LW-T5", null).get("data");
        assertThat(read.get("warehouseName")).isEqualTo("Five 2");
    }

    /**
     * Creates the warehouse over HTTP and the cargo through its DAS, then inserts a batch B1 stock
     * row of num in both available and balance. The row is tied to the warehouse by code only, and
     * it is returned with the id its insert filled in.
     */
    private CargoStorageEo tcbjStock(String warehouseCode, String cargoCode, int num) {
        warehouse(warehouseCode);
        CargoEo cargo = new CargoEo();
        cargo.setCode(cargoCode);
        cargoDas.insert(cargo);
        CargoStorageEo row = new CargoStorageEo();
        row.setWarehouseCode(warehouseCode);
        row.setCargoId(cargo.getId());
        row.setCargoCode(cargoCode);
        row.setBatch("B1");
        row.setAvailable(new BigDecimal(num));
        row.setBalance(new BigDecimal(num));
        cargoStorageDas.insert(row);
        return row;
    }

    /**
     * Posts a one-code list and reads avaNum of the first row; an empty answer throws.
     */
    @SuppressWarnings("unchecked")
    private int tcbjAvailable(String cargoCode) {
        List<Map<String, Object>> rows = (List<Map<String, Object>>) post("/v1/inventory/list/branch", List.of(cargoCode)).get("data");
        return ((Number) rows.get(0).get("avaNum")).intValue();
    }

    @Test
    void tcbjReceiptResultPutsItsNoticeIntoStockOnce() {
        warehouse("WH-TR");
        CargoEo cargo = new CargoEo();
        cargo.setCode("CG-TR");
        cargoDas.insert(cargo);
        List<Map<String, Object>> lines = List.of(Map.of("cargoCode", "CG-TR", "batch", "B1", "num", 6));
        post("/v1/order-recipt/send", Map.of("warehouseCode", "WH-TR", "type", 1, "preNo", "PO-TR1", "notiGenItemReqDtos", lines));
        Map<String, Object> result = Map.of("warehouseCode", "WH-TR", "type", 1, "preNo", "PO-TR1", "resGenItemReqDtos", lines);
        // The same result for PO-TR1 is sent twice and both succeed, yet available stays 6, so the
        // second does not add stock again.
        assertThat(post("/v1/order-recipt/sendback", result).get("resultCode")).isEqualTo("0");
        assertThat(post("/v1/order-recipt/sendback", result).get("resultCode")).isEqualTo("0");
        assertThat(tcbjAvailable("CG-TR")).isEqualTo(6);
    }

    @Test
    @SuppressWarnings("unchecked")
    void tcbjDeliveryResultReleasesThePreemptedStock() {
        // 10 in stock; preOccupy holds 4 of it for order SO-TD1 before the delivery notice goes
        // out.
        CargoStorageEo row = tcbjStock("WH-TD", "CG-TD", 10);
        List<Map<String, Object>> lines = List.of(Map.of("cargoCode", "CG-TD", "batch", "B1", "warehouseCode", "WH-TD", "num", 4));
        post("/v1/inventory/preOccupy", Map.of("orderNo", "SO-TD1", "orderType", "101", "tcbjProOccupyItemReqDtos", lines));
        post("/v1/order-delivery/send", Map.of("warehouseCode", "WH-TD", "type", 1, "preNo", "SO-TD1", "notiGenItemReqDtos", lines));
        Map<String, Object> result = Map.of("warehouseCode", "WH-TD", "type", 1, "preNo", "SO-TD1", "resGenItemReqDtos", lines);
        // After the delivery result, balance is 10 - 4 = 6 and nothing stays preempted.
        assertThat(post("/v1/order-delivery/sendback", result).get("resultCode")).isEqualTo("0");
        CargoStorageEo read = cargoStorageDas.selectByPrimaryKey(row.getId());
        assertThat(read.getBalance()).isEqualByComparingTo("6");
        assertThat(read.getPreempt()).isEqualByComparingTo("0");
        // The out quantity reported for SO-TD1 is the 4 delivered.
        Map<?, ?> sent = ((List<Map<?, ?>>) post("/v1/order-delivery/outNum", Map.of("no", "SO-TD1")).get("data")).get(0);
        assertThat(sent.get("num")).isEqualTo(4);
    }

    @Test
    void tcbjPreOccupyLowersTheAvailableStockAndItsCancelRestoresIt() {
        // With 9 in stock, holding 5 leaves 4 available; cancelling by order number, sent as a
        // bare string body, restores 9.
        tcbjStock("WH-TO", "CG-TO", 9);
        post("/v1/inventory/preOccupy", Map.of("orderNo", "SO-TO1", "orderType", "101",
                "tcbjProOccupyItemReqDtos", List.of(Map.of("cargoCode", "CG-TO", "batch", "B1", "warehouseCode", "WH-TO", "num", 5))));
        assertThat(tcbjAvailable("CG-TO")).isEqualTo(4);
        post("/v1/inventory/cancelPreOccupy", "SO-TO1");
        assertThat(tcbjAvailable("CG-TO")).isEqualTo(9);
    }

    /**
     * Inserts out result orders directly for the delivery result test.
     */
    @Autowired
    private CsOutResultOrderMapper outResults;

    @Autowired
    private CsOutResultOrderDetailMapper outResultLines;

    /**
     * Creates cargo CG-code and links physics warehouse PW-code to logic warehouse LW-code, so
     * notices placed on the logic warehouse can be traced to the physics one.
     */
    private void cargoAndLinkedWarehouses(String code) {
        CargoEo cargo = new CargoEo();
        cargo.setCode("CG-" + code);
        cargoDas.insert(cargo);
        post("/v2/csPhysicsWarehouse", Map.of("warehouseCode", "PW-" + code, "warehouseStatus", "enable"));
        post("/v2/csLogicWarehouse", Map.of("warehouseCode", "LW-" + code, "warehouseStatus", "enable"));
        post("/v2/csRelWarehouse", Map.of("warehouseCode", "PW-" + code, "warehouseClassify", "physics",
                "refWarehouseCode", "LW-" + code, "refWarehouseClassify", "logic", "validFlag", "enable"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void deliveryNoticeGoesOutFromItsPhysicsWarehouseAndGetsADeliveryResult() {
        // The delivery notice is placed on the logic warehouse; its documentNo is read back to
        // drive the later steps.
        cargoAndLinkedWarehouses("OB");
        Object id = post("/v2/csDeliveryNoticeOrder/add", Map.of("preOrderNo", "SO-OB1", "businessType", "101", "warehouseCode", "LW-OB",
                "detailAddReqDtoList", List.of(Map.of("cargoCode", "CG-OB", "planQuantity", 2, "batch", "B1")))).get("data");
        Object notice = ((Map<?, ?>) call(HttpMethod.GET, "/v2/csDeliveryNoticeOrder/" + id + "/queryByPrimaryKey", null).get("data")).get("documentNo");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v2/csDeliveryNoticeOrder/" + notice + "/queryByDocumentNo", null).get("data");
        // Nothing is delivered yet, so the waiting quantity equals the planned 2.
        assertThat(((Number) ((List<Map<?, ?>>) read.get("deliveryNoticeOrderDetailRespDtoList")).get(0).get("waitQuantity")).intValue()).isEqualTo(2);
        // The out notice made from the delivery notice lands in the linked physics warehouse
        // PW-OB.
        Object outId = call(HttpMethod.GET, "/v2/csOutNoticeOrder/createOutNoticeOrder?relevanceNo=" + notice, null).get("data");
        Map<?, ?> out = (Map<?, ?>) call(HttpMethod.GET, "/v2/csOutNoticeOrder/" + outId + "/queryByPrimaryKey", null).get("data");
        assertThat(out.get("warehouseCode")).isEqualTo("PW-OB");

        // the out result controller waits: its order is put in directly
        CsOutResultOrderEo result = new CsOutResultOrderEo();
        // The result and its line share document number CKJG-OB1, and the result carries pre-order
        // SO-OB1 and business type 101.
        result.setDocumentNo("CKJG-OB1");
        result.setPreOrderNo("SO-OB1");
        result.setBusinessType("101");
        // insert fills in the id compared below.
        outResults.insert(result);
        CsOutResultOrderDetailEo line = new CsOutResultOrderDetailEo();
        line.setDocumentNo("CKJG-OB1");
        line.setCargoCode("CG-OB");
        outResultLines.insert(line);
        // The delivery result gets its own id, different from the out result row. It must carry
        // business type 101 and the cargo CG-OB line.
        Object resultId = call(HttpMethod.GET, "/v2/csDeliveryResultOrder/createDeliveryResultOrder?relevanceNo=" + notice + "&preOrderNo=SO-OB1", null).get("data");
        assertThat(((Number) resultId).longValue()).isNotEqualTo(result.getId());
        Map<String, Object> delivered = (Map<String, Object>) call(HttpMethod.GET, "/v2/csDeliveryResultOrder/" + resultId + "/queryByPrimaryKey", null).get("data");
        assertThat(delivered.get("businessType")).isEqualTo("101");
        assertThat(((List<Map<?, ?>>) delivered.get("deliveryResultOrderDetailRespDtoList")).get(0).get("cargoCode")).isEqualTo("CG-OB");
    }

    @Test
    void receiveNoticeComesInAtItsPhysicsWarehouseAndGetsAnInResult() {
        // As in the delivery test, the receive notice is placed on logic warehouse LW-IB; its
        // documentNo is read back.
        cargoAndLinkedWarehouses("IB");
        Object id = post("/v2/csReceiveNoticeOrder/add", Map.of("preOrderNo", "PO-IB1", "businessType", "201", "warehouseCode", "LW-IB",
                "receiveNoticeOrderDetailAddReqDtoList", List.of(Map.of("cargoCode", "CG-IB", "planQuantity", 4)))).get("data");
        Object notice = ((Map<?, ?>) call(HttpMethod.GET, "/v2/csReceiveNoticeOrder/" + id + "/queryByPrimaryKey", null).get("data")).get("documentNo");
        assertThat(((Map<?, ?>) call(HttpMethod.GET, "/v2/csReceiveNoticeOrder/" + notice + "/queryByDocumentNo", null).get("data")).get("preOrderNo")).isEqualTo("PO-IB1");
        // The in notice made from the receive notice lands in the linked physics warehouse PW-IB.
        Object inId = call(HttpMethod.GET, "/v2/csInNoticeOrder/createInNoticeOrder?relevanceNo=" + notice, null).get("data");
        Map<?, ?> in = (Map<?, ?>) call(HttpMethod.GET, "/v2/csInNoticeOrder/" + inId + "/queryByPrimaryKey", null).get("data");
        assertThat(in.get("warehouseCode")).isEqualTo("PW-IB");

        // The in result names the in notice's document number as relevanceNo and must keep it when
        // read back.
        Object resultId = post("/v2/csInResultOrder/add", Map.of("preOrderNo", "PO-IB1", "relevanceNo", in.get("documentNo"), "businessType", "201",
                "warehouseCode", "LW-IB", "detailAddReqDtoList", List.of(Map.of("cargoCode", "CG-IB", "quantity", 4)))).get("data");
        Map<?, ?> result = (Map<?, ?>) call(HttpMethod.GET, "/v2/csInResultOrder/" + resultId + "/queryByPrimaryKey", null).get("data");
        assertThat(result.get("relevanceNo")).isEqualTo(in.get("documentNo"));
    }
}
