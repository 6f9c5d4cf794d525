/*
 * Exposes brand maintenance and lookup over HTTP under /v1/brand by implementing both the brand
 * command and query interfaces. Every method hands its arguments unchanged to one of two injected
 * beans, writes to brandApi and reads to brandQueryApi, and returns that bean's RestResponse as
 * is. No state is kept between calls, and nothing is checked or caught here.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IBrandApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 品牌
 */
@RestController
@RequestMapping(value = "/v1/brand")
public class BrandRest implements IBrandApi, IBrandQueryApi {

    /**
     * Bound by bean name rather than by type because this controller itself implements IBrandApi,
     * so a type lookup would count it as a candidate too; with an explicit name, startup fails
     * unless a bean called brandApi exists.
     */
    @Resource(name = "brandApi")
    private IBrandApi brandApi;

    @Resource(name = "brandQueryApi")
    private IBrandQueryApi brandQueryApi;


    /**
     * The ids path segment reaches brandApi as one raw string; any splitting or parsing of it
     * happens there.
     */
    @Override
    public RestResponse removeById(@PathVariable("ids") String ids) {
        return brandApi.removeById(ids);
    }

    @Override
    public RestResponse removeByCode(@PathVariable("brandCode") String brandCode) {
        return brandApi.removeByCode(brandCode);
    }

    @Override
    public RestResponse<Long> modifyStatus(@PathVariable("id") Long id, @PathVariable("status") Integer status) {
        return brandApi.modifyStatus(id, status);
    }

    @Override
    public RestResponse<Long> addBrand(@RequestBody TagReqDto.BrandReqDto requestBrandDto) {
        return brandApi.addBrand(requestBrandDto);
    }

    @Override
    public RestResponse modifyBrand(@RequestBody TagReqDto.BrandReqDto requestBrandDto) {
        return brandApi.modifyBrand(requestBrandDto);
    }

    @Override
    public RestResponse<BrandRespDto> queryById(@PathVariable("id") Long id) {
        return brandQueryApi.queryById(id);
    }

    /**
     * All three request parameters are required, so a request missing filter, pageNum or pageSize
     * is rejected by Spring with a 400 before brandQueryApi is called.
     */
    @Override
    public RestResponse<PageInfo<BrandRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        return brandQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<BrandRespDto>> queryByIds(@RequestParam("brandIds") String brandIds) {
        return brandQueryApi.queryByIds(brandIds);
    }

    @Override
    public RestResponse<BrandRespDto> queryCode(@PathVariable("code") String code) {
        return brandQueryApi.queryCode(code);
    }

}
