/*
 * Handles page templates under /v1/page-tmpl. Saving goes through IPageEditService, while listing
 * and deleting go through IPageService.
 */
package com.brasanor.yundt.module.shop.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.shop.api.IPageEditService;
import com.brasanor.yundt.module.shop.api.IPageService;
import com.brasanor.yundt.module.shop.api.dto.request.PageDefineReqDto;
import com.brasanor.yundt.module.shop.bo.dto.response.ShopTemplateResDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "店铺组件：店铺装修服务")
@RestController
@RequestMapping(value = "/v1/page-tmpl")
public class ShopTemplateRest {

    @Autowired
    private IPageEditService pageEditService;

    @Resource
    private IPageService pageService;

    @PostMapping(value = "")
    @ApiOperation(value = "保存模版信息")
    public RestResponse saveTemplate(@RequestBody PageDefineReqDto pageDefineReqDto) {
        pageEditService.saveTemplate(pageDefineReqDto);
        // Answers with a fresh RestResponse built by the no-arg constructor. Any value
        // saveTemplate might return is discarded.
        return new RestResponse();
    }


    @GetMapping(value = "")
    @ApiOperation(value = "查询模版信息")
    public RestResponse<PageInfo<ShopTemplateResDto>> queryShopByPage(@RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                        @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize,
                                                        @RequestParam("status")Integer status,
                                                        @RequestParam("pageEngineId")Integer pageEngineId) {
        // status and pageEngineId have no default, so Spring rejects a request missing either one.
        // pageNum and pageSize fall back to 1 and 10, and all four go to the service in this
        // order.
        PageInfo<ShopTemplateResDto> shopTemplateResDto = pageService.queryShopByPage(pageNum,pageSize,status,pageEngineId);
        return new RestResponse<>(shopTemplateResDto);
    }


    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除模版信息")
    public RestResponse<Void> removeTemplate(@PathVariable("id") Long id){
        // Deletes by the path id through removePage. Like saveTemplate, it answers with a new
        // RestResponse rather than the shared VOID constant.
        pageService.removePage(id);
        return new RestResponse();
    }
}
