/*
 * Serves data-limit rule templates under /v1/data-limit-rule/tmpl. Create, modify and remove go to
 * the IDataLimitRuleTmplApi bean, and the by-id and paged reads go to the
 * IDataLimitRuleTmplQueryApi bean. Nothing is stored or changed here, and each method returns its
 * delegate's response untouched. @Validated on both bodies and on the page filter triggers bean
 * validation before any delegate is reached.
 */
package com.brasanor.yundt.cube.center.data.limit.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.IDataLimitRuleTmplApi;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.DataLimitRuleTmplRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.query.IDataLimitRuleTmplQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/data-limit-rule/tmpl")
public class DataLimitRuleTmplRest implements IDataLimitRuleTmplApi, IDataLimitRuleTmplQueryApi {

    @Resource
    private IDataLimitRuleTmplApi dataLimitRuleTmplApi;
    @Resource
    private IDataLimitRuleTmplQueryApi dataLimitRuleTmplQueryApi;

    /**
     * Template creation returns one new id, where rule creation returns a list.
     */
    @Override
    public RestResponse<Long> addDataLimitRuleTmpl(@Validated @RequestBody DataLimitRuleTmplCreateReqDto addReqDto) {
        return dataLimitRuleTmplApi.addDataLimitRuleTmpl(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyDataLimitRuleTmpl(@Validated @RequestBody DataLimitRuleTmplModifyReqDto modifyReqDto) {
        return dataLimitRuleTmplApi.modifyDataLimitRuleTmpl(modifyReqDto);
    }

    /**
     * {id} is bound from the path, so a non-numeric value fails conversion before delegation.
     */
    @Override
    public RestResponse<Void> removeDataLimitRuleTmpl(@PathVariable("id")Long id) {
        return dataLimitRuleTmplApi.removeDataLimitRuleTmpl(id);
    }

    @Override
    public RestResponse<DataLimitRuleTmplRespDto> queryById(@PathVariable("id")Long id) {
        return dataLimitRuleTmplQueryApi.queryById(id);
    }

    /**
     * Unlike the rule page query, this filter is validated. Missing page arguments default to page
     * 1 of 10 rows, so ?pageNum=3 forwards (reqDto, 3, 10).
     */
    @Override
    public RestResponse<PageInfo<DataLimitRuleTmplRespDto>> queryByPage(@Validated @SpringQueryMap DataLimitRuleTmplReqDto reqDto,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return dataLimitRuleTmplQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

}
