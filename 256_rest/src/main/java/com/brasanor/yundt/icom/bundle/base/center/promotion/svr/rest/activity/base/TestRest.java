/*
 * Offers one GET endpoint, /v1/test/getSingleItems/{activityId}, that returns the exchange item
 * list built by ItemActivityTagServiceImpl for the given activity id, wrapped in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ExchangeSingleItemEsDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.impl.ItemActivityTagServiceImpl;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/test")
public class TestRest {

    @Autowired
    ItemActivityTagServiceImpl itemActivityTagService;


    @GetMapping(value = "/getSingleItems/{activityId}")
    @ApiOperation(value = "根据检查点编号获取规则配置", notes = "根据检查点编号获取规则配置")
    public RestResponse<List<ExchangeSingleItemEsDto>> queryActivityTemIdsByIds(@PathVariable("activityId") Long activityId) {
        // The second argument is always null from this endpoint, so activityId is the only input a
        // caller controls; the returned list is wrapped as-is.
        return new RestResponse<>(itemActivityTagService.getExchangeEsItems(activityId, null));
    }

}
