/*
 * Turns function create, modify and remove calls into calls on the injected function service. Add
 * wraps the service's Long result; modify and remove return the shared RestResponse.VOID once the
 * service returns without throwing.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.IFuncApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;
import com.brasanor.yundt.cube.center.meta.biz.service.IFuncService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * Function API实现
 * </p>
 */
@Service(value = "funcApi")
public class FuncApiImpl implements IFuncApi {

    /**
     * This is the sole dependency, and the bean keeps no other state.
     */
    @Resource
    private IFuncService funcService;

    @Override
    public RestResponse<Long> addFunc(FuncDto addReqDto) {
        return new RestResponse<>(funcService.addFunc(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyFunc(FuncDto modifyReqDto) {
        funcService.modifyFunc(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeFunc(Long id) {
        funcService.removeFunc(id);
        return RestResponse.VOID;
    }
}
