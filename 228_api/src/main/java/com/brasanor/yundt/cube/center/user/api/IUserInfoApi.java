/*
 * Declares the user center's user-information HTTP contract as a Spring Cloud OpenFeign client, so
 * calling these methods sends remote requests under /v1/user-info. The target service name comes
 * from yundt.cube.center.user.api.name and defaults to yundt-cube-center-user. The property
 * yundt.cube.center.user.api can supply a fixed URL; it is empty by default, which leaves lookup
 * to the name. Personal, organization, billing, contact and address records share one pattern: a
 * POST under /user/{userId}/... creates a record and returns RestResponse<Long>, and a PUT with
 * the record id in the path changes it. Address deletes and default-address changes exist in two
 * forms, one keyed by the record id alone and one also scoped by userId; contact deletes do as
 * well.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserInvoiceTitleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.DeviceReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 用户信息管理
 * </p>
 */
@Api(tags = "用户中心：用户信息管理")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", path = "/v1/user-info", url = "${yundt.cube.center.user.api:}")
public interface IUserInfoApi {

    /**
     * 新增用户个人信息
     *
     * @param userId
     * @param personalInfo
     * @return
     */
    @PostMapping(value = "/user/{userId}/personal-info", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增用户个人信息", notes = "新增用户个人信息")
    RestResponse<Long> addPersonalInfo(@NotNull @PathVariable(value = "userId") Long userId, @Valid @RequestBody PersonalInfoDto personalInfo);

    /**
     * 修改用户个人信息
     *
     * @param userId
     * @param personalInfoId
     * @param personalInfo
     * @return
     */
    @PutMapping(value = "/user/{userId}/personal-info/{personalInfoId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改用户个人信息", notes = "修改用户个人信息")
    RestResponse<Long> updatePersonalInfo(@NotNull @PathVariable(value = "userId") Long userId,
                                          @NotNull @PathVariable(value = "personalInfoId") Long personalInfoId,
                                          @Valid @RequestBody PersonalInfoDto personalInfo);

    /**
     * 新增用户所属组织信息
     *
     * @param userId
     * @param orgInfo
     * @return
     */
    @PostMapping(value = "/user/{userId}/org-info", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增用户所属组织信息", notes = "新增用户所属组织信息")
    RestResponse<Long> addOrgInfo(@NotNull @PathVariable(value = "userId") Long userId, @Valid @RequestBody OrganizationInfoDto orgInfo);

    /**
     * 修改用户所属组织信息
     *
     * @param userId
     * @param orgInfoId
     * @param orgInfo
     * @return
     */
    @PutMapping(value = "/user/{userId}/org-info/{orgInfoId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改用户所属组织信息", notes = "修改用户所属组织信息")
    RestResponse<Long> updateOrgInfo(@NotNull @PathVariable(value = "userId") Long userId,
                                     @NotNull @PathVariable(value = "orgInfoId") Long orgInfoId,
                                     @Valid @RequestBody OrganizationInfoDto orgInfo);

    /**
     * 新增用户开票信息
     *
     * @param userId
     * @param billInfo
     * @return
     */
    @PostMapping(value = "/user/{userId}/bill", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增用户开票信息", notes = "新增用户开票信息")
    RestResponse<Long> addBillInfo(@NotNull @PathVariable(value = "userId") Long userId, @Valid @RequestBody BillInfoDto billInfo);

    /**
     * 修改用户开票信息
     *
     * @param userId
     * @param billInfoId
     * @param billInfo
     * @return
     */
    @PutMapping(value = "/user/{userId}/bill/{billInfoId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改用户开票信息", notes = "修改用户开票信息")
    RestResponse<Long> updateBillInfo(@NotNull @PathVariable(value = "userId") Long userId,
                                      @NotNull @PathVariable(value = "billInfoId") Long billInfoId,
                                      @Valid @RequestBody BillInfoDto billInfo);

    /**
     * 新增用户联系人信息
     *
     * @param userId
     * @param contactsInfo
     * @return
     */
    @PostMapping(value = "/user/{userId}/contact", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增用户联系人信息", notes = "新增用户联系人信息")
    RestResponse<Long> addContactsInfo(@NotNull @PathVariable(value = "userId") Long userId, @Valid @RequestBody ContactsInfoDto contactsInfo);

    /**
     * 修改用户联系人信息
     *
     * @param userId
     * @param contactId
     * @param contactsInfo
     * @return
     */
    @PutMapping(value = "/user/{userId}/contact/{contactId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改用户联系人信息", notes = "修改用户联系人信息")
    RestResponse<Long> updateContactsInfo(@NotNull @PathVariable(value = "userId") Long userId,
                                          @PathVariable(value = "contactId") Long contactId,
                                          @Valid @RequestBody ContactsInfoDto contactsInfo);

    /**
     * 删除用户联系人信息
     *
     * @param contactsId
     * @return
     */
    @DeleteMapping(value = "/contact/{contactsId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除用户联系人信息", notes = "删除用户联系人信息")
    RestResponse<Long> deleteContactsInfo(@PathVariable(value = "contactsId") Long contactsId);

    /**
     * 新增用户地址信息
     *
     * @param userId
     * @param address
     * @return
     */
    @PostMapping(value = "/user/{userId}/address", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增用户地址信息", notes = "新增用户地址信息")
    RestResponse<Long> addAddress(@PathVariable(value = "userId") Long userId, @Valid @RequestBody AddressDto address);

    /**
     * 修改用户地址信息
     *
     * @param userId
     * @param addressId
     * @param address
     * @return
     */
    @PutMapping(value = "/user/{userId}/address/{addressId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改用户地址信息", notes = "修改用户地址信息")
    RestResponse<Long> updateAddress(@NotNull @PathVariable(value = "userId") Long userId,
                                     @NotNull @PathVariable(value = "addressId") Long addressId,
                                     @RequestBody AddressDto address);

    /**
     * 删除用户地址信息
     *
     * @param addressId
     * @return
     */
    @DeleteMapping(value = "/address/{addressId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除用户地址信息", notes = "删除用户地址信息")
    RestResponse<Long> deleteAddress(@NotNull @PathVariable(value = "addressId") Long addressId);

    /**
     * 设置默认地址,每个用户下的地址只有一个是地址是默认的
     *
     * @param id
     * @return
     */
    @PutMapping(value = "/address/{id}/to/default", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "设置默认地址", notes = "设置默认地址,每个用户下的地址只有一个是地址是默认的")
    @ApiImplicitParam(name = "id", value = "地址Id", dataType = "long", paramType = "path", required = true)
    RestResponse<Void> setDefaultAddress(@NotNull @PathVariable("id") Long id);

    /**
     * 新增设备信息
     * @param device
     * @return
     */
    @PostMapping(value = "/device", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增设备信息", notes = "新增设备信息")
    RestResponse<Long> addDevice(@Valid @RequestBody DeviceReqDto device);

    @DeleteMapping(value = "/bill-info/{billInfoId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除用户开票信息", notes = "删除用户开票信息")
    RestResponse<Void> deleteBillInfo(@PathVariable(value = "billInfoId") Long billInfoId);

    @PutMapping(value = "/bill-info/default", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "指定用户的默认开票信息", notes = "指定用户的默认开票信息")
    RestResponse<Void> setDefaultInvoiceTitle(@RequestBody UserInvoiceTitleDto userInvoiceTitleDto);

    /**
     * User-scoped variant of deleteContactsInfo. DELETE /user/{userId}/contact/{contactsId} has
     * the same path shape as the PUT of updateContactsInfo, so only the HTTP method separates
     * deleting from updating. The names userId and contactsId must match the placeholders exactly,
     * or path binding fails.
     */
    @DeleteMapping(value = "/user/{userId}/contact/{contactsId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除用户联系人信息", notes = "删除用户联系人信息")
    RestResponse<Long> deleteContactsInfoByUserIdAndContactsId(@PathVariable(value = "userId") Long userId, @PathVariable(value = "contactsId") Long contactsId);

    /**
     * User-scoped variant of setDefaultAddress that adds the owner to the path. For userId 7 and
     * id 42, the call becomes PUT /v1/user-info/user/7/address/42/to/default. It sends no body,
     * and the response carries no payload.
     */
    @PutMapping(value = "/user/{userId}/address/{id}/to/default", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "设置默认地址", notes = "设置默认地址")
    RestResponse<Void> setDefaultAddressByUserIdAndAddressId(@PathVariable(value = "userId") Long userId, @PathVariable("id") Long id);

    /**
     * Uses the same path as updateAddress, /user/{userId}/address/{addressId}, but with DELETE.
     * Like deleteAddress it returns RestResponse<Long>, but deleteAddress identifies the address
     * by its id alone.
     */
    @DeleteMapping(value = "/user/{userId}/address/{addressId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除用户地址信息", notes = "删除用户地址信息")
    RestResponse<Long> deleteAddressByUserIdAndAddressId(@PathVariable(value = "userId") Long userId, @PathVariable(value = "addressId") Long addressId);
}
