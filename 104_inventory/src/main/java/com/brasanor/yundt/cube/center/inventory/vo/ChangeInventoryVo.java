/*
 * Holds one inventory record's quantities before and after a change: physical, preempted,
 * available, future inbound, in transit, pre-locked and allocated. It also keeps the expiry date,
 * the production date and the operator.
 */
package com.brasanor.yundt.cube.center.inventory.vo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class ChangeInventoryVo {
	/**
	 * 库存id
	 */
	private Long id;

	/**
	 * 修改前实物库存
	 */
	private BigDecimal beforeBalance;

	/**
	 * 修改后实物库存
	 */
	private BigDecimal afterBalance;

	/**
	 * 变更前预占库存(正常已被预定的库存)
	 */
	private BigDecimal beforePreempt;

	/**
	 * 变更后预占库存
	 */
	private BigDecimal afterPreempt;

	/**
	 * 变更前可用库存
	 */
	private BigDecimal beforeAvailable;

	/**
	 * 变更后可用库存
	 */
	private BigDecimal afterAvailable;

	/**
	 * 变更前未来入库
	 */
	private BigDecimal beforeFutureIn;

	/**
	 * 变更后未来入库
	 */
	private BigDecimal afterFutureIn;

	/**
	 * 变更前在途库存
	 */
	private BigDecimal beforeIntransit;

	/**
	 * 变更后在途库存
	 */
	private BigDecimal afterIntransit;
	/**
	 * 变更前预锁定库存
	 */
	private BigDecimal beforeLockInventory;
	/**
	 * 变更后预锁定库存
	 */
	private BigDecimal afterLockInventory;

	/**
	 * 变更前调拨占用/在途
	 */
	private BigDecimal beforeAllocate;
	
	/**
	 * 变更后调拨占用/在途
	 */
	private BigDecimal afterAllocate;
	
	/**
	 * 到期时间
	 */
	private Date expireTime;
	
	/**
	 * 生产时间
	 */
	private Date produceTime;
	
	/**
	 * 操作人
	 */
	private String updatePerson;
}
