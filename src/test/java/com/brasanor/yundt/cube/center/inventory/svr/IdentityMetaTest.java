/*
 * Tests identity-center endpoints over HTTP, covering dictionaries, registration, login, tokens,
 * verification codes, captcha, third-party binding and login configs. Also covers meta-center
 * endpoints for pages, templates, functions, table relations, entities, modules and apps, and
 * drives entity syncs through the IMetaApi bean. Before every case, instance() deletes the rows
 * the cases create and reinserts a dedicated tenant 740001 and app instance 740002. headers()
 * carries those ids. call() returns the raw answer for cases that expect an error code, and ok()
 * asserts "0" and unwraps data. SMS codes and captcha offsets are read from the cache service
 * because the responses do not reveal them.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.meta.api.IMetaApi;
import com.brasanor.yundt.cube.meta.dto.request.MetaFromXzeroDto;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/** The identity center (dictionaries, registration, login and its log, verification codes) and the meta center (pages, templates, functions, tables). */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class IdentityMetaTest {

    /**
     * Dedicated ids keep this class's dictionary, page and login rows apart from other data, and
     * instance() deletes by them.
     */
    private static final long TENANT = 740001L;
    private static final long INSTANCE = 740002L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ICacheService cacheService;

    @Autowired
    private IMetaApi cubeMetaApi;

    @BeforeEach
    void instance() {
        jdbc.update("DELETE FROM au_dictionary WHERE instance_id = ?", INSTANCE);
        jdbc.update("DELETE FROM lcdp_page WHERE instance_id = ?", INSTANCE);
        jdbc.update("DELETE FROM lcdp_page_tmpl WHERE instance_id = ?", INSTANCE);
        jdbc.update("DELETE FROM meta_func WHERE bean_name = 'idmBean'");
        jdbc.update("DELETE FROM meta_table_relation WHERE table_name = 'idm_table'");
        // Attributes are deleted before their entities because the subquery finds entity ids by
        // code, and once the entity is gone the attributes could no longer be matched. App-module
        // links are removed before their app for the same reason.
        jdbc.update("DELETE FROM meta_attribute WHERE entity_id IN (SELECT id FROM meta_entity WHERE code = 'idm_entity')");
        jdbc.update("DELETE FROM meta_entity WHERE code = 'idm_entity'");
        jdbc.update("DELETE FROM meta_attribute WHERE entity_id IN (SELECT id FROM meta_entity WHERE code = 'idm_sync')");
        jdbc.update("DELETE FROM meta_entity WHERE code = 'idm_sync'");
        jdbc.update("DELETE FROM meta_attribute WHERE entity_id IN (SELECT id FROM meta_entity WHERE code LIKE 'idm_ddl%')");
        jdbc.update("DELETE FROM meta_entity WHERE code LIKE 'idm_ddl%'");
        jdbc.update("DELETE FROM meta_entity_relation WHERE entity_code_a = 'idm_sync'");
        jdbc.update("DELETE FROM meta_domain WHERE code = 'idm_domain'");
        jdbc.update("DELETE FROM meta_r_app_module WHERE app_id IN (SELECT id FROM meta_app WHERE code = 'idm_app')");
        jdbc.update("DELETE FROM meta_app WHERE code = 'idm_app'");
        jdbc.update("DELETE FROM meta_module WHERE code = 'idm_module'");
        jdbc.update("DELETE FROM au_app_secret WHERE tenant_id = ?", TENANT);
        jdbc.update("DELETE FROM au_login_log WHERE instance_id = ?", INSTANCE);
        // Only user 740091 is cleared here, because the case for user 740090 deletes its own
        // config.
        jdbc.update("DELETE FROM au_login_config WHERE user_id = 740091");
        jdbc.update("DELETE FROM us_app_instance WHERE id = ?", INSTANCE);
        jdbc.update("DELETE FROM us_tenant WHERE id = ?", TENANT);
        // The tenant and instance are reinserted active (status 1, dr 0), and the instance has
        // default domain 'b2b', which the member registration and password reset cases send.
        jdbc.update("INSERT INTO us_tenant (id, tenant_name, status, dr) VALUES (?, 'Identity tenant', 1, 0)", TENANT);
        jdbc.update("INSERT INTO us_app_instance (id, tenant_id, application_id, def_domain, status, dr) VALUES (?, ?, 740003, 'b2b', 1, 0)",
                INSTANCE, TENANT);
    }

    private HttpHeaders headers() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", String.valueOf(TENANT));
        headers.set("yes.req.instanceId", String.valueOf(INSTANCE));
        return headers;
    }

    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... vars) {
        // vars fill the {placeholders} of the path in order, so JSON filters and ids are encoded
        // rather than spliced into the URL.
        return rest.exchange(path, method, new HttpEntity<>(body, headers()), Map.class, vars).getBody();
    }

    private Object ok(HttpMethod method, String path, Object body, Object... vars) {
        Map<String, Object> answer = call(method, path, body, vars);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    private List<Map<String, Object>> dictionary(String keys) {
        // keys is a comma-separated list. The filter JSON limits the lookup to this class's tenant
        // and instance.
        return (List<Map<String, Object>>) ok(HttpMethod.GET, "/v2/dictionary/{keys}?filter={f}", null, keys,
                "{\"instanceId\":" + INSTANCE + ",\"tenantId\":" + TENANT + "}");
    }

    @Test
    void aDictionaryEntryIsAddedAndReadBackByKey() {
        ok(HttpMethod.POST, "/v2/dictionary", Map.of("dictKey", "token.time", "dictValue", "3600", "tenantId", TENANT, "instanceId", INSTANCE));
        assertThat(dictionary("token.time")).singleElement().satisfies(d -> assertThat(d).containsEntry("dictValue", "3600"));
    }

    @Test
    void dictionaryKeysAreReadWithinTheirInstanceAndRemovedByKey() {
        ok(HttpMethod.POST, "/v2/dictionary", Map.of("dictKey", "a.key", "dictValue", "1", "tenantId", TENANT, "instanceId", INSTANCE));
        ok(HttpMethod.POST, "/v2/dictionary", Map.of("dictKey", "b.key", "dictValue", "2", "tenantId", TENANT, "instanceId", INSTANCE));
        // The same key under instance 740099 must not be returned, which shows that lookups are
        // scoped by instance.
        ok(HttpMethod.POST, "/v2/dictionary", Map.of("dictKey", "a.key", "dictValue", "other", "tenantId", TENANT, "instanceId", 740099));
        assertThat(dictionary("a.key,b.key")).extracting(d -> d.get("dictValue")).containsExactlyInAnyOrder("1", "2");
        // The page counts only INSTANCE's rows, so the total is 2 even though three rows exist.
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v2/dictionary/page?filter={f}", null, "{\"instanceId\":" + INSTANCE + "}");
        assertThat(page).containsEntry("total", 2);
        // Deleting a.key within INSTANCE leaves b.key alone.
        ok(HttpMethod.DELETE, "/v2/dictionary/{keys}?instanceId={i}", null, "a.key", INSTANCE);
        assertThat(dictionary("a.key,b.key")).extracting(d -> d.get("dictKey")).containsExactly("b.key");
        // instance() clears only INSTANCE, so the row under 740099 is removed here by hand.
        jdbc.update("DELETE FROM au_dictionary WHERE instance_id = 740099");
    }

    @Test
    void aDictionaryEntryNeedsAValue() {
        Map<String, Object> answer = call(HttpMethod.POST, "/v2/dictionary", Map.of("dictKey", "no.value", "tenantId", TENANT, "instanceId", INSTANCE));
        // A missing dictValue is refused and nothing is stored under the key.
        assertThat(answer.get("resultCode")).isNotEqualTo("0");
        assertThat(dictionary("no.value")).isEmpty();
    }

    private String register() {
        // The name is "idm" plus the last eight digits of the clock in milliseconds, so repeated
        // runs register new names. Register type 4 takes a user name and password.
        String name = "idm" + System.currentTimeMillis() % 100000000;
        ok(HttpMethod.POST, "/v2/user", Map.of("registerType", 4, "userName", name, "password", "Abc12345!", "tenantId", TENANT, "instanceId", INSTANCE));
        return name;
    }

    @Test
    void aRegisteredUserLogsInAndItsTokenIsValid() {
        String name = register();
        // The login body carries no tenant or instance; those come from headers().
        Map<String, Object> login = (Map<String, Object>) ok(HttpMethod.POST, "/v2/user/login", Map.of("userName", name, "password", "Abc12345!"));
        assertThat(login).containsEntry("tokenValidTime", 7200).containsKey("userId");
        Map<String, Object> token = (Map<String, Object>) ok(HttpMethod.GET, "/v2/user/token/{t}/isvalid", null, login.get("token"));
        // JSON numbers arrive as Integer, so INSTANCE (740002, within int range) is cast before
        // comparing.
        assertThat(token).containsEntry("loginName", name).containsEntry("instanceId", (int) INSTANCE);
        Map<String, Object> logs = (Map<String, Object>) ok(HttpMethod.GET, "/v1/login/log/page?userName={n}&pageNum=1&pageSize=10", null, name);
        // The single log entry with status 1 is the login just made.
        assertThat((List<Map<String, Object>>) logs.get("list")).singleElement()
                .satisfies(l -> assertThat(l).containsEntry("status", 1).containsEntry("userName", name));
    }

    @Test
    void aWrongPasswordGetsNoToken() {
        String name = register();
        assertThat(call(HttpMethod.POST, "/v2/user/login", Map.of("userName", name, "password", "Wrong999!")).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void aRegistrationNeedsAKnownRegisterType() {
        Map<String, Object> answer = call(HttpMethod.POST, "/v2/user", Map.of("registerType", 9, "userName", "idm_bad", "password", "Abc12345!"));
        // An unknown register type 9 is answered with code 10011.
        assertThat(answer).containsEntry("resultCode", "10011");
    }

    @Test
    void anSmsCodeIsSentOnceAMinuteAndChecked() {
        // "1380074" plus four clock digits gives an 11-digit number that differs between runs.
        String phone = "1380074" + String.format("%04d", System.currentTimeMillis() % 10000);
        String uniqueId = (String) ok(HttpMethod.POST, "/v2/code", Map.of("type", 1, "target", phone));
        // The six-digit code is read from the cache under "phone_code_unique_id#" plus the
        // uniqueId returned by the send.
        String code = cacheService.getCache("phone_code_unique_id#" + uniqueId, String.class);
        assertThat(code).hasSize(6).containsOnlyDigits();
        assertThat(ok(HttpMethod.GET, "/v2/verifycode/isvalid?verifycode={c}&uniqueId={u}&type=2", null, code, uniqueId)).isEqualTo(true);
        // A tampered code is refused. Sending again to the same number straight away is rejected.
        assertThat(ok(HttpMethod.GET, "/v2/verifycode/isvalid?verifycode={c}&uniqueId={u}&type=2", null, "x" + code, uniqueId)).isEqualTo(false);
        assertThat(call(HttpMethod.POST, "/v2/code", Map.of("type", 1, "target", phone)).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void aSlideCaptchaHidesWhereThePieceFitsAndAcceptsOnlyThatPlace() {
        Map<String, Object> slide = (Map<String, Object>) ok(HttpMethod.POST, "/v2/captcha/slide", Map.of());
        // The answer hides x. The true offset is read from the cache under "slide_code_unique_id#"
        // plus slideUniqueId.
        assertThat(slide).containsKeys("originImage", "cutoutImage").containsEntry("x", null);
        String uniqueId = (String) slide.get("slideUniqueId");
        Integer x = cacheService.getCache("slide_code_unique_id#" + uniqueId, Integer.class);
        // An answer 3 pixels off is accepted and one 20 pixels off is refused.
        assertThat(ok(HttpMethod.GET, "/v2/verifycode/slide/isvalid?slideUniqueId={u}&slideX={x}", null, uniqueId, x + 3)).isEqualTo(true);
        assertThat(ok(HttpMethod.GET, "/v2/verifycode/slide/isvalid?slideUniqueId={u}&slideX={x}", null, uniqueId, x + 20)).isEqualTo(false);
    }

    @Test
    void aPageIsAddedReadAndRemoved() {
        Object id = ok(HttpMethod.POST, "/v1/page", Map.of("name", "idm-page", "title", "Page", "pageText", "{}", "status", 1,
                "tenantId", TENANT, "instanceId", INSTANCE));
        // The id returned by the add is used both to read the page and to delete it, and the name
        // filter then counts 1 and 0.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/page/{id}", null, id)).containsEntry("name", "idm-page").containsEntry("status", 1);
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/page?name=idm-page", null);
        assertThat(page).containsEntry("total", 1);
        ok(HttpMethod.DELETE, "/v1/page/{id}", null, id);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/page?name=idm-page", null)).containsEntry("total", 0);
    }

    @Test
    void aPageTemplateIsAddedAndModified() {
        Object id = ok(HttpMethod.POST, "/v1/page-tmpl", Map.of("name", "idm-tmpl", "title", "T1", "pageText", "{}", "status", 1,
                "tenantId", TENANT, "instanceId", INSTANCE));
        // A PUT with only id and title changes the title and keeps the stored name.
        ok(HttpMethod.PUT, "/v1/page-tmpl", Map.of("id", id, "title", "T2"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/page-tmpl/{id}", null, id)).containsEntry("title", "T2").containsEntry("name", "idm-tmpl");
    }

    @Test
    void aFunctionsRequestParametersAreReadBackParsed() {
        // requestParam is sent as JSON text and read back under requestParams as a parsed list
        // with one entry named "x".
        ok(HttpMethod.POST, "/v1/func", Map.of("beanName", "idmBean", "funcName", "calc", "groupId", "g", "artifactId", "a", "version", "1",
                "requestParam", "[{\"name\":\"x\",\"type\":\"int\"}]"));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/func/page?beanName=idmBean", null);
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(f ->
                assertThat((List<Map<String, Object>>) f.get("requestParams")).singleElement().satisfies(p -> assertThat(p).containsEntry("name", "x")));
    }

    @Test
    void aTableRelationIsSavedPerTableAndTheTablesColumnsAreListed() {
        ok(HttpMethod.POST, "/v1/table-relation", Map.of("tableName", "idm_table", "relationDef", "<tables/>"));
        // The relation is looked up by table name alone.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/table-relation/tableName/{t}", null, "idm_table")).containsEntry("relationDef", "<tables/>");
        // The columns of au_dictionary come from the live schema, with the primary key id first
        // and marked isPk 1.
        List<Map<String, Object>> columns = (List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/table/column?tableName=au_dictionary", null);
        assertThat(columns.get(0)).containsEntry("columnName", "id").containsEntry("isPk", 1);
        assertThat(columns).extracting(c -> c.get("columnName")).contains("dict_key", "dict_value");
    }

    @Test
    void anEntityWithItsAttributesIsReadBackAndBecomesControlled() {
        ok(HttpMethod.POST, "/v1/meta/domain", Map.of("code", "idm_domain", "name", "Domain", "sort", 1));
        Map<String, Object> domains = (Map<String, Object>) ok(HttpMethod.GET, "/v1/meta/domain?code=idm_domain", null);
        // The domain id is found by code because the add answer is not used.
        Object domainId = ((List<Map<String, Object>>) domains.get("list")).get(0).get("id");
        ok(HttpMethod.POST, "/v1/meta/entity", Map.of("code", "idm_entity", "name", "Entity", "domainId", domainId,
                "attributeDtoList", List.of(Map.of("code", "amount", "name", "Amount", "dataType", "int", "length", 11))));
        Map<String, Object> entities = (Map<String, Object>) ok(HttpMethod.GET, "/v1/meta/entity?code=idm_entity", null);
        assertThat((List<Map<String, Object>>) entities.get("list")).singleElement().satisfies(e ->
                assertThat((List<Map<String, Object>>) e.get("attributeDtoList")).extracting(a -> a.get("code")).containsExactly("amount"));
        ok(HttpMethod.PUT, "/v1/meta/entity/controllable/{code}", null, "idm_entity");
        // Checked in the live row (dr = 0), which must read 'Y' after the controllable call.
        assertThat(jdbc.queryForObject("SELECT is_controlled FROM meta_entity WHERE code = 'idm_entity' AND dr = 0", String.class)).isEqualTo("Y");
    }

    @Test
    void theDownloadedDdlOfEntitiesWithAndWithoutAnIndexMakesTheirTables() {
        // id is the primary key, and title is a non-null varchar with a default. Only the keyed
        // entity adds sku with isIdx 1.
        Map<String, Object> id = Map.of("code", "id", "name", "Id", "dataType", "bigint", "length", 20, "isPk", 1);
        Map<String, Object> title = Map.of("code", "title", "name", "Title", "dataType", "varchar", "length", 64, "isNullable", 0, "defaultValue", "none");
        ok(HttpMethod.POST, "/v1/meta/entity", Map.of("code", "idm_ddl_plain", "name", "Plain", "attributeDtoList", List.of(id, title)));
        ok(HttpMethod.POST, "/v1/meta/entity", Map.of("code", "idm_ddl_keyed", "name", "Keyed", "attributeDtoList", List.of(id, title,
                Map.of("code", "sku", "name", "Sku", "dataType", "varchar", "length", 32, "isIdx", 1))));
        // GROUP_CONCAT gives the ids of both entities as one comma-separated string for the
        // download.
        String ids = jdbc.queryForObject("SELECT GROUP_CONCAT(id) FROM meta_entity WHERE code LIKE 'idm_ddl%'", String.class);
        String ddl = rest.exchange("/v1/file/download/ddl?entityIds={i}", HttpMethod.GET, new HttpEntity<>(headers()), String.class, ids).getBody();
        // The downloaded text is run as an SQL script, so it must be executable by the database as
        // it stands.
        new ResourceDatabasePopulator(new ByteArrayResource(ddl.getBytes())).execute(jdbc.getDataSource());
        // Sorted by table then index: idm_ddl_keyed has PRIMARY and sku, and idm_ddl_plain has
        // only PRIMARY.
        assertThat(jdbc.queryForList("SELECT index_name FROM information_schema.statistics WHERE table_schema = DATABASE()"
                + " AND table_name LIKE 'idm_ddl%' ORDER BY table_name, index_name", String.class)).containsExactly("PRIMARY", "sku", "PRIMARY");
        // instance() removes only the meta rows, so the created tables are dropped here.
        jdbc.execute("DROP TABLE idm_ddl_keyed, idm_ddl_plain");
    }

    /**
     * Builds a varchar attribute whose name equals its code. drop marks it for removal in the
     * sync.
     */
    private static MetaFromXzeroDto.MetaAttr syncAttr(String code, boolean drop) {
        MetaFromXzeroDto.MetaAttr attr = new MetaFromXzeroDto.MetaAttr();
        attr.setCode(code);
        attr.setName(code);
        attr.setDataType("varchar");
        attr.setNeedDrop(drop);
        return attr;
    }

    private List<String> syncedAttributes() {
        // Lists the live attributes of the live idm_sync entity in code order, so the assertions
        // can compare exact lists.
        return jdbc.queryForList("SELECT a.code FROM meta_attribute a JOIN meta_entity e ON e.id = a.entity_id"
                + " WHERE e.code = 'idm_sync' AND e.dr = 0 AND a.dr = 0 ORDER BY a.code", String.class);
    }

    @Test
    void anEntitySyncedFromAnXzeroProjectIsSavedWithItsAttributesAndRelations() {
        MetaFromXzeroDto.MetaEntity entity = new MetaFromXzeroDto.MetaEntity();
        entity.setCode("idm_sync");
        entity.setName("Synced");
        entity.setAttrs(List.of(syncAttr("amount", false), syncAttr("note", false)));
        MetaFromXzeroDto.EntityRelation relation = new MetaFromXzeroDto.EntityRelation();
        relation.setEntityCodeA("idm_sync");
        relation.setAttrCodeA("amount");
        relation.setEntityCodeB("idm_entity");
        relation.setAttrCodeB("amount");
        MetaFromXzeroDto sync = new MetaFromXzeroDto();
        sync.setEntities(List.of(entity));
        sync.setRelations(List.of(relation));
        // Called through the API bean, not over HTTP. The relation links idm_sync.amount to
        // idm_entity.amount and must be stored as one live row.
        assertThat(cubeMetaApi.syncMetaJsonFromXzero(sync).getResultCode()).isEqualTo("0");
        assertThat(syncedAttributes()).containsExactly("amount", "note");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM meta_entity_relation WHERE entity_code_a = 'idm_sync' AND dr = 0", Integer.class)).isEqualTo(1);
        Map<String, Object> entities = (Map<String, Object>) ok(HttpMethod.GET, "/v1/meta/entity?code=idm_sync", null);
        assertThat((List<Map<String, Object>>) entities.get("list")).singleElement().satisfies(e -> assertThat(e).containsEntry("name", "Synced"));
    }

    @Test
    void aSyncedAttributeMarkedToDropIsRemovedAndAnEmptySyncChangesNothing() {
        MetaFromXzeroDto.MetaEntity entity = new MetaFromXzeroDto.MetaEntity();
        entity.setCode("idm_sync");
        entity.setAttrs(List.of(syncAttr("amount", false), syncAttr("note", false)));
        MetaFromXzeroDto sync = new MetaFromXzeroDto();
        sync.setEntities(List.of(entity));
        cubeMetaApi.syncMetaJsonFromXzero(sync);
        // The second sync lists only note, marked for drop. Afterwards note is gone and amount
        // stays, so leaving an attribute out of a sync does not remove it.
        entity.setAttrs(List.of(syncAttr("note", true)));
        cubeMetaApi.syncMetaJsonFromXzero(sync);
        assertThat(syncedAttributes()).containsExactly("amount");
        // A sync with no entities leaves the stored attributes as they were.
        cubeMetaApi.syncMetaJsonFromXzero(new MetaFromXzeroDto());
        assertThat(syncedAttributes()).containsExactly("amount");
    }

    @Test
    void aModuleAndTheAppItBelongsToArePagedAndTheAppIsRemovedWithItsRelations() {
        Object moduleId = ok(HttpMethod.POST, "/v1/meta/module", Map.of("code", "idm_module", "name", "Idm module", "type", "backend"));
        Object appId = ok(HttpMethod.POST, "/v1/meta/app", Map.of("code", "idm_app", "name", "Idm app", "type", "backend", "moduleIdList", List.of(moduleId)));
        Map<String, Object> apps = (Map<String, Object>) ok(HttpMethod.GET, "/v1/meta/app?code=idm_app", null);
        // relateModuleNo counts the modules linked to the app, here the one module.
        assertThat((List<Map<String, Object>>) apps.get("list")).singleElement()
                .satisfies(a -> assertThat(a).containsEntry("type", "backend").containsEntry("relateModuleNo", 1));
        Map<String, Object> modules = (Map<String, Object>) ok(HttpMethod.GET, "/v1/meta/module?appIdAry={a}", null, appId);
        assertThat((List<Map<String, Object>>) modules.get("list")).extracting(m -> m.get("code")).containsExactly("idm_module");
        // Deleting the app removes its module links, so the module no longer lists under the app
        // but still exists on its own.
        ok(HttpMethod.DELETE, "/v1/meta/app/{id}", null, appId);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/meta/app?code=idm_app", null)).containsEntry("total", 0);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/meta/module?appIdAry={a}", null, appId)).containsEntry("total", 0);
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/meta/module?code=idm_module", null)).containsEntry("total", 1);
    }

    @Test
    void anAppSecretGivesTheThirdPartyAuthorizationUrlItsAppId() {
        // Stores the app id and secret for third-party type 2 and login source 1. The oauth2 call
        // then builds its authorization URL from this entry.
        ok(HttpMethod.POST, "/v2/app-secret", Map.of("keyCode", "qq", "keyAppId", "idm-qq", "keyAppSecret", "s", "thirdparyType", 2,
                "loginSource", 1, "status", 1, "tenantId", TENANT, "instanceId", INSTANCE));
        Map<String, Object> url = (Map<String, Object>) ok(HttpMethod.POST, "/v2/oauth2", Map.of("thirdType", 2, "loginSource", 1, "configLevel", 2,
                "redirectUri", "http://127.0.0.1/cb", "extFields", Map.of("state", "st"), "tenantId", TENANT, "instanceId", INSTANCE));
        // client_id carries the stored keyAppId, and state comes from extFields.
        assertThat((String) url.get("resultUrl")).contains("client_id=idm-qq").contains("state=st");
        // A post for the same key code and type that has no app id or secret is answered with code
        // 10027.
        assertThat(call(HttpMethod.POST, "/v2/app-secret", Map.of("keyCode", "qq", "thirdparyType", 2, "loginSource", 1,
                "tenantId", TENANT, "instanceId", INSTANCE))).containsEntry("resultCode", "10027");
    }

    @Test
    void anOpenIdIsBoundToANewUserOnceAndLogsInAsThatUser() {
        String openId = "idm-open" + System.currentTimeMillis();
        // An unknown openId gets a new user bound to it, and the same openId then logs in as that
        // same user.
        Map<String, Object> first = (Map<String, Object>) ok(HttpMethod.POST, "/v2/oauth2/bind/lightweight-login", Map.of("thirdType", 2,
                "openId", openId, "tenantId", TENANT, "instanceId", INSTANCE, "extFields", Map.of("verifyUserName", false)));
        Map<String, Object> again = (Map<String, Object>) ok(HttpMethod.POST, "/v2/oauth2/bind/lightweight-login", Map.of("thirdType", 2,
                "openId", openId, "tenantId", TENANT, "instanceId", INSTANCE));
        assertThat(again.get("userId")).isEqualTo(first.get("userId"));
        // With blockWhenNoBind set, an openId that has no binding is refused instead of getting a
        // new user.
        assertThat(call(HttpMethod.POST, "/v2/oauth2/bind/lightweight-login", Map.of("thirdType", 2, "openId", openId + "x",
                "blockWhenNoBind", true, "tenantId", TENANT, "instanceId", INSTANCE)).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void aMemberRegistersOnceAndLogsIn() {
        String name = "idmm" + System.currentTimeMillis() % 100000000;
        Map<String, Object> member = Map.of("registerType", 4, "userName", name, "password", "Abc12345!", "tenantId", TENANT,
                "instanceId", INSTANCE, "extFields", Map.of("domain", "b2b"));
        ok(HttpMethod.POST, "/v2/user/register", member);
        assertThat((Map<String, Object>) ok(HttpMethod.POST, "/v2/user/login", Map.of("userName", name, "password", "Abc12345!"))).containsKey("token");
        assertThat(call(HttpMethod.POST, "/v2/user/register", member).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void aUsersLoginConfigIsSavedChangedAndRemoved() {
        // The config is saved as "1,2" and then replaced with "1". The GET returns the stored
        // string, and after the DELETE it returns null.
        ok(HttpMethod.POST, "/v2/user/{u}/loginconfig", Map.of("loginConfig", "1,2"), 740090);
        ok(HttpMethod.PUT, "/v2/user/{u}/loginconfig", Map.of("loginConfig", "1"), 740090);
        assertThat(ok(HttpMethod.GET, "/v2/user/{u}", null, 740090)).isEqualTo("1");
        ok(HttpMethod.DELETE, "/v2/user/{u}", null, 740090);
        assertThat(ok(HttpMethod.GET, "/v2/user/{u}", null, 740090)).isNull();
    }

    @Test
    void aUsersLoginConfigIsListedInThePagedQuery() {
        // The v3 path saves the config, and the paged query filters by userId through JSON in
        // filters.
        ok(HttpMethod.POST, "/v3/user/{u}/login-config", Map.of("loginConfig", "1,2"), 740091);
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v3/user/login-config?filters={f}&pageNum=1&pageSize=10", null,
                "{\"userId\":740091}");
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement()
                .satisfies(c -> assertThat(c).containsEntry("userId", 740091).containsEntry("loginConfig", "1,2"));
    }

    private Map<String, Object> token(String name, String... more) {
        // A password login (loginType 1) for this class's tenant and instance. more holds
        // key/value pairs that are added or overwrite fields, so token(name, "loginSource", "app")
        // sets loginSource to "app". The raw answer is returned so callers can check failures.
        Map<String, Object> login = new HashMap<>(Map.of("loginType", 1, "userName", name, "password", "Abc12345!",
                "tenantId", TENANT, "instanceId", INSTANCE));
        for (int i = 0; i < more.length; i += 2) {
            login.put(more[i], more[i + 1]);
        }
        return call(HttpMethod.POST, "/v2/user/token", login);
    }

    @Test
    void anAppKeyLoginNeedsAccessToTheInstance() {
        // The app key idm-app has no access to this instance, so the login is refused.
        assertThat(token(register(), "appKey", "idm-app").get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void aLogoutFromOneLoginSourceIsLoggedOnThatLogin() {
        String name = register();
        Map<String, Object> first = (Map<String, Object>) token(name).get("data");
        Map<String, Object> app = (Map<String, Object>) token(name, "loginSource", "app").get("data");
        // Logs out only the login made with source "app". In the login log, keyed by token as
        // auth_key, that login then has status 2 and the first login stays at status 1.
        ok(HttpMethod.DELETE, "/v2/user/{u}/login-source/app", null, app.get("userId"));
        String status = "SELECT status FROM au_login_log WHERE auth_key = ?";
        assertThat(jdbc.queryForObject(status, Integer.class, app.get("token"))).isEqualTo(2);
        assertThat(jdbc.queryForObject(status, Integer.class, first.get("token"))).isEqualTo(1);
    }

    @Test
    void anSsoLogoutOfTheLastAppDropsTheTokensAppSet() {
        String token = "idm-sso-" + System.currentTimeMillis();
        // The token's cached set holds only idm-app, so logging that app out leaves nothing and
        // the cache entry must be removed.
        cacheService.setCache(token, new HashSet<>(Set.of("idm-app")), 600);
        ok(HttpMethod.DELETE, "/v2/user/appkey/idm-app/token/{t}", null, token);
        assertThat(cacheService.getCache(token, Set.class)).isNull();
    }

    @Test
    void anExitWithoutAnIdpHostStillLogsOut() {
        Map<String, Object> login = (Map<String, Object>) token(register()).get("data");
        HttpHeaders headers = headers();
        // The exit call is authenticated by the token in the Access-Token header. Afterwards the
        // same token is no longer valid.
        headers.set("Access-Token", (String) login.get("token"));
        assertThat(rest.exchange("/v3/user/exit/user/{u}/tenant_id/{t}", HttpMethod.DELETE, new HttpEntity<>(headers), Map.class,
                login.get("userId"), TENANT).getBody()).containsEntry("resultCode", "0");
        assertThat(call(HttpMethod.GET, "/v2/user/token/{t}/isvalid", null, login.get("token")).get("resultCode")).isNotEqualTo("0");
    }

    @Test
    void aPhoneCodeResetsThePasswordOnlyOnce() {
        String phone = "1390074" + String.format("%04d", System.currentTimeMillis() % 10000);
        // Register type 2 registers by phone, and the code sent to that phone is read from the
        // cache as in the SMS case.
        ok(HttpMethod.POST, "/v2/user", Map.of("registerType", 2, "phone", phone, "password", "Abc12345!", "tenantId", TENANT, "instanceId", INSTANCE));
        String uniqueId = (String) ok(HttpMethod.POST, "/v2/code", Map.of("type", 1, "target", phone));
        String code = cacheService.getCache("phone_code_unique_id#" + uniqueId, String.class);
        Map<String, Object> reset = Map.of("type", 2, "target", phone, "domain", "b2b", "verifyCode", code, "uniqueId", uniqueId,
                "newPassword", "Abc12345@");
        ok(HttpMethod.PUT, "/v2/code/validate/reset-password", reset);
        // The same code and uniqueId cannot reset the password a second time.
        assertThat(call(HttpMethod.PUT, "/v2/code/validate/reset-password", reset).get("resultCode")).isNotEqualTo("0");
    }
}
