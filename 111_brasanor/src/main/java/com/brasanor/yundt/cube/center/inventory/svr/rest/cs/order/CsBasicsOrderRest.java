package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.IBasicsOrderQueryApi;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasisOrderRelOrderInfoRespDto;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Read-only endpoint under /v2/csBasicsOrder that returns the delegate's result for a relevance
 * number unchanged.
 */
@Api(tags = "V2:基础单据查询")
@RestController
@RequestMapping("/v2/csBasicsOrder")
public class CsBasicsOrderRest implements IBasicsOrderQueryApi {

    /**
     * The bean name is derived from ralrorix.dg.base.project. Looking it up by name keeps this
     * controller, which implements the same interface, from being injected into itself.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IBasicsOrderQueryApi")
    private IBasicsOrderQueryApi csBasicsOrderQueryApi;

    @Override
    public RestResponse<List<CsBasisOrderRelOrderInfoRespDto>> queryAllByRelevanceNo(String relevanceNo) {
        return csBasicsOrderQueryApi.queryAllByRelevanceNo(relevanceNo);
    }
}
