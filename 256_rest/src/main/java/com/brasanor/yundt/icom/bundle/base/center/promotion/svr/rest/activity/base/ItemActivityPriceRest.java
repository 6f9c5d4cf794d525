/*
 * Offers an item activity price list query, forwarded to a named query bean, and a GET calc
 * endpoint. The calc endpoint reads an activity id and a status from the path and passes the
 * activity id to the price service's arrangement step. The query side and the calc side share no
 * state.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityPriceQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.tag.dto.ActivityStatusChangeMessage;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IItemActivityPriceService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v2/item-activity-price")
public class ItemActivityPriceRest implements IItemActivityPriceQueryApi {
    /**
     * Injected by name, since this controller is also an IItemActivityPriceQueryApi bean.
     */
    @Resource(name = "itemActivityPriceQueryApiImpl")
    private IItemActivityPriceQueryApi itemActivityPriceQueryApi;
    /**
     * Injected by type and used only by calc.
     */
    @Resource
    private IItemActivityPriceService itemActivityPriceService;
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Maps GET /v2/item-activity-price/calc/{activityId}/{status}. Both path segments are required
     * to reach this method.
     */
    @GetMapping("/calc/{activityId}/{status}")
    RestResponse<Void> calc(@PathVariable("activityId") Long activityId,@PathVariable("status") String status) {
        // A new distributed id is drawn on every call, so two calls for the same activity get
        // different biz ids.
        String bizId = String.valueOf(IdGenrator.getDistributedId());
        ActivityStatusChangeMessage message = new ActivityStatusChangeMessage();
        message.setBizId(bizId);
        message.setActivityId(activityId);
        message.setActivityStatus(ActivityStatusEnum.getByKey(status));
        // The service receives only the activity id.
        itemActivityPriceService.arrangement(activityId);
        return null;
    }

    @Override
    public RestResponse<List<ItemActivityPriceDto>> queryList(ItemActivityPriceQueryReqDto queryReqDto) {
        // Returned exactly as the query bean built it.
        return itemActivityPriceQueryApi.queryList(queryReqDto);
    }
}
