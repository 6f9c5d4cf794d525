package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleBasicReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizRuleReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizRuleRespDto;

import java.util.Collection;
import java.util.List;

/**
 * BizRuleService服务接口
 *
 */
public interface IBizRuleService extends ICommonService<Long, BizRuleReqDto, BizRuleRespDto, BizRuleQueryReqDto, BizRuleRespDto> {

    /**
     * 根据业务身份查询业务规则
     * @param bizSpaceCode
     * @param identityCodes
     * @return
     */
    List<BizRuleBasicReqDto> queryByBizSpaceCodeAndBizIdentityCodes(String bizSpaceCode, Collection<String> identityCodes);

}
