/*
 * Integration tests of the member center. Shops and their members are created over HTTP through
 * the /v2/shop routes, and are then read and have their points moved through member API beans
 * autowired in-process. clean() removes the rows of the user-id ranges 84000–84999 and
 * 1020000–1029999, the named phone members, the MB- shops with their member models and the
 * cash-out rules of the test shops, and it recreates app instance 955001 for the phone lookups.
 * call() asserts a resultCode of "0" and unwraps data. code() turns a CubeException into its code
 * string, so refusals can be compared as values. The points tests trace the account counters
 * through increase, decrease, freeze, unfreeze and verification, and the cash-out tests cover
 * saved rules, calculation, order deductions and the return of points when an order is cancelled.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.CubeException;
import com.brasanor.yundt.cube.biz.member.api.basis.IMemberInfoBestoreApi;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberExtCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberExtQueryApi;
import com.brasanor.yundt.cube.biz.member.api.common.service.IShopInfoQueryApi;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberInfoExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.PointsStatExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.IPointCashOutApi;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutItemReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutOperateItemReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutOperateReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutRuleReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointCashOutResultRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.query.IPointCashOutQueryApi;
import com.brasanor.yundt.cube.biz.member.api.point.query.IPointsAccountQueryApi;
import com.brasanor.yundt.cube.center.member.api.basis.query.IMemberQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;
import com.brasanor.yundt.cube.center.member.api.point.IPointsTradeApi;

import java.util.Calendar;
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
 * The member center as its callers reach it: shop members added through the shop center's routes
 * (which create the shop's member model), then read, and their points moved, through the member
 * API beans the trade and promotion centers get in-process.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class MemberCenterTest {

    /**
     * Bound to the random port; used for the shop, user and order routes.
     */
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;

    @Autowired
    private IMemberQueryApi memberQueryApi;

    @Autowired
    private IPointsTradeApi pointsTradeApi;

    @Autowired
    private IPointsAccountQueryApi pointsAccountQueryApi;

    @Autowired
    private IPointCashOutApi pointCashOutApi;

    @Autowired
    private IPointCashOutQueryApi pointCashOutQueryApi;

    @Autowired
    private IMemberInfoBestoreApi memberInfoBestoreApi;

    @Autowired
    private IMemberExtQueryApi memberExtQueryApi;

    @Autowired
    private IShopInfoQueryApi shopInfoQueryApi;

    /**
     * Points trades and accounts are deleted before members because their subqueries find member
     * ids through me_member. Deleting the members first would make those subqueries match nothing
     * and leave the rows behind.
     */
    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM me_points_account WHERE member_id IN (SELECT id FROM me_member WHERE name = 'P5 phone member')");
        jdbc.update("DELETE FROM me_member WHERE name = 'P5 phone member'");
        jdbc.update("DELETE FROM me_points_trade WHERE member_id IN (SELECT id FROM me_member WHERE user_id BETWEEN 1020000 AND 1029999)");
        jdbc.update("DELETE FROM me_points_account WHERE member_id IN (SELECT id FROM me_member WHERE user_id BETWEEN 1020000 AND 1029999)");
        jdbc.update("DELETE FROM me_member WHERE user_id BETWEEN 1020000 AND 1029999");
        jdbc.update("DELETE FROM me_point_cash_out_rule WHERE shop_id BETWEEN 1020000 AND 1029999");
        jdbc.update("DELETE FROM me_points_trade WHERE member_id IN (SELECT id FROM me_member WHERE user_id BETWEEN 84000 AND 84999)");
        jdbc.update("DELETE FROM me_points_account WHERE member_id IN (SELECT id FROM me_member WHERE user_id BETWEEN 84000 AND 84999)");
        jdbc.update("DELETE FROM me_member WHERE user_id BETWEEN 84000 AND 84999");
        jdbc.update("DELETE FROM me_points_account WHERE member_id IN (SELECT id FROM me_member WHERE name = 'MB phone member')");
        jdbc.update("DELETE FROM me_member WHERE name = 'MB phone member'");
        // The instance row is deleted and reinserted so that the phone tests can create users
        // under instance 955001 on every run.
        jdbc.update("DELETE FROM us_app_instance WHERE id = 955001");
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (955001, 1, 'b2b', 1, 0)");
        // Member models are named "shop_member" plus the shop id, so they must be removed before
        // the shops their subquery reads.
        jdbc.update("DELETE FROM me_member_model WHERE name IN (SELECT CONCAT('shop_member', id) FROM sc_shop WHERE code LIKE 'MB-%')");
        jdbc.update("DELETE FROM sc_shop WHERE code LIKE 'MB-%'");
    }

    /**
     * Any route that does not answer resultCode "0" fails the test here, inside the helper that
     * made the call.
     */
    private Object call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /** A shop with a member of the given user: the shop's id. */
    private Object shopWithMember(String code, long userId, String name) {
        // The shop is created without audit under tenant and instance 1; its code must be unused,
        // which clean() ensures for MB- codes.
        Object shop = call(HttpMethod.POST, "/v2/shop?audit=false",
                Map.of("name", "Member shop " + code, "code", code, "sellerId", 7, "businessType", 1, "tenantId", 1, "instanceId", 1));
        // Adding a member answers true, and that also creates the shop's member model.
        assertThat(call(HttpMethod.POST, "/v2/shop/" + shop + "/member", Map.of("userId", userId, "name", name))).isEqualTo(true);
        return shop;
    }

    /**
     * Every trade built here carries order number MB-ORDER-1 and source "order"; only the member
     * and the amount vary.
     */
    private PointsTradeInfoReqDto points(Long memberId, int points) {
        PointsTradeInfoReqDto dto = new PointsTradeInfoReqDto();
        dto.setMemberId(memberId);
        dto.setPoints(points);
        dto.setOrderNo("MB-ORDER-1");
        dto.setTradeSource("order");
        return dto;
    }

    /**
     * Returns "0" when the call completes, so a test that expects an error code fails if nothing
     * is thrown. Exceptions other than CubeException are not caught and fail the test.
     */
    private static String code(Runnable call) {
        try {
            call.run();
        } catch (CubeException e) {
            return e.getCode();
        }
        return "0";
    }

    @Test
    void aShopMemberIsAddedAndReadBack() {
        Object shop = shopWithMember("MB-S1", 84001, "Member one");
        MemberInfoDetailRespDto detail = memberInfoExtQueryApi.queryMemberInfoDetailByUserId(84001L).getData();
        assertThat(detail.getName()).isEqualTo("Member one");
        assertThat(detail.getStatus()).isEqualTo(1);
        assertThat(detail.getGrowthValue()).isEqualTo(0);
        assertThat(detail.getInstanceId()).isEqualTo(1L);
        assertThat(detail.getPointsStatExtRespDto().getAvailablePoints()).isZero();
        // The member sits in the shop's own model, whose name is "shop_member" followed by the
        // shop id.
        assertThat(jdbc.queryForObject("SELECT name FROM me_member_model WHERE id = ?", String.class, detail.getMemberModelId()))
                .isEqualTo("shop_member" + shop);
        assertThat(memberInfoExtQueryApi.queryMemberIdByUserId(84001L).getData()).isEqualTo(detail.getId());
        // Requesting the "account" item fills in the member's points account.
        MemberRespDto member = memberQueryApi.queryMemberAndItemsByUserId(1L, 84001L, new String[]{"account"}).getData();
        assertThat(member.getId()).isEqualTo(detail.getId());
        assertThat(member.getPointsAccountDto().getMemberId()).isEqualTo(detail.getId());
    }

    @Test
    void addingTheSameUserAgainUpdatesItsMemberOfTheShopsModel() {
        Object shop = shopWithMember("MB-S2", 84002, "Member two");
        // The same user is added a second time, now under a new name.
        call(HttpMethod.POST, "/v2/shop/" + shop + "/member", Map.of("userId", 84002, "name", "Member two renamed"));
        // Still one member and one model: the second add updates the member instead of creating
        // another.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM me_member WHERE user_id = 84002", Integer.class)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM me_member_model WHERE name = ?", Integer.class, "shop_member" + shop)).isEqualTo(1);
        assertThat(memberInfoExtQueryApi.queryMemberInfoDetailByUserId(84002L).getData().getName()).isEqualTo("Member two renamed");
    }

    @Test
    void aUserWithoutMemberAnswersNoData() {
        // User 84999 is inside the cleaned range and never gets a member, so every lookup answers
        // null data rather than an error.
        assertThat(memberInfoExtQueryApi.queryMemberInfoDetailByUserId(84999L).getData()).isNull();
        assertThat(memberInfoExtQueryApi.queryMemberIdByUserId(84999L).getData()).isNull();
        assertThat(memberQueryApi.queryMemberAndItemsByUserId(1L, 84999L, new String[]{"account"}).getData()).isNull();
    }

    @Test
    void pointsAreAddedTakenFrozenAndConsumed() {
        shopWithMember("MB-S3", 84003, "Member three");
        Long memberId = memberInfoExtQueryApi.queryMemberIdByUserId(84003L).getData();
        // An increase answers non-blank data.
        assertThat(pointsTradeApi.increase(points(memberId, 100)).getData()).isNotBlank();
        pointsTradeApi.decrease(points(memberId, 30));
        PointsStatExtRespDto stat = pointsAccountQueryApi.queryPointsAccount(memberId).getData();
        // 100 taken in minus 30 spent leaves 70.
        assertThat(stat.getAvailablePoints()).isEqualTo(70);
        assertThat(stat.getAcquirePoints()).isEqualTo(100);
        assertThat(stat.getConsumePoints()).isEqualTo(30);

        pointsTradeApi.freeze(points(memberId, 20));
        // Freezing 20 takes it out of the available points: 70 − 20 = 50.
        assertThat(pointsAccountQueryApi.queryPointsByMemberId(memberId).getData()).isEqualTo(50);
        // Unfreezing 5 returns it to available (55), leaving 15 frozen. Verifying 15 then consumes
        // exactly the frozen rest, so freeze ends at 0 and consume at 30 + 15 = 45, while
        // available stays 55.
        pointsTradeApi.unfreeze(points(memberId, 5));
        pointsTradeApi.verification(points(memberId, 15));
        assertThat(jdbc.queryForMap("SELECT available_points, freeze_points, consume_points FROM me_points_account WHERE member_id = ?", memberId))
                .containsEntry("available_points", 55).containsEntry("freeze_points", 0).containsEntry("consume_points", 45);
        // One trade row per operation, five in all; the match ignores order because rows written
        // close together may share a create_time.
        assertThat(jdbc.queryForList("SELECT trade_name FROM me_points_trade WHERE member_id = ? ORDER BY create_time, id", String.class, memberId))
                .containsExactlyInAnyOrder("2", "1", "4", "5", "7");
        assertThat(memberInfoExtQueryApi.queryMemberInfoDetailByUserId(84003L).getData().getPointsStatExtRespDto().getAvailablePoints()).isEqualTo(55);
    }

    @Test
    void pointsTradesAreRefusedBeyondWhatTheAccountHolds() {
        shopWithMember("MB-S4", 84004, "Member four");
        Long memberId = memberInfoExtQueryApi.queryMemberIdByUserId(84004L).getData();
        pointsTradeApi.increase(points(memberId, 10));
        // The account holds 10. Decreasing or freezing 11 is more than it holds, unfreezing or
        // verifying 1 finds nothing frozen, an increase of 0 is refused, and member id 84999 is
        // refused; each case has its own code.
        assertThat(code(() -> pointsTradeApi.decrease(points(memberId, 11)))).isEqualTo("5009");
        assertThat(code(() -> pointsTradeApi.freeze(points(memberId, 11)))).isEqualTo("5009");
        assertThat(code(() -> pointsTradeApi.unfreeze(points(memberId, 1)))).isEqualTo("5018");
        assertThat(code(() -> pointsTradeApi.verification(points(memberId, 1)))).isEqualTo("5035");
        assertThat(code(() -> pointsTradeApi.increase(points(memberId, 0)))).isEqualTo("5022");
        assertThat(code(() -> pointsTradeApi.increase(points(84999L, 5)))).isEqualTo("5003");
        // None of the refused trades changed the balance.
        assertThat(pointsAccountQueryApi.queryPointsByMemberId(memberId).getData()).isEqualTo(10);
    }

    @Test
    void aMemberRemovedFromTheShopIsCancelledAndTakesNoPoints() {
        Object shop = shopWithMember("MB-S5", 84005, "Member five");
        Long memberId = memberInfoExtQueryApi.queryMemberIdByUserId(84005L).getData();
        call(HttpMethod.DELETE, "/v2/shop/" + shop + "/member/84005", null);
        // After removal from the shop the member remains, with status 2.
        assertThat(memberQueryApi.queryById(memberId).getData().getStatus()).isEqualTo(2);
        // A member in that status cannot take new points.
        assertThat(code(() -> pointsTradeApi.increase(points(memberId, 5)))).isEqualTo("5019");
    }

    @Test
    void aMemberIsFoundByItsUsersPhoneAndAnUnknownPhoneFindsNone() {
        // The phone is "199" followed by the last eight digits of the current milliseconds,
        // zero-padded. For example, 1234567890123 gives 67890123, so the phone is 19967890123, and
        // each run uses a fresh number.
        String phone = String.format("199%08d", System.currentTimeMillis() % 100000000);
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        // The user is created under instance 955001, which clean() recreates.
        headers.set("yes.req.instanceId", "955001");
        headers.set("yes.req.userId", "1");
        Map<String, Object> user = rest.exchange("/v1/user/955001", HttpMethod.POST,
                new HttpEntity<>(Map.of("userName", "mb_" + phone, "password", "Passw0rd!", "phone", phone), headers), Map.class).getBody();
        long userId = ((Number) user.get("data")).longValue();
        shopWithMember("MB-S9", userId, "MB phone member");
        // The in-process bean receives no HTTP headers, so the instance is set on the
        // ServiceContext. It is removed in finally so that it does not carry into other tests.
        ServiceContext.getContext().setAttachment("yes.req.instanceId", "955001");
        try {
            MemberInfoDetailRespDto detail = memberInfoExtQueryApi.queryMemberInfoDetailByPhone(phone).getData();
            assertThat(detail.getUserId()).isEqualTo(userId);
            assertThat(detail.getName()).isEqualTo("MB phone member");
            assertThat(memberInfoExtQueryApi.queryMemberInfoDetailByPhone("19900000000").getData()).isNull();
        } finally {
            ServiceContext.getContext().removeAttachment("yes.req.instanceId");
        }
    }

    private Long memberWithPoints(String shopCode, long userId, int points) {
        shopWithMember(shopCode, userId, "Cash-out member");
        Long memberId = memberInfoExtQueryApi.queryMemberIdByUserId(userId).getData();
        pointsTradeApi.increase(points(memberId, points));
        return memberId;
    }

    /**
     * Builds a rule with shop type 2 that applies to the listed shops.
     */
    private static PointCashOutRuleReqDto cashOutRule(boolean enable, int onePointAmount, Long... shops) {
        PointCashOutRuleReqDto rule = new PointCashOutRuleReqDto();
        rule.setEnable(enable);
        rule.setOnePointAmount(onePointAmount);
        rule.setShopType(2);
        rule.setShopIdList(List.of(shops));
        return rule;
    }

    /**
     * Every item allows a minimum of 1 point; a null max leaves the item without a cap of its own.
     */
    private static PointCashOutItemReqDto cashOutItem(long shopId, String sku, double price, int quantity, Integer max) {
        PointCashOutItemReqDto item = new PointCashOutItemReqDto();
        item.setShopId(shopId);
        item.setSku(sku);
        item.setPrice(price);
        item.setQuantity(quantity);
        item.setMinCashOutPoint(1);
        item.setMaxCashOutPoint(max);
        return item;
    }

    /**
     * One unit of sku P5-SKU, with the order number also used as the trade number.
     */
    private static PointCashOutOperateReqDto cashOut(Long memberId, String orderNo, int points) {
        PointCashOutOperateItemReqDto item = new PointCashOutOperateItemReqDto();
        item.setSku("P5-SKU");
        item.setQuantity(1);
        item.setCashOutPoint(points);
        PointCashOutOperateReqDto dto = new PointCashOutOperateReqDto();
        dto.setMemberId(memberId);
        dto.setOrderNo(orderNo);
        dto.setTradeNo(orderNo);
        dto.setItemDetailList(List.of(item));
        return dto;
    }

    @Test
    void cashOutRulesAreSavedPerShopAndOnlyEnabledOnesAreAnswered() {
        pointCashOutApi.saveRule(cashOutRule(true, 100, 1020001L));
        pointCashOutApi.saveRule(cashOutRule(false, 50, 1020002L));
        // A second save for shop 1020001 replaces the first rule, which leaves one row with an
        // amount of 10.
        pointCashOutApi.saveRule(cashOutRule(true, 10, 1020001L));
        Map<String, ?> rules = pointCashOutQueryApi.getRuleByShopIds("1020001,1020002,1020003").getData();
        // Shop 1020002's rule is disabled and 1020003 has none, so only 1020001 is answered.
        assertThat(rules).containsOnlyKeys("1020001");
        assertThat(pointCashOutQueryApi.getRuleByShopId(List.of(1020001L)).getData().get("1020001").getOnePointAmount()).isEqualTo(10);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM me_point_cash_out_rule WHERE shop_id = 1020001", Integer.class)).isEqualTo(1);
    }

    @Test
    void cashOutIsCalculatedWithinTheRuleTheItemsMaximumAndTheMembersPoints() {
        Long memberId = memberWithPoints("MB-C1", 1020001, 250);
        pointCashOutApi.saveRule(cashOutRule(true, 100, 1020001L));
        // The member holds 250 points and the rule exchanges 100 points per unit of money. A
        // (price 1.5) takes 150 points, worth 1.5. B is capped at 80, its max of 40 times its
        // quantity of 2, worth 0.8. C gets only the 20 points left, worth 0.2. D's shop has no
        // rule, so it is left out.
        PointCashOutResultRespDto result = pointCashOutApi.calculate(memberId, List.of(
                cashOutItem(1020001, "A", 1.5, 1, null), cashOutItem(1020001, "B", 9, 2, 40),
                cashOutItem(1020001, "C", 5, 1, null), cashOutItem(1020009, "D", 5, 1, null))).getData();
        assertThat(result.getItemDetail()).extracting("sku", "cashOutPoint", "cashOutAmount")
                .containsExactly(org.assertj.core.groups.Tuple.tuple("A", 150, 1.5), org.assertj.core.groups.Tuple.tuple("B", 80, 0.8),
                        org.assertj.core.groups.Tuple.tuple("C", 20, 0.2));
        assertThat(result.getTotalCashOutPoint()).isEqualTo(250);
        assertThat(result.getTotalCashOutAmount()).isEqualTo(2.5);
        // With no member there are no points to use, so the total is 0.
        assertThat(pointCashOutApi.calculate(null, List.of(cashOutItem(1020001, "A", 1, 1, null))).getData().getTotalCashOutPoint()).isZero();
    }

    @Test
    void anOrdersCashOutTakesItsPointsOnceAndNoMoreThanTheMemberHas() {
        Long memberId = memberWithPoints("MB-C2", 1020002, 100);
        pointCashOutApi.operate(cashOut(memberId, "P5-ORDER-1", 60));
        assertThat(pointsAccountQueryApi.queryPointsAccount(memberId).getData().getConsumePoints()).isEqualTo(60);
        // The cash-out is recorded as a single trade with source POINT_CASH_OUT.
        assertThat(jdbc.queryForMap("SELECT points, trade_name, trade_source, status FROM me_points_trade WHERE order_no = 'P5-ORDER-1'"))
                .containsEntry("points", 60).containsEntry("trade_name", "1").containsEntry("trade_source", "POINT_CASH_OUT").containsEntry("status", 1);
        // A second cash-out for the same order is refused.
        assertThat(code(() -> pointCashOutApi.operate(cashOut(memberId, "P5-ORDER-1", 10)))).isEqualTo("5037");
        // 41 exceeds the 40 remaining, so the account is left at 40.
        assertThat(code(() -> pointCashOutApi.operate(cashOut(memberId, "P5-ORDER-2", 41)))).isEqualTo("5009");
        assertThat(pointsAccountQueryApi.queryPointsByMemberId(memberId).getData()).isEqualTo(40);
    }

    @Test
    void cancellingAnOrderAsItsBuyerGivesItsCashOutPointsBackOnce() {
        Long memberId = memberWithPoints("MB-C3", 1020003, 100);
        // Order rows are cleared before the shop and item rows are reinserted under fixed ids.
        // Items and addresses go first because their subqueries read tr_order.
        jdbc.update("DELETE FROM tr_trade_item WHERE trade_no IN (SELECT order_no FROM tr_order WHERE shop_id = '1020003')");
        jdbc.update("DELETE FROM tr_order_address WHERE order_no IN (SELECT order_no FROM tr_order WHERE shop_id = '1020003')");
        jdbc.update("DELETE FROM tr_order WHERE shop_id = '1020003'");
        jdbc.update("DELETE FROM sc_shop WHERE id = 1020003");
        jdbc.update("DELETE FROM it_item WHERE id = 1020003");
        jdbc.update("DELETE FROM it_item_sku WHERE id = 1020003");
        jdbc.update("DELETE FROM it_vir_storage WHERE id = 1020003");
        jdbc.update("DELETE FROM it_dir WHERE id = 1020003");
        jdbc.update("INSERT INTO sc_shop (id, name, code, organization_id, tenant_id, instance_id, dr) VALUES (1020003, 'P5 shop', 'P5-SH3', 1, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item (id, name, code, type, shop_id, tenant_id, instance_id, dr) VALUES (1020003, 'P5 item', 'P5-I3', 1, 1020003, 1, 1, 0)");
        jdbc.update("INSERT INTO it_item_sku (id, item_id, code, tenant_id, instance_id, dr) VALUES (1020003, 1020003, 'P5-S3', 1, 1, 0)");
        jdbc.update("INSERT INTO it_vir_storage (id, shop_id, item_id, sku_id, balance, tenant_id, instance_id, dr, update_time)"
                + " VALUES (1020003, 1020003, 1020003, 1020003, 100, 1, 1, 0, NOW())");
        jdbc.update("INSERT INTO it_dir (id, name, code, parent_id, tenant_id, instance_id, dr) VALUES (1020003, 'P5 dir', 'P5-D3', 0, 1, 1, 0)");
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1020003");
        // The order is placed as buyer 1020003, the same user whose member holds the points, for
        // one item priced 10.
        Map<String, Object> order = rest.exchange("/v1/order", HttpMethod.POST, new HttpEntity<>(Map.of("tenantId", 1, "instanceId", 1,
                "userId", "1020003", "shopId", "1020003", "isCycleBuy", 0, "bizType", "1",
                "orderItems", List.of(Map.of("shopId", "1020003", "itemId", 1020003, "skuId", 1020003, "itemSerial", "1020003",
                        "skuSerial", "1020003", "itemNum", 1, "itemPrice", 10, "itemName", "P5 item", "gift", 0, "catalogSerial", "1020003")),
                "deliveryAddress", Map.of("receiver", "Buyer", "mobile", "13800000000", "detailed", "Street 1"),
                "payAmount", 10, "totalAmount", 10), headers), Map.class).getBody();
        String orderNo = (String) order.get("data");
        // Cashing out 30 against the new order leaves 70.
        pointCashOutApi.operate(cashOut(memberId, orderNo, 30));
        assertThat(pointsAccountQueryApi.queryPointsByMemberId(memberId).getData()).isEqualTo(70);
        Map<String, Object> cancelled = rest.exchange("/v1/order/" + orderNo + "/cancel", HttpMethod.POST,
                new HttpEntity<>(Map.of("cancelType", "USER_CANCEL", "cancelDesc", "changed mind"), headers), Map.class).getBody();
        assertThat(cancelled).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT order_trade_status FROM tr_order WHERE order_no = ?", String.class, orderNo)).isEqualTo("CANCEL");
        PointsStatExtRespDto stat = pointsAccountQueryApi.queryPointsAccount(memberId).getData();
        // The buyer's cancellation returns all 30 points and clears the consumed count.
        assertThat(stat.getAvailablePoints()).isEqualTo(100);
        assertThat(stat.getConsumePoints()).isZero();
        // The cancelled order leaves two trade rows whose name and status pairs are matched in any
        // order.
        assertThat(jdbc.queryForList("SELECT CONCAT(trade_name, '/', status) FROM me_points_trade WHERE order_no = ? ORDER BY id", String.class, orderNo))
                .containsExactlyInAnyOrder("1/3", "2/1");
        PointsTradeInfoReqDto again = new PointsTradeInfoReqDto();
        again.setOrderNo(orderNo);
        // Calling rush again for the same order gives nothing back a second time.
        pointCashOutApi.rush(again);
        assertThat(pointsAccountQueryApi.queryPointsByMemberId(memberId).getData()).isEqualTo(100);
    }

    /**
     * Fills in the model, user and name, with tenant and instance fixed at 1.
     */
    private static MemberExtCreateReqDto managedMember(Long modelId, long userId, String name) {
        MemberExtCreateReqDto dto = new MemberExtCreateReqDto();
        dto.setMemberModelId(modelId);
        dto.setUserId(userId);
        dto.setName(name);
        dto.setInstanceId(1L);
        dto.setTenantId(1L);
        return dto;
    }

    @Test
    void aMemberAddedByTheManagerIsTheUsersMemberOfTheModelOnce() {
        shopWithMember("MB-M1", 1020010, "Model owner");
        // Borrows the model that shopWithMember created for the shop.
        Long modelId = memberInfoExtQueryApi.queryMemberInfoDetailByUserId(1020010L).getData().getMemberModelId();
        Long memberId = memberInfoBestoreApi.registerByManage(managedMember(modelId, 1020011, "Managed member")).getData();
        MemberInfoDetailRespDto detail = memberInfoExtQueryApi.queryMemberInfoDetailByUserId(1020011L).getData();
        assertThat(detail.getId()).isEqualTo(memberId);
        assertThat(detail.getMemberModelId()).isEqualTo(modelId);
        assertThat(detail.getPointsStatExtRespDto().getAvailablePoints()).isZero();
        // Registering the same user in the same model again returns the same member id and renames
        // it.
        assertThat(memberInfoBestoreApi.registerByManage(managedMember(modelId, 1020011, "Managed again")).getData()).isEqualTo(memberId);
        assertThat(memberQueryApi.queryById(memberId).getData().getName()).isEqualTo("Managed again");
        // Model id 1020999 is never created, so registration is refused.
        assertThat(code(() -> memberInfoBestoreApi.registerByManage(managedMember(1020999L, 1020012, "No model")))).isEqualTo("5008");
    }

    @Test
    void aMembersIdIsFoundByItsUsersPhoneAndItsPhoneByItsId() {
        // Built like the phone above, but with prefix 198, so it cannot clash with that test's
        // numbers.
        String phone = String.format("198%08d", System.currentTimeMillis() % 100000000);
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "955001");
        headers.set("yes.req.userId", "1");
        Map<String, Object> user = rest.exchange("/v1/user/955001", HttpMethod.POST,
                new HttpEntity<>(Map.of("userName", "p5_" + phone, "password", "Passw0rd!", "phone", phone), headers), Map.class).getBody();
        long userId = ((Number) user.get("data")).longValue();
        shopWithMember("MB-M2", userId, "P5 phone member");
        ServiceContext.getContext().setAttachment("yes.req.instanceId", "955001");
        try {
            Long memberId = memberInfoBestoreApi.queryMemberIdByPhone(phone).getData();
            assertThat(memberId).isEqualTo(memberInfoExtQueryApi.queryMemberIdByUserId(userId).getData());
            // queryMemberByPhone takes the member id and answers a record whose phone is the
            // user's.
            assertThat(memberExtQueryApi.queryMemberByPhone(memberId).getData().getPhone()).isEqualTo(phone);
            assertThat(memberExtQueryApi.queryUserIdByMemberId(memberId).getData()).isEqualTo(userId);
            assertThat(memberInfoBestoreApi.queryMemberIdByPhone("19800000000").getData()).isNull();
            // An unknown member id is refused rather than answered with null.
            assertThat(code(() -> memberExtQueryApi.queryMemberByPhone(1020999L))).isEqualTo("5003");
        } finally {
            ServiceContext.getContext().removeAttachment("yes.req.instanceId");
        }
    }

    @Test
    void aStoreIsNamedByTheShopOfItsCode() {
        shopWithMember("MB-N1", 1020020, "Store member");
        assertThat(shopInfoQueryApi.get("MB-N1").getData().getName()).isEqualTo("Member shop MB-N1");
        // Of the two codes only MB-N1 names a shop, so the batch answer holds one entry.
        assertThat(shopInfoQueryApi.batchGet(List.of("MB-N1", "MB-N9"))).extracting(r -> r.getData().size()).isEqualTo(1);
        assertThat(shopInfoQueryApi.get("MB-N9").getData()).isNull();
    }

    @Test
    void anAgeIsReckonedFromTheBirthdayWhenNoneIsStored() {
        MemberInfoExtRespDto member = new MemberInfoExtRespDto();
        Calendar birthday = Calendar.getInstance();
        // Thirty years back and one more day, so the date is clearly past the 30th birthday and
        // not on it, and the age computed from it is 30.
        birthday.add(Calendar.YEAR, -30);
        birthday.add(Calendar.DAY_OF_MONTH, -1);
        member.setBirthday(birthday.getTime());
        assertThat(member.getAge()).isEqualTo(30);
    }
}
