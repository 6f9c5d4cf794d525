/*
 * Reports the result of an allot-member import as a count of errors and the URL of the error file;
 * both stay null until set.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

public class ImportAllotMemberRespDto {
    private Integer errNum;
    private String errFileUrl;

    public Integer getErrNum() {
        return errNum;
    }

    public void setErrNum(Integer errNum) {
        this.errNum = errNum;
    }

    public String getErrFileUrl() {
        return errFileUrl;
    }

    public void setErrFileUrl(String errFileUrl) {
        this.errFileUrl = errFileUrl;
    }
}
