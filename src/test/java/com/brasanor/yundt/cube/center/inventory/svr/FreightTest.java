/*
 * Exercises freight calculation over HTTP for an operator, who sends one cargo list, and for a
 * customer, who sends several orders, after writing shipping templates, their rules and cargo rows
 * straight into the database. Each case pins either the computed freight for a compute mode, base
 * cost, base spec and increment, or the refusal code for bad input.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/** The shipping center's freight over HTTP, on templates, rules and cargo put in the database. */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FreightTest {

    /**
     * Closing part of every complete filter: it adds the instance and tenant ids and the final
     * brace, so the filters are written open-ended and joined to it; leaving it off is how the
     * refusal test drops the instance id.
     */
    private static final String TENANCY = ",'instanceId':1,'tenantId':1}";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Filters are written with single quotes and turned into JSON here; passing the JSON as the
     * {f} URI variable lets the template encode its braces and quotes rather than read them as
     * placeholders.
     */
    private Map<?, ?> freight(String who, String filter) {
        return rest.getForObject("/v2/freight/" + who + "?filter={f}", Map.class, filter.replace('\'', '"'));
    }

    /**
     * Every cargo row gets quantity 2 and volume 1.5, so only the template and the requested num
     * change between cases.
     */
    private void cargo(long id, Long tplId) {
        jdbc.update("INSERT INTO in_cargo (id, shipping_tpl_id, quantity, volume) VALUES (?, ?, ?, ?)", id, tplId, 2, 1.5);
    }

    @Test
    void freightGoesByWeightByPieceAndOnceForMixedTemplates() {
        String tpl = "INSERT INTO in_shipping_template (id, compute_mode) VALUES (?, ?)";
        jdbc.update(tpl, 97101L, "weight");
        jdbc.update(tpl, 97102L, "piece");
        jdbc.update(tpl, 97103L, "order");
        String rule = "INSERT INTO in_shipping_rule (id, shipping_tpl_id, base_cost, base_spec, incr_cost) VALUES (?, ?, ?, ?, ?)";
        jdbc.update(rule, 97111L, 97101L, 5, 2, 3);
        jdbc.update(rule, 97112L, 97102L, 7, 1, 0);
        jdbc.update(rule, 97113L, 97103L, 6, 1, 0);
        cargo(97001L, 97101L);
        cargo(97002L, 97102L);
        cargo(97004L, 97103L);

        // Weight mode, with base cost 5, base spec 2, increment 3 and num 4, is expected to cost
        // 28.
        Map<?, ?> weight = (Map<?, ?>) freight("operator", "{'cargoDetailReqDtos':[{'cargoId':97001,'num':4}]" + TENANCY).get("data");
        assertThat(weight.get("computeMode")).isEqualTo("weight");
        assertThat(((Number) weight.get("freight")).intValue()).isEqualTo(28);

        List<?> orders = (List<?>) freight("customer", "{'orderDetailReqDtos':[{'orderId':1,'cargoDetailReqDtos':[{'cargoId':97002,'num':3}]},"
                + "{'orderId':2,'cargoDetailReqDtos':[{'cargoId':97001,'num':1},{'cargoId':97002,'num':1}]},"
                + "{'orderId':3,'cargoDetailReqDtos':[{'cargoId':97004,'num':2}]}]" + TENANCY).get("data");
        // Order 1 comes to 21, three times the piece rule's base cost of 7; order 3, on the
        // order-mode template, comes to 6, that rule's base cost charged once, although num is 2.
        assertThat(orders).extracting(o -> ((Number) ((Map<?, ?>) o).get("freight")).intValue()).containsExactly(21, 7, 6);
    }

    @Test
    void freightBelowTheBaseWeightOrVolumeIsTheBaseFee() {
        String tpl = "INSERT INTO in_shipping_template (id, compute_mode) VALUES (?, ?)";
        jdbc.update(tpl, 97121L, "weight");
        jdbc.update(tpl, 97122L, "volume");
        String rule = "INSERT INTO in_shipping_rule (id, shipping_tpl_id, base_cost, base_spec, incr_cost) VALUES (?, ?, ?, ?, ?)";
        jdbc.update(rule, 97131L, 97121L, 5, 4, 3);
        jdbc.update(rule, 97132L, 97122L, 5, 4, 3);
        cargo(97021L, 97121L);
        cargo(97022L, 97122L);

        Map<?, ?> weight = (Map<?, ?>) freight("operator", "{'cargoDetailReqDtos':[{'cargoId':97021,'num':1}]" + TENANCY).get("data");
        Map<?, ?> volume = (Map<?, ?>) freight("operator", "{'cargoDetailReqDtos':[{'cargoId':97022,'num':1}]" + TENANCY).get("data");
        // With base spec 4, base cost 5 and increment 3, one piece is expected to cost 20.0 under
        // both the weight and the volume template.
        assertThat(List.of(weight.get("freight"), volume.get("freight"))).extracting(f -> ((Number) f).doubleValue()).containsExactly(20.0, 20.0);
    }

    @Test
    void freightRefusesNoTenancyNoNumAndNoTemplate() {
        // Cargo without a shipping template, used by the first three calls; the last call asks for
        // cargo 97999, which has no row.
        cargo(97003L, null);
        // Only tenantId is sent here, with no instanceId, and the answer is 10002, the same code
        // the customer call gets for num 0.
        assertThat(freight("operator", "{'cargoDetailReqDtos':[{'cargoId':97003,'num':1}],'tenantId':1}").get("resultCode")).isEqualTo("10002");
        assertThat(freight("customer", "{'orderDetailReqDtos':[{'orderId':1,'cargoDetailReqDtos':[{'cargoId':97003,'num':0}]}]" + TENANCY)
                .get("resultCode")).isEqualTo("10002");
        assertThat(freight("operator", "{'cargoDetailReqDtos':[{'cargoId':97003,'num':1}]" + TENANCY).get("resultCode")).isEqualTo("11013");
        assertThat(freight("operator", "{'cargoDetailReqDtos':[{'cargoId':97999,'num':1}]" + TENANCY).get("resultCode")).isEqualTo("11012");
    }
}
