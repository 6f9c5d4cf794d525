/*
 * Service contract for basic configuration records: a batch write, a lookup by numeric id and a
 * paged query, with each result wrapped in a RestResponse.
 */
package com.brasanor.yundt.module.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BasicConfigReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IBasicConfigService {

    RestResponse<Void> batchModifyBasicConfig(List<BasicConfigReqDto> list);

    RestResponse<BasicConfigRespDto> queryById(Long id);

    /**
     * Unlike IChannel.queryByPage, this takes no separate page number or size arguments.
     */
    RestResponse<PageInfo<BasicConfigRespDto>> queryByPage(BasicConfigReqDto basicConfigReqDto);

}
