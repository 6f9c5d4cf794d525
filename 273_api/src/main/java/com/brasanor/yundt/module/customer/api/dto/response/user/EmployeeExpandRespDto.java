/*
 * Employee response that adds customer-management details to the inherited EmployeeExtRespDto
 * fields. It carries the customer areas an employee covers, counts of managed customers and
 * regions, the seller the employee belongs to with its superior seller's name, a dealer code, and
 * a separate newId. Each field is a nullable property set and read independently.
 */
package com.brasanor.yundt.module.customer.api.dto.response.user;

import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="EmployeeExpandRespDto", description="员工扩展信息信息")
public class EmployeeExpandRespDto extends EmployeeExtRespDto {


    /**
     * Id kept separately from any id inherited from the parent response; it has no API annotation,
     * unlike the other added fields.
     */
    private Long newId;

    /**
     * Customer areas attached to the employee; the element type is the same request DTO the query
     * object uses for its area filter.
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

    /**
     * Count of customers managed; stored as given, so it need not match the length of
     * customerAreaList or any other list here.
     */
    @ApiModelProperty(name = "customerNum", value = "管理客户数")
    private Long customerNum;

    @ApiModelProperty(name = "regionNum", value = "管理区域数")
    private Long regionNum;

    /**
     * Seller id, paired with sellerName, which is set and read separately.
     */
    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;

    /**
     * Name of the seller above this employee's seller; it is set independently of sellerId and
     * sellerName.
     */
    @ApiModelProperty(name = "superiorSellerName", value = "上级商家名称")
    private String superiorSellerName;

    @ApiModelProperty(name = "dealerCode", value = "经销商编码")
    private String dealerCode;

    public Long getCustomerNum() {
        return customerNum;
    }

    public void setCustomerNum(Long customerNum) {
        this.customerNum = customerNum;
    }

    public Long getRegionNum() {
        return regionNum;
    }

    public void setRegionNum(Long regionNum) {
        this.regionNum = regionNum;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSuperiorSellerName() {
        return superiorSellerName;
    }

    public void setSuperiorSellerName(String superiorSellerName) {
        this.superiorSellerName = superiorSellerName;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }
}
