/*
 * Groups the read-only bundle queries of the data center service under /v1/bundle as one Feign
 * client. Each method is a GET that returns a RestResponse. A single bundle can be fetched by
 * numeric id or by code, its version list by code, and the bundle with its second-level children
 * by parent code. Bundles can also be searched by conditions, and the containers linked to a
 * bundle are listed by its numeric id. Multi-row results are PageHelper PageInfo pages.
 * Condition-based calls flatten a DTO into query parameters, while the code and id lookups put the
 * key in the path.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleVersionRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ContainerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "基础数据中心：功能包服务")
@FeignClient(name = "${yundt.cube.center.data.name:yundt-cube-center-data}", contextId = "com-brasanor-yundt-cube-center-func-api-query-IBundleQueryApi", path = "/v1/bundle", url = "${yundt.cube.center.data.api:}")
public interface IBundleQueryApi {

    /**
     * 根据bundleId查询bundle信息
     *
     * @param bundleId 功能包id
     * @return BundleRespDto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询功能包", notes = "根据id查询功能包")
    RestResponse<BundleRespDto> queryById(@PathVariable(name = "id") Long bundleId);

    /**
     * 根据code查询bundle信息
     *
     * @param code 功能包编码
     * @return BundleRespDto
     */
    @GetMapping(value = "/by-code/{code:.+}")
    @ApiOperation(value = "根据功能包编码查询功能包信息", notes = "根据功能包编码查询功能包信息")
    RestResponse<BundleRespDto> queryByCode(@PathVariable(name = "code") String code);

    /**
     * 根据父功能包编码查询二级功能包及其自身
     *
     * @param parentCode 父功能包编码
     * @return PageInfo<BundleRespDto>
     */
    @GetMapping(value = "/by-parent-code/{parentCode:.+}")
    @ApiOperation(value = "根据功能包编码查询二级功能包及其自身", notes = "根据功能包编码查询二级功能包及其自身")
    RestResponse<PageInfo<BundleRespDto>> queryByParentCode(@PathVariable(name = "parentCode") String parentCode,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "100") Integer pageSize);

    /**
     * 根据功能包编码，查询该功能包的版本列表
     *
     * @param bundleCode 功能包编码
     * @return RestResponse<BundleVersionRespDto>
     */
    @GetMapping(value = "/version/by-bundle-code/{bundleCode:.+}")
    @ApiOperation(value = "根据功能包编码，查询该功能包的版本列表", notes = "根据功能包编码，查询该功能包的版本列表")
    RestResponse<BundleVersionRespDto> queryVersionByCode(@PathVariable(name = "bundleCode") String bundleCode);

    /**
     * 根据条件查询功能包
     *
     * @param bundleReqDto bundleReqDto
     * @param pageNum      当前页
     * @param pageSize     页大小
     * @return PageInfo<BundleRespDto>
     */
    @GetMapping
    @ApiOperation(value = "按照功能包DTO设置的条件查询功能包", notes = "根据BundleQueryReqDto指定的查询条件，查询功能包")
    RestResponse<PageInfo<BundleRespDto>> queryByPage(@SpringQueryMap @Valid BundleQueryReqDto bundleReqDto,
                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "2000") Integer pageSize);

    /**
     * 根据功能包id查询关联的容器
     *
     * @param bundleId      功能包Id
     * @param containerType 容器类型
     * @param pageNum       当前页
     * @param pageSize      页大小
     * @return PageInfo<ContainerRespDto>
     */
    @GetMapping(value = "/container/by-bundle-id")
    @ApiOperation(value = "根据功能包id查询关联的容器", notes = "查询功能包关联的容器")
    RestResponse<PageInfo<ContainerRespDto>> queryContainerByBundleId(@RequestParam(value = "bundleId") Long bundleId,
                                                                      @RequestParam(value = "containerType", required = false) Integer containerType,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "2000") Integer pageSize);

    /**
     * 按照功能包DTO设置的条件查询功能包基本信息
     *
     * @param bundleReqDto 功能包请求dto
     * @return RestResponse<BundleQueryRespDto>
     */
    @GetMapping(value = "/base")
    @ApiOperation(value = "查询功能包基本信息", notes = "查询功能包基本信息")
    RestResponse<BundleQueryRespDto> queryBundleBaseInfo(@SpringQueryMap BundleReqDto bundleReqDto);
}
