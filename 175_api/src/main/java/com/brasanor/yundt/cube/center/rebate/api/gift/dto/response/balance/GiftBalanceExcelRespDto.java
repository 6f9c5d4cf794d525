/*
 * Carries three Integer counts and an errorFile String, each read and written through a plain
 * getter and setter.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * GiftBalanceExcelRespDto
 */
@ApiModel(value = "GiftBalanceExcelRespDto", description = "GiftBalanceExcelRespDto")
public class GiftBalanceExcelRespDto {

    /**
     * Each count is set on its own, and nothing makes num equal successNum plus failNum. Setting
     * num to 10 and successNum to 7 leaves failNum null until it is set as well.
     */
    @ApiModelProperty(name = "num", value = "num")
    private Integer num;

    @ApiModelProperty(name = "successNum", value = "successNum")
    private Integer successNum;

    @ApiModelProperty(name = "failNum", value = "failNum")
    private Integer failNum;

    /**
     * A plain String with no format check; it is null when never set.
     */
    @ApiModelProperty(name = "errorFile", value = "errorFile")
    private String errorFile;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(Integer successNum) {
        this.successNum = successNum;
    }

    public Integer getFailNum() {
        return failNum;
    }

    public void setFailNum(Integer failNum) {
        this.failNum = failNum;
    }

    public String getErrorFile() {
        return errorFile;
    }

    public void setErrorFile(String errorFile) {
        this.errorFile = errorFile;
    }
}
