/*
 * Exposes policy configuration and lookup under /v1/policy, following the same pattern as the
 * credit term model controller. Each handler binds path, query or body input, calls the matching
 * method on the injected IPolicy and wraps the result in a RestResponse. Add and edit share
 * PolicyReqDto and validate it with @Valid. Both search endpoints pass a PolicySearchReqDto
 * through without validation.
 */
package com.brasanor.yundt.module.credit.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyRespDto;
import com.brasanor.yundt.module.credit.api.IPolicy;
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
 * 信用组件：策略配置、查询服务
 * </p>
 *
 */
@Api(tags = "信用组件：策略配置、查询服务")
@RestController
@RequestMapping(value = "/v1/policy")
public class IPolicyRest {

    @Resource
    private IPolicy policy;

    /**
     * A PolicyReqDto that fails validation is rejected before this body runs. On success, the id
     * from policy.add becomes the response data.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增策略")
    public RestResponse<Long> add(@Valid @RequestBody PolicyReqDto policyReqDto){
        return new RestResponse<>(policy.add(policyReqDto));
    }

    /**
     * The path id selects the policy to change, and the body supplies the new values after passing
     * the same validation as add.
     */
    @PutMapping(value = "/edit/{id}")
    @ApiOperation(value = "编辑策略")
    public RestResponse<Void> edit(@PathVariable(name="id") Long id, @Valid @RequestBody PolicyReqDto policyReqDto){
        policy.edit(id, policyReqDto);
        return new RestResponse<>();
    }

    /**
     * An empty RestResponse is built only if policy.delete returns normally.
     */
    @DeleteMapping(value = "/delete/{id}")
    @ApiOperation(value = "删除策略")
    public RestResponse<Void> delete(@PathVariable(name="id") Long id){
        policy.delete(id);
        return new RestResponse<>();
    }

    @PostMapping(value = "/query/page")
    @ApiOperation(value = "分页查询策略，type类型（2.额度校验，1.逾期校验）")
    public RestResponse<PageInfo<PolicyRespDto>> queryPage(@RequestBody PolicySearchReqDto searchReqDto){
        return new RestResponse<>(policy.queryPage(searchReqDto));
    }

    /**
     * The id must be present as a query parameter, because required defaults to true; otherwise
     * Spring rejects the request before getDetail runs.
     */
    @GetMapping(value = "/query/detail")
    @ApiOperation(value = "查询策略详情")
    public RestResponse<PolicyInfoRespDto> getDetail(@RequestParam(name= "id") Long id){
        return new RestResponse<>(policy.getDetail(id));
    }

    /**
     * Unlike queryPage, this endpoint pages PolicyInfoRespDto, the same shape getDetail returns
     * for one id.
     */
    @PostMapping(value = "/query/page/detail")
    @ApiOperation(value = "分页查询策略列表详情，type类型（2.额度校验，1.逾期校验）")
    public RestResponse<PageInfo<PolicyInfoRespDto>> queryPageDetail(@RequestBody PolicySearchReqDto searchReqDto){
        return new RestResponse<>(policy.queryPageDetail(searchReqDto));
    }


}
