/*
 * Carries filter values for a paged query of delivery senders, mirroring the six fields of
 * DeliverySenderDto on top of what BasePageDto provides. Values are stored and returned as given;
 * no method trims, validates or combines them.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliverySenderPageReqDto", description = "分页查询对象")
public class DeliverySenderPageReqDto extends BasePageDto {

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

    /**
     * Stores the postcode String unchanged; as a String it keeps leading zeros that a numeric type
     * would drop.
     */
    public void setPostcode(final String postcode) {
        this.postcode = postcode;
    }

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
     * Kept because declaring the six-argument constructor removes the implicit default; it leaves
     * every filter field null.
     */
    public DeliverySenderPageReqDto() {

    }

    /**
     * The parameter order matches DeliverySenderDto's six-argument constructor, so the same
     * argument list builds either object; every parameter is a String, so a swap still compiles.
     */
    public DeliverySenderPageReqDto(final String deliveryNo, final String name, final String postcode, final String phone, final String email, final String address) {
        this.deliveryNo = deliveryNo;
        this.name = name;
        this.postcode = postcode;
        this.phone = phone;
        this.email = email;
        this.address = address;
    }
}
