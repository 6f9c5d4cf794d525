/*
 * Reports the result of an import run as three counters (total, succeeded, failed) and the
 * location of a file holding the failure details, with Swagger annotations describing each
 * property.
 */
package com.brasanor.yundt.cube.center.user.api.dto.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ImportBaseResponse", description = "导入响应基础对象")
public class ImportBaseResponse {

    /**
     * The three counters are primitive ints, so an unset counter reads as 0, not null.
     */
    @ApiModelProperty(name = "totalNum", value = "导入总数量")
    private int totalNum;

    @ApiModelProperty(name = "successNum", value = "成功数量")
    private int successNum;

    /**
     * Nothing in this class checks that errorNum plus successNum equals totalNum; callers must
     * keep them consistent.
     */
    @ApiModelProperty(name = "errorNum", value = "失败数量")
    private int errorNum;

    /**
     * Stays null when no error file is set.
     */
    @ApiModelProperty(name = "errorFileUrl", value = "失败信息输出文件url")
    private String errorFileUrl;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public String getErrorFileUrl() {
        return errorFileUrl;
    }

    public void setErrorFileUrl(String errorFileUrl) {
        this.errorFileUrl = errorFileUrl;
    }
}
