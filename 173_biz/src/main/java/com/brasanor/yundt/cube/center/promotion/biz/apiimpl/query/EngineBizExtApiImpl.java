/*
 * Runs the promotion engine for the extension API, either executing promotions or previewing
 * activities from the same EngineBizParamsDto input. Each call goes through the single engine
 * service, and its result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.promotion.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.EngineBizParamsDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.PreviewActivityExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.query.IEngineBizExtApi;
import com.brasanor.yundt.cube.center.promotion.biz.service.IEngineBizService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class EngineBizExtApiImpl implements IEngineBizExtApi {
    @Resource
    private IEngineBizService engineBizService;

    @Override
    public RestResponse<EngineParams> promotionExecute(EngineBizParamsDto queryReqDto) {
        // Execution returns the engine's EngineParams result, whereas the preview endpoint below
        // calls previewActivity and returns a preview DTO instead.
        return new RestResponse<>(engineBizService.promotionExecute(queryReqDto));
    }

    @Override
    public RestResponse<PreviewActivityExtRespDto> previewActivityExt(EngineBizParamsDto queryReqDto) {
        return new RestResponse<>(engineBizService.previewActivity(queryReqDto));
    }
}
