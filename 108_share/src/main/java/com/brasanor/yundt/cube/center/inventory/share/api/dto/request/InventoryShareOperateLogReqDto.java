/*
 * Carries one inventory change-log record as a request. It names the warehouse and cargo that were
 * affected and the source document, and gives the quantity before the change, the change itself
 * and the quantity after. It also holds the kind of change and its direction, plus start and end
 * bounds for a time range. It is a mutable bean of paired getters and setters with no logic, built
 * on RequestDto. Every field starts null and takes whatever value is set, including null, and
 * nothing here ties one field to another.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "InventoryShareOperateLogReqDto", description = "库存变更流水库位明细表Eo对象")
public class InventoryShareOperateLogReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "version", value = "版本号")
    private String version;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * The classification is free text rather than an enum, so a value outside the four listed in
     * the annotation is stored unchanged.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓")
    private String warehouseClassify;

    @ApiModelProperty(name = "warehouseType", value = "仓库对应于不同层级仓库的类型")
    private String warehouseType;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "sourceType", value = "单据类型,待定")
    private String sourceType;

    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;

    /**
     * The before, change and after quantities are three independent BigDecimal fields. No code
     * here computes afterInventory from the other two, so a caller that fills only some of them
     * leaves the rest null.
     */
    @ApiModelProperty(name = "beforeInventory", value = "变动前库存")
    private BigDecimal beforeInventory;

    @ApiModelProperty(name = "changeInventory", value = "变动库存")
    private BigDecimal changeInventory;

    @ApiModelProperty(name = "afterInventory", value = "变动后库存")
    private BigDecimal afterInventory;

    /**
     * changeType says which inventory figure the before, change and after quantities refer to. It
     * is plain text, and no check against the listed codes happens in this class.
     */
    @ApiModelProperty(name = "changeType", value = "变动类型 balance-总库存 preempt-预占库存 disable-已分配库存 activity_allocate-活动分配库存 intransit-在途库存 transfer-已调拨库存 completed-已完成 available-可用库存")
    private String changeType;

    /**
     * The business codes are strings such as "308", not numbers, so they compare by string
     * equality.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型  '308': '订单销售出库',  '105': '调拨出库',  '309': '内部交易',  '310': '质检转合格',  '201': '采购',  '106': '其他出库',")
    private String businessType;

    /**
     * The direction is held apart from the sign of changeInventory, and nothing here keeps the two
     * consistent.
     */
    @ApiModelProperty(name = "inOutFlag", value = "出入库标识  in-入库  out-出库")
    private String inOutFlag;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * changeTime is a Date for a single record, while the start and end bounds below are strings.
     * This lets the bean carry either one record's time or a time range.
     */
    @ApiModelProperty(name = "changeTime", value = "变动时间")
    private Date changeTime;

    /**
     * The range bounds are untyped strings. No parsing and no check that the start comes before
     * the end is done here, so the caller must supply whatever format the receiver expects.
     */
    @ApiModelProperty(name = "startChangeTime", value = "变动开始时间")
    private String startChangeTime;

    @ApiModelProperty(name = "endChangeTime", value = "变动结束时间")
    private String endChangeTime;

    @ApiModelProperty(name = "platformOrderNo", value = "外部单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "documentCode", value = "单据类型编码")
    private String documentCode;

    @ApiModelProperty(name = "documentName", value = "单据类型名称")
    private String documentName;

    /**
     * 版本：0.迁移旧数据，1.一期迭代二，2.二期
     */
    @ApiModelProperty(name = "edition", value = "版本：0.迁移旧数据，1.一期迭代二，2.二期")
    private Integer edition;


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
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

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return this.cargoId;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getLongCode() {
        return this.longCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getArtNo() {
        return this.artNo;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public String getSourceNo() {
        return this.sourceNo;
    }

    /**
     * Stores the reference as given. BigDecimal is immutable, so sharing it with the caller cannot
     * change this record later.
     */
    public void setBeforeInventory(BigDecimal beforeInventory) {
        this.beforeInventory = beforeInventory;
    }

    public BigDecimal getBeforeInventory() {
        return this.beforeInventory;
    }

    public void setChangeInventory(BigDecimal changeInventory) {
        this.changeInventory = changeInventory;
    }

    public BigDecimal getChangeInventory() {
        return this.changeInventory;
    }

    public void setAfterInventory(BigDecimal afterInventory) {
        this.afterInventory = afterInventory;
    }

    public BigDecimal getAfterInventory() {
        return this.afterInventory;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getChangeType() {
        return this.changeType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public void setInOutFlag(String inOutFlag) {
        this.inOutFlag = inOutFlag;
    }

    public String getInOutFlag() {
        return this.inOutFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Keeps the caller's own Date object. Since Date is mutable, later changes to that object show
     * through getChangeTime.
     */
    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    /**
     * Returns the same Date instance that was stored, so a caller that mutates it also changes
     * this record.
     */
    public Date getChangeTime() {
        return this.changeTime;
    }


    public void setEdition(Integer edition) {
        this.edition = edition;
    }

    /**
     * Returns the boxed Integer, so an unset edition is null rather than 0, and unboxing it into
     * an int would throw NullPointerException.
     */
    public Integer getEdition() {
        return edition;
    }


    public String getStartChangeTime() {
        return startChangeTime;
    }

    public void setStartChangeTime(String startChangeTime) {
        this.startChangeTime = startChangeTime;
    }

    public String getEndChangeTime() {
        return endChangeTime;
    }

    public void setEndChangeTime(String endChangeTime) {
        this.endChangeTime = endChangeTime;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }
}
