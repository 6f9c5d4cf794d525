/*
 * Carries an extended customer request that adds editing, freeze, ordering, district and region,
 * third-party mapping, batch-code and shipping fields to the fields inherited from CustomerReqDto.
 * The class holds values only: each field has a plain getter and setter, with no validation,
 * defaults or links between fields. Annotated fields appear in the generated Swagger model, while
 * fields without an annotation can still be set and read through their accessors.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 客户信息请求Dto（扩展）
 * </p>
 * 
 */
@ApiModel(value = "CustomerReqExtDto", description = "客户信息请求Dto（扩展）")
public class CustomerReqExtDto extends CustomerReqDto {

    /**
     * 编辑客户时保存客户信息和公司信息区分
     */
    @ApiModelProperty(name = "saveType", value = "编辑客户时保存客户信息和公司信息区分")
    private String saveType;

    /**
     * 是否冻结客户客户：0未冻结，1已冻结
     */
    @ApiModelProperty(name = "isFreeze", value = "是否冻结客户客户：0未冻结，1已冻结")
    private String isFreeze;

    /**
     * Has no ApiModelProperty annotation, so it is left out of the generated API documentation but
     * is still bound and read through its accessors.
     */
    private String sortCustomerCode;
    
    /**
     * 是否整箱起订
     */
    @ApiModelProperty(name = "ifWholeCasePurchase", value = "是否整箱起订")
    private Integer ifWholeCasePurchase;
    
    /**
     * The code and its matching name are stored separately, and nothing here keeps the two
     * consistent with each other.
     */
    @ApiModelProperty(name = "districtCodeExt", value = "大区编码")
    private String districtCodeExt;
    
    @ApiModelProperty(name = "districtNameExt", value = "大区")
    private String districtNameExt;
    
    /**
     * As with the district pair, the region code and region name are set independently and are
     * never cross-checked.
     */
    @ApiModelProperty(name = "regionCodeExt", value = "区域编码")
    private String regionCodeExt;
    
    @ApiModelProperty(name = "regionNameExt", value = "区域")
    private String regionNameExt;

    @ApiModelProperty(name = "thirdPartyMappingId", value = "客户ID映射")
    private String thirdPartyMappingId;
    
    /**
     * Unannotated like sortCustomerCode, and held apart from thirdPartyMappingId; neither field
     * reads or fills the other.
     */
    private String thirdCustomerId;

    public String getDistrictCodeExt() {
        return districtCodeExt;
    }
    
    public void setDistrictCodeExt(String districtCodeExt) {
        this.districtCodeExt = districtCodeExt;
    }
    
    public String getDistrictNameExt() {
        return districtNameExt;
    }
    
    public void setDistrictNameExt(String districtNameExt) {
        this.districtNameExt = districtNameExt;
    }
    
    public String getRegionCodeExt() {
        return regionCodeExt;
    }
    
    public void setRegionCodeExt(String regionCodeExt) {
        this.regionCodeExt = regionCodeExt;
    }
    
    public String getRegionNameExt() {
        return regionNameExt;
    }
    
    public void setRegionNameExt(String regionNameExt) {
        this.regionNameExt = regionNameExt;
    }

    /**
     * Declared after the accessors above but is an ordinary field; the setter keeps the caller's
     * list reference, and the getter returns that same list, or null when none was sent.
     */
    @ApiModelProperty(name = "customerCodes", value = "客户编码集合")
    private List<String> customerCodes;

    public String getSaveType() {
        return saveType;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    /**
     * Kept as a String, so the documented values are "0" and "1", not numbers, and any other text
     * passes through unchecked.
     */
    public String getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(String isFreeze) {
        this.isFreeze = isFreeze;
    }

    /**
     * A boxed Integer, so null means the value was not supplied, which differs from an explicit 0.
     */
    public Integer getIfWholeCasePurchase() {
        return ifWholeCasePurchase;
    }

    public void setIfWholeCasePurchase(Integer ifWholeCasePurchase) {
        this.ifWholeCasePurchase = ifWholeCasePurchase;
    }

    public String getThirdPartyMappingId() {
        return thirdPartyMappingId;
    }

    public void setThirdPartyMappingId(String thirdPartyMappingId) {
        this.thirdPartyMappingId = thirdPartyMappingId;
    }

    public List<String> getCustomerCodes() {
        return customerCodes;
    }

    public void setCustomerCodes(List<String> customerCodes) {
        this.customerCodes = customerCodes;
    }

    /**
     * 是否开启主仓发货
     */
    @ApiModelProperty(name = "isWarehouseEnable", value = "是否开启主仓发货")
    private Integer isWarehouseEnable;

    public Integer getIsWarehouseEnable() {
        return isWarehouseEnable;
    }

    public void setIsWarehouseEnable(Integer isWarehouseEnable) {
        this.isWarehouseEnable = isWarehouseEnable;
    }

    /**
     * Uses String "0"/"1" while isWarehouseEnable is an Integer, so callers must compare each flag
     * with the matching type.
     */
    @ApiModelProperty(name = "isShortClose", value = "是否短期关闭 0否1是")
    private String isShortClose;

    public String getIsShortClose() {
        return isShortClose;
    }

    public void setIsShortClose(String isShortClose) {
        this.isShortClose = isShortClose;
    }

    public String getSortCustomerCode() {
        return sortCustomerCode;
    }

    public void setSortCustomerCode(String sortCustomerCode) {
        this.sortCustomerCode = sortCustomerCode;
    }

    public String getThirdCustomerId() {
        return thirdCustomerId;
    }

    public void setThirdCustomerId(String thirdCustomerId) {
        this.thirdCustomerId = thirdCustomerId;
    }
}
