/*
 * Forwards cargo create, update and delete requests to the cargo service and wraps the outcomes in
 * RestResponse. Only the update path checks its input here; the other paths rely on the service
 * for validation.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.ICargoApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoService;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

@Service("cargoApi")
public class CargoApiImpl implements ICargoApi {

    @Resource
    ICargoService cargoService;


    @Override
    public RestResponse<Long> addCargo(CargoCreateReqDto cargoCreateReqDto) {
        // The id returned by the service becomes the response body.
        return new RestResponse(cargoService.addCargo(cargoCreateReqDto));
    }

    @Override
    public RestResponse<Void> modifyCargo(CargoUpdateReqDto cargoUpdateReqDto) {
        // An update without an id is rejected with a BizException before the service is reached,
        // so no unkeyed update is ever attempted.
        if (null == cargoUpdateReqDto.getId()) {
            throw new BizException("货品id不能为空！");
        }
        cargoService.modifyCargo(cargoUpdateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeById(@NotNull(message = "货品ID不能为空") Long id, String filter) {
        // Deletion can target either the numeric id here or the code below, and both paths return
        // the shared empty response once the service returns.
        cargoService.removeById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeByCode(@NotNull(message = "货品code不能为空") String code, String filter) {
        cargoService.removeByCode(code);
        return RestResponse.VOID;
    }

}
