/*
 * Enumerates the SAP pull and push job types, including warehouse and MQ document flows and
 * snapshot jobs, each with an Integer type and message; a static map from type to constant, filled
 * at class load, backs getEnumByType.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.HashMap;
import java.util.Map;

public enum PullSapTypeEnum {
	/**
	 * sap获取库存
	 */
	PULL_STORAGE(1,"获取库存单据"),

	/**
	 * 推送调拨单
	 */
	PUSH_TRANSFER_ORDER(2,"推送调拨单"),

	/**
	 * 推送调拨出库单
	 */
	PUSH_TRANSFER_OUT_ORDER(3,"推送调拨出库单"),

	/**
	 * 推送调拨入库单
	 */
	PUSH_TRANSFER_IN_ORDER(4,"推送调拨入库单"),

	/**
	 * 推送非销售出库单（退货单）
	 */
	PUSH_NOT_SALES_ORDER(5,"推送非销售出库单"),

	/**
	 * 推送非采购入库单（入库单）
	 */
	PUSH_NOT_PURCHASE_ORDER(6,"推送非采购入库单"),

	/**
	 * 递四方仓储入库单
	 */
	DI_DI_FANG_WAREHOUSE_IN(7,"递四方仓储入库单"),
	/**
	 * 递四方仓储出库单
	 */
	DI_DI_FANG_WAREHOUSE_OUT(8,"递四方仓储出库单"),

	/**
	 * 转换菜鸟单据编号
	 */
	CAI_NIAO_TRANSITION(9,"转换菜鸟单据编号"),

	/**
	 * 拉取映射单据
	 */
	PULL_CAI_NIAO_ORDER(10,"拉取映射单据"),
	/**
	 * 拉取菜鸟出库单
	 */
	CAI_NIAO_OUT(11,"拉取菜鸟出库单"),

	/**
	 * 收到mq出库单
	 */
	MQ_OUT_STORAGE(12,"收到出库单"),

	/**
	 * 收到mq入库单
	 */
	MQ_IN_STORAGE(13,"收到入库单"),
	
	/**
	 * 创建库存中台快照
	 */
	CENTER_SNAPSHOT_CREATE(99, "创建库存中台快照"),

	/**
	 * 获取库存快照
	 */
	PULL_SAP_SNAPSHOT(100,"获取库存快照");

	private Integer type;
	private String msg;
	PullSapTypeEnum(Integer type,String msg){
		this.type = type;
		this.msg = msg;
	}
	/**
	 * Types are unique (1 to 13, then 99 and 100), so no constant overwrites another in this map.
	 */
	private static final Map<Integer,PullSapTypeEnum> SAP_ENUM_MAP = new HashMap<>();
	static {
		for (PullSapTypeEnum typeEnum : PullSapTypeEnum.values()) {
			SAP_ENUM_MAP.put(typeEnum.getType(),typeEnum);
		}
	}

	/**
	 * Returns null for a type not listed, such as 14, and for null.
	 */
	public static PullSapTypeEnum getEnumByType(Integer type){
		return SAP_ENUM_MAP.get(type);
	}
	public Integer getType() {
		return type;
	}

	/**
	 * Does not update the map, which keeps the type each constant had when the class loaded.
	 */
	public void setType(Integer type) {
		this.type = type;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
