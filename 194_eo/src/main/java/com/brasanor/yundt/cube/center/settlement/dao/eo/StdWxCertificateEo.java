/*
 * Maps each st_wx_certificate row to a partnerConfigId, a file name, its content, an md5 String
 * and a numeric status. Unlike the other entities here, it has no field that carries @LogicColumn.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * A certificate file of a WeChat pay partner config (st_wx_certificate).
 */
@Table(name = "st_wx_certificate")
public class StdWxCertificateEo extends CubeBaseEo {

    /**
     * partnerConfigId is a Long id, not one of the String codes the other entities use.
     */
    @Column(name = "partner_config_id")
    private Long partnerConfigId;

    @Column(name = "file_name")
    private String fileName;

    /**
     * content and md5 are set separately, and setContent never recomputes md5. Callers must update
     * both together to keep them matching.
     */
    @Column(name = "content")
    private String content;

    @Column(name = "md5")
    private String md5;

    /**
     * status is an Integer here rather than a String as in the other entities, and it may be null.
     */
    @Column(name = "status")
    private Integer status;

    public static StdWxCertificateEo newInstance() {
        return BaseEo.newInstance(StdWxCertificateEo.class);
    }

    public Long getPartnerConfigId() {
        return partnerConfigId;
    }

    public void setPartnerConfigId(Long partnerConfigId) {
        this.partnerConfigId = partnerConfigId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
