/*
 * Maps create, update, delete and read of page definitions under /v1/page straight onto
 * IPageService, one service call per handler. Update and delete send back an empty RestResponse.
 * Create returns the new id and read returns a PageRespDto.
 */
package com.brasanor.yundt.module.shop.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.lcd.api.dto.response.PageRespDto;
import com.brasanor.yundt.module.shop.api.IPageService;
import com.brasanor.yundt.module.shop.api.dto.request.PageDefineReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "店铺组件：页面服务（重载LCD）")
@RestController
@RequestMapping("/v1/page")
public class ShopPageRest {
    
    @Resource
    private IPageService pageService;
    
    @PostMapping(value = "")
    @ApiOperation(value = "新增页面定义", notes = "新增页面定义")
    public RestResponse<Long> addPage(@RequestBody PageDefineReqDto pageReqDto) {
        return new RestResponse<>(pageService.addPage(pageReqDto));
    }
    
    /**
     * There is no path id, so the page to change has to be identified inside PageDefineReqDto.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改页面定义", notes = "修改页面定义")
    public RestResponse<Void> modifyPage(@RequestBody PageDefineReqDto pageReqDto) {
        pageService.modifyPage(pageReqDto);
        return new RestResponse<>();
    }
    
    /**
     * Makes the same removePage call as DELETE /v1/page/edit/{id}.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除页面定义", notes = "删除页面定义")
    public RestResponse<Void> removePage(@PathVariable("id") Long id) {
        pageService.removePage(id);
        return new RestResponse<>();
    }
    
    /**
     * Returns the PageRespDto that queryById gives for the path id, wrapped as the response data.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询页面定义", notes = "根据id查询页面定义")
    RestResponse<PageRespDto> queryById(@PathVariable("id") Long id) {
        return new RestResponse<>(pageService.queryById(id));
    }
    
}
