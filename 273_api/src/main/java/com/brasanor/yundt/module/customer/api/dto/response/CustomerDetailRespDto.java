/*
 * Extends the center-side customer response with what a detail view or export needs: licence URL,
 * account name, region names, contacts, invoices and addresses. The lists serve the detail view,
 * while the single contactsInfoDto and billInfoDto are labelled export-row values holding one
 * contact and one invoice at a time. Province, city, county and address repeat address data as
 * flat strings beside addressDtoList. All accessors are hand written and share references with
 * callers.
 */
package com.brasanor.yundt.module.customer.api.dto.response;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CustomerDetailRespDto", description = "客户详情")
public class CustomerDetailRespDto extends CustomerRespDto {

    /**
     * Field spelled bussinessLicenseUrl; its getter and setter use the same spelling, so any
     * binding through the accessors does too.
     */
    @ApiModelProperty(name = "bussinessLicenseUrl", value = "营业执照")
    private String bussinessLicenseUrl;

    @ApiModelProperty(name = "userName", value = "账号名称")
    private String userName;

    /**
     * Holds region names only, no region ids or codes.
     */
    @ApiModelProperty(name = "regionNameList", value = "行政区域名称")
    private List<String> regionNameList;

    @ApiModelProperty(name = "contactsInfoList", value = "联系人列表")
    private List<ContactsInfoDto> contactsInfoList;

    @ApiModelProperty(name = "billInfoList", value = "发票列表")
    private List<BillInfoDto> billInfoList;

    /**
     * A list, whereas CustomerDetailReqDto takes a single AddressDto when saving.
     */
    @ApiModelProperty(name = "addressDtoList", value = "地址列表")
    private List<AddressDto> addressDtoList;

    /**
     * Single contact for an export line, kept apart from contactsInfoList; setting one does not
     * change the other.
     */
    @ApiModelProperty(name = "contactsInfoDto", value = "联系人（导出行）")
    private ContactsInfoDto contactsInfoDto;

    /**
     * Same pattern for invoices: one BillInfoDto for an export line next to billInfoList.
     */
    @ApiModelProperty(name = "billInfoDto", value = "发票（导出行）")
    private BillInfoDto billInfoDto;

    /**
     * Plain text parts of an address; nothing here derives them from addressDtoList or checks that
     * they agree with it.
     */
    @ApiModelProperty(name = "province", value = "省")
    private String province;

    @ApiModelProperty(name = "city", value = "市")
    private String city;

    @ApiModelProperty(name = "county", value = "区")
    private String county;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    public String getBussinessLicenseUrl() {
        return bussinessLicenseUrl;
    }

    public void setBussinessLicenseUrl(String bussinessLicenseUrl) {
        this.bussinessLicenseUrl = bussinessLicenseUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<String> getRegionNameList() {
        return regionNameList;
    }

    public void setRegionNameList(List<String> regionNameList) {
        this.regionNameList = regionNameList;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this response.
     */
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

    public List<AddressDto> getAddressDtoList() {
        return addressDtoList;
    }

    public void setAddressDtoList(List<AddressDto> addressDtoList) {
        this.addressDtoList = addressDtoList;
    }

    public ContactsInfoDto getContactsInfoDto() {
        return contactsInfoDto;
    }

    public void setContactsInfoDto(ContactsInfoDto contactsInfoDto) {
        this.contactsInfoDto = contactsInfoDto;
    }

    public BillInfoDto getBillInfoDto() {
        return billInfoDto;
    }

    public void setBillInfoDto(BillInfoDto billInfoDto) {
        this.billInfoDto = billInfoDto;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
