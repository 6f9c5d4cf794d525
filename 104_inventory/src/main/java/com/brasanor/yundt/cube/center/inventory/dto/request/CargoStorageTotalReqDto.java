package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 货品库存总表
 * </p>
 *
 */
@ApiModel(value = "CargoStorageTotalReqDto", description = "货品库存总表Eo对象")
public class CargoStorageTotalReqDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 渠道id
     */
    @ApiModelProperty(name = "channelId", value = "渠道ID")
    private Long channelId;

    /**
     * 分组id
     */
    @ApiModelProperty(name = "groupId", value = "分组ID")
    private Long groupId;

    /**
     * 仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    /**
     * 店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;


    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * 仓位ID
     */
    @ApiModelProperty(name = "positionId", value = "仓位ID")
    private Long positionId;

    /**
     * 货品ID
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * 货品货号
     */
    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;



    /**
     * Bar code. This is the only field here whose API description is left blank.
     */
    @ApiModelProperty(name = "barCode", value = "")
    private String barCode;

    /**
     * 货品名称
     */
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * 库存总数
     */
    @ApiModelProperty(name = "balance", value = "库存总数")
    private BigDecimal balance;

    /**
     * 预占
     */
    @ApiModelProperty(name = "preempt", value = "预占")
    private BigDecimal preempt;

    /**
     * 预留
     */
    @ApiModelProperty(name = "reserved", value = "预留")
    private BigDecimal reserved;


    /**
     * 可用
     */
    @ApiModelProperty(name = "available", value = "可用")
    private BigDecimal available;

    /**
     * 在途
     */
    @ApiModelProperty(name = "intransit", value = "在途")
    private BigDecimal intransit;

    /**
     * 期货库存
     */
    @ApiModelProperty(name = "futuresInventory", value = "期货库存")
    private Long futuresInventory;

    /**
     * 期货已发
     */
    @ApiModelProperty(name = "futuresIssued", value = "期货已发")
    private Long futuresIssued;

    /**
     * 待收
     */
    @ApiModelProperty(name = "pending", value = "待收")
    private Long pending;

    /**
     * 库存共享状态： 0 不开启 ，1 开启
     */
    @ApiModelProperty(name = "inventoryShareStatus", value = "库存共享状态： 0 不开启 ，1 开启")
    private Integer inventoryShareStatus;

    /**
     * 0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓
     */
    @ApiModelProperty(name = "warehouseType", value = "0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓")
    private String warehouseType;
    
    /**
     * An Integer, unlike warehouseType, which is a String. Sub type codes are grouped by parent
     * type: 0 to 3 physical, 4 to 6 logical, 7 and 8 shared, 9 to 11 channel. Codes 3 and 6 are
     * both store warehouses, one under physical and one under logical.
     */
    @ApiModelProperty(name = "warehouseSubType", value = "仓库子类型  物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;"
			+ "渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS")
    private Integer warehouseSubType;
    
    
    /**
     * 残次品
     */
    @ApiModelProperty(name = "imperfections", value = "残次品")
    private Long imperfections;

    /**
     * 陪付品
     */
    @ApiModelProperty(name = "indemnity", value = "陪付品")
    private Long indemnity;

    /**
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;


    /**
     * 过期日期
     */
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;


    /**
     * 生产日期
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * 营销云实时库存数量
     */
    @ApiModelProperty(name = "synNum", value = "营销云实时库存数量")
    private BigDecimal synNum;

    /**
     * 版本号
     */
    @ApiModelProperty(name = "version", value = "版本号")
    private Long version;

    /**
     * 页码
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    /**
     * 每页条数
     */
    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    /**
     * 排序，默认按照createTime降序
     */
    @ApiModelProperty(name = "orderByDesc", value = "排序，默认按照createTime降序")
    private String orderByDesc = "createTime";

    /**
     * 设置 主键ID
     *
     * @param id
     */
    public void setId(Long id) {
        // Primary key, null until set. No setter in this class validates its argument or applies a
        // default, except orderByDesc.
        this.id = id;
    }

    /**
     * 获取 主键ID
     *
     * @return id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 设置 分组id
     *
     * @param groupId
     */
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    /**
     * 获取 分组id
     *
     * @return groupId
     */
    public Long getGroupId() {
        return this.groupId;
    }

    /**
     * 设置 仓库ID
     *
     * @param warehouseId
     */
    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * 获取 仓库ID
     *
     * @return warehouseId
     */
    public Long getWarehouseId() {
        return this.warehouseId;
    }

    /**
     * 设置 仓库编码
     *
     * @param warehouseCode
     */
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * 获取 仓库编码
     *
     * @return warehouseCode
     */
    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    /**
     * 设置 仓库名称
     *
     * @param warehouseName
     */
    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * 获取 仓库名称
     *
     * @return warehouseName
     */
    public String getWarehouseName() {
        return this.warehouseName;
    }

    /**
     * 设置 仓位ID
     *
     * @param positionId
     */
    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    /**
     * 获取 仓位ID
     *
     * @return positionId
     */
    public Long getPositionId() {
        return this.positionId;
    }

    /**
     * 设置 货品ID
     *
     * @param cargoId
     */
    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    /**
     * 获取 货品ID
     *
     * @return cargoId
     */
    public Long getCargoId() {
        return this.cargoId;
    }

    /**
     * 设置 货品编码
     *
     * @param cargoCode
     */
    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    /**
     * 获取 货品编码
     *
     * @return cargoCode
     */
    public String getCargoCode() {
        return this.cargoCode;
    }

    /**
     * 设置 货品货号
     *
     * @param artNo
     */
    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    /**
     * 获取 货品货号
     *
     * @return artNo
     */
    public String getArtNo() {
        return this.artNo;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBarCode() {
        return this.barCode;
    }

    /**
     * 设置 货品名称
     *
     * @param cargoName
     */
    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * 获取 货品名称
     *
     * @return cargoName
     */
    public String getCargoName() {
        return this.cargoName;
    }

    /**
     * 设置 库存总数
     *
     * @param balance
     */
    public void setBalance(BigDecimal balance) {
        // Stored as given, with no scale, rounding or sign check. The stock quantities mix types:
        // balance, preempt, reserved, available and intransit are BigDecimal, while the futures,
        // pending, imperfections and indemnity counts are Long.
        this.balance = balance;
    }

    /**
     * 获取 库存总数
     *
     * @return balance
     */
    public BigDecimal getBalance() {
        return this.balance;
    }

    /**
     * 设置 预占
     *
     * @param preempt
     */
    public void setPreempt(BigDecimal preempt) {
        this.preempt = preempt;
    }

    /**
     * 获取 预占
     *
     * @return preempt
     */
    public BigDecimal getPreempt() {
        return this.preempt;
    }

    /**
     * 设置 预留
     *
     * @param reserved
     */
    public void setReserved(BigDecimal reserved) {
        this.reserved = reserved;
    }

    /**
     * 获取 预留
     *
     * @return reserved
     */
    public BigDecimal getReserved() {
        return this.reserved;
    }
    
    /**
     * 设置 可用
     *
     * @param available
     */
    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    /**
     * 获取 可用
     *
     * @return available
     */
    public BigDecimal getAvailable() {
        return this.available;
    }

    /**
     * 设置 在途
     *
     * @param intransit
     */
    public void setIntransit(BigDecimal intransit) {
        this.intransit = intransit;
    }

    /**
     * 获取 在途
     *
     * @return intransit
     */
    public BigDecimal getIntransit() {
        return this.intransit;
    }

    /**
     * 设置 期货库存
     *
     * @param futuresInventory
     */
    public void setFuturesInventory(Long futuresInventory) {
        // A Long, so fractional quantities cannot be carried here, unlike the BigDecimal amounts.
        this.futuresInventory = futuresInventory;
    }

    /**
     * 获取 期货库存
     *
     * @return futuresInventory
     */
    public Long getFuturesInventory() {
        return this.futuresInventory;
    }

    /**
     * 设置 期货已发
     *
     * @param futuresIssued
     */
    public void setFuturesIssued(Long futuresIssued) {
        this.futuresIssued = futuresIssued;
    }

    /**
     * 获取 期货已发
     *
     * @return futuresIssued
     */
    public Long getFuturesIssued() {
        return this.futuresIssued;
    }

    /**
     * 设置 待收
     *
     * @param pending
     */
    public void setPending(Long pending) {
        this.pending = pending;
    }

    /**
     * 获取 待收
     *
     * @return pending
     */
    public Long getPending() {
        return this.pending;
    }

    /**
     * 设置 库存共享状态： 0 不开启 ，1 开启
     *
     * @param inventoryShareStatus
     */
    public void setInventoryShareStatus(Integer inventoryShareStatus) {
        // Only 0 (off) and 1 (on) are documented. The field stays null unless set, and no other
        // value is rejected.
        this.inventoryShareStatus = inventoryShareStatus;
    }

    /**
     * 获取 库存共享状态： 0 不开启 ，1 开启
     *
     * @return inventoryShareStatus
     */
    public Integer getInventoryShareStatus() {
        return this.inventoryShareStatus;
    }

    /**
     * 设置 0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓
     *
     * @param warehouseType
     */
    public void setWarehouseType(String warehouseType) {
        // Kept as a String, so the codes 0 to 3 are compared as text, for example "1" for a
        // logical warehouse, not as numbers.
        this.warehouseType = warehouseType;
    }

    /**
     * 获取 0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓
     *
     * @return warehouseType
     */
    public String getWarehouseType() {
        return this.warehouseType;
    }
    
    
    
    public void setWarehouseSubType(Integer warehouseSubType) {
		// Accepts any Integer. Nothing here checks it against the 0 to 11 range or against the
		// parent warehouseType.
		this.warehouseSubType = warehouseSubType;
	}

	public Integer getWarehouseSubType() {
		return warehouseSubType;
	}

	/**
     * 设置 残次品
     *
     * @param imperfections
     */
    public void setImperfections(Long imperfections) {
        this.imperfections = imperfections;
    }

    /**
     * 获取 残次品
     *
     * @return imperfections
     */
    public Long getImperfections() {
        return this.imperfections;
    }

    /**
     * 设置 陪付品
     *
     * @param indemnity
     */
    public void setIndemnity(Long indemnity) {
        this.indemnity = indemnity;
    }

    /**
     * 获取 陪付品
     *
     * @return indemnity
     */
    public Long getIndemnity() {
        return this.indemnity;
    }

    /**
     * 设置 组织ID
     *
     * @param organizationId
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * 获取 组织ID
     *
     * @return organizationId
     */
    public Long getOrganizationId() {
        return this.organizationId;
    }

    /**
     * 设置 组织名称
     *
     * @param organizationName
     */
    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * 获取 组织名称
     *
     * @return organizationName
     */
    public String getOrganizationName() {
        return this.organizationName;
    }

    /**
     * 设置 过期日期
     *
     * @param expireTime
     */
    public void setExpireTime(Date expireTime) {
        // The Date is kept as the same instance, not copied, so later changes to the caller's
        // object also show through the getter.
        this.expireTime = expireTime;
    }

    /**
     * 获取 过期日期
     *
     * @return expireTime
     */
    public Date getExpireTime() {
        return this.expireTime;
    }

    /**
     * 设置 生产日期
     *
     * @param produceTime
     */
    public void setProduceTime(Date produceTime) {
        // Shared by reference like expireTime. Nothing here checks that produceTime falls before
        // expireTime.
        this.produceTime = produceTime;
    }

    /**
     * 获取 生产日期
     *
     * @return produceTime
     */
    public Date getProduceTime() {
        return this.produceTime;
    }

    /**
     * 设置 批次
     *
     * @param batch
     */
    public void setBatch(String batch) {
        // Batch is free text and is stored without trimming or checks.
        this.batch = batch;
    }

    /**
     * 获取 批次
     *
     * @return batch
     */
    public String getBatch() {
        return this.batch;
    }

    /**
     * 设置 营销云实时库存数量
     *
     * @param synNum
     */
    public void setSynNum(BigDecimal synNum) {
        // A BigDecimal, unlike the Long counts, and stored as given.
        this.synNum = synNum;
    }

    /**
     * 获取 营销云实时库存数量
     *
     * @return synNum
     */
    public BigDecimal getSynNum() {
        return this.synNum;
    }

    /**
     * 设置 版本号
     *
     * @param version
     */
    public void setVersion(Long version) {
        // Stays null unless set. This class only carries the value and never changes it.
        this.version = version;
    }

    /**
     * 获取 版本号
     *
     * @return version
     */
    public Long getVersion() {
        return this.version;
    }

    public Long getShopId() {
        return shopId;
    }

    /**
     * shopId, channelId, groupId and organizationId are separate Long keys, and none is required
     * by this class.
     */
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    /**
     * No default. pageNum and pageSize stay null unless the caller sets them, and no lower bound
     * such as 1 is enforced here.
     */
    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Defaults to "createTime", so a request that never sets it still names a field to sort by in
     * descending order.
     */
    public String getOrderByDesc() {
        return orderByDesc;
    }

    /**
     * Takes the name of the field to sort by, not a direction. Passing null replaces the
     * "createTime" default, and no value is checked.
     */
    public void setOrderByDesc(String orderByDesc) {
        this.orderByDesc = orderByDesc;
    }

	public Long getChannelId() {
		return channelId;
	}

	/**
	 * Stored as given. Nothing here ties the channel to warehouseType 3.
	 */
	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

}
