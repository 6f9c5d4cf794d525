/*
 * Holds the sender details of one delivery: the delivery number plus the sender's name, postcode,
 * phone, email and address, all as plain Strings. It is bound to DeliverySenderDtoExtension
 * through CanExtensionDto. Data enters through the six-argument constructor or the setters and
 * leaves through the getters unchanged, with no format check on postcode, phone or email.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliverySenderDto", description = "传输对象")
public class DeliverySenderDto extends CanExtensionDto<DeliverySenderDtoExtension> {

    /**
     * 发货单号
     */
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * 发件人姓名
     */
    @ApiModelProperty(name = "name", value = "发件人姓名")
    private String name;

    /**
     * 邮编
     */
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

    /**
     * 联系电话
     */
    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;

    /**
     * 电子邮件
     */
    @ApiModelProperty(name = "email", value = "电子邮件")
    private String email;

    /**
     * 发货详细地址
     */
    @ApiModelProperty(name = "address", value = "发货详细地址")
    private String address;


    public void setDeliveryNo(final String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPostcode(final String postcode) {
        this.postcode = postcode;
    }

    /**
     * Kept as a String with no format check, so leading zeros and symbols such as a plus sign
     * survive as entered.
     */
    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getName() {
        return name;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Needed because the six-argument constructor suppresses Java's implicit default constructor;
     * all fields start as null.
     */
    public DeliverySenderDto() {

    }

    /**
     * All six parameters are Strings, so a swap compiles silently; the order is deliveryNo, name,
     * postcode, phone, email, address.
     */
    public DeliverySenderDto(final String deliveryNo, final String name, final String postcode, final String phone, final String email, final String address) {
        this.deliveryNo = deliveryNo;
        this.name = name;
        this.postcode = postcode;
        this.phone = phone;
        this.email = email;
        this.address = address;
    }
}
