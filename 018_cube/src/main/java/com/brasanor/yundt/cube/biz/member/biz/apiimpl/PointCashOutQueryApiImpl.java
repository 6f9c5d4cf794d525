/*
 * Answers point cash-out rule queries from the rule table through PointCashOutRuleMapper.findList.
 * Each lookup is built as an example entity with dr 0. The private rule method finds one shop's
 * row. getRuleByShopId reads the shop-0 row once, falls back to it for each shop, and maps the
 * enabled hits with toDto; getRuleByShopIds parses a comma list into that call. getRule instead
 * returns the shop-0 rule in request form, with the ids of every other shop that has a row, and
 * activity ids stored as comma text are turned into a list by ids.
 */
package com.brasanor.yundt.cube.biz.member.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutRuleReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointCashOutRuleRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.query.IPointCashOutQueryApi;
import com.brasanor.yundt.cube.center.member.dao.eo.PointCashOutRuleEo;
import com.brasanor.yundt.cube.center.member.dao.mapper.PointCashOutRuleMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 商品积分抵现规则查询: a shop's rule is its own row, else the rule saved without shops (shop 0);
 * only enabled rules are answered, keyed by shop id.
 */
@Service
public class PointCashOutQueryApiImpl implements IPointCashOutQueryApi {

    @Resource
    private PointCashOutRuleMapper pointCashOutRuleMapper;

    @Override
    public RestResponse<Map<String, PointCashOutRuleRespDto>> getRuleByShopId(List<Long> shopId) {
        Map<String, PointCashOutRuleRespDto> rules = new HashMap<>();
        // Read once before the loop; when no shop-0 row exists this is null, and shops without
        // their own row are then left out.
        PointCashOutRuleEo general = rule(0L);
        for (Long id : shopId == null ? new ArrayList<Long>() : shopId) {
            PointCashOutRuleEo rule = id == null ? null : rule(id);
            // The fallback applies only when the shop has no row at all, so a shop whose own row
            // is disabled is dropped and does not get the general rule. Example: general enabled,
            // shop 7 with its own disabled row and shop 8 with no row give a map with only the key
            // "8".
            rule = rule == null ? general : rule;
            // Any enable value but 1, null included, counts as off.
            if (rule != null && Integer.valueOf(1).equals(rule.getEnable())) {
                rules.put(String.valueOf(id), toDto(rule));
            }
        }
        return new RestResponse<>(rules);
    }

    @Override
    public RestResponse<Map<String, PointCashOutRuleRespDto>> getRuleByShopIds(String shopIds) {
        // Tokens are trimmed before parsing, so "1, 2" gives [1, 2]; null text gives an empty map.
        return getRuleByShopId(Arrays.stream(StringUtils.split(StringUtils.defaultString(shopIds), ','))
                .map(String::trim).map(Long::valueOf).collect(Collectors.toList()));
    }

    @Override
    public RestResponse<PointCashOutRuleReqDto> getRule() {
        PointCashOutRuleEo rule = rule(0L);
        if (rule == null) {
            return new RestResponse<>(null);
        }
        PointCashOutRuleReqDto dto = new PointCashOutRuleReqDto();
        dto.setEnable(Integer.valueOf(1).equals(rule.getEnable()));
        dto.setOnePointAmount(rule.getOnePointAmount());
        dto.setShopType(rule.getShopType());
        dto.setActivityIdList(ids(rule.getActivityIds()));
        PointCashOutRuleEo example = new PointCashOutRuleEo();
        example.setDr(0);
        dto.setShopIdList(pointCashOutRuleMapper.findList(example).stream().map(PointCashOutRuleEo::getShopId)
                .filter(id -> id != 0L).collect(Collectors.toList()));
        return new RestResponse<>(dto);
    }

    /** The rule row of the shop (0: the rule of shops without their own), or null. */
    private PointCashOutRuleEo rule(Long shopId) {
        PointCashOutRuleEo example = new PointCashOutRuleEo();
        example.setShopId(shopId);
        example.setDr(0);
        example.setOrderBy("id");
        List<PointCashOutRuleEo> list = pointCashOutRuleMapper.findList(example);
        // The first row in id order wins when a shop has several.
        return list.isEmpty() ? null : list.get(0);
    }

    private static PointCashOutRuleRespDto toDto(PointCashOutRuleEo rule) {
        PointCashOutRuleRespDto dto = new PointCashOutRuleRespDto();
        dto.setEnable(Integer.valueOf(1).equals(rule.getEnable()));
        dto.setOnePointAmount(rule.getOnePointAmount());
        dto.setShopType(rule.getShopType());
        dto.setActivityIdList(ids(rule.getActivityIds()));
        if (rule.getShopId() != 0L) {
            dto.setShopIdList(new ArrayList<>(Arrays.asList(rule.getShopId())));
        }
        return dto;
    }

    private static List<Long> ids(String csv) {
        // Null or empty text gives an empty list; StringUtils.split skips empty tokens, so "3,,5"
        // gives [3, 5].
        return Arrays.stream(StringUtils.split(StringUtils.defaultString(csv), ',')).map(Long::valueOf).collect(Collectors.toList());
    }
}
