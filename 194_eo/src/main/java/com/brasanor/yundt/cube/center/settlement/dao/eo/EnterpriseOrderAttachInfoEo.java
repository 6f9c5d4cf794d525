/*
 * Maps rows of st_enterprise_order_attach_info, tied to an order by trade id, that keep the raw
 * request text beside device and network details of the sending terminal, plus seven spare remark
 * columns. Every field is a String passed through its accessors unchanged.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The request and terminal data of an enterprise order (st_enterprise_order_attach_info).
 */
@Table(name = "st_enterprise_order_attach_info")
public class EnterpriseOrderAttachInfoEo extends CubeBaseEo {

    @LogicColumn
    @Column(name = "trade_id")
    private String tradeId;

    /**
     * request_info holds the whole request as one string; this class neither parses nor
     * size-limits it.
     */
    @Column(name = "request_info")
    private String requestInfo;

    /**
     * IMEI, IMSI, IP and MAC are all kept as text exactly as set, with no format check, so an IPv6
     * address fits as well as an IPv4 one.
     */
    @Column(name = "imei")
    private String imei;

    @Column(name = "imsi")
    private String imsi;

    @Column(name = "ip")
    private String ip;

    @Column(name = "mac")
    private String mac;

    @Column(name = "remark")
    private String remark;

    /**
     * remark1 through remark6 are untyped spare strings; what each holds is decided by the code
     * that sets it, not here.
     */
    @Column(name = "remark1")
    private String remark1;

    @Column(name = "remark2")
    private String remark2;

    @Column(name = "remark3")
    private String remark3;

    @Column(name = "remark4")
    private String remark4;

    @Column(name = "remark5")
    private String remark5;

    @Column(name = "remark6")
    private String remark6;

    /**
     * Creates the entity through BaseEo.newInstance with this class.
     */
    public static EnterpriseOrderAttachInfoEo newInstance() {
        return BaseEo.newInstance(EnterpriseOrderAttachInfoEo.class);
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(String requestInfo) {
        this.requestInfo = requestInfo;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getRemark5() {
        return remark5;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }

    public String getRemark6() {
        return remark6;
    }

    public void setRemark6(String remark6) {
        this.remark6 = remark6;
    }
}
