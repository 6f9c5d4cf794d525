/*
 * Records one signing of a protocol in cs_protocol_sign: which protocol, who signed, when, whether
 * they agreed, and which business record the signing belongs to. Every field is a plain column set
 * and read through accessors, and links to the protocol and business record are stored as raw ids
 * with no join declared here.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 服务协议签署
 */
@Table(name = "cs_protocol_sign")
public class ProtocolSignEo extends CubeBaseEo {

    /**
     * 协议信息ID
     **/
    @Column(name = "protocol_id")
    private Long protocolId;
    /**
     * 签署人信息
     **/
    @Column(name = "sign_person_name")
    private String signPersonName;

    /**
     * 签署人中心id
     */
    @Column(name = "sign_user_id")
    private String signUserId;
    /**
     * 签署时间
     **/
    @Column(name = "sign_time")
    private Date signTime;
    /**
     * 是否同意
     **/
    @Column(name = "is_agree")
    private Boolean isAgree;

    /**
     * 业务类型
     */
    @Column(name = "business_type")
    private String businessType;

    /**
     * 业务ID
     */
    @Column(name = "business_id")
    private Long businessId;

    /**
     * A bare Long that points at a protocol row by value; this class neither loads that row nor
     * checks that it exists.
     */
    public void setProtocolId(Long protocolId) {
        this.protocolId = protocolId;
    }

    public Long getProtocolId() {
        return protocolId;
    }

    public void setSignPersonName(String signPersonName) {
        this.signPersonName = signPersonName;
    }

    public String getSignPersonName() {
        return signPersonName;
    }

    public void setSignUserId(String signUserId) {
        this.signUserId = signUserId;
    }

    public String getSignUserId() {
        return signUserId;
    }

    public void setSignTime(Date signTime) {
        this.signTime = signTime;
    }

    public Date getSignTime() {
        return signTime;
    }

    /**
     * A boxed Boolean with three states: true, false, and null when never set; the accessors are
     * named getIsAgree and setIsAgree rather than isAgree.
     */
    public void setIsAgree(Boolean isAgree) {
        this.isAgree = isAgree;
    }

    public Boolean getIsAgree() {
        return isAgree;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public Long getBusinessId() {
        return businessId;
    }
}
