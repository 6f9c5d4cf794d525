/*
 * Carries one shared-inventory change record as a request payload. It holds the record key and its
 * inventory log entry, the warehouse and cargo concerned, and before/change/after quantities for
 * each stock kind: balance, preempt, allocate, activity allocate, in-transit, transfer, completed,
 * future-in, available and locked. It also holds the source document, business type, direction,
 * remark, change time and edition. The class extends RequestDto and adds only private fields, each
 * with a public getter and setter, so a caller fills it through setters and a receiver reads it
 * through getters. No method validates, derives or cross-checks any value, and every field starts
 * as null until set.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 *  共享库存流水请求对象
 * </p>
 */
@ApiModel(value="InventoryShareLogReqDto", description="库存流水表Eo对象")
public class InventoryShareLogReqDto extends RequestDto{

	/*"id": "主键id",*/
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;
	/*"inventoryLogId": "库存流水主键id",*/
	@ApiModelProperty(name = "inventoryLogId", value = "库存流水主键id")
	private Long inventoryLogId;
	/*"version": "版本号",*/
	@ApiModelProperty(name = "version", value = "版本号")
	private String version;
	/*"warehouseId": "仓库ID",*/
	@ApiModelProperty(name = "warehouseId", value = "仓库ID")
	private Long warehouseId;
	/*"warehouseCode": "仓库编码",*/
	@ApiModelProperty(name = "warehouseCode", value = "仓库编码")
	private String warehouseCode;
	/*"warehouseName": "仓库名称",*/
	@ApiModelProperty(name = "warehouseName", value = "仓库名称")
	private String warehouseName;
	/*"warehouseClassify": "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓",*/
	@ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓")
	private String warehouseClassify;
	/*"warehouseType": "仓库对应于不同层级仓库的类型",*/
	@ApiModelProperty(name = "warehouseType", value = "仓库对应于不同层级仓库的类型")
	private String warehouseType;
	/*"cargoId": "货品ID",*/
	@ApiModelProperty(name = "cargoId", value = "货品ID")
	private Long cargoId;
	/*"longCode": "商品长编码",*/
	@ApiModelProperty(name = "longCode", value = "商品长编码")
	private String longCode;
	/*"cargoCode": "货品编码",*/
	@ApiModelProperty(name = "cargoCode", value = "货品编码")
	private String cargoCode;
	/*"cargoName": "货品名称",*/
	@ApiModelProperty(name = "cargoName", value = "货品名称")
	private String cargoName;
	/*"artNo": "货品货号",*/
	@ApiModelProperty(name = "artNo", value = "货品货号")
	private String artNo;
	/*"batch": "批次",*/
	@ApiModelProperty(name = "batch", value = "批次")
	private String batch;
	/*"batchType": "批次类型 common-正常,defective-残次品,其他类型待定",*/
	@ApiModelProperty(name = "batchType", value = "批次类型 common-正常,defective-残次品,其他类型待定")
	private String batchType;
	/*"beforeBalance": "变动前总库存",*/
	@ApiModelProperty(name = "beforeBalance", value = "变动前总库存")
	private BigDecimal beforeBalance;
	/*"changeBalance": "变动总库存",*/
	@ApiModelProperty(name = "changeBalance", value = "变动总库存")
	private BigDecimal changeBalance;
	/*"afterBalance": "变动后总库存",*/
	@ApiModelProperty(name = "afterBalance", value = "变动后总库存")
	private BigDecimal afterBalance;
	/*"beforePreempt": "变动前预占库存",*/
	@ApiModelProperty(name = "beforePreempt", value = "变动前预占库存")
	private BigDecimal beforePreempt;
	/*"changePreempt": "变动预占库存",*/
	@ApiModelProperty(name = "changePreempt", value = "变动预占库存")
	private BigDecimal changePreempt;
	/*"afterPreempt": "变动后预占库存",*/
	@ApiModelProperty(name = "afterPreempt", value = "变动后预占库存")
	private BigDecimal afterPreempt;
	/*"beforeAllocate": "变动前已分配库存",*/
	@ApiModelProperty(name = "beforeAllocate", value = "变动前已分配库存")
	private BigDecimal beforeAllocate;
	/*"changeAllocate": "变动已分配库存",*/
	@ApiModelProperty(name = "changeAllocate", value = "变动已分配库存")
	private BigDecimal changeAllocate;
	/*"afterAllocate": "变动后已分配库存",*/
	@ApiModelProperty(name = "afterAllocate", value = "变动后已分配库存")
	private BigDecimal afterAllocate;
	/*"beforeActivityAllocate": "变动前活动分配库存",*/
	@ApiModelProperty(name = "beforeActivityAllocate", value = "变动前活动分配库存")
	private BigDecimal beforeActivityAllocate;
	/*"changeActivityAllocate": "变动活动分配库存",*/
	@ApiModelProperty(name = "changeActivityAllocate", value = "变动活动分配库存")
	private BigDecimal changeActivityAllocate;
	/*"afterActivityAllocate": "变动后活动分配库存",*/
	@ApiModelProperty(name = "afterActivityAllocate", value = "变动后活动分配库存")
	private BigDecimal afterActivityAllocate;
	/*"beforeIntransit": "变动前在途库存",*/
	@ApiModelProperty(name = "beforeIntransit", value = "变动前在途库存")
	private BigDecimal beforeIntransit;
	/*"changeIntransit": "变动在途库存",*/
	@ApiModelProperty(name = "changeIntransit", value = "变动在途库存")
	private BigDecimal changeIntransit;
	/*"afterIntransit": "变动后在途库存",*/
	@ApiModelProperty(name = "afterIntransit", value = "变动后在途库存")
	private BigDecimal afterIntransit;
	/*"beforeTransfer": "变动前已调拨库存",*/
	@ApiModelProperty(name = "beforeTransfer", value = "变动前已调拨库存")
	private BigDecimal beforeTransfer;
	/*"changeTransfer": "变动已调拨库存",*/
	@ApiModelProperty(name = "changeTransfer", value = "变动已调拨库存")
	private BigDecimal changeTransfer;
	/*"afterTransfer": "变动后已调拨库存",*/
	@ApiModelProperty(name = "afterTransfer", value = "变动后已调拨库存")
	private BigDecimal afterTransfer;
	/*"beforeCompleted": "变动前已完成库存",*/
	@ApiModelProperty(name = "beforeCompleted", value = "变动前已完成库存")
	private BigDecimal beforeCompleted;
	/*"changeCompleted": "变动已完成库存",*/
	@ApiModelProperty(name = "changeCompleted", value = "变动已完成库存")
	private BigDecimal changeCompleted;
	/*"afterCompleted": "变动后已完成库存",*/
	@ApiModelProperty(name = "afterCompleted", value = "变动后已完成库存")
	private BigDecimal afterCompleted;
	/*"beforeFutureIn": "变动前待收库存",*/
	@ApiModelProperty(name = "beforeFutureIn", value = "变动前待收库存")
	private BigDecimal beforeFutureIn;
	/*"changeFutureIn": "变动待收库存",*/
	@ApiModelProperty(name = "changeFutureIn", value = "变动待收库存")
	private BigDecimal changeFutureIn;
	/*"afterFutureIn": "变动后待收库存",*/
	@ApiModelProperty(name = "afterFutureIn", value = "变动后待收库存")
	private BigDecimal afterFutureIn;
	/*"beforeAvailable": "变动前可用库存",*/
	@ApiModelProperty(name = "beforeAvailable", value = "变动前可用库存")
	private BigDecimal beforeAvailable;
	/*"changeAvailable": "变动可用库存",*/
	@ApiModelProperty(name = "changeAvailable", value = "变动可用库存")
	private BigDecimal changeAvailable;
	/*"afterAvailable": "变动后可用库存",*/
	@ApiModelProperty(name = "afterAvailable", value = "变动后可用库存")
	private BigDecimal afterAvailable;
	/*"beforeLockInventory": "变动前锁定库存",*/
	@ApiModelProperty(name = "beforeLockInventory", value = "变动前锁定库存")
	private BigDecimal beforeLockInventory;
	/*"changeLockInventory": "变动锁定库存",*/
	@ApiModelProperty(name = "changeLockInventory", value = "变动锁定库存")
	private BigDecimal changeLockInventory;
	/*"afterLockInventory": "变动后锁定库存",*/
	@ApiModelProperty(name = "afterLockInventory", value = "变动后锁定库存")
	private BigDecimal afterLockInventory;
	/*"sourceType": "单据类型,待定",*/
	@ApiModelProperty(name = "sourceType", value = "单据类型,待定")
	private String sourceType;
	/*"sourceNo": "来源单据号",*/
	@ApiModelProperty(name = "sourceNo", value = "来源单据号")
	private String sourceNo;
	/*"businessType": "业务类型"*/
	@ApiModelProperty(name = "businessType", value = "业务类型")
	private String businessType;
	/*"platformOrderNo": "平台单据号"*/
	@ApiModelProperty(name = "platformOrderNo", value = "平台单据号")
    private String platformOrderNo;
    /*"external_no": "平台单据号"*/
    @ApiModelProperty(name = "external_no", value = "平台单据号")
    private String externalNo;
	/*"inOutFlag": "出入库标识  in-入库  out-出库",*/
	@ApiModelProperty(name = "inOutFlag", value = "出入库标识  in-入库  out-出库")
	private String inOutFlag;
	/*"remark": "备注",*/
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	/*"changeTime": "变动时间",*/
	@ApiModelProperty(name = "changeTime", value = "变动时间")
	private Date changeTime;
	/*"edition": "版本：0.迁移旧数据，1.一期迭代二，9.二期"*/
	@ApiModelProperty(name = "edition", value = "版本：0.迁移旧数据，1.一期迭代二，9.二期")
	private Integer edition;

