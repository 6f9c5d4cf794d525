/*
 * Declares a Feign client for page definitions used by lcd components, served under /v1/page. It
 * can read one page or a page of results, switch a page on or off the shelf, fetch the page
 * currently on the shelf, and delete a page. Each call only forwards the request to the member
 * center and wraps the reply in a RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.PageExtReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.PageExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description lcd组件页面定义
 */
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-ILcdExtQueryApi", path = "/v1/page", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：lcd组件业务查询接口")
public interface ILcdExtQueryApi {

    /**
     * The id fills the {id} segment of a GET on the same path that deletePageById uses with
     * DELETE.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询页面定义", notes = "根据id查询页面定义")
    RestResponse<PageExtRespDto> queryById(@PathVariable(value = "id") Long id);

    @GetMapping(value = "")
    @ApiOperation(value = "页面定义分页查询", notes = "页面定义分页查询")
    RestResponse<PageInfo<PageExtRespDto>> queryByPage(@SpringQueryMap PageExtReqDto reqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                       @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Arguments bind by name, not position, so status 1 with id 5 becomes PUT
     * /v1/page/status/5?status=1, and status 0 takes the page down.
     */
    @PutMapping(value = "/status/{id}")
    @ApiOperation(value = "根据页面id上下架页面定义", notes = "根据页面id上下架页面定义")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "页面id", dataType = "long", paramType = "path"),
            @ApiImplicitParam(name = "status", value = "本次需要修改的状态(0下架 1上架)", dataType = "int", paramType = "query"),
    })
    RestResponse<Void> updatePageStatusById(@RequestParam(value = "status") Integer status, @PathVariable(value = "id") Long id);

    /**
     * Takes no input and returns a single page definition, the one currently on the shelf.
     */
    @GetMapping(value = "/white/putaway")
    @ApiOperation(value = "获取上架中的页面详情", notes = "获取上架中的页面详情")
    RestResponse<PageExtRespDto> queryPutawayPage();

    /**
     * Removes the definition through HTTP DELETE on the same /{id} path that queryById reads with
     * GET.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "根据页面id删除页面定义", notes = "根据页面id删除页面定义")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "页面id", dataType = "long", paramType = "path"),
    })
    RestResponse<Void> deletePageById(@PathVariable(value = "id") Long id);

}
