/*
 * Serves both kinds of statement request in one type, chosen by bib2c: the listing request uses
 * the day, tranFunc and fileType, and the fetch request asks for a named file.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Asks for the statement files of a day (or a named file with bib2c).
 */
public class FinanceRequest extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String tranFunc;

    private String tranDate;

    private String fileType;

    /**
     * A prepared text body set by the caller; nothing here builds or checks it.
     */
    private String xml;

    /**
     * A primitive boolean, so it defaults to false and can never be null.
     */
    private boolean bib2c;

    public String getTranFunc() {
        return tranFunc;
    }

    public void setTranFunc(String tranFunc) {
        this.tranFunc = tranFunc;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getXml() {
        return xml;
    }

    public void setXml(String xml) {
        this.xml = xml;
    }

    public boolean isBib2c() {
        return bib2c;
    }

    public void setBib2c(boolean bib2c) {
        this.bib2c = bib2c;
    }

}
