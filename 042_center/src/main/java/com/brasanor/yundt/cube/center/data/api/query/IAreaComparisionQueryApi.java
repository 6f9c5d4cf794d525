package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.AreaComparisionDto;
import com.brasanor.yundt.cube.center.data.api.dto.AreaComparisionQueryReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 区域信息对照查询服务
 * </p>
 */
@FeignClient(value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}", path = "", contextId = "com-brasanor-yundt-cube-center-data-api-query-IAreaComparisionQueryApi")
@Api(tags = "基础数据中心：区域信息对照查询服务")
public interface IAreaComparisionQueryApi {

	/**
	 * 旧版路径"/v2/area-comparision"
	 * <p>
	 * 根据区域编码和平台编码查询第三方平台区域对应关系
	 *
	 * @param areaCode
	 * 	区域编码
	 * @param thirdPlanformCode
	 * 	第三方平台编码
	 * @return AreaComparisionDto DTO列表
	 */
	@RequestMapping(value = { "v2/area-comparision/{areaCode}/third/{thirdPlanformCode}",
	}, method = RequestMethod.GET)
	@ApiOperation(value = "根据区域编码和平台信息查询第三方平台信息", notes = "根据区域编码和平台信息查询第三方平台信息")
	@ApiImplicitParams({@ApiImplicitParam(name = "areaCode", value = "区域编码", dataType = "String", paramType = "path", required = true),
			@ApiImplicitParam(name = "thirdPlanformCode", value = "第三方平台编码", dataType = "String", paramType = "path", required = true)})
	RestResponse<List<AreaComparisionDto>> queryAreaComparision(@PathVariable("areaCode") String areaCode,
			@PathVariable("thirdPlanformCode") String thirdPlanformCode);

	/**
	 * 新版路径"/v3/area-comparision"
	 * <p>
	 * 根据区域编码和平台信息查询第三方平台信息
	 *
	 * @param areaCode
	 * 	区域编码
	 * @param thirdPlanformCode
	 * 	第三方平台编码
	 * @return AreaComparisionDto DTO列表
	 */
	@RequestMapping(value = "v3/area-comparision/by-area-code", method = RequestMethod.GET)
	@ApiOperation(value = "v3根据区域编码和平台信息查询第三方平台信息", notes = "根据区域编码和平台信息查询第三方平台信息")
	@ApiImplicitParams({@ApiImplicitParam(name = "areaCode", value = "区域编码", dataType = "String", paramType = "path", required = true),
			@ApiImplicitParam(name = "thirdPlanformCode", value = "第三方平台编码", dataType = "String", paramType = "path", required = true)})
	RestResponse<List<AreaComparisionDto>> queryAreaComparisionV3(@RequestParam("areaCode") String areaCode,
			@RequestParam("thirdPlanformCode") String thirdPlanformCode);

	/**
	 * 旧版路径"/v2/area-comparision"
	 * <p>
	 * 根据第三方区域名称和平台信息查询第三方平台信息
	 *
	 * @param thirdArea
	 * 	第三方区域名称
	 * @param thirdPlanformCode
	 * 	第三方平台编码
	 * @return AreaComparisionDto DTO列表
	 */
	@RequestMapping(value = {"v2/area-comparision/third/{thirdArea}/{thirdPlanformCode}"}, method = RequestMethod.GET)
	@ApiOperation(value = "根据第三方区域名称和平台信息查询第三方平台信息", notes = "根据第三方区域名称和平台信息查询第三方平台信息")
	@ApiImplicitParams({@ApiImplicitParam(name = "thirdArea", value = "第三方区域名称", dataType = "String", paramType = "path", required = true),
			@ApiImplicitParam(name = "thirdPlanformCode", value = "第三方平台编码", dataType = "String", paramType = "path", required = true)})
	RestResponse<List<AreaComparisionDto>> queryAreaComparisionByThirdArea(@PathVariable("thirdArea") String thirdArea,
			@PathVariable("thirdPlanformCode") String thirdPlanformCode);

	/**
	 * 新版路径/v3/area-comparision
	 * <p>
	 * v3根据第三方区域名称和平台信息查询第三方平台信息
	 *
	 * @param thirdArea
	 * 	第三方区域名称
	 * @param thirdPlanformCode
	 * 	第三方平台编码
	 * @return AreaComparisionDto DTO列表
	 */
	@RequestMapping(value = "v3/area-comparision/by-third-area-code", method = RequestMethod.GET)
	@ApiOperation(value = "v3根据第三方区域名称和平台信息查询第三方平台信息", notes = "根据第三方区域名称和平台信息查询第三方平台信息")
	@ApiImplicitParams({@ApiImplicitParam(name = "thirdArea", value = "第三方区域名称", dataType = "String", paramType = "path", required = true),
			@ApiImplicitParam(name = "thirdPlanformCode", value = "第三方平台编码", dataType = "String", paramType = "path", required = true)})
	RestResponse<List<AreaComparisionDto>> queryAreaComparisionByThirdAreaV3(@RequestParam("thirdArea") String thirdArea,
			@RequestParam("thirdPlanformCode") String thirdPlanformCode);

	/**
	 * 通过queryDto查询区域对照信息列表，分页展示
	 *
	 * @param queryDto
	 * 	查询Dto
	 * @return
	 * 	PageInfo<AreaComparisionDto>
	 */
	@RequestMapping(value = {"v2/area-comparision/list", "/v3/area-comparision"}, method = RequestMethod.GET)
	@ApiOperation(value = "分页查询区域对照信息", notes = "分页查询区域对照信息")
	RestResponse<PageInfo<AreaComparisionDto>> queryByPage(@SpringQueryMap AreaComparisionQueryReqDto queryDto);
}
