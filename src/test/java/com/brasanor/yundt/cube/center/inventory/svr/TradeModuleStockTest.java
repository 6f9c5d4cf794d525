/*
 * Posts order previews to the gift quota route after writing a customer, its gift balance and its
 * organisation's gift config directly. The customer is named by the yes.req.cus.b2b.customerid
 * header. customer links the customer to an organisation id that serves as both org_info_id and
 * merchant_id. account writes a balance row keyed by the customer id, and config writes a config
 * row keyed by the organisation id. There is no setup method, so each test seeds its own rows, and
 * clean removes all three tables' rows in the id range after each test.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The trade module's gift quota on the order preview: the customer's gift balance account and the organisation's gift config (ids 836000-836999). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeModuleStockTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM cs_customer WHERE id BETWEEN 836000 AND 836999");
        jdbc.update("DELETE FROM rb_gift_balance WHERE id BETWEEN 836000 AND 836999");
        jdbc.update("DELETE FROM rb_gift_config WHERE id BETWEEN 836000 AND 836999");
    }

    @Test
    void aCustomerWithoutAGiftAccountGetsNoQuota() {
        // This customer has no rb_gift_balance row, so the route must answer success with null
        // data rather than a zero quota.
        customer(836101, 836001);
        Map<String, Object> answer = quota(836101, List.of(), List.of(gift(836201, "10", 1)));
        assertThat(answer).containsEntry("resultCode", "0");
        assertThat(answer.get("data")).isNull();
    }

    @Test
    void anOrderOfGiftsAloneIsDeductedWhileGivingIsOn() {
        customer(836102, 836002);
        // The account has give_flag 01 and 100 usable, and the config has type 1. Two gifts at 30
        // cost 60, which fits within 100, so the full 60 must be deducted and the give quota must
        // be 0.
        account(836102, "01", "100");
        config(836002, 1);
        Map<String, Object> answer = quota(836102, List.of(), List.of(gift(836202, "30", 2)));
        assertThat(answer).containsEntry("resultCode", "0");
        Map<String, Object> data = (Map<String, Object>) answer.get("data");
        assertThat(new BigDecimal(data.get("totalDeductAmount").toString())).isEqualByComparingTo("60");
        assertThat(new BigDecimal(data.get("totalGiveQuota").toString())).isEqualByComparingTo("0");
    }

    @Test
    void aPartDeductionIsSharedByEachGiftsValue() {
        customer(836103, 836003);
        // With 150 usable against gifts worth 200 and 100, the deduction is shared by value. 150 ×
        // 200/300 = 100 and 150 × 100/300 = 50, in gift order.
        account(836103, "02", "150");
        config(836003, 2);
        Map<String, Object> answer = quota(836103, List.of(), List.of(gift(836203, "200", 1), gift(836204, "100", 1)));
        List<Map<String, Object>> gifts = (List<Map<String, Object>>) ((Map<String, Object>) answer.get("data")).get("giftItems");
        // setScale(2) brings each amount to two places, because BigDecimal equality also compares
        // scale and would otherwise fail to match 100.00 and 50.00.
        assertThat(gifts).extracting(g -> new BigDecimal(g.get("deductAmount").toString()).setScale(2))
                .containsExactly(new BigDecimal("100.00"), new BigDecimal("50.00"));
    }

    private void customer(long id, long orgId) {
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, merchant_id, tenant_id, instance_id, dr) VALUES (?, ?, 'Gift quota customer', ?, ?, 1, 1, 0)",
                id, "TS-C" + id, orgId, orgId);
    }

    private void account(long customerId, String giveFlag, String usableBalance) {
        // Balance and usable balance are both set to the given amount with nothing frozen.
        // give_type, give_price_type, give_proportion and organization 836000 are the same for
        // every account.
        jdbc.update("INSERT INTO rb_gift_balance (id, customer_id, balance, usable_balance, freeze_balance, give_flag, give_type, give_price_type, give_proportion,"
                + " organization_id, tenant_id, instance_id, dr) VALUES (?, ?, ?, ?, 0, ?, '1', '1', 10, 836000, 1, 1, 0)",
                customerId, customerId, new BigDecimal(usableBalance), new BigDecimal(usableBalance), giveFlag);
    }

    private void config(long orgId, int type) {
        // The row id equals the organisation id, so each organisation gets one config row inside
        // the range that clean deletes.
        jdbc.update("INSERT INTO rb_gift_config (id, organization_id, rebate_ranges, type, tenant_id, instance_id, dr) VALUES (?, ?, '1', ?, 1, 1, 0)",
                orgId, orgId, type);
    }

    private Map<String, Object> gift(long skuId, String sellPrice, int itemNum) {
        // Every gift is in shop 836000. sellPrice is built from a string, so each price keeps its
        // exact decimal value.
        return Map.of("skuId", skuId, "shopId", 836000, "sellPrice", new BigDecimal(sellPrice), "itemNum", itemNum);
    }

    private Map<String, Object> quota(long customerId, List<Map<String, Object>> items, List<Map<String, Object>> gifts) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        // The customer is given only by this header; the body carries just the item and gift
        // lists.
        headers.set("yes.req.cus.b2b.customerid", String.valueOf(customerId));
        return rest.exchange("/v1/gift/balance/queryGiftQuota", HttpMethod.POST,
                new HttpEntity<>(Map.of("itemList", items, "giftItems", gifts), headers), Map.class).getBody();
    }
}
