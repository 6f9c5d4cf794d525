/*
 * Bundle post-process hook: after() runs FlowNodeService.refreshAfterReported, which re-syncs
 * every stored flow solution style.
 */
package com.brasanor.yundt.cube.center.flow.biz.service.impl;

import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundlePostProcessService;
import com.brasanor.yundt.cube.center.flow.biz.service.IFlowNodeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FlowPostProcessServiceImpl implements IBundlePostProcessService {

    @Autowired
    private IFlowNodeService flowNodeService;

    public void after() {
        flowNodeService.refreshAfterReported();
    }
}
