/*
 * Reports the result of validating an uploaded file. It holds an outcome type, counts of passed,
 * failed and total records, and a download address for the failing records. The nested Type enum
 * defines the three outcome codes, but the type field stores only a raw Integer, so callers fill
 * it from Type.getCode(). The class extends RequestDto and has a constructor that sets everything
 * except the error file address.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="ValidateFileResultRespDto", description="上传的文件校验结果")
public class ValidateFileResultRespDto extends RequestDto {

    /**
     * The codes are ALL_SUCCESS 0, PART_SUCCESS 1 and ALL_FAILED 2, matching the description on
     * the type field. For example, a ten-record file with two bad records gives new
     * ValidateFileResultRespDto(Type.PART_SUCCESS.getCode(), 8, 2, 10).
     */
    public enum Type {
        ALL_SUCCESS(0),
        PART_SUCCESS(1),
        ALL_FAILED(2),
        ;

        Type(int code) {
            this.code = code;
        }

        private int code;

        public int getCode() {
            return code;
        }
    }

    @ApiModelProperty(name = "type", value = "类型，0为全部成功，1为部分成功，2为全部失败")
    private Integer type;

    /**
     * totalNum counts only the records that passed validation; totalCount holds the file's total.
     * Nothing here checks that totalNum plus errorCount equals totalCount.
     */
    @ApiModelProperty(name = "totalNum", value = "校验成功的记录数")
    private Integer totalNum;

    @ApiModelProperty(name = "errorCount", value = "校验失败的记录数")
    private Integer errorCount;

    @ApiModelProperty(name = "totalCount", value = "文件总记录")
    private Integer totalCount;

    /**
     * The four-argument constructor does not set this field, so it stays null until setErrorUrl is
     * called.
     */
    @ApiModelProperty(name = "errorUrl", value = "错误数据文件下载地址")
    private String errorUrl;

    /**
     * Leaves every field null, so the object can be built empty and then filled through the
     * setters.
     */
    public ValidateFileResultRespDto() {
    }

    /**
     * Stores its arguments in this order: type, totalNum, errorCount, totalCount. Swapping the two
     * count arguments silently swaps the passed and failed figures, since all are Integer.
     */
    public ValidateFileResultRespDto(Integer type, Integer totalNum, Integer errorCount, Integer totalCount) {
        this.type = type;
        this.totalNum = totalNum;
        this.errorCount = errorCount;
        this.totalCount = totalCount;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(Integer errorCount) {
        this.errorCount = errorCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public String getErrorUrl() {
        return errorUrl;
    }

    public void setErrorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
    }
}
