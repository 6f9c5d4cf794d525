/*
 * Bundles a customer request with its login account, contacts, invoice entries and one address, so
 * a single call carries the whole customer detail. Customer fields come from the inherited
 * CustomerReqDto; this class adds only four nested objects with plain accessors.
 */
package com.brasanor.yundt.module.customer.api.dto.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CustomerDetailReqDto", description = "客户详情（客户、账号、联系人、发票、地址）")
public class CustomerDetailReqDto extends CustomerReqDto {

    /**
     * Uses this module's UserAccountReqDto subclass, which adds no fields to the center-side
     * account request but gives it its own API model name.
     */
    @ApiModelProperty(name = "userAccountReqDto", value = "客户账号")
    private UserAccountReqDto userAccountReqDto;

    @ApiModelProperty(name = "contactsInfoList", value = "联系人列表")
    private List<ContactsInfoDto> contactsInfoList;

    @ApiModelProperty(name = "billInfoList", value = "发票列表")
    private List<BillInfoDto> billInfoList;

    /**
     * A single address, unlike the list of addresses in CustomerDetailRespDto.
     */
    @ApiModelProperty(name = "addressDto", value = "地址")
    private AddressDto addressDto;

    /**
     * Getters return the stored references themselves, so a caller that changes a returned list
     * changes this request too.
     */
    public UserAccountReqDto getUserAccountReqDto() {
        return userAccountReqDto;
    }

    public void setUserAccountReqDto(UserAccountReqDto userAccountReqDto) {
        this.userAccountReqDto = userAccountReqDto;
    }

    public List<ContactsInfoDto> getContactsInfoList() {
        return contactsInfoList;
    }

    public void setContactsInfoList(List<ContactsInfoDto> contactsInfoList) {
        this.contactsInfoList = contactsInfoList;
    }

    public List<BillInfoDto> getBillInfoList() {
        return billInfoList;
    }

    public void setBillInfoList(List<BillInfoDto> billInfoList) {
        this.billInfoList = billInfoList;
    }

    public AddressDto getAddressDto() {
        return addressDto;
    }

    public void setAddressDto(AddressDto addressDto) {
        this.addressDto = addressDto;
    }
}
