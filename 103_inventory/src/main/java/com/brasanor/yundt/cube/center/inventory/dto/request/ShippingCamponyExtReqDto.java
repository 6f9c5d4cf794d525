/*
 * Carries the fields to create or edit a shipping company record: codes, name, contact details,
 * home page, remark and an enabled or disabled status. Bean validation requires code, name,
 * expressCode and status; all other fields are optional and unchecked. The class only stores and
 * returns values.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ShippingCamponyExtReqDto", description = "物流公司管理Eo对象")
public class ShippingCamponyExtReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "code", value = "物流公司编码")
    @NotNull(message = "物流公司编码不能为空")
    private String code;

    @ApiModelProperty(name = "name", value = "物流公司名称")
    @NotNull(message = "物流公司名称不能为空")
    private String name;

    /**
     * Kept separately from code and required as well; the two codes are never compared here.
     */
    @ApiModelProperty(name = "expressCode", value = "物流公司编码(对应淘宝编码)")
    @NotNull(message = "物流公司编码(对应淘宝编码)不能为空")
    private String expressCode;

    /**
     * Email and phone numbers carry no format checks, so any string or null is accepted.
     */
    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "mobileNumber", value = "手机号码")
    private String mobileNumber;

    @ApiModelProperty(name = "telephoneNumber", value = "电话号码")
    private String telephoneNumber;

    /**
     * No message is given, so a failure reports the validator's default not-null message; any
     * integer passes, so a value other than the documented 0 enabled or 1 disabled is not rejected
     * here.
     */
    @ApiModelProperty(name = "status", value = "状态 0 启用 1 禁用")
    @NotNull
    private Integer status;

    @ApiModelProperty(name = "homePage", value = "公司主页")
    private String homePage;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return id;
    }

    public void setCode(String code){
        this.code = code;
    }

    public String getCode(){
        return code;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getEmail(){
        return email;
    }

    public void setMobileNumber(String mobileNumber){
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumber(){
        return mobileNumber;
    }

    public void setTelephoneNumber(String telephoneNumber){
        this.telephoneNumber = telephoneNumber;
    }

    public String getTelephoneNumber(){
        return telephoneNumber;
    }

    public void setStatus(Integer status){
        this.status = status;
    }

    public Integer getStatus(){
        return status;
    }

    public void setHomePage(String homePage){
        this.homePage = homePage;
    }

    public String getHomePage(){
        return homePage;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return remark;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }
}
