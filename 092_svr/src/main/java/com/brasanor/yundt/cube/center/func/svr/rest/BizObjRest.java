/*
 * REST controller under /v1/biz-obj for business objects and their properties. Creation,
 * modification, status changes, ability-group linking and property changes go to bizObjApi, and
 * lookups go to bizObjQueryApi. Each method hands its arguments over unchanged and returns the
 * delegate's RestResponse. Request bodies marked @Validated are checked by Spring MVC against the
 * default group before the delegate is called, and a failure becomes a
 * MethodArgumentNotValidException.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IBizObjApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjPropertyQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjPropertyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizObjPropertyQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizObjQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.bizobj.BizObjCreateResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.bizobj.BizObjModifyResDto;
import com.brasanor.yundt.cube.center.func.api.query.IBizObjQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/biz-obj")
public class BizObjRest implements IBizObjApi, IBizObjQueryApi {

    @Resource
    private IBizObjApi bizObjApi;
    /**
     * Resolved the same way, to the bean bizObjQueryApi.
     */
    @Resource
    private IBizObjQueryApi bizObjQueryApi;

    @Override
    public RestResponse<BizObjCreateResDto> addBizObj(@RequestBody @Validated BizObjCreateReqDto addReqDto) {
        return bizObjApi.addBizObj(addReqDto);
    }

    @Override
    public RestResponse<BizObjModifyResDto> modifyBizObj(@RequestBody @Validated BizObjModifyReqDto modifyReqDto) {
        return bizObjApi.modifyBizObj(modifyReqDto);
    }

    /**
     * code and status are both required; the integer status goes through with no range check at
     * this layer.
     */
    @Override
    public RestResponse<Void> modifyBizObjStatus(@RequestParam(value = "code") String code, @RequestParam(value = "status") Integer status) {
        return bizObjApi.modifyBizObjStatus(code, status);
    }

    /**
     * abilityGroupCode is optional and arrives as null when omitted; the delegate decides what a
     * null link means.
     */
    @Override
    public RestResponse<Void> linkAbilityGroup(@RequestParam(value = "code") @NotBlank(message = "业务对象编码不能为空") String code,
                                               @RequestParam(value = "abilityGroupCode", required = false) String abilityGroupCode) {
        return bizObjApi.linkAbilityGroup(code, abilityGroupCode);
    }

    /**
     * withProperties defaults to true when omitted, so ?code=X behaves like
     * ?code=X&withProperties=true.
     */
    @Override
    public RestResponse<BizObjQueryResDto> queryByCode(@RequestParam(value = "code") String code,
                                                       @RequestParam(value = "withProperties",required=false, defaultValue="true") Boolean withProperties) {
        return bizObjQueryApi.queryByCode(code, withProperties);
    }

    /**
     * A missing pageNum or pageSize means page 1 with 10 rows; the filters come from query
     * parameters.
     */
    @Override
    public RestResponse<PageInfo<BizObjQueryResDto>> queryByPage(@SpringQueryMap BizObjQueryReqDto queryReqDto,
                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return bizObjQueryApi.queryByPage(queryReqDto, pageNum, pageSize);
    }

    /**
     * Property changes use a validated body, like object create and modify.
     */
    @Override
    public RestResponse<Void> modifyBizObjProperty(@RequestBody @Validated BizObjPropertyReqDto modifyReqDto) {
        return bizObjApi.modifyBizObjProperty(modifyReqDto);
    }

    /**
     * codes is required; codes=a,b or a repeated codes parameter binds as a two-element list.
     */
    @Override
    public RestResponse<Void> removeBizObjProperty(@RequestParam(value = "codes") List<String> codes) {
        return bizObjApi.removeBizObjProperty(codes);
    }

    @Override
    public RestResponse<BizObjPropertyQueryResDto> queryPropertyByCode(@RequestParam(value = "code") String code) {
        return bizObjQueryApi.queryPropertyByCode(code);
    }

    /**
     * Paged property lookup with the same defaults of page 1 and 10 rows.
     */
    @Override
    public RestResponse<PageInfo<BizObjPropertyQueryResDto>> queryPropertyByPage(@SpringQueryMap BizObjPropertyQueryReqDto queryReqDto,
                                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return bizObjQueryApi.queryPropertyByPage(queryReqDto, pageNum, pageSize);
    }
}
