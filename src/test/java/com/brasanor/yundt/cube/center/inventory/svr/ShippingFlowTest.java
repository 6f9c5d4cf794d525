/*
 * Runs the shipping center through its API beans, the HTTP freight and package endpoints and the
 * trace message handler, seeding and checking tables with JDBC. Requests are written as
 * single-quoted JSON and turned into request objects by dto(), which adds tenant and instance
 * fields to each object. Row ids are either fixed test ranges cleared beforehand or, for codes,
 * carry the per-run prefix R. Courier replaces the courier tracking service with a lambda, so the
 * trace handler gets a signed answer without any outside call.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.channel.shipping.IShippingChannel;
import com.brasanor.cube.commons.channel.shipping.beans.ShippingInfo;
import com.brasanor.yundt.cube.center.inventory.api.IStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.DeliverStorageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.OutStorageOutReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.QueryTraceProcess;
import com.brasanor.yundt.cube.center.shipping.api.IPackageApi;
import com.brasanor.yundt.cube.center.shipping.api.IShippingApi;
import com.brasanor.yundt.cube.center.shipping.api.IShippingPartnerCompanyApi;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.*;
import com.brasanor.yundt.cube.center.shipping.api.query.IShippingQueryApi;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Bean;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The shipping center as its callers run it: a freight template set up, tied to a service area, changed and removed while
 * the freight of its cargo is asked over HTTP; a delivery packed into a parcel that leaves through a storage out order and
 * is traced by the courier partner of its company until signed for, its trace read over HTTP.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ShippingFlowTest {

    /**
     * Tenant and instance fields in single-quoted JSON, which fastjson accepts. dto() splices them
     * into requests, and the tests pass T itself where an API takes them as a string.
     */
    private static final String T = "{'instanceId':1,'tenantId':1}";

    /** Codes of this run, so reruns against the same database don't meet earlier rows. */
    private static final String R = "SHP" + Long.toString(System.currentTimeMillis() % 1000000, 36).toUpperCase();

    /** The courier tracking service of partner SHPK: the parcel is signed for, its one step names the carrier's code. */
    @TestConfiguration
    static class Courier {
        /**
         * Registered under SHPK, the partner code the tests add. Its state '3' answer is what
         * leaves the traced packages SIGNED in the tests below.
         */
        @Bean("SHPK")
        IShippingChannel shpk() {
            return (shippingCode, shippingNo, extension) -> JSON.parseObject("{'shippingNo':'" + shippingNo + "','state':'3',"
                    + "'traces':[{'acceptStation':'" + shippingCode + "'}]}", ShippingInfo.class);
        }
    }

    @Autowired private IShippingApi api;
    @Autowired private IShippingQueryApi query;
    @Autowired private IShippingPartnerCompanyApi partnerCompanies;
    @Autowired private IPackageApi packages;
    @Autowired private IStorageOrderApi storage;
    @Autowired private QueryTraceProcess queryTrace;
    @Autowired private TestRestTemplate rest;
    @Autowired private JdbcTemplate jdbc;

    /**
     * Every closing brace becomes a comma plus T without its opening brace, so each object, nested
     * ones included, gains the tenant fields. For example, {'a':1} turns into
     * {'a':1,'instanceId':1,'tenantId':1}.
     */
    private static <D> D dto(Class<D> type, String json) {
        return JSON.parseObject(json.replace("}", "," + T.substring(1)), type);
    }

    /**
     * The filter goes in as a URI variable, so its braces and quotes are encoded rather than read
     * as a template. Single quotes are switched to double quotes first. A non-zero answer returns
     * its result code instead of data, which lets a test assert the failure as a value.
     */
    private Object freight(String who, String filter) {
        Map<?, ?> response = rest.getForObject("/v2/freight/" + who + "?filter={f}", Map.class, filter.replace('\'', '"'));
        return "0".equals(response.get("resultCode")) ? response.get("data") : response.get("resultCode");
    }

    /**
     * Returns the first column of the first row, or null when the query finds no row.
     */
    private String one(String sql, Object... args) {
        List<String> rows = jdbc.queryForList(sql, String.class, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    void templateOfAServiceAreaSetsTheFreightOfItsCargoUntilRemoved() {
        // The template and its rule are created in one call. The code carries R, so reruns add a
        // fresh template rather than clashing with an old one.
        Long tpl = api.addShippingTemplateAndRule(dto(ShippingTemplateCreateReqDto.class, "{'code':'" + R + "T','name':'North','type':'CUSTOMER',"
                + "'computeMode':'weight','groupId':40501,'shippingRuleCreateReqDto':{'baseCost':5,'baseSpec':2,'incrCost':3,'incrSpec':1}}")).getData();
        api.addRelationToArea(dto(RTtemplateAreaReqDto.class, "{'shippingTplId':" + tpl + ",'serviceAreaId':40601}"));
        // Querying by service area 40601 must list the new template with its compute mode, which
        // shows the link made just above took effect.
        assertThat(query.queryTemplateByServiceAreaId(40601L, T).getData()).extracting("id", "computeMode").contains(org.assertj.core.api.Assertions.tuple(tpl, "weight"));
        // The cargo row is replaced on each run so it points at this run's template.
        jdbc.update("DELETE FROM in_cargo WHERE id = 40001");
        jdbc.update("INSERT INTO in_cargo (id, shipping_tpl_id, quantity, volume) VALUES (40001, ?, 2, 1.5)", tpl);

        String cargo = "'cargoDetailReqDtos':[{'cargoId':40001,'num':4}]";
        // The operator endpoint answers with a single freight object. 28.0 is the figure for 4 of
        // this cargo under the weight rule.
        assertThat(((Map<?, ?>) freight("operator", "{" + cargo + ",'instanceId':1,'tenantId':1}")).get("freight")).isEqualTo(28.0);

        // Only the mode and base cost change. The customer endpoint returns one freight per order,
        // here one order at 24.0.
        api.modifyTemplateAndRule(tpl, dto(ShippingTemplateUpdateReqDto.class, "{'computeMode':'piece','shippingRuleUpdateReqDto':{'baseCost':6}}"));
        assertThat(freight("customer", "{'orderDetailReqDtos':[{'orderId':1," + cargo + "}],'instanceId':1,'tenantId':1}"))
                .asList().extracting("freight").containsExactly(24.0);

        api.removeTemplateById(tpl, T);
        // The joined row concatenates the template's dr, the rule's dr and the count of area
        // links. "110" means both are soft deleted and no area link rows remain.
        assertThat(one("SELECT CONCAT(t.dr, r.dr, COUNT(a.id)) FROM in_shipping_template t JOIN in_shipping_rule r ON r.shipping_tpl_id = t.id"
                + " LEFT JOIN in_r_template_area a ON a.shipping_tpl_id = t.id WHERE t.id = ? GROUP BY t.dr, r.dr", tpl)).isEqualTo("110");
        // With the template removed the freight call fails, and freight() returns its result code
        // 11013.
        assertThat(freight("operator", "{" + cargo + ",'instanceId':1,'tenantId':1}")).isEqualTo("11013");
    }

    @Test
    void parcelLeavesThroughItsStorageOrderAndIsTracedByItsCompanysPartnerUntilSigned() {
        // Clears the ids 40100 to 40199 in the four seeded tables before the fixed rows below are
        // inserted.
        for (String table : List.of("in_warehouse", "in_cargo", "in_cargo_storage", "in_order_delivery")) {
            jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN 40100 AND 40199");
        }
        jdbc.update("INSERT INTO in_warehouse (id, code, name, type, status, dr) VALUES (40101, 'SHPW1', 'w', '1', 'normal', 0)");
        jdbc.update("INSERT INTO in_cargo (id, code, name, dr) VALUES (40102, 'SHPG1', 'g', 0)");
        // Stock starts at 10 available and 10 balance, so the later 8/8 check shows that exactly
        // the 2 packed pieces left storage.
        jdbc.update("INSERT INTO in_cargo_storage (id, warehouse_id, warehouse_code, cargo_id, cargo_code, available, preempt, balance, dr)"
                + " VALUES (40103, 40101, 'SHPW1', 40102, 'SHPG1', 10, 0, 10, 0)");
        jdbc.update("INSERT INTO in_order_delivery (id, delivery_no, delivery_status, warehouse_code, dr, tenant_id, instance_id)"
                + " VALUES (40104, ?, 'TO_RECEIVING', 'SHPW1', 0, 1, 1)", R + "D");
        // R is SHP followed by the clock's milliseconds mod 1,000,000 in upper-case base 36. For
        // example, 123456 gives SHP2N9C, making this company code SHP2N9CC.
        Long company = api.addShippingCompany(dto(ShippingCompanyCreateReqDto.class, "{'code':'" + R + "C','name':'Fast'}")).getData();
        api.addShippingPartner(dto(ShippingPartnerCreateReqDto.class, "{'code':'SHPK','status':'enable'}"));
        // The SHPK partner is added again by each test and run, so MAX(id) picks the row just
        // added.
        Long partner = jdbc.queryForObject("SELECT MAX(id) FROM in_shipping_partner WHERE code = 'SHPK'", Long.class);
        // Ties the company to partner SHPK. Its partnerShippingCode, SHPSF, is what the package
        // log later shows as acceptStation.
        partnerCompanies.addShippingPartnerCompany(dto(ShippingPartnerCompanyReqDto.class, "{'status':'enable','shippingCompanyId':" + company
                + ",'shippingPartnerId':" + partner + ",'partnerShippingCode':'SHPSF','partnerCode':'SF'}"));

        packages.modifyPackage(dto(PackageReqDto.class, "{'deliveryOrderId':40104,'deliveryOrderNo':'" + R + "D','orderNo':'" + R + "O',"
                + "'packageDtos':[{'status':'INIT','packageDetailDtos':[{'cargoId':40102,'num':2}]}]}"));
        // The package id is not returned by modifyPackage, so it is read by delivery number among
        // live rows.
        Long pack = jdbc.queryForObject("SELECT id FROM in_package WHERE delivery_order_no = ? AND dr = 0", Long.class, R + "D");
        packages.packed(pack, dto(PackagePackedReqDto.class, "{'shippingCompanyId':" + company + ",'shippingNo':'" + R + "N'}"));

        // One storage order is built from the package's detail. The package then waits as
        // WAIT_OUT, and the order detail carries 2 pieces and the package id.
        Long order = storage.addStorageOrderByPackageAndCargo(JSON.parseArray("[{'packageId':" + pack + ",'cargoId':40102,'num':2}]",
                PackageDetailDto.class)).getData();
        assertThat(one("SELECT status FROM in_package WHERE id = ?", pack)).isEqualTo("WAIT_OUT");
        assertThat(one("SELECT CONCAT(o.status, '/', d.num, '/', d.package_id) FROM in_storage_order o JOIN in_storage_order_detail d ON d.order_id = o.id"
                + " WHERE o.id = ?", order)).isEqualTo("2/2/" + pack);
        // Out first, then delivery. Only after both steps do the stock figures read 8/8.
        storage.outStorageOrder(dto(OutStorageOutReqDto.class, "{'id':" + order + ",'status':6}"));
        storage.deliverStorageOrder(dto(DeliverStorageReqDto.class, "{'id':" + order + ",'status':1,'addressReqDto':{}}"));
        assertThat(one("SELECT CONCAT(ROUND(balance), '/', ROUND(available)) FROM in_cargo_storage WHERE id = 40103")).isEqualTo("8/8");

        MessageVo message = new MessageVo();
        // The message names the delivery number as outNo and lists the package with the company
        // and shipping number set when packing, which leads the handler to the SHPK partner link.
        message.setData(JSON.toJSONString(Map.of("outNo", R + "D", "packList", List.of(Map.of("id", pack, "shippingCompanyId", company,
                "shippingNo", R + "N", "tenantId", 1, "instanceId", 1)))));
        queryTrace.process(message);
        assertThat(one("SELECT status FROM in_package WHERE id = ?", pack)).isEqualTo("SIGNED");
        // The log is read by the order number given when packing, R + "O", not by the delivery
        // number.
        Map<?, ?> log = rest.getForObject("/v2/order/package/log/orderNo/" + R + "O", Map.class);
        assertThat(JSON.toJSONString(log.get("data"))).contains("\"acceptStation\":\"SHPSF\"", "\"status\":\"SIGNED\"");
        // The PUT sends no body. Its data, looked up by delivery number, must name that number and
        // the shipping number.
        Map<?, ?> out = rest.exchange("/v2/order/package/orderNo/" + R + "D", HttpMethod.PUT, null, Map.class).getBody();
        assertThat(JSON.toJSONString(out.get("data"))).contains("\"orderNo\":\"" + R + "D\"", "\"shippingNo\":\"" + R + "N\"");
    }

    @Test
    void traceMessageDeliveredAgainAfterItWasHandledIsSkipped() {
        // A separate company code, R + "Q", keeps this test apart from the other test's company in
        // the same run.
        Long company = api.addShippingCompany(dto(ShippingCompanyCreateReqDto.class, "{'code':'" + R + "Q','name':'Quick'}")).getData();
        api.addShippingPartner(dto(ShippingPartnerCreateReqDto.class, "{'code':'SHPK','status':'enable'}"));
        Long partner = jdbc.queryForObject("SELECT MAX(id) FROM in_shipping_partner WHERE code = 'SHPK'", Long.class);
        partnerCompanies.addShippingPartnerCompany(dto(ShippingPartnerCompanyReqDto.class, "{'status':'enable','shippingCompanyId':" + company
                + ",'shippingPartnerId':" + partner + ",'partnerShippingCode':'SHPSF','partnerCode':'SF'}"));
        jdbc.update("DELETE FROM in_package WHERE id = 40201");
        // The package starts as DELIVERED, so a trace that signs it can be told apart from one
        // that does nothing.
        jdbc.update("INSERT INTO in_package (id, status, dr) VALUES (40201, 'DELIVERED', 0)");

        MessageVo message = new MessageVo();
        message.setData(JSON.toJSONString(Map.of("outNo", R + "Q", "packList", List.of(Map.of("id", 40201, "shippingCompanyId", company,
                "shippingNo", R + "QN", "tenantId", 1, "instanceId", 1)))));
        queryTrace.process(message);
        assertThat(one("SELECT status FROM in_package WHERE id = 40201")).isEqualTo("SIGNED");
        // After the status is set back by hand, the identical message is processed again and
        // leaves DELIVERED in place: a message already handled is not applied a second time.
        jdbc.update("UPDATE in_package SET status = 'DELIVERED' WHERE id = 40201");
        queryTrace.process(message);
        assertThat(one("SELECT status FROM in_package WHERE id = 40201")).isEqualTo("DELIVERED");
    }
}
