/*
 * Applies a flow bundle descriptor by passing its doc types, flow nodes and convert nodes to
 * IFlowService's add-or-update methods.
 */
package com.brasanor.yundt.cube.center.flow.biz.service.impl;

import com.brasanor.cube.starter.bundle.dto.response.BundleFlowsRespDto;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundleProcessService;
import com.brasanor.yundt.cube.center.flow.biz.service.IFlowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 流程同步 处理
 */
@Service
public class FlowNodeProcessServiceImpl implements IBundleProcessService<BundleFlowsRespDto> {
	/**
	 * Field-injected; BundleFlowsSyncService reaches this class through its IBundleProcessService
	 * constructor parameter.
	 */
	@Autowired
	private IFlowService flowService;

	@Override
	public void process(BundleFlowsRespDto bundleDesc) {
		// Doc types are applied first, then flow nodes, then convert nodes; this method adds no
		// transaction of its own around the three calls.
		flowService.addAndUpdateDocType(bundleDesc.getFlowDocs());
		flowService.addAndUpdateFlwNode(bundleDesc.getFlowNodes());
		flowService.addAndUpdateFlwConvertNode(bundleDesc.getConvertNodes());
		
	}

}
