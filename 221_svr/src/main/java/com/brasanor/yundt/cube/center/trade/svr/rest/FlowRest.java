/*
 * Serves /v1/flow by forwarding a flow name to the bean flowQueryApiImpl and returning its list of
 * strings directly, with no RestResponse envelope.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.yundt.cube.center.trade.api.query.IFlowQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/flow")
public class FlowRest implements IFlowQueryApi {

    @Resource(name = "flowQueryApiImpl")
    IFlowQueryApi flowQueryApi;
    
    @Override
    public List<String> getOrderDetail(String flowName) {
        return flowQueryApi.getOrderDetail(flowName);
    }
}
