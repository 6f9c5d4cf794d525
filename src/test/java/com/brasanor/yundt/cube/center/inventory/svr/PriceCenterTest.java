/*
 * Exercises the price center end to end over HTTP against a server on a random port, with tests
 * for price types, categories, items, models, reject lists, attachments, limits, discounts, basic
 * config, Excel templates, import, export and the item price query. Each test sends requests
 * through call, which adds fixed tenant, instance, user and organisation headers, or through ok,
 * which also requires a zero result code and unwraps the data. The JdbcTemplate seeds rows the
 * routes only read and checks rows the routes write. Before each test, rows tied to organisation
 * 83101, instance 83001 and the id ranges 83000–83999 and 955000–955099 are deleted, and the two
 * categories are inserted again. The import test puts its workbook in object storage, and Apache
 * POI builds and reads the spreadsheets.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The price center's price types, categories and price items through its routes. Instance 83001, organisation 83101
 * (given by the portal's organisation header, which the customer center's organisation lookup takes for the user).
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class PriceCenterTest {

    /**
     * Started on the random port, so the relative paths passed to exchange resolve against the
     * running server.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Seeds rows that no route writes, such as prices and item SKUs, and reads back columns that
     * the answers do not expose.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Holds the workbook uploaded in the import test, so that its address passes the import
     * route's storage-address check.
     */
    @Autowired
    private IObjectStorageService objectStorageService;

    /**
     * Supplies the bucket name for that upload.
     */
    @Autowired
    private OssRegistryVo ossRegistryVo;

    /**
     * Runs before every test, so each test starts with exactly two categories, BASE (83001) and
     * CHANNEL_DISTRIBUTION (83002), and with no types, models or basic config in organisation
     * 83101.
     */
    @BeforeEach
    void categories() {
        // Must run before the next delete, because its subquery finds relation rows through
        // pr_price_type; in the other order those rows would be left behind.
        jdbc.update("DELETE FROM pr_base_price_relation_type WHERE price_type_id IN (SELECT id FROM pr_price_type WHERE organization_id = 83101)");
        jdbc.update("DELETE FROM pr_price_type WHERE organization_id = 83101");
        jdbc.update("DELETE FROM pr_price_item WHERE instance_id = 83001");
        // Clears prices that tests seed with fixed ids, such as 83001 and 83002.
        jdbc.update("DELETE FROM pr_price WHERE id BETWEEN 83000 AND 83999");
        jdbc.update("DELETE FROM pr_price_category WHERE id BETWEEN 83000 AND 83999");
        // Must run before the price models are deleted, because it finds its rows through them.
        jdbc.update("DELETE FROM pr_base_price_relation_type WHERE price_model_id IN (SELECT id FROM pr_price_model WHERE organization_id = 83101)");
        jdbc.update("DELETE FROM pr_price_model WHERE organization_id = 83101");
        jdbc.update("DELETE FROM pr_price_basic_config WHERE organization_id = 83101");
        // The reject, attachment, limit and discount rows are cleared by the relate, business or
        // parent ids that the tests post with (83002, 83003, 83004).
        jdbc.update("DELETE FROM pr_price_reject_item WHERE relate_id = 83002");
        jdbc.update("DELETE FROM pr_price_reject_customer WHERE relate_id = 83002");
        jdbc.update("DELETE FROM pr_attachement WHERE business_id = 83002");
        jdbc.update("DELETE FROM pr_limit_item WHERE price_limit_id = 83003");
        jdbc.update("DELETE FROM pr_discount_item WHERE discount_id = 83004");
        // Clears the 955000 range used by the Excel template and retail export tests.
        jdbc.update("DELETE FROM pr_price_excel_template WHERE id BETWEEN 955000 AND 955099");
        jdbc.update("DELETE FROM pr_base_price_item WHERE id BETWEEN 955000 AND 955099");
        // The category_show values are what the routes answer as categoryShow; the uniqueness test
        // depends on 83001 already holding the base show name.
        jdbc.update("INSERT INTO pr_price_category (id, category_code, category_name, category_show, tenant_id, instance_id, dr) VALUES"
                + " (83001, 'BASE', '基础价格', '基础价', 1, 83001, 0), (83002, 'CHANNEL_DISTRIBUTION', '渠道分销价格', '分销价', 1, 83001, 0)");
    }

    /**
     * Does not check the result code, so tests can assert on the failure message in resultMsg. The
     * headers carry tenant 1, instance 83001, user 83900 and organisation 83101, which match the
     * seeded rows.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "83001");
        headers.set("yes.req.userId", "83900");
        headers.set("yes.req.cus.b2b.organizationid", "83101");
        // The body is decoded into a raw Map, so JSON numbers come back as Integer or Double and
        // must be compared as such.
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * The result code is compared as the string "0". A non-zero code fails the test here, before
     * data is unwrapped.
     */
    private Object ok(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /**
     * Copies into a HashMap because Map.of is immutable, and adds reference only when it is given,
     * since Map.of rejects null values. Status "0" marks the type as enabled; a later test shows
     * "1" removes it from the reference list.
     */
    private Long addType(String name, String category, List<String> reference) {
        Map<String, Object> body = new java.util.HashMap<>(Map.of("typeName", name, "categoryCode", category, "status", "0", "weight", "1"));
        if (reference != null) {
            body.put("reference", reference);
        }
        // The id arrives as an Integer or a Long, depending on its size, so it is read through
        // Number.
        return ((Number) ok(HttpMethod.POST, "/v1/priceType", body)).longValue();
    }

    @Test
    void aPriceTypeIsAddedAndReadBack() {
        Long id = addType("PC 零售价", "BASE", List.of("CHANNEL_DISTRIBUTION"));
        Map<String, Object> type = (Map<String, Object>) ok(HttpMethod.GET, "/v1/priceType/" + id, null);
        // organizationId is compared with the int 83101 because Jackson decodes small JSON
        // integers in a Map as Integer, and a Long would not be equal.
        assertThat(type).containsEntry("typeName", "PC 零售价").containsEntry("categoryShow", "基础价")
                .containsEntry("organizationId", 83101).containsEntry("reference", List.of("CHANNEL_DISTRIBUTION"));
        // typeCode is generated by the server, so only its prefix can be checked.
        assertThat((String) type.get("typeCode")).startsWith("JGLX");
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/priceType/page?pageNum=1&pageSize=5", null);
        // A total of 1 holds only because the setup clears organisation 83101's types before each
        // test.
        assertThat(page).containsEntry("total", 1);
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement()
                .satisfies(t -> assertThat(t).containsEntry("indexNo", 1).containsEntry("categoryShow", "基础价"));
    }

    @Test
    void aTypeNameIsUniqueInTheOrganisationAndItsCategoryMustExist() {
        addType("PC 重复", "BASE", null);
        // Uses call because a refused add answers with a non-zero code. NOPE is not a seeded
        // category, so it draws the missing-category message.
        assertThat(call(HttpMethod.POST, "/v1/priceType", Map.of("typeName", "PC 重复", "categoryCode", "BASE")))
                .containsEntry("resultMsg", "价格类型名称重复");
        assertThat(call(HttpMethod.POST, "/v1/priceType", Map.of("typeName", "PC 新", "categoryCode", "NOPE")))
                .containsEntry("resultMsg", "价格大类不存在");
    }

    @Test
    void otherCategoriesSeeTheEnabledBaseTypesThatReferToThem() {
        Long id = addType("PC 参照", "BASE", List.of("CHANNEL_DISTRIBUTION"));
        // The enabled BASE type appears under CHANNEL_DISTRIBUTION because its reference list
        // names that category.
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/priceType/categoryCode/CHANNEL_DISTRIBUTION", null))
                .extracting(t -> t.get("typeName")).containsExactly("PC 参照");
        // Setting status "1" takes the type out of the referring list, but the BASE drop-down list
        // below still returns it.
        ok(HttpMethod.PUT, "/v1/priceType/status", Map.of("id", id, "status", "1"));
        assertThat((List<Object>) ok(HttpMethod.GET, "/v1/priceType/categoryCode/CHANNEL_DISTRIBUTION", null)).isEmpty();
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/priceType/dropDownList/BASE", null))
                .extracting(t -> t.get("typeName")).containsExactly("PC 参照");
    }

    @Test
    void aModifyRewritesTheReferences() {
        Long id = addType("PC 改", "BASE", List.of("CHANNEL_DISTRIBUTION"));
        // The read-back holds only SUPPLY_CHANNEL, so a modify replaces the stored references
        // instead of adding to them.
        ok(HttpMethod.PUT, "/v1/priceType", Map.of("id", id, "typeName", "PC 改二", "categoryCode", "BASE", "reference", List.of("SUPPLY_CHANNEL")));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/priceType/" + id, null))
                .containsEntry("typeName", "PC 改二").containsEntry("reference", List.of("SUPPLY_CHANNEL"));
    }

    @Test
    void aTypeWithAPriceIsNotRemoved() {
        Long id = addType("PC 删", "BASE", null);
        // A price row whose type_id points at the new type is enough to block deletion with the
        // linked-price message.
        jdbc.update("INSERT INTO pr_price (id, code, name, type_id, tenant_id, instance_id, dr) VALUES (83001, 'PC-P1', 'p', ?, 1, 83001, 0)", id);
        assertThat(call(HttpMethod.DELETE, "/v1/priceType/" + id, null)).containsEntry("resultMsg", "该价格类型关联了价格商品，无法删除。");
        jdbc.update("DELETE FROM pr_price WHERE id = 83001");
        ok(HttpMethod.DELETE, "/v1/priceType/" + id, null);
        // A removed type reads back as null data with a zero result code, not as an error.
        assertThat(ok(HttpMethod.GET, "/v1/priceType/" + id, null)).isNull();
    }

    @Test
    void categoriesAreListedAndTheirShowNameKeptUnique() {
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/priceCategory/list?categoryCode=BASE", null))
                .extracting(c -> c.get("categoryShow")).containsExactly("基础价");
        // 83001 already shows this name, so renaming 83002 to it is refused. The accepted rename
        // is checked in the table, because the route returns no body for it.
        assertThat(call(HttpMethod.PUT, "/v1/priceCategory", Map.of("id", 83002, "categoryShow", "基础价")))
                .containsEntry("resultMsg", "显示名称重复~");
        ok(HttpMethod.PUT, "/v1/priceCategory", Map.of("id", 83002, "categoryShow", "PC 分销"));
        assertThat(jdbc.queryForObject("SELECT category_show FROM pr_price_category WHERE id = 83002", String.class)).isEqualTo("PC 分销");
    }

    @Test
    void aPriceItemIsAddedReadBackAndPagedWithItsPrice() {
        // type_id 83500 has no pr_price_type row, so the typeName on the page can only come from
        // the type_name stored on this price row.
        jdbc.update("INSERT INTO pr_price (id, code, name, type_id, type_name, category_code, status, effective_time, tenant_id, instance_id, dr)"
                + " VALUES (83002, 'PC-P2', 'PC 政策', 83500, 'PC 类型', 'BASE', '1', NOW(), 1, 83001, 0)");
        Long id = ((Number) ok(HttpMethod.POST, "/v1/priceItem", Map.of("priceId", 83002, "skuId", 83701, "skuCode", "PC-SKU",
                "itemName", "PC 商品", "itemPrice", 12.5, "tenantId", 1, "instanceId", 83001))).longValue();
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/priceItem/" + id, null))
                .containsEntry("skuCode", "PC-SKU").containsEntry("itemPrice", 12.5);
        // The update sends the integer 13, and the page answers 13.0, so the price is stored and
        // returned as a decimal.
        ok(HttpMethod.PUT, "/v1/priceItem", Map.of("id", id, "itemPrice", 13));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/priceItem/page?priceId=83002", null);
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(i -> assertThat(i)
                .containsEntry("priceCode", "PC-P2").containsEntry("typeName", "PC 类型").containsEntry("itemPrice", 13.0));
        ok(HttpMethod.DELETE, "/v1/priceItem/" + id, null);
        // After the delete, the page for price 83002 is empty again.
        assertThat((List<Object>) ((Map<String, Object>) ok(HttpMethod.GET, "/v1/priceItem/page?priceId=83002", null)).get("list")).isEmpty();
    }

    /**
     * Same Number-to-Long conversion as in addType, for routes whose data is the new id.
     */
    private Long id(Object data) {
        return ((Number) data).longValue();
    }

    @Test
    void aPriceModelIsAddedWithItsReferencedTypesAndItsNameKeptUnique() {
        // A model's reference is a list of typeId/typeName maps, unlike a type's list of category
        // codes. Type 83500 is not seeded, yet its name is kept as sent.
        Long id = id(ok(HttpMethod.POST, "/v1/price-model", Map.of("modelName", "PC 模型", "categoryCode", "CHANNEL_DISTRIBUTION",
                "directSet", 1, "status", "0", "reference", List.of(Map.of("typeId", 83500, "typeName", "PC 类型")))));
        Map<String, Object> model = (Map<String, Object>) ok(HttpMethod.GET, "/v1/price-model/" + id, null);
        assertThat(model).containsEntry("modelName", "PC 模型").containsEntry("organizationId", 83101);
        assertThat((String) model.get("modelCode")).startsWith("JGMX");
        assertThat((List<Map<String, Object>>) model.get("reference")).extracting(t -> t.get("typeName")).containsExactly("PC 类型");
        // A second model with the same name in the organisation is refused even though it sends no
        // other fields.
        assertThat(call(HttpMethod.POST, "/v1/price-model", Map.of("modelName", "PC 模型", "categoryCode", "CHANNEL_DISTRIBUTION")))
                .containsEntry("resultMsg", "价格模型名称重复");
    }

    @Test
    void rejectedItemsAndCustomersAreKeptPerPriceAndRemoved() {
        // relateId 83002 matches the setup's cleanup of reject rows. The list route takes a POST
        // body with several relate ids.
        Long item = id(ok(HttpMethod.POST, "/v1/price-reject-item", Map.of("relateId", 83002, "relateType", "0", "skuId", 83702, "itemName", "PC 排除")));
        assertThat((List<Map<String, Object>>) ok(HttpMethod.POST, "/v1/price-reject-item/list", Map.of("relateIdList", List.of(83002))))
                .extracting(i -> i.get("itemName")).containsExactly("PC 排除");
        Long customer = id(ok(HttpMethod.POST, "/v1/price-reject-customer", Map.of("relateId", 83002, "relateType", "0", "customerId", 83801, "customerName", "PC 客户")));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/price-reject-customer/" + customer, null)).containsEntry("customerName", "PC 客户");
        // The batch delete takes the ids in the path. Removing the customer leaves the reject item
        // readable.
        ok(HttpMethod.DELETE, "/v1/price-reject-customer/batch/" + customer, null);
        assertThat(ok(HttpMethod.GET, "/v1/price-reject-customer/" + customer, null)).isNull();
        assertThat(ok(HttpMethod.GET, "/v1/price-reject-item/" + item, null)).isNotNull();
    }

    @Test
    void attachmentsLimitAndDiscountItemsAreAddedAndReadBack() {
        Long file = id(ok(HttpMethod.POST, "/v1/attachement", Map.of("businessId", 83002, "name", "PC.pdf", "path", "/f/PC.pdf", "fileType", "pdf")));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/attachement/" + file, null)).containsEntry("path", "/f/PC.pdf");
        // A total of 1 relies on the setup clearing attachments for business 83002.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/attachement/page?businessId=83002", null)).containsEntry("total", 1);
        Long limit = id(ok(HttpMethod.POST, "/v1/limitItem", Map.of("priceLimitId", 83003, "skuId", 83701, "lowerLimit", 5, "upperLimit", 20)));
        // Limits sent as 5 and 20 come back as 5.0 and 20.0, so they are stored as decimals.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/limitItem/" + limit, null)).containsEntry("lowerLimit", 5.0).containsEntry("upperLimit", 20.0);
        Long discount = id(ok(HttpMethod.POST, "/v1/discountItem", Map.of("discountId", 83004, "skuId", 83701, "discount", 0.9)));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/discountItem/" + discount, null)).containsEntry("discount", 0.9);
    }

    @Test
    void theBasicConfigIsOnePerOrganisationTypeAndCategory() {
        id(ok(HttpMethod.POST, "/v1/price-basic-config", Map.of("configType", 1, "controlType", 0, "categoryCode", "BASE")));
        // A second config for the same type and category answers null data with a zero code, not
        // an error. The read-back still has controlType 0, so the first config stays.
        assertThat(ok(HttpMethod.POST, "/v1/price-basic-config", Map.of("configType", 1, "controlType", 1, "categoryCode", "BASE"))).isNull();
        // The GET takes no parameters; the organisation comes from the request header.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/price-basic-config", null))
                .containsEntry("organizationId", 83101).containsEntry("controlType", 0);
    }

    @Test
    void anExcelTemplateIsAnsweredByItsCodeAndBuiltFromItsConfigWhenItHasNoFile() throws Exception {
        // Row 955001 has a stored url and no config. Row 955002 has only a config naming an export
        // class, so its workbook must be built.
        jdbc.update("INSERT INTO pr_price_excel_template (id, code, url, name, dr) VALUES (955001, 'PX-URL', 'file:/tmp/px-given.xlsx', 'given', 0)");
        jdbc.update("INSERT INTO pr_price_excel_template (id, code, config, name, dr) VALUES (955002, 'PX-CFG', ?, 'px-955002.xlsx', 0)",
                "[{\"classPath\":\"com.brasanor.yundt.cube.center.price.biz.service.excel.vo.ItemSkuRetailPriceExportVo\",\"number\":2,\"exportParams\":{\"sheetName\":\"T\"}}]");
        // A template with a url answers that url unchanged.
        assertThat(ok(HttpMethod.GET, "/v1/price-excel-template/url?templateCode=PX-URL", null)).isEqualTo("file:/tmp/px-given.xlsx");
        String url = (String) ok(HttpMethod.GET, "/v1/price-excel-template/url?templateCode=PX-CFG", null);
        // The built file's address is written back to the row, so a later request for PX-CFG finds
        // a url.
        assertThat(jdbc.queryForObject("SELECT url FROM pr_price_excel_template WHERE id = 955002", String.class)).isEqualTo(url);
        // The answer is opened through java.net.URL, so the storage must return an address that
        // this JVM can read.
        try (org.apache.poi.ss.usermodel.Workbook book = org.apache.poi.ss.usermodel.WorkbookFactory.create(new java.net.URL(url).openStream())) {
            org.apache.poi.ss.usermodel.Sheet sheet = book.getSheet("T");
            // Sheet T comes from the config's sheetName. Its header row has the item-code column
            // at index 2, and its last row index is 2.
            assertThat(sheet.getRow(0).getCell(2).getStringCellValue()).isEqualTo("*商品编码");
            assertThat(sheet.getLastRowNum()).isEqualTo(2);
        }
        // An unknown template code draws the invalid-template message.
        assertThat(call(HttpMethod.GET, "/v1/price-excel-template/url?templateCode=PX-NONE", null)).containsEntry("resultMsg", "无效的模板");
    }

    @Test
    void anImportNamesItsRowsWithADuplicateItemCodeAndRefusesAnUnknownUse() throws Exception {
        java.io.File file = java.io.File.createTempFile("px-import", ".xlsx");
        try (org.apache.poi.xssf.usermodel.XSSFWorkbook book = new org.apache.poi.xssf.usermodel.XSSFWorkbook()) {
            org.apache.poi.ss.usermodel.Sheet sheet = book.createSheet();
            // Row 0 is the header, and rows 1 and 2 share item code PX-DUP. The expected message
            // numbers them 2 and 3, which is the row index plus one, with the header as 1.
            String[][] rows = {{"*商品编码", "建议零售价（调价）"}, {"PX-DUP", "10"}, {"PX-DUP", "12"}};
            for (int r = 0; r < rows.length; r++) {
                org.apache.poi.ss.usermodel.Row row = sheet.createRow(r);
                row.createCell(0).setCellValue(rows[r][0]);
                row.createCell(1).setCellValue(rows[r][1]);
            }
            try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                book.write(out);
            }
        }
        // The file is uploaded first so that the import accepts its address; a local address is
        // refused, as the next test shows.
        String url = objectStorageService.put(ossRegistryVo.getBucketName(), file.getName(), Files.readAllBytes(file.toPath()));
        Map<String, Object> answer = (Map<String, Object>) ok(HttpMethod.POST, "/v1/xls/import",
                Map.of("useType", "IMPORT_RETAIL_PRICE", "url", url));
        // Row errors come back inside data, with importStatus false and a zero result code, not as
        // a failed call.
        assertThat(answer).containsEntry("importStatus", false);
        assertThat((List<String>) answer.get("errorMsgList")).containsExactly("序号2,序号3商品编码[PX-DUP]出现重复");
        // An unknown useType fails the whole call with a non-zero code.
        assertThat(call(HttpMethod.POST, "/v1/xls/import", Map.of("useType", "NO_SUCH_USE", "url", url)).get("resultCode"))
                .isNotEqualTo("0");
    }

    @Test
    void anImportOfAFileOutsideTheFileStorageIsRefused() throws Exception {
        // An empty local temp file, whose file: URI is not a storage address.
        String elsewhere = java.io.File.createTempFile("px-import", ".xlsx").toURI().toString();
        assertThat(call(HttpMethod.POST, "/v1/xls/import", Map.of("useType", "IMPORT_RETAIL_PRICE", "url", elsewhere)))
                .containsEntry("resultMsg", "导入的文件地址不是文件存储的地址");
    }

    @Test
    void theRetailPriceExportWritesTheOrganisationsSetPricesToAFile() throws Exception {
        // Two base prices in organisation 83101 for the same SKU and shop, under type ids 1 and 3.
        // The test checks only the exported header.
        jdbc.update("INSERT INTO pr_base_price_item (id, item_price, organization_id, sku_id, type_id, shop_id, dr) VALUES"
                + " (955001, 15.5, 83101, 955801, 1, 955901, 0), (955002, 12, 83101, 955801, 3, 955901, 0)");
        String url = (String) ok(HttpMethod.POST, "/v1/xls/export/retail-price", Map.of());
        try (org.apache.poi.ss.usermodel.Workbook book = org.apache.poi.ss.usermodel.WorkbookFactory.create(new java.net.URL(url).openStream())) {
            assertThat(book.getSheetAt(0).getRow(0).getCell(2).getStringCellValue()).isEqualTo("*商品编码");
        }
    }

    @Test
    void aPassedDiscountCopyReplacesItsOriginalARejectedOneLeavesItAndTheItemPageCountsAllItems() {
        // Discounts are found by name, not by an id range, so they are cleared here instead of in
        // the setup; items go first because their subquery needs the discount rows.
        jdbc.update("DELETE FROM pr_discount_item WHERE discount_id IN (SELECT id FROM pr_discount WHERE name = 'PC 折扣')");
        jdbc.update("DELETE FROM pr_discount WHERE name = 'PC 折扣'");
        // A HashMap so that code can be added after the first create. The three SKUs give the item
        // page three rows.
        Map<String, Object> body = new java.util.HashMap<>(Map.of("name", "PC 折扣", "customerConditionAddReqDto", Map.of("customerIds", List.of("83961")),
                "discountItemAddReqDtos", List.of(Map.of("itemId", 83711, "skuId", 83811), Map.of("itemId", 83711, "skuId", 83812),
                        Map.of("itemId", 83711, "skuId", 83813))));
        Long original = id(ok(HttpMethod.POST, "/v1/discount", body));
        ok(HttpMethod.PUT, "/v1/discount/audit", Map.of("id", original, "auditResult", "1"));
        // Create answers only the id, so the generated code is read from the table. The later
        // creates send it, and the final statuses show they are linked to the original by it.
        body.put("code", jdbc.queryForObject("SELECT code FROM pr_discount WHERE id = ?", String.class, original));
        Long copy = id(ok(HttpMethod.POST, "/v1/discount", body));
        // Passing the copy marks the original CHANGED.
        ok(HttpMethod.PUT, "/v1/discount/audit", Map.of("id", copy, "auditResult", "1"));
        Long rejected = id(ok(HttpMethod.POST, "/v1/discount", body));
        // The rejected copy becomes AUDIT_REJECT and leaves the original's status as it was.
        ok(HttpMethod.PUT, "/v1/discount/audit", Map.of("id", rejected, "auditResult", "0"));
        assertThat(jdbc.queryForList("SELECT id, status FROM pr_discount WHERE name = 'PC 折扣'"))
                .extracting(r -> ((Number) r.get("id")).longValue(), r -> r.get("status"))
                .containsExactlyInAnyOrder(tuple(original, "CHANGED"),
                        tuple(copy, "AUDIT_PASS"), tuple(rejected, "AUDIT_REJECT"));
        // Three items at page size 2 give pages = ceil(3 / 2) = 2. The original still lists all
        // three of its items after being replaced.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/discount/" + original + "/item/page?pageNum=1&pageSize=2", null))
                .containsEntry("total", 3).containsEntry("pages", 2);
    }

    @Test
    void theItemPriceQueryAnswersEachCustomerOfOneRequest() {
        // Price items are deleted first because their subquery needs the organisation's price
        // rows.
        jdbc.update("DELETE FROM pr_price_item WHERE price_id IN (SELECT id FROM pr_price WHERE organization_id = 83101)");
        jdbc.update("DELETE FROM pr_price WHERE organization_id = 83101");
        jdbc.update("INSERT INTO pr_price_type (id, type_name, type_code, category_code, organization_id, status, tenant_id, instance_id, dr)"
                + " VALUES (83520, 'PC 零售价', 'PC83520', 'BASE', 83101, '0', 1, 83001, 0)");
        // The item and SKU are deleted before being inserted, so the test can run again on the
        // same database.
        jdbc.update("DELETE FROM it_item_sku WHERE id = 83811");
        jdbc.update("DELETE FROM it_item WHERE id = 83711");
        jdbc.update("INSERT INTO it_item (id, code, name, tenant_id, instance_id, dr) VALUES (83711, 'PC-I1', 'PC 商品', 1, 83001, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (83811, 83711, 'PC-S1', 1, 83001, 0)");
        // Map.of takes at most ten key-value pairs and this one uses all ten, so the customer
        // condition and items are added with put.
        Map<String, Object> body = new java.util.HashMap<>(Map.of("name", "PC 指定", "categoryCode", "BASE", "typeId", 83520, "typeName", "PC 零售价",
                "organizationId", 83101, "organizationName", "PC 组织", "relationCustomerType", 0, "checkPriceLimit", false, "draft", false, "effectiveTime", "2026-01-01 00:00:00"));
        body.put("customerConditionReqDto", Map.of("customerIds", List.of("83961")));
        body.put("priceItemReqDtos", List.of(Map.of("itemId", 83711, "skuId", 83811, "itemName", "PC 商品", "itemPrice", 12.5,
                "priceTypeList", List.of(Map.of("typeId", 83520, "price", 12.5)))));
        // Unlike the other add routes, this one answers a map, and the new id is inside it.
        Long id = id(((Map<String, Object>) ok(HttpMethod.POST, "/v1/price", body)).get("id"));
        // The price is passed before the query, and the query then answers it for its listed
        // customer.
        ok(HttpMethod.PUT, "/v1/price/audit", Map.of("priceId", id, "auditStatus", "PASS"));
        // Customer 83961 is in the price's customer list; 83962 is not.
        List<Map<String, Object>> prices = (List<Map<String, Object>>) ok(HttpMethod.POST, "/v1/price/query/item", Map.of("organizationId", 83101,
                "customerIds", List.of(83961, 83962), "skuList", List.of(Map.of("skuId", 83811, "itemId", 83711, "skuSellPrice", 20))));
        // 83961 gets the set price 12.5, and 83962 gets the skuSellPrice 20 sent in the query.
        // custId comes back as a string although it was sent as a number.
        assertThat(prices).extracting(p -> p.get("custId"), p -> p.get("price")).containsExactlyInAnyOrder(
                tuple("83961", 12.5), tuple("83962", 20));
    }
}
