/*
 * Feign client for application-instance settings on the user center service: it changes an
 * instance's data-init status and sets or removes its account domain. Every call resolves under
 * /v1/instance, with service name and URL read from the brasanor.yundt.cube_base-center-user_api
 * keys. An empty URL falls back to lookup by service name.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceDomainRemoveDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceDomainReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.DataInstanceStatusUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "用户中心：应用")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-IInstanceApi", path = "/v1/instance", name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", url = "${brasanor.yundt.cube_base-center-user_api:}")
public interface IInstanceApi {

    /**
     * 修改应用的数据初始状态
     *
     * @param instanceStatusUpdateReqDto
     * @return
     */
    @PutMapping(value = "/data-init-status", produces = {"application/json;charset=UTF-8"})
    @ApiOperation(value = "修改应用的数据初始状态", notes = "修改应用的数据初始状态, instanceId通过HttpHeade指定")
    @Capability(capabilityCode = "user.instance.modify-data-init-status")
    RestResponse<Boolean> modifyDataInitStatus(@RequestBody DataInstanceStatusUpdateReqDto instanceStatusUpdateReqDto);

    /**
     * 设置应用的帐号域
     *
     * @param appInstanceDomainReqDto
     * @return
     */
    @PostMapping("/user-domain")
    @ApiOperation(value = "设置应用的帐号域", notes = "设置应用的帐号域。如果应用对应的默认帐号域为空，则应用默认帐号域为default")
    @Capability(capabilityCode = "user.instance.set-app-instance-domain")
    RestResponse<Void> setAppInstanceDomain(@RequestBody AppInstanceDomainReqDto appInstanceDomainReqDto);

    /**
     * 删除应用的指定帐号域
     *
     * @param appInstanceDomainRemoveDto
     * @return
     */
    @DeleteMapping("/user-domain")
    @ApiOperation(value = "删除应用的指定帐号域", notes = "删除应用的指定帐号域。如果应用对应的默认帐号域为空，则应用默认帐号域为default")
    @Capability(capabilityCode = "user.instance.remove-app-instance-domain")
    RestResponse<Void> removeAppInstanceDomain(@SpringQueryMap AppInstanceDomainRemoveDto appInstanceDomainRemoveDto);
}
