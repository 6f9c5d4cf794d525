/*
 * Exposes creating and updating personal info as a Spring component. Each call goes to the
 * business service, and the result is wrapped in a RestResponse; there is no other logic here.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IPersonalInfoApi;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoExtDto;
import com.brasanor.yundt.cube.center.user.biz.service.IBizPersonalInfoService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Component;

/**
 * 个人信息API实现
 */
@Component("personalInfoApi")
public class PersonalInfoApiImpl implements IPersonalInfoApi {

    @Resource
    private IBizPersonalInfoService bizPersonalInfoService;

    @Override
    public RestResponse<Long> addPersonalInfo(@Valid PersonalInfoExtDto personInfoExtDto) {
        // The Long returned by the service is passed back unchanged as the response body.
        return new RestResponse<Long>(bizPersonalInfoService.addPersonalInfo(personInfoExtDto));
    }

    @Override
    public RestResponse<Void> updatePersonalInfo(Long id, @Valid PersonalInfoExtDto personalInfoExtDto) {
        // The update yields no value, so the shared SUCCESS response is returned once the service
        // call completes without throwing.
        bizPersonalInfoService.updatePersonalInfo(id,personalInfoExtDto);
        return RestResponse.SUCCESS;
    }
}
