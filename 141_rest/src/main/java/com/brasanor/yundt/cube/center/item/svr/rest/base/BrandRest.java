/*
 * Exposes brand create, update, delete, status and lookup operations as a Spring REST controller
 * under /v1/brand. It implements both the brand command and query interfaces, and each method
 * hands its arguments unchanged to one of two injected beans. Writes go to brandApi and reads go
 * to brandQueryApi. Every delegate's RestResponse is returned as is, so status codes, payloads and
 * errors come from those beans, not from this class.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IBrandApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 品牌service
 */
@RestController
@RequestMapping(value = "/v1/brand")
@Api(tags = "商品中心:品牌服务")
public class BrandRest implements IBrandApi,IBrandQueryApi {

	/**
	 * Chosen by bean name because this controller is itself an IBrandApi; naming "brandApi" picks
	 * that specific implementation rather than matching on the interface type.
	 */
	@Resource(name = "brandApi")
	private IBrandApi brandApi;

	/**
	 * Also resolved by name, for the same reason, since this controller also implements
	 * IBrandApi's query counterpart.
	 */
	@Resource(name = "brandQueryApi")
	private IBrandQueryApi brandQueryApi;

	/**
	 *删除品牌
	 * @Title: removeById 
	 * @param ids
	 */
	@Override
	public RestResponse removeById(@PathVariable("ids") String ids) {
		// The ids path segment reaches the delegate as one raw string; any splitting or parsing of
		// several ids happens there.
		return brandApi.removeById(ids);
	}

	/**
	 *根据编码删除
	 * @Title: removeByCode 
	 * @param brandCode
	 */
	@Override
	public RestResponse removeByCode(@PathVariable("brandCode") String brandCode) {
		return brandApi.removeByCode(brandCode);
	}

	/**
	 * Both values are bound from path segments; the Long the delegate returns is passed back
	 * untouched.
	 */
	@Override
	public RestResponse<Long> modifyStatus(
			@PathVariable(value = "id") Long id,
			@PathVariable(value = "status") Integer status) {
		return brandApi.modifyStatus(id, status);
	}

	/**
	 *添加品牌
	 * @Title: addBrand 
	 * @param requestBrandDto
	 * @return
	 */
	@Override
	public RestResponse<Long> addBrand(@RequestBody TagReqDto.BrandReqDto requestBrandDto) {
		// The body is forwarded with no @Valid here, so any field checks must happen in brandApi.
		return brandApi.addBrand(requestBrandDto);
	}

	/**
	 *更新品牌
	 * @Title: modifyBrand 
	 * @param requestBrandDto
	 */
	@Override
	public RestResponse modifyBrand(@RequestBody TagReqDto.BrandReqDto requestBrandDto) {
		return brandApi.modifyBrand(requestBrandDto);
	}


	/**
	 *根据id查询品牌
	 * @Title: queryById
	 * @param id
	 * @return
	 */
    @Override
    public RestResponse<BrandRespDto> queryById(@PathVariable("id") Long id) {
        // Reads go through brandQueryApi rather than brandApi.
        return brandQueryApi.queryById(id);
    }

	/**
	 *根据条件查询品牌，并分页
	 * @Title: queryByPage 
	 * @param filter
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@Override
	public RestResponse<PageInfo<BrandRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
		// All three parameters are required with no defaults, so a request missing pageNum or
		// pageSize is rejected by Spring before the delegate is called.
		return brandQueryApi.queryByPage(filter, pageNum, pageSize);
	}

	@Override
	public RestResponse<List<BrandRespDto>> queryByIds(@RequestParam("brandIds") String brandIds) {
		// brandIds arrives as a single string and is interpreted by the query bean.
		return brandQueryApi.queryByIds(brandIds);
	}

	@Override
	public RestResponse<BrandRespDto> queryCode(@PathVariable("code") String code) {
		// Looks a brand up by its code taken from the path.
		return brandQueryApi.queryCode(code);
	}

	@Override
	public RestResponse<BrandRespDto> queryByName(@RequestParam("name") String name) {
		// The name comes from a required query parameter.
		return brandQueryApi.queryByName(name);
	}

}
