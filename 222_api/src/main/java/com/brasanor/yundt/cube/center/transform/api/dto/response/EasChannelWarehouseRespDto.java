/*
 * Carries one channel warehouse record in an API response: a numeric id, the owning organization's
 * id and name, and the warehouse's code and name. Each field has a plain getter and setter with no
 * validation, so every value, including null, passes through unchanged. The Swagger annotations
 * only feed the generated API documentation.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 渠道仓Eo对象
 * </p>
 *
 */
@ApiModel(value = "EasChannelWarehouseRespDto", description = "Eo对象")
public class EasChannelWarehouseRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * The organization id and name are stored independently, so setting one never updates the
     * other. Callers must keep the two consistent.
     */
    @ApiModelProperty(name = "thirdOrgId", value = "组织id（货权组织）")
    private Long thirdOrgId;

    @ApiModelProperty(name = "thirdOrgName", value = "组织名称")
    private String thirdOrgName;

    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;

    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private String channelWarehouseName;

    public void setId(Long id){this.id = id;}

    public Long getId(){ return this.id;}

    public void setThirdOrgId(Long thirdOrgId){this.thirdOrgId = thirdOrgId;}

    public Long getThirdOrgId(){ return this.thirdOrgId;}

    public void setThirdOrgName(String thirdOrgName){this.thirdOrgName = thirdOrgName;}

    public String getThirdOrgName(){ return this.thirdOrgName;}

    public void setChannelWarehouseCode(String channelWarehouseCode){this.channelWarehouseCode = channelWarehouseCode;}

    public String getChannelWarehouseCode(){ return this.channelWarehouseCode;}

    public void setChannelWarehouseName(String channelWarehouseName){this.channelWarehouseName = channelWarehouseName;}

    public String getChannelWarehouseName(){ return this.channelWarehouseName;}

}
