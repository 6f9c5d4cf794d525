/*
 * Declares a Feign client for looking up links between application templates and APIs under
 * /v1/rappinstapi. It resolves the service through the same name and URL properties as the other
 * clients but sets no contextId, and both of its methods return AppInstApiReqDto, the same type
 * used as the filter.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstApiReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 应用模板和API关联关系表 API 查询
 * </p>
 *
 */
@Api(tags = "应用模板和API关联关系表服务")
@FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/rappinstapi", url = "${yundt.cube.center.data.api:}")
public interface IAppInstApiQueryApi {
    /**
     * The id fills the path, so id 7 becomes GET /v1/rappinstapi/7, and the reply is typed with
     * the request DTO.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询应用模板和API关联关系表", notes = "根据id查询应用模板和API关联关系表")
    public RestResponse<AppInstApiReqDto> queryById(@PathVariable("id") Long id);


    /**
     * The DTO fields become query parameters, and pageNum 1 and pageSize 10 apply when those
     * parameters are absent.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "应用模板和API关联关系表分页数据", notes = "根据RAppInstApiReqDto查询条件查询应用模板和API关联关系表数据")
    public RestResponse<PageInfo<AppInstApiReqDto>> queryByPage(@SpringQueryMap AppInstApiReqDto appInstApiReqDto,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
