/*
 * Carries one logic warehouse record for an API response, together with the channel warehouse it
 * sits under, the owning organization and the name of its physical warehouse. Each field is a
 * boxed number or a String that callers write through a plain setter and read back through the
 * matching getter. No method validates, derives or converts anything, so fields can be set in any
 * order and an unset field reads back as null.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>Eo对象</p>
 *
 */
@ApiModel(value = "RChannelLogicWarehouseRespDto", description = "Eo对象")
public class RChannelLogicWarehouseRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private    Long id;

    @ApiModelProperty(name = "thirdOrgId", value = "组织id（货权组织）")
    private    Long thirdOrgId;

    @ApiModelProperty(name = "thirdOrgName", value = "组织名称")
    private    String thirdOrgName;

    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private    String channelWarehouseCode;

    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private    String channelWarehouseName;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码")
    private    String logicWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓名称")
    private    String logicWarehouseName;

    /**
     * Because warehouseType is an Integer, it can hold null or any number besides the two codes
     * listed in the annotation, and nothing here rejects those.
     */
    @ApiModelProperty(name = "warehouseType", value = "1. 线上，2.线下")
    private    Integer warehouseType;

    /**
     * The quality and status codes are plain Strings that nothing in this class compares. A code
     * outside the documented set, or in a different letter case, is stored unchanged.
     */
    @ApiModelProperty(name = "warehouseQuality", value = "仓库品质 待检-wait_inspection 不合格-un_qualified   合格-qualified    待处理-pending  其他-other")
    private    String warehouseQuality;

    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private    String warehouseStatus;

    @ApiModelProperty(name = "physicsWarehouseName", value = "所属物理仓名称")
    private    String physicsWarehouseName;

    /**
     * Each setter assigns its argument as given, null included, and returns void, so setter calls
     * cannot be chained.
     */
    public void setId(Long id){
    this.id = id;
    }
    public Long getId(){
        return this.id;
    }
    public void setThirdOrgId(Long thirdOrgId){
    this.thirdOrgId = thirdOrgId;
    }
    public Long getThirdOrgId(){
        return this.thirdOrgId;
    }
    public void setThirdOrgName(String thirdOrgName){
    this.thirdOrgName = thirdOrgName;
    }
    public String getThirdOrgName(){
        return this.thirdOrgName;
    }
    public void setChannelWarehouseCode(String channelWarehouseCode){
    this.channelWarehouseCode = channelWarehouseCode;
    }
    public String getChannelWarehouseCode(){
        return this.channelWarehouseCode;
    }
    public void setChannelWarehouseName(String channelWarehouseName){
    this.channelWarehouseName = channelWarehouseName;
    }
    public String getChannelWarehouseName(){
        return this.channelWarehouseName;
    }
    public void setLogicWarehouseCode(String logicWarehouseCode){
    this.logicWarehouseCode = logicWarehouseCode;
    }
    public String getLogicWarehouseCode(){
        return this.logicWarehouseCode;
    }
    public void setLogicWarehouseName(String logicWarehouseName){
    this.logicWarehouseName = logicWarehouseName;
    }
    public String getLogicWarehouseName(){
        return this.logicWarehouseName;
    }
    /**
     * A value such as 3 or null is accepted without complaint, so any consumer that maps 1 and 2
     * to labels must handle other values itself.
     */
    public void setWarehouseType(Integer warehouseType){
    this.warehouseType = warehouseType;
    }
    public Integer getWarehouseType(){
        return this.warehouseType;
    }
    public void setWarehouseQuality(String warehouseQuality){
    this.warehouseQuality = warehouseQuality;
    }
    public String getWarehouseQuality(){
        return this.warehouseQuality;
    }
    public void setWarehouseStatus(String warehouseStatus){
    this.warehouseStatus = warehouseStatus;
    }
    public String getWarehouseStatus(){
        return this.warehouseStatus;
    }
    /**
     * The physical warehouse is carried only by name; this class holds no code or id for it.
     */
    public void setPhysicsWarehouseName(String physicsWarehouseName){
    this.physicsWarehouseName = physicsWarehouseName;
    }
    public String getPhysicsWarehouseName(){
        return this.physicsWarehouseName;
    }


}
