/*
 * Holds either kind of statement answer: for a listing, totalCount and fileInfo, each map holding
 * one file's details; for a fetch, fileName of the file that was fetched.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;
import java.util.List;
import java.util.Map;

/**
 * The statement files: names and passwords, or the file fetched.
 */
public class FinanceResponse extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    /**
     * A string, so parse it before comparing it with fileInfo.size().
     */
    private String totalCount;

    private String fileName;

    private List<Map<String,String>> fileInfo;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public List<Map<String,String>> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<Map<String,String>> fileInfo) {
        this.fileInfo = fileInfo;
    }

}
