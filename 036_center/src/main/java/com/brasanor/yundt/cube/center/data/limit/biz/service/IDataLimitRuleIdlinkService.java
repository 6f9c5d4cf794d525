package com.brasanor.yundt.cube.center.data.limit.biz.service;

import com.brasanor.yundt.cube.center.data.limit.api.constant.IdentityTypeEnum;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.IgnoreRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleIdlinkEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 数据权限规则与身份的关联服务
 */
public interface IDataLimitRuleIdlinkService {

    /**
     * 新增忽略规则与身份的关联
     */
    void addIgnoreRuleLink(Long ruleId, String sceneCode, Long refAppInstId, Long identityId, IdentityTypeEnum identityType);

    /**
     * 修改忽略规则与身份的关联
     */
    void updateIgnoreRuleLink(Long ruleId, String sceneCode, Long refAppInstId, Long identityId, IdentityTypeEnum identityType);

    /**
     * 分页查询忽略规则的关联
     */
    PageInfo<DataLimitRuleIdlinkEo> selectPageByIgnoreRule(IgnoreRuleQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询规则关联的身份ID列表
     */
    List<Long> queryIdentityIdList(Long ruleId, String identityType);
}
