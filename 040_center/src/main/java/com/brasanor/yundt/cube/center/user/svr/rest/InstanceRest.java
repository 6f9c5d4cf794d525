/*
 * Receives application-instance maintenance calls under /v1/instance and forwards each to an
 * injected IInstanceApi. The calls update the execution status of data initialisation, and create,
 * update or remove an instance's domain. Arguments are bound by Spring and passed on unchanged,
 * and the delegate's RestResponse is returned as is.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IInstanceApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceDomainRemoveDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceDomainReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.DataInstanceStatusUpdateReqDto;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController("instanceRest")
@RequestMapping(value = {"/v1/instance"})
public class InstanceRest implements IInstanceApi {

    // Resolved by the field name instanceApi first, then by type. This class also implements
    // IInstanceApi.
    @Resource
    private IInstanceApi instanceApi;

    /**
     * 初始化数据执行状态操作接口
     *
     * @param dto 数据状态修改参数
     * @return 操作结果
     */
    @Override
    public RestResponse<Boolean> modifyDataInitStatus(@RequestBody DataInstanceStatusUpdateReqDto dto) {
        // The Boolean result is the delegate's own and is passed back untouched.
        return instanceApi.modifyDataInitStatus(dto);
    }

    /**
     * 创建或更新实例域名
     *
     * @param appInstanceDomainReqDto
     */
    @Override
    public RestResponse<Void> setAppInstanceDomain(@RequestBody AppInstanceDomainReqDto appInstanceDomainReqDto) {
        return instanceApi.setAppInstanceDomain(appInstanceDomainReqDto);
    }

    /**
     * 根据实例key与版本key删除实例域名
     *
     * @param appInstanceDomainRemoveDto
     */
    @Override
    public RestResponse<Void> removeAppInstanceDomain(@SpringQueryMap AppInstanceDomainRemoveDto appInstanceDomainRemoveDto) {
        // Unlike the two methods above, removal reads its DTO's fields from the query string
        // instead of a JSON body.
        return instanceApi.removeAppInstanceDomain(appInstanceDomainRemoveDto);
    }
}
