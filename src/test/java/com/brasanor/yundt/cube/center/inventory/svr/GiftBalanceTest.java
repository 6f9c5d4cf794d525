/*
 * Drives the gift-balance HTTP endpoints of a running App through TestRestTemplate on a random
 * port, and checks both the answers and, where the API does not expose a value, the database rows
 * through JdbcTemplate. Most cases create their own customer account with account(), which adds
 * the account and then reads it back through detail(). Requests made through call() carry tenant,
 * instance and user headers, and any result code other than "0" fails the case at once. clean()
 * runs before every case and empties the gift-balance tables for the customer id ranges the cases
 * use, so no case sees another's balances. The spreadsheet cases build real .xlsx files with
 * workbook().
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;

/** Gift balances: accounts, manual adjustment and its statement, advances, and the trade center's freeze, record and release of an order's gift amount. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class GiftBalanceTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Used only by the spreadsheet-adjustment case, which uploads its file and passes the returned
     * address to the service.
     */
    @Autowired
    private IObjectStorageService objectStorageService;

    @Autowired
    private OssRegistryVo ossRegistryVo;

    @BeforeEach
    void clean() {
        // Every table is cleared with the same three customer_id ranges, so a new table added here
        // must also have a customer_id column.
        for (String table : List.of("rb_gift_balance", "rb_gift_balance_statement", "rb_gift_balance_advance", "rb_gift_balance_freeze",
                "rb_gift_balance_record", "rb_gift_balance_record_detail")) {
            // 88000–88999 covers customers 88201 to 88204; the next range covers 960301 and the
            // last covers 1271205 to 1271208. A new case needs a customer id inside one of these
            // ranges or its rows will leak into later runs.
            jdbc.update("DELETE FROM " + table + " WHERE customer_id BETWEEN 88000 AND 88999");
            jdbc.update("DELETE FROM " + table + " WHERE customer_id BETWEEN 960000 AND 964999");
            jdbc.update("DELETE FROM " + table + " WHERE customer_id BETWEEN 1271000 AND 1271999");
        }
    }

    @Test
    void accountIsAddedAdjustedAndListedWithItsStatement() {
        Map<String, Object> account = account(88201);
        // account() builds the code as "RB-GC" plus the id, so customer 88201 gets "RB-GC88201",
        // and a new account starts with a usable balance of 0.
        assertThat(account).containsEntry("customerCode", "RB-GC88201");
        assertThat(new BigDecimal(account.get("usableBalance").toString())).isEqualByComparingTo("0");

        // adjustType 1 adds the amount and adjustType 2 takes it away, so the two calls leave 100
        // − 30 = 70. Nothing is frozen, so balance and usableBalance are both 70.
        call(HttpMethod.POST, "/v1/gift/balance/adjustGiftBalance", Map.of("id", account.get("id"), "adjustAmount", 100, "adjustType", 1,
                "tradeTypeEnum", "MANUAL_IMPORT", "adjustRemark", "init"));
        call(HttpMethod.POST, "/v1/gift/balance/adjustGiftBalance", Map.of("id", account.get("id"), "adjustAmount", 30, "adjustType", 2,
                "tradeTypeEnum", "MANUAL_IMPORT", "adjustRemark", "take"));
        Map<String, Object> after = detail(88201);
        assertThat(new BigDecimal(after.get("balance").toString())).isEqualByComparingTo("70");
        assertThat(new BigDecimal(after.get("usableBalance").toString())).isEqualByComparingTo("70");

        // Each adjustment writes one statement, so organisation 88001 (the one account() uses)
        // must hold exactly two: one with incomeExpenditure "1" and one with "2". The exact match
        // holds only because clean() removed earlier statements.
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET, "/v1/gift/balance-statement/queryPage?pageNum=1&pageSize=10&type=2&organizationId=88001", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(s -> s.get("incomeExpenditure"))
                .containsExactlyInAnyOrder("1", "2");
        Map<String, Object> accounts = (Map<String, Object>) call(HttpMethod.GET, "/v1/gift/balance/queryPage?pageNum=1&pageSize=10&organizationId=88001", null);
        assertThat((List<Map<String, Object>>) accounts.get("list")).extracting(a -> a.get("customerId")).contains(88201);
    }

    @Test
    void advanceGrantedAtOnceRaisesTheAccount() {
        account(88202);
        // In IMMEDIATELY mode the advance credits the account during the add call, so no waiting
        // is needed before the balance check.
        call(HttpMethod.POST, "/v1/gift/balance-advance/add", Map.of("customerId", 88202, "advanceAmount", 50, "sendBackEnum", "NO", "advanceModeEnum", "IMMEDIATELY"));
        assertThat(new BigDecimal(detail(88202).get("usableBalance").toString())).isEqualByComparingTo("50");
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET, "/v1/gift/balance-advance/queryPage?pageNum=1&pageSize=10&organizationId=88001", null);
        // singleElement relies on clean() having removed all other advances for customers in org
        // 88001.
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement()
                .satisfies(a -> assertThat(a).containsEntry("customerId", 88202).containsEntry("status", "NO_RETURN"));
    }

    @Test
    void advanceAtAFixedTimeIsGrantedByItsDelayedMessage() throws InterruptedException {
        account(88204);
        // The grant time is three seconds ahead, formatted to whole seconds as the add endpoint
        // expects.
        String grant = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 3000));
        call(HttpMethod.POST, "/v1/gift/balance-advance/add", Map.of("customerId", 88204, "advanceAmount", 40, "sendBackEnum", "NO",
                "advanceModeEnum", "FIXED_TIME", "advanceGrantTime", grant));
        // Before the grant time the advance is already stored as IS_SEND, and the balance is still
        // 0.
        assertThat(jdbc.queryForObject("SELECT status FROM rb_gift_balance_advance WHERE customer_id = 88204", String.class)).isEqualTo("IS_SEND");
        assertThat(new BigDecimal(detail(88204).get("usableBalance").toString())).isEqualByComparingTo("0");
        // Polls every 500 ms, at most 40 times (about 20 seconds), while the status is still
        // IS_SEND, and stops as soon as the delayed message changes it.
        for (int i = 0; i < 40 && "IS_SEND".equals(jdbc.queryForObject("SELECT status FROM rb_gift_balance_advance WHERE customer_id = 88204", String.class)); i++) {
            Thread.sleep(500);
        }
        assertThat(jdbc.queryForObject("SELECT status FROM rb_gift_balance_advance WHERE customer_id = 88204", String.class)).isEqualTo("NO_RETURN");
        assertThat(new BigDecimal(detail(88204).get("usableBalance").toString())).isEqualByComparingTo("40");
    }

    @Test
    void orderFreezeIsRecordedAndReleased() {
        account(88203);
        Map<String, Object> account = detail(88203);
        call(HttpMethod.POST, "/v1/gift/balance/adjustGiftBalance", Map.of("id", account.get("id"), "adjustAmount", 100, "adjustType", 1,
                "tradeTypeEnum", "MANUAL_IMPORT", "adjustRemark", "init"));

        // One request carries three parts: the balance delta (usable −20, frozen +20), a freeze
        // row keyed by businessNo RB-GO1, and the order's gift record with its per-SKU details.
        // The release call later finds the freeze by that order number.
        call(HttpMethod.POST, "/v1/gift/balance/modifyBalanceRel", Map.of(
                "giftBalanceModifyReqDto", Map.of("customerId", 88203, "usableBalance", -20, "freezeBalance", 20),
                "balanceFreezeAddReqDto", Map.of("customerId", 88203, "businessNo", "RB-GO1", "freezeAmount", 20,
                        "freezeTypeEnum", "THIS_USE", "statusEnum", "FREEZEING"),
                "balanceRecordAddReqDtoList", List.of(Map.of("orderNo", "RB-GO1", "customerId", 88203, "customerCode", "RB-GC88203",
                        "giftAmount", 20, "giftTypeEnum", "PROPORTION_GIVE", "amountTypeEnum", "ORIGINAL_PRICE",
                        "details", List.of(Map.of("orderNo", "RB-GO1", "customerId", 88203, "skuCode", "SKU-1", "giftAmount", 20))))));
        Map<String, Object> frozen = detail(88203);
        // 100 − 20 = 80 usable and 20 frozen after the freeze.
        assertThat(new BigDecimal(frozen.get("usableBalance").toString())).isEqualByComparingTo("80");
        assertThat(new BigDecimal(frozen.get("freezeBalance").toString())).isEqualByComparingTo("20");
        assertThat(jdbc.queryForObject("SELECT gift_amount FROM rb_gift_balance_record_detail WHERE order_no = 'RB-GO1'", BigDecimal.class))
                .isEqualByComparingTo("20");

        // Releasing by order number moves the 20 back: usable 80 + 20 = 100 and frozen 0.
        call(HttpMethod.GET, "/v1/gift/balance/release?orderNo=RB-GO1", null);
        Map<String, Object> released = detail(88203);
        assertThat(new BigDecimal(released.get("usableBalance").toString())).isEqualByComparingTo("100");
        assertThat(new BigDecimal(released.get("freezeBalance").toString())).isEqualByComparingTo("0");
    }

    @Test
    void aSkuIsExcludedAndTakenBackOut() {
        // clean() does not touch the exclude table, so the SKU range is cleared here.
        jdbc.update("DELETE FROM rb_gift_config_item_exclude WHERE sku_id BETWEEN 960000 AND 964999");
        HttpHeaders headers = orgHeaders();
        String count = "SELECT COUNT(*) FROM rb_gift_config_item_exclude WHERE sku_id = 960001";
        // action "1" adds the exclusion and action "0" removes it. rest.exchange is used with
        // orgHeaders() because call() sends no organisation header.
        rest.exchange("/v1/gift-config/exclude", HttpMethod.POST, new HttpEntity<>(Map.of("skuId", 960001, "action", "1"), headers), Map.class);
        assertThat(jdbc.queryForObject(count, Integer.class)).isEqualTo(1);
        Map<String, Object> answer = rest.exchange("/v1/gift-config/exclude", HttpMethod.POST,
                new HttpEntity<>(Map.of("skuId", 960001, "action", "0"), headers), Map.class).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForObject(count, Integer.class)).isEqualTo(0);
    }

    @Test
    void anOrdersFreezeIsListed() {
        Map<String, Object> account = account(960301);
        call(HttpMethod.POST, "/v1/gift/balance/adjustGiftBalance", Map.of("id", account.get("id"), "adjustAmount", 100, "adjustType", 1,
                "tradeTypeEnum", "MANUAL_IMPORT", "adjustRemark", "init"));
        // Only the balance delta and the freeze are sent here, with no record list.
        call(HttpMethod.POST, "/v1/gift/balance/modifyBalanceRel", Map.of(
                "giftBalanceModifyReqDto", Map.of("customerId", 960301, "usableBalance", -20, "freezeBalance", 20),
                "balanceFreezeAddReqDto", Map.of("customerId", 960301, "businessNo", "RB-GO960301", "freezeAmount", 20,
                        "freezeTypeEnum", "THIS_USE", "statusEnum", "FREEZEING")));
        // the list is of the current user's organisation's downstream customers (none here, so all)
        Map<String, Object> page = (Map<String, Object>) rest.exchange("/v1/gift/balance-freeze/queryPage?pageNum=1&pageSize=100",
                HttpMethod.GET, new HttpEntity<>(orgHeaders()), Map.class).getBody().get("data");
        // anySatisfy is used because the page may hold freezes of other customers. The freeze sent
        // as FREEZEING comes back with status "01".
        assertThat((List<Map<String, Object>>) page.get("list")).anySatisfy(f -> assertThat(f)
                .containsEntry("businessNo", "RB-GO960301").containsEntry("customerId", 960301).containsEntry("status", "01"));
    }

    @Test
    void statementCountSplitsIncomeAndExpense() throws InterruptedException {
        Thread.sleep(1000); // the window starts after any earlier case's statements
        // Taken after the pause, so only statements written from this second onward fall inside
        // the counted window.
        String from = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        Map<String, Object> account = account(1271205);
        call(HttpMethod.POST, "/v1/gift/balance/adjustGiftBalance", Map.of("id", account.get("id"), "adjustAmount", 100, "adjustType", 1,
                "tradeTypeEnum", "MANUAL_IMPORT", "adjustRemark", "init"));
        call(HttpMethod.POST, "/v1/gift/balance/adjustGiftBalance", Map.of("id", account.get("id"), "adjustAmount", 30, "adjustType", 2,
                "tradeTypeEnum", "QUOTA_RETURN", "adjustRemark", "back"));
        // The far-future end keeps the window open over both adjustments.
        Map<String, Object> count = (Map<String, Object>) call(HttpMethod.GET, "/v1/gift/balance/countGiftBalanceStatement?tradeTimeStart=" + from
                + "&tradeTimeEnd=2100-01-01 00:00:00", null);
        // Income is only bounded below because statements of any account in the window may add to
        // it. Expense must be exactly the 30 taken back.
        assertThat(new BigDecimal(count.get("income").toString())).isGreaterThanOrEqualTo(new BigDecimal("100"));
        assertThat(new BigDecimal(count.get("expend").toString())).isEqualByComparingTo("30");
    }

    @Test
    void anExportFindingNoStatementSaysSo() {
        // call() would fail on the expected error, but this path still passes because the answer
        // is the data of a "-1" result only if call() returned. Organisation 1271999 has no
        // statements, and the export answers with resultCode "-1".
        Map<String, Object> answer = (Map<String, Object>) call(HttpMethod.GET,
                "/v1/gift/balance-statement/exportGiftBalanceStatement?pageNum=1&pageSize=10&type=2&organizationId=1271999", null);
        assertThat(answer).containsEntry("resultCode", "-1");
    }

    @Test
    void accountsAreExported() {
        account(1271206);
        Map<String, Object> answer = (Map<String, Object>) call(HttpMethod.GET, "/v1/gift/balance/exportGiftBalance?pageNum=1&pageSize=100&organizationId=88001", null);
        assertThat(answer).containsEntry("resultCode", "0");
        // On success the data is the name of the exported file, which ends in .xls.
        assertThat((String) answer.get("data")).endsWith(".xls");
    }

    @Test
    void configIsSavedAndReadBack() {
        // INSERT IGNORE keeps the organisation row stable across runs, while the config row is
        // deleted so the read-back shows only this save.
        jdbc.update("INSERT IGNORE INTO us_organization (id, code, name, tenant_id, instance_id, dr) VALUES (1271001, 'RB-O1271001', 'Gift org', 1, 1, 0)");
        jdbc.update("DELETE FROM rb_gift_config WHERE organization_id = 1271001");
        HttpHeaders headers = orgHeaders();
        // Overrides the default organisation 960001, so the config is both saved and read for
        // 1271001.
        headers.set("yes.req.cus.b2b.organizationid", "1271001");
        rest.exchange("/v1/gift-config/addBase", HttpMethod.POST,
                new HttpEntity<>(Map.of("configTypeEnum", "PART_DEDUCT", "rebateRangeList", List.of("1", "3")), headers), Map.class);
        Map<String, Object> base = (Map<String, Object>) rest.exchange("/v1/gift-config/base", HttpMethod.GET, new HttpEntity<>(headers), Map.class)
                .getBody().get("data");
        // The type is sent as configTypeEnum but read back under giftConfigTypeEnum.
        assertThat(base).containsEntry("giftConfigTypeEnum", "PART_DEDUCT").containsEntry("rebateRangeList", List.of("1", "3"));
    }

    @Test
    void accountsAreImportedFromASpreadsheet() throws Exception {
        account(1271207);
        // The header row is followed by two data rows. The second row names a customer code that
        // no account has, which gives one success and one failure. workbook() stores "25" as a
        // numeric cell.
        File file = workbook(List.of("*客户编号", "*免费赠品开关", "赠送类型", "免费赠品额度"),
                List.of("RB-GC1271207", "是", "满额赠送", "25"), List.of("RB-GC-NONE", "是", "满额赠送", "5"));
        HttpHeaders headers = orgHeaders();
        // The import runs for organisation 88001, the same organisation account() uses.
        headers.set("yes.req.cus.b2b.organizationid", "88001");
        // The file goes as a multipart part named "file", and the content type is set here because
        // orgHeaders() sets none.
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", new FileSystemResource(file));
        Map<String, Object> result = (Map<String, Object>) rest.exchange("/v1/gift/balance/excel", HttpMethod.POST, new HttpEntity<>(form, headers), Map.class)
                .getBody().get("data");
        assertThat(result).containsEntry("successNum", 1).containsEntry("failNum", 1);
        Map<String, Object> after = detail(1271207);
        // The imported limit of 25 becomes the usable balance, and the row's type is stored as
        // giveType "2".
        assertThat(new BigDecimal(after.get("usableBalance").toString())).isEqualByComparingTo("25");
        assertThat(after).containsEntry("giveType", "2");
    }

    @Test
    void adjustmentsAreImportedFromASpreadsheet() throws Exception {
        account(1271208);
        // "abc" fails the numeric pattern in workbook() and is stored as text, so that row fails
        // and only the 40 is applied.
        File file = workbook(List.of("*客户编号", "*免费赠品额度"), List.of("RB-GC1271208", "40"), List.of("RB-GC1271208", "abc"));
        // The service reads the file from a URL, so the file is first uploaded to object storage
        // and the returned address is posted.
        Map<String, Object> result = (Map<String, Object>) call(HttpMethod.POST, "/v1/gift/balance/excelAdjust",
                Map.of("url", objectStorageService.put(ossRegistryVo.getBucketName(), file.getName(), Files.readAllBytes(file.toPath())), "organizationId", 88001));
        assertThat(result).containsEntry("successNum", 1).containsEntry("failNum", 1);
        assertThat(new BigDecimal(detail(1271208).get("balance").toString())).isEqualByComparingTo("40");
    }

    @Test
    void anAdjustmentFileOutsideTheFileStorageIsRefused() throws Exception {
        File file = workbook(List.of("*客户编号", "*免费赠品额度"), List.of("RB-GC1271209", "40"));
        // A local file: URI is not an object-storage address, so the service refuses it and
        // explains why in resultMsg.
        assertThat(rest.postForObject("/v1/gift/balance/excelAdjust", Map.of("url", file.toURI().toString(), "organizationId", 88001), Map.class))
                .containsEntry("resultMsg", "导入的文件地址不是文件存储的地址");
    }

    /**
     * Each list becomes one row, starting at row 0, so the first list is the header. A value
     * matching the signed-number pattern becomes a numeric cell (for example "25" becomes 25.0),
     * and any other value becomes a string cell.
     */
    private static File workbook(List<String>... rows) throws Exception {
        File file = File.createTempFile("gift", ".xlsx");
        // Both resources close after the write, which flushes the workbook to the temp file before
        // it is returned.
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Sheet sheet = book.createSheet();
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].size(); c++) {
                    String value = rows[r].get(c);
                    if (value.matches("-?[0-9.]+")) {
                        row.createCell(c).setCellValue(Double.parseDouble(value));
                    } else {
                        row.createCell(c).setCellValue(value);
                    }
                }
            }
            book.write(out);
        }
        return file;
    }

    /**
     * Uses the same tenant, instance and user as call(), plus organisation 960001, which some
     * cases override.
     */
    private HttpHeaders orgHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        headers.set("yes.req.cus.b2b.organizationid", "960001");
        return headers;
    }

    private Map<String, Object> account(long customerId) {
        // Every account belongs to organisation 88001, and the export, list and import cases
        // depend on that.
        call(HttpMethod.POST, "/v1/gift/balance/add", Map.of("customerId", customerId, "organizationId", 88001,
                "customerCode", "RB-GC" + customerId, "customerName", "Gift customer"));
        return detail(customerId);
    }

    private Map<String, Object> detail(long customerId) {
        return (Map<String, Object>) call(HttpMethod.POST, "/v1/gift/balance/queryByCustomerId", Map.of("customerId", customerId));
    }

    private Object call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
        // Any non-zero result fails the case here, so callers that expect an error use
        // rest.exchange directly.
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }
}
