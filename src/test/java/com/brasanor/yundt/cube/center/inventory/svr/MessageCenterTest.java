/*
 * Exercises the message center over HTTP on a random port, checking both the JSON answers and the
 * database rows behind them. Before each test, clean() resets tenant 760001's messages, templates
 * and channels and reinserts one SMS channel, id 760001, whose bean_name names the
 * MessageChannelStandIn bean injected here. Requests go through call(), which adds the tenant,
 * instance and user headers; ok() also requires resultCode "0" and unwraps data. Sending is
 * checked after the fact: record() polls msg_message until a target's row leaves send_status 0.
 * The last two tests read pages through Feign clients that client() builds against the same
 * server.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.yundt.center.message.api.dto.request.EventTypeQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTypeQueryReqDto;
import com.brasanor.yundt.center.message.api.query.IEventTypeQueryApi;
import com.brasanor.yundt.center.message.api.query.IMessageTypeQueryApi;
import com.brasanor.yundt.center.message.standin.MessageChannelStandIn;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/** The message center: templates, and messages sent through the channel stand-in and recorded. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class MessageCenterTest {

    /**
     * Serves as both tenant and instance id, in headers and in SQL; Long.valueOf turns it into
     * 760001, which also falls inside the 760000–769999 id range that clean() purges.
     */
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
            // Matching on the fixed id range as well as tenant and instance also removes rows that
            // carry one of these ids under another tenant, such as a leftover channel 760001.
            jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ? OR instance_id = ? OR id BETWEEN 760000 AND 769999", Long.valueOf(TENANT), Long.valueOf(TENANT));
        }
        // Tests that delete this channel or break its bean_name rely on this insert restoring it
        // before the next test.
        jdbc.update("INSERT INTO msg_channel (id, channel_type, vender, name, code, bean_name, config, priority, status, tenant_id, instance_id, dr)"
                + " VALUES (760001, 1, 'standin', 'MC SMS', 'MC-SMS', 'messageChannelStandIn', '{}', 1, 1, 760001, 760001, 0)");
    }

    /**
     * The body is parsed into a raw Map, so nested objects come back as Maps and numbers as boxed
     * values; hence the casts and the Number.intValue() comparisons in the tests.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", TENANT);
        headers.set("yes.req.instanceId", TENANT);
        headers.set("yes.req.userId", "760900");
        // /v1/channel is also the trade center's path; asking for JSON picks the message center's
        headers.setAccept(List.of(MediaType.APPLICATION_JSON));
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    /**
     * Creates an SMS-type template (msgType 1) with the {name} and {orderNo} placeholders, asserts
     * success and returns data as the new id; Number covers data arriving as Integer or Long.
     */
    private Long addTemplate(String code) {
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/template", Map.of("code", code, "name", "Paid " + code,
                "msgType", 1, "title", "Paid", "content", "Dear {name}, order {orderNo} is paid"));
        assertThat(answer).containsEntry("resultCode", "0");
        return ((Number) answer.get("data")).longValue();
    }

    /**
     * Waits for a send to finish: at most 50 tries 200 ms apart, about 10 seconds.
     */
    private Map<String, Object> record(String targets) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM msg_message WHERE tenant_id = ? AND targets = ?",
                    Long.valueOf(TENANT), targets);
            // The first row is taken as the target's row; each test uses its own targets and
            // clean() has cleared the tenant's messages, so one row is expected per target.
            if (!rows.isEmpty() && ((Number) rows.get(0).get("send_status")).intValue() != 0) {
                return rows.get(0);
            }
            Thread.sleep(200);
        }
        // After the wait runs out, one more read returns the row even if send_status is still 0,
        // which the no-channel test needs; null comes back only when no row exists.
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM msg_message WHERE tenant_id = ? AND targets = ?",
                Long.valueOf(TENANT), targets);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    void aTemplateAddedReadsBack() {
        Long id = addTemplate("MC-T1");
        // Reads the template back by the id addTemplate returned; the test expects type "act" and
        // messageTemplateStatus 4.
        Map<String, Object> answer = call(HttpMethod.GET, "/v1/template/" + id, null);
        Map<String, Object> template = (Map<String, Object>) answer.get("data");
        assertThat(template).containsEntry("code", "MC-T1").containsEntry("type", "act").containsEntry("messageTemplateStatus", 4)
                .containsEntry("content", "Dear {name}, order {orderNo} is paid");
    }

    @Test
    void aTemplateCodeIsUniquePerTenant() {
        addTemplate("MC-T2");
        // Posting a second template with the code just used is expected to get resultCode 3003
        // instead of 0.
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/template", Map.of("code", "MC-T2", "name", "Other", "msgType", 1));
        assertThat(answer).containsEntry("resultCode", "3003");
    }

    @Test
    void anSmsGoesThroughTheChannelWithTheTemplateFilledIn() throws InterruptedException {
        addTemplate("MC-T3");
        // templateParam fills the placeholders: {name} becomes Ann and {orderNo} becomes A1,
        // giving "Dear Ann, order A1 is paid".
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/message/sms", Map.of("targets", "13800760001",
                "templateCode", "MC-T3", "templateParam", Map.of("name", "Ann", "orderNo", "A1")));
        assertThat(answer).containsEntry("resultCode", "0");
        Map<String, Object> row = record("13800760001");
        // actual_push_channel is expected to hold 'standin', the vender of channel 760001 inserted
        // by clean().
        assertThat(row).containsEntry("msg_type", 1).containsEntry("content", "Dear Ann, order A1 is paid")
                .containsEntry("actual_push_channel", "standin");
        assertThat(((Number) row.get("send_status")).intValue()).isEqualTo(1);
        // The expectation is that getSent on the injected channel bean holds an entry whose
        // targets() and content() match the recorded row.
        assertThat(channel.getSent()).anyMatch(m -> "13800760001".equals(m.targets()) && "Dear Ann, order A1 is paid".equals(m.content()));
        // The page query sends tenantId as a request parameter besides the header, and filters on
        // msgType 1.
        Map<String, Object> page = (Map<String, Object>) call(HttpMethod.GET, "/v1/message/page?tenantId=" + TENANT + "&msgType=1&pageNum=1&pageSize=10", null).get("data");
        assertThat((List<Map<String, Object>>) page.get("list")).anyMatch(m -> "13800760001".equals(m.get("targets")));
    }

    @Test
    void aMessageWithoutChannelStaysUnsent() throws InterruptedException {
        // With the only channel gone, the message is still expected to be recorded; record() then
        // times out after the full wait and returns the row with send_status 0.
        jdbc.update("DELETE FROM msg_channel WHERE id = 760001");
        call(HttpMethod.POST, "/v1/message/sms", Map.of("targets", "13800760002", "content", "No channel"));
        Map<String, Object> row = record("13800760002");
        assertThat(row).isNotNull();
        assertThat(((Number) row.get("send_status")).intValue()).isEqualTo(0);
        assertThat(channel.getSent()).noneMatch(m -> "13800760002".equals(m.targets()));
    }

    @Test
    void aMessageWhoseChannelBeanIsMissingIsRecordedAsFailed() throws InterruptedException {
        // The channel row stays but bean_name resolves to no bean, and the row is expected with
        // send_status 2.
        jdbc.update("UPDATE msg_channel SET bean_name = 'noSuchChannelBean' WHERE id = 760001");
        call(HttpMethod.POST, "/v1/message/sms", Map.of("targets", "13800760004", "content", "Lost"));
        assertThat(record("13800760004")).containsEntry("send_status", 2);
    }

    @Test
    void aMailToABadAddressIsRefused() {
        // An address without mail form is answered with resultCode 100001, and the count check
        // shows no message row was written.
        Map<String, Object> answer = call(HttpMethod.POST, "/v1/message/mail", Map.of("targets", "not-an-address", "content", "x"));
        assertThat(answer).containsEntry("resultCode", "100001");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM msg_message WHERE targets = 'not-an-address'", Integer.class)).isZero();
    }

    @Test
    void anInMailIsKeptUnreadForItsReaderUntilRead() throws InterruptedException {
        // Builds a reader id from the clock, e.g. a nanoTime ending in 12345 gives "76012345", so
        // each run gets its own reader.
        String uid = "760" + System.nanoTime() % 100000;
        call(HttpMethod.POST, "/v1/message/in-mail", Map.of("targets", uid, "title", "Hi", "content", "Inbox"));
        Map<String, Object> row = record(uid);
        assertThat(((Number) row.get("send_status")).intValue()).isEqualTo(1);
        // An in-mail is expected to be marked sent without any push channel and without reaching
        // the channel bean.
        assertThat(row.get("actual_push_channel")).isNull();
        assertThat(channel.getSent()).noneMatch(m -> uid.equals(m.targets()));
        // Unread count for the reader is 1 before the notify call below marks the row read, and 0
        // after it.
        Map<String, Object> unread = (Map<String, Object>) call(HttpMethod.PUT, "/v1/message/inMail/status", Map.of("uid", uid)).get("data");
        assertThat(unread).containsEntry("unreadCount", 1);
        call(HttpMethod.PUT, "/v1/message/notify", Map.of("id", row.get("id"), "status", 1));
        unread = (Map<String, Object>) call(HttpMethod.PUT, "/v1/message/inMail/status", Map.of("uid", uid)).get("data");
        assertThat(unread).containsEntry("unreadCount", 0);
    }

    @Test
    void aNotifyMarksTheMessageRead() throws InterruptedException {
        call(HttpMethod.POST, "/v1/message/sms", Map.of("targets", "13800760003", "content", "Read me"));
        Map<String, Object> row = record("13800760003");
        // Notify with status 1 is checked against the status column of the same row, read directly
        // by id.
        Map<String, Object> answer = call(HttpMethod.PUT, "/v1/message/notify", Map.of("id", row.get("id"), "status", 1));
        assertThat(answer).containsEntry("resultCode", "0");
        assertThat(jdbc.queryForObject("SELECT status FROM msg_message WHERE id = ?", Integer.class, row.get("id"))).isEqualTo(1);
    }

    /**
     * Asserts the call succeeded and returns only its data, so a failing call stops the test here.
     */
    private Object ok(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    @Test
    void aMessageTypeAddedReadsBackAndItsNameIsUnique() {
        // Only the name is made unique per run; the code "MCT" repeats, so the second post's 3003
        // must come from the name alone.
        String name = "MC type " + System.nanoTime();
        Object id = ok(HttpMethod.POST, "/v1/message-type", Map.of("messageTypeCode", "MCT", "messageTypeName", name));
        Map<String, Object> type = (Map<String, Object>) ok(HttpMethod.GET, "/v1/message-type/" + id, null);
        assertThat(type).containsEntry("messageTypeName", name).containsEntry("status", 1);
        assertThat(call(HttpMethod.POST, "/v1/message-type", Map.of("messageTypeName", name))).containsEntry("resultCode", "3003");
    }

    @Test
    void aChannelAddedReadsBackAndAnUnknownSenderBeanIsRefused() {
        // Adds a mail channel (channelType 2) backed by the same bean name as clean()'s channel.
        Object id = ok(HttpMethod.POST, "/v1/channel", Map.of("channelType", 2, "vender", "standin", "name", "MC mail", "code", "MC-MAIL",
                "beanName", "messageChannelStandIn", "config", "{}", "msgTypeId", 1290001, "priority", 1));
        Map<String, Object> channelRow = (Map<String, Object>) ok(HttpMethod.GET, "/v1/channel/" + id, null);
        assertThat(channelRow).containsEntry("code", "MC-MAIL").containsEntry("channelType", 2);
        // Updating the channel with an unknown beanName is expected to come back with exactly this
        // resultMsg.
        assertThat(call(HttpMethod.PUT, "/v1/channel/" + id, Map.of("channelType", 2, "vender", "v", "name", "MC mail", "beanName", "noSuchBean",
                "config", "{}", "msgTypeId", 1290001))).containsEntry("resultMsg", "beanName不正确");
    }

    @Test
    void aManualEventGoingLiveSendsItsTemplateToItsUsers() throws InterruptedException {
        String code = "MC-E" + System.nanoTime();
        // Phone is "1380129" plus up to four clock digits, so each run sends to its own target.
        String phone = "1380129" + System.nanoTime() % 10000;
        Object template = ok(HttpMethod.POST, "/v1/template", Map.of("code", code, "name", code, "msgType", 1, "content", "Event " + code));
        Object event = ok(HttpMethod.POST, "/v1/event", Map.of("tenantId", Long.valueOf(TENANT), "instanceId", Long.valueOf(TENANT), "code", code,
                "name", code, "triggerType", 0, "eventUserDtoList", List.of(Map.of("userId", 1290101, "phone", phone, "status", 1))));
        // Binds the template to the event with msgType 1 and channel 760001; binding must come
        // before the status change so there is a template to send.
        ok(HttpMethod.POST, "/v1/event/event/" + event + "/msgTemp/" + template + "?msgType=1&targetChannels=760001&channelId=760001", null);
        // Setting status 1 on a manual event (triggerType 0) is expected to send the template to
        // its one user's phone, which record(phone) then waits for.
        ok(HttpMethod.PUT, "/v1/event/" + event + "/status?status=1", null);
        assertThat(record(phone)).containsEntry("content", "Event " + code).containsEntry("send_status", 1);
        // Repeating the same status change is expected to get resultCode 4003.
        assertThat(call(HttpMethod.PUT, "/v1/event/" + event + "/status?status=1", null)).containsEntry("resultCode", "4003");
    }

    @Test
    void deletingAManualEventDeletesOnlyItsOwnTemplate() {
        String code = "MC-D" + System.nanoTime();
        Long kept = addTemplate("MC-T4");
        Object template = ok(HttpMethod.POST, "/v1/template", Map.of("code", code, "name", code, "msgType", 1, "content", "Event " + code));
        Object event = ok(HttpMethod.POST, "/v1/event", Map.of("tenantId", Long.valueOf(TENANT), "instanceId", Long.valueOf(TENANT), "code", code,
                "name", code, "triggerType", 0));
        ok(HttpMethod.POST, "/v1/event/event/" + event + "/msgTemp/" + template + "?msgType=1&targetChannels=760001&channelId=760001", null);
        // Deleting the event is expected to set dr to 1 on the template bound to it and leave the
        // separately added template at dr 0.
        ok(HttpMethod.DELETE, "/v1/event/" + event, null);
        assertThat(jdbc.queryForObject("SELECT dr FROM msg_message_template WHERE id = ?", Integer.class, template)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT dr FROM msg_message_template WHERE id = ?", Integer.class, kept)).isZero();
    }

    @Test
    void anEventChannelAddedReadsBack() {
        Object id = ok(HttpMethod.POST, "/v1/event-channel", Map.of("eventId", 1290001, "channelType", 2, "templateCode", "MC-X", "priority", 3));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/event-channel/" + id, null)).containsEntry("templateCode", "MC-X").containsEntry("priority", 3);
        // A post without eventId, templateCode or priority is expected to get any resultCode but
        // "0".
        assertThat(call(HttpMethod.POST, "/v1/event-channel", Map.of("channelType", 2))).doesNotContainEntry("resultCode", "0");
    }

    @Test
    void aParameterIsFoundByPartOfItsFieldName() {
        String module = "mc" + System.nanoTime();
        // The module name is unique per run, so the page filtered on it can only hold this
        // parameter.
        ok(HttpMethod.POST, "/v1/parameters", Map.of("tenantId", Long.valueOf(TENANT), "instanceId", Long.valueOf(TENANT), "businessModule", module,
                "fieldName", "orderNo", "fieldInterpretation", "Order number"));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/parameters/page?pageNum=1&pageSize=10&businessModule=" + module + "&fieldName=order", null);
        // The filter value "order" is only part of "orderNo", so the single match shows the field
        // name is matched partially.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(p -> p.get("fieldName")).containsExactly("orderNo");
    }

    @Test
    void aParameterKeepsItsInterpretationOnUpdateAndNoOtherOneTakesIt() {
        String module = "mc" + System.nanoTime();
        Object id = ok(HttpMethod.POST, "/v1/parameters", Map.of("tenantId", Long.valueOf(TENANT), "instanceId", Long.valueOf(TENANT), "businessModule", module,
                "fieldName", "orderNo", "fieldInterpretation", "Order number"));
        // The update keeps the same interpretation on the same id and must still succeed while
        // renaming the field to orderCode.
        ok(HttpMethod.PUT, "/v1/parameters/" + id, Map.of("businessModule", module, "fieldName", "orderCode", "fieldInterpretation", "Order number"));
        assertThat(jdbc.queryForObject("SELECT field_name FROM msg_parameters WHERE id = ?", String.class, id)).isEqualTo("orderCode");
        // A different parameter in the same module reusing that interpretation is expected to get
        // 3003.
        assertThat(call(HttpMethod.POST, "/v1/parameters", Map.of("tenantId", Long.valueOf(TENANT), "instanceId", Long.valueOf(TENANT), "businessModule", module,
                "fieldName", "payNo", "fieldInterpretation", "Order number"))).containsEntry("resultCode", "3003");
    }

    @Test
    void aTemplatePageHoldsOnlyItsOwnRowsAndAPagePastTheLastIsEmpty() {
        String code = "MC-P" + System.nanoTime();
        // Three templates with codes code0, code1 and code2 share the run-unique prefix used as
        // the filter below.
        for (int i = 0; i < 3; i++) {
            addTemplate(code + i);
        }
        String path = "/v1/template/page?code=" + code + "&pageSize=2&pageNum=";
        // With 3 rows and pageSize 2, page 1 holds rows 1 and 2, so total 3, size 2 and endRow 2;
        // total 3 also shows the filter matched all three codes by their shared prefix and nothing
        // else.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, path + 1, null)).containsEntry("total", 3).containsEntry("size", 2).containsEntry("endRow", 2);
        // Three rows fill only two pages, so page 3 is past the end and its list must be empty
        // rather than repeating a page.
        assertThat((List<Object>) ((Map<String, Object>) ok(HttpMethod.GET, path + 3, null)).get("list")).isEmpty();
    }

    @Test
    void aWeChatTemplateOnASyncedProviderTemplateReadsBackWithItsKeywords() {
        String provider = "WXMC" + System.nanoTime();
        // The synced provider content puts label text before {{keyword1.DATA}}; that label is what
        // the read-back later uses as the key.
        ok(HttpMethod.POST, "/v1/template/wechat/sync", List.of(Map.of("template_id", provider, "channelId", 760001, "templateType", 1,
                "title", "Paid", "content", "{{first.DATA}}￥订单号：{{keyword1.DATA}}￥{{remark.DATA}}")));
        // The new template maps keyword1.DATA to &ORDERNO&, with result and remark texts around
        // it.
        ok(HttpMethod.POST, "/v1/template/wechat", Map.of("channelId", 760001, "name", provider, "providerTplCode", provider, "eventType", 1,
                "rawMessageTemplateDto", Map.of("result", "Hello", "keyContent", Map.of("keyword1.DATA", "&ORDERNO&"), "remark", "Thanks")));
        // The id is found by name and type 'act' in the table because the post's returned data
        // isn't used.
        Long id = jdbc.queryForObject("SELECT id FROM msg_message_template WHERE name = ? AND type = 'act'", Long.class, provider);
        Map<String, Object> template = (Map<String, Object>) ok(HttpMethod.GET, "/v1/template/" + id, null);
        // A template built on a provider template is expected to read back with status 0, unlike
        // the 4 seen for a plain template.
        assertThat(template).containsEntry("messageTemplateStatus", 0);
        assertThat((Map<String, Object>) ((Map<String, Object>) template.get("rawMessageTemplate")).get("keyContent")).containsEntry("订单号", "&ORDERNO&");
    }

    @Test
    void secondPriorityEnterpriseWeChatAndAlipayMessagesReachTheirProcessors() throws InterruptedException {
        // Adds one channel each of types 6 and 7 so both sends below find a channel to use.
        for (int type : new int[] {6, 7}) {
            ok(HttpMethod.POST, "/v1/channel", Map.of("channelType", type, "vender", "standin", "name", "MC " + type, "code", "MC-" + type,
                    "beanName", "messageChannelStandIn", "config", "{}", "msgTypeId", 1290001));
        }
        // Sent through the dedicated endpoint with priority 2.
        ok(HttpMethod.POST, "/v1/message/wechat-company", Map.of("targets", "mc-corp", "content", "Corp", "priority", 2));
        // Sent through the generic endpoint, where msgType 6 selects the processor.
        ok(HttpMethod.POST, "/v1/message", Map.of("msgType", 6, "targets", "mc-ali", "content", "Ali"));
        assertThat(record("mc-corp")).containsEntry("send_status", 1).containsEntry("actual_push_channel", "standin");
        assertThat(record("mc-ali")).containsEntry("send_status", 1).containsEntry("actual_push_channel", "standin");
    }

    @Autowired
    private ServletWebServerApplicationContext web;

    private <T> T client(Class<T> type, String path) {
        // The client is registered as "mc-client" and pointed at this test's own server port, with
        // path as the prefix of the interface's mappings.
        return new FeignClientBuilder(web).forType(type, "mc-client").url("http://127.0.0.1:" + web.getWebServer().getPort()).path(path).build();
    }

    @Test
    void aPageOfEventTypesReadThroughItsClientKeepsItsRows() {
        String name = "MC event type " + System.nanoTime();
        ok(HttpMethod.POST, "/v1/event-type", Map.of("eventTypeCode", "MCE" + System.nanoTime(), "eventTypeName", name));
        EventTypeQueryReqDto query = new EventTypeQueryReqDto();
        query.setEventTypeName(name);
        // getData must come back deserialized as a PageInfo; the run-unique name makes a total of
        // exactly 1 expected.
        Object page = client(IEventTypeQueryApi.class, "/v1/event-type").queryByPage(query, 1, 10).getData();
        assertThat(page).isInstanceOf(PageInfo.class);
        assertThat(((PageInfo<?>) page).getTotal()).isEqualTo(1);
    }

    @Test
    void aPageOfMessageTypesReadThroughItsClientKeepsItsRows() {
        String name = "MC page type " + System.nanoTime();
        ok(HttpMethod.POST, "/v1/message-type", Map.of("messageTypeCode", "MCP", "messageTypeName", name));
        MessageTypeQueryReqDto query = new MessageTypeQueryReqDto();
        query.setMessageTypeName(name);
        // Same check as for event types, through the message type query client with its own unique
        // name.
        Object page = client(IMessageTypeQueryApi.class, "/v1/message-type").queryByPage(query, 1, 10).getData();
        assertThat(page).isInstanceOf(PageInfo.class);
        assertThat(((PageInfo<?>) page).getTotal()).isEqualTo(1);
    }
}
