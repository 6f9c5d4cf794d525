/*
 * Serves message parameters under /v1/parameters. add, update and delete go to the injected
 * IParametersApi bean, lookups go to the IParametersQueryApi bean, and their RestResponse is
 * returned untouched. Writes validate the body with @Valid, while reads bind query parameters onto
 * the same ParametersReqDto, which then acts as the filter.
 */
package com.brasanor.yundt.center.message.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IParametersApi;
import com.brasanor.yundt.center.message.api.dto.request.ParametersReqDto;
import com.brasanor.yundt.center.message.api.dto.response.ParametersRespDto;
import com.brasanor.yundt.center.message.api.query.IParametersQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>消息参数服务实现</p>
 *
 */
@RestController
@RequestMapping("/v1/parameters")
public class ParametersRest implements IParametersApi, IParametersQueryApi{

    @Resource
    IParametersApi parametersApi;

    @Resource
    IParametersQueryApi parametersQueryApi;

    @Override
    public RestResponse<Long> add(@RequestBody @Valid ParametersReqDto parametersReqDto) {
        return parametersApi.add(parametersReqDto);
    }

    /**
     * The path id and the validated body are forwarded together, and a constraint failure stops
     * the request before the service runs.
     */
    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @RequestBody @Valid ParametersReqDto parametersReqDto) {
        return parametersApi.update(id, parametersReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        return parametersApi.delete(id);
    }

    @Override
    public RestResponse<ParametersRespDto> queryById(@PathVariable("id") Long id) {
        return parametersQueryApi.queryById(id);
    }

    /**
     * Unpaged filter query: it takes no paging arguments and returns a plain list.
     */
    @Override
    public RestResponse<List<ParametersRespDto>> queryByCondition(@SpringQueryMap ParametersReqDto parametersReqDto) {
        return parametersQueryApi.queryByCondition(parametersReqDto);
    }

    /**
     * Paged form of the same filter. pageNum 1 and pageSize 10 apply when the client omits them,
     * so sending only pageNum=3 asks for page 3 at 10 rows per page.
     */
    @Override
    public RestResponse<PageInfo<ParametersRespDto>> queryPage(@SpringQueryMap ParametersReqDto parametersReqDto,
                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return parametersQueryApi.queryPage(parametersReqDto, pageNum, pageSize);
    }
}
