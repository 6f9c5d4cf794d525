/*
 * Declares a Feign client that reads AttachementRespDto records from the price service under
 * /v1/attachement, either by id or as a filtered page. The service name comes from a property with
 * a built-in default, and an empty url property leaves routing to that name. The contextId keeps
 * this client apart from the other clients that share the same name.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.AttachementRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 附件查询 接口
 */
@Api(tags = "价格中心：附件服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IAttachementQueryApi",
    path = "/v1/attachement", url = "${yundt.cube.center.price.api:}")
public interface IAttachementQueryApi {

    /**
     * For id 5 the request is GET /v1/attachement/5, and the result arrives inside the
     * RestResponse envelope.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryAttachementById", notes = "queryAttachementById")
    RestResponse<AttachementRespDto> queryAttachementById(@PathVariable("id") Long id);

    @GetMapping(value = "/page")
    @ApiOperation(value = "queryAttachementByPage", notes = "queryAttachementByPage")
    RestResponse<PageInfo<AttachementRespDto>> queryAttachementByPage(@SpringQueryMap AttachementQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
