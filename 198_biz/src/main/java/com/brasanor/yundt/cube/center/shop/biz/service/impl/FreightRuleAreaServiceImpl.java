/*
 * Stores and reads the areas a freight rule applies to, one row per area code and rule-area type,
 * and builds readable area text for a rule response. The comma-separated add first clears the
 * rule's rows of that type, then passes the split codes to the list add, which writes them in one
 * batch. Both deletes go through logicDelete with freightRuleId and type filters. setAreaMoreInfo
 * walks an area tree of provinces and their children against the response's area codes. It groups
 * matched codes under their province and joins the names with "、".
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.shop.api.constant.RuleAreaType;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.AreaInfo;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.CityAreaInfo;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.RuleAreaBase;
import com.brasanor.yundt.cube.center.shop.biz.service.IFreightRuleAreaService;
import com.brasanor.yundt.cube.center.shop.dao.das.FreightRuleAreaDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.FreightRuleAreaEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 运费规则适用区域服务
 *
 */
@Service("freightRuleAreaService")
public class FreightRuleAreaServiceImpl implements IFreightRuleAreaService {

    /**
     * Data access used for every insert, select and logical delete of rule-area rows.
     */
    @Autowired
    private FreightRuleAreaDas freightRuleAreaDas;
    @Autowired
    private IContext context;

    /**
     * 添加运费规则适用区域
     */
    @Override
    public void add(Long ruleId, String areaCode, RuleAreaType type) {
        // Replace semantics: the rule's rows of this type are removed before the codes are
        // checked, so a blank areaCode leaves the rule with no areas of that type.
        if (ruleId != null && type != null) {
            delete(ruleId, type);
        }
        if (StringUtils.isBlank(areaCode)) {
            return;
        }
        List<String> areaCodeList = new ArrayList<>();
        // Empty pieces are skipped, so "a,,b" gives [a, b]. Pieces are not trimmed, so "a, b"
        // keeps " b" with its leading space.
        if (areaCode.contains(",")) {
            String[] codes = areaCode.split(",");
            for (int i = 0; i < codes.length; i++) {
                if (StringUtils.isBlank(codes[i])) {
                    continue;
                }
                areaCodeList.add(codes[i]);
            }
        } else {
            areaCodeList.add(areaCode);
        }
        add(ruleId, areaCodeList, type);
    }

    @Override
    public void add(Long ruleId, List<String> areaCodeList, RuleAreaType type) {
        // Returns without writing on a null or empty list, a null or negative ruleId, or a null
        // type. A ruleId of zero passes.
        if (areaCodeList == null || areaCodeList.isEmpty()) {
            return;
        }
        if (ruleId == null || ruleId < 0) {
            return;
        }
        if (type == null) {
            return;
        }
        List<FreightRuleAreaEo> eoList = new ArrayList<>();
        areaCodeList.forEach(code -> {
            FreightRuleAreaEo eo = getEo(ruleId, code, type);
            eoList.add(eo);
        });
        // All rows built for this call are written in a single insertBatch.
        freightRuleAreaDas.insertBatch(eoList);
    }

    @Override
    public List<FreightRuleAreaEo> getAreaList(List<Long> ruleIds, RuleAreaType type) {
        // Matches rows whose freightRuleId is in ruleIds and whose type equals the given type's
        // code.
        FreightRuleAreaEo areaEo = FreightRuleAreaEo.newInstance();
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.in("freightRuleId", ruleIds));
        filters.add(SqlFilter.eq("type", type.getCode()));
        areaEo.setSqlFilters(filters);

