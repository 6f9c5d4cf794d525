/*
 * Exposes function create, modify, remove and lookup under /v1/func by forwarding each call
 * unchanged to one of two service beans. Writes go to funcApi, and the by-id and paged reads go to
 * funcQueryApi. Results come back in the RestResponse the services build, with no extra mapping
 * here.
 */
package com.brasanor.yundt.cube.center.meta.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.IFuncApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.FuncRespDto;
import com.brasanor.yundt.cube.center.meta.api.query.IFuncQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/func")
public class FuncRest implements IFuncApi, IFuncQueryApi {

    /**
     * Chosen by bean name because this controller itself implements IFuncApi, so a lookup by type
     * alone could match the controller as well as the service.
     */
    @Resource(name = "funcApi")
    private IFuncApi funcApi;

    @Resource(name = "funcQueryApi")
    private IFuncQueryApi funcQueryApi;

    @Override
    public RestResponse<Long> addFunc(@RequestBody(required = true) FuncDto addReqDto) {
        return funcApi.addFunc(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyFunc(@RequestBody(required = true) FuncDto modifyReqDto) {
        return funcApi.modifyFunc(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeFunc(@PathVariable("id") Long id) {
        return funcApi.removeFunc(id);
    }

    @Override
    public RestResponse<FuncDto> queryById(@PathVariable("id") Long id) {
        return funcQueryApi.queryById(id);
    }

    /**
     * Absent pageNum and pageSize default to 1 and 10, so a request carrying only pageSize=20
     * reaches the service as page 1 of 20 rows.
     */
    @Override
    public RestResponse<PageInfo<FuncRespDto>> queryByPage(@SpringQueryMap FuncDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return funcQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

}
