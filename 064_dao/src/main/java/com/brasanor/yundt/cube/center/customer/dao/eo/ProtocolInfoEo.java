/*
 * Holds one cs_protocol_info row describing a protocol: its type, number, name, version, full text
 * and the time it takes effect. Each field maps to its column through @Column and is read and
 * written only by its getter and setter, with no checks or derived values.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 服务协议
 */
@Table(name = "cs_protocol_info")
public class ProtocolInfoEo extends CubeBaseEo {

    /**
     * 协议类型
     **/
    @Column(name = "protocol_type")
    private String protocolType;
    /**
     * 协议编号
     **/
    @Column(name = "protocol_no")
    private String protocolNo;
    /**
     * 协议名称
     **/
    @Column(name = "protocol_name")
    private String protocolName;
    /**
     * 协议版本
     **/
    @Column(name = "protocol_version")
    private String protocolVersion;
    /**
     * 协议内容
     **/
    @Column(name = "protocol_text")
    private String protocolText;

    /**
     * 协议生效时间
     **/
    @Column(name = "protocol_effect_time")
    private Date protocolEffectTime;


    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolNo(String protocolNo) {
        this.protocolNo = protocolNo;
    }

    public String getProtocolNo() {
        return protocolNo;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public String getProtocolName() {
        return protocolName;
    }

    /**
     * The version is free text, so versions compare as strings, and nothing here makes a
     * protocolNo and protocolVersion pair unique.
     */
    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolText(String protocolText) {
        this.protocolText = protocolText;
    }

    public String getProtocolText() {
        return protocolText;
    }

    /**
     * The effect time is only stored; nothing in this class compares it with the current time to
     * decide whether the protocol applies.
     */
    public void setProtocolEffectTime(Date protocolEffectTime) {
        this.protocolEffectTime = protocolEffectTime;
    }

    public Date getProtocolEffectTime() {
        return protocolEffectTime;
    }
}
