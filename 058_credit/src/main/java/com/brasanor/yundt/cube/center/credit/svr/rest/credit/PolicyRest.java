/*
 * Serves credit policies under /v1/policy. Add, enable, disable, delete and edit go to policyApi,
 * and page, detail and detail-page queries go to policyQueryApi. Each method returns the
 * delegate's RestResponse unchanged. The structure mirrors the term-template controller, but no
 * request body here carries @Valid, so any field checks happen in the delegate.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.IPolicyApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.IPolicyQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 授信策略
 */
@RestController
@RequestMapping("/v1/policy")
public class PolicyRest implements IPolicyQueryApi, IPolicyApi {
    /**
     * This field is resolved by its name first and by type second. The controller also implements
     * IPolicyApi, so the field name matters for which bean is injected.
     */
    @Resource
    private IPolicyApi policyApi;

    @Resource
    private IPolicyQueryApi policyQueryApi;

    @Override
    public RestResponse<Long> add(@RequestBody PolicyReqDto policyReqDto) {
        // No bean validation runs on this body. The Long in the response comes from the delegate.
        return policyApi.add(policyReqDto);
    }

    /**
     * 启用
     */
    @Override
    public RestResponse<Void> enable(@PathVariable(name = "id") Long id) {
        // The id comes from the path, so a value that cannot convert to Long fails binding before
        // the delegate is called.
        return policyApi.enable(id);
    }

    /**
     * 停用
     */
    @Override
    public RestResponse<Void> disable(@PathVariable(name = "id") Long id) {
        return policyApi.disable(id);
    }

    /**
     * 删除
     */
    @Override
    public RestResponse<Void> delete(@PathVariable(name = "id") Long id) {
        return policyApi.delete(id);
    }

    /**
     * 编辑
     */
    @Override
    public RestResponse<Void> edit(@PathVariable(name = "id") Long id, @RequestBody PolicyReqDto dto) {
        // The path id and the request body are passed as separate arguments, and the delegate
        // decides how to apply them to the stored policy.
        return policyApi.edit(id, dto);
    }


    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<PolicyRespDto>> queryPage(@RequestBody PolicySearchReqDto searchReqDto) {
        return policyQueryApi.queryPage(searchReqDto);
    }

    /**
     * 查询详情
     */
    @Override
    public RestResponse<PolicyInfoRespDto> getDetail(@RequestParam(value = "id") Long id) {
        // id is a required query parameter, so a missing or non-numeric value is rejected before
        // delegation.
        return policyQueryApi.getDetail(id);
    }

    /**
     * 详情分页查询
     */
    @Override
    public RestResponse<PageInfo<PolicyInfoRespDto>> queryPageDetail(@RequestBody PolicySearchReqDto searchReqDto) {
        // This uses the same criteria type as queryPage but returns PolicyInfoRespDto rows instead
        // of PolicyRespDto.
        return policyQueryApi.queryPageDetail(searchReqDto);
    }
}
