/*
 * Carries a full inventory-sharing setup in one request. It has the same header fields as the
 * plain add request, plus an id, the item-choice mode, and two nested lists: one of supplied items
 * and one of supplying logical warehouses. Nothing here links the lists to the header, and each
 * nested item has its own sharedCode and sharedName fields, so whoever fills the object must keep
 * them in step with this header. The getters and setters only store and return references.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 输入参数
 */
@ApiModel(value="csInventorySharedInfoAddReqDto", description="新增库存共享设置DTO")
public class CsInventorySharedInfoAddReqDto implements Serializable {

	/**
	 * Null until setId is called; the class assigns no default.
	 */
	@ApiModelProperty(name="id", value="ID")
	private Long id;

	@ApiModelProperty(name="sharedCode", value="共享配置编码")
	private String sharedCode;

	@ApiModelProperty(name="sharedName", value="共享配置名称")
	private String sharedName;

	@ApiModelProperty(name="sharedType", value="共享配置类型,ratio-按比例配置,quantity-按数量配置")
	private String sharedType;

	/**
	 * As in the plain add request, read this value against sharedType: ratio means percent and
	 * quantity means units.
	 */
	@ApiModelProperty(name="sharedNumerical", value="数值,如果是按比例配置,则为百分比,如10%,存入10,否则存入具体数量")
	private BigDecimal sharedNumerical;

	@ApiModelProperty(name="sharedStatus", value="状态,enable-启用,disable-禁用")
	private String sharedStatus;

	@ApiModelProperty(name="virtualWarehouseCode", value="主虚仓仓库编码")
	private String virtualWarehouseCode;

	@ApiModelProperty(name="virtualWarehouseName", value="主虚仓仓库名称")
	private String virtualWarehouseName;

	/**
	 * The setter stores the caller's list itself, not a copy, and the getter hands back that same
	 * list, so adding to or clearing it after the call changes this request; a null list stays
	 * null.
	 */
	@ApiModelProperty(name="sharedItemAddReqDtoList", value="供货商品信息")
	private List<CsInventorySharedItemAddReqDto> sharedItemAddReqDtoList;

	@ApiModelProperty(name="sharedWarehouseAddReqDtoList", value="供货逻辑仓信息")
	private List<CsInventorySharedWarehouseAddReqDto> sharedWarehouseAddReqDtoList;

	/**
	 * Held as a String, so none of the three named choices is enforced here, and this class does
	 * not fix whether callers send the name or its number.
	 */
	@ApiModelProperty(name = "itemChooseType", value = "商品选择类型 ALL_ITEM(1,'全部商品'),   PART_ITEM(2,'部分商品'),  NOT_CONTROL_ITEM(3,'非管控商品')")
	private String itemChooseType;

	public String getSharedCode() {
		return sharedCode;
	}

	public void setSharedCode(String sharedCode) {
		this.sharedCode = sharedCode;
	}

	public String getSharedName() {
		return sharedName;
	}

	public void setSharedName(String sharedName) {
		this.sharedName = sharedName;
	}

	public String getSharedType() {
		return sharedType;
	}

	public void setSharedType(String sharedType) {
		this.sharedType = sharedType;
	}

	public BigDecimal getSharedNumerical() {
		return sharedNumerical;
	}

	public void setSharedNumerical(BigDecimal sharedNumerical) {
		this.sharedNumerical = sharedNumerical;
	}

	public String getSharedStatus() {
		return sharedStatus;
	}

	public void setSharedStatus(String sharedStatus) {
		this.sharedStatus = sharedStatus;
	}

	public List<CsInventorySharedItemAddReqDto> getSharedItemAddReqDtoList() {
		return sharedItemAddReqDtoList;
	}

	public void setSharedItemAddReqDtoList(List<CsInventorySharedItemAddReqDto> sharedItemAddReqDtoList) {
		this.sharedItemAddReqDtoList = sharedItemAddReqDtoList;
	}

	public List<CsInventorySharedWarehouseAddReqDto> getSharedWarehouseAddReqDtoList() {
		return sharedWarehouseAddReqDtoList;
	}

	public void setSharedWarehouseAddReqDtoList(List<CsInventorySharedWarehouseAddReqDto> sharedWarehouseAddReqDtoList) {
		this.sharedWarehouseAddReqDtoList = sharedWarehouseAddReqDtoList;
	}

	public String getVirtualWarehouseCode() {
		return virtualWarehouseCode;
	}

	public void setVirtualWarehouseCode(String virtualWarehouseCode) {
		this.virtualWarehouseCode = virtualWarehouseCode;
	}

	public String getVirtualWarehouseName() {
		return virtualWarehouseName;
	}

	public void setVirtualWarehouseName(String virtualWarehouseName) {
		this.virtualWarehouseName = virtualWarehouseName;
	}

	public Long getId() {
		return id;
	}

    public void setId(Long id) {
        this.id = id;
    }

    public String getItemChooseType() {
        return itemChooseType;
    }

    public void setItemChooseType(String itemChooseType) {
        this.itemChooseType = itemChooseType;
    }
}
