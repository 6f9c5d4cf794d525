/*
 * Declares a Feign client whose methods become HTTP calls on the price center service under
 * /v1/attachement: POST adds, PUT modifies and DELETE removes. The service name and base URL come
 * from properties, and with the URL left at its empty default the client resolves the service by
 * name.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementModifyReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 附件 接口
 */
@Api(tags = "价格中心：附件服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IAttachementApi",
    path = "/v1/attachement", url = "${yundt.cube.center.price.api:}")
public interface IAttachementApi {

    /**
     * Add and modify use the same empty path; only POST versus PUT tells the server which one is
     * meant.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "addAttachement", notes = "addAttachement")
    RestResponse<Long> addAttachement(@RequestBody AttachementAddReqDto reqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "modifyAttachement", notes = "modifyAttachement")
    RestResponse<Void> modifyAttachement(@RequestBody AttachementModifyReqDto reqDto);

    /**
     * Removes by an id string placed in the URL path, not by a single Long id, and returns no
     * payload besides the wrapper.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "removeAttachement", notes = "removeAttachement")
    RestResponse<Void> removeAttachement(@PathVariable("ids") String ids);
}
