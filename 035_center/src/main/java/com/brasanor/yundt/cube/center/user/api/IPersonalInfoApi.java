/*
 * Feign client for personal info under /v1/personal-info: a POST creates a record and returns its
 * new id, and a PUT updates one by id. Both send a PersonalInfoExtDto marked @Valid. Service name
 * and url come from properties, the name defaulting to base-center-user.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoExtDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import javax.validation.Valid;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(tags = { "用户中心：个人信息服务" })
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/personal-info",
        url = "${brasanor.yundt.cube_base-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-IPersonalInfoApi")
public interface IPersonalInfoApi {

    // An empty value maps the POST to the base path itself; produces declares a JSON response.
    @RequestMapping(method = RequestMethod.POST, value = "", produces = "application/json")
    @ApiOperation(value = "新增个人信息", notes = "新增个人信息，返回个人信息id")
    RestResponse<Long> addPersonalInfo(@Valid @RequestBody PersonalInfoExtDto personInfoExtDto);

    // The id travels in the path while the body carries the new field values; the response holds
    // no payload beyond the RestResponse wrapper.
    @RequestMapping(method = RequestMethod.PUT, value = "/{id}", produces = "application/json")
    @ApiOperation(value = "修改个人信息", notes = "修改个人信息")
    RestResponse<Void> updatePersonalInfo(@PathVariable("id") Long id, @Valid @RequestBody PersonalInfoExtDto personalInfoExtDto);
}
