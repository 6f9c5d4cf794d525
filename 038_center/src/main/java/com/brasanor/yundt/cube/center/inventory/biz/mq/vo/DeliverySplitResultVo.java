/*
 * Result of splitting one outbound delivery: the parent route response plus the child deliveries
 * it was split into.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.vo;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRespDto;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 出库结果 分单
 */
public class DeliverySplitResultVo implements Serializable {

	/**
	 * Same value as DeliveryVo's serialVersionUID; each class is checked against its own, so the
	 * shared number causes no clash.
	 */
	private static final long serialVersionUID = -6797987329209542967L;

	private DeliveryRouteRespDto splitParent;

	private List<DeliveryVo> splitChilds;


	public DeliveryRouteRespDto getSplitParent() {
		return splitParent;
	}

	public void setSplitParent(DeliveryRouteRespDto splitParent) {
		this.splitParent = splitParent;
	}

	public List<DeliveryVo> getSplitChilds() {
		return splitChilds;
	}

	public void setSplitChilds(List<DeliveryVo> splitChilds) {
		this.splitChilds = splitChilds;
	}


}
