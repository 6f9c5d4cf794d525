/*
 * Answers personal-data queries for addresses, billing info, contacts and devices through
 * IPersonalInfoService, wrapping each result in a RestResponse. The id lookups forward their
 * filter untouched. The two example-based searches first fold example into filter with
 * QueryUtil.mergeFilter.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.DeviceDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserInfoQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IPersonalInfoService;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 个人资料查询接口
 * </p>
 *
 */
@Component("iUserInfoQueryApi")
public class UserInfoQueryApiImpl implements IUserInfoQueryApi {

    @Autowired
    private IPersonalInfoService personalInfoService;

    /**
     * addressId and filter are forwarded as they are, and any use of the filter string happens in
     * the service.
     */
    @Override
    public RestResponse<AddressDto> queryAddressById(Long addressId, String filter) {
        return new RestResponse<>(this.personalInfoService.queryByAddressId(addressId, filter));
    }

    @Override
    public RestResponse<BillInfoDto> queryBillInfoById(Long billInfoId, String filter) {
        return new RestResponse<>(this.personalInfoService.queryByBillInfoId(billInfoId, filter));
    }

    @Override
    public RestResponse<PageInfo<BillInfoDto>> queryBillInfoByExample(String example, String filter,
                                                                      Integer pageNum, Integer pageSize) {
        // The billing search goes one step further than the contacts search. The merged filter is
        // turned into a BillInfoDto by QueryUtil.validateExampleAndReturn, and the service
        // receives that object, not the string.
        filter = QueryUtil.mergeFilter(example, filter);
        BillInfoDto billInfoDto = QueryUtil.validateExampleAndReturn(filter, BillInfoDto.class);
        return new RestResponse<>(this.personalInfoService.queryByBillInfoExample(billInfoDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<ContactsInfoDto> queryContactById(Long contactId, String filter) {
        return new RestResponse<>(this.personalInfoService.queryByContactId(contactId, filter));
    }

    @Override
    public RestResponse<PageInfo<ContactsInfoDto>> queryContactsByExample(Long userId, String example,
                                                                          String filter, Integer pageNum, Integer pageSize, String sortStr) {
        // Here the merged filter string itself goes to the service, together with userId and the
        // paging values.
        filter = QueryUtil.mergeFilter(example, filter);
        return new RestResponse<>(this.personalInfoService.queryContactsByExample(userId, filter, pageNum, pageSize));
    }

    /**
     * userId is the only input, and the list of DeviceDto from the service is wrapped unchanged.
     */
    @Override
    public RestResponse<List<DeviceDto>> queryDeviceById(Long userId) {
        return new RestResponse<>(this.personalInfoService.queryDeviceById(userId));
    }
}
