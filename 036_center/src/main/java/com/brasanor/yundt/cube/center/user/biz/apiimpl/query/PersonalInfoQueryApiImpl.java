/*
 * Answers personal-profile queries by forwarding each call to IBizPersonalInfoService and wrapping
 * the result in a RestResponse. Filter strings are passed on untouched. This class does no
 * parsing, checking or paging of its own; all of that is left to the service.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoExtDto;
import com.brasanor.yundt.cube.center.user.api.query.IPersonalInfoQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IBizPersonalInfoService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 个人资料查询接口
 * </p>
 */
@Component("personalInfpQueryApi")
public class PersonalInfoQueryApiImpl implements IPersonalInfoQueryApi {

    @Resource
    private IBizPersonalInfoService personalInfoService;

    @Override
    public RestResponse<PersonalInfoExtDto> queryByid(Long id, String filter) {
        return new RestResponse<>(this.personalInfoService.queryByid(id, filter));
    }

    /**
     * pageNum and pageSize are passed on as boxed Integers, so null values reach the service
     * unchanged. The returned PageInfo is wrapped as it is.
     */
    @Override
    public RestResponse<PageInfo<PersonalInfoExtDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(this.personalInfoService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PersonalInfoExtDto> queryBySourceUid(Long sourceUid, String filter) {
        return new RestResponse<>(this.personalInfoService.queryBySourceUid(sourceUid, filter));
    }

    @Override
    public RestResponse<List<PersonalInfoExtDto>> queryByids(List<Long> ids, String filter) {
        return new RestResponse<>(this.personalInfoService.queryByids(ids, filter));
    }

    /**
     * Unlike the other lookups here, this one takes no filter and returns the plain
     * PersonalInfoDto rather than the extended type.
     */
    @Override
    public RestResponse<PersonalInfoDto> queryByPosition(String position) {
        return new RestResponse<>(this.personalInfoService.queryByPosition(position));
    }

}
