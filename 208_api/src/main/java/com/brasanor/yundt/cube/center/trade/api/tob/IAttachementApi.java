/*
 * Declares a Feign client that writes attachment records on the trade-center service, with create,
 * modify and delete calls all under the /v1/attachement prefix. A property supplies the service
 * name, with a fallback default. The url property defaults to empty, so the target is found by
 * that name.
 */
package com.brasanor.yundt.cube.center.trade.api.tob;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 附件接口
 * </p>
 */
@Api(tags = "交易中心:附件服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/attachement", url = "${yundt.cube.center.trade.api:}")
public interface IAttachementApi {

    
    /**
     * Posts the whole DTO as the request body and gets a Long back inside the RestResponse
     * wrapper.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增附件", notes = "新增附件")
    RestResponse<Long> addAttachement(@RequestBody AttachementReqDto attachementReqDto);
    
    /**
     * Uses PUT with the same DTO type as the add call; only the wrapper's status comes back.
     */
    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改附件", notes = "修改附件")
    RestResponse<Void> modifyAttachement(@RequestBody AttachementReqDto attachementReqDto);
    
    /**
     * All ids travel as one string in a single path segment, so their joined format must match
     * what the handler for DELETE /v1/attachement/{ids} expects.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除附件", notes = "删除附件")
    RestResponse<Void> removeAttachement(@PathVariable(name = "ids") String ids);
}
