package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceTreeReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizSpaceConfigValueRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizSpaceTreeDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 业务空间api
 */
@Api(tags = "业务空间服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-IBizSpaceQueryApi", name = "${yundt.cube.center.data.name:yundt-cube-center-data}", path = "/v1/biz-space", url = "${yundt.cube.center.data.api:}")
public interface IBizSpaceQueryApi {
    /**
     * 根据code查询业务空间
     *
     * @param request
     * @return
     */
    @GetMapping(value = "/code")
    @ApiOperation(value = "根据code查询业务空间", notes = "根据code查询业务空间")
    RestResponse<BizSpaceRespDto> queryByCode(@Valid @SpringQueryMap BizSpaceReqDto request);

    /**
     * 业务空间分页数据
     * @param filter
     * @return
     */
    @GetMapping(value = "")
    @ApiOperation(
            value = "业务空间分页数据",
            notes = "业务空间分页数据"
    )
    RestResponse<PageInfo<BizSpaceRespDto>> queryByPage(@Valid @SpringQueryMap BizSpaceQueryReqDto filter,
                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1")
                                                                Integer pageNum,
                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10")
                                                                Integer pageSize);
    /**
     * <p>查询业务空间关联的信息，构建树</p>
     *
     * @param request
     * @return
     */
    @GetMapping(value = "/tree")
    @ApiOperation(value = "查询业务空间关联的信息，构建树", notes = "查询业务空间关联的信息，构建树")
    RestResponse<BizSpaceTreeDto> getBizSpaceTree(@Valid @SpringQueryMap BizSpaceTreeReqDto request);


    /**
     * <p>查询业务空间关联的信息，只返回关联信息的code</p>
     *
     * @param request
     * @return
     */
    @GetMapping(value = "/relation")
    @ApiOperation(value = "查询业务空间关联的信息,只返回关联信息的code",
            notes = "查询业务空间关联的信息,只返回关联信息的code,配置项类型、业务参数选项值等关键信息；层级结构为\"data\": {\n" +
                    "\t 业务空间基本信息,\n" +
                    "    \"children\": [\n" +
                    "      {\n" +
                    "\t\t\"code\": \"配置项code\",\n" +
                    "        \"parentCode\": \"能力code\"\n" +
                    "        \"children\": [\n" +
                    "          {\n" +
                    "\t\t\t配置项选项信息\n" +
                    "          }\n" +
                    "        ],\n" +
                    "       \n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }")
    RestResponse<BizSpaceTreeDto> getBizSpaceRelation(@Valid @SpringQueryMap BizSpaceTreeReqDto request);

    /**
     * 查询业务空间关联的配置项设置的值列表
     * @return
     */

    @GetMapping(value = "/value")
    @ApiOperation(value = "查询业务空间关联的配置项设置的值列表", notes = "查询业务空间关联的配置项设置的值列表")
    RestResponse<List<BizSpaceConfigValueRespDto>> queryConfigValue(@Valid @SpringQueryMap BizSpaceReqDto request);
}
