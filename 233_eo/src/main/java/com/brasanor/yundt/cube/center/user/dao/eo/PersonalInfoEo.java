/*
 * Holds a person's real name, phone, identity card number, a source user id and a position as one
 * us_personal_info row. The accessors copy nothing and check nothing: each setter keeps the
 * reference it receives and each getter hands it back.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 个人信息Eo
 */
@Table(name = "us_personal_info")
public class PersonalInfoEo extends CubeBaseEo {

    @Column(name = "real_name")
    private String realName;

    @Column(name = "tel")
    private String tel;

    /**
     * identityCard is a String, which keeps any leading zeros or letters that a numeric column
     * type would lose.
     */
    @Column(name = "identity_card")
    private String identityCard;

    /**
     * sourceUid is the only numeric field this class declares. As a Long it can be null when no
     * source user is set.
     */
    @Column(name = "source_uid")
    private Long sourceUid;

    @Column(name = "position")
    private String position;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public Long getSourceUid() {
        return sourceUid;
    }

    public void setSourceUid(Long sourceUid) {
        this.sourceUid = sourceUid;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
