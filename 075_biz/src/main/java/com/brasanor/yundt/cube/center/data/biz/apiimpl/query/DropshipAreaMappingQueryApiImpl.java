package com.brasanor.yundt.cube.center.data.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.dao.eo.DropshipAreaMappingEo;
import com.brasanor.yundt.cube.center.data.dao.mapper.DropshipAreaMappingMapper;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingResolveReqDto;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingValidateReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingNodeRespDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;
import com.yx.demo.center.data.query.IDropshipAreaMappingQueryApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 一件代发地址映射查询 API 实现：CSP 省市区（bd_dropship_area_mapping，level 1 省、2 市、3 区县）映射到本系统区域
 * </p>
 */
@Service("dropshipAreaMappingQueryApi")
public class DropshipAreaMappingQueryApiImpl implements IDropshipAreaMappingQueryApi {

    private static final int LEVEL_PROVINCE = 1;

    private static final int LEVEL_CITY = 2;

    private static final int LEVEL_DISTRICT = 3;

    private static final String MAPPED = "MAPPED";

    @Resource
    private DropshipAreaMappingMapper dropshipAreaMappingMapper;

    @Override
    public RestResponse<List<DropshipAreaMappingNodeRespDto>> children(String parentCode, Integer level) {
        List<DropshipAreaMappingNodeRespDto> nodes = new ArrayList<>();
        for (DropshipAreaMappingEo eo : dropshipAreaMappingMapper.selectMappedChildren(parentCode, level)) {
            nodes.add(toNode(eo));
        }
        return new RestResponse<>(nodes);
    }

    @Override
    public RestResponse<DropshipAreaMappingValidateRespDto> validate(DropshipAreaMappingValidateReqDto reqDto) {
        List<String> codes = new ArrayList<>();
        for (String code : new String[]{reqDto.getProvinceCode(), reqDto.getCityCode(), reqDto.getDistrictCode()}) {
            if (StringUtils.isNotBlank(code)) {
                codes.add(code);
            }
        }
        Map<String, DropshipAreaMappingEo> byCode = dropshipAreaMappingMapper.selectByCspCodes(codes).stream()
                .collect(Collectors.toMap(DropshipAreaMappingEo::getCspCode, Function.identity(), (a, b) -> a));
        DropshipAreaMappingValidateRespDto respDto = new DropshipAreaMappingValidateRespDto();
        DropshipAreaMappingEo province = byCode.get(reqDto.getProvinceCode());
        DropshipAreaMappingEo city = byCode.get(reqDto.getCityCode());
        DropshipAreaMappingEo district = byCode.get(reqDto.getDistrictCode());
        String failMessage = check(province, LEVEL_PROVINCE, null, "省", reqDto.getProvinceCode());
        if (failMessage == null) {
            failMessage = check(city, LEVEL_CITY, province, "市", reqDto.getCityCode());
        }
        if (failMessage == null) {
            failMessage = check(district, LEVEL_DISTRICT, city, "区县", reqDto.getDistrictCode());
        }
        return new RestResponse<>(result(respDto, failMessage, province, city, district));
    }

    @Override
    public RestResponse<DropshipAreaMappingValidateRespDto> resolve(DropshipAreaMappingResolveReqDto reqDto) {
        DropshipAreaMappingValidateRespDto respDto = new DropshipAreaMappingValidateRespDto();
        DropshipAreaMappingEo province = findByName(LEVEL_PROVINCE, reqDto.getProvinceName(), null);
        DropshipAreaMappingEo city = province == null ? null : findByName(LEVEL_CITY, reqDto.getCityName(), province.getCspCode());
        DropshipAreaMappingEo district = city == null ? null : findByName(LEVEL_DISTRICT, reqDto.getDistrictName(), city.getCspCode());
        String failMessage = null;
        if (province == null) {
            failMessage = "省[" + reqDto.getProvinceName() + "]没有地址映射";
        } else if (city == null) {
            failMessage = "市[" + reqDto.getCityName() + "]没有地址映射";
        } else if (district == null) {
            failMessage = "区县[" + reqDto.getDistrictName() + "]没有地址映射";
        }
        return new RestResponse<>(result(respDto, failMessage, province, city, district));
    }

    /**
     * 先按名称精确匹配，没有再按名称包含匹配，取第一条
     */
    private DropshipAreaMappingEo findByName(int level, String name, String parentCode) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        List<DropshipAreaMappingEo> eos = dropshipAreaMappingMapper.selectByLevelAndName(level, name, parentCode);
        if (eos.isEmpty()) {
            eos = dropshipAreaMappingMapper.selectLikeByLevelAndName(level, name, parentCode);
        }
        return eos.isEmpty() ? null : eos.get(0);
    }

    private String check(DropshipAreaMappingEo eo, int level, DropshipAreaMappingEo parent, String levelName, String code) {
        if (eo == null || !Objects.equals(eo.getLevel(), level)) {
            return levelName + "编码[" + code + "]不存在";
        }
        if (parent != null && !Objects.equals(eo.getCspParentCode(), parent.getCspCode())) {
            return levelName + "编码[" + code + "]不属于上级[" + parent.getCspCode() + "]";
        }
        if (!MAPPED.equals(eo.getMappingStatus())) {
            return levelName + "编码[" + code + "]没有地址映射";
        }
        return null;
    }

    private DropshipAreaMappingValidateRespDto result(DropshipAreaMappingValidateRespDto respDto, String failMessage,
                                                      DropshipAreaMappingEo province, DropshipAreaMappingEo city, DropshipAreaMappingEo district) {
        respDto.setValid(failMessage == null);
        respDto.setFailMessage(failMessage);
        respDto.setProvince(province == null ? null : toNode(province));
        respDto.setCity(city == null ? null : toNode(city));
        respDto.setDistrict(district == null ? null : toNode(district));
        return respDto;
    }

    private DropshipAreaMappingNodeRespDto toNode(DropshipAreaMappingEo eo) {
        DropshipAreaMappingNodeRespDto node = new DropshipAreaMappingNodeRespDto();
        node.setCode(eo.getCspCode());
        node.setName(eo.getCspName());
        node.setLevel(eo.getLevel());
        node.setParentCode(eo.getCspParentCode());
        node.setSmallbCode(eo.getSmallbCode());
        node.setSmallbName(eo.getSmallbName());
        return node;
    }
}
