/*
 * Exercises the customer center's REST routes end to end against a server started on a random
 * port, and calls a few service beans directly in-process. Each test seeds rows with JdbcTemplate
 * or creates them through the routes. It then checks the response envelope (resultCode, resultMsg,
 * data) and reads the tables back where the answer alone cannot show the effect. clean runs before
 * every test and deletes rows by fixed id ranges and code prefixes, so tests can reuse the same
 * ids as long as what they write falls inside those ranges. Requests go through call, which
 * attaches the tenant, instance, user and organisation headers; ok builds on call, requires result
 * code "0" and unwraps data.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/** The customer center's customer groups, levels and salesmen, and the customer pages that filter by group, type and status. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@SuppressWarnings("unchecked")
class CustomerCenterRestTest {

    /**
     * Bound to the random port chosen by the SpringBootTest web environment, so the relative paths
     * below resolve against the running server.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Used both to seed rows the routes cannot create and to assert stored columns, such as dr,
     * status_id or job_number, that the answers do not return.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Called in-process rather than over HTTP; only the seller batch test uses it.
     */
    @Autowired
    private com.yx.tcbj.center.shop.api.query.ISellerExpandQueryApi sellerExpandQueryApi;

    /**
     * The qualifier selects the bean by name; only the test reading customers by third-party id
     * calls it, in-process.
     */
    @Autowired
    @org.springframework.beans.factory.annotation.Qualifier("customerExtsQueryApi")
    private com.yx.tcbj.center.customer.api.query.ICustomerQueryApi tcbjCustomerQueryApi;

    /**
     * Each statement matches the ids or code prefixes of one group of tests: 92000–92999 and CCR-
     * for groups, levels, types and salesmen; 710000–719999 for protocols and reference data;
     * 890000–899999 and CUS89- for partners, configs, regions, channels and relations;
     * 1010000–1019999 and P4- for stores; 1070000–1079999 for employee bindings and sellers;
     * 1370000–1379999 for customer info and organisations.
     */
    @BeforeEach
    void clean() {
        // Groups created through POST get ids the test does not choose, so the name prefix is what
        // removes them; the id range covers rows inserted with explicit ids.
        jdbc.update("DELETE FROM cs_customer_group WHERE id BETWEEN 92000 AND 92999 OR group_name LIKE 'CCR-%'");
        jdbc.update("DELETE FROM cs_customer WHERE id BETWEEN 92000 AND 92999");
        // Levels are matched by name only: route-created levels have server ids, and the level
        // inserted directly with id 92801 also carries a CCR- name.
        jdbc.update("DELETE FROM cs_customer_level WHERE name LIKE 'CCR-%'");
        jdbc.update("DELETE FROM cs_customer_type WHERE id BETWEEN 92000 AND 92999");
        // Tests choose user ids 925xx but not the salesman row ids, so rows are matched by
        // user_id.
        jdbc.update("DELETE FROM cs_customer_salesman WHERE user_id BETWEEN 92000 AND 92999");
        // Every table in this list receives ids that the tests pass explicitly in the 710000
        // range; the table names are fixed constants joined into the SQL.
        for (String table : List.of("cs_protocol_info", "cs_protocol_sign", "cs_customer_receiving", "cs_eas_customer_org_relation", "cs_grade",
                "cs_area", "cs_customer_auth_info", "cs_customer_property", "cs_customer_business", "cs_org_channel", "cs_organization")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 710000 AND 719999");
        }
        // Property values and per-customer property rows are created by the routes with server
        // ids, so they are reached through their parent keys, property 710701 and customer 710101.
        jdbc.update("DELETE FROM cs_customer_property_value WHERE property_id BETWEEN 710000 AND 719999");
        jdbc.update("DELETE FROM cs_customer_property_info WHERE customer_id BETWEEN 710000 AND 719999");
        // Sales range rows are keyed by codes only, so the CCR- org code is the only handle on
        // them.
        jdbc.update("DELETE FROM cs_sales_range WHERE org_code LIKE 'CCR-%'");
        // Customers added through /v1/customerInfo/add get generated ids; the CUS89- code catches
        // them.
        jdbc.update("DELETE FROM cs_customer WHERE code LIKE 'CUS89-%'");
        // The partner id prefix also removes the row that the update route may create without a
        // test-chosen id.
        jdbc.update("DELETE FROM cs_customer_org_partner WHERE id BETWEEN 890000 AND 899999 OR partner_id LIKE 'CUS89-%'");
        jdbc.update("DELETE FROM cs_customer_check_config WHERE id BETWEEN 890000 AND 899999");
        jdbc.update("DELETE FROM cs_employee_region WHERE id BETWEEN 890000 AND 899999");
        jdbc.update("DELETE FROM cs_customer_channel WHERE organization_code LIKE 'CUS89-%'");
        jdbc.update("DELETE FROM cs_r_customer_salesman WHERE id BETWEEN 890000 AND 899999");
        // Stores and areas are matched by id or by their P4- business code, so both explicitly
        // numbered rows and any row keyed only by code are removed.
        jdbc.update("DELETE FROM cs_store WHERE id BETWEEN 1010000 AND 1019999 OR store_id LIKE 'P4-%'");
        jdbc.update("DELETE FROM cs_store_area WHERE id BETWEEN 1010000 AND 1019999 OR code LIKE 'P4-%'");
        jdbc.update("DELETE FROM cs_customer WHERE id BETWEEN 1010000 AND 1019999");
        // The bind route writes employee customer and blacklist rows with ids the test does not
        // pick, so these tables are cleaned by employee_id instead.
        for (String table : List.of("cs_employee_customer", "cs_employee_customer_blacklist", "cs_employee_region")) {
            jdbc.update("DELETE FROM " + table + " WHERE employee_id BETWEEN 1070000 AND 1079999");
        }
        // Sellers, customers, customer info and organisations seeded with 1070000- and
        // 1370000-range ids are removed here.
        jdbc.update("DELETE FROM sc_seller WHERE id BETWEEN 1070000 AND 1079999");
        jdbc.update("DELETE FROM cs_customer WHERE id BETWEEN 1370000 AND 1379999");
        jdbc.update("DELETE FROM cs_customer_info WHERE id BETWEEN 1370000 AND 1379999");
        jdbc.update("DELETE FROM us_organization WHERE id BETWEEN 1370000 AND 1379999");
        jdbc.update("DELETE FROM us_organization_info WHERE id BETWEEN 1370000 AND 1379999");
    }

    /**
     * Returns the raw envelope without checking resultCode, so refusal tests call it directly.
     * uriVariables fill {filter} placeholders; passing the JSON filter as a variable lets the
     * template encode its braces instead of reading them as template variables.
     */
    private Map<String, Object> call(HttpMethod method, String path, Object body, Object... uriVariables) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("yes.req.tenantId", "1");
        headers.set("yes.req.instanceId", "1");
        headers.set("yes.req.userId", "1");
        // Organisation 92601 is the value the level test expects back as orgInfoId on a level
        // created without one, and the value the salesman helper puts in its bodies.
        headers.set("yes.req.cus.b2b.organizationid", "92601");
        // The body is decoded into a plain Map, so JSON integers arrive as Integer when they fit
        // and Long otherwise; that is why ids are cast to Number and compared through longValue,
        // and small values are compared with int literals.
        return rest.exchange(path, method, new HttpEntity<>(body, headers), Map.class, uriVariables).getBody();
    }

    /**
     * A refused call fails here on the result code, not later on a cast of data.
     */
    private Object ok(HttpMethod method, String path, Object body, Object... uriVariables) {
        Map<String, Object> answer = call(method, path, body, uriVariables);
        assertThat(answer).containsEntry("resultCode", "0");
        return answer.get("data");
    }

    /**
     * Expects data to be a page object with a list of maps, and returns each entry's code in the
     * order the server gave.
     */
    private List<Object> codes(Object page) {
        return ((List<Map<String, Object>>) ((Map<String, Object>) page).get("list")).stream().map(c -> c.get("code")).toList();
    }

    @Test
    void aGroupIsAddedAndReadBackWithItsChildInTheTree() {
        // The POST answers the new group's id as data.
        Number root = (Number) ok(HttpMethod.POST, "/v1/customer/group", Map.of("groupName", "CCR-Root"));
        // The id from the previous answer is sent back as a JSON number to nest this group under
        // the root.
        Number child = (Number) ok(HttpMethod.POST, "/v1/customer/group", Map.of("groupName", "CCR-Child", "parentGroupId", root));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/customer/group/" + root, null)).containsEntry("groupName", "CCR-Root");
        // The name filter limits the page to this test's group even when other groups exist.
        assertThat(codesOf((List<Map<String, Object>>) ((Map<String, Object>) ok(HttpMethod.GET,
                "/v1/customer/group?groupName=CCR-Root&pageNum=1&pageSize=5", null)).get("list"))).containsExactly("CCR-Root");
        // The tree answer is a list of top-level nodes; the root is found by name because other
        // groups may exist, and orElseThrow fails the test if it is not at the top level.
        Map<String, Object> node = ((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/customer/group/tree", null)).stream()
                .filter(g -> "CCR-Root".equals(g.get("groupName"))).findFirst().orElseThrow();
        List<Map<String, Object>> children = (List<Map<String, Object>>) node.get("children");
        // Compared through longValue because the decoded id may be an Integer while the POST
        // answer was a Long, or the reverse.
        assertThat(children).extracting(c -> ((Number) c.get("id")).longValue()).containsExactly(child.longValue());
    }

    /**
     * Reads groupName rather than code, because group pages carry names; codes is used for
     * customer pages.
     */
    private List<Object> codesOf(List<Map<String, Object>> groups) {
        return groups.stream().map(g -> g.get("groupName")).toList();
    }

    @Test
    void aGroupNameIsTakenOnceAndAGroupWithCustomersStays() {
        Number root = (Number) ok(HttpMethod.POST, "/v1/customer/group", Map.of("groupName", "CCR-Root"));
        // The second POST with the same name is refused with 20025 instead of creating a second
        // row.
        assertThat(call(HttpMethod.POST, "/v1/customer/group", Map.of("groupName", "CCR-Root"))).containsEntry("resultCode", "20025");
        // The customer is attached straight in the table, so the delete below sees a group that a
        // customer still references.
        jdbc.update("INSERT INTO cs_customer (id, code, name, customer_group_id, tenant_id, instance_id, dr) VALUES (92001, 'CCR-C1', 'CCR one', ?, 1, 1, 0)", root.longValue());
        // While that customer exists the delete is refused with 20026.
        assertThat(call(HttpMethod.DELETE, "/v1/customer/group/" + root, null)).containsEntry("resultCode", "20026");
    }

    @Test
    void aGroupIsMovedWithoutGivingItsName() {
        Number first = (Number) ok(HttpMethod.POST, "/v1/customer/group", Map.of("groupName", "CCR-First"));
        Number second = (Number) ok(HttpMethod.POST, "/v1/customer/group", Map.of("groupName", "CCR-Second"));
        // The body carries only id and parentGroupId; success shows the update needs no groupName,
        // and the column read below confirms the move.
        ok(HttpMethod.PUT, "/v1/customer/group", Map.of("id", second, "parentGroupId", first));
        assertThat(jdbc.queryForObject("SELECT parent_group_id FROM cs_customer_group WHERE id = ?", Long.class, second.longValue()))
                .isEqualTo(first.longValue());
    }

    /** The pages that take no downstream flag or list flag (as the credit center's calls) answer, filtered by the subgroup, type and status. */
    @Test
    void customerPagesFilterByGroupTreeTypeAndStatus() {
        Number root = (Number) ok(HttpMethod.POST, "/v1/customer/group", Map.of("groupName", "CCR-Root"));
        Number child = (Number) ok(HttpMethod.POST, "/v1/customer/group", Map.of("groupName", "CCR-Child", "parentGroupId", root));
        // C1 sits in the child group with type 92101 and status 92201; C2 has no group, type 92102
        // and status 92202. No type rows exist for these ids, since clean removes the 92000 range.
        jdbc.update("INSERT INTO cs_customer (id, code, name, customer_group_id, customer_type_id, status_id, tenant_id, instance_id, dr) VALUES"
                + " (92001, 'CCR-C1', 'CCR one', ?, 92101, 92201, 1, 1, 0), (92002, 'CCR-C2', 'CCR two', NULL, 92102, 92202, 1, 1, 0)", child.longValue());
        // Filtering by the root returns C1, which belongs only to the child, so the group filter
        // covers subgroups; C2, with no group, is left out.
        assertThat(codes(ok(HttpMethod.GET, "/v1/customer?filter={filter}&pageNum=1&pageSize=10", null,
                "{\"customerGroupIds\":[" + root + "]}"))).containsExactly("CCR-C1");
        // The keyword keeps the page to this test's rows; type 92102 then matches only C2.
        assertThat(codes(ok(HttpMethod.POST, "/v1/customer/page?pageNum=1&pageSize=10",
                Map.of("customerTypeIds", List.of(92102), "keyword", "CCR")))).containsExactly("CCR-C2");
        // Status 92201 matches only C1.
        assertThat(codes(ok(HttpMethod.POST, "/v1/customer/page?pageNum=1&pageSize=10",
                Map.of("statusId", 92201, "keyword", "CCR")))).containsExactly("CCR-C1");
        // With only the keyword, both customers come back; the order is not fixed, hence
        // containsExactlyInAnyOrder.
        assertThat(codes(ok(HttpMethod.POST, "/v1/customer/pageSimple?pageNum=1&pageSize=10",
                Map.of("keyword", "CCR")))).containsExactlyInAnyOrder("CCR-C1", "CCR-C2");
    }

    @Test
    void aLevelIsAddedRenamedAndReadBackOncePerNameAndType() {
        Number level = (Number) ok(HttpMethod.POST, "/v1/customer-level", Map.of("name", "CCR-L1", "type", 1));
        // The same name with the same type is refused with 21006.
        assertThat(call(HttpMethod.POST, "/v1/customer-level", Map.of("name", "CCR-L1", "type", 1))).containsEntry("resultCode", "21006");
        // A level sent without a type answers 10001 and is not created.
        assertThat(call(HttpMethod.POST, "/v1/customer-level", Map.of("name", "CCR-L2"))).containsEntry("resultCode", "10001");
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/customer-level/page?filter={filter}&pageNum=1&pageSize=5", null,
                "{\"type\":1,\"name\":\"CCR-L1\"}");
        // The level was created without orgInfoId, yet the page reports 92601, the value of the
        // organisation header.
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(l -> l.get("orgInfoId")).containsExactly(92601);
        // A PUT with only id and name renames the level; the read below sees the new name.
        ok(HttpMethod.PUT, "/v1/customer-level", Map.of("id", level, "name", "CCR-L9"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/customer-level/" + level, null)).containsEntry("name", "CCR-L9");
    }

    @Test
    void aLevelNameTakenInAnotherInstanceIsFreeInThisOne() {
        // Same name and type, but stored under instance 2 while the headers send instance 1.
        jdbc.update("INSERT INTO cs_customer_level (id, name, type, tenant_id, instance_id, dr) VALUES (92801, 'CCR-L1', 1, 1, 2, 0)");
        // The add succeeds, so the name check looks only at the caller's instance.
        ok(HttpMethod.POST, "/v1/customer-level", Map.of("name", "CCR-L1", "type", 1));
    }

    @Test
    void aLevelACustomerCarriesStaysAndAFreeOneGoes() {
        Number level = (Number) ok(HttpMethod.POST, "/v1/customer-level", Map.of("name", "CCR-L1", "type", 1));
        // The customer references the level through level_id, so the delete below sees a level in
        // use.
        jdbc.update("INSERT INTO cs_customer (id, code, name, level_id, tenant_id, instance_id, dr) VALUES (92003, 'CCR-C3', 'CCR three', ?, 1, 1, 0)", level.longValue());
        // While referenced, the delete is refused with 20029.
        assertThat(call(HttpMethod.DELETE, "/v1/customer-level/" + level, null)).containsEntry("resultCode", "20029");
        // Removing the customer frees the level, and the same delete then succeeds.
        jdbc.update("DELETE FROM cs_customer WHERE id = 92003");
        ok(HttpMethod.DELETE, "/v1/customer-level/" + level, null);
        // Once deleted, the level can no longer be read and the read answers 10001.
        assertThat(call(HttpMethod.GET, "/v1/customer-level/" + level, null)).containsEntry("resultCode", "10001");
    }

    /**
     * Builds a salesman body for organisation 92601. It copies into a HashMap because Map.of is
     * immutable and tests put or remove keys, and Map.of rejects null values, so jobNumber is
     * added only when one is given.
     */
    private Map<String, Object> salesman(long userId, String name, String jobNumber) {
        Map<String, Object> body = new java.util.HashMap<>(Map.of("userId", userId, "name", name, "orgInfoId", 92601, "sex", 1,
                "status", 1, "mobileNumber", "13800000000"));
        if (jobNumber != null) {
            body.put("jobNumber", jobNumber);
        }
        return body;
    }

    @Test
    void aSalesmanIsAddedOncePerUserAndJobNumberAndFoundInTheOrganisationsPage() {
        ok(HttpMethod.POST, "/v1/customer/salesman", salesman(92501, "CCR-S1", "CCR-J1"));
        // A second salesman for user 92501, even with another name and no job number, is refused
        // with 20038.
        assertThat(call(HttpMethod.POST, "/v1/customer/salesman", salesman(92501, "CCR-S1b", null))).containsEntry("resultCode", "20038");
        // Another user reusing job number CCR-J1 in the same organisation is refused with 20041.
        assertThat(call(HttpMethod.POST, "/v1/customer/salesman", salesman(92502, "CCR-S2", "CCR-J1"))).containsEntry("resultCode", "20041");
        // The name filter CCR matches only the one salesman that was stored.
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/customer/salesman/page?name=CCR&pageNum=1&pageSize=5", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(s -> s.get("jobNumber")).containsExactly("CCR-J1");
        // The status lookup for a stored user answers true as data.
        assertThat(ok(HttpMethod.GET, "/v1/customer/salesman/status?userId=92501", null)).isEqualTo(true);
        // For an unknown user it still answers result code 0, with data null.
        assertThat(ok(HttpMethod.GET, "/v1/customer/salesman/status?userId=92509", null)).isNull();
    }

    @Test
    void aSalesmansJobNumberIsCheckedInItsOwnOrganisation() {
        // The first salesman sits in organisation 92601 with CCR-J1; the next one holds CCR-J2 in
        // organisation 92602.
        Number first = (Number) ok(HttpMethod.POST, "/v1/customer/salesman", salesman(92511, "CCR-S1", "CCR-J1"));
        Map<String, Object> other = salesman(92512, "CCR-S2", "CCR-J2");
        other.put("orgInfoId", 92602);
        ok(HttpMethod.POST, "/v1/customer/salesman", other);
        Map<String, Object> change = salesman(92511, "CCR-S1", "CCR-J2");
        // The update body carries no orgInfoId, yet the change of job number to CCR-J2 is
        // accepted, because the only holder of CCR-J2 is in another organisation.
        change.remove("orgInfoId");
        change.put("id", first);
        ok(HttpMethod.PUT, "/v1/customer/salesman", change);
        assertThat(jdbc.queryForObject("SELECT job_number FROM cs_customer_salesman WHERE id = ?", String.class, first.longValue())).isEqualTo("CCR-J2");
    }

    @Test
    void aSalesmanRemovedTwiceOrUnknownAnswersEmpty() {
        Number id = (Number) ok(HttpMethod.POST, "/v1/customer/salesman", salesman(92521, "CCR-S1", null));
        // Deleting the same id twice succeeds both times; ids is a query parameter and may list
        // several ids.
        ok(HttpMethod.DELETE, "/v1/customer/salesman?ids=" + id, null);
        ok(HttpMethod.DELETE, "/v1/customer/salesman?ids=" + id, null);
        // An unknown salesman id answers result code 0 with null data rather than an error.
        assertThat(ok(HttpMethod.GET, "/v1/customer/salesman/92599", null)).isNull();
    }

    @Test
    void aProtocolAndItsSignatureAreAddedAndReadBack() {
        // Protocol and signature ids are chosen by the test, so clean can remove them by range.
        ok(HttpMethod.POST, "/v1/protocolInfo", Map.of("id", 710901, "protocolNo", "CCR-P1", "protocolName", "terms"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/protocolInfo/710901", null)).containsEntry("protocolName", "terms");
        // The page is requested without pageNum or pageSize and still answers a list.
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/protocolInfo/page?filter={filter}", null, "{\"protocolNo\":\"CCR-P1\"}");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(p -> p.get("protocolNo")).containsExactly("CCR-P1");
        // The signature points at the protocol above by protocolId; isAgree must come back as a
        // JSON boolean.
        ok(HttpMethod.POST, "/v1/protocolSign", Map.of("id", 710902, "protocolId", 710901, "signPersonName", "CCR signer", "isAgree", true));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/protocolSign/710902", null)).containsEntry("isAgree", true);
    }

    @Test
    void receiversTaxRelationsGradesAreasAndAuthInfoAreAddedAndReadBack() {
        // The receiver is tied to customer 710101, the key the page filter uses below.
        ok(HttpMethod.POST, "/v1/customerReceiving/addCustomerReceiving", Map.of("id", 710903, "customerId", 710101, "name", "CCR receiver"));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/customerReceiving/queryByPage?filter={filter}&pageNum=1&pageSize=5", null,
                "{\"customerId\":710101}");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("name")).containsExactly("CCR receiver");
        ok(HttpMethod.POST, "/v1/easCustomerOrgRelation", Map.of("id", 710904, "customerCode", "CCR-C1", "tenantCode", "CCR-T1"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/easCustomerOrgRelation/710904", null)).containsEntry("tenantCode", "CCR-T1");
        ok(HttpMethod.POST, "/v1/grade", Map.of("id", 710905, "name", "CCR-gold"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/grade/710905", null)).containsEntry("name", "CCR-gold");
        ok(HttpMethod.POST, "/v1/area", Map.of("id", 710906, "code", "CCR-A1", "name", "north"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/area/710906", null)).containsEntry("code", "CCR-A1");
        ok(HttpMethod.POST, "/v1/customerAuthInfo", Map.of("id", 710907, "authorizationValue", "CCR-V"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/customerAuthInfo/710907", null)).containsEntry("authorizationValue", "CCR-V");
        // Neither of the next two records is read back through a route.
        ok(HttpMethod.POST, "/v1/customer-business", Map.of("id", 710909, "customerCode", "CCR-C1"));
        ok(HttpMethod.POST, "/v1/orgChannel", Map.of("id", 710910, "organizationId", 710601, "channelCode", "CCR-CH"));
        // The join yields one row only when both the business row and the channel row exist, so a
        // count of 1 proves both were stored.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cs_customer_business b JOIN cs_org_channel o ON o.id = 710910 WHERE b.id = 710909", Integer.class)).isEqualTo(1);
    }

    @Test
    void aPropertyIsListedWithItsValuesAndACustomerKeepsTheValuesChosenLast() {
        // The property and both of its values are created in one request; the values get server
        // ids.
        ok(HttpMethod.POST, "/v1/customerProperty/addCustomerProperty", Map.of("id", 710701, "name", "CCR-colour",
                "customerPropertyValueReqDtoList", List.of(Map.of("value", "red"), Map.of("value", "blue"))));
        // queryByList answers every property, so this one is picked out by its CCR- name.
        Map<String, Object> property = ((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/customerProperty/queryByList", null)).stream()
                .filter(p -> "CCR-colour".equals(p.get("name"))).findFirst().orElseThrow();
        List<Map<String, Object>> values = (List<Map<String, Object>>) property.get("customerPropertyValueReqDtoList");
        assertThat(values).extracting(v -> v.get("value")).containsExactlyInAnyOrder("red", "blue");
        // The value ids come from the read back, because the add did not answer them.
        Object red = values.stream().filter(v -> "red".equals(v.get("value"))).findFirst().orElseThrow().get("id");
        Object blue = values.stream().filter(v -> "blue".equals(v.get("value"))).findFirst().orElseThrow().get("id");
        // The body is a list of per-customer entries; this first call assigns red to customer
        // 710101.
        ok(HttpMethod.POST, "/v1/customerPropertyInfo/addCustomerPropertyInfo", List.of(Map.of("customerId", 710101,
                "customerPropertyValueReqDtoList", List.of(Map.of("id", red)))));
        // The second call assigns blue to the same customer.
        ok(HttpMethod.POST, "/v1/customerPropertyInfo/addCustomerPropertyInfo", List.of(Map.of("customerId", 710101,
                "customerPropertyValueReqDtoList", List.of(Map.of("id", blue)))));
        // Only blue remains, so each call replaces the customer's chosen values rather than adding
        // to them.
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/customerPropertyInfo/queryByCustomerId?customerId=710101", null))
                .extracting(i -> i.get("propertyValueId")).containsExactly(blue);
    }

    @Test
    void aSalesRangeIsAddedOnceAndUpdatedByItsCodes() {
        // Copied into a HashMap so the channel name can be changed for the second call.
        Map<String, Object> range = new java.util.HashMap<>(Map.of("orgCode", "CCR-O1", "orgName", "org", "depCode", "CCR-D1",
                "depName", "dep", "channelCode", "CCR-CH1", "channelName", "first"));
        ok(HttpMethod.POST, "/v1/salesRange/batchAddSalesRange", List.of(range));
        range.put("channelName", "second");
        // The same org, department and channel codes are sent again with a new name.
        ok(HttpMethod.POST, "/v1/salesRange/batchAddSalesRange", List.of(range));
        List<Map<String, Object>> rows = (List<Map<String, Object>>) ok(HttpMethod.POST, "/v1/salesRange/querySalesOrgRelationDepByCode",
                Map.of("orgCode", "CCR-O1"));
        // One row with the new name shows the batch add updated the row matched by its codes
        // instead of inserting another.
        assertThat(rows).extracting(r -> r.get("channelName")).containsExactly("second");
        // The partial code CCR-O still finds the range stored under CCR-O1.
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.POST, "/v1/salesRange/querySalesOrgDepByPage",
                Map.of("orgCode", "CCR-O", "pageNum", 1, "pageSize", 5));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(r -> r.get("depCode")).containsExactly("CCR-D1");
    }

    @Test
    void anOrganisationCodeIsTakenOncePerTenant() {
        ok(HttpMethod.POST, "/v1/csOrganization", Map.of("id", 710920, "code", "CCR-ORG1", "name", "CCR org", "tenantId", 1, "instanceId", 1));
        // A second organisation with the same code in the same tenant is refused with 3000.
        assertThat(call(HttpMethod.POST, "/v1/csOrganization", Map.of("code", "CCR-ORG1", "name", "CCR again", "tenantId", 1, "instanceId", 1)))
                .containsEntry("resultCode", "3000");
        // The count confirms the refused add wrote nothing.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cs_organization WHERE code = 'CCR-ORG1'", Integer.class)).isEqualTo(1);
    }

    @Test
    void aCustomerIsAddedAndRenamedThroughTheCustomerInfoRoutes() {
        // The add answers the new customer's id, which the update and the column check use.
        Number id = (Number) ok(HttpMethod.POST, "/v1/customerInfo/add", Map.of("code", "CUS89-1", "name", "cus89 one"));
        ok(HttpMethod.PUT, "/v1/customerInfo/update", Map.of("id", id, "code", "CUS89-1", "name", "cus89 renamed"));
        assertThat(jdbc.queryForObject("SELECT name FROM cs_customer WHERE id = ?", String.class, id.longValue())).isEqualTo("cus89 renamed");
        // An add without a code is refused with 3000.
        assertThat(call(HttpMethod.POST, "/v1/customerInfo/add", Map.of("name", "cus89 no code"))).containsEntry("resultCode", "3000");
    }

    @Test
    void customerInfoPagesTakeCommaSeparatedIdsAndKeepTheKeywordWithinTheOtherFilters() {
        // Two customer info rows share the R57-K prefix but differ in status.
        jdbc.update("INSERT INTO cs_customer_info (id, code, name, status_id, dr) VALUES (1370101, 'R57-K1', 'r57 one', 1370191, 0),"
                + " (1370102, 'R57-K2', 'r57 two', 1370192, 0)");
        // Both ids travel in one comma-separated query parameter.
        assertThat(codes(ok(HttpMethod.GET, "/v1/customerInfo/queryPageByCustomerIds?customerIds=1370101,1370102", null)))
                .containsExactlyInAnyOrder("R57-K1", "R57-K2");
        // The keyword matches both rows, and the status filter narrows the result to K1, so the
        // keyword applies together with the other filters rather than in place of them.
        assertThat(codes(ok(HttpMethod.POST, "/v1/customerInfo/queryByPage", Map.of("keyword", "R57-K", "statusIds", List.of(1370191)))))
                .containsExactly("R57-K1");
    }

    @Test
    void theSubCustomerIdsOfAnOrganisationAreIds() {
        // The customer belongs to organisation 1370193 through merchant_id.
        jdbc.update("INSERT INTO cs_customer (id, code, name, merchant_id, dr) VALUES (1370103, 'R57-S1', 'r57 sub', 1370193, 0)");
        // The route takes organisation ids and answers customer ids, not codes.
        assertThat((List<Object>) ok(HttpMethod.POST, "/v2/customer/list/sub-customer/ids", List.of(1370193))).containsExactly(1370103);
    }

    @Test
    void anOrgPartnerIsAddedReadByPartnerAndUpdatedByIt() {
        // Organisation ids and levels are sent as strings and come back as strings.
        ok(HttpMethod.POST, "/v1/customerOrgPartner", Map.of("id", 890001, "orgId", "890011", "partnerId", "CUS89-P1", "orgLevel", "2"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/customerOrgPartner/partner?partnerId=CUS89-P1", null))
                .containsEntry("orgId", "890011").containsEntry("orgLevel", "2");
        // Without an id, the update finds the row by partnerId and changes its orgId.
        ok(HttpMethod.POST, "/v1/customerOrgPartner/update", Map.of("orgId", "890012", "partnerId", "CUS89-P1"));
        // No row has partner CUS89-P2 yet; the read below finds it afterwards, so this update
        // stored a new row.
        ok(HttpMethod.POST, "/v1/customerOrgPartner/update", Map.of("id", 890002, "orgId", "890013", "partnerId", "CUS89-P2"));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/customerOrgPartner/page?filter={filter}", null,
                "{\"partnerId\":\"CUS89-P1\"}");
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(p -> p.get("orgId")).containsExactly("890012");
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/customerOrgPartner/partner?partnerId=CUS89-P2", null)).containsEntry("orgId", "890013");
        // An update with no partnerId answers -1.
        assertThat(call(HttpMethod.POST, "/v1/customerOrgPartner/update", Map.of("orgId", "890014"))).containsEntry("resultCode", "-1");
    }

    @Test
    void aCheckConfigIsAddedChangedAndRemoved() {
        // The id is chosen by the test, so the later update, delete and column reads can address
        // the row.
        ok(HttpMethod.POST, "/v1/customerCheckConfig", Map.of("id", 890101, "cronExpression", "0 0 0 1-5 * ?", "valid", 0));
        // The PUT sends only the cron expression, and the column read confirms it changed.
        ok(HttpMethod.PUT, "/v1/customerCheckConfig", Map.of("id", 890101, "cronExpression", "0 0 0 1-7 * ?"));
        assertThat(jdbc.queryForObject("SELECT cron_expression FROM cs_customer_check_config WHERE id = 890101", String.class)).isEqualTo("0 0 0 1-7 * ?");
        // The delete takes the instance as a query parameter.
        ok(HttpMethod.DELETE, "/v1/customerCheckConfig/890101?instanceId=1", null);
        // The row stays in the table with dr set to 1, so the delete is a soft delete.
        assertThat(jdbc.queryForObject("SELECT dr FROM cs_customer_check_config WHERE id = 890101", Integer.class)).isEqualTo(1);
    }

    @Test
    void theV3BatchSetsTheStatusOfEachCustomerAndAnAddWithoutCompanyIsRefused() {
        jdbc.update("INSERT INTO cs_customer (id, code, name, status_id, tenant_id, instance_id, dr) VALUES"
                + " (890201, 'CUS89-S1', 's1', 1, 1, 1, 0), (890202, 'CUS89-S2', 's2', 1, 1, 1, 0)");
        // Both customers get the one status id in a single call.
        ok(HttpMethod.POST, "/v3/customer/updateStatusBatch", Map.of("ids", List.of(890201, 890202), "statusId", 890299));
        // The read expects exactly two rows, each with the new status.
        assertThat(jdbc.queryForList("SELECT status_id FROM cs_customer WHERE id IN (890201, 890202)", Long.class)).containsExactly(890299L, 890299L);
        // A v3 add with only a code and a name answers 10001.
        assertThat(call(HttpMethod.POST, "/v3/customer/add", Map.of("code", "CUS89-V3", "name", "cus89 v3"))).containsEntry("resultCode", "10001");
    }

    @Test
    void anEmployeeRegionIsAddedListedForItsMerchantAndRemoved() {
        // The region is filed under merchant 92601, the merchant the list filter uses below.
        ok(HttpMethod.POST, "/v1/employeeRegion", Map.of("id", 890301, "employeeId", 890311, "userId", 890321, "merchantId", 92601,
                "regionCode", "CUS89-R1", "regionName", "r1"));
        // The PUT carries only id and the new region name.
        ok(HttpMethod.PUT, "/v1/employeeRegion", Map.of("id", 890301, "regionName", "r1b"));
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/employeeRegion/890301", null)).containsEntry("regionName", "r1b");
        // Listing needs both the employee and the merchant.
        assertThat((List<Map<String, Object>>) ok(HttpMethod.POST, "/v1/employeeRegion/list", Map.of("employeeId", 890311, "merchantId", 92601)))
                .extracting(r -> r.get("regionCode")).containsExactly("CUS89-R1");
        // Without merchantId the list is refused with 3000.
        assertThat(call(HttpMethod.POST, "/v1/employeeRegion/list", Map.of("employeeId", 890311))).containsEntry("resultCode", "3000");
        // Deletion is soft, as the dr check below shows.
        ok(HttpMethod.DELETE, "/v1/employeeRegion/890301?instanceId=1", null);
        assertThat(jdbc.queryForObject("SELECT dr FROM cs_employee_region WHERE id = 890301", Integer.class)).isEqualTo(1);
    }

    @Test
    void customerChannelsAreAddedOncePerCodesAndPagedByDepartment() {
        // Copied into a HashMap so the channel name can be changed for the second call.
        Map<String, Object> channel = new java.util.HashMap<>(Map.of("organizationCode", "CUS89-D1", "organizationName", "dep",
                "channelCode", "CUS89-CH1", "channelName", "first"));
        ok(HttpMethod.POST, "/v1/customer-channel/batchAddCustomerChannel", List.of(channel));
        channel.put("channelName", "second");
        // The same codes with a new name update the stored channel; the page below holds one row,
        // carrying the second name.
        ok(HttpMethod.POST, "/v1/customer-channel/batchAddCustomerChannel", List.of(channel));
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.POST, "/v1/customer-channel/page",
                Map.of("organizationCode", "CUS89-D1", "pageNum", 1, "pageSize", 5));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(c -> c.get("channelName")).containsExactly("second");
        // This lookup's query parameter is spelled channel_code, not channelCode.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/customer-channel/channelCode?channel_code=CUS89-CH1", null))
                .containsEntry("organizationCode", "CUS89-D1");
        // A page without organizationCode is refused with 3000.
        assertThat(call(HttpMethod.POST, "/v1/customer-channel/page", Map.of("pageNum", 1, "pageSize", 5))).containsEntry("resultCode", "3000");
    }

    @Test
    void customerSalesmanRelationsAreRemovedByTheIdsGiven() {
        jdbc.update("INSERT INTO cs_r_customer_salesman (id, customer_id, salesman_id, org_id, dr) VALUES"
                + " (890401, 890411, 890421, 890431, 0), (890402, 890412, 890422, 890432, 0)");
        // The list carries relation row ids, not organisation ids, despite the route name; only
        // row 890401 is marked removed, and row 890402 keeps dr 0.
        ok(HttpMethod.POST, "/v1/customerSalesman/removeByOrgIds", List.of(890401));
        assertThat(jdbc.queryForList("SELECT dr FROM cs_r_customer_salesman WHERE id IN (890401, 890402) ORDER BY id", Integer.class)).containsExactly(1, 0);
        // An empty id list answers -1.
        assertThat(call(HttpMethod.POST, "/v1/customerSalesman/removeByOrgIds", List.of())).containsEntry("resultCode", "-1");
    }

    @Test
    void removingSalesmanRelationsAnswersHowManyWereRemoved() {
        jdbc.update("INSERT INTO cs_r_customer_salesman (id, customer_id, salesman_id, org_id, dr) VALUES"
                + " (890401, 890411, 890421, 890431, 0), (890402, 890412, 890422, 890432, 0)");
        // The answer's data is the number of relation rows marked removed, here both of them.
        assertThat(ok(HttpMethod.POST, "/v1/customerSalesman/removeByOrgIds", List.of(890401, 890402))).isEqualTo(2);
    }

    @Test
    void aStoreIsAddedReadPagedAndChanged() {
        // The store's name and type hold non-ASCII text, which must survive the round trip through
        // JSON and the database.
        ok(HttpMethod.POST, "/v1/store/addStoreBatch", List.of(Map.of("id", 1010101, "storeId", "P4-S1", "storeName", "P4药店一",
                "socialCreditNum", "P4-CREDIT-1", "storeType", "P4-单体")));
        // The partial store name finds the store.
        assertThat((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/store/queryByStoreName?storeName=P4药店", null))
                .extracting(s -> s.get("storeId")).containsExactly("P4-S1");
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.GET, "/v1/store/queryPageByStoreName?storeName=P4药店&pageNum=1&pageSize=5", null);
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(s -> s.get("socialCreditNum")).containsExactly("P4-CREDIT-1");
        // The distinct store types include the type just stored.
        assertThat((List<Object>) ok(HttpMethod.GET, "/v1/store/queryStoreType", null)).contains("P4-单体");
        // The update is keyed by storeId and sets only the alias.
        ok(HttpMethod.POST, "/v1/store/updateStore", Map.of("storeId", "P4-S1", "storeAlias", "P4别名"));
        // Reading by social credit number shows the new alias.
        assertThat((List<Map<String, Object>>) ok(HttpMethod.POST, "/v1/store/querySocialCreditNums", List.of("P4-CREDIT-1")))
                .extracting(s -> s.get("storeAlias")).containsExactly("P4别名");
        // Without a storeId the update is refused with the message shown.
        assertThat(call(HttpMethod.POST, "/v1/store/updateStore", Map.of("storeAlias", "none"))).containsEntry("resultMsg", "没有修改的条件");
        // The batch update is keyed by social credit number instead, and changes the store name.
        ok(HttpMethod.POST, "/v1/store/updateStoreBatch", List.of(Map.of("socialCreditNum", "P4-CREDIT-1", "storeName", "P4药店一改")));
        assertThat(jdbc.queryForObject("SELECT store_name FROM cs_store WHERE id = 1010101", String.class)).isEqualTo("P4药店一改");
    }

    @Test
    void aStoreTakesItsAreaCodesFromTheAreaTreeAndIsPagedByArea() {
        // Three areas are linked by parentCode into a three-level chain: province, city, district.
        ok(HttpMethod.POST, "/v1/storeArea/addStoreArea", Map.of("id", 1010201, "code", "P4-P", "name", "P4省", "level", 1));
        ok(HttpMethod.POST, "/v1/storeArea/addStoreArea", Map.of("id", 1010202, "code", "P4-C", "name", "P4市", "level", 2, "parentCode", "P4-P"));
        ok(HttpMethod.POST, "/v1/storeArea/addStoreArea", Map.of("id", 1010203, "code", "P4-D", "name", "P4区", "level", 3, "parentCode", "P4-C"));
        // The tree's top level includes the province; the children of the province hold only the
        // city, because the district hangs under the city.
        Map<String, Object> province = ((List<Map<String, Object>>) ok(HttpMethod.GET, "/v1/storeArea/queryTree", null)).stream()
                .filter(a -> "P4-P".equals(a.get("code"))).findFirst().orElseThrow();
        assertThat((List<Map<String, Object>>) province.get("children")).extracting(a -> a.get("code")).containsExactly("P4-C");
        // The store is given area names only, with no area codes.
        ok(HttpMethod.POST, "/v1/store/addStoreBatch", List.of(Map.of("id", 1010211, "storeId", "P4-S2", "storeName", "P4药店二",
                "socialCreditNum", "P4-CREDIT-2", "province", "P4省", "city", "P4市", "district", "P4区")));
        // Filling the codes for store P4-S2 resolves its province, city and district names against
        // the areas above.
        ok(HttpMethod.POST, "/v1/store/fillStoreAreaCode", List.of("P4-S2"));
        assertThat(jdbc.queryForMap("SELECT province_code, city_code, district_code FROM cs_store WHERE id = 1010211"))
                .containsEntry("province_code", "P4-P").containsEntry("city_code", "P4-C").containsEntry("district_code", "P4-D");
        // Paging by the district code finds the store once its codes are filled.
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.POST, "/v1/store/queryPage", Map.of("areas", List.of("P4-D"), "pageNum", 1, "pageSize", 5));
        assertThat((List<Map<String, Object>>) page.get("list")).extracting(s -> s.get("storeId")).containsExactly("P4-S2");
    }

    @Test
    void anAreaIsFoundByItsParentCodeLevelAndNameOnly() {
        // The province's parent code is CN, which the mismatch check below relies on.
        ok(HttpMethod.POST, "/v1/storeArea/addStoreArea", Map.of("id", 1010204, "code", "P4-P2", "name", "P4省二", "level", 1, "parentCode", "CN"));
        ok(HttpMethod.POST, "/v1/storeArea/addStoreArea", Map.of("id", 1010205, "code", "P4-C2", "name", "P4市二", "level", 2, "parentCode", "P4-P2"));
        // The lookup takes the parent code, the level as a string and the name, and finds the
        // city.
        assertThat((Map<String, Object>) ok(HttpMethod.POST, "/v1/storeArea/queryByProvince", Map.of("parentCode", "P4-P2", "level", "2", "name", "P4市二")))
                .containsEntry("code", "P4-C2");
        // The same name under a different parent matches nothing; data is then an object whose
        // code is null rather than an error.
        assertThat((Map<String, Object>) ok(HttpMethod.POST, "/v1/storeArea/queryByProvince", Map.of("parentCode", "CN", "level", "2", "name", "P4市二")))
                .containsEntry("code", null);
    }

    @Test
    void aCheckPatternNeedsAKnownCustomer() {
        // Without a customer code the check pattern is refused with the message shown.
        assertThat(call(HttpMethod.POST, "/v1/customerCheckPattern", Map.of("patternType", 1))).containsEntry("resultMsg", "客户编码不能为空！");
        // An unknown customer code is refused with a different message.
        assertThat(call(HttpMethod.POST, "/v1/customerCheckPattern", Map.of("patternType", 1, "customerCode", "P4-NONE")))
                .containsEntry("resultMsg", "客户信息不存在！");
    }

    @Test
    void theTcbjCustomerQueryApiReadsCustomersByThirdPartyIdThroughTheProjectService() {
        // The customer carries only the third-party id the query below looks for.
        jdbc.update("INSERT INTO cs_customer (id, code, name, third_party_id, dr) VALUES (1010301, 'P4-CUS1', 'p4 customer', 'P4-T1', 0)");
        // Called in-process; the answer holds the one customer with that third-party id.
        assertThat(tcbjCustomerQueryApi.queryByThirdPartyIds(List.of("P4-T1")).getData()).extracting(c -> c.getCode()).containsExactly("P4-CUS1");
    }

    @Test
    void anEmployeeCustomerIsAddedAndListedByItsMerchant() {
        ok(HttpMethod.POST, "/v1/employeeCustomer/add", Map.of("id", 1070101, "employeeId", 1070111, "merchantId", 1070121, "customerId", 1070131));
        // The binding is read back by the test-chosen id.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/employeeCustomer/1070101", null)).containsEntry("customerId", 1070131);
        // Listing by merchant finds the one employee bound to it.
        assertThat((List<Map<String, Object>>) ok(HttpMethod.POST, "/v1/employeeCustomer/list", Map.of("merchantId", 1070121)))
                .extracting(c -> c.get("employeeId")).containsExactly(1070111);
        // An import with no file address is refused with the message shown.
        assertThat(call(HttpMethod.POST, "/v1/employeeCustomer/customerImport", Map.of())).containsEntry("resultMsg", "导入的文件路径为空");
    }

    @Test
    void anEmployeeCustomerImportOfAFileOutsideTheFileStorageIsRefused() throws Exception {
        // A local temporary file's file URI stands for an address outside the file storage.
        String elsewhere = Files.createTempFile("ec-import", ".xls").toUri().toString();
        // The import is refused with the message shown instead of reading that file.
        assertThat(call(HttpMethod.POST, "/v1/employeeCustomer/customerImport", Map.of("fileUrl", elsewhere)))
                .containsEntry("resultMsg", "导入客户解析失败：导入的文件地址不是文件存储的地址");
    }

    @Test
    void anEmpowerPlatformImportOfAFileOutsideTheFileStorageIsRefused() throws Exception {
        Path elsewhere = Files.createTempFile("ep-import", ".xls");
        // The file is written as a valid one-cell xls workbook, so the refusal below does not come
        // from an unreadable file.
        try (HSSFWorkbook book = new HSSFWorkbook(); OutputStream out = Files.newOutputStream(elsewhere)) {
            book.createSheet().createRow(0).createCell(0).setCellValue("客户编码");
            book.write(out);
        }
        // The empower import is refused for this address with the message shown.
        assertThat(call(HttpMethod.POST, "/v1/empowerPlatformInfo/empowerImport", Map.of("url", elsewhere.toUri().toString())))
                .containsEntry("resultMsg", "客户允销平台关系导入解析错误");
    }

    @Test
    void anEmployeeBindReplacesItsCustomersAndBlacklist() {
        // The first bind gives the employee one customer and one blacklist entry.
        Map<String, Object> bind = Map.of("employeeId", 1070211, "merchantId", 1070221,
                "customerInfoList", List.of(Map.of("id", 1070201, "customerId", 1070231)),
                "customerBlackList", List.of(Map.of("customerId", 1070232, "startTime", "2026-01-01 10:20:00")));
        ok(HttpMethod.POST, "/v1/employeeCustomer/saveEmployeeBindInfo", bind);
        // The second bind sends another customer and no blacklist at all.
        ok(HttpMethod.POST, "/v1/employeeCustomer/saveEmployeeBindInfo", Map.of("employeeId", 1070211, "merchantId", 1070221,
                "customerInfoList", List.of(Map.of("id", 1070202, "customerId", 1070233))));
        // Only the second customer is still active, so a bind replaces the employee's customer
        // list.
        assertThat(jdbc.queryForList("SELECT customer_id FROM cs_employee_customer WHERE employee_id = 1070211 AND dr = 0", Long.class)).containsExactly(1070233L);
        // Leaving out the blacklist in a bind removes the entries stored by the earlier bind.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cs_employee_customer_blacklist WHERE employee_id = 1070211 AND dr = 0", Integer.class)).isZero();
        // A bind without merchantId is refused with the message shown.
        assertThat(call(HttpMethod.POST, "/v1/employeeCustomer/saveEmployeeBindInfo", Map.of("employeeId", 1070211))).containsEntry("resultMsg", "必传参数商家ID为空");
    }

    @Test
    void aBlacklistEntryIsAddedAndReadBackWithItsDates() {
        // The bind sends only a blacklist entry; the blacklist row gets a server id, read back
        // below.
        ok(HttpMethod.POST, "/v1/employeeCustomer/saveEmployeeBindInfo", Map.of("employeeId", 1070311, "merchantId", 1070321,
                "customerBlackList", List.of(Map.of("customerId", 1070331, "startTime", "2026-01-01 10:20:00"))));
        Map<String, Object> entry = ((List<Map<String, Object>>) ok(HttpMethod.POST, "/v1/employeeCustomerBlacklist/queryEmployeeCustomerBlackList",
                Map.of("employeeId", 1070311))).get(0);
        assertThat(entry).containsEntry("customerId", 1070331);
        // Reading the entry by its id shows the merchant taken from the bind.
        assertThat((Map<String, Object>) ok(HttpMethod.GET, "/v1/employeeCustomerBlacklist/queryById?id=" + entry.get("id"), null))
                .containsEntry("merchantId", 1070321);
        // The start time is compared only to the minute, so the seconds and any fraction the
        // database appends do not matter.
        assertThat(jdbc.queryForObject("SELECT start_time FROM cs_employee_customer_blacklist WHERE employee_id = 1070311", String.class))
                .startsWith("2026-01-01 10:20");
    }

    @Test
    void sellersAreReadInBatchByTheirOrganisations() {
        jdbc.update("INSERT INTO sc_seller (id, name, organization_id, dr) VALUES (1070401, 'Q2 seller', 1070411, 0), (1070402, 'Q2 other', 1070412, 0)");
        // The request asks only for sellers of organisation 1070411, so the second seller must not
        // appear.
        com.yx.tcbj.center.shop.api.dto.request.SellerExtQueryReqDto query = new com.yx.tcbj.center.shop.api.dto.request.SellerExtQueryReqDto();
        query.setOrgIdList(List.of(1070411L));
        assertThat(sellerExpandQueryApi.queryBatchSellerList(query).getData()).extracting(s -> s.getName()).containsExactly("Q2 seller");
    }

    @Test
    void anExportWhoseSearchMatchesNoCustomerIsAnEmptyPage() {
        // The code matches no customer, so the export search must find nothing.
        Map<String, Object> page = (Map<String, Object>) ok(HttpMethod.POST, "/v3/customer/ext/queryByPageExport",
                Map.of("code", "CUS89-NONE", "type", 2, "channel", 1, "listFlag", false, "pageNum", 1, "pageSize", 10));
        // No match answers an empty list inside a normal page, not an error.
        assertThat((List<Object>) page.get("list")).isEmpty();
    }

    @Test
    void removingACustomersCreditDropsItsCompanyInfoAndCertification() {
        // The organisation and its info row are linked by code R23-ORG; the customer points at the
        // organisation through org_info_id and is marked certified.
        jdbc.update("INSERT INTO us_organization (id, code, name, dr) VALUES (1370601, 'R23-ORG', 'r23 org', 0)");
        jdbc.update("INSERT INTO us_organization_info (id, org_code, credit_code, dr) VALUES (1370602, 'R23-ORG', '91330000R23000001', 0)");
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, if_certification, dr) VALUES (1370001, 'R23-C1', 'r23', 1370601, 1, 0)");
        // The route removes the credit data of customer 1370001.
        ok(HttpMethod.POST, "/v2025/customer/deleteCredit", Map.of("customerId", 1370001));
        // The organisation info row is soft deleted.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM us_organization_info WHERE id = 1370602 AND dr = 0", Integer.class)).isZero();
        // The customer's certification flag is cleared.
        assertThat(jdbc.queryForObject("SELECT if_certification FROM cs_customer WHERE id = 1370001", Integer.class)).isZero();
        // This customer points at organisation 1370699, which does not exist.
        jdbc.update("INSERT INTO cs_customer (id, code, name, org_info_id, dr) VALUES (1370002, 'R23-C2', 'r23 two', 1370699, 0)");
        // For such a customer the delete answers -1.
        assertThat(call(HttpMethod.POST, "/v2025/customer/deleteCredit", Map.of("customerId", 1370002))).containsEntry("resultCode", "-1");
    }

    /**
     * JUnit injects the import bean by name into the test parameter, since no other test uses it.
     */
    @Test
    void theSmallBStoreImportFindsARowsCustomerByItsCodeAndAnswersItsCounts(
            @Autowired @org.springframework.beans.factory.annotation.Qualifier("tcbj_small_IStoreApi") com.yx.tcbj.center.customer.api.IStoreApi smallStoreApi) throws Exception {
        // These ids lie outside the ranges clean handles, so the test deletes its own rows first.
        jdbc.update("DELETE FROM sc_seller WHERE id = 7720001");
        jdbc.update("DELETE FROM cs_store_seller_govern WHERE id = 7720002");
        jdbc.update("DELETE FROM cs_store_seller_govern_content WHERE id = 7720003");
        jdbc.update("DELETE FROM cs_store WHERE id = 7720004");
        jdbc.update("DELETE FROM cs_store_seller WHERE seller_id = 7720001");
        jdbc.update("DELETE FROM cs_customer WHERE id = 7720100");
        // Seeds a seller in organisation 7720011, a govern record for that seller, govern content
        // naming store I77-S1, the store with credit number I77-CREDIT, and customer I77-C0 in the
        // same organisation.
        jdbc.update("INSERT INTO sc_seller (id, name, organization_id, tenant_id, instance_id, dr) VALUES (7720001, 'I77 seller', 7720011, 1, 1, 0)");
        jdbc.update("INSERT INTO cs_store_seller_govern (id, relate_status, seller_id, organization_id, tenant_id, instance_id, dr) VALUES (7720002, 2, 7720001, 7720011, 1, 1, 0)");
        jdbc.update("INSERT INTO cs_store_seller_govern_content (id, store_seller_id, govern_content, govern_type, organization_id, tenant_id, instance_id, dr) "
                + "VALUES (7720003, 7720002, 'I77-S1', 'STORE', 7720011, 1, 1, 0)");
        jdbc.update("INSERT INTO cs_store (id, store_id, store_name, social_credit_num, tenant_id, instance_id, dr) VALUES (7720004, 'I77-S1', 'I77 store', 'I77-CREDIT', 1, 1, 0)");
        jdbc.update("INSERT INTO cs_customer (id, code, name, type, audit_status, merchant_id, tenant_id, instance_id, dr) "
                + "VALUES (7720100, 'I77-C0', 'I77 retailer', 3, 'AUDIT_PASS', 7720011, 1, 1, 0)");
        // The single row names the store by credit number and the parent customer by code.
        com.brasanor.yundt.cube.center.customer.biz.vo.StoreExcelVo row = new com.brasanor.yundt.cube.center.customer.biz.vo.StoreExcelVo();
        row.setSocialCreditNum("I77-CREDIT");
        row.setParentCustomerCode("I77-C0");
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        // The xls is produced from the same StoreExcelVo class, so its headers match what the
        // import reads.
        try (org.apache.poi.ss.usermodel.Workbook book = cn.afterturn.easypoi.excel.ExcelExportUtil.exportExcel(
                new cn.afterturn.easypoi.excel.entity.ExportParams(), com.brasanor.yundt.cube.center.customer.biz.vo.StoreExcelVo.class, new java.util.ArrayList<>(List.of(row)))) {
            book.write(bytes);
        }
        // The call is in-process rather than HTTP, so the tenant, instance, user and organisation
        // values are set on ServiceContext; the organisation goes in as an attachment.
        com.brasanor.app.ServiceContext.getContext().set("yes.req.tenantId", "1");
        com.brasanor.app.ServiceContext.getContext().set("yes.req.instanceId", "1");
        com.brasanor.app.ServiceContext.getContext().set("yes.req.userId", "1");
        com.brasanor.app.ServiceContext.getContext().setAttachment("yes.req.cus.b2b.organizationid", "7720011");
        com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto> answer;
        try {
            answer = smallStoreApi.excel(new org.springframework.mock.web.MockMultipartFile("file", "stores.xls", null, bytes.toByteArray()), null);
        } finally {
            // The context is cleared in finally so later code on this thread does not inherit
            // these values.
            com.brasanor.app.ServiceContext.removeContext();
        }
        // One row was imported.
        assertThat(answer.getData().getSuccessNum()).isEqualTo(1);
        // The store-seller link's parent distribution id is the customer found by code I77-C0.
        assertThat(jdbc.queryForObject("SELECT parent_distribution_id FROM cs_store_seller WHERE seller_id = 7720001 AND store_id = 'I77-S1'", Long.class))
                .isEqualTo(7720100L);
    }

    @Test
    void aUserInsertedCustomerTypeIsDeletedAndABuiltInOneIsKept() {
        // The row with source type 1 is the one the delete removes; the row with source type 0 is
        // kept.
        jdbc.update("INSERT INTO cs_customer_type (id, code, name, customer_type_source_type, tenant_id, instance_id, dr) VALUES"
                + " (92801, 'CCR-T1', 'CCR user type', 1, 1, 1, 0), (92802, 'CCR-T0', 'CCR built-in type', 0, 1, 1, 0)");
        // Deleting the row with source type 1 succeeds, and the count shows no live row left.
        ok(HttpMethod.DELETE, "/v1/customer-type/92801", null);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cs_customer_type WHERE id = 92801 AND dr = 0", Integer.class)).isZero();
        // Deleting the row with source type 0 is refused with the message shown.
        assertThat(call(HttpMethod.DELETE, "/v1/customer-type/92802", null)).containsEntry("resultMsg", "系统数据不可删除");
    }
}
