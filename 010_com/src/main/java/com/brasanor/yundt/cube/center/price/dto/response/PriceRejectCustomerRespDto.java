/*
 * Describes one customer excluded from a price-related rule, combining customer identity, type,
 * level, group, company and region data with a link back to the rule through relateId and
 * relateType. It extends BaseVo and otherwise consists only of private fields, each with one
 * setter and one getter that copy the value in and out unchanged. No field is derived from
 * another, so consistency between ids and their names is up to whoever fills the object.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 剔除客户明细返回Dto
 * </p>
 *
 */

@ApiModel(value="PriceRejectCustomerRespDto", description="剔除客户明细返回Dto")
public class PriceRejectCustomerRespDto extends BaseVo {


    /**
     * The Long ids for group, type, company, area, level and customer are independent references.
     * A null in one says nothing about the others.
     */
    @ApiModelProperty(name = "customerGroupId", value= "客户分组id")
    private Long customerGroupId;


    /**
     * A single String of names kept alongside the separate regionCodeList, and the class does not
     * keep the two in step.
     */
    @ApiModelProperty(name = "regionNames", value= "区域名称")
    private String regionNames;


    @ApiModelProperty(name = "customerCompanyName", value= "客户公司名称")
    private String customerCompanyName;


    /**
     * Which table this id points into depends entirely on relateType. The class stores both values
     * without checking that they match.
     */
    @ApiModelProperty(name = "relateId", value= "价格表id/折扣表id/价盘表id")
    private Long relateId;


    @ApiModelProperty(name = "customerCode", value= "客户编码")
    private String customerCode;


    /**
     * Holds the caller's list reference rather than a copy.
     */
    @ApiModelProperty(name = "regionCodeList", value= "区域编码集合")
    private List<String> regionCodeList;


    /**
     * A String code, so values compare as text ("0", "1", "2"). The sibling PriceRejectItemRespDto
     * declares its relateType as Long, so code that moves values between the two classes must
     * convert them explicitly.
     */
    @ApiModelProperty(name = "relateType", value= "关联类型（0：价格表1：折扣表2：价盘表）")
    private String relateType;


    @ApiModelProperty(name = "customerName", value= "客户名字")
    private String customerName;


    @ApiModelProperty(name = "customerTypeId", value= "客户类型ID")
    private Long customerTypeId;


    @ApiModelProperty(name = "customerTypeName", value= "客户类型名称")
    private String customerTypeName;


    @ApiModelProperty(name = "customerCompanyId", value= "客户公司（主体信息）id")
    private Long customerCompanyId;


    @ApiModelProperty(name = "areaId", value= "业务区域ID")
    private Long areaId;


    @ApiModelProperty(name = "levelId", value= "客户级别id")
    private Long levelId;


    @ApiModelProperty(name = "customerId", value= "客户id")
    private Long customerId;


    /**
     * Every setter overwrites its field, and null is accepted.
     */
    public void setCustomerGroupId(Long customerGroupId){
        this.customerGroupId = customerGroupId;
    }

    public void setRegionNames(String regionNames){
        this.regionNames = regionNames;
    }

    public void setCustomerCompanyName(String customerCompanyName){
        this.customerCompanyName = customerCompanyName;
    }

    public void setRelateId(Long relateId){
        this.relateId = relateId;
    }

    public void setCustomerCode(String customerCode){
        this.customerCode = customerCode;
    }

    /**
     * The list is stored by reference, and later changes the caller makes to it are visible
     * through getRegionCodeList.
     */
    public void setRegionCodeList(List<String> regionCodeList){
        this.regionCodeList = regionCodeList;
    }

    public void setRelateType(String relateType){
        this.relateType = relateType;
    }

    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }

    public void setCustomerTypeId(Long customerTypeId){
        this.customerTypeId = customerTypeId;
    }

    public void setCustomerTypeName(String customerTypeName){
        this.customerTypeName = customerTypeName;
    }

    public void setCustomerCompanyId(Long customerCompanyId){
        this.customerCompanyId = customerCompanyId;
    }

    public void setAreaId(Long areaId){
        this.areaId = areaId;
    }

    public void setLevelId(Long levelId){
        this.levelId = levelId;
    }

    public void setCustomerId(Long customerId){
        this.customerId = customerId;
    }

    /**
     * Getters return fields unchanged and can return null for anything that was never set.
     */
    public Long getCustomerGroupId(){
        return this.customerGroupId;
    }

    public String getRegionNames(){
        return this.regionNames;
    }

    public String getCustomerCompanyName(){
        return this.customerCompanyName;
    }

    public Long getRelateId(){
        return this.relateId;
    }

    public String getCustomerCode(){
        return this.customerCode;
    }

    /**
     * Returns the stored list instance itself, so changing it changes this object.
     */
    public List<String> getRegionCodeList(){
        return this.regionCodeList;
    }

    public String getRelateType(){
        return this.relateType;
    }

    public String getCustomerName(){
        return this.customerName;
    }

    public Long getCustomerTypeId(){
        return this.customerTypeId;
    }

    public String getCustomerTypeName(){
        return this.customerTypeName;
    }

    public Long getCustomerCompanyId(){
        return this.customerCompanyId;
    }

    public Long getAreaId(){
        return this.areaId;
    }

    public Long getLevelId(){
        return this.levelId;
    }

    public Long getCustomerId(){
        return this.customerId;
    }


}
