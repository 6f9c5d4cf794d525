/*
 * Drives the item center's message consumers by publishing through ICommonsMqService, then polls
 * tables until the consumer's effect appears. It also calls the shelfTask scheduler bean directly.
 * Fixture rows use ids or shop ids between 57000 and 57999, and clear() deletes that range before
 * each test. Item and sku codes carry the per-run RUN prefix so that codes from earlier runs
 * cannot collide. Consumers run asynchronously, so assertions on their effects go through await,
 * which retries for up to ten seconds.
 */
package com.brasanor.yundt.cube.center.item.api;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageInfoReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageSubReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UserBrowseReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtUpdateBySapReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSkuSapUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ProductPriceRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.util.ItemStorageUtils;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The item center's message processors and its shelf task job, fed as their publishers and scheduler feed them. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ItemMqTest {

    /**
     * "MIT" plus the current millis modulo 1e9 in base 36, at most six characters since 36^6
     * exceeds 1e9. For example, 1,700,000,123,456 ms gives 123456, written "2n96", so RUN is
     * "MIT2n96".
     */
    private static final String RUN = "MIT" + Long.toString(System.currentTimeMillis() % 1_000_000_000L, 36);

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ICommonsMqService commonsMqService;

    @Autowired
    private ItemStorageUtils itemStorageUtils;

    @Autowired
    private IItemStorageApi itemStorageApi;

    @Autowired
    private ApplicationContext context;

    @BeforeEach
    void clear() {
        for (String table : List.of("it_vir_storage", "it_shelf", "it_storage_change_log", "it_item_user_browse")) {
            // These tables carry shop_id, so the shop range is enough to find the fixture rows.
            jdbc.update("DELETE FROM " + table + " WHERE shop_id BETWEEN 57000 AND 57999");
        }
        jdbc.update("DELETE FROM it_seller_sku_price WHERE seller_id BETWEEN 57000 AND 57999");
        // Directory nodes are found through the index's root_id, so they must go before the index
        // rows below, or the subquery would find nothing.
        jdbc.update("DELETE FROM it_dir WHERE root_id IN (SELECT root_id FROM it_dir_index WHERE shop_id BETWEEN 57000 AND 57999)");
        // The id range also covers index row 57060, the template inserted without a shop_id.
        jdbc.update("DELETE FROM it_dir_index WHERE shop_id BETWEEN 57000 AND 57999 OR id BETWEEN 57000 AND 57999");
        jdbc.update("DELETE FROM it_shelf_task WHERE item_id BETWEEN 57000 AND 57999");
        // Fixed-id rows are removed last, after the tables that point to them by item or shop.
        for (String table : List.of("it_item", "it_item_sku", "it_dir")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 57000 AND 57999");
        }
    }

    /** Polls up to ten seconds until the value is the expected one, then answers the value read last. */
    private static <T> T await(Supplier<T> read, T expected) throws InterruptedException {
        // Reads once before any sleep, so a value that is already right costs no wait. Waits at
        // most 100 × 100 ms. Whatever was read last is answered even when it never matched, so the
        // caller's assertion shows the real value. expected must not be null because equals is
        // called on it.
        T value = read.get();
        for (int i = 0; i < 100 && !expected.equals(value); i++) {
            Thread.sleep(100);
            value = read.get();
        }
        return value;
    }

    private Map<String, Object> storage(long id) {
        // Answered as a column-name map, so tests compare it with maps of Long values such as 10L.
        return jdbc.queryForMap("SELECT balance, appending FROM it_vir_storage WHERE id = ?", id);
    }

    @Test
    void preemptionIsBookedByItsChangeLogMessageAndSettledByTheTradeOrderStatus() throws InterruptedException {
        List<ItemStorageInfoReqDto> lines = new ArrayList<>();
        for (long sku : List.of(57003L, 57013L)) {
            // For skus 57003 and 57013, the shelf rows get ids sku − 2 (57001, 57011) and the
            // storage rows get ids sku + 2 (57005, 57015), each holding a balance of 10.
            jdbc.update("INSERT INTO it_shelf (id, item_id, sku_id, shop_id, status, tenant_id, instance_id, dr) VALUES (?, 57002, ?, 57004, 1, 1, 1, 0)", sku - 2, sku);
            jdbc.update("INSERT INTO it_vir_storage (id, shelf_id, shop_id, item_id, sku_id, balance, appending, tenant_id, instance_id, dr) "
                    + "VALUES (?, ?, 57004, 57002, ?, 10, 0, 1, 1, 0)", sku + 2, sku - 2, sku);
            // The same quantity is also seeded through itemStorageUtils, next to the table row.
            itemStorageUtils.addItemStorage(57004L, sku, 10L);
            ItemStorageInfoReqDto line = new ItemStorageInfoReqDto();
            line.setSkuId(sku);
            line.setShopId(57004L);
            line.setNum(3L);
            lines.add(line);
        }
        String orderNo = RUN + "-P";
        ItemStorageSubReqDto sub = new ItemStorageSubReqDto();
        sub.setOrderNo(orderNo);
        sub.setInstanceId(1L);
        sub.setTenantId(1L);
        sub.setItemList(lines);
        // Asks for 3 units of each sku under one order number.
        itemStorageApi.subItemStorage(sub);

        // Once booked, the balance stays 10 and 3 is held in appending. After settling, the 3
        // leaves both: 10 − 3 = 7 and appending 0.
        Map<String, Object> booked = Map.of("balance", 10L, "appending", 3L), settled = Map.of("balance", 7L, "appending", 0L);
        // Only the later row, 57015, is polled; 57005 is then checked once without waiting.
        assertThat(await(() -> storage(57015), booked)).isEqualTo(booked);
        assertThat(storage(57005)).isEqualTo(booked);
        // Each of the two lines must have a change-log row whose extension contains "done".
        assertThat(jdbc.queryForList("SELECT extension FROM it_storage_change_log WHERE order_no = ?", String.class, orderNo)).allMatch(e -> e.contains("done")).hasSize(2);

        MessageVo message = new MessageVo();
        message.setData(JSON.toJSONString(Map.of("orderNo", orderNo, "orderStatus", "wait_delivery", "instanceId", 1, "tenantId", 1)));
        commonsMqService.sendSingleMessage("VIRTUAL_TRADE_ORDER_STORAGE_CHANGE", message);
        // A wait_delivery status for the same order number is what settles the booking.
        assertThat(await(() -> storage(57015), settled)).isEqualTo(settled);
        assertThat(storage(57005)).isEqualTo(settled);
        // Both change-log rows are expected to move to status 2.
        assertThat(jdbc.queryForList("SELECT status FROM it_storage_change_log WHERE order_no = ?", Integer.class, orderNo)).containsExactly(2, 2);
    }

    @Test
    void orderRollbackMessageGivesTheStockBackAndSapMessageUpdatesTheSku() throws InterruptedException {
        jdbc.update("INSERT INTO it_item (id, code, name, type, bus_type, dr) VALUES (57030, ?, 'MIT tea', 1, 0, 0)", RUN + "-I");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, name, dr) VALUES (57031, 57030, ?, 'MIT tea 1', 0)", RUN + "-S");
        // The sku starts with a balance of 5 on shop 57033.
        jdbc.update("INSERT INTO it_vir_storage (id, shelf_id, shop_id, item_id, sku_id, balance, appending, dr) VALUES (57032, 0, 57033, 57030, 57031, 5, 0, 0)");
        String rollback = JSON.toJSONString(Map.of("orderNo", RUN + "-R", "orderItemList", List.of(Map.of("itemId", 57030, "skuId", 57031, "shopId", 57033, "num", 2, "itemType", 1))));
        commonsMqService.publishMessage("B2B_TOPIC", "B2B_ORDER_ROLLBACK_STOCK_TOPIC", rollback);
        // Rolling back 2 units gives 5 + 2 = 7. The same 7 must also reach the sku's
        // inventory_quantity, and a status 4 log row records the 2.
        assertThat(await(() -> storage(57032).get("balance"), 7L)).isEqualTo(7L);
        assertThat(jdbc.queryForObject("SELECT inventory_quantity FROM it_item_sku WHERE id = 57031", Long.class)).isEqualTo(7L);
        assertThat(jdbc.queryForObject("SELECT extension FROM it_storage_change_log WHERE shop_id = 57033 AND status = 4", String.class)).contains("\"balance\":2");

        ItemExtUpdateBySapReqDto sap = new ItemExtUpdateBySapReqDto();
        sap.setCode(RUN + "-I");
        ItemSkuSapUpdateReqDto sku = new ItemSkuSapUpdateReqDto();
        sku.setBarCode(RUN + "-BC");
        sap.setItemSkuReqDto(sku);
        // The SAP update finds the item by code and is expected to write the bar code onto its sku
        // 57031.
        commonsMqService.sendSingleMessage("ITEM_CENTER_SAP_TOPIC", "ITEM_CENTER_SAP_UPDATE_TAG", sap);
        assertThat(await(() -> jdbc.queryForObject("SELECT bar_code FROM it_item_sku WHERE id = 57031", String.class), RUN + "-BC")).isEqualTo(RUN + "-BC");
    }

    @Test
    void priceMessageSetsTheCustomersSupplyPrice() throws InterruptedException {
        // Creates the customer's price at 3 over REST, so the message below has a row to change to
        // 6.5.
        rest.postForObject("/v1/sellerSkuPrice", Map.of("sellerId", 57010, "customerId", 57011, "itemId", 57012, "skuId", 57013, "supplyPrice", 3), Map.class);
        ProductPriceRespDto price = new ProductPriceRespDto();
        price.setSellerId(57010L);
        price.setCustomerId(57011L);
        price.setItemId(57012L);
        price.setSkuId(57013L);
        price.setSupplyPrice(new BigDecimal("6.5"));
        MessageVo message = new MessageVo();
        message.setData(price);
        commonsMqService.sendSingleMessage("ITEM_UPDATE_PRICE_TOPIC", "ITEM_UPDATE_PRICE_TAG", message);
        // Counts rows at 6.5 instead of reading the price, so await compares an Integer that is
        // already there rather than failing on a missing row.
        Supplier<Integer> count = () -> jdbc.queryForObject("SELECT COUNT(*) FROM it_seller_sku_price WHERE seller_id = 57010 AND supply_price = 6.5", Integer.class);
        assertThat(await(count, 1)).isEqualTo(1);
    }

    @Test
    @SuppressWarnings("unchecked")
    void browseMessageRecordsTheUsersFootprint() throws InterruptedException {
        jdbc.update("INSERT INTO it_item (id, code, name, type, bus_type, dr) VALUES (57081, ?, 'MIT bare', 1, 0, 0)", RUN + "-B");
        UserBrowseReqDto browse = new UserBrowseReqDto();
        browse.setUserId(57080L);
        browse.setItemId(57081L);
        browse.setShopId(57082L);
        MessageVo message = new MessageVo();
        message.setData(browse);
        commonsMqService.sendSingleMessage("USER_BROWSE", message);
        Supplier<Integer> count = () -> jdbc.queryForObject("SELECT COUNT(*) FROM it_item_user_browse WHERE shop_id = 57082 AND user_id = 57080 AND item_id = 57081", Integer.class);
        assertThat(await(count, 1)).isEqualTo(1);
        HttpHeaders user = new HttpHeaders();
        // The user id travels in this request header; the browse query reads the footprint of that
        // user.
        user.set("yes.req.userId", "57080");
        Map<String, Object> page = (Map<String, Object>) rest.exchange("/v1/item/browse/queryUserBrowse", HttpMethod.GET, new HttpEntity<>(user), Map.class).getBody().get("data");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(i -> i.get("name")).containsExactly("MIT bare");
    }

    @Test
    void commanderShopsGetAShopDirectoryCopiedFromTheFrontTemplate() throws InterruptedException {
        jdbc.update("INSERT INTO it_dir_index (id, name, root_id, dir_usage, dr) VALUES (57060, 'MIT front', 57061, 'front', 0)");
        // Template tree: index 57060 marked front points at root 57061, which has one child, MIT
        // drinks.
        jdbc.update("INSERT INTO it_dir (id, name, parent_id, root_id, dr) VALUES (57061, 'MIT root', 0, 57061, 0), (57062, 'MIT drinks', 57061, 57061, 0)");
        MessageVo message = new MessageVo();
        // One shop, 57070, is created for seller 57071 in the message's mqList.
        message.setData(Map.of("mqList", List.of(Map.of("shopId", 57070, "sellerId", 57071, "userId", 57072))));
        commonsMqService.sendSingleMessage("commander_batch_create_shop_topic", "commander_init_shop_dir_mq_tag", message);
        Supplier<Integer> count = () -> jdbc.queryForObject("SELECT COUNT(*) FROM it_dir_index WHERE shop_id = 57070 AND dir_usage = 'shop' AND seller_id = 57071", Integer.class);
        assertThat(await(count, 1)).isEqualTo(1);
        Long root = jdbc.queryForObject("SELECT root_id FROM it_dir_index WHERE shop_id = 57070", Long.class);
        // The copy gets its own root, whose direct children must include the template child's
        // name.
        assertThat(jdbc.queryForList("SELECT name FROM it_dir WHERE parent_id = ? AND root_id = ?", String.class, root, root)).contains("MIT drinks");
    }

    @Test
    void timedOffShelfTaskIsCarriedOutByTheShelfTaskJob() {
        jdbc.update("INSERT INTO it_item (id, code, name, type, bus_type, tenant_id, instance_id, dr) VALUES (57040, ?, 'MIT off', 1, 0, 1, 1, 0)", RUN + "-T");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, name, dr) VALUES (57042, 57040, ?, 'MIT off 1', 0)", RUN + "-TS");
        jdbc.update("INSERT INTO it_shelf (id, item_id, sku_id, shop_id, status, price, bus_type, tenant_id, instance_id, dr) VALUES (57041, 57040, 57042, 57043, 1, 9, 0, 1, 1, 0)");
        // One year ahead, so the task cannot fire on its own while the test runs.
        String offTime = LocalDateTime.now().plusYears(1).withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        Map<String, Object> off = Map.of("itemId", 57040, "skuId", 57042, "shopId", 57043, "busType", 0, "timing", true, "offTime", offTime);
        Map<?, ?> answer = rest.exchange("/v1/item/shelf", HttpMethod.PUT, new HttpEntity<>(Map.of("offItemReqDtos", List.of(off))), Map.class).getBody();
        assertThat(answer.get("resultCode")).isEqualTo("0");
        // A timed off-shelf request only records a task; the shelf row stays at status 1 for now.
        assertThat(jdbc.queryForObject("SELECT status FROM it_shelf WHERE id = 57041", Integer.class)).isEqualTo(1);

        // what the scheduler center hands the job when the task fires
        TaskMsg task = new TaskMsg();
        // Reads the task id of the single task row stored for item 57040, the id the job looks the
        // task up by.
        task.setTaskId(jdbc.queryForObject("SELECT task_id FROM it_shelf_task WHERE item_id = 57040", Long.class));
        // The bean is executed directly instead of waiting for the off time; it must answer true.
        assertThat(context.getBean("shelfTask", SingleTupleScheduleEvent.class).execute(task)).isTrue();
        assertThat(jdbc.queryForObject("SELECT status FROM it_shelf_task WHERE item_id = 57040", Integer.class)).isEqualTo(1);
        // After the job runs, the task has status 1 and the shelf row has moved from 1 to 2.
        assertThat(jdbc.queryForObject("SELECT status FROM it_shelf WHERE id = 57041", Integer.class)).isEqualTo(2);
    }
}
