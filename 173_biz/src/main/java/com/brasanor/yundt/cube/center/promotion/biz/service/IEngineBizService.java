/*
 * Contract with two entry points that share the EngineBizParamsDto input. One returns the engine's
 * EngineParams result, and the other returns a preview response DTO.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service;

import com.brasanor.yundt.cube.center.promotion.api.dto.ext.EngineBizParamsDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.PreviewActivityExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

public interface IEngineBizService {

    EngineParams promotionExecute(EngineBizParamsDto dto);

    PreviewActivityExtRespDto previewActivity(EngineBizParamsDto dto);
}
