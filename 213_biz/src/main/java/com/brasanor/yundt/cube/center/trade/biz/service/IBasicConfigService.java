/*
 * Defines how basic configuration entries are created, batch updated, logically removed and looked
 * up, with each entry keyed by config code, type and organization.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BasicConfigReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IBasicConfigService {

    Long addBasicConfig(BasicConfigReqDto addReqDto);

    void batchModifyBasicConfig(List<BasicConfigReqDto> modifyReqDtos);

    void removeBasicConfig(String ids);

    BasicConfigRespDto queryById(Long id);

    PageInfo<BasicConfigRespDto> queryByPage(BasicConfigReqDto reqDto);
    
    /**
     * BasicConfigServiceImpl returns null here when no entry matches all three keys.
     */
    BasicConfigRespDto queryByCodeAndType(String configCode, String type, Long organizationId);
}
