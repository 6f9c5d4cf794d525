package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.center.message.standin.MessageChannelStandIn;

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

/** The message center: templates, and messages sent through the channel stand-in and recorded. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class MessageCenterTest {

    private static final String TENANT = "760001";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private MessageChannelStandIn channel;

    @BeforeEach
    void clean() {
        for (String table : new String[] {"msg_message", "msg_message_template", "msg_channel"}) {
            jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ? OR instance_id = ? OR id BETWEEN 760000 AND 769999", Long.valueOf(TENANT), Long.valueOf(TENANT));
        }
        jdbc.update("INSERT INTO msg_channel (id, channel_type, vender, name, code, bean_name, config, priority, status, tenant_id, instance_id, dr)"
                + " VALUES (760001, 1, 'standin', 'MC SMS', 'MC-SMS', 'messageChannelStandIn', '{}', 1, 1, 760001, 760001, 0)");
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", TENANT);
        headers.set("yes.req.instanceId", TENANT);
        headers.set("yes.req.userId", "760900");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    private Long addTemplate(String code) {
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/template", Map.of("code", code, "name", "Paid " + code,
                "msgType", 1, "title", "Paid", "content", "Dear {name}, order {orderNo} is paid"));
        assertThat(answer).containsEntry("resultCode", "0");
        return ((Number) answer.get("data")).longValue();
    }

    private Map<String, Object> record(String targets) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM msg_message WHERE tenant_id = ? AND targets = ?",
                    Long.valueOf(TENANT), targets);
            if (!rows.isEmpty() && ((Number) rows.get(0).get("send_status")).intValue() != 0) {
                return rows.get(0);
            }
            Thread.sleep(200);
        }
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM msg_message WHERE tenant_id = ? AND targets = ?",
                Long.valueOf(TENANT), targets);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    void aTemplateAddedReadsBack() {
        Long id = addTemplate("MC-T1");
        Map<String, Object> answer = call(HttpMethod.GET, "/v1/template/" + id, null);
        Map<String, Object> template = (Map<String, Object>) answer.get("data");
        assertThat(template).containsEntry("code", "MC-T1").containsEntry("type", "act").containsEntry("messageTemplateStatus", 4)
                .containsEntry("content", "Dear {name}, order {orderNo} is paid");
    }

    @Test
    void aTemplateCodeIsUniquePerTenant() {
        addTemplate("MC-T2");
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/template", Map.of("code", "MC-T2", "name", "Other", "msgType", 1));
        assertThat(answer).containsEntry("resultCode", "3003");
    }

    @Test
    void anSmsGoesThroughTheChannelWithTheTemplateFilledIn() throws InterruptedException {
        addTemplate("MC-T3");
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/message/sms", Map.of("targets", "13800760001",
                "templateCode", "MC-T3", "templateParam", Map.of("name", "Ann", "orderNo", "A1")));
        assertThat(answer).containsEntry("resultCode", "0");
        Map<String, Object> row = record("13800760001");
        assertThat(row).containsEntry("msg_type", 1).containsEntry("content", "Dear Ann, order A1 is paid")
                .containsEntry("actual_push_channel", "standin");
        assertThat(((Number) row.get("send_status")).intValue()).isEqualTo(1);
        assertThat(channel.getSent()).anyMatch(m -> "13800760001".equals(m.targets()) && "Dear Ann, order A1 is paid".equals(m.content()));
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET, "/v1/message/page?tenantId=" + TENANT + "&msgType=1&pageNum=1&pageSize=10", null).get("data");
        assertThat((List<Map<String, Object>>) page.get("list")).anyMatch(m -> "13800760001".equals(m.get("targets")));
    }

    @Test
    void aMessageWithoutChannelStaysUnsent() throws InterruptedException {
        jdbc.update("DELETE FROM msg_channel WHERE id = 760001");
        call(HttpMethod.POST, "/v1/message/sms", Map.of("targets", "13800760002", "content", "No channel"));
        Map<String, Object> row = record("13800760002");
        assertThat(row).isNotNull();
        assertThat(((Number) row.get("send_status")).intValue()).isEqualTo(0);
        assertThat(channel.getSent()).noneMatch(m -> "13800760002".equals(m.targets()));
    }

    @Test
    void aMailToABadAddressIsRefused() {
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/message/mail", Map.of("targets", "not-an-address", "content", "x"));
        assertThat(answer).containsEntry("resultCode", "100001");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM msg_message WHERE targets = 'not-an-address'", Integer.class)).isZero();
    }

    @Test
    void aNotifyMarksTheMessageRead() throws InterruptedException {
        call(HttpMethod.POST, "/v1/message/sms", Map.of("targets", "13800760003", "content", "Read me"));
        Map<String, Object> row = record("13800760003");
        Map<String, Object> answer = call(HttpMethod.PUT, "/v1/message/notify", Map.of("id", row.get("id"), "status", 1));
        assertThat(answer).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT status FROM msg_message WHERE id = ?", Integer.class, row.get("id"))).isEqualTo(1);
    }
}
