/*
 * Exposes credit term model operations over HTTP under /v1/credit/term/model. Each endpoint binds
 * its input from the path, query string or body and passes it unchanged to the injected
 * ICreditTermModel. Whatever the delegate returns is wrapped in a RestResponse. The write
 * endpoints (add, edit, delete) and the read endpoints (page, detail, detailed page) share no
 * state beyond that one delegate, so no call order is imposed at this layer.
 */
package com.brasanor.yundt.module.credit.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelRespDto;
import com.brasanor.yundt.module.credit.api.ICreditTermModel;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 账期模型服务
 * </p>
 *
 */
@Api(tags = "信用组件：账期模型服务")
@RestController
@RequestMapping(value = "/v1/credit/term/model")
public class ICreditTermModelRest {

    @Resource
    private ICreditTermModel creditTermModel;

    @PostMapping(value = "/add")
    @ApiOperation(value = "新增账期")
    public RestResponse<Long> add(@Valid @RequestBody CreditTermModelReqDto creditTermModelReqDto){
        return new RestResponse<>(creditTermModel.add(creditTermModelReqDto));
    }

    /**
     * The target comes from the path id and the new values from the body, so the same validated
     * DTO type serves both add and edit. A non-numeric path segment fails Long conversion before
     * delegation.
     */
    @PutMapping(value = "/edit/{id}")
    @ApiOperation(value = "编辑账期")
    public RestResponse<Void> edit(@PathVariable(name="id") Long id, @Valid @RequestBody CreditTermModelReqDto creditTermModelReqDto){
        creditTermModel.edit(id, creditTermModelReqDto);
        // The no-argument RestResponse carries no data and only signals that edit returned
        // normally.
        return new RestResponse<>();
    }

    @DeleteMapping(value = "/delete/{id}")
    @ApiOperation(value = "删除账期")
    public RestResponse<Void> delete(@PathVariable(name="id") Long id){
        creditTermModel.delete(id);
        return new RestResponse<>();
    }

    @PostMapping(value = "/query/page")
    @ApiOperation(value = "分页查询账期")
    public RestResponse<PageInfo<CreditTermModelRespDto>> queryPage(@RequestBody CreditTermModelSearchReqDto searchReqDto){
        return new RestResponse<>(creditTermModel.queryPage(searchReqDto));
    }

    /**
     * The id query parameter is required by default, so a request without it is rejected before
     * getDetail is called.
     */
    @GetMapping(value = "/query/detail")
    @ApiOperation(value = "查询账期详情")
    public RestResponse<CreditTermModelInfoRespDto> getDetail(@RequestParam(name= "id") Long id){
        return new RestResponse<>(creditTermModel.getDetail(id));
    }

    /**
     * Unlike queryPage, this endpoint pages CreditTermModelInfoRespDto, the same shape getDetail
     * returns for a single id.
     */
    @PostMapping(value = "/query/page/detail")
    @ApiOperation(value = "分页查询账期规则明细")
    public RestResponse<PageInfo<CreditTermModelInfoRespDto>> queryPageDetail(@RequestBody CreditTermModelSearchReqDto searchReqDto){
        return new RestResponse<>(creditTermModel.queryPageDetail(searchReqDto));
    }
}
