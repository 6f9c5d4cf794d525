package com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 渠道仓库存变更接口
 */
@Api(tags = "库存中心-渠道仓库存对外暴露操作相关接口")
@FeignClient(name="${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}" , path = "/v2/csChannelInventoryExposed",url="${yundt.cube.center.inventory.api:}")
public interface ICsChannelInventoryExposedApi {

    /**
     * 库存预占
     * 
     * @param reqDto
     *            操作请求参数CsInventoryOperateReqDto
     * @return
     */
    @PostMapping(value = "/preemptInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存预占", notes = "库存预占")
    RestResponse<Boolean> preemptInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * 库存释放
     * 
     * @param reqDto
     *            操作请求参数CsInventoryOperateReqDto
     * @return
     */
    @PostMapping(value = "/releaseInventory", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存释放", notes = "库存释放")
    RestResponse<Boolean> releaseInventory(@Validated @RequestBody CsInventoryOperateReqDto reqDto);

    /**
     * @Title: releaseInventoryByPreemption
     * @Description:  库存释放，根据订单号找到预占记录进行释放
     * @param reqDto {@link CsInventoryReleasePreemptOperateReqDto}
     * @return RestResponse<Boolean>
     */
    @PostMapping(value = "/releaseInventoryByPreemption", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存释放，根据订单号找到预占记录进行释放", notes = "库存释放，根据订单号找到预占记录进行释放")
    RestResponse<Boolean> releaseInventoryByPreemption(@Validated @RequestBody CsInventoryReleasePreemptOperateReqDto reqDto);

    /**
     * @Title: releaseInventoryByPreemptionCode
     * @Description:  库存释放，根据订单号找到预占记录进行释放，响应编码
     * @param reqDto {@link CsInventoryReleasePreemptOperateReqDto}
     * @return RestResponse<String>
     */
    @PostMapping(value = "/releaseInventoryByPreemptionCode", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存释放，响应编码", notes = "库存释放，根据订单号找到预占记录进行释放")
    RestResponse<String> releaseInventoryByPreemptionCode(@Validated @RequestBody CsInventoryReleasePreemptOperateReqDto reqDto);

}
