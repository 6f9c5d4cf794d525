/*
 * Maps the sender of a delivery, table tr_delivery_sender, onto a Java object and extends
 * CubeBaseEo. Each row holds the delivery number and the sender's name, postcode, phone, email and
 * full address as plain strings. Each has a getter and setter that store the value as given, with
 * no format checks.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>寄件人表</p>
 */
@Table(name = "tr_delivery_sender")
public class StdDeliverySenderEo extends CubeBaseEo {

    /** 发货单号 */
    @Column(name = "delivery_no")
    private String deliveryNo;

    /** 发件人姓名 */
    @Column(name = "name")
    private String name;

    /** 邮编 */
    @Column(name = "postcode")
    private String postcode;

    /** 联系电话 */
    @Column(name = "phone")
    private String phone;

    /** 电子邮件 */
    @Column(name = "email")
    private String email;

    /** 发货详细地址 */
    @Column(name = "address")
    private String address;

    /**
     * deliveryNo is the only field linking a sender row to its delivery; nothing here keeps it
     * unique.
     */
    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * Phone, postcode and email are kept as text, with no format validation. A leading zero in a
     * postcode or phone number survives because the value is never treated as a number.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The address is one free-text string, not split into parts. Callers needing the city or
     * street must parse it themselves.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
