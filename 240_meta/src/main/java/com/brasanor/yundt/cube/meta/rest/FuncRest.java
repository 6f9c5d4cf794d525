/*
 * Serves function records over HTTP under /v1/func and forwards every call to one of two named
 * beans. Create, update and delete go to funcApi, while single and paged reads go to funcQueryApi.
 * Each method returns the delegate's RestResponse unchanged, so result codes and errors are
 * decided there.
 */
package com.brasanor.yundt.cube.meta.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.meta.api.IFuncApi;
import com.brasanor.yundt.cube.meta.api.query.IFuncQueryApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.FuncRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能
 *
 */
@RestController
@RequestMapping("/v1/func")
public class FuncRest implements IFuncApi, IFuncQueryApi {

    /**
     * Injected by bean name, because the controller also implements IFuncApi and a lookup by type
     * alone would not have one candidate.
     */
    @Resource(name = "funcApi")
    private IFuncApi funcApi;

    @Resource(name = "funcQueryApi")
    private IFuncQueryApi funcQueryApi;

    @Override
    public RestResponse<Long> addFunc(@RequestBody FuncDto addReqDto) {
        return funcApi.addFunc(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyFunc(@RequestBody FuncDto modifyReqDto) {
        return funcApi.modifyFunc(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeFunc(@PathVariable(name = "id") Long id) {
        // The id is taken from the path variable named id and passed to funcApi as is.
        return funcApi.removeFunc(id);
    }

    @Override
    public RestResponse<FuncDto> queryById(@PathVariable(name = "id") Long id) {
        return funcQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<FuncRespDto>> queryByPage(@SpringQueryMap FuncDto reqDto,
                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // When pageNum and pageSize are absent they default to 1 and 10, so a request without them
        // asks for the first ten functions matching reqDto.
        return funcQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }
}
