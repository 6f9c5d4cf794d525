/*
 * Reports the outcome of parsing a customer import file: how many rows were read, how many passed
 * and how many failed, where the failure details were written, and the customers built from the
 * good rows.
 */
package com.yx.tcbj.center.customer.api.dto.response;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "ImportParseCustomerRespDto", description = "客户导入解析结果Dto")
public class ImportParseCustomerRespDto implements Serializable {

    /**
     * The three counts are separate Integer fields, each null until set, and nothing in this class
     * derives one from the others. A producer reporting 10 rows with 7 good and 3 bad must
     * therefore set all three.
     */
    @ApiModelProperty(name = "num", value = "解析总数")
    private Integer num;

    @ApiModelProperty(name = "successNum", value = "解析成功数")
    private Integer successNum;

    @ApiModelProperty(name = "failNum", value = "解析失败数")
    private Integer failNum;

    /**
     * Holds the location of the failure detail file as text.
     */
    @ApiModelProperty(name = "errorFile", value = "解析失败明细文件地址")
    private String errorFile;

    @ApiModelProperty(name = "customerSuccessList", value = "解析成功的客户")
    private List<CustomerRespDto> customerSuccessList;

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

    public List<CustomerRespDto> getCustomerSuccessList() {
        return customerSuccessList;
    }

    public void setCustomerSuccessList(List<CustomerRespDto> customerSuccessList) {
        this.customerSuccessList = customerSuccessList;
    }
}
