/*
 * Binds the generic bundle-sync base class to flow bundles, so that refreshing bundle data hands
 * the descriptor to the injected process service.
 */
package com.brasanor.yundt.cube.center.flow.biz.service.impl;

import com.brasanor.cube.starter.bundle.dto.response.BundleFlowsRespDto;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundlePostProcessService;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundleProcessService;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.impl.AbstractBundleSyncService;

import org.springframework.stereotype.Service;

/**
 * 物料管理
 */
@Service
public class BundleFlowsSyncService extends AbstractBundleSyncService<BundleFlowsRespDto> {

	/**
	 * Spring supplies the IBundleProcessService bean typed for BundleFlowsRespDto, which is
	 * FlowNodeProcessServiceImpl among the classes shown.
	 */
	public BundleFlowsSyncService(IBundleProcessService<BundleFlowsRespDto> bundleProcessService,
								 IBundlePostProcessService bundlePostProcessService) {
		// The base class keeps both collaborators, and refreshBundleData below reads
		// bundleProcessService from it.
		super(bundleProcessService, bundlePostProcessService);
	}

	@Override
	public void refreshBundleData(BundleFlowsRespDto bundleDesc, String bundleCode) {
		// The bundleCode argument is not used, so every flow bundle takes the same processing
		// path.
		bundleProcessService.process(bundleDesc);
	}
}
