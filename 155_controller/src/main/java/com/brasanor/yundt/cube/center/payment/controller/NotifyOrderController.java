/*
 * Maps two GET endpoints under /v1/notify that each take a trade id from the path and pass it to
 * HandleNotifyService, one through handleStoreOrderNotify and one through updateOrder. Both wrap
 * the service's answer in a BaseResponse and serialize it with fastjson, so callers get a JSON
 * string instead of an object that Spring converts. The second endpoint checks the active profiles
 * on every call and answers as if absent outside "test".
 */
package com.brasanor.yundt.cube.center.payment.controller;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.notify.HandleNotifyService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.context.annotation.Profile;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@Api(tags = "支付中心：通知")
@RestController
@RequestMapping("/v1/notify")
public class NotifyOrderController{

	@Resource
	private HandleNotifyService handleNotifyService;

	@Resource
	private Environment environment;

	@ApiOperation(value = "补发商户通知")
	@RequestMapping(value = "/makeUp/{tradeId}", method = RequestMethod.GET)
	public String notifyOrder(@PathVariable String tradeId) throws Exception{
	    // The boolean becomes the text "true" or "false" inside the response, and any exception
	    // from the service leaves the handler unchanged.
	    boolean result = this.handleNotifyService.handleStoreOrderNotify(tradeId);
        BaseResponse response = new BaseResponse(String.valueOf(result));

        return JSON.toJSONString(response);
	}

    @Profile(value="test")
	@ApiOperation(value = "强行修改订单状态(人工介入)")
    @RequestMapping(value = "/force/{tradeId}", method = RequestMethod.GET)
    public String updateOrder(@PathVariable String tradeId)throws Exception{
        // Runtime guard: unless the "test" profile is active, the request ends with 404 before the
        // service is reached, so the forced update cannot run in other environments.
        if (!this.environment.acceptsProfiles("test")) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        }
        String result = this.handleNotifyService.updateOrder(tradeId);
        BaseResponse response = new BaseResponse(result);

        return JSON.toJSONString(response);
    }
}
