/*
 * Reports the result of importing member remarks as an error count and a link to the error result
 * file; both stay null until set.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

public class ImportMemberRemarkRespDto {
    /**
     * 错误数量
     */
    private Integer errNum;
    /**
     * 错误结果文件
     */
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
