/*
 * Runs the shop share record routes over HTTP: add, read by id, a filtered page, latest by sharer,
 * and delete by ids. Every sharer id the tests use lies in 81000 to 81999, which clean deletes
 * before each test, so records from earlier runs never show up in the page or the sharer lookup.
 * call asserts resultCode "0" on every answer, so a failing step stops the test at that call. add
 * returns the new record's id, which the later reads and the delete use.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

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

/** The trade center's shop share records: a record added over HTTP reads back by id, by page and by its sharer, and is removed by id. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class TradeShareShopRecordTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // The range covers the sharers 81101 and 81102 used below.
        jdbc.update("DELETE FROM tr_share_shop_record WHERE share_user_id BETWEEN 81000 AND 81999");
    }

    /**
     * uriVariables fill placeholders such as {filter}, so a JSON filter travels as an encoded
     * variable and its braces are not read as template placeholders.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... uriVariables) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "81001");
        Map<String, Object> answer = rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, uriVariables).getBody();
        assertThat(answer).containsEntry("resultCode", "0");
        return answer;
    }

    /**
     * The new id comes back under data as a JSON number and is read through Number, because the
     * parsed value may be an Integer or a Long depending on its size.
     */
    private long add(long shopId, long shareUserId) {
        return ((Number) call(HttpMethod.POST, "/v1/shareShopRecord", Map.of("shopId", shopId, "shareType", 1,
                "shareUserId", shareUserId, "shareUserName", "Sharer", "shareUserMobile", "13800000001")).get("data")).longValue();
    }

    @Test
    void aRecordAddedReadsBackByIdPageAndSharer() {
        long first = add(81001, 81101);
        long second = add(81002, 81101);

        // Record first was added with shop 81001 and share type 1, and should read back with those
        // values.
        Map<String, Object> byId = (Map<String, Object>) call(HttpMethod.GET, "/v1/shareShopRecord/" + first, null).get("data");
        assertThat(byId).containsEntry("shopId", 81001).containsEntry("shareType", 1).containsEntry("shareUserName", "Sharer");

        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET, "/v1/shareShopRecord/page?filter={filter}", null,
                "{\"shareUserId\":81101}").get("data");
        // The page for sharer 81101 lists both records newest first: second, then first.
        assertThat(((List<Map<String, Object>>) page.get("list")).stream().map(r -> ((Number) r.get("id")).longValue()))
                .containsExactly(second, first);

        // The sharer route returns a single record, the most recently added one, which is second.
        Map<String, Object> latest = (Map<String, Object>) call(HttpMethod.GET, "/v1/shareShopRecord/shareUserId/81101", null).get("data");
        assertThat(((Number) latest.get("id")).longValue()).isEqualTo(second);
    }

    @Test
    void removedRecordsAreGone() {
        long first = add(81001, 81102);
        long second = add(81002, 81102);
        // Both ids go into one path segment joined by a comma, with instanceId passed as a query
        // parameter.
        call(HttpMethod.DELETE, "/v1/shareShopRecord/" + first + "," + second + "?instanceId=1", null);
        // After the delete, a lookup by id still answers resultCode "0" (call checks it) but with
        // null data. The sharer lookup behaves the same way.
        assertThat(call(HttpMethod.GET, "/v1/shareShopRecord/" + first, null).get("data")).isNull();
        assertThat(call(HttpMethod.GET, "/v1/shareShopRecord/shareUserId/81102", null).get("data")).isNull();
    }
}
