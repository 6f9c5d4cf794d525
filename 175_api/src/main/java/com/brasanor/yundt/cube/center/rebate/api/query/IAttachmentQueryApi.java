/*
 * Declares a Spring Cloud OpenFeign client that reads attachment records from the rebate service.
 * Each method becomes an HTTP GET under the /v1/attachement prefix, and each result comes back
 * wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.AttachmentRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The url property defaults to empty, so Feign finds the service by its name, which defaults to
 * yundt-cube-center-rebate. GET /{id} returns one record. GET /page spreads the
 * AttachmentQueryReqDto fields into query parameters and takes optional pageNum and pageSize,
 * declared as 1 and 10. For example, page 3 of 20 rows sends pageNum=3&pageSize=20, and the rows
 * come back in a PageHelper PageInfo.
 */
@Api(tags = "附件服务")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-IAttachementQueryApi", path = "/v1/attachement")
public interface IAttachmentQueryApi {

    /**
     * 根据id查询附件
     *
     * @param id 附件ID
     * @return 附件详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询附件", notes = "根据id查询附件")
    RestResponse<AttachmentRespDto> queryAttachmentById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询附件
     *
     * @return 附件分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "附件分页数据", notes = "根据查询条件查询附件数据")
    RestResponse<PageInfo<AttachmentRespDto>> queryAttachmentByPage(@SpringQueryMap AttachmentQueryReqDto queryReqDto,
                                                                    @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
