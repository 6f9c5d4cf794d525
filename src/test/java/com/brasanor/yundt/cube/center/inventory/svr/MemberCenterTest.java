package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.CubeException;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.PointsStatExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.query.IPointsAccountQueryApi;
import com.brasanor.yundt.cube.center.member.api.basis.query.IMemberQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;
import com.brasanor.yundt.cube.center.member.api.point.IPointsTradeApi;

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

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM me_points_trade WHERE member_id IN (SELECT id FROM me_member WHERE user_id BETWEEN 84000 AND 84999)");
        jdbc.update("DELETE FROM me_points_account WHERE member_id IN (SELECT id FROM me_member WHERE user_id BETWEEN 84000 AND 84999)");
        jdbc.update("DELETE FROM me_member WHERE user_id BETWEEN 84000 AND 84999");
        jdbc.update("DELETE FROM me_points_account WHERE member_id IN (SELECT id FROM me_member WHERE name = 'MB phone member')");
        jdbc.update("DELETE FROM me_member WHERE name = 'MB phone member'");
        jdbc.update("DELETE FROM us_app_instance WHERE id = 955001");
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, def_domain, status, dr) VALUES (955001, 1, 'b2b', 1, 0)");
        jdbc.update("DELETE FROM me_member_model WHERE name IN (SELECT CONCAT('shop_member', id) FROM sc_shop WHERE code LIKE 'MB-%')");
        jdbc.update("DELETE FROM sc_shop WHERE code LIKE 'MB-%'");
    }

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
        Object shop = call(HttpMethod.POST, "/v2/shop?audit=false",
                Map.of("name", "Member shop " + code, "code", code, "sellerId", 7, "businessType", 1, "tenantId", 1, "instanceId", 1));
        assertThat(call(HttpMethod.POST, "/v2/shop/" + shop + "/member", Map.of("userId", userId, "name", name))).isEqualTo(true);
        return shop;
    }

    private PointsTradeInfoReqDto points(Long memberId, int points) {
        PointsTradeInfoReqDto dto = new PointsTradeInfoReqDto();
        dto.setMemberId(memberId);
        dto.setPoints(points);
        dto.setOrderNo("MB-ORDER-1");
        dto.setTradeSource("order");
        return dto;
    }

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
        assertThat(jdbc.queryForObject("SELECT name FROM me_member_model WHERE id = ?", String.class, detail.getMemberModelId()))
                .isEqualTo("shop_member" + shop);
        assertThat(memberInfoExtQueryApi.queryMemberIdByUserId(84001L).getData()).isEqualTo(detail.getId());
        MemberRespDto member = memberQueryApi.queryMemberAndItemsByUserId(1L, 84001L, new String[]{"account"}).getData();
        assertThat(member.getId()).isEqualTo(detail.getId());
        assertThat(member.getPointsAccountDto().getMemberId()).isEqualTo(detail.getId());
    }

    @Test
    void addingTheSameUserAgainUpdatesItsMemberOfTheShopsModel() {
        Object shop = shopWithMember("MB-S2", 84002, "Member two");
        call(HttpMethod.POST, "/v2/shop/" + shop + "/member", Map.of("userId", 84002, "name", "Member two renamed"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM me_member WHERE user_id = 84002", Integer.class)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM me_member_model WHERE name = ?", Integer.class, "shop_member" + shop)).isEqualTo(1);
        assertThat(memberInfoExtQueryApi.queryMemberInfoDetailByUserId(84002L).getData().getName()).isEqualTo("Member two renamed");
    }

    @Test
    void aUserWithoutMemberAnswersNoData() {
        assertThat(memberInfoExtQueryApi.queryMemberInfoDetailByUserId(84999L).getData()).isNull();
        assertThat(memberInfoExtQueryApi.queryMemberIdByUserId(84999L).getData()).isNull();
        assertThat(memberQueryApi.queryMemberAndItemsByUserId(1L, 84999L, new String[]{"account"}).getData()).isNull();
    }

    @Test
    void pointsAreAddedTakenFrozenAndConsumed() {
        shopWithMember("MB-S3", 84003, "Member three");
        Long memberId = memberInfoExtQueryApi.queryMemberIdByUserId(84003L).getData();
        assertThat(pointsTradeApi.increase(points(memberId, 100)).getData()).isNotBlank();
        pointsTradeApi.decrease(points(memberId, 30));
        PointsStatExtRespDto stat = pointsAccountQueryApi.queryPointsAccount(memberId).getData();
        assertThat(stat.getAvailablePoints()).isEqualTo(70);
        assertThat(stat.getAcquirePoints()).isEqualTo(100);
        assertThat(stat.getConsumePoints()).isEqualTo(30);

        pointsTradeApi.freeze(points(memberId, 20));
        assertThat(pointsAccountQueryApi.queryPointsByMemberId(memberId).getData()).isEqualTo(50);
        pointsTradeApi.unfreeze(points(memberId, 5));
        pointsTradeApi.verification(points(memberId, 15));
        assertThat(jdbc.queryForMap("SELECT available_points, freeze_points, consume_points FROM me_points_account WHERE member_id = ?", memberId))
                .containsEntry("available_points", 55).containsEntry("freeze_points", 0).containsEntry("consume_points", 45);
        assertThat(jdbc.queryForList("SELECT trade_name FROM me_points_trade WHERE member_id = ? ORDER BY create_time, id", String.class, memberId))
                .containsExactlyInAnyOrder("2", "1", "4", "5", "7");
        assertThat(memberInfoExtQueryApi.queryMemberInfoDetailByUserId(84003L).getData().getPointsStatExtRespDto().getAvailablePoints()).isEqualTo(55);
    }

    @Test
    void pointsTradesAreRefusedBeyondWhatTheAccountHolds() {
        shopWithMember("MB-S4", 84004, "Member four");
        Long memberId = memberInfoExtQueryApi.queryMemberIdByUserId(84004L).getData();
        pointsTradeApi.increase(points(memberId, 10));
        assertThat(code(() -> pointsTradeApi.decrease(points(memberId, 11)))).isEqualTo("5009");
        assertThat(code(() -> pointsTradeApi.freeze(points(memberId, 11)))).isEqualTo("5009");
        assertThat(code(() -> pointsTradeApi.unfreeze(points(memberId, 1)))).isEqualTo("5018");
        assertThat(code(() -> pointsTradeApi.verification(points(memberId, 1)))).isEqualTo("5035");
        assertThat(code(() -> pointsTradeApi.increase(points(memberId, 0)))).isEqualTo("5022");
        assertThat(code(() -> pointsTradeApi.increase(points(84999L, 5)))).isEqualTo("5003");
        assertThat(pointsAccountQueryApi.queryPointsByMemberId(memberId).getData()).isEqualTo(10);
    }

    @Test
    void aMemberRemovedFromTheShopIsCancelledAndTakesNoPoints() {
        Object shop = shopWithMember("MB-S5", 84005, "Member five");
        Long memberId = memberInfoExtQueryApi.queryMemberIdByUserId(84005L).getData();
        call(HttpMethod.DELETE, "/v2/shop/" + shop + "/member/84005", null);
        assertThat(memberQueryApi.queryById(memberId).getData().getStatus()).isEqualTo(2);
        assertThat(code(() -> pointsTradeApi.increase(points(memberId, 5)))).isEqualTo("5019");
    }

    @Test
    void aMemberIsFoundByItsUsersPhoneAndAnUnknownPhoneFindsNone() {
        String phone = String.format("199%08d", System.currentTimeMillis() % 100000000);
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "955001");
        headers.set("yes.req.userId", "1");
        Map<String, Object> user = rest.exchange("/v1/user/955001", HttpMethod.POST,
                new HttpEntity<>(Map.of("userName", "mb_" + phone, "password", "Passw0rd!", "phone", phone), headers), Map.class).getBody();
        long userId = ((Number) user.get("data")).longValue();
        shopWithMember("MB-S9", userId, "MB phone member");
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
}
