/*
 * Manages sub-stations under /v1/sub-station by passing each request to the one injected
 * ISubStationService and wrapping the result in RestResponse. Create and modify both validate the
 * body with @Valid, but only modify demands an id. So create takes a record without one, and
 * modify takes an existing record. Enable and disable send status constants from
 * SubStationConstant, and a city name can be matched to a sub-station.
 */
package com.brasanor.yundt.module.shop.rest;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.brasanor.yundt.module.shop.api.ISubStationService;
import com.brasanor.yundt.module.shop.bo.SubStation;
import com.brasanor.yundt.module.shop.bo.constant.SubStationConstant;
import com.brasanor.yundt.module.shop.dto.request.SubStationQueryReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "店铺组件：子站服务")
@RestController
@RequestMapping(value = "/v1/sub-station")
public class SubStationRest {

    /**
     * Sole collaborator shared by all handlers, injected by field.
     */
    @Autowired
    private ISubStationService subStationImpl;


    @PostMapping(value = "")
    @ApiOperation(value = "创建子站")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "body", name = "subStation", dataType = "SubStation", required = true, value = "子站bo")
    })
    public RestResponse<Long> create(@Valid @RequestBody SubStation subStation) {
        return new RestResponse<>(subStationImpl.add(subStation));
    }


    @PutMapping(value = "")
    @ApiOperation(value = "修改子站")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "body", name = "subStation", dataType = "SubStation", required = true, value = "子站bo")
    })
    public RestResponse<Long> modify(@Valid @RequestBody SubStation subStation) {
        // Checked here rather than through @Valid, because create accepts a SubStation with no id.
        // A null id stops the request with a BizException before update is called, so update only
        // ever sees an id.
        if (subStation.getId() == null) {
            throw new BizException("子站id不能为空");
        }
        return new RestResponse<>(subStationImpl.update(subStation));
    }

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "查看子站详情")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", name = "id", dataType = "Long", required = true, value = "子站id")
    })
    public RestResponse<SubStation> getById(@PathVariable("id") Long id) {
        return new RestResponse<>(subStationImpl.getById(id));
    }

    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询子站列表")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true)
    })
    public RestResponse<PageInfo<SubStation>> querySubStationByPage(SubStationQueryReqDto subStationQueryReqDto ,
                                                        @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                        @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        // The bound query DTO is converted into a SubStation used as the filter. Unlike the shop
        // list, no field is copied by hand afterwards.
        SubStation subStation = ConvertUtil.convert(subStationQueryReqDto, SubStation.class);
        return new RestResponse<>(subStationImpl.query(subStation, pageNum,pageSize));
    }

    @ApiOperation(value = "启用子站")
    @ApiImplicitParam(name = "id", paramType = "path", dataType = "Long", required = true, value = "子站id")
    @PutMapping(value = "/{id}/enable")
    RestResponse<Void> enableShop(@PathVariable("id") Long id) {
        // The status value comes from SubStationConstant. Enable and disable differ only in which
        // constant they pass.
        subStationImpl.updateStatus(id, SubStationConstant.STATUS_ENABLE);
        return RestResponse.VOID;
    }

    @ApiOperation(value = "禁用子站")
    @ApiImplicitParam(name = "id", paramType = "path", dataType = "Long", required = true, value = "子站id")
    @PutMapping(value = "/{id}/disable")
    RestResponse<Void> disableShop(@PathVariable("id") Long id) {
        subStationImpl.updateStatus(id, SubStationConstant.STATUS_DISABLE);
        return RestResponse.VOID;
    }

    @GetMapping(value = "/match")
    @ApiOperation(value = "根据城市名称匹配区域子站")
    public RestResponse matchSubStation(@RequestParam("city") String city) {
        // The city is passed as the name to getBySubStationName, so a match depends on a
        // sub-station bearing that name. city has no default, so Spring rejects a request without
        // it.
        return new RestResponse(subStationImpl.getBySubStationName(city));
    }

}
