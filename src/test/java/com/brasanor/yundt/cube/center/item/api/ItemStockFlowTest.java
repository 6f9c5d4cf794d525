/*
 * Runs an item's stock through a full order cycle against the running application and its
 * database. Items are added, stocked and shelved over HTTP, and orders take and return stock
 * through the storage api beans and MQ messages. Results are checked by SQL on the storage tables
 * and through the query api and the cache utility. Each test starts after clean() removes the
 * ISF-coded rows, then builds its item with stockedItem or cachedTen, whose id list holds the item
 * id at index 0 and the two sku ids, in code order, at 1 and 2. Steps carried by MQ are
 * asynchronous, so those tests poll the database before asserting.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageInfoReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReturnReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageSubReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.util.ItemStorageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
 * An item's stock from the ERP through the shop's shelf to the orders that take and give it back (codes ISF).
 * The item storage endpoints have no controller here, so the order steps call the storage api beans as the trade center does.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ItemStockFlowTest {

    /** the one shop the ERP stock lands in */
    private static final long SHOP = 1280603623604356097L;

    /** the front category every bundle is placed in */
    private static final long FRONT = 1287289350349201415L;

    /**
     * Subselect of the ids of every item whose code starts with ISF, so cleanup and the item rows
     * it builds are scoped to this class's own data.
     */
    private static final String ITEMS = "SELECT id FROM (SELECT id FROM it_item WHERE code LIKE 'ISF%') x";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IItemStorageApi itemStorageApi;

    @Autowired
    private IItemStorageQueryApi itemStorageQueryApi;

    @Autowired
    private ICommonsMqService commonsMqService;

    @Autowired
    private ItemStorageUtils itemStorageUtils;

    @BeforeEach
    void clean() {
        // Child rows are removed before it_item because ITEMS reads it_item; once the items are
        // gone the subselect matches nothing and their children would stay behind.
        for (String table : List.of("it_item_sku", "it_item_price", "it_shelf", "it_shelf_task", "it_vir_storage", "it_storage_change_log", "it_r_dir_item")) {
            jdbc.update("DELETE FROM " + table + " WHERE item_id IN (" + ITEMS + ")");
        }
        jdbc.update("DELETE FROM it_r_item_bundle WHERE item_id IN (" + ITEMS + ")");
        jdbc.update("DELETE FROM it_item WHERE code LIKE 'ISF%'");
        // Matches on both id and the ISF-F code, so only the front category row the bundle test
        // inserts is removed, never an existing category that shares the id.
        jdbc.update("DELETE FROM it_dir WHERE id = ? AND code = 'ISF-F'", FRONT);
        // Supply prices are keyed by seller, not item, so they are cleared by the seller id the
        // shelves and prices here use.
        jdbc.update("DELETE FROM it_seller_sku_price WHERE seller_id = 44200");
    }

    /**
     * Sends a request carrying the tenant and instance headers and fails at once unless the body's
     * resultCode is "0", labelling the failure with the path and resultMsg; the whole response map
     * is returned so callers can read its data.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.tenantId", "1");
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, vars).getBody();
        assertThat(answer.get("resultCode")).as(path + " " + answer.get("resultMsg")).isEqualTo("0");
        return answer;
    }

    /** Adds item ISF-{code} with two skus, stocks them from the ERP and shelves both in the shop with the given storage; answers item and sku ids. */
    private List<Long> stockedItem(String code, int erp1, int erp2, int shelf1, int shelf2) {
        // Two skus priced 12.5 and 22; their codes end in -1 and -2 so that ordering by code later
        // puts the first sku before the second.
        List<Map<String, Object>> skus = List.of(Map.of("code", "ISF-" + code + "-1", "name", "250g", "prices", List.of(Map.of("priceType", "retail", "price", 12.5))),
                Map.of("code", "ISF-" + code + "-2", "name", "500g", "prices", List.of(Map.of("priceType", "retail", "price", 22))));
        long id = ((Number) call(HttpMethod.POST, "/v1/item/add", Map.of("itemCode", "ISF-" + code, "itemName", "ISF " + code, "type", 1, "busType", 0,
                "itemStatus", 0, "shopId", SHOP, "instanceId", 1, "tenantId", 1, "skus", skus)).get("data")).longValue();
        // The returned list starts with the item id; the sku ids follow in code order, giving the
        // index 1 and 2 layout every test relies on.
        List<Long> ids = new ArrayList<>(List.of(id));
        ids.addAll(jdbc.queryForList("SELECT id FROM it_item_sku WHERE item_id = ? ORDER BY code", Long.class, id));
        // The ERP inventory call sets each sku's balance to its given stock, as the next assertion
        // checks.
        call(HttpMethod.POST, "/v1/saveItemInventory", List.of(Map.of("skuCode", "ISF-" + code + "-1", "stock", erp1), Map.of("skuCode", "ISF-" + code + "-2", "stock", erp2)));
        assertThat(balances(ids)).containsExactly((long) erp1, (long) erp2);
        List<Map<String, Object>> shelves = new ArrayList<>();
        // Builds one shelf request per sku, i = 1 taking shelf1 and i = 2 taking shelf2, all for
        // seller 44200 at price 12.5.
        for (int i = 1; i <= 2; i++) {
            shelves.add(Map.of("itemId", id, "skuId", ids.get(i), "shopId", SHOP, "sellerId", 44200, "price", 12.5, "busType", 0, "storage", i == 1 ? shelf1 : shelf2,
                    "instanceId", 1, "tenantId", 1));
        }
        // Shelving with a storage value moves the balance from the ERP figure to that value; for
        // item A, 5 becomes 6 on the first sku.
        call(HttpMethod.POST, "/v1/item/shelf", Map.of("itemShelfReqDtos", shelves));
        // Both shelf rows must read status 1 after shelving before any order runs.
        assertThat(jdbc.queryForList("SELECT status FROM it_shelf WHERE item_id = ? AND shop_id = ?", Integer.class, id, SHOP)).containsExactly(1, 1);
        return ids;
    }

    /** The storage balances of the item's two skus in the shop, in sku order. */
    private List<Long> balances(List<Long> ids) {
        // Joined to the sku table only to order by sku code, so the two balances line up with ids
        // index 1 and 2.
        return jdbc.queryForList("SELECT v.balance FROM it_vir_storage v JOIN it_item_sku s ON s.id = v.sku_id WHERE v.item_id = ? AND v.shop_id = ? ORDER BY s.code",
                Long.class, ids.get(0), SHOP);
    }

    /**
     * Reads the sku table's own quantity, which the tests expect to move in step with the shop
     * storage balance.
     */
    private List<Long> skuQuantities(List<Long> ids) {
        return jdbc.queryForList("SELECT inventory_quantity FROM it_item_sku WHERE item_id = ? ORDER BY code", Long.class, ids.get(0));
    }

    /**
     * Reads the shop's sold-out count; tests compare it before and after, since other items in the
     * shop add to the absolute number.
     */
    private long soldOutItems() {
        return ((Number) ((Map<String, Object>) call(HttpMethod.GET, "/v1/item/shelf/count?shopId=" + SHOP, null).get("data")).get("sellOutNum")).longValue();
    }

    /**
     * One order line for the shop; a negative balance takes stock and the order number ties the
     * line to its change log rows.
     */
    private static ItemStorageReqDto line(long sku, long balance, String orderNo) {
        ItemStorageReqDto line = new ItemStorageReqDto();
        line.setShopId(SHOP);
        line.setSkuId(sku);
        line.setBalance(balance);
        line.setOrderNo(orderNo);
        line.setItemType(1);
        return line;
    }

    /** The order's lines in one batch, as the trade center's order stock service sends them. */
    private void batch(Integer opt, ItemStorageReqDto... lines) {
        BatchItemStorageReqDto batch = new BatchItemStorageReqDto();
        batch.setOpt(opt);
        // The lines are copied into an ArrayList so the request holds a mutable list rather than
        // the fixed List.of result.
        batch.setItemStorageReqDtoList(new ArrayList<>(List.of(lines)));
        itemStorageApi.batchOperatingItemStorage(batch);
    }

    @Test
    void ordersTakeTheShelvedStockUntilASkuIsSoldOutAndAnOrderItCannotFillTakesNothing() {
        // ERP stocks 5 and 2, the shelf sets 6 and 2, so only the first sku's balance changes on
        // shelving.
        List<Long> ids = stockedItem("A", 5, 2, 6, 2);
        assertThat(balances(ids)).containsExactly(6L, 2L);
        // The first sku has two status 4 log rows; the last carries a balance of 1, the 6 minus 5
        // step that shelving added.
        assertThat(jdbc.queryForList("SELECT extension FROM it_storage_change_log WHERE sku_id = ? AND status = 4 ORDER BY create_time, id", String.class, ids.get(1)))
                .hasSize(2).last().satisfies(e -> assertThat(e).contains("\"balance\":1"));
        // ids.subList(1, 3) is exactly the two sku ids, so the query answers one available count
        // per sku.
        String filter = JSON.toJSONString(Map.of("shopId", SHOP, "skuIds", ids.subList(1, 3), "instanceId", 1, "tenantId", 1));
        assertThat(itemStorageQueryApi.queryItemStorage(filter).getData()).extracting(ItemStorageQueryRespDto::getAvaNum).containsExactly(6L, 2L);

        // Order O1 takes 2 of each: 6 − 2 = 4 and 2 − 2 = 0, leaving the second sku sold out.
        batch(BatchItemStorageReqDto.SUB, line(ids.get(1), -2, "ISF-O1"), line(ids.get(2), -2, "ISF-O1"));
        assertThat(balances(ids)).containsExactly(4L, 0L);
        assertThat(skuQuantities(ids)).containsExactly(4L, 0L);
        assertThat(jdbc.queryForList("SELECT status FROM it_storage_change_log WHERE order_no = 'ISF-O1'", Integer.class)).containsExactly(4, 4);

        // the sold-out sku fails the whole order, also when it comes first
        assertThatThrownBy(() -> batch(BatchItemStorageReqDto.SUB, line(ids.get(2), -1, "ISF-O2"), line(ids.get(1), -1, "ISF-O2"))).hasMessageContaining("库存不足");
        assertThat(balances(ids)).containsExactly(4L, 0L);
        // Here the first line alone would fit, 4 ≥ 3, but the second needs 1 of 0, so the whole
        // order fails and the first sku keeps its 4.
        assertThatThrownBy(() -> batch(BatchItemStorageReqDto.SUB, line(ids.get(1), -3, "ISF-O3"), line(ids.get(2), -1, "ISF-O3"))).hasMessageContaining("库存不足");
        assertThat(balances(ids)).containsExactly(4L, 0L);
        assertThat(skuQuantities(ids)).containsExactly(4L, 0L);
        assertThat(itemStorageQueryApi.queryItemStorage(filter).getData()).extracting(ItemStorageQueryRespDto::getAvaNum).containsExactly(4L, 0L);

        // the last of the item sold, the shop's clerk counts it sold out until the ERP restocks it
        long soldOut = soldOutItems();
        // Taking the first sku's last 4 leaves both skus at 0, which adds the item to the sold-out
        // count.
        batch(BatchItemStorageReqDto.SUB, line(ids.get(1), -4, "ISF-O4"));
        assertThat(balances(ids)).containsExactly(0L, 0L);
        assertThat(soldOutItems()).isEqualTo(soldOut + 1);
        // The ERP restocks only the second sku, with 3, which is enough to take the item off the
        // sold-out count again.
        call(HttpMethod.POST, "/v1/saveItemInventory", List.of(Map.of("skuCode", "ISF-A-2", "stock", 3)));
        assertThat(soldOutItems()).isEqualTo(soldOut);
        // 3 − 1 = 2; the balance follows the ERP's new stock, not the earlier shelf value.
        batch(BatchItemStorageReqDto.SUB, line(ids.get(2), -1, "ISF-O5"));
        assertThat(balances(ids)).containsExactly(0L, 2L);
    }

    @Test
    void anOrderReadsItsShopAndCustomerPricesItsCancelGivesEachSkuItsOwnQuantityBackAndTheSkuGoesOffShelf() throws InterruptedException {
        List<Long> ids = stockedItem("C", 10, 10, 10, 10);
        // the prices the order reads: the shop's shelf price and the customer's supply price
        Map<String, Object> shelves = (Map<String, Object>) call(HttpMethod.GET, "/v1/item/shelf/list?filter={f}", null,
                JSON.toJSONString(Map.of("shopId", SHOP, "itemId", ids.get(0), "skuId", ids.get(2)))).get("data");
        assertThat((List<Map<String, Object>>) shelves.get("list")).extracting(s -> s.get("price")).containsExactly(12.5);
        // Sets customer 44300's supply price of 9.5 for the second sku only, so the list query for
        // both skus returns one row.
        call(HttpMethod.POST, "/v1/sellerSkuPrice", Map.of("sellerId", 44200, "customerId", 44300, "itemId", ids.get(0), "skuId", ids.get(2), "supplyPrice", 9.5));
        List<Map<String, Object>> prices = (List<Map<String, Object>>) call(HttpMethod.POST, "/v1/sellerSkuPrice/list", Map.of("customerId", 44300, "skuIdList", ids.subList(1, 3))).get("data");
        assertThat(prices).extracting(r -> r.get("supplyPrice")).containsExactly(9.5);
        // Takes 2 and 3 from the 10 each: 8 and 7.
        batch(BatchItemStorageReqDto.SUB, line(ids.get(1), -2, "ISF-O6"), line(ids.get(2), -3, "ISF-O6"));
        assertThat(balances(ids)).containsExactly(8L, 7L);

        // what the B2B order center publishes when the order is cancelled
        String rollback = JSON.toJSONString(Map.of("orderNo", "ISF-O6", "orderItemList", List.of(Map.of("itemId", ids.get(0), "skuId", ids.get(1), "shopId", SHOP, "num", 2, "itemType", 1),
                Map.of("itemId", ids.get(0), "skuId", ids.get(2), "shopId", SHOP, "num", 3, "itemType", 1))));
        // Publishes the cancel as the order center would; the listener runs asynchronously, so the
        // loop below polls for up to 100 rounds of 100 ms until both balances are back at 10.
        commonsMqService.publishMessage("B2B_TOPIC", "B2B_ORDER_ROLLBACK_STOCK_TOPIC", rollback);
        for (int i = 0; i < 100 && !balances(ids).equals(List.of(10L, 10L)); i++) {
            Thread.sleep(100);
        }
        assertThat(balances(ids)).containsExactly(10L, 10L);
        assertThat(skuQuantities(ids)).containsExactly(10L, 10L);
        // Exactly one log row for the item holds a balance of 3, the second sku's returned
        // quantity, showing each sku got back its own amount.
        assertThat(jdbc.queryForList("SELECT extension FROM it_storage_change_log WHERE item_id = ? AND extension LIKE '%\"balance\":3%'", String.class, ids.get(0))).hasSize(1);

        // Takes only the second sku off the shelf in the shop.
        call(HttpMethod.PUT, "/v1/item/shelf", Map.of("offItemReqDtos", List.of(Map.of("itemId", ids.get(0), "skuId", ids.get(2), "shopId", SHOP, "busType", 0))));
        // Ordering by sku_id = ? puts the false case, the first sku, first: it stays at status 1
        // while the second reads 2; the balances are untouched.
        assertThat(jdbc.queryForList("SELECT status FROM it_shelf WHERE item_id = ? ORDER BY sku_id = ?", Integer.class, ids.get(0), ids.get(2))).containsExactly(1, 2);
        assertThat(balances(ids)).containsExactly(10L, 10L);
    }

    @Test
    void aBundleSellsAsManyBoxesAsItsPartLastsAndItsCancelGivesThePartBack() throws InterruptedException {
        List<Long> ids = stockedItem("B", 7, 1, 7, 1);
        // The bundle import places its item in the front category, so that row must exist; INSERT
        // IGNORE leaves an existing row alone.
        jdbc.update("INSERT IGNORE INTO it_dir (id, name, parent_id, code, status) VALUES (?, 'ISF front', 0, 'ISF-F', 1)", FRONT);
        // Bundle ISFBX takes 2 of the first sku per box.
        call(HttpMethod.POST, "/v1/item/bundle/batchImportBundleItem", List.of(Map.of("itemCode", "ISFBX", "itemName", "ISF box",
                "bundleReqDtos", List.of(Map.of("subItemCode", "ISF-B", "subItemId", ids.get(0), "subSkuId", ids.get(1), "num", 2)))));
        call(HttpMethod.POST, "/v1/item/bundle/batchShelfItemByCode", List.of("ISFBX"));
        long box = jdbc.queryForObject("SELECT id FROM it_item WHERE code = 'ISFBX'", Long.class);
        long boxSku = jdbc.queryForObject("SELECT id FROM it_item_sku WHERE item_id = ?", Long.class, box);
        String filter = JSON.toJSONString(Map.of("shopId", SHOP, "skuIds", List.of(boxSku), "instanceId", 1, "tenantId", 1));
        // Box availability is the part balance divided by the part count, rounded down: 7 / 2 = 3.
        assertThat(itemStorageQueryApi.queryItemStorage(filter).getData()).extracting(ItemStorageQueryRespDto::getAvaNum).containsExactly(3L);

        // two boxes ordered take four of the part
        ItemStorageReqDto part = line(ids.get(1), -4, "ISF-O8");
        // The compose item id marks the line as a bundle's part, so the part sku itself is taken.
        part.setComposeItemId(box);
        batch(BatchItemStorageReqDto.SUB, part);
        // Two boxes at 2 each take 4 of the part: 7 − 4 = 3, and the box then offers 3 / 2 = 1.
        assertThat(balances(ids)).containsExactly(3L, 1L);
        assertThat(itemStorageQueryApi.queryItemStorage(filter).getData()).extracting(ItemStorageQueryRespDto::getAvaNum).containsExactly(1L);

        // The cancel names the box with itemType 3 and 2 boxes; the listener turns that back into
        // 4 of the part.
        String rollback = JSON.toJSONString(Map.of("orderNo", "ISF-O8", "orderItemList", List.of(Map.of("itemId", box, "skuId", boxSku, "shopId", SHOP, "num", 2, "itemType", 3))));
        commonsMqService.publishMessage("B2B_TOPIC", "B2B_ORDER_ROLLBACK_STOCK_TOPIC", rollback);
        // Polls until the part balance is back at 7, for up to 100 rounds of 100 ms.
        for (int i = 0; i < 100 && balances(ids).get(0) != 7L; i++) {
            Thread.sleep(100);
        }
        assertThat(balances(ids)).containsExactly(7L, 1L);
        assertThat(itemStorageQueryApi.queryItemStorage(filter).getData()).extracting(ItemStorageQueryRespDto::getAvaNum).containsExactly(3L);
    }

    @Test
    void aPreemptedOrderIsBookedByItsChangeLogAndItsCancelOnTheDeliveryTopicReleasesIt() throws InterruptedException {
        List<Long> ids = stockedItem("P", 0, 0, 0, 0);
        long shelf = jdbc.queryForObject("SELECT id FROM it_shelf WHERE sku_id = ?", Long.class, ids.get(1));
        // the preemption reads a storage row of the shelf without an effective date and the cached stock, which no step here writes
        jdbc.update("INSERT INTO it_vir_storage (id, shelf_id, shop_id, item_id, sku_id, balance, appending, tenant_id, instance_id, dr) VALUES (44001, ?, ?, ?, ?, 10, 0, 1, 1, 0)",
                shelf, SHOP, ids.get(0), ids.get(1));
        // Moves the cached stock to exactly 10 by adding the difference from whatever it holds
        // now.
        itemStorageUtils.addItemStorage(SHOP, ids.get(1), 10L - itemStorageUtils.queryItemStorage(SHOP, ids.get(1)));

        ItemStorageInfoReqDto line = new ItemStorageInfoReqDto();
        line.setShopId(SHOP);
        line.setSkuId(ids.get(1));
        line.setNum(4L);
        ItemStorageSubReqDto order = new ItemStorageSubReqDto();
        order.setOrderNo("ISF-O7");
        order.setInstanceId(1L);
        order.setTenantId(1L);
        order.setItemList(List.of(line));
        // Preemption leaves the balance at 10 and books the 4 as appending; the loop waits until
        // the row shows 4.
        itemStorageApi.subItemStorage(order);
        String storage = "SELECT appending FROM it_vir_storage WHERE id = 44001";
        for (int i = 0; i < 100 && jdbc.queryForObject(storage, Long.class) != 4L; i++) {
            Thread.sleep(100);
        }
        assertThat(jdbc.queryForMap("SELECT balance, appending FROM it_vir_storage WHERE id = 44001")).isEqualTo(Map.of("balance", 10L, "appending", 4L));
        // The cached stock drops by the preempted 4: 10 − 4 = 6.
        assertThat(itemStorageUtils.queryItemStorage(SHOP, ids.get(1))).isEqualTo(6L);

        MessageVo cancel = new MessageVo();
        // A cancel_delivery status on the delivery topic releases the preemption; the loop waits
        // for the order's change log row to reach status 3.
        cancel.setData(JSON.toJSONString(Map.of("orderNo", "ISF-O7", "orderStatus", "cancel_delivery", "instanceId", 1, "tenantId", 1)));
        commonsMqService.publishMessage("order_delivery", cancel);
        String status = "SELECT status FROM it_storage_change_log WHERE order_no = 'ISF-O7'";
        for (int i = 0; i < 100 && jdbc.queryForObject(status, Integer.class) != 3; i++) {
            Thread.sleep(100);
        }
        assertThat(jdbc.queryForObject(status, Integer.class)).isEqualTo(3);
        // Release clears appending back to 0 and puts the 4 back in the cache, reaching 10 again,
        // while the row's balance stays 10 throughout.
        assertThat(jdbc.queryForMap("SELECT balance, appending FROM it_vir_storage WHERE id = 44001")).isEqualTo(Map.of("balance", 10L, "appending", 0L));
        assertThat(itemStorageUtils.queryItemStorage(SHOP, ids.get(1))).isEqualTo(10L);
    }

    /** Item ISF-{code} whose first sku has a storage row of 10 in the shop, also in the cache; answers item and sku ids. */
    private List<Long> cachedTen(String code, long storageId) {
        // Stocks and shelves both skus at 0, so only the inserted storage row and the cache hold
        // stock.
        List<Long> ids = stockedItem(code, 0, 0, 0, 0);
        long shelf = jdbc.queryForObject("SELECT id FROM it_shelf WHERE sku_id = ?", Long.class, ids.get(1));
        // The caller passes a distinct storage id per test so the inserted rows do not collide.
        jdbc.update("INSERT INTO it_vir_storage (id, shelf_id, shop_id, item_id, sku_id, balance, appending, tenant_id, instance_id, dr) VALUES (?, ?, ?, ?, ?, 10, 0, 1, 1, 0)",
                storageId, shelf, SHOP, ids.get(0), ids.get(1));
        // Adds the difference needed to bring the cache to 10 from its current value.
        itemStorageUtils.addItemStorage(SHOP, ids.get(1), 10L - itemStorageUtils.queryItemStorage(SHOP, ids.get(1)));
        return ids;
    }

    private static ItemStorageInfoReqDto info(long shop, long sku, long num) {
        ItemStorageInfoReqDto line = new ItemStorageInfoReqDto();
        line.setShopId(shop);
        line.setSkuId(sku);
        line.setNum(num);
        return line;
    }

    @Test
    void anOrderWhoseLaterLineIsNotShelvedGivesTheCachedStockOfTheEarlierLineBack() {
        List<Long> ids = cachedTen("R", 44002);
        ItemStorageSubReqDto order = new ItemStorageSubReqDto();
        order.setOrderNo("ISF-O9");
        order.setInstanceId(1L);
        order.setTenantId(1L);
        // the second line's sku is shelved in no other shop
        order.setItemList(List.of(info(SHOP, ids.get(1), 4), info(SHOP + 1, ids.get(2), 1)));
        // The second line names shop SHOP + 1, where the sku is not shelved, so the order fails
        // after the first line has already been handled.
        assertThatThrownBy(() -> itemStorageApi.subItemStorage(order)).hasMessageContaining("未上架");
        // The first line's 4 is given back to the cache, leaving it at 10 as before the order.
        assertThat(itemStorageUtils.queryItemStorage(SHOP, ids.get(1))).isEqualTo(10L);
    }

    @Test
    void anOrderReturnedTwiceGivesItsStockBackOnce() {
        List<Long> ids = cachedTen("G", 44003);
        ItemStorageSubReqDto order = new ItemStorageSubReqDto();
        order.setOrderNo("ISF-O10");
        order.setInstanceId(1L);
        order.setTenantId(1L);
        order.setItemList(List.of(info(SHOP, ids.get(1), 4)));
        // Preempting 4 from 10 leaves 6 in the cache.
        itemStorageApi.subItemStorage(order);
        assertThat(itemStorageUtils.queryItemStorage(SHOP, ids.get(1))).isEqualTo(6L);
        ItemStorageReturnReqDto giveBack = new ItemStorageReturnReqDto();
        giveBack.setOrderNo("ISF-O10");
        giveBack.setInstanceId(1L);
        giveBack.setTenantId(1L);
        // Returns the same lines the order took, so the cache goes back from 6 to 10.
        giveBack.setItemList(order.getItemList());
        itemStorageApi.returnItemStorage(giveBack);
        assertThat(itemStorageUtils.queryItemStorage(SHOP, ids.get(1))).isEqualTo(10L);
        // A second return of the same order number fails, and the cache stays at 10 rather than
        // rising to 14.
        assertThatThrownBy(() -> itemStorageApi.returnItemStorage(giveBack)).hasMessageContaining("不存在");
        assertThat(itemStorageUtils.queryItemStorage(SHOP, ids.get(1))).isEqualTo(10L);
    }
}