        return freightRuleAreaDas.select(areaEo);
    }

    private FreightRuleAreaEo getEo(Long ruleId, String areaCode, RuleAreaType type) {
        FreightRuleAreaEo eo = FreightRuleAreaEo.newInstance();
        eo.setAreaCode(areaCode);
        eo.setFreightRuleId(ruleId);
        eo.setType(type.getCode());
        return eo;
    }

    @Override
    public void delete(Long ruleId, RuleAreaType type) {
        FreightRuleAreaEo areaEo = FreightRuleAreaEo.newInstance();
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.eq("freightRuleId", ruleId));
        filters.add(SqlFilter.eq("type", type.getCode()));
        areaEo.setSqlFilters(filters);
        // Removes, via logicDelete, every row matching both the rule id and the type code.
        freightRuleAreaDas.logicDelete(areaEo);
    }

    @Override
    public void delete(List<Long> ruleIds, RuleAreaType type) {
        FreightRuleAreaEo areaEo = FreightRuleAreaEo.newInstance();
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.in("freightRuleId", ruleIds));
        filters.add(SqlFilter.eq("type", type.getCode()));
        areaEo.setSqlFilters(filters);
        // Same as the single-id delete, but with an IN filter over all ruleIds.
        freightRuleAreaDas.logicDelete(areaEo);
    }

    @Override
    public void setAreaMoreInfo(RuleAreaBase respDto, List<AreaTreeRespDto> areaTreeRespDtoList) {
        // Fills areaText and areaInfoList on respDto from the area codes respDto already carries.
        getAreaText(respDto.getAreaCodes(), areaTreeRespDtoList, respDto);
    }

    private void getAreaText(List<String> areaCodeList, List<AreaTreeRespDto> areaTreeRespDtoList, RuleAreaBase respDto) {
        StringBuilder stringBuilder = new StringBuilder();
        // Used only as a set, for fast checks of whether a tree node's code was selected.
        Map<String, String> areaCodeMap = new HashMap<>();
        areaCodeList.forEach(e -> {
            areaCodeMap.put(e, e);
        });
        List<String> copyCodeList = new ArrayList<>();
        copyCodeList.addAll(areaCodeList);
        // Top-level tree nodes keyed by code. They are used to recognise codes that name a whole
        // province, and later to look up each province's name and child count.
        Map<String, AreaTreeRespDto> baseProvinceMap = new HashMap<>();
        areaTreeRespDtoList.forEach(areaTreeRespDto -> {
            baseProvinceMap.put(areaTreeRespDto.getCode(), areaTreeRespDto);
        });

        Map<String, AreaInfo> provinceMap = new HashMap<>();
        List<AreaInfo> areaInfoList = new ArrayList<>();
        // Each code matching a top-level node becomes an AreaInfo with an empty sub list, added in
        // the order the codes were given.
        for (int index = 0; index < areaCodeList.size(); index++) {
            String areaCode = areaCodeList.get(index);
            if (baseProvinceMap.containsKey(areaCode)) {
                AreaInfo areaInfo = new AreaInfo();
                areaInfo.setCode(areaCode);
                areaInfo.setName(baseProvinceMap.get(areaCode).getName());
                areaInfo.setSubCodeList(new ArrayList<>());
                provinceMap.put(areaCode, areaInfo);
                areaInfoList.add(areaInfo);
            }
        }
        Map<String, AreaTreeRespDto> cityMap = new HashMap<>();

        areaTreeRespDtoList.forEach(areaTreeRespDto -> {
            // For these four listed codes only, each grandchild is moved up into the children list
            // and its parent's own children are cleared. This lets selected codes at that depth be
            // matched as cities below, and it changes the passed tree in place.
            if (areaTreeRespDto.getCode().equals("110000000000") ||
                areaTreeRespDto.getCode().equals("120000000000") ||
                areaTreeRespDto.getCode().equals("310000000000") ||
                    areaTreeRespDto.getCode().equals("500000000000")) {
                List<AreaTreeRespDto> childList = areaTreeRespDto.getChildren();
                List<AreaTreeRespDto> _list = new ArrayList<>();
                if (childList != null && !childList.isEmpty()) {
                    for (AreaTreeRespDto child : childList) {
                        if (child.getChildren() != null && !child.getChildren().isEmpty()) {
                            _list.addAll(child.getChildren());
                            child.setChildren(null);
                        }
                    }
                }
                if (_list.size() > 0 && childList != null) {
                    childList.addAll(_list);
                }
            }

            // For each child whose code was selected, a CityAreaInfo is added under its province.
            // The province AreaInfo is created here if the province code itself was not selected.
            if (areaTreeRespDto.getChildren() != null) {
                areaTreeRespDto.getChildren().forEach(child -> {
                    if (areaCodeMap.containsKey(child.getCode())) {
                        AreaInfo areaInfo = null;
                        if (provinceMap.containsKey(areaTreeRespDto.getCode())) {
                            areaInfo = provinceMap.get(areaTreeRespDto.getCode());
                        }
                        if (areaInfo == null) {
                            areaInfo = new AreaInfo();
                            areaInfo.setCode(areaTreeRespDto.getCode());
                            areaInfo.setName(areaTreeRespDto.getName());
                                provinceMap.put(areaInfo.getCode(), areaInfo);
                            areaInfoList.add(areaInfo);
                        }
                        CityAreaInfo cityAreaInfo = new CityAreaInfo();
                        cityAreaInfo.setCode(child.getCode());
                        cityAreaInfo.setName(child.getName());
                        areaInfo.getSubCodeList().add(cityAreaInfo);
                        cityMap.put(child.getCode(), child);
                    }
                });
            }
        });
        StringBuilder areaText = new StringBuilder();
        // Iterates in HashMap order, so the text need not follow the order of the input codes.
        provinceMap.keySet().forEach(code -> {
            AreaInfo areaInfo = provinceMap.get(code);
            AreaTreeRespDto areaTreeRespDto = baseProvinceMap.get(code);
            // Example: for a province with 3 children, selecting all 3 gives the province name and
            // selecting 2 gives the two city names. With no cities selected, the province code
            // itself was chosen, and its name is used.
            if (areaInfo.getSubCodeList() == null || areaInfo.getSubCodeList().isEmpty()) {
                areaText.append(areaTreeRespDto.getName());
                areaText.append("、");
            } else if (areaInfo.getSubCodeList().size() == areaTreeRespDto.getChildren().size()) {
                areaText.append(areaTreeRespDto.getName());
                areaText.append("、");
            } else {
                areaInfo.getSubCodeList().forEach(subCode -> {
                    if (cityMap.containsKey(subCode.getCode())) {
                        AreaTreeRespDto subArea = cityMap.get(subCode.getCode());
                        // Every name, including the last, is followed by "、".
                        areaText.append(subArea.getName());
                        areaText.append("、");
                    }
                });
            }
        });
        respDto.setAreaText(areaText.toString());
        respDto.setAreaInfoList(areaInfoList);
    }
}
