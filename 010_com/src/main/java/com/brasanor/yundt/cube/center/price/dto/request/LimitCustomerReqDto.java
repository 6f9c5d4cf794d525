/*
 * Describes one customer attached to a price table, discount table or price band table, as a plain
 * bean whose setters and getters only store and return values. relateId alone does not say which
 * kind of table it points to. relateType supplies that, so the two must be set together.
 */
package com.brasanor.yundt.cube.center.price.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 价盘指定客户明细
 */
@ApiModel(value = "LimitCustomerReqDto", description = "价盘指定客户明细")
public class LimitCustomerReqDto extends BaseVo {
    /**
     * 关联id
     */
    @ApiModelProperty(name = "relateId", value = "价格表id/折扣表id/价盘表id")
    private Long relateId;
    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    /**
     * 商家名称
     */
    @ApiModelProperty(name = "shopName", value = "商家名称")
    private String shopName;
    /**
     * 关联类型(0：价格表1：折扣表2：价盘表)
     */
    @ApiModelProperty(name = "relateType", value = "关联类型（0：价格表1：折扣表2：价盘表）")
    private String relateType;
    /**
     * 商家id
     */
    @ApiModelProperty(name = "shopId", value = "商家id")
    private Long shopId;
    /**
     * 客户名字
     */
    @ApiModelProperty(name = "customerName", value = "客户名字")
    private String customerName;

    public void setRelateId(Long relateId){
        this.relateId = relateId;
    }
    /**
     * A customer can be identified by id, code or name, each kept independently. Nothing here
     * requires any of them or keeps them consistent with one another.
     */
    public void setCustomerId(Long customerId){
        this.customerId = customerId;
    }
    public void setCustomerCode(String customerCode){
        this.customerCode = customerCode;
    }
    public void setShopName(String shopName){
        this.shopName = shopName;
    }
    /**
     * The type is held as a String ("0", "1" or "2" per the field notes), not an Integer, so
     * compare it as text. Any other string is accepted unchecked.
     */
    public void setRelateType(String relateType){
        this.relateType = relateType;
    }
    public void setShopId(Long shopId){
        this.shopId = shopId;
    }
    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }
    public Long getRelateId(){
        return relateId;
    }
    public Long getCustomerId(){
        return customerId;
    }
    public String getCustomerCode(){
        return customerCode;
    }
    public String getShopName(){
        return shopName;
    }
    public String getRelateType(){
        return relateType;
    }
    public Long getShopId(){
        return shopId;
    }
    public String getCustomerName(){
        return customerName;
    }
}
