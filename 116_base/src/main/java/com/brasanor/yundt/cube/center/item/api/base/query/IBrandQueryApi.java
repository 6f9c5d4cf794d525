/*
 * Declares an OpenFeign client for the item service's brand read endpoints under /v1/brand;
 * callers inject the interface and Spring generates the HTTP calls. Every method wraps its result
 * in RestResponse, and the Swagger annotations document the same mappings. Criteria for the paged
 * list travel as one filter query string, with page 1 and 10 rows used when paging values are
 * omitted. The batch lookup takes all ids joined by commas in one parameter.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and URL come from properties. When the URL is left at its empty default, the
 * client resolves the service by name, and contextId keeps this client's configuration apart from
 * other clients that share that name.
 */
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/brand", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IBrandQueryApi")
@Api(tags = "商品中心：品牌查询服务接口")
public interface IBrandQueryApi {

    /**
     * 根据Id查询品牌信息
     *	id:品牌Id
     * @return BrandRespDto
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据Id查询品牌信息", notes = "根据Id查询品牌信息 \t\n"
            + " id:品牌Id")
    RestResponse<BrandRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据brand对象查询品牌分页列表
     *  filter=BrandReqDto
     * @return PageInfo<BrandRespDto>
     */
    @GetMapping("/list")
    @ApiOperation(value = "分页查询品牌分页列表", notes = "根据pageNum,pageSize,品牌Dto查询品牌信息,filter=BrandReqDto")
    RestResponse<PageInfo<BrandRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


	/**
	 * 品牌信息
	 * @param brandIds 逗号分隔的品牌id
	 */
	@GetMapping("/ids")
	@ApiOperation(value = "根据品牌id列表批量查询品牌", notes = "批量查询，多个逗号隔开")
	RestResponse<List<BrandRespDto>> queryByIds(@RequestParam("brandIds") String brandIds);

	/**
	 * 根据品牌编码查询品牌信息
	 * @return BrandRespDto
	 */
	@GetMapping("/code/{code}")
	@ApiOperation(value = "根据Id查询品牌信息", notes = "根据Id查询品牌信息 \t\n"
			+ " id:品牌Id")
	RestResponse<BrandRespDto> queryCode(@PathVariable(value = "code") String code);

	/**
	 * 根据品牌名称查询品牌信息
	 * @return BrandRespDto
	 */
	@GetMapping("/name")
	@ApiOperation(value = "根据品牌名称查询品牌信息", notes = "name:品牌名称")
	RestResponse<BrandRespDto> queryByName(@RequestParam("name") String name);
}
