/*
 * Persistence entity for table us_contacts_info: one contact person tied to a user id and an org
 * info id, with a status, name, position, phone numbers and postcode, plus common columns from
 * CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 联系人信息Eo
 */
@Table(name = "us_contacts_info")
public class ContactsInfoEo extends CubeBaseEo {

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * status is a raw Integer, and this class does not restrict its values.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "link_name")
    private String linkName;

    @Column(name = "position")
    private String position;

    /**
     * phoneNum, reserveMobile and tel are separate string columns; none of them is validated or
     * normalized here.
     */
    @Column(name = "phone_num")
    private String phoneNum;

    @Column(name = "reserve_mobile")
    private String reserveMobile;

    @Column(name = "tel")
    private String tel;

    /**
     * postcode is a String, which keeps leading zeros that a numeric type would drop.
     */
    @Column(name = "postcode")
    private String postcode;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The accessors do no conversion; each getter returns its field as last set, or null if it was
     * never set.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getReserveMobile() {
        return reserveMobile;
    }

    public void setReserveMobile(String reserveMobile) {
        this.reserveMobile = reserveMobile;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
