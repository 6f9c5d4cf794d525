/*
 * Describes a mapping between a channel warehouse and a logic warehouse, tied to a cargo-owning
 * third organization, as a plain request bean. Each getter and setter only reads or writes its
 * field with no validation, so values pass on exactly as set and any may be null. It extends
 * RequestDto from com.brasanor.dto rather than the BaseRequestDto used by the claim order
 * requests, and inherits whatever RequestDto declares. Swagger annotations only document the
 * fields.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RChannelLogicWarehouseReqDto", description = "Eo对象")
public class RChannelLogicWarehouseReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "thirdOrgId", value = "组织id（货权组织）")
    private Long thirdOrgId;

    @ApiModelProperty(name = "thirdOrgName", value = "组织名称")
    private String thirdOrgName;

    /**
     * Both warehouse kinds have a code and name pair, and nothing here ties a code to its name, so
     * a caller updating one must also set the other.
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;

    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private String channelWarehouseName;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓名称")
    private String logicWarehouseName;

    /**
     * Only 1 (online) and 2 (offline) are described, but any Integer or null is stored unchanged.
     */
    @ApiModelProperty(name = "warehouseType", value = "1. 线上，2.线下")
    private Integer warehouseType;

    /**
     * The quality codes are lowercase strings such as qualified or un_qualified, stored verbatim.
     * String.equals against them is case-sensitive, so a value like Qualified would not match.
     */
    @ApiModelProperty(name = "warehouseQuality", value = "仓库品质 待检-wait_inspection 不合格-un_qualified   合格-qualified    待处理-pending  其他-other")
    private String warehouseQuality;

    /**
     * The status codes initial, enable and disable are likewise unchecked text.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;

    /**
     * Only the physical warehouse's name is carried, with no code or id.
     */
    @ApiModelProperty(name = "physicsWarehouseName", value = "所属物理仓名称")
    private String physicsWarehouseName;


    /**
     * setId accepts null, which leaves the request without an id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * thirdOrgId and thirdOrgName are set separately and are not checked against each other.
     */
    public void setThirdOrgId(Long thirdOrgId) {
        this.thirdOrgId = thirdOrgId;
    }
    /**
     * 获取 组织id（货权组织）
     */
    public Long getThirdOrgId() {
        return thirdOrgId;
    }

    public void setThirdOrgName(String thirdOrgName) {
        this.thirdOrgName = thirdOrgName;
    }
    /**
     * 获取 组织名称
     */
    public String getThirdOrgName() {
        return thirdOrgName;
    }

    public void setChannelWarehouseCode(String channelWarehouseCode) {
        this.channelWarehouseCode = channelWarehouseCode;
    }
    /**
     * 获取 渠道仓编码
     */
    public String getChannelWarehouseCode() {
        return channelWarehouseCode;
    }

    public void setChannelWarehouseName(String channelWarehouseName) {
        this.channelWarehouseName = channelWarehouseName;
    }
    /**
     * 获取 渠道仓名称
     */
    public String getChannelWarehouseName() {
        return channelWarehouseName;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }
    /**
     * 获取 逻辑仓编码
     */
    public String getLogicWarehouseCode() {
        return logicWarehouseCode;
    }

    public void setLogicWarehouseName(String logicWarehouseName) {
        this.logicWarehouseName = logicWarehouseName;
    }
    /**
     * 获取 逻辑仓名称
     */
    public String getLogicWarehouseName() {
        return logicWarehouseName;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }
    /**
     * 获取 1. 线上，2.线下
     */
    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseQuality(String warehouseQuality) {
        this.warehouseQuality = warehouseQuality;
    }
    /**
     * 获取 仓库品质 待检-wait_inspection 不合格-un_qualified   合格-qualified    待处理-pending  其他-other
     */
    public String getWarehouseQuality() {
        return warehouseQuality;
    }

    public void setWarehouseStatus(String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }
    /**
     * 获取 仓库状态 initial-初始,enable-有效,disable-无效
     */
    public String getWarehouseStatus() {
        return warehouseStatus;
    }

    public void setPhysicsWarehouseName(String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }
    /**
     * 获取 所属物理仓名称
     */
    public String getPhysicsWarehouseName() {
        return physicsWarehouseName;
    }


}
