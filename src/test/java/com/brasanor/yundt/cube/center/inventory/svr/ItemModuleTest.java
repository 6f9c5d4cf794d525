/*
 * Checks item-module behaviour both over HTTP and by calling module beans directly, asserting on
 * response envelopes, exception messages and table rows. Fixtures use ids in the 830000 range,
 * instance 830001 and names or codes starting with "IM", and clean() deletes them before each
 * test. HTTP calls carry tenant, instance and user headers; direct bean calls get the same keys
 * from asModuleUser, which writes them into ServiceContext. leave() removes that context after
 * each test so a later test on the same thread doesn't inherit it.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.module.item.api.IBrand;
import com.brasanor.yundt.module.item.api.ICategory;
import com.brasanor.yundt.module.item.api.IItemService;
import com.brasanor.yundt.module.item.api.dto.request.ItemOnShelfReqDto;
import com.brasanor.yundt.module.item.api.enums.ItemEventCodeEnum;
import com.brasanor.yundt.module.item.biz.mq.PointsDeductionActivityRelationProcess;
import com.brasanor.yundt.module.item.bo.Brand;
import com.brasanor.yundt.module.item.bo.Category;
import com.yx.tcbj.center.api.ItemBrandAuthApi;
import com.yx.tcbj.center.api.dto.request.ItemBrandAuthAddReqDto;

/** The item and bitem modules: pictures, commanders and collections. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemModuleTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Used both to add a brand sale ban directly and to check afterwards whether a brand is
     * blocked.
     */
    @Autowired
    private ItemBrandAuthApi itemBrandAuthApi;

    @Autowired
    private IBrand brands;

    @Autowired
    private ICategory categories;

    @Autowired
    private IItemService itemService;

    @Autowired
    private PointsDeductionActivityRelationProcess pointsRelationProcess;

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM it_brand WHERE instance_id = 830001");
        jdbc.update("DELETE FROM it_dir WHERE instance_id = 830001");
        jdbc.update("DELETE FROM ic_picture_config WHERE id BETWEEN 830000 AND 839999");
        jdbc.update("DELETE FROM mb_commander_info WHERE id BETWEEN 830000 AND 839999");
        jdbc.update("DELETE FROM me_member WHERE id BETWEEN 830000 AND 839999");
        jdbc.update("DELETE FROM it_unit WHERE code = 'IM-U1420001'");
        jdbc.update("DELETE FROM it_prop_name WHERE name LIKE 'IM prop 1420%'");
        // Customer 830301 and item 830304 are inserted by two tests, so each run needs them gone
        // first.
        jdbc.update("DELETE FROM cs_customer WHERE id = 830301");
        jdbc.update("DELETE FROM it_item WHERE id = 830304");
        jdbc.update("DELETE FROM it_item WHERE id = 830311");
        jdbc.update("DELETE FROM it_shelf WHERE item_id = 830311");
        // Collection items are deleted before their collection, because the sub-select finds them
        // through it.
        jdbc.update("DELETE FROM it_collection_item WHERE collection_id IN (SELECT id FROM it_collection WHERE user_serial = '830001')");
        jdbc.update("DELETE FROM it_collection WHERE user_serial = '830001'");
        jdbc.update("DELETE FROM cs_customer WHERE id = 830321");
        jdbc.update("DELETE FROM sc_seller WHERE id = 830323");
        jdbc.update("DELETE FROM sc_shop WHERE id = 830324");
        jdbc.update("DELETE FROM it_item WHERE id = 830325");
        jdbc.update("DELETE FROM it_item_sku WHERE item_id = 830325");
        jdbc.update("DELETE FROM it_item_auth WHERE target_id = 830324");
        jdbc.update("DELETE FROM it_shelf WHERE item_id = 830601");
        jdbc.update("DELETE FROM mk_activity_relation WHERE target_template_id BETWEEN 830000 AND 839999");
    }

    @AfterEach
    void leave() {
        // Runs after each test, including the tests that never set a context.
        ServiceContext.removeContext();
    }

    /** The module's beans called here read tenant and instance from the caller's context. */
    private void asModuleUser() {
        ServiceContext.getContext().set("yes.req.tenantId", "1");
        ServiceContext.getContext().set("yes.req.instanceId", "830001");
        ServiceContext.getContext().set("yes.req.userId", "830001");
    }

    /**
     * Returns the whole envelope without asserting on it, so refusals can be checked by resultCode
     * or resultMsg.
     */
    private Map<String, Object> answer(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "830001");
        headers.set("yes.req.userId", "830001");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Requires resultCode "0" and returns only the data field.
     */
    private Object call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "830001");
        headers.set("yes.req.userId", "830001");
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    @Test
    void anItemCollectedBeforeAThousandOthersIsStillCollected() {
        jdbc.update("INSERT INTO it_collection (id, user_src, user_serial, collection_type) VALUES (830401, 'icommerce', '830001', 'item')");
        // The target entry has an old update_time, so it sorts behind the 1000 newer entries added
        // next.
        jdbc.update("INSERT INTO it_collection_item (id, item_serial, shop_serial, collection_id, item_name, update_time) VALUES (830400, '830499', '830900', 830401, 'old', '2020-01-01')");
        // seq_1_to_1000 yields 1..1000, giving items 831001–832000 in the same collection.
        jdbc.update("INSERT INTO it_collection_item (id, item_serial, shop_serial, collection_id, item_name) SELECT 831000 + seq, 831000 + seq, '830900', 830401, 'new' FROM seq_1_to_1000");
        // The lookup still reports item 830499 as collected, though a thousand newer entries sort
        // ahead of it.
        assertThat(call(HttpMethod.GET, "/v1/collection/collected?itemId=830499&shopId=830900", null)).isEqualTo(true);
    }

    @Test
    void picturesAreListedByType() {
        // Two pictures of the same type, the first with status 1 and the second with status 0;
        // only the first is listed.
        jdbc.update("INSERT INTO ic_picture_config (id, type, img_url, sort, status, dr) VALUES"
                + " (830001, 'web_pc_login', 'http://pic/login.png', 1, 1, 0), (830002, 'web_pc_login', 'http://pic/off.png', 2, 0, 0)");
        List<Map<String, Object>> login = (List<Map<String, Object>>) call(HttpMethod.GET, "/v1/tob/picture/config?type=web_pc_login", null);
        assertThat(login).extracting(p -> p.get("imgUrl")).contains("http://pic/login.png").doesNotContain("http://pic/off.png");
        List<Map<String, Object>> banner = (List<Map<String, Object>>) call(HttpMethod.GET, "/v1/tob/picture/config?type=web_pc_banner", null);
        // Asking for the banner type doesn't return the login-type picture.
        assertThat(banner).extracting(p -> p.get("imgUrl")).doesNotContain("http://pic/login.png");
    }

    @Test
    void aMarkupCommanderIsReportedAsOne() {
        jdbc.update("INSERT INTO me_member (id, user_id, status, dr) VALUES (830001, 830901, 1, 0), (830002, 830902, 1, 0)");
        // User 830901's commander has distrib_type 2 and 830902's has distrib_type 1.
        jdbc.update("INSERT INTO mb_commander_info (id, member_id, user_id, status, distrib_type, dr) VALUES"
                + " (830001, 830001, 830901, 1, 2, 0), (830002, 830002, 830902, 1, 1, 0)");
        // Only the distrib_type 2 commander reports 1; the other commander and the unknown user
        // 830903 both report 0.
        assertThat(call(HttpMethod.GET, "/v1/memberInfo/query/byUserId?id=830901", null)).isEqualTo(1);
        assertThat(call(HttpMethod.GET, "/v1/memberInfo/query/byUserId?id=830902", null)).isEqualTo(0);
        assertThat(call(HttpMethod.GET, "/v1/memberInfo/query/byUserId?id=830903", null)).isEqualTo(0);
    }

    @Test
    void aUnitIsAddedChangedAndRemovedThroughTheModule() {
        Object id = call(HttpMethod.POST, "/v1/unit", Map.of("code", "IM-U1420001", "name", "IM box", "type", "1", "status", 1));
        assertThat((Map<String, Object>) call(HttpMethod.GET, "/v1/unit/" + id, null)).containsEntry("name", "IM box");
        // Status is changed through the path, from 1 to 0, and the read below shows 0.
        call(HttpMethod.PUT, "/v1/unit/" + id + "/status/0", null);
        assertThat((Map<String, Object>) call(HttpMethod.GET, "/v1/unit/" + id, null)).containsEntry("status", 0);
        // Creating a unit with an existing code is refused with result code 10035.
        assertThat(answer(HttpMethod.POST, "/v1/unit", Map.of("code", "IM-U1420001", "name", "IM other", "type", "1")))
                .containsEntry("resultCode", "10035");
        call(HttpMethod.DELETE, "/v1/unit/" + id, null);
        // After deletion a read doesn't fail; it answers an object whose id is null.
        assertThat((Map<String, Object>) call(HttpMethod.GET, "/v1/unit/" + id, null)).containsEntry("id", null);
    }

    @Test
    void aPropertyIsCheckedByTheModuleBeforeTheItemCenterStoresIt() {
        // A required property with inputType 1 and no propValueList is refused.
        assertThat(answer(HttpMethod.POST, "/v1/property", Map.of("name", "IM prop 1420a", "required", "1", "inputType", 1)))
                .containsEntry("resultMsg", "属性值不能为空");
        Object id = call(HttpMethod.POST, "/v1/property", Map.of("name", "IM prop 1420b", "required", "1", "inputType", 1,
                "propValueList", List.of("red", "blue")));
        assertThat((List<String>) ((Map<String, Object>) call(HttpMethod.GET, "/v1/property/" + id, null)).get("propValueList"))
                .containsExactlyInAnyOrder("red", "blue");
        // Reusing an existing property name is refused, whatever the input type.
        assertThat(answer(HttpMethod.POST, "/v1/property", Map.of("name", "IM prop 1420b", "required", "1", "inputType", 2, "charSizeLimit", "9")))
                .extractingByKey("resultMsg").asString().contains("已存在");
        // Editing the property to change inputType from 1 to 2 is refused.
        assertThat(answer(HttpMethod.PUT, "/v1/property", Map.of("id", id, "name", "IM prop 1420b", "required", "1", "inputType", 2)))
                .containsEntry("resultMsg", "编辑方式不可修改");
    }

    @Test
    void aBrandBannedInTheShopKeepsItsItemFromSale() {
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, merchant_id, tenant_id, instance_id, dr) VALUES (830301, 'IM-BC1', 'IM store', 830302, 830303, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, name, code, brand_id, tenant_id, instance_id, dr) VALUES (830304, 'IM banned tea', 'IM-BT1', 830305, 1, 1, 0)");
        // Bans brand 830305 in shop 830306 for merchant 830303, the merchant of customer 830301.
        itemBrandAuthApi.add(ItemBrandAuthAddReqDto.builder().saleControlType("1").ppfOrgId(830303L).brandId(830305L).shopId(830306L).build());
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        // Organization 830302 is customer 830301's org_info_id, which ties this request to
        // merchant 830303 and its ban.
        headers.set("yes.req.cus.b2b.organizationid", "830302");
        List<Map<String, Object>> onSale = List.of(Map.of("shopId", 830306, "skus", List.of(Map.of("itemId", 830304, "skuId", 830307))));
        // the ban is thrown as a plain RuntimeException (first commit), which answers 10001; without it shelving goes on to the stock check
        assertThat(rest.exchange("/v1/bitem/onSale", HttpMethod.PUT, new HttpEntity<>(onSale, headers), Map.class).getBody())
                .containsEntry("resultCode", "10001");
        // Shop 830308 has no ban, so the same item gets past the brand check and is refused by the
        // stock check.
        List<Map<String, Object>> otherShop = List.of(Map.of("shopId", 830308, "skus", List.of(Map.of("itemId", 830304, "skuId", 830307))));
        assertThat(rest.exchange("/v1/bitem/onSale", HttpMethod.PUT, new HttpEntity<>(otherShop, headers), Map.class).getBody())
                .containsEntry("resultMsg", "库存不足不能上架");
    }

    @Test
    void anItemPutOnSaleInTwoShopsAtOnceIsRefusedWhenItsStockIsShort() {
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, merchant_id, tenant_id, instance_id, dr) VALUES (830301, 'IM-BC1', 'IM store', 830302, 830303, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, name, code, brand_id, tenant_id, instance_id, dr) VALUES (830304, 'IM short tea', 'IM-BT1', 830305, 1, 1, 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        headers.set("yes.req.cus.b2b.organizationid", "830302");
        // The same sku goes to two shops at once, and the stock refusal reaches the caller.
        List<Map<String, Object>> onSale = List.of(Map.of("shopId", 830308, "skus", List.of(Map.of("itemId", 830304, "skuId", 830307))),
                Map.of("shopId", 830309, "skus", List.of(Map.of("itemId", 830304, "skuId", 830307))));
        assertThat(rest.exchange("/v1/bitem/onSale", HttpMethod.PUT, new HttpEntity<>(onSale, headers), Map.class).getBody())
                .containsEntry("resultMsg", "库存不足不能上架");
    }

    @Test
    void aDealerSeesTheSellableSkuOfALibraryItemAndNotTheBannedOne() {
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, merchant_id, tenant_id, instance_id, dr) VALUES (830321, 'IM-DL1', 'IM dealer', 830322, 1000000000000000001, 1, 1, 0)");
        jdbc.update("INSERT INTO sc_seller (id, organization_id, tenant_id, instance_id, dr) VALUES (830323, 830322, 1, 1, 0)");
        jdbc.update("INSERT INTO sc_shop (id, seller_id, organization_id, tenant_id, instance_id, dr) VALUES (830324, 830323, 830322, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, name, code, seller_id, dir_id, tenant_id, instance_id, dr) VALUES (830325, 'IM lib tea', 'IM-LT1', 0, 830330, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, name, tenant_id, instance_id, dr) VALUES (830326, 830325, 'IM-LT1-A', 'A', 1, 1, 0), (830327, 830325, 'IM-LT1-B', 'B', 1, 1, 0)");
        // For shop 830324, sku A is granted as 'SKU' and sku B is marked 'BANSKU'.
        jdbc.update("INSERT INTO it_item_auth (id, status, target_type, business_type, business_id, target_id, tenant_id, instance_id, dr) VALUES"
                + " (830328, 1, 2, 'SKU', 830326, 830324, 1, 1, 0), (830329, 1, 2, 'BANSKU', 830327, 830324, 1, 1, 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        headers.set("yes.req.cus.b2b.organizationid", "830322");
        Map<String, Object> lib = (Map<String, Object>) rest.exchange("/v1/bitemlib/F2B/list?pageNum=1&pageSize=10", HttpMethod.GET,
                new HttpEntity<>(headers), Map.class).getBody().get("data");
        List<Map<String, Object>> items = (List<Map<String, Object>>) ((Map<String, Object>) lib.get("pageInfo")).get("list");
        // The dealer sees the library item once, with only sku 830326, the one granted as 'SKU'.
        assertThat(items).singleElement().satisfies(item -> assertThat((List<Map<String, Object>>) item.get("skus"))
                .extracting(sku -> sku.get("id")).containsExactly(830326));
    }

    @Test
    void aBrandTakenOffShelfWithABanLeavesItsShelfOffAndTheBrandBanned() {
        jdbc.update("INSERT INTO it_item (id, name, code, brand_id, organization_id, tenant_id, instance_id, dr) VALUES (830311, 'IM brand tea', 'IM-BT2', 830312, 830313, 1, 1, 0)");
        // A shelf row with status 1 for the brand's item in shop 830315.
        jdbc.update("INSERT INTO it_shelf (id, item_id, sku_id, shop_id, seller_id, status, bus_type, dr) VALUES (830311, 830311, 830314, 830315, 830315, 1, 0, 0)");
        // authType "1" takes the brand's items off sale in that shop and records a ban in the same
        // call.
        Map<String, Object> ban = (Map<String, Object>) call(HttpMethod.POST, "/v2/item/offShelfByBrandWithConfig",
                Map.of("authType", "1", "ppfOrgId", 830313, "brandId", 830312, "shopId", 830315));
        assertThat(ban).containsEntry("saleControlType", "1");
        // The shelf row now has status 2, and the check below reports the brand as blocked for
        // that org and shop.
        assertThat(jdbc.queryForObject("SELECT status FROM it_shelf WHERE id = 830311", Integer.class)).isEqualTo(2);
        assertThat(itemBrandAuthApi.itemBrandAuthCheck(ItemBrandAuthAddReqDto.builder().ppfOrgId(830313L).brandId(830312L).shopId(830315L).build())
                .getData().isBlock()).isTrue();
    }

    @Test
    void aMemberWithoutACommanderRecordIsReportedAsZero() {
        jdbc.update("INSERT INTO me_member (id, user_id, status, dr) VALUES (830004, 830904, 1, 0)");
        // A member without a commander row reports 0, the same as a non-markup commander.
        assertThat(call(HttpMethod.GET, "/v1/memberInfo/query/byUserId?id=830904", null)).isEqualTo(0);
    }

    @Test
    void brandsCreatedWithoutCodesOneAfterAnotherAreAllCreated() {
        asModuleUser();
        // Three brands created one after another with no code each get a distinct code, so the
        // count is 3.
        for (int i = 1; i <= 3; i++) {
            Brand brand = new Brand();
            brand.setName("IM brand 830" + i);
            assertThat(brands.create(brand)).isNotNull();
        }
        assertThat(jdbc.queryForObject("SELECT COUNT(DISTINCT code) FROM it_brand WHERE instance_id = 830001", Integer.class)).isEqualTo(3);
    }

    @Test
    void aChildCategoryWithoutAUsageIsCreated() {
        asModuleUser();
        // A root category at level 1 in instance 830001, used as the parent.
        jdbc.update("INSERT INTO it_dir (id, name, parent_id, root_id, lv, rv, tenant_id, instance_id, dr) VALUES (830501, 'IM root', 0, 0, 1, 2, 1, 830001, 0)");
        Category child = new Category();
        child.setName("IM child");
        child.setParentId(830501L);
        // The child has no dirUsage set and is still created.
        assertThat(categories.create(child)).isNotNull();
    }

    @Test
    void aCategoryBelowTheDefaultThreeLevelsIsRefused() {
        asModuleUser();
        jdbc.update("INSERT INTO it_dir (id, name, parent_id, root_id, lv, rv, tenant_id, instance_id, dr) VALUES (830501, 'IM root', 0, 0, 1, 2, 1, 830001, 0)");
        Long parentId = 830501L;
        // Creates levels 2 and 3, each under the one before, because parentId is replaced by the
        // new id each time.
        for (int level = 2; level <= 3; level++) {
            Category category = new Category();
            category.setName("IM level " + level);
            category.setParentId(parentId);
            category.setDirUsage("back");
            parentId = categories.create(category);
        }
        Category fourth = new Category();
        fourth.setName("IM level 4");
        fourth.setParentId(parentId);
        fourth.setDirUsage("back");
        // A fourth level under level 3 is refused.
        assertThatThrownBy(() -> categories.create(fourth)).hasMessageContaining("目录层级不能超过3级");
    }

    @Test
    void removingAnItemFromAShopRemovesAllOfItsHundredAndTwentyShelfRows() {
        asModuleUser();
        // seq_1_to_120 yields 120 shelf rows of item 830601 in shop 830602, with sku ids
        // 830701–830820.
        jdbc.update("INSERT INTO it_shelf (id, item_id, sku_id, shop_id, seller_id, status, bus_type, type, item_type, dr)"
                + " SELECT 830600 + seq, 830601, 830700 + seq, 830602, 830602, 2, 0, 1, 1, 0 FROM seq_1_to_120");
        Map<String, Long> param = new HashMap<>();
        param.put("shopId", 830602L);
        param.put("id", 830601L);
        // REMOVESHOP takes the shop as shopId and the item as id in one map.
        itemService.doService(new ServiceEvent<>(ItemEventCodeEnum.REMOVESHOP.getCode(), ItemEventCodeEnum.REMOVESHOP.getName(), param));
        // No shelf row of the item is left with dr = 0, so all 120 were removed and not just some
        // of them.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM it_shelf WHERE item_id = 830601 AND dr = 0", Integer.class)).isZero();
    }

    @Test
    void aShopThatFailsInAParallelOnShelfFailsTheCall() {
        asModuleUser();
        // Two shops, each with storage 0 for the same sku.
        List<ItemOnShelfReqDto> onShelf = JSON.parseArray("[{\"shopId\":830611,\"skus\":[{\"itemId\":830613,\"skuId\":830614,\"storage\":0}]},"
                + "{\"shopId\":830612,\"skus\":[{\"itemId\":830613,\"skuId\":830614,\"storage\":0}]}]", ItemOnShelfReqDto.class);
        // The stock failure in either shop surfaces as an exception from doService.
        assertThatThrownBy(() -> itemService.doService(new ServiceEvent<>(ItemEventCodeEnum.ON_SHELF.getCode(), ItemEventCodeEnum.ON_SHELF.getName(), onShelf)))
                .hasMessageContaining("库存不足不能上架");
    }

    @Test
    void aPointsEntryWithoutACustomFlagLeavesTheOtherEntriesSaved() {
        // The first entry has no custom flag; the second has custom 1 and template 830632.
        String message = "[{\"itemId\":830621,\"shopId\":830622,\"skuId\":830623,\"pointsDeductionReqDto\":{\"targetTemplateIdList\":[830631]}},"
                + "{\"itemId\":830621,\"shopId\":830622,\"skuId\":830624,\"pointsDeductionReqDto\":{\"custom\":1,\"targetTemplateIdList\":[830632]}}]";
        assertThat(pointsRelationProcess.process(message)).isEqualTo(MessageResponse.SUCCESS);
        // The entry with the custom flag is still saved even though the first entry has none.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM mk_activity_relation WHERE target_template_id = 830632", Integer.class)).isEqualTo(1);
    }
}
