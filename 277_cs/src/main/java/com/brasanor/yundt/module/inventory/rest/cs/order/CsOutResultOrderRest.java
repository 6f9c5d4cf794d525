/*
 * Accepts the shipment return call named in the API tag and passes its body to the out-result
 * order service. According to the operation description, that service generates a delivery result
 * order. The String result is returned as is.
 */
package com.brasanor.yundt.module.inventory.rest.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.module.inventory.rest.util.LogUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  出库结果单V2：前端控制器
 * </p>
 *
 */
@Api(tags = "库存中心V2：出库结果单操作")
@RestController
@RequestMapping("/v2/csOutResultOrder")
public class CsOutResultOrderRest {

	/**
	 * Logger for the single handler. The request body is rendered through LogUtils before
	 * delegation.
	 */
	private static Logger logger = LoggerFactory.getLogger(CsOutResultOrderRest.class);
	 
    @Resource
    private ICsOutResultOrderApi csOutResultOrderApi;
    
    //=========================================增删改=========================================

    @PostMapping(value = "/sendBack", produces = "application/json")
    @ApiOperation(value = "营销云 发货回传;生成发货结果单", notes = "发货回传")
    public RestResponse<String> sendBack(@RequestBody TcbjResGenReqDto reqDto){
    	// reqDto is bound from the JSON request body via @RequestBody.
    	// It is also not validated.
    	logger.info("营销云 发货回传;生成发货结果单：[reqDto:{}]", LogUtils.buildLogContent(reqDto));
        // Any error status in the response is produced by the service; this method adds none.
        return csOutResultOrderApi.sendBack(reqDto);
    }

}
