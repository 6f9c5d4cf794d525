package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QueryCustomerOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerOrgInfoRespDto;
import com.brasanor.tcbj.api.dto.response.QueryCustomerVerifyTaskRespDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 报表中心：客户信息与三要素认证任务
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-ICustomerInfoApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/customer-info")
public interface ICustomerInfoApi {

    /**
     * 按客户编号查询客户及其组织信息
     */
    @PostMapping("/org-info")
    RestResponse<List<QueryCustomerOrgInfoRespDto>> queryCustomerOrgInfo(@RequestBody QueryCustomerOrgInfoReqDto reqDto);

    /**
     * 待认证的客户三要素认证任务
     */
    @GetMapping("/verify-task")
    RestResponse<List<QueryCustomerVerifyTaskRespDto>> queryCustomerVerifyTask();

    /**
     * 回写认证任务的执行结果
     */
    @PostMapping("/verify-task")
    RestResponse<Void> updateVerifyTask(@RequestBody QueryCustomerVerifyTaskRespDto reqDto);
}
