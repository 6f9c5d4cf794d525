package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.TagReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.TagRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>标签 Query 服务</p>
 *
 */
@Api(tags = "标签服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-ITagQueryApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/tag", url = "${yundt.cube.center.data.api:}")
public interface ITagQueryApi {

    /**
     * 根据id查询标签数据
     *
     * @param id
     * @return 标签Dto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询标签", notes = "根据id查询标签")
    RestResponse<TagRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 标签分页数据
     *
     * @param filter 查询Dto
     * @return page data
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "标签分页数据", notes = "根据filter查询条件查询标签数据，filter=TagReqDto")
    RestResponse<PageInfo<TagRespDto>> queryByPage(@RequestBody TagReqDto filter);

}
