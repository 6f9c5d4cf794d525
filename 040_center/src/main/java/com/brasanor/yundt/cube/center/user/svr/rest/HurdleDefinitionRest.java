/*
 * Serves hurdle definitions for the dashboard under /v1/hurdleDefinition. It forwards every
 * IHurdleDefinitionApi call to an injected bean of the same interface. Per-user definitions, the
 * full hurdle list, the info rows for one hurdle code, create/update/delete and a paged hurdle
 * query all pass through unchanged. The delegate's RestResponse is returned as is.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IHurdleDefinitionApi;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleDefinitionDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.HurdleDefinitionVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 仪表盘工具类相关restful服务
 */
@RestController("hurdleDefinitionRest")
@RequestMapping(value = {"/v1/hurdleDefinition"})
public class HurdleDefinitionRest implements IHurdleDefinitionApi{

    // Resolved by the field name hurdleDefinitionApi first, then by type. Since this controller
    // also implements IHurdleDefinitionApi, the resolved bean decides where calls land.
    @Resource
    IHurdleDefinitionApi hurdleDefinitionApi;

    @Override
    public RestResponse<List<HurdleDefinitionVo>> queryHurdleDefinitions(Long userId) {
        return hurdleDefinitionApi.queryHurdleDefinitions(userId);
    }

    @Override
    public RestResponse<List<HurdleDto>> queryAllHurdles() {
        return hurdleDefinitionApi.queryAllHurdles();
    }

    // code is passed through as a plain string, and one code yields a list of HurdleInfoDto rows
    // rather than a single record.
    @Override
    public RestResponse<List<HurdleInfoDto>> queryHurdleInfoByHurdleCode(String code) {
        return hurdleDefinitionApi.queryHurdleInfoByHurdleCode(code);
    }

    @Override
    public RestResponse<Void> addHurdleDefinition(HurdleDefinitionDto hurdleDefinitionDto) {
        return hurdleDefinitionApi.addHurdleDefinition(hurdleDefinitionDto);
    }

    @Override
    public RestResponse<Void> updateHurdleDefinition(Long id, HurdleDefinitionDto hurdleDefinitionDto) {
        return hurdleDefinitionApi.updateHurdleDefinition(id,hurdleDefinitionDto);
    }

    @Override
    public RestResponse<Void> deleteHurdleDefinition(Long id) {
        return hurdleDefinitionApi.deleteHurdleDefinition(id);
    }

    // type is optional and arrives as null when omitted. pageNum and pageSize are required and
    // have no defaults, so a request lacking either is rejected before the delegate runs. For
    // example, pageNum=2&pageSize=20 asks for the second page of twenty.
    @Override
    public RestResponse<PageInfo<HurdleDto>> queryPage(@RequestParam(name = "type",required = false) String type,@RequestParam(name = "pageNum")Integer pageNum, @RequestParam(name = "pageSize")Integer pageSize) {
        return hurdleDefinitionApi.queryPage(type,pageNum,pageSize);
    }

}
