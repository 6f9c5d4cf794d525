/*
 * Maps one row of cr_attachment: a named file link tied to a business record by a type code and a
 * numeric number.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 附件（授信申请、还款申请的附件）
 */
@Table(name = "cr_attachment")
public class AttachmentEo extends BaseEo {

    /**
     * 业务类型（RelateTypeEnum 的 code）
     */
    @Column(name = "biz_type")
    private String bizType;

    /**
     * 业务单号（申请 id）
     */
    @Column(name = "biz_no")
    private Long bizNo;

    /**
     * 附件名称
     */
    @Column(name = "name")
    private String name;

    /**
     * 附件地址
     */
    @Column(name = "url")
    private String url;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * bizNo is a Long, so it can hold an apply id but not a text order number; together with
     * bizType it identifies the owning record.
     */
    public Long getBizNo() {
        return bizNo;
    }

    public void setBizNo(Long bizNo) {
        this.bizNo = bizNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * url is stored as given, without any format check.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