	/**
	 * Sets the record's own key, which is kept apart from inventoryLogId, the key of the inventory
	 * log entry this share record refers to; null is accepted here, as in every setter of the
	 * class.
	 */
	public void setId(Long id){
		this.id = id;
	}

	public Long getId(){
		return this.id;
	}

	/**
	 * version is a free String with no format check, and it is unrelated in code to edition, which
	 * is a separate Integer field.
	 */
	public void setVersion(String version){
		this.version = version;
	}

	public String getVersion(){
		return this.version;
	}

	/**
	 * Warehouse id, code and name are stored independently, so nothing keeps them consistent; a
	 * caller that changes one of them should set the other two as well.
	 */
	public void setWarehouseId(Long warehouseId){
		this.warehouseId = warehouseId;
	}

	public Long getWarehouseId(){
		return this.warehouseId;
	}

	public void setWarehouseCode(String warehouseCode){
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseCode(){
		return this.warehouseCode;
	}

	public void setWarehouseName(String warehouseName){
		this.warehouseName = warehouseName;
	}

	public String getWarehouseName(){
		return this.warehouseName;
	}

	/**
	 * Accepts any String, including null or empty; the values physics, logic, virtual and channel
	 * appear only in the annotation text and are not enforced by this setter.
	 */
	public void setWarehouseClassify(String warehouseClassify){
		this.warehouseClassify = warehouseClassify;
	}

	public String getWarehouseClassify(){
		return this.warehouseClassify;
	}

	public void setWarehouseType(String warehouseType){
		this.warehouseType = warehouseType;
	}

	public String getWarehouseType(){
		return this.warehouseType;
	}

	/**
	 * cargoId, longCode, cargoCode, cargoName and artNo are separate identifiers for the goods,
	 * each held exactly as given with no lookup, trimming or check against the others.
	 */
	public void setCargoId(Long cargoId){
		this.cargoId = cargoId;
	}

	public Long getCargoId(){
		return this.cargoId;
	}

	public void setLongCode(String longCode){
		this.longCode = longCode;
	}

	public String getLongCode(){
		return this.longCode;
	}

	public void setCargoCode(String cargoCode){
		this.cargoCode = cargoCode;
	}

	public String getCargoCode(){
		return this.cargoCode;
	}

	public void setCargoName(String cargoName){
		this.cargoName = cargoName;
	}

	public String getCargoName(){
		return this.cargoName;
	}

	public void setArtNo(String artNo){
		this.artNo = artNo;
	}

	public String getArtNo(){
		return this.artNo;
	}

	public void setBatch(String batch){
		this.batch = batch;
	}

	public String getBatch(){
		return this.batch;
	}

	/**
	 * Like warehouseClassify, batchType is an unchecked String; common and defective come only
	 * from the annotation description, so other values pass through unchanged.
	 */
	public void setBatchType(String batchType){
		this.batchType = batchType;
	}

	public String getBatchType(){
		return this.batchType;
	}

	/**
	 * Each quantity group is a triple of before, change and after values. The class never computes
	 * after from before plus change, so a caller that sets before to 10 and change to -3 still
	 * reads null from getAfterBalance until setAfterBalance is called.
	 */
	public void setBeforeBalance(BigDecimal beforeBalance){
		this.beforeBalance = beforeBalance;
	}

	public BigDecimal getBeforeBalance(){
		return this.beforeBalance;
	}

	public void setChangeBalance(BigDecimal changeBalance){
		this.changeBalance = changeBalance;
	}

	public BigDecimal getChangeBalance(){
		return this.changeBalance;
	}

	/**
	 * Stores the BigDecimal reference as passed; because BigDecimal is immutable, sharing the
	 * instance with the caller cannot alter the value held here later.
	 */
	public void setAfterBalance(BigDecimal afterBalance){
		this.afterBalance = afterBalance;
	}

	public BigDecimal getAfterBalance(){
		return this.afterBalance;
	}

	/**
	 * The preempt triple follows the same before/change/after pattern as balance, with no code
	 * tying it to the balance or available figures.
	 */
	public void setBeforePreempt(BigDecimal beforePreempt){
		this.beforePreempt = beforePreempt;
	}

	public BigDecimal getBeforePreempt(){
		return this.beforePreempt;
	}

	public void setChangePreempt(BigDecimal changePreempt){
		this.changePreempt = changePreempt;
	}

	public BigDecimal getChangePreempt(){
		return this.changePreempt;
	}

	public void setAfterPreempt(BigDecimal afterPreempt){
		this.afterPreempt = afterPreempt;
	}

	public BigDecimal getAfterPreempt(){
		return this.afterPreempt;
	}

	/**
	 * Allocate and activity allocate are separate triples; neither is summed into the other, so a
	 * change that touches both needs both sets of setters.
	 */
	public void setBeforeAllocate(BigDecimal beforeAllocate){
		this.beforeAllocate = beforeAllocate;
	}

	public BigDecimal getBeforeAllocate(){
		return this.beforeAllocate;
	}

	public void setChangeAllocate(BigDecimal changeAllocate){
		this.changeAllocate = changeAllocate;
	}

	public BigDecimal getChangeAllocate(){
		return this.changeAllocate;
	}

	public void setAfterAllocate(BigDecimal afterAllocate){
		this.afterAllocate = afterAllocate;
	}

	public BigDecimal getAfterAllocate(){
		return this.afterAllocate;
	}

	public void setBeforeActivityAllocate(BigDecimal beforeActivityAllocate){
		this.beforeActivityAllocate = beforeActivityAllocate;
	}

	public BigDecimal getBeforeActivityAllocate(){
		return this.beforeActivityAllocate;
	}

	public void setChangeActivityAllocate(BigDecimal changeActivityAllocate){
		this.changeActivityAllocate = changeActivityAllocate;
	}

	public BigDecimal getChangeActivityAllocate(){
		return this.changeActivityAllocate;
	}

	public void setAfterActivityAllocate(BigDecimal afterActivityAllocate){
		this.afterActivityAllocate = afterActivityAllocate;
	}

	public BigDecimal getAfterActivityAllocate(){
		return this.afterActivityAllocate;
	}

	/**
	 * The in-transit triple is stored as given, like the other quantity groups; negative, zero and
	 * null values are all accepted.
	 */
	public void setBeforeIntransit(BigDecimal beforeIntransit){
		this.beforeIntransit = beforeIntransit;
	}

	public BigDecimal getBeforeIntransit(){
		return this.beforeIntransit;
	}

	public void setChangeIntransit(BigDecimal changeIntransit){
		this.changeIntransit = changeIntransit;
	}

	public BigDecimal getChangeIntransit(){
		return this.changeIntransit;
	}

	public void setAfterIntransit(BigDecimal afterIntransit){
		this.afterIntransit = afterIntransit;
	}

	public BigDecimal getAfterIntransit(){
		return this.afterIntransit;
	}

	/**
	 * The transfer triple is independent of in-transit and completed; moving stock from one state
	 * to another means setting each affected triple separately.
	 */
	public void setBeforeTransfer(BigDecimal beforeTransfer){
		this.beforeTransfer = beforeTransfer;
	}

	public BigDecimal getBeforeTransfer(){
		return this.beforeTransfer;
	}

	public void setChangeTransfer(BigDecimal changeTransfer){
		this.changeTransfer = changeTransfer;
	}

	public BigDecimal getChangeTransfer(){
		return this.changeTransfer;
	}

	public void setAfterTransfer(BigDecimal afterTransfer){
		this.afterTransfer = afterTransfer;
	}

	public BigDecimal getAfterTransfer(){
		return this.afterTransfer;
	}

	public void setBeforeCompleted(BigDecimal beforeCompleted){
		this.beforeCompleted = beforeCompleted;
	}

	public BigDecimal getBeforeCompleted(){
		return this.beforeCompleted;
	}

	public void setChangeCompleted(BigDecimal changeCompleted){
		this.changeCompleted = changeCompleted;
	}

	public BigDecimal getChangeCompleted(){
		return this.changeCompleted;
	}

	public void setAfterCompleted(BigDecimal afterCompleted){
		this.afterCompleted = afterCompleted;
	}

	public BigDecimal getAfterCompleted(){
		return this.afterCompleted;
	}

	/**
	 * The future-in triple holds expected incoming stock figures exactly as supplied, with no
	 * rounding or scale change applied to the BigDecimal values.
	 */
	public void setBeforeFutureIn(BigDecimal beforeFutureIn){
		this.beforeFutureIn = beforeFutureIn;
	}

	public BigDecimal getBeforeFutureIn(){
		return this.beforeFutureIn;
	}

	public void setChangeFutureIn(BigDecimal changeFutureIn){
		this.changeFutureIn = changeFutureIn;
	}

	public BigDecimal getChangeFutureIn(){
		return this.changeFutureIn;
	}

	public void setAfterFutureIn(BigDecimal afterFutureIn){
		this.afterFutureIn = afterFutureIn;
	}

	public BigDecimal getAfterFutureIn(){
		return this.afterFutureIn;
	}

	/**
	 * Nothing here derives available from balance, preempt, allocate or lock, so callers must
	 * supply the before, change and after available values themselves.
	 */
	public void setBeforeAvailable(BigDecimal beforeAvailable){
		this.beforeAvailable = beforeAvailable;
	}

	public BigDecimal getBeforeAvailable(){
		return this.beforeAvailable;
	}

	public void setChangeAvailable(BigDecimal changeAvailable){
		this.changeAvailable = changeAvailable;
	}

	public BigDecimal getChangeAvailable(){
		return this.changeAvailable;
	}

	public void setAfterAvailable(BigDecimal afterAvailable){
		this.afterAvailable = afterAvailable;
	}

	public BigDecimal getAfterAvailable(){
		return this.afterAvailable;
	}

	/**
	 * The lock triple follows the same pattern; a null change with non-null before and after
	 * values is kept as is, since no setter checks the triple.
	 */
	public void setBeforeLockInventory(BigDecimal beforeLockInventory){
		this.beforeLockInventory = beforeLockInventory;
	}

	public BigDecimal getBeforeLockInventory(){
		return this.beforeLockInventory;
	}

	public void setChangeLockInventory(BigDecimal changeLockInventory){
		this.changeLockInventory = changeLockInventory;
	}

	public BigDecimal getChangeLockInventory(){
		return this.changeLockInventory;
	}

	public void setAfterLockInventory(BigDecimal afterLockInventory){
		this.afterLockInventory = afterLockInventory;
	}

	public BigDecimal getAfterLockInventory(){
		return this.afterLockInventory;
	}

	/**
	 * sourceType and sourceNo identify the originating document as plain Strings; an empty or null
	 * value is stored and returned unchanged.
	 */
	public void setSourceType(String sourceType){
		this.sourceType = sourceType;
	}

	public String getSourceType(){
		return this.sourceType;
	}

	public void setSourceNo(String sourceNo){
		this.sourceNo = sourceNo;
	}

	public String getSourceNo(){
		return this.sourceNo;
	}

	/**
	 * The annotation lists in and out, but any String, including null, is stored, and no code
	 * links this flag to the sign of the change quantities.
	 */
	public void setInOutFlag(String inOutFlag){
		this.inOutFlag = inOutFlag;
	}

	public String getInOutFlag(){
		return this.inOutFlag;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return this.remark;
	}

	/**
	 * The setter keeps the caller's Date object itself, not a copy, so mutating that Date after
	 * this call changes the time this object reports.
	 */
	public void setChangeTime(Date changeTime){
		this.changeTime = changeTime;
	}

	/**
	 * Returns the same Date instance that is stored, so a caller that modifies the returned object
	 * also changes the value held here.
	 */
	public Date getChangeTime(){
		return this.changeTime;
	}

	/**
	 * The annotation documents the values 0, 1 and 9, but any Integer or null is accepted;
	 * unboxing an unset edition into an int would throw NullPointerException.
	 */
	public void setEdition(Integer edition){
		this.edition = edition;
	}

	public Integer getEdition(){
		return this.edition;
	}

    /**
     * platformOrderNo and externalNo carry the same annotation description but are separate fields
     * with separate accessors; setting one leaves the other unchanged.
     */
    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    /**
     * businessType is an unchecked String, like sourceType, and no code here restricts it to a set
     * of values.
     */
    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Returns the linked inventory log key, which stays null unless setInventoryLogId was called;
     * it is never copied from id.
     */
    public Long getInventoryLogId() {
        return inventoryLogId;
    }

    public void setInventoryLogId(Long inventoryLogId) {
        this.inventoryLogId = inventoryLogId;
    }

    /**
     * The Swagger annotation names this property external_no, while these accessors read and write
     * the externalNo field; the getter returns whatever the setter last stored.
     */
    public String getExternalNo() {
        return externalNo;
    }

    public void setExternalNo(String externalNo) {
        this.externalNo = externalNo;
    }
}
