/*
 * Exercises coupon templates through both the /v2 coupon-template routes and the /v1 ext routes,
 * plus one direct call to the biz service. Before each test, clean() removes PT- and H1- coupon
 * templates and the rows tied to the fixed 1060xxx fixtures. It then seeds activity template
 * 1060001 and a condition template with no params. create() makes one template for items 85501 and
 * 85502, which several tests then read, audit or list. Other tests insert rows straight into
 * mk_coupon or mk_coupon_template and check the routes or the service against them.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.CouponTemplateBizExtReqDto;
import com.brasanor.yundt.cube.center.promotion.biz.service.ICouponTemplateBizExtService;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The promotion center's coupon templates: created with the items they apply to, read back, audited and listed. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PromotionCouponTemplateTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Called directly, without HTTP, to query templates by activity id.
     */
    @Autowired
    private ICouponTemplateBizExtService couponTemplateBizExtService;

    /**
     * Used to upload a sheet so the import route can be given a URL from the file storage.
     */
    @Autowired
    private IObjectStorageService objectStorageService;

    /**
     * Supplies the bucket name the upload goes to.
     */
    @Autowired
    private OssRegistryVo ossRegistryVo;

    @BeforeEach
    void clean() {
        // Clears item mappings in the biz_id range that holds create()'s item ids 85501 and 85502.
        jdbc.update("DELETE FROM mk_coupon_item_mapping WHERE biz_id BETWEEN 85000 AND 85999");
        jdbc.update("DELETE FROM mk_coupon_template WHERE coupon_code LIKE 'PT-%' OR coupon_code LIKE 'H1-%'");
        jdbc.update("DELETE FROM mk_condition WHERE condition_template_id = 1060301");
        jdbc.update("DELETE FROM mk_action WHERE action_template_id = 1060401");
        jdbc.update("DELETE FROM mk_activity WHERE activity_template_id = 1060001");
        jdbc.update("DELETE FROM mk_activity_template WHERE id = 1060001");
        jdbc.update("DELETE FROM mk_condition_template WHERE id = 1060301");
        jdbc.update("INSERT INTO mk_activity_template (id, template_code, template_name, activity_type, template_status, dimension, weight, tenant_id, instance_id, dr)"
                + " VALUES (1060001, 'H1-COUPON', 'Coupon', 'COUPON', 'ENABLE', 1, 1, 1, 1, 0)");
        // No params are declared, so the "{}" conditionParams of extTemplate() pass.
        jdbc.update("INSERT INTO mk_condition_template (id, condition_define, dr) VALUES (1060301, ?, 0)", "{\"loadClass\":\"x.None\",\"params\":[]}");
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Item ids go in the query string, not the body; the 50 set as totalIssueQuantity is later
     * read back as remainingQuantity. Returns the new template id.
     */
    private Object create() {
        Map<String, Object> created = call(HttpMethod.POST, "/v2/coupon-template?itemIds=85501,85502", Map.ofEntries(
                Map.entry("couponCode", "PT-C1"), Map.entry("couponName", "PT ten off"), Map.entry("channel", "PUSH"),
                Map.entry("couponType", "COUPON"), Map.entry("generate", "N"), Map.entry("generateCode", "N"),
                Map.entry("useSuperimposedType", "NO"), Map.entry("itemScopeType", "ITEM"), Map.entry("itemRange", "ITEM"),
                Map.entry("couponValue", 10), Map.entry("amount", 100), Map.entry("totalIssueQuantity", 50)));
        assertThat(created).containsEntry("resultCode", "0");
        return created.get("data");
    }

    @Test
    void aCouponTemplateIsCreatedAndReadBack() {
        Object id = create();
        Map<String, Object> read = call(HttpMethod.GET, "/v2/coupon-template/" + id, null);
        assertThat(read).containsEntry("resultCode", "0");
        // The channel sent as PUSH comes back as 10002; a new template starts at WAIT_AUDIT with
        // all 50 units remaining.
        assertThat((Map<String, Object>) read.get("data")).containsEntry("couponName", "PT ten off")
                .containsEntry("channel", "10002").containsEntry("couponTemplateStatus", "WAIT_AUDIT")
                .containsEntry("status", "ENABLE").containsEntry("remainingQuantity", 50);

        Map<String, Object> range = (Map<String, Object>) call(HttpMethod.GET, "/v2/coupon-template/" + id + "/item-range", null).get("data");
        assertThat(range).containsEntry("itemRange", "ITEM");
        // The item range lists the two ids passed in itemIds when the template was created.
        assertThat((List<Object>) range.get("itemIdList")).containsExactlyInAnyOrder(85501, 85502);
    }

    @Test
    void onlyAuditPassedTemplatesAreListed() {
        Object id = create();
        // Filters by type and by the code just created, so no other templates show up.
        String list = "/v2/coupon-template/list?couponType=COUPON&couponCode=PT-C1";
        // A new template is still WAIT_AUDIT and is not listed.
        assertThat((List<Object>) call(HttpMethod.GET, list, null).get("data")).isEmpty();
        // Moving the status to AUDIT_PASS is what makes it listed.
        assertThat(call(HttpMethod.PUT, "/v2/coupon-template/" + id + "/status/AUDIT_PASS", null)).containsEntry("resultCode", "0");
        List<Map<String, Object>> listed = (List<Map<String, Object>>) call(HttpMethod.GET, list, null).get("data");
        assertThat(listed).extracting(t -> t.get("couponCode")).containsExactly("PT-C1");
    }

    @Test
    void theItemRangeOfAMissingTemplateIsAnError() {
        // Template 85999 is never created, so its item range is refused with 11002.
        assertThat(call(HttpMethod.GET, "/v2/coupon-template/85999/item-range", null)).containsEntry("resultCode", "11002");
    }

    /**
     * Ext body with validity type 2 and its own effective window; it names activity template
     * 1060001 and condition template 1060301, both seeded by clean(), and action template 1060401.
     */
    private Map<String, Object> extTemplate(String code) {
        return Map.ofEntries(Map.entry("couponCode", code), Map.entry("couponName", "H1 five off"), Map.entry("couponType", "COUPON"),
                Map.entry("couponValue", 5), Map.entry("amount", 50), Map.entry("totalIssueQuantity", 20), Map.entry("validityType", 2),
                Map.entry("effectiveTime", "2030-01-01 00:00:00"), Map.entry("invalidTime", "2030-01-31 00:00:00"), Map.entry("mutexType", 1),
                Map.entry("tenantId", 1), Map.entry("instanceId", 1), Map.entry("activityTemplateId", 1060001),
                Map.entry("activityStatusEnum", "NEW"), Map.entry("auditStatusEnum", "WAIT_AUDIT"),
                Map.entry("conditions", List.of(Map.of("conditionTemplateId", 1060301, "conditionParams", "{}"))),
                Map.entry("actions", List.of(Map.of("actionTemplateId", 1060401, "actionParams", "{}"))));
    }

    @Test
    void anExtCouponTemplateIsCreatedWithItsActivityAndReadBack() {
        Map<String, Object> created = call(HttpMethod.POST, "/v1/couponTemplate/ext", extTemplate("H1-1060001"));
        assertThat(created).containsEntry("resultCode", "0");
        Map<String, Object> read = (Map<String, Object>) call(HttpMethod.GET, "/v1/couponTemplate/ext/code/H1-1060001", null).get("data");
        assertThat(read).containsEntry("couponName", "H1 five off").containsEntry("validityType", 2);
        // mutexType is checked in the table directly, since the read above checks only the name
        // and validity type.
        assertThat(jdbc.queryForObject("SELECT mutex_type FROM mk_coupon_template WHERE coupon_code = 'H1-1060001'", Integer.class)).isEqualTo(1);
        // Creating an ext template also creates one activity under template 1060001.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mk_activity WHERE activity_template_id = 1060001", Integer.class)).isEqualTo(1);
    }

    @Test
    void anExtCouponTemplateCodeIsTakenOnce() {
        assertThat(call(HttpMethod.POST, "/v1/couponTemplate/ext", extTemplate("H1-1060002"))).containsEntry("resultCode", "0");
        // A second create with the same code is refused with 11007, and only one row remains.
        assertThat(call(HttpMethod.POST, "/v1/couponTemplate/ext", extTemplate("H1-1060002"))).containsEntry("resultCode", "11007");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mk_coupon_template WHERE coupon_code = 'H1-1060002'", Integer.class)).isEqualTo(1);
    }

    @Test
    void aCouponQueryOfAMissingCouponIsAnError() {
        // Coupon 1069999 does not exist, so the read is refused with 10002.
        assertThat(call(HttpMethod.GET, "/v1/coupon/ext/1069999", null)).containsEntry("resultCode", "10002");
    }

    @Test
    void aCouponInvalidationFileIsReadFromTheFileStorageOnly() throws Exception {
        // One column: a header row and the code PT-NONE-1, which no coupon has.
        byte[] sheet = sheet("券码", "PT-NONE-1");
        // put returns the stored file's URL, which the route accepts as a source.
        String stored = objectStorageService.put(ossRegistryVo.getBucketName(), "pt-invalid.xls", sheet);
        // The same bytes are written to a local temp file and passed as a file URI, which the
        // route refuses.
        String elsewhere = Files.write(Files.createTempFile("pt-invalid", ".xls"), sheet).toUri().toString();
        // Reading the stored file reaches the code check, whose message names the unknown code.
        assertThat(call(HttpMethod.POST, "/v1/coupon/ext/import/file/invalid?fileUrl=" + stored, null)).containsEntry("resultMsg", "优惠券码不存在：PT-NONE-1");
        // The local file URI is refused with a parameter error.
        assertThat(call(HttpMethod.POST, "/v1/coupon/ext/import/file/invalid?fileUrl=" + elsewhere, null)).containsEntry("resultMsg", "参数不正确");
    }

    /**
     * Builds a legacy .xls workbook in memory with the head in row 0 and the value in row 1 of the
     * first column; try-with-resources closes both the workbook and the stream.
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
    void aReceivedCouponIsListed() {
        jdbc.update("DELETE FROM mk_coupon WHERE coupon_template_id = 1060901");
        jdbc.update("INSERT INTO mk_coupon (id, coupon_code, coupon_status, coupon_template_id, user_id, coupon_value, amount, tenant_id, instance_id, dr)"
                + " VALUES (1060902, 'H1-RC1', 'NOT_CONSUMED', 1060901, 1060903, 5, 0, 1, 1, 0)");
        // Headers are built here without a user id, unlike in call().
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        // The JSON filter is passed as the {f} URI variable, so its braces are expanded and
        // encoded rather than read as another template variable.
        Map<String, Object> page = rest.exchange("/v1/coupon/ext/list?filter={f}&pageNum=1&pageSize=10", HttpMethod.GET, new HttpEntity<>(headers),
                Map.class, "{\"couponTemplateId\":1060901}").getBody();
        // Only the inserted coupon has template 1060901, so the total is 1.
        assertThat((Map<String, Object>) page.get("data")).containsEntry("total", 1);
    }

    @Test
    void everyActiveTemplateOfAnActivityIsFound() {
        // Inserts two ACTIVATE templates, 1060951 and 1060952, on activity 1060950 with a receive
        // window around the present; their PT-A codes fall under clean()'s PT- delete, so reruns
        // do not collide.
        for (int i = 1; i <= 2; i++) {
            jdbc.update("INSERT INTO mk_coupon_template (id, coupon_code, coupon_type, coupon_template_status, coupon_category, activity_id,"
                    + " receive_start_time, receive_end_time, tenant_id, instance_id, dr) VALUES (?, ?, 'COUPON', 'ACTIVATE', 10, 1060950,"
                    + " '2020-01-01 00:00:00', '2099-01-01 00:00:00', 1, 1, 0)", 1060950 + i, "PT-A" + i);
        }
        CouponTemplateBizExtReqDto req = new CouponTemplateBizExtReqDto();
        req.setActivityIds(List.of(1060950L));
        // Both templates of the activity come back, in any order.
        assertThat(couponTemplateBizExtService.queryByActivityIds(req)).extracting(t -> t.getCouponCode()).containsExactlyInAnyOrder("PT-A1", "PT-A2");
    }

    @Test
    void aTemplateActivatedInABatchIsNotActivatedAgain() {
        // A single template in status CREATE with 10 remaining; its PT- code is cleared before
        // each test.
        jdbc.update("INSERT INTO mk_coupon_template (id, coupon_code, coupon_type, coupon_template_status, coupon_category, activity_id,"
                + " remaining_quantity, tenant_id, instance_id, dr) VALUES (1060961, 'PT-B1', 'COUPON', 'CREATE', 10, 1060960, 10, 1, 1, 0)");
        // The first batch activation succeeds.
        assertThat(call(HttpMethod.PUT, "/v1/couponTemplate/ext/activate", List.of(1060961))).containsEntry("resultCode", "0");
        // Activating the same template again is refused with a non-zero code.
        assertThat(call(HttpMethod.PUT, "/v1/couponTemplate/ext/activate", List.of(1060961)).get("resultCode")).isNotEqualTo("0");
    }
}
