/*
 * Converts incoming area DTOs into entities, derives a short caCode from the DTO's code, and hands
 * create, update and delete to the area service. Save returns the service's Long as the payload.
 * Update and delete turn the service's boolean into a success or failure reply. sync only triggers
 * the sync service.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IAreaApi;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaService;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaSyncService;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaEo;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 行政区域 API 实现
 * </p>
 *
 */
@Service("areaApi")
@Validated
public class AreaApiImpl implements IAreaApi {

    @Autowired
    IAreaService iAreaService;

    @Autowired
    IAreaSyncService areaSyncService;

    @Override
    public RestResponse<Void> removeById(Long areaId) {
        // The service's boolean picks the reply: true gives RestResponse.VOID and false gives
        // RestResponse.FAIL.
        if (iAreaService.removeById(areaId)){
            return RestResponse.VOID;
        }
        return RestResponse.FAIL;
    }

    @Override
    public RestResponse<Long> saveArea(AreaDto areaDto) {
        AreaEo AreaEo = new AreaEo();
        // The DTO fields are copied before setCaCode runs, so the derived caCode is the last value
        // written to the entity.
        DtoHelper.dto2Eo(areaDto,AreaEo);
        // 赋三方编码
        setCaCode(areaDto, AreaEo);

        return new RestResponse(iAreaService.saveArea(AreaEo));
    }

    /**
     * caCode takes the first six characters when the code has at least six; shorter codes, empty
     * strings and null are stored as given. Example: "1234567890" becomes "123456", while "1234"
     * stays "1234".
     */
    private void setCaCode(AreaDto areaDto, AreaEo AreaEo) {
        if (StringUtils.isNotEmpty(areaDto.getCode()) && areaDto.getCode().length() >= 6) {
            AreaEo.setCaCode(areaDto.getCode().substring(0, 6));
        } else {
            AreaEo.setCaCode(areaDto.getCode());
        }
    }

    @Override
    public RestResponse<Void> modifyArea(AreaDto areaDto) {
        AreaEo AreaEo = new AreaEo();
        DtoHelper.dto2Eo(areaDto,AreaEo);

        // 赋三方编码
        setCaCode(areaDto, AreaEo);

        // As in removeById, the service's boolean selects VOID or FAIL.
        if(iAreaService.modifyArea(AreaEo)){
            return RestResponse.VOID;
        }
        return RestResponse.FAIL;
    }

    @Override
    public RestResponse<Void> sync() {
        // Replies VOID once the sync service returns; an exception from it goes to the caller.
        areaSyncService.sync();
        return RestResponse.VOID;
    }
}
