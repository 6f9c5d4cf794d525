/*
 * Persists and reads links between a data-limit rule and an identity through
 * DataLimitRuleIdlinkDas. Ignore-rule links carry a fixed extension string. Adding builds a fresh
 * link and inserts it. Updating loads the existing link by rule id and identity type code,
 * overlays only the arguments that are given, and writes it selectively. Paging filters by that
 * extension and by app instance. The bean holds no state besides the injected DAS and the
 * constant.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.service.impl;

import com.brasanor.yundt.cube.center.data.limit.api.constant.DataLimitConstant;
import com.brasanor.yundt.cube.center.data.limit.api.constant.IdentityTypeEnum;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.IgnoreRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.exception.DataLimitExceptionCode;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IDataLimitRuleIdlinkService;
import com.brasanor.yundt.cube.center.data.limit.dao.das.DataLimitRuleIdlinkDas;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleIdlinkEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.StdDataLimitRuleIdlinkEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 数据权限规则与身份的关联服务。忽略规则的关联在扩展字段中带忽略规则标识，以与其他关联区分。
 */
@Service
public class DataLimitRuleIdlinkServiceImpl implements IDataLimitRuleIdlinkService {

    /** 忽略规则关联的扩展字段：{"IGNORE_RULE":true} */
    private static final String IGNORE_RULE_EXTENSION = String.format("{\"%s\":true}", DataLimitConstant.Rule.Extension.IGNORE_RULE);

    @Resource
    private DataLimitRuleIdlinkDas dataLimitRuleIdlinkDas;

    @Override
    public void addIgnoreRuleLink(Long ruleId, String sceneCode, Long refAppInstId, Long identityId, IdentityTypeEnum identityType) {
        DataLimitRuleIdlinkEo eo = new DataLimitRuleIdlinkEo();
        eo.setRuleId(ruleId);
        eo.setSceneCode(sceneCode);
        eo.setRefAppInstId(refAppInstId);
        eo.setIdentityId(identityId);
        eo.setIdentityType(identityType.getCode());
        // The same constant is the filter in selectPageByIgnoreRule, so the written value and the
        // queried value must stay in step.
        eo.setExtension(IGNORE_RULE_EXTENSION);
        dataLimitRuleIdlinkDas.insert(eo);
    }

    @Override
    public void updateIgnoreRuleLink(Long ruleId, String sceneCode, Long refAppInstId, Long identityId, IdentityTypeEnum identityType) {
        // The identity type is used only to find the link and is never changed here. A missing
        // link raises the business exception before anything is written.
        DataLimitRuleIdlinkEo eo = dataLimitRuleIdlinkDas.selectByRuleId(ruleId, identityType.getCode());
        if (eo == null) {
            throw DataLimitExceptionCode.DATA_LIMIT_RULE_ID_LINK_NOT_EXIST.buildBizException();
        }
        // Null, empty or whitespace-only scene codes keep the stored value. Null refAppInstId or
        // identityId likewise keep theirs, so these fields cannot be cleared through this method.
        if (StringUtils.isNotBlank(sceneCode)) {
            eo.setSceneCode(sceneCode);
        }
        if (refAppInstId != null) {
            eo.setRefAppInstId(refAppInstId);
        }
        if (identityId != null) {
            eo.setIdentityId(identityId);
        }
        dataLimitRuleIdlinkDas.updateSelective(eo);
    }

    @Override
    public PageInfo<DataLimitRuleIdlinkEo> selectPageByIgnoreRule(IgnoreRuleQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        DataLimitRuleIdlinkEo eo = new DataLimitRuleIdlinkEo();
        eo.setExtension(IGNORE_RULE_EXTENSION);
        eo.setRefAppInstId(queryReqDto.getRefAppInstId());
        // The argument is a column name; the newest updates come first.
        eo.setOrderByDesc("update_time");
        return dataLimitRuleIdlinkDas.selectPage(eo, pageNum, pageSize);
    }

    @Override
    public List<Long> queryIdentityIdList(Long ruleId, String identityType) {
        // A null rule id returns a new mutable empty list without touching the DAS.
        if (ruleId == null) {
            return new ArrayList<>();
        }
        List<DataLimitRuleIdlinkEo> linkEoList = dataLimitRuleIdlinkDas.select(Collections.singleton(ruleId), null, identityType);
        // Yields one identity id per link row in the order the DAS returns them; duplicates are
        // kept.
        return linkEoList.stream().map(StdDataLimitRuleIdlinkEo::getIdentityId).collect(Collectors.toList());
    }
}
