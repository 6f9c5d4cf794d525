package com.brasanor.yundt.module.customer.api.dto.response.user;

import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="EmployeeExpandRespDto", description="员工扩展信息信息")
public class EmployeeExpandRespDto extends EmployeeExtRespDto {


    /**
     * Has no Swagger annotation, so it stays out of the model docs while still having a public
     * getter and setter.
     */
    private Long newId;

    /**
     * Reuses the request-side type CustomerAreaExtReqDto, so changing that class changes this
     * response too.
     */
    @ApiModelProperty(name = "customerAreaList", value  = "客户区域数组")
    private List<CustomerAreaExtReqDto> customerAreaList;

    public List<CustomerAreaExtReqDto> getCustomerAreaList() {
        return customerAreaList;
    }

    public void setCustomerAreaList(List<CustomerAreaExtReqDto> customerAreaList) {
        this.customerAreaList = customerAreaList;
    }

    public Long getNewId() {
        return newId;
    }

    public void setNewId(Long newId) {
        this.newId = newId;
    }
}
