/*
 * Serves /v1/basicConfig and splits writes from reads across two delegates. Creation, batch update
 * and removal go to basicConfigApi. Lookups by id, by page, for the current organisation and for a
 * given organisation go to basicConfigQueryApi. Every method returns the delegate's response
 * unchanged and keeps no state between calls.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IBasicConfigApi;
import com.brasanor.yundt.cube.center.trade.api.constants.BasicConfigEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BasicConfigReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IBasicConfigQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/basicConfig")
public class BasicConfigRest implements IBasicConfigApi, IBasicConfigQueryApi {

    @Resource
    private IBasicConfigApi basicConfigApi;
    @Resource
    private IBasicConfigQueryApi basicConfigQueryApi;

    @Override
    public RestResponse<Long> addBasicConfig(@RequestBody BasicConfigReqDto addReqDto) {
        return basicConfigApi.addBasicConfig(addReqDto);
    }

    @Override
    public RestResponse<Void> batchModifyBasicConfig(@RequestBody List<BasicConfigReqDto> modifyReqDtos) {
        return basicConfigApi.batchModifyBasicConfig(modifyReqDtos);
    }

    /**
     * ids arrives as one path segment and is forwarded as a single string; it is not split or
     * checked here.
     */
    @Override
    public RestResponse<Void> removeBasicConfig(@PathVariable(name = "ids")String ids) {
        return basicConfigApi.removeBasicConfig(ids);
    }

    @Override
    public RestResponse<BasicConfigRespDto> queryById(@PathVariable(name = "id") Long id) {
        return basicConfigQueryApi.queryById(id);
    }

    /**
     * Paging and filter criteria travel in the JSON body, and the PageHelper PageInfo returned by
     * the delegate is passed back as is.
     */
    @Override
    public RestResponse<PageInfo<BasicConfigRespDto>> queryByPage(@RequestBody BasicConfigReqDto basicConfigReqDto) {
        return basicConfigQueryApi.queryByPage(basicConfigReqDto);
    }

    /**
     * Spring converts basicConfigEnum by constant name, so a missing value, or one matching no
     * BasicConfigEnum constant, is rejected with a 400 before the delegate runs.
     */
    @Override
    public RestResponse<BasicConfigRespDto> queryCurrOrgConfig(@RequestParam(name = "basicConfigEnum") BasicConfigEnum basicConfigEnum) {
        return basicConfigQueryApi.queryCurrOrgConfig(basicConfigEnum);
    }

    /**
     * Both parameters are required; an orgId that is not a whole number fails conversion to Long
     * in the same way.
     */
    @Override
    public RestResponse<BasicConfigRespDto> queryConfigByOrgIdAndCode(@RequestParam(name = "orgId") Long orgId, @RequestParam(name = "basicConfigEnum") BasicConfigEnum basicConfigEnum) {
        return basicConfigQueryApi.queryConfigByOrgIdAndCode(orgId, basicConfigEnum);
    }
}
