/*
 * Exercises the item service's bundle, price, sku, unit and dg endpoints end to end over HTTP
 * against a real database. Each test seeds rows in ids 62000-62999 with codes starting IK4, calls
 * endpoints through `call` or `data`, and checks both the JSON answer and the resulting table rows
 * with `jdbc`. `clean` runs before and after each test, so rows left by a failed run do not
 * collide with the fixed ids. Bundle imports read spreadsheets that `sheet` writes and uploads to
 * object storage, and the returned address is passed as the import `url`.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** Bundle import and shelving, seller and department prices, sku queries, control prices, units and dg skus (ids 62000-62999, codes IK4). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemSkuPriceTest {

    /**
     * Short aliases so the request helpers read as verb, path and body.
     */
    private static final HttpMethod GET = HttpMethod.GET, POST = HttpMethod.POST, PUT = HttpMethod.PUT, DELETE = HttpMethod.DELETE;

    /** The front category that bundle shelving uses (item.dir.frontId default). */
    private static final long FRONT = 1287289350349201415L;

    /**
     * Bundle items are found by code prefix because their ids are assigned by the service, not by
     * the test.
     */
    private static final String BUNDLE_ITEMS = "SELECT id FROM it_item WHERE code LIKE 'IK4BX%'";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IObjectStorageService objectStorageService;

    @Autowired
    private OssRegistryVo ossRegistryVo;

    /**
     * Returns the raw response body without checking `resultCode`; it is used where a failure code
     * or an empty body is the expected outcome.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        return rest.exchange(path, method, new HttpEntity<>(body), Map.class).getBody();
    }

    /**
     * Fails the test unless `resultCode` is "0", and puts the path and `resultMsg` in the failure
     * text; the unchecked cast means a wrong expected type only shows up as a ClassCastException
     * in the caller.
     */
    private <T> T data(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return (T) answer.get("data");
    }

    /** Items A and B (one sku each, sku code = item code), item C with two skus, a directory, a picture and the front category. */
    @BeforeEach
    void rows() {
        // Cleans first as well as after, so rows left by an aborted earlier run cannot break the
        // inserts below.
        clean();
        // The front category gets the id `FRONT` because bundle shelving is checked to link new
        // bundles to it; 62501 is C's directory.
        jdbc.update("INSERT INTO it_dir (id, name, parent_id, code, status) VALUES (?, 'IK4 front', 0, 'IK4-F', 1), (62501, 'IK4 dir', 0, 'IK4-D1', 1)", FRONT);
        // Only C has a directory, a `dir_level` and `vitrual` = 1, which the statistics detail
        // test reads back.
        jdbc.update("INSERT INTO it_item (id, name, code, long_code, type, shop_id, bus_type, dir_id, dir_level, vitrual) VALUES (62001, 'IK4 a', 'IK4-A', 'IK4-LA', 1, 62900, 0, NULL, NULL, 0),"
                + " (62002, 'IK4 b', 'IK4-B', 'IK4-LB', 1, 62900, 0, NULL, NULL, 0), (62003, 'IK4 c', 'IK4-C', 'IK4-LC', 1, 62900, 0, 62501, '62501', 1)");
        // A and B each have one sku whose code equals the item code; C has two skus, so queries by
        // item return two rows for it.
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, bar_code) VALUES (62201, 62001, 'IK4-A', NULL), (62202, 62002, 'IK4-B', NULL), (62203, 62003, 'IK4-C', '690IK4'), (62204, 62003, 'IK4-C2', NULL)");
        // The only picture belongs to C, so A's sku is expected to have no `itemPic` in the dg sku
        // list.
        jdbc.update("INSERT INTO it_item_medias (id, item_id, path_1, file_type) VALUES (62401, 62003, 'c.png', 0)");
    }

    @AfterEach
    void clean() {
        // a removed bundle leaves its sku behind, so bundles are found by either code
        List<Long> boxes = jdbc.queryForList(BUNDLE_ITEMS + " UNION SELECT item_id FROM it_item_sku WHERE code LIKE 'IK4BX%'", Long.class);
        // For each child table, rows of service-created bundles are removed by their ids first and
        // seeded rows by the id range second, all before the `it_item` rows go.
        for (String table : List.of("it_shelf", "it_r_dir_item", "it_item_channel", "it_r_item_bundle", "it_item_sku")) {
            boxes.forEach(box -> jdbc.update("DELETE FROM " + table + " WHERE item_id = ?", box));
            jdbc.update("DELETE FROM " + table + " WHERE item_id BETWEEN 62000 AND 62999");
        }
        // Catches skus created by the service with ids outside the range, such as a bundle's own
        // sku.
        jdbc.update("DELETE FROM it_item_sku WHERE code LIKE 'IK4%'");
        jdbc.update("DELETE FROM it_item WHERE code LIKE 'IK4%'");
        jdbc.update("DELETE FROM it_dir WHERE id = ? OR id BETWEEN 62000 AND 62999", FRONT);
        jdbc.update("DELETE FROM it_item_medias WHERE id BETWEEN 62000 AND 62999");
        jdbc.update("DELETE FROM it_seller_sku_price WHERE seller_id = 62801");
        jdbc.update("DELETE FROM it_item_department_price WHERE code LIKE 'IK4%'");
        jdbc.update("DELETE FROM it_item_price_control WHERE code LIKE 'IK4%'");
        jdbc.update("DELETE FROM it_item_unit_conversion WHERE code LIKE 'IK4%'");
    }

    /**
     * Writes an .xls whose row 0 holds the four bundle column headings (bundle code, bundle name,
     * sub item code, sub item quantity) and whose row r holds `lines[r - 1]`. The loop therefore
     * runs to `lines.length` inclusive, and each line needs at least four values. The file is
     * uploaded under its temp file name, and the result of `put` is returned for use as the import
     * `url`.
     */
    private String sheet(String[]... lines) throws Exception {
        Path file = Files.createTempFile("ik4", ".xls");
        try (HSSFWorkbook book = new HSSFWorkbook(); OutputStream out = Files.newOutputStream(file)) {
            Sheet rows = book.createSheet();
            String[] head = {"组合商品编码", "组合商品名称", "子商品编码", "子商品数量"};
            for (int r = 0; r <= lines.length; r++) {
                Row row = rows.createRow(r);
                for (int c = 0; c < head.length; c++) {
                    row.createCell(c).setCellValue(r == 0 ? head[c] : lines[r - 1][c]);
                }
            }
            book.write(out);
        }
        return objectStorageService.put(ossRegistryVo.getBucketName(), file.getFileName().toString(), Files.readAllBytes(file));
    }

    /**
     * BX1 has two valid parts, BX2 names an unknown sub item and BX3 has the quantity "x"; only
     * BX2 and BX3 should appear in the returned message.
     */
    @Test
    void bundlesImportedFromASheetAreSavedAndShelvedAndFaultyBundlesAreOnlyReported() throws Exception {
        String url = sheet(new String[] {"IK4BX1", "Box one", "IK4-A", "2"}, new String[] {"IK4BX1", "Box one", "IK4-B", "1"},
                new String[] {"IK4BX2", "Box two", "IK4-NONE", "1"}, new String[] {"IK4BX3", "Box three", "IK4-A", "x"});
        String message = data(POST, "/v1/item/bundle/importAndShelfItem", Map.of("url", url));
        assertThat(message).contains("IK4BX2", "IK4-NONE").contains("IK4BX3", "数量必须为数字");

        // `queryForMap` fails if more than one row matches, so this also proves that neither
        // faulty bundle was saved.
        Map<String, Object> box = jdbc.queryForMap("SELECT id, name, type, status, dir_prefix_id FROM it_item WHERE code LIKE 'IK4BX%'");
        assertThat(box).containsEntry("name", "Box one").containsEntry("type", 3).containsEntry("status", 1).containsEntry("dir_prefix_id", FRONT);
        Object sku = jdbc.queryForObject("SELECT id FROM it_item_sku WHERE code = 'IK4BX1' AND item_id = ?", Long.class, box.get("id"));
        // Both part rows point at the same bundle sku and keep their quantities 2 and 1.
        assertThat(jdbc.queryForList("SELECT sub_item_id, sub_sku_id, num, sku_id FROM it_r_item_bundle WHERE item_id = ?", box.get("id")))
                .extracting(r -> r.get("sub_item_id"), r -> r.get("sub_sku_id"), r -> r.get("num"), r -> r.get("sku_id"))
                .containsExactlyInAnyOrder(tuple(62001L, 62201L, 2, sku), tuple(62002L, 62202L, 1, sku));
        // A shelved bundle gets two live shelf rows, one with address "0" and one with "1".
        assertThat(jdbc.queryForList("SELECT shelf_address FROM it_shelf WHERE item_id = ? AND status = 1", String.class, box.get("id"))).containsExactlyInAnyOrder("0", "1");

        // The address lies under the storage endpoint but names no stored file, so the import must
        // fail.
        assertThat(call(POST, "/v1/item/bundle/importAndShelfItem", Map.of("url", ossRegistryVo.getEndpoint() + "/nonexistent/ik4.xlsx")).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void aBundleImportOfAFileOutsideTheFileStorageIsRefused() throws Exception {
        // A local `file:` URI stands for an address outside object storage; the refusal message
        // must echo it in full.
        String elsewhere = Files.createTempFile("ik4", ".xls").toUri().toString();
        assertThat(call(POST, "/v1/item/bundle/importAndShelfItem", Map.of("url", elsewhere))).containsEntry("resultMsg", "导入的文件地址不是文件存储的地址: " + elsewhere);
    }

    @Test
    void anItemWhoseSkuCodeDiffersFromItsCodeIsBundledAndShelvedWithItsSku() throws Exception {
        // D's only sku has code IK4-D1, so the sheet's sub code IK4-D has to be matched through
        // the item, not the sku.
        jdbc.update("INSERT INTO it_item (id, name, code, long_code, type, shop_id, bus_type, dir_id, dir_level, vitrual) VALUES (62004, 'IK4 d', 'IK4-D', 'IK4-LD', 1, 62900, 0, NULL, NULL, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, bar_code) VALUES (62205, 62004, 'IK4-D1', NULL)");
        // With no faulty rows, the import answers the string "0" as its data.
        assertThat((String) data(POST, "/v1/item/bundle/importAndShelfItem", Map.of("url", sheet(new String[] {"IK4BX4", "Box four", "IK4-D", "2"})))).isEqualTo("0");
        assertThat(jdbc.queryForList("SELECT sub_sku_id FROM it_r_item_bundle WHERE sub_item_id = 62004", Long.class)).containsExactly(62205L);

        data(POST, "/v1/item/bundle/batchShelfItemByCode", List.of("IK4-D"));
        // Shelving by item code creates two rows for D, both with its sku 62205, just as for
        // bundles.
        assertThat(jdbc.queryForList("SELECT sku_id FROM it_shelf WHERE item_id = 62004 AND status = 1", Long.class)).containsExactly(62205L, 62205L);
    }

    @Test
    void aBatchImportedBundleStaysOffShelfUntilShelvedByCodeAndAVattiRemovalDeletesItsRows() {
        String path = "/v1/item/bundle/";
        // One bundle BX9 with a single part, A × 3, sent as JSON instead of a sheet.
        data(POST, path + "batchImportBundleItem", List.of(Map.of("itemCode", "IK4BX9", "itemName", "Box nine",
                "bundleReqDtos", List.of(Map.of("subItemCode", "IK4-A", "subItemId", 62001, "subSkuId", 62201, "num", 3)))));
        Long box = jdbc.queryForObject(BUNDLE_ITEMS, Long.class);
        // Unlike the sheet import, a batch import leaves the item at status 2 and both of its
        // shelf rows at status 2.
        assertThat(jdbc.queryForObject("SELECT status FROM it_item WHERE id = ?", Integer.class, box)).isEqualTo(2);
        assertThat(jdbc.queryForList("SELECT status FROM it_shelf WHERE item_id = ?", Integer.class, box)).containsExactly(2, 2);

        List<Map<String, Object>> bundles = data(POST, path + "queryBundleItemByCodes", List.of("IK4BX9"));
        assertThat(bundles).singleElement().satisfies(b -> assertThat((List<Map<String, Object>>) b.get("bundleReqDtos"))
                .extracting(r -> r.get("subItemCode"), r -> r.get("num")).containsExactly(tuple("IK4-A", 3)));

        // Shelving by code handles the bundle and the plain item B in the same call.
        data(POST, path + "batchShelfItemByCode", List.of("IK4BX9", "IK4-B"));
        assertThat(jdbc.queryForList("SELECT status FROM it_shelf WHERE item_id = ?", Integer.class, box)).containsExactly(1, 1);
        assertThat(jdbc.queryForList("SELECT sku_id FROM it_shelf WHERE item_id = 62002 AND status = 1", Long.class)).containsExactly(62202L, 62202L);
        // `containsOnly` allows several links, but each must point to the front category.
        assertThat(jdbc.queryForList("SELECT dir_id FROM it_r_dir_item WHERE item_id = ?", Long.class, box)).containsOnly(FRONT);

        // The removal answers the removed bundle's code.
        assertThat((String) data(DELETE, path + "removeVattiBundleItem?id=" + box, null)).isEqualTo("IK4BX9");
        assertThat(jdbc.queryForObject("SELECT count(*) FROM it_item WHERE id = ?", Integer.class, box)).isZero();
        assertThat(jdbc.queryForObject("SELECT count(*) FROM it_r_item_bundle WHERE item_id = ?", Integer.class, box)).isZero();
        // The item and bundle rows are gone, but the bundle's sku stays live; `clean` therefore
        // also looks bundles up through sku codes.
        assertThat(jdbc.queryForObject("SELECT count(*) FROM it_item_sku WHERE item_id = ? AND dr = 0", Integer.class, box)).isEqualTo(1);
        // A second removal of the same id must fail, since the item row no longer exists.
        assertThat(call(DELETE, path + "removeVattiBundleItem?id=" + box, null).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void sellerPricesAreAddedAndUpdatedByTheirSellerCustomerItemAndSku() {
        String path = "/v1/sellerSkuPrice/";
        // Seller, item and sku form the shared part of each price key; the customer is the part
        // that varies.
        Map<String, Object> key = Map.of("sellerId", 62801, "itemId", 62001, "skuId", 62201);
        assertThat((Boolean) data(POST, path + "addPrice", with(key, "customerId", 62811, "supplyPrice", 9.5))).isTrue();
        data(POST, path + "addNewPrice", List.of(with(key, "customerId", 62812, "supplyPrice", 8), with(key, "customerId", 62813, "supplyPrice", 7)));
        // The update is expected to answer with no body at all.
        assertThat(call(POST, path + "updatePriceListExt", with(key, "customerId", 62812, "supplyPrice", 6.25))).isNull();
        // Customer 62819 has no price row, so the update changes nothing and answers false.
        assertThat((Boolean) data(POST, path + "updatePrice", with(key, "customerId", 62819, "supplyPrice", 1))).isFalse();
        // Expected result: 62811 keeps 9.5 from `addPrice`, 62812 is changed from 8 to 6.25, and
        // 62813 keeps 7.
        assertThat(jdbc.queryForList("SELECT customer_id, supply_price FROM it_seller_sku_price WHERE seller_id = 62801 AND dr = 0"))
                .extracting(r -> r.get("customer_id"), r -> ((java.math.BigDecimal) r.get("supply_price")).doubleValue())
                .containsExactlyInAnyOrder(tuple(62811L, 9.5), tuple(62812L, 6.25), tuple(62813L, 7.0));
    }

    /**
     * Copies `key` into a new HashMap because `Map.of` maps cannot be changed; the two extra
     * entries overwrite any key with the same name.
     */
    private static Map<String, Object> with(Map<String, Object> key, String k1, Object v1, String k2, Object v2) {
        Map<String, Object> map = new java.util.HashMap<>(key);
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    @Test
    void departmentPricesAreInsertedOnceAndThenUpdatedPerCodeAndDepartment() {
        String path = "/v1/itemDepartmentPrice/batchConduct";
        // The first batch inserts A and B for department 62801.
        data(POST, path, List.of(Map.of("code", "IK4-A", "itemUnit", "box", "departmentCode", "62801", "itemPrice", 10, "createPerson", "ik4"),
                Map.of("code", "IK4-B", "itemUnit", "box", "departmentCode", "62801", "itemPrice", 20)));
        // The second batch updates A/62801 without sending a unit and inserts A for the new
        // department 62802.
        data(POST, path, List.of(Map.of("code", "IK4-A", "departmentCode", "62801", "itemPrice", 11, "createPerson", "ik4u"),
                Map.of("code", "IK4-A", "itemUnit", "bag", "departmentCode", "62802", "itemPrice", 12)));
        // A/62801 keeps unit "box" and takes price 11 and update person "ik4u"; inserted rows have
        // no update person, even where `createPerson` was sent.
        assertThat(jdbc.queryForList("SELECT code, department_code, item_unit, item_price, update_person FROM it_item_department_price WHERE code LIKE 'IK4%'"))
                .extracting(r -> r.get("code") + "/" + r.get("department_code"), r -> r.get("item_unit"), r -> ((java.math.BigDecimal) r.get("item_price")).intValue(), r -> r.get("update_person"))
                .containsExactlyInAnyOrder(tuple("IK4-A/62801", "box", 11, "ik4u"), tuple("IK4-B/62801", "box", 20, null), tuple("IK4-A/62802", "bag", 12, null));
    }

    @Test
    void skusAreReadWithTheirItemsAndTheirCostPriceAndDetailsAreUpdated() {
        String path = "/v1/item/sku/";
        List<Map<String, Object>> ext = data(POST, path + "querySkuExtBySkuId", List.of(62201, 62203));
        assertThat(ext).extracting(s -> s.get("skuCode"), s -> s.get("itemCode"), s -> s.get("itemName")).containsExactlyInAnyOrder(tuple("IK4-A", "IK4-A", "IK4 a"), tuple("IK4-C", "IK4-C", "IK4 c"));
        // Asks by item id, so both of C's skus come back.
        assertThat((List<Map<String, Object>>) data(POST, path + "queryByItemIdList", List.of(62003))).extracting(s -> s.get("code")).containsExactlyInAnyOrder("IK4-C", "IK4-C2");
        assertThat((List<Map<String, Object>>) data(POST, path + "queryDetailByItemIds", List.of(62001, 62002))).extracting(s -> s.get("id")).containsExactlyInAnyOrder(62201, 62202);

        assertThat((String) data(POST, path + "updateCostPrice", Map.of("id", 62201, "costPrice", 4.5))).isEqualTo("SUCCESS");
        // The column is read as Double so that the 4.5 sent as JSON compares exactly.
        assertThat(jdbc.queryForObject("SELECT cost_price FROM it_item_sku WHERE id = 62201", Double.class)).isEqualTo(4.5);
        // The shop and item go in the query string and the sku changes in the body; only sku 62204
        // is changed.
        data(PUT, path + "modify-detail?shopId=62900&itemId=62003", List.of(Map.of("id", 62204, "status", 2, "shelfAmount", 5, "safetyStock", 1)));
        // `shelf_amount` is compared as 5L because the column is read back as a Long, while the
        // other two are read as Integer.
        assertThat(jdbc.queryForMap("SELECT status, shelf_amount, safety_stock FROM it_item_sku WHERE id = 62204"))
                .containsEntry("status", 2).containsEntry("shelf_amount", 5L).containsEntry("safety_stock", 1);
    }

    @Test
    void statisticsDetailJoinsDirectorySkusAndMediaAndAMissingItemIsRefused() {
        Map<String, Object> detail = data(GET, "/v1/statistics/queryStatisticsDetail/62003", null);
        // `vitrual` is answered as the string "1", and `dirIds` comes from the item's `dir_level`
        // "62501".
        assertThat(detail).containsEntry("itemCode", "IK4-C").containsEntry("dirName", "IK4 dir").containsEntry("vitrual", "1").containsEntry("dirIds", List.of("62501"));
        assertThat((List<Map<String, Object>>) detail.get("skuExtRespDtos")).extracting(s -> s.get("code")).containsExactlyInAnyOrder("IK4-C", "IK4-C2");
        assertThat((List<Map<String, Object>>) detail.get("medias")).extracting(m -> m.get("path1")).containsExactly("c.png");
        // Item 62999 is not seeded, so the service must answer `resultCode` "10011".
        assertThat(call(GET, "/v1/statistics/queryStatisticsDetail/62999", null).get("resultCode")).isEqualTo("10011");
    }

    @Test
    void controlPricesFollowTheRequestedProductOrderWithinTypeCodeAndUnit() {
        // Only 62701 and 62703 match type 1, code IK4C1 and unit "box": 62702 is a "bag" row and
        // 62704 is type 2.
        jdbc.update("INSERT INTO it_item_price_control (id, price, product_code, type, code, name, product_unit, dr) VALUES (62701, 5, 'IK4-A', 1, 'IK4C1', 'c1', 'box', 0),"
                + " (62702, 6, 'IK4-A', 1, 'IK4C1', 'c1', 'bag', 0), (62703, 7, 'IK4-B', 1, 'IK4C1', 'c1', 'box', 0), (62704, 8, 'IK4-A', 2, 'IK4C1', 'c1', 'box', 0)");
        List<Map<String, Object>> prices = data(POST, "/v1/itemPriceControl/queryItemPriceByCode",
                Map.of("type", 1, "code", "IK4C1", "productCodeList", List.of("IK4-B", "IK4-A"), "productUnitList", List.of("box")));
        // The answer follows the order of `productCodeList` (B before A), not the id order; prices
        // come back from JSON as doubles.
        assertThat(prices).extracting(p -> p.get("id"), p -> p.get("price")).containsExactly(tuple(62703, 7.0), tuple(62701, 5.0));
    }

    @Test
    void unitsAreListedPerCodeAndTheCodeListAnswersOnlyLiveCases() {
        // 62304 is a second CV row for B marked `dr` = 1.
        jdbc.update("INSERT INTO it_item_unit_conversion (id, item_id, code, conversion_unit, conversion_num, base_unit_num, dr) VALUES (62301, 62001, 'IK4-A', 'CV', 12, 1, 0),"
                + " (62302, 62001, 'IK4-A', 'PC', 1, 1, 0), (62303, 62002, 'IK4-B', 'CV', 6, 1, 0), (62304, 62002, 'IK4-B', 'CV', 24, 1, 1)");
        String path = "/v1/itemUnitConversion/";
        assertThat((List<Map<String, Object>>) data(GET, path + "goodsUnit/IK4-A", null)).extracting(u -> u.get("conversionUnit")).containsExactlyInAnyOrder("CV", "PC");
        // The list by codes leaves out the row with `dr` = 1, so B answers only 62303.
        assertThat((List<Map<String, Object>>) data(POST, path + "goodsUnitList", List.of("IK4-A", "IK4-B"))).extracting(u -> u.get("id")).containsExactlyInAnyOrder(62301, 62303);
    }

    @Test
    void dgSkuListMatchesCodesWithTheirItemAndMainPictureAndAnInvoiceSheetMustBeReadable() {
        List<Map<String, Object>> skus = data(POST, "/v1/dg/item/querySkuList", Map.of("skuCodeList", List.of("IK4-A", "IK4-C2")));
        // C2 is answered with its parent item C and C's picture, while A has no picture and
        // answers null. The expected order is C2 before A.
        assertThat(skus).extracting(s -> s.get("code"), s -> ((Map<String, Object>) s.get("dgItemDto")).get("code"), s -> s.get("itemPic"))
                .containsExactly(tuple("IK4-C2", "IK4-C", "c.png"), tuple("IK4-A", "IK4-A", null));
        // A query by the single code IK4-C answers both of C's skus, 62204 before 62203.
        assertThat((List<Map<String, Object>>) data(POST, "/v1/dg/item/querySkuList", Map.of("skuCode", "IK4-C"))).extracting(s -> s.get("id")).containsExactly(62204, 62203);
        assertThat(call(POST, "/v1/itemInvoice/importItemInvoice", Map.of("url", ossRegistryVo.getEndpoint() + "/nonexistent/ik4.xlsx")).get("resultCode")).isNotEqualTo("0");
    }
}
