/*
 * Converts area comparison DTOs into entities and passes save, update and delete to the comparison
 * service. Save wraps the service's result as the payload. Update and delete reply VOID without
 * inspecting any result, so only an exception signals failure.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IAreaComparisionApi;
import com.brasanor.yundt.cube.center.data.api.dto.AreaComparisionDto;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaComparisionService;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaComparisionEo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 区域对照表 API 实现
 * </p>
 *
 */
@Service("areaComparisionApi")
@Validated
public class AreaComparisionApiImpl implements IAreaComparisionApi {

    @Autowired
    IAreaComparisionService iAreaComparisionService;

    @Override
    public RestResponse<Long> saveAreaComparision(AreaComparisionDto areaComparisionDto) {
        AreaComparisionEo areaComparisionEo = new AreaComparisionEo();
        DtoHelper.dto2Eo(areaComparisionDto,areaComparisionEo);
        // The service's return value becomes the Long payload of the reply.
        return new RestResponse(iAreaComparisionService.saveAreaComparision(areaComparisionEo));
    }

    @Override
    public RestResponse<Void> removeById(Long areaComparisionId) {
        // Any result from the service is ignored, and the reply is VOID whenever the call returns
        // normally.
        iAreaComparisionService.removeById(areaComparisionId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyAreaComparision(AreaComparisionDto areaComparisionDto) {
        AreaComparisionEo areaComparisionEo = new AreaComparisionEo();
        DtoHelper.dto2Eo(areaComparisionDto,areaComparisionEo);
        // As with removeById, the reply is VOID whenever the service returns normally.
        iAreaComparisionService.modifyAreaComparision(areaComparisionEo);
        return RestResponse.VOID;
    }
}
