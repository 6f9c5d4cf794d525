/*
 * Runs the trade module's routes inside a Spring Boot server on a random port, calls them through
 * TestRestTemplate, and seeds or checks rows directly with JdbcTemplate. Before each test the same
 * cleanup that runs afterwards clears the rows, and then one channel row, 820001, is inserted.
 * Between them the two hooks own the ids 820000 to 829999 and the codes starting with TM-82.
 * Besides channel reads and writes, the class covers the refund-config routes, the storage-address
 * check of the batch item import, and the access-token check. It turns that check on inside one
 * test only and turns it off again in a finally block.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.cube.utils.TokenUtil;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.yundt.module.context.common.config.ContextConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The trade module's channel routes hand on to the trade center's channel API, answered in-process. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeModuleTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ContextConfig contextConfig;

    @Autowired
    private IObjectStorageService objectStorageService;

    @Autowired
    private OssRegistryVo ossRegistryVo;

    /**
     * The signing key from configuration, used to mint a token the service accepts once the token
     * check is on.
     */
    @Value("${token.secretKey}")
    private String tokenSecretKey;

    @BeforeEach
    void channel() {
        // Cleans first as well, so rows left by a run that stopped before its after-hook cannot
        // clash with the fixed id 820001.
        clean();
        jdbc.update("INSERT INTO tr_channel (id, code, name, warehouse_id, status, dr) VALUES (820001, 'TM-820001', 'Module channel', 820101, 1, 0)");
    }

    @AfterEach
    void clean() {
        // The id range and the code pattern together cover the seeded row and the rows added
        // through the add route, whose ids the service chooses.
        jdbc.update("DELETE FROM tr_channel WHERE id BETWEEN 820000 AND 829999 OR code LIKE 'TM-82%'");
    }

    @Test
    void aChannelAddedThroughTheModuleIsReadBackByItsId() {
        Map<String, Object> added = rest.postForObject("/v1/trade/channel/add",
                Map.of("code", "TM-820002", "name", "Added", "warehouseId", 820102, "status", 1), Map.class);
        assertThat(added).containsEntry("resultCode", "0");
        // The add answer's data is the new channel's id, which the read route takes as its path
        // segment.
        Object id = added.get("data");
        assertThat(id).isNotNull();
        Map<String, Object> read = rest.getForObject("/v1/trade/channel/" + id, Map.class);
        assertThat((Map<String, Object>) read.get("data")).containsEntry("code", "TM-820002").containsEntry("name", "Added");
    }

    @Test
    void theModuleReadsTheTradeCentersChannel() {
        Map<String, Object> read = rest.getForObject("/v1/trade/channel/820001", Map.class);
        assertThat(read).containsEntry("resultCode", "0");
        assertThat((Map<String, Object>) read.get("data")).containsEntry("code", "TM-820001").containsEntry("warehouseId", 820101);
    }

    @Test
    void aRefundConfigSavedThroughTheModuleIsReadBackForItsReturn() {
        Map<String, Object> saved = rest.postForObject("/v1/refundDisConfig/addConfig", Map.of("customerId", 820301, "returnNo", "TM-RT-820301",
                "refundDisposeConfigReqDto", Map.of("refundChannelType", 2, "returnsQuotaType", -1, "giftQuotaType", -1,
                        "discountQuotaType", -1, "returnsBackType", -1)), Map.class);
        assertThat(saved).containsEntry("resultCode", "0");
        Map<String, Object> read = rest.getForObject("/v1/refundDisConfig/query?returnNo=TM-RT-820301&customerId=820301", Map.class);
        Map<String, Object> config = (Map<String, Object>) ((Map<String, Object>) read.get("data")).get("refundDisposeConfigRespDto");
        assertThat(config).containsEntry("refundChannelType", 2).containsEntry("orderNo", "TM-RT-820301");
    }

    @Test
    void aRefundConfigWithAnUnknownChannelIsRefused() {
        Map<String, Object> saved = rest.postForObject("/v1/refundDisConfig/addConfig", Map.of("customerId", 820301, "returnNo", "TM-RT-820302",
                "refundDisposeConfigReqDto", Map.of("refundChannelType", 9)), Map.class);
        // Channel type 2 is accepted in the test above; type 9 is answered with result code
        // 100030.
        assertThat(saved).containsEntry("resultCode", "100030");
    }

    @Test
    void aBatchOrderFileIsReadFromTheFileStorageOnly() throws Exception {
        // The sheet has a header in its only column and one data row, so a file that passes the
        // storage check still fails on its empty item-code column.
        byte[] sheet = sheet("商品名称", "TM item");
        String stored = objectStorageService.put(ossRegistryVo.getBucketName(), "tm-batch-order.xls", sheet);
        // The same bytes in a local temp file give a file: URI, which the import refuses because
        // it is not an object-storage address.
        String elsewhere = Files.write(Files.createTempFile("tm-batch-order", ".xls"), sheet).toUri().toString();
        assertThat(rest.postForObject("/v1/bitem/import", Map.of("url", stored, "shopId", 820001), Map.class))
                .containsEntry("resultMsg", "商品编码列数据为空，请检查");
        assertThat(rest.postForObject("/v1/bitem/import", Map.of("url", elsewhere, "shopId", 820001), Map.class))
                .containsEntry("resultMsg", "文件路径不是文件存储的地址");
    }

    /**
     * Builds an in-memory HSSF (.xls) workbook with one sheet: row 0 holds the header cell and row
     * 1 the value cell. try-with-resources closes the workbook and the stream once the bytes are
     * taken.
     */
    private static byte[] sheet(String head, String value) throws IOException {
        try (HSSFWorkbook book = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = book.createSheet();
            sheet.createRow(0).createCell(0).setCellValue(head);
            sheet.createRow(1).createCell(0).setCellValue(value);
            book.write(out);
            return out.toByteArray();
        }
    }

    @Test
    void withTheTokenCheckOnAModuleRouteNeedsAValidAccessToken() {
        // The flag lives on a shared Spring bean, so it is switched off in finally; left on, every
        // later test in the same context would need a token.
        contextConfig.setValidateAccessToken(true);
        try {
            // Without an Access-Token header the route answers with HTTP 401 rather than a result
            // body.
            assertThat(rest.getForEntity("/v1/trade/channel/820001", Map.class).getStatusCodeValue()).isEqualTo(401);
            assertThat(withToken("bad.token")).containsEntry("resultCode", "4008");
            // A token signed with the configured key, built with 60 and an id claim of 820401,
            // lets the read through with result code 0.
            assertThat(withToken(TokenUtil.generate(tokenSecretKey, 60, Map.of("id", 820401L)))).containsEntry("resultCode", "0");
        } finally {
            contextConfig.setValidateAccessToken(false);
        }
    }

    /**
     * Sends the given token in the Access-Token header to the seeded channel's read route and
     * returns the parsed body.
     */
    private Map<String, Object> withToken(String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("Access-Token", token);
        return rest.exchange("/v1/trade/channel/820001", HttpMethod.GET, new HttpEntity<>(headers), Map.class).getBody();
    }
}
