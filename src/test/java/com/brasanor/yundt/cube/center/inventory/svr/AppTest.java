package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

/** The program, started from the inventory main against MariaDB, over HTTP. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AppTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ICommonsMqService commonsMqService;

    @Autowired
    private CargoStorageDas cargoStorageDas;

    @SuppressWarnings("unchecked")
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    @Test
    @SuppressWarnings("unchecked")
    void qualityReportIsAddedReadAndModified() {
        Map<String, Object> report = new HashMap<>();
        report.put("externalId", "QA-1001");
        report.put("cargoCode", "C-778");
        report.put("batch", "B1");
        report.put("qualifiedNum", 12);
        Map<String, Object> added = call(HttpMethod.POST, "/v1/quality/info", report);
        assertThat(added.get("resultCode")).isEqualTo("0");
        Object id = added.get("data");

        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/quality/info/" + id, null).get("data");
        assertThat(read.get("cargoCode")).isEqualTo("C-778");
        assertThat(read.get("batch")).isEqualTo("B1");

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
        Map<String, Object> report = new HashMap<>();
        report.put("externalId", "QA-2002");
        report.put("cargoCode", "C-990");
        Object first = call(HttpMethod.POST, "/v1/quality/info", report).get("data");
        Object second = call(HttpMethod.POST, "/v1/quality/info", report).get("data");

        Map<String, Object> refused = call(HttpMethod.DELETE, "/v1/quality/info/" + first + ",," + second + "?instanceId=1", null);
        assertThat(refused.get("resultCode")).isNotEqualTo("0");
        Map<String, Object> page = (Map<String, Object>) rest.exchange("/v1/quality/info/page?pageNum=1&pageSize=10&filter={f}",
                HttpMethod.GET, null, Map.class, "{\"cargoCode\":\"C-990\"}").getBody().get("data");
        assertThat(page.get("total")).isEqualTo(2);

        call(HttpMethod.DELETE, "/v1/quality/info/" + first + "," + second + "?instanceId=1", null);
        page = (Map<String, Object>) rest.exchange("/v1/quality/info/page?pageNum=1&pageSize=10&filter={f}",
                HttpMethod.GET, null, Map.class, "{\"cargoCode\":\"C-990\"}").getBody().get("data");
        assertThat(page.get("total")).isEqualTo(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    void warehouseIsAddedFoundByItsCodeAndModified() {
        Map<String, Object> warehouse = new HashMap<>();
        warehouse.put("code", "WH-T1");
        warehouse.put("name", "North");
        warehouse.put("groupId", 7);
        Object id = call(HttpMethod.POST, "/v2/warehouse", warehouse).get("data");

        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v2/warehouse/code/WH-T1", null).get("data");
        assertThat(String.valueOf(read.get("id"))).isEqualTo(String.valueOf(id));
        assertThat(read.get("groupId")).isEqualTo(7);
        assertThat(read.get("mainWarehouse")).isEqualTo(0);

        warehouse.put("name", "North 2");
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
        Object id = call(HttpMethod.POST, "/v2/csPhysicsWarehouse", warehouse).get("data");

        Map<String, Object> change = new HashMap<>();
        change.put("warehouseName", "Physics 2");
        assertThat(call(HttpMethod.POST, "/v2/csPhysicsWarehouse/" + id + "/update", change).get("resultCode")).isEqualTo("0");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v2/csPhysicsWarehouse/" + id + "/queryByPrimaryKey", null).get("data");
        assertThat(read.get("warehouseName")).isEqualTo("Physics 2");
        assertThat(read.get("warehouseCode")).isEqualTo("PW-T1");

        Map<String, Object> query = new HashMap<>();
        query.put("warehouseCode", "PW-T1");
        query.put("pageNum", 1);
        query.put("pageSize", 10);
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.POST, "/v2/csPhysicsWarehouse/page", query).get("data");
        assertThat(page.get("total")).isEqualTo(1);
    }

    @Test
    void cargoStorageMessageReachesItsProcessor() throws InterruptedException {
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
        commonsMqService.publishMessage("cargo_storage7", message);

        for (int i = 0; i < 100 && cargoStorageDas.selectByPrimaryKey(row.getId()).getAvailable().intValue() == 5; i++) {
            Thread.sleep(100);
        }
        CargoStorageEo read = cargoStorageDas.selectByPrimaryKey(row.getId());
        assertThat(read.getAvailable()).isEqualByComparingTo("8");
        assertThat(read.getBalance()).isEqualByComparingTo("8");
    }
}
