/*
 * Carries one warehouse relation as a request: a warehouse and the warehouse it refers to, each
 * with an ID, code, name, classification and type. It adds the shop channel and shop involved, a
 * validity flag, a priority and a share ratio. It is a mutable bean of plain accessors on top of
 * RequestDto. No field is checked or derived, and each starts null until it is set.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Both sides of the relation repeat the ID, code and name. Nothing here keeps the ID, code and
 * name of the same warehouse consistent with one another.
 */
@ApiModel(value = "RelWarehouseReqDto", description = "仓库关联关系表Eo对象")
public class RelWarehouseReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Both classify fields are free strings and the pair is not constrained here, so any
     * combination of the listed values, or any other text, is accepted.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓")
    private String warehouseClassify;

    @ApiModelProperty(name = "warehouseType", value = "仓库对应于不同层级仓库的类型")
    private String warehouseType;

    @ApiModelProperty(name = "refWarehouseId", value = "关联仓库ID")
    private Long refWarehouseId;

    @ApiModelProperty(name = "refWarehouseCode", value = "关联仓库编码")
    private String refWarehouseCode;

    @ApiModelProperty(name = "refWarehouseName", value = "关联仓库名称")
    private String refWarehouseName;

    @ApiModelProperty(name = "refWarehouseClassify", value = "关联仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓")
    private String refWarehouseClassify;

    @ApiModelProperty(name = "refWarehouseType", value = "关联仓库,对应于不同层级仓库的类型")
    private String refWarehouseType;

    /**
     * shopChannelId and shopId are independent Long fields. The bean requires neither and does not
     * check that the shop belongs to the channel.
     */
    @ApiModelProperty(name = "shopChannelId", value = "店铺渠道ID")
    private Long shopChannelId;

    @ApiModelProperty(name = "shopId", value = "关联的店铺ID")
    private Long shopId;

    /**
     * The flag is text rather than a boolean, so an unset flag is null and reads as neither enable
     * nor disable.
     */
    @ApiModelProperty(name = "validFlag", value = "是否有效 enable-有效 disable-无效")
    private String validFlag;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 优先级
     */
    @ApiModelProperty(name = "priority", value = "优先级")
    private String priority;

    /**
     * 共享比例
     */
    @ApiModelProperty(name = "shareRatio", value = "共享比例")
    private String shareRatio;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return this.warehouseId;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public void setWarehouseClassify(String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }

    public String getWarehouseClassify() {
        return this.warehouseClassify;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public String getWarehouseType() {
        return this.warehouseType;
    }

    public void setRefWarehouseId(Long refWarehouseId) {
        this.refWarehouseId = refWarehouseId;
    }

    public Long getRefWarehouseId() {
        return this.refWarehouseId;
    }

    public void setRefWarehouseCode(String refWarehouseCode) {
        this.refWarehouseCode = refWarehouseCode;
    }

    public String getRefWarehouseCode() {
        return this.refWarehouseCode;
    }

    public void setRefWarehouseName(String refWarehouseName) {
        this.refWarehouseName = refWarehouseName;
    }

    public String getRefWarehouseName() {
        return this.refWarehouseName;
    }

    public void setRefWarehouseClassify(String refWarehouseClassify) {
        this.refWarehouseClassify = refWarehouseClassify;
    }

    public String getRefWarehouseClassify() {
        return this.refWarehouseClassify;
    }

    public void setRefWarehouseType(String refWarehouseType) {
        this.refWarehouseType = refWarehouseType;
    }

    public String getRefWarehouseType() {
        return this.refWarehouseType;
    }

    public void setShopChannelId(Long shopChannelId) {
        this.shopChannelId = shopChannelId;
    }

    public Long getShopChannelId() {
        return this.shopChannelId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }

    public String getValidFlag() {
        return this.validFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }


    /**
     * priority is a String, so when compared directly as text, "10" orders before "9". Nothing
     * here parses or bounds it.
     */
    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * shareRatio is also a String, and this bean fixes no format for it, such as a fraction or a
     * percentage. No parsing or range check happens here.
     */
    public void setShareRatio(String shareRatio) {
        this.shareRatio = shareRatio;
    }

    public String getShareRatio() {
        return shareRatio;
    }
}
