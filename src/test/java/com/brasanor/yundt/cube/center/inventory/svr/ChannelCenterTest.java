/*
 * Drives the channel account routes over HTTP as tenant 1, instance 1 and user 90001, and checks
 * the results. It covers reading an account back by id and by type plus account, uniqueness within
 * a type, refusing an add without config, paging by part of a name or by a list, token caching and
 * refresh, and the enterprise callback's signature check and decryption. Every request goes
 * through call, which sets the identity headers, and most go through ok, which also asserts
 * resultCode "0" and unwraps data. Accounts starting with ct90- are deleted before each test, so
 * every account the tests add uses that prefix.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/** The channel center: channel accounts and the WeChat enterprise callback that reads its account's config. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class ChannelCenterTest {

    private static final String PATH = "/v1/channel-account";
    /**
     * The same text goes into the corp account's config in the callback test, so the service and
     * encrypt work with one key.
     */
    private static final String AES_KEY = "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFG";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM ch_channel_account WHERE account LIKE 'ct90-%'");
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "90001");
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    private Object ok(HttpMethod method, String path, Object body) {
        Map<String, Object> answer = call(method, path, body);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /**
     * Returns the new id as text, whatever numeric type the JSON gave it, so it can be spliced
     * into paths and compared with String.valueOf of other ids.
     */
    private String add(int type, String account, String config) {
        return String.valueOf(ok(HttpMethod.POST, PATH, Map.of("type", type, "account", account, "config", config)));
    }

    /**
     * Asks for page 1 of 10 with the given filter and keeps only the account names, so assertions
     * concern which accounts matched and not the other fields.
     */
    private List<Object> pageAccounts(String query) {
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, PATH + "/page?pageNum=1&pageSize=10&" + query, null);
        return ((List<Map<String, Object>>) page.get("list")).stream().map(a -> a.get("account")).toList();
    }

    @Test
    void anAccountAddedIsReadBackByIdAndByAccount() {
        String id = add(1, "ct90-a", "{\"appid\":\"wxA\",\"appsecret\":\"sA\"}");
        Map<String, Object> byId = (Map<String, Object>) ok(HttpMethod.GET, PATH + "/" + id, null);
        assertThat(byId).containsEntry("account", "ct90-a").containsEntry("type", 1).containsEntry("tenantId", 1);
        Map<String, Object> byAccount = (Map<String, Object>) ok(HttpMethod.GET, PATH + "/1/ct90-a", null);
        assertThat(String.valueOf(byAccount.get("id"))).isEqualTo(id);
    }

    @Test
    void anAccountIsUniqueWithinItsTypeOnAddAndOnModify() {
        add(1, "ct90-b", "{}");
        String other = add(1, "ct90-c", "{}");
        // The same account under type 0 is accepted, so the refusal just below is per type and not
        // global.
        add(0, "ct90-b", "{}");
        assertThat(call(HttpMethod.POST, PATH, Map.of("type", 1, "account", "ct90-b", "config", "{}")))
                .containsEntry("resultCode", "-1");
        // Renaming the second type-1 account onto ct90-b is refused as well, while renaming it to
        // an unused name passes.
        assertThat(call(HttpMethod.PUT, PATH + "/" + other, Map.of("type", 1, "account", "ct90-b")))
                .containsEntry("resultCode", "-1");
        ok(HttpMethod.PUT, PATH + "/" + other, Map.of("type", 1, "account", "ct90-c2"));
        assertThat(((Map<String, Object>) ok(HttpMethod.GET, PATH + "/" + other, null)).get("account")).isEqualTo("ct90-c2");
    }

    @Test
    void aBlankConfigIsRefusedOnAdd() {
        // With no config key at all the add must not succeed; only a non-zero resultCode is
        // checked, not which error.
        assertThat(call(HttpMethod.POST, PATH, Map.of("type", 1, "account", "ct90-d"))).doesNotContainEntry("resultCode", "0");
    }

    @Test
    void thePageMatchesPartOfAnAccountOrAListOfAccountsAndDropsRemovedOnes() {
        String e = add(1, "ct90-e", "{}");
        add(1, "ct90-f", "{}");
        add(1, "ct90-ef", "{}");
        // account= matches by part of the name: ct90-e finds itself and ct90-ef, but not ct90-f.
        assertThat(pageAccounts("account=ct90-e")).containsExactlyInAnyOrder("ct90-e", "ct90-ef");
        // accounts= matches whole names from the comma list, so ct90-ef is left out here.
        assertThat(pageAccounts("accounts=ct90-e,ct90-f")).containsExactlyInAnyOrder("ct90-e", "ct90-f");
        // After removal by id, ct90-e no longer appears even when it is named exactly in the list.
        ok(HttpMethod.DELETE, PATH + "?ids=" + e, null);
        assertThat(pageAccounts("accounts=ct90-e,ct90-f")).containsExactly("ct90-f");
    }

    @Test
    void aTokenForAnAccountNotCreatedIsRefused() {
        assertThat(call(HttpMethod.GET, "/v1/external-channel/90999/access-token?refresh=false", null))
                .containsEntry("resultCode", "-1").containsEntry("resultMsg", "渠道账号尚未创建");
    }

    /** WeChat itself is the stand-in at /standin/weixin here (setting cube.notifier.domains.api.weixin.qq.com). */
    @Test
    void aWeChatTokenIsKeptUntilRefreshedAndOpensTheAppsTemplateList() {
        String id = add(1, "ct90-wx", "{\"appid\":\"wx-ct90\",\"appsecret\":\"s-ct90\"}");
        String token = (String) ok(HttpMethod.GET, "/v1/external-channel/1/ct90-wx/access-token?refresh=false", null);
        // The same account, reached by its id instead of by type plus account, gives back the
        // cached token rather than a new one.
        assertThat(ok(HttpMethod.GET, "/v1/external-channel/" + id + "/access-token?refresh=false", null)).isEqualTo(token);
        String fresh = (String) ok(HttpMethod.GET, "/v1/external-channel/1/ct90-wx/access-token?refresh=true", null);
        assertThat(fresh).isNotEqualTo(token);

        // A template is added on the WeChat side with the fresh token; the account's list route
        // must then return exactly that one template.
        Map<String, Object> added = rest.postForObject("/standin/weixin/cgi-bin/template/api_add_template?access_token={t}",
                Map.of("template_id_short", "TM-ct90", "title", "Order paid"), Map.class, fresh);
        Map<String, Object> list = (Map<String, Object>) ok(HttpMethod.GET, "/v1/external-channel/msg-template/" + id + "/list", null);
        List<Map<String, Object>> templates = (List<Map<String, Object>>) ((Map<String, Object>) list.get("msgTemplates")).get("template_list");
        assertThat(templates).singleElement().satisfies(t -> assertThat(t).containsEntry("template_id", added.get("template_id"))
                .containsEntry("title", "Order paid"));

        // An app config without appsecret cannot obtain a token; the refusal's message must begin
        // with the service's fixed prefix and include 41004.
        add(1, "ct90-nosecret", "{\"appid\":\"wx-ct90b\"}");
        assertThat((String) call(HttpMethod.GET, "/v1/external-channel/1/ct90-nosecret/access-token?refresh=false", null).get("resultMsg"))
                .startsWith("获取微信accessToken失败").contains("41004");
    }

    /** {signature, encrypted text} as the WeChat enterprise callback sends them. */
    private static String[] encrypt(String token, String receiveId, String message, String timestamp, String nonce) throws Exception {
        // Appending "=" turns the 43-character key into 44 Base64 characters, which decode to 32
        // bytes, so the cipher is AES-256 and the IV is the key's first 16 bytes.
        byte[] key = Base64.getDecoder().decode(AES_KEY + "=");
        byte[] body = message.getBytes(StandardCharsets.UTF_8);
        byte[] id = receiveId.getBytes(StandardCharsets.UTF_8);
        // The plaintext is 16 filler bytes, a 4-byte big-endian message length, the message, then
        // the receiver id; for the echo this gives 16 + 4 + 10 + 9 = 39 bytes.
        int length = 16 + 4 + body.length + id.length;
        // Padding runs to a multiple of 32, not 16: 39 % 32 = 7 gives pad 25 and 64 bytes in all,
        // and a length already divisible by 32 gets a full 32 bytes, never zero. Each padding byte
        // holds the pad count.
        int pad = 32 - length % 32;
        ByteBuffer plain = ByteBuffer.allocate(length + pad);
        plain.put("0123456789abcdef".getBytes(StandardCharsets.UTF_8)).putInt(body.length).put(body).put(id);
        while (plain.hasRemaining()) {
            plain.put((byte) pad);
        }
        // NoPadding because the buffer was padded by hand above.
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOfRange(key, 0, 16)));
        String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(plain.array()));
        // The signature is SHA-1, in lowercase hex, over token, timestamp, nonce and ciphertext
        // sorted as strings and joined with no separator. The route must therefore receive the
        // same timestamp and nonce.
        String[] parts = {token, timestamp, nonce, encrypted};
        Arrays.sort(parts);
        String signature = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8)));
        return new String[] {signature, encrypted};
    }

    /** The verify route with its query values fully encoded (Base64 text holds '+'). */
    private static URI verifyUri(String echostr, String signature) {
        // echostr and msg_signature go in as template variables; expanded after encode(), they are
        // fully encoded, so '/' and '=' in the Base64 arrive intact too.
        return UriComponentsBuilder.fromPath("/v1/we-chat/callback/ct90-corp").queryParam("timestamp", "1700000000")
                .queryParam("nonce", "n1").queryParam("echostr", "{e}").queryParam("msg_signature", "{s}")
                .encode().buildAndExpand(echostr, signature).toUri();
    }

    @Test
    void theEnterpriseCallbackChecksTheSignatureAndDecryptsWithTheAccountsConfig() throws Exception {
        // A type 8 account named ct90-corp, matching both the callback path segment and the
        // receiver id that encrypt puts in the ciphertext.
        add(8, "ct90-corp", "{\"token\":\"tok\",\"encodingAESKey\":\"" + AES_KEY + "\"}");
        String[] echo = encrypt("tok", "ct90-corp", "1234567890", "1700000000", "n1");
        assertThat(rest.getForObject(verifyUri(echo[1], echo[0]), String.class)).isEqualTo("1234567890");
        Map<String, Object> refused = rest.getForObject(verifyUri(echo[1], "bad"), Map.class);
        // A wrong msg_signature gets resultCode -40001 instead of the echoed text.
        assertThat(refused).containsEntry("resultCode", "-40001");

        String xml = "<xml><ToUserName>ct90-corp</ToUserName><Event>change_contact</Event><ChangeType>create_user</ChangeType></xml>";
        String[] message = encrypt("tok", "ct90-corp", xml, "1700000000", "n2");
        // The decrypt route takes the ciphertext inside an Encrypt element and the signature as a
        // query value, and answers with the decrypted XML's elements as a map.
        Map<String, Object> data = rest.postForObject("/v1/we-chat/callback/decrypt/ct90-corp?msg_signature={s}&timestamp=1700000000&nonce=n2",
                "<xml><Encrypt><![CDATA[" + message[1] + "]]></Encrypt></xml>", Map.class, message[0]);
        assertThat(data).containsEntry("Event", "change_contact").containsEntry("ChangeType", "create_user");
    }
}
