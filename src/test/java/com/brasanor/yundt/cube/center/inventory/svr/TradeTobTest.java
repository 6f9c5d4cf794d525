/*
 * Runs the trade center's ToB routes: editing a draft order's address, modifying a return's info,
 * and creating a return by delivery. tobShop rebuilds shop, item, sku, virtual storage and
 * directory rows, all with id 890001, after first removing that shop's orders together with their
 * items and addresses. draft posts an order for that shop and returns its order number. The two
 * return tests insert their own trade, return and delivery rows directly. call sends instance "1"
 * unless a test passes another; the last test uses 890301, the instance it ties to a business
 * space.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The trade center's ToB routes: a draft order edited through its ToB info route, a return whose info is modified, and a return by delivery. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeTobTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        return call("1", method, path, body);
    }

    /**
     * Sends the tenant header and the given instance header, with no user header, and returns the
     * parsed body without checking the HTTP status.
     */
    private Map<String, Object> call(String instanceId, HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", instanceId);
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    private void tobShop() {
        // Item and address rows are deleted before the orders, because both find their rows
        // through that shop's order numbers, which must still exist when the subqueries run.
        jdbc.update("DELETE FROM tr_trade_item WHERE trade_no IN (SELECT order_no FROM tr_order WHERE shop_id = '890001')");
        jdbc.update("DELETE FROM tr_order_address WHERE order_no IN (SELECT order_no FROM tr_order WHERE shop_id = '890001')");
        jdbc.update("DELETE FROM tr_order WHERE shop_id = '890001'");
        jdbc.update("DELETE FROM sc_shop WHERE id = 890001");
        jdbc.update("DELETE FROM it_item WHERE id = 890001");
        jdbc.update("DELETE FROM it_item_sku WHERE id = 890001");
        jdbc.update("DELETE FROM it_vir_storage WHERE id = 890001");
        jdbc.update("DELETE FROM it_dir WHERE id = 890001");
        jdbc.update("INSERT INTO sc_shop (id, name, code, organization_id, tenant_id, instance_id, dr) VALUES (890001, 'Tob shop', 'TB-SH1', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, name, code, type, shop_id, tenant_id, instance_id, dr) VALUES (890001, 'Tob item', 'TB-I1', 1, 890001, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (890001, 890001, 'TB-S1', 1, 1, 0)");
        // Gives sku 890001 a balance of 100, well above the one unit each draft orders.
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance, tenant_id, instance_id, dr, update_time)"
                + " VALUES (890001, 890001, 890001, 890001, 100, 1, 1, 0, NOW())");
        jdbc.update("INSERT INTO it_dir (id, name, code, parent_id, tenant_id, instance_id, dr) VALUES (890001, 'Tob dir', 'TB-D1', 0, 1, 1, 0)");
    }

    private String draft() {
        // The body is copied into a HashMap because Map.of accepts at most ten pairs and this map
        // already has ten; submitType is added on the next line as the eleventh.
        Map<String, Object> body = new java.util.HashMap<>(Map.of("tenantId", 1, "instanceId", 1, "userId", "890001", "shopId", "890001",
                "isCycleBuy", 0, "bizType", "1",
                "orderItems", List.of(Map.of("shopId", "890001", "itemId", 890001, "skuId", 890001, "itemSerial", "890001",
                        "skuSerial", "890001", "itemNum", 1, "itemPrice", 10, "itemName", "Tob item", "gift", 0, "catalogSerial", "890001")),
                "deliveryAddress", Map.of("deliveryName", "Buyer", "deliveryMobile", "13800000000", "detailed", "Street 1"),
                "payAmount", 10, "totalAmount", 10));
        body.put("submitType", "1");
        // The created order's number comes back as data.
        return (String) call(HttpMethod.POST, "/v1/order", body).get("data");
    }

    /** A draft edited by its id alone gets the new address on its own address row, and another draft's row stays. */
    @Test
    void aDraftEditedByIdTakesTheNewAddressOnItsOwnRow() {
        tobShop();
        // Two drafts are made so the edit of one can be checked against the address row of the
        // other, which must keep Street 1.
        String other = draft();
        String edited = draft();
        // The edit request carries only this row id, not the order number, so the id is looked up
        // here from the order number.
        Long id = jdbc.queryForObject("SELECT id FROM tr_order WHERE order_no = ?", Long.class, edited);
        assertThat(call(HttpMethod.PUT, "/v1/order/tob/info", Map.of("id", id,
                "deliveryAddress", Map.of("deliveryName", "Buyer", "deliveryMobile", "13800000000", "detailed", "Street 2"))))
                .containsEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT detailed FROM tr_order_address WHERE order_no = ?", String.class, edited)).isEqualTo("Street 2");
        assertThat(jdbc.queryForObject("SELECT detailed FROM tr_order_address WHERE order_no = ?", String.class, other)).isEqualTo("Street 1");
    }

    /** Modifying a return's info without the update flag (as adding its logistics does) leaves the order's returned count as it was. */
    @Test
    void aReturnInfoChangedWithoutTheUpdateFlagKeepsTheReturnedCount() {
        // Rows 890101 are rebuilt so the trade item starts with 2 ordered and 2 already returned,
        // and the return is in RETURNING status.
        jdbc.update("DELETE FROM tr_return_item WHERE id = 890101");
        jdbc.update("DELETE FROM tr_return WHERE id = 890101");
        jdbc.update("DELETE FROM tr_trade_item WHERE id = 890101");
        jdbc.update("INSERT INTO tr_trade_item (id, trade_no, trade_item_no, sku_serial, item_num, returned_num, gift, tenant_id, instance_id, dr)"
                + " VALUES (890101, 'TB890101', 'TBI890101', '890001', 2, 2, 0, 1, 1, 0)");
        jdbc.update("INSERT INTO tr_return (id, trade_no, return_no, order_trade_no, return_status, tenant_id, instance_id, dr)"
                + " VALUES (890101, 'TBR890101', 'TBR890101', 'TB890101', 'RETURNING', 1, 1, 0)");
        jdbc.update("INSERT INTO tr_return_item (id, return_no, trade_item_id, sku_serial, item_num, return_num, gift, tenant_id, instance_id, dr)"
                + " VALUES (890101, 'TBR890101', 890101, '890001', 2, 2, 0, 1, 1, 0)");
        // updateFlag 0 with only a remark: the remark must be saved while the trade item's
        // returned_num stays at 2.
        assertThat(call(HttpMethod.PUT, "/v1/afterSales/return/modify_info", Map.of("returnNo", "TBR890101", "updateFlag", 0, "remark", "sent back")))
                .containsEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT remark FROM tr_return WHERE id = 890101", String.class)).isEqualTo("sent back");
        assertThat(jdbc.queryForObject("SELECT returned_num FROM tr_trade_item WHERE id = 890101", Integer.class)).isEqualTo(2);
    }

    /** An instance of the ToB business space creates returns through the ToB extension: one by delivery that asks more than the
     *  delivery line has left to return is refused, and the line's returned count stays. */
    @Test
    void aReturnByDeliveryBeyondWhatIsLeftOnTheLineIsRefused() {
        // The extension point's class name serves as the setting_code of both setting rows
        // inserted below.
        String ext = "com.brasanor.yundt.cube.center.trade.ext.order.IReturnRefundActionExtPt";
        // Row 890301 is removed from each fixture table; return rows are removed by delivery
        // number instead, since the server assigns their ids.
        for (String table : List.of("bd_r_biz_space_app_instance", "bd_setting_option", "fn_setting_value", "in_warehouse", "tr_order",
                "tr_trade_item", "tr_order_delivery", "tr_delivery_item")) {
            jdbc.update("DELETE FROM " + table + " WHERE id = 890301");
        }
        jdbc.update("DELETE FROM tr_return_item WHERE delivery_no = 'TBD890301'");
        jdbc.update("DELETE FROM tr_return WHERE delivery_no = 'TBD890301'");
        // App instance 890301 belongs to business space TO-BS. Together with the setting option
        // and setting value rows for that space, this is what routes the instance's return
        // requests to the ToB extension.
        jdbc.update("INSERT INTO bd_r_biz_space_app_instance (id, biz_space_code, app_instance_id, tenant_id, instance_id, dr) VALUES (890301, 'TO-BS', 890301, 1, 890301, 0)");
        jdbc.update("INSERT INTO bd_setting_option (id, setting_code, code, name, option_value, tenant_id, dr) VALUES (890301, ?, 'returnRefundActionTobExtPtImpl', 'B', 'returnRefundActionTobExtPtImpl', 1, 0)", ext);
        jdbc.update("INSERT INTO fn_setting_value (id, setting_code, option_code, setting_value, biz_space_code, tenant_id, dr) VALUES (890301, ?, 'returnRefundActionTobExtPtImpl', 'returnRefundActionTobExtPtImpl', 'TO-BS', 1, 0)", ext);
        jdbc.update("INSERT INTO in_warehouse (id, code, name, tenant_id, instance_id, dr) VALUES (890301, 'TBW890301', 'Return warehouse', 1, 890301, 0)");
        // Order TB890301 is fully delivered: one line of 2 units at price 10, pay amount 20, with
        // nothing yet returned on the trade item.
        jdbc.update("INSERT INTO tr_order (id, order_no, order_trade_status, shop_id, pay_amount, tenant_id, instance_id, dr) VALUES (890301, 'TB890301', 'ALL_DELIVERY', '890001', 20, 1, 890301, 0)");
        jdbc.update("INSERT INTO tr_trade_item (id, trade_no, trade_item_no, sku_serial, item_num, returned_num, gift, item_price, tenant_id, instance_id, dr)"
                + " VALUES (890301, 'TB890301', 'TBI890301', '890001', 2, 0, 0, 10, 1, 890301, 0)");
        jdbc.update("INSERT INTO tr_order_delivery (id, delivery_no, order_no, tenant_id, instance_id, dr) VALUES (890301, 'TBD890301', 'TB890301', 1, 890301, 0)");
        // two delivered, one of them returned already
        jdbc.update("INSERT INTO tr_delivery_item (id, trade_no, delivery_no, tr_order_item_no, sku_serial, item_num, returned_num, order_no, tenant_id, instance_id, dr)"
                + " VALUES (890301, 'TB890301', 'TBD890301', 'TBI890301', '890001', 2, 1, 'TB890301', 1, 890301, 0)");
        // Asks to return 2 units as instance 890301. The delivery line has 2 delivered and 1
        // returned, so only 1 is left.
        Map<String, Object> answer = call("890301", HttpMethod.POST, "/v1/afterSales/return", Map.of("deliveryNo", "TBD890301", "warehouseCode", "TBW890301",
                "returnType", "RETURN_BASE", "afterSalesItems", List.of(Map.of("tradeItemNo", "TBI890301", "skuSerial", "890001", "gift", 0, "itemNum", 2))));
        // The request is refused with 4000. The delivery line still shows 1 returned, and no
        // return row exists for the delivery.
        assertThat(answer).containsEntry("resultCode", "4000");
        assertThat(jdbc.queryForObject("SELECT returned_num FROM tr_delivery_item WHERE id = 890301", Integer.class)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tr_return WHERE delivery_no = 'TBD890301'", Integer.class)).isZero();
    }
}
