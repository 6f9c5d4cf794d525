/*
 * Thin adapter over the remote policy command and query APIs. Each method forwards its arguments
 * unchanged, then passes the response's result code and message to validBack, which throws
 * BizException carrying the remote message whenever the code is not "0". Successful calls return
 * the response data, or nothing for the void commands, so callers see failures as exceptions
 * rather than as result codes.
 */
package com.brasanor.yundt.module.credit.biz.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.IPolicyApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.IPolicyQueryApi;
import com.brasanor.yundt.module.credit.api.IPolicy;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PolicyImpl implements IPolicy {

    @Resource
    private IPolicyApi policyApi;

    @Resource
    private IPolicyQueryApi policyQueryApi;


    @Override
    public Long add(PolicyReqDto policyReqDto) {
        RestResponse<Long> restResponse = policyApi.add(policyReqDto);
        validBack(restResponse.getResultCode(),restResponse.getResultMsg());
        // Data is read only after validBack returns, so a failed add never yields an id; whatever
        // the data field holds, null included, is returned as is.
        return restResponse.getData();
    }

    private void validBack(String resultCode,String resultMsg) {
        // A null result code also counts as failure, because equals on the constant returns false
        // for null. The exception message is the remote resultMsg unchanged, which may itself be
        // null.
        if (!"0".equals(resultCode)){
            throw new BizException(resultMsg);
        }
    }

    @Override
    public void enable(Long id) {
        // Void commands return nothing, so the exception from validBack is their only failure
        // signal.
        RestResponse<Void> restResponse = policyApi.enable(id);
        validBack(restResponse.getResultCode(),restResponse.getResultMsg());
    }

    @Override
    public void disable(Long id) {
        RestResponse<Void> restResponse = policyApi.disable(id);
        validBack(restResponse.getResultCode(),restResponse.getResultMsg());

    }

    @Override
    public void delete(Long id) {
        RestResponse<Void> restResponse = policyApi.delete(id);
        validBack(restResponse.getResultCode(),restResponse.getResultMsg());

    }

    @Override
    public void edit(Long id, PolicyReqDto policyReqDto) {
        RestResponse<Void> restResponse = policyApi.edit(id,policyReqDto);
        validBack(restResponse.getResultCode(),restResponse.getResultMsg());

    }

    @Override
    public PageInfo<PolicyRespDto> queryPage(PolicySearchReqDto searchReqDto) {
        // The search DTO goes through exactly as given; this class sets no tenant or instance on
        // it.
        RestResponse<PageInfo<PolicyRespDto>> restResponse = policyQueryApi.queryPage(searchReqDto);
        validBack(restResponse.getResultCode(),restResponse.getResultMsg());
        return restResponse.getData();
    }

    @Override
    public PolicyInfoRespDto getDetail(Long id) {
        RestResponse<PolicyInfoRespDto> restResponse = policyQueryApi.getDetail(id);
        validBack(restResponse.getResultCode(),restResponse.getResultMsg());
        return restResponse.getData();
    }

    @Override
    public PageInfo<PolicyInfoRespDto> queryPageDetail(PolicySearchReqDto searchReqDto) {
        RestResponse<PageInfo<PolicyInfoRespDto>> restResponse = policyQueryApi.queryPageDetail(searchReqDto);
        validBack(restResponse.getResultCode(),restResponse.getResultMsg());
        return restResponse.getData();
    }
}
