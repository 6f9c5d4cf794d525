/*
 * Drives the shipping center's template, company, partner and package services through their Java
 * interfaces inside the started application, with no HTTP between them. Requests are written as
 * single-quoted JSON and turned into DTOs by dto(), which adds tenant 1 and instance 1 to every
 * object. Where an add call returns no id, the test reads the id back from the database by code.
 * One test writes a shipping log row directly so that the package trace has a row to join.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.shipping.api.IPackageApi;
import com.brasanor.yundt.cube.center.shipping.api.IShippingApi;
import com.brasanor.yundt.cube.center.shipping.api.IShippingPartnerCompanyApi;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.*;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingTemplateRespDto;
import com.brasanor.yundt.cube.center.shipping.api.query.IPackageQueryApi;
import com.brasanor.yundt.cube.center.shipping.api.query.IShippingQueryApi;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingPartnerCompanyService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** The shipping center's APIs, which no route serves here, called in the started program. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ShippingTest {

    /**
     * The tenant and instance fragment is passed as is to the query methods, and its text after
     * the opening brace is spliced into every object that dto() parses.
     */
    private static final String T = "{'instanceId':1,'tenantId':1}";

    @Autowired private IShippingApi api;
    @Autowired private IShippingQueryApi query;
    @Autowired private IShippingPartnerCompanyApi partnerCompanies;
    /**
     * The service behind the partner-company API is called directly for queryEnable, which returns
     * the company's partner only while both the link and the partner are enabled.
     */
    @Autowired private IShippingPartnerCompanyService partnerCompanyService;
    @Autowired private IPackageApi packages;
    @Autowired private IPackageQueryApi packageQuery;
    /**
     * Reads the ids that the add calls do not return, and seeds the shipping log.
     */
    @Autowired private JdbcTemplate jdbc;

    /**
     * Every closing brace becomes ",'instanceId':1,'tenantId':1}", so nested objects and array
     * items get the tenant too: "{'a':{'b':1}}" parses as
     * "{'a':{'b':1,'instanceId':1,'tenantId':1},'instanceId':1,'tenantId':1}". A brace inside a
     * string value would be rewritten the same way, so values must not contain one.
     */
    private static <D> D dto(Class<D> type, String json) {
        return JSON.parseObject(json.replace("}", "," + T.substring(1)), type);
    }

    @Test
    void templateKeepsItsRuleTakesChangesAndGoes() {
        // The nanoTime suffix gives each run a fresh code, so the duplicate-code check on the
        // second add only meets this run's template.
        String code = "SHPT" + System.nanoTime();
        ShippingTemplateCreateReqDto create = dto(ShippingTemplateCreateReqDto.class, "{'code':'" + code + "','name':'North','type':'CUSTOMER',"
                + "'computeMode':'weight','groupId':96501,'shippingRuleCreateReqDto':{'baseCost':5,'baseSpec':2,'incrCost':3,'incrSpec':1}}");
        Long id = api.addShippingTemplateAndRule(create).getData();
        assertThatThrownBy(() -> api.addShippingTemplateAndRule(create)).hasMessageContaining("编码已经被占用");
        assertThat(query.queryTemplateByCode(code, T).getData()).extracting("id", "name", "computeMode").containsExactly(id, "North", "weight");

        // The update sends only baseCost, so the rule keeps incrCost 3: "South" + 8 + 3 gives
        // "South83".
        api.modifyTemplateAndRule(id, dto(ShippingTemplateUpdateReqDto.class, "{'name':'South','shippingRuleUpdateReqDto':{'baseCost':8}}"));
        // Group 96501 is read by its first entry, so it must hold only this template; the removal
        // below empties it again before the next run.
        ShippingTemplateRespDto read = query.queryTemplateByGroupId(96501L, T).getData().get(0);
        assertThat(read.getName() + read.getBaseCost().intValue() + read.getIncrCost().intValue()).isEqualTo("South83");

        api.removeTemplateByCode(code, T);
        // After removal, a read by id throws with the not-found message instead of returning null.
        assertThatThrownBy(() -> query.queryTemplateById(id, T)).hasMessageContaining("记录不存在");
    }

    @Test
    void companyFindsItsEnabledPartner() {
        String code = "SHPP" + System.nanoTime();
        Long company = api.addShippingCompany(dto(ShippingCompanyCreateReqDto.class, "{'code':'" + code + "','name':'Fast'}")).getData();
        api.modifyShippingCompany(dto(ShippingCompanyUpdateReqDto.class, "{'name':'Faster'}"), company);
        assertThat(query.queryCompanyByCode(code, T).getData().getName()).isEqualTo("Faster");

        // The partner and its config reuse the company's code. Their add calls return no id, so
        // each id is looked up by that code.
        api.addShippingPartner(dto(ShippingPartnerCreateReqDto.class, "{'code':'" + code + "','status':'enable'}"));
        Long partner = jdbc.queryForObject("SELECT id FROM in_shipping_partner WHERE code = ?", Long.class, code);
        api.addShippingPartnerConfig(dto(ShippingPartnerConfigCreateReqDto.class, "{'code':'" + code + "','name':'c','partnerId':" + partner + ",'ptAppId':'a1'}"));
        Long config = jdbc.queryForObject("SELECT id FROM in_shipping_partner_config WHERE code = ?", Long.class, code);
        assertThat(query.queryConfigById(config, T).getData().getPtAppId()).isEqualTo("a1");

        partnerCompanies.addShippingPartnerCompany(dto(ShippingPartnerCompanyReqDto.class,
                "{'status':'enable','shippingCompanyId':" + company + ",'shippingPartnerId':" + partner + "}"));
        assertThat(partnerCompanyService.queryEnable(company).getShippingPartnerRespDto().getCode()).isEqualTo(code);
        api.modifyShippingPartnerById(partner, dto(ShippingPartnerUpdateReqDto.class, "{'status':'disable'}"));
        // The link is still enabled here, but disabling the partner alone is enough to make
        // queryEnable return null.
        assertThat(partnerCompanyService.queryEnable(company)).isNull();
    }

    @Test
    void packedPackageShowsItsTrace() {
        Long company = api.addShippingCompany(dto(ShippingCompanyCreateReqDto.class, "{'code':'SHPC','name':'Fast'}")).getData();
        packages.modifyPackage(dto(PackageReqDto.class, "{'deliveryOrderId':96801,'deliveryOrderNo':'SHPD1',"
                + "'packageDtos':[{'status':'INIT','packageDetailDtos':[{'cargoId':96901,'num':2}]}]}"));
        // The package id is generated by modifyPackage, so the test finds it through delivery
        // order 96801.
        Long pack = packageQuery.queryPackageById(96801L).getData().getPackageDtos().get(0).getId();
        packages.packed(pack, dto(PackagePackedReqDto.class, "{'shippingCompanyId':" + company + ",'shippingNo':'SHPW96001'}"));
        // The log row carries the shipping number given when packing, and queryPackLogById matches
        // traces by that number. The first entry of the trace_log array supplies acceptStation.
        jdbc.update("INSERT INTO in_shipping_log (id, shipping_no, trace_log, update_time) VALUES (?, ?, ?, NOW())",
                96001L, "SHPW96001", "[{\"acceptStation\":\"Hub\"}]");

        PackageShippingLogRespDto log = packageQuery.queryPackLogById(pack).getData();
        // The concatenation is status PACKED + delivery order SHPD1 + station Hub.
        assertThat(log.getPack().getStatus() + log.getPack().getDeliveryOrderNo() + log.getTraces().get(0).getAcceptStation())
                .isEqualTo("PACKEDSHPD1Hub");
    }

    @Test
    void packageLogWithoutShippingNumberHoldsThePackage() {
        packages.modifyPackage(dto(PackageReqDto.class, "{'deliveryOrderId':96802,'deliveryOrderNo':'SHPD2',"
                + "'packageDtos':[{'status':'INIT','packageDetailDtos':[{'cargoId':96902,'num':1}]}]}"));
        Long pack = packageQuery.queryPackageById(96802L).getData().getPackageDtos().get(0).getId();
        // This package was never packed and has no shipping number, yet the log query still
        // returns the package.
        assertThat(packageQuery.queryPackLogById(pack).getData().getPack().getDeliveryOrderNo()).isEqualTo("SHPD2");
    }
}
