package com.brasanor.yundt.cube.meta.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityControlledReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.SourceAttrReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.SourceAttrRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 获取元数据api
 *
 */
@Api(tags = "元数据：服务接口")
@FeignClient(value = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", contextId = "com-brasanor-yundt-cube-center-meta-api-query-IMetaQueryApi", path = "/v1/meta", url = "${yundt.cube.center.meta.api:}")
public interface IMetaQueryApi {

    /**
     * 分页查询实体
     *
     * @param entityDto 请求体
     * @return RestResponse<PageInfo < EntityDto>> 分页实体表
     */
    @GetMapping("/entity")
    @ApiOperation(value = "分页查询实体", notes = "分页查询实体")
    RestResponse<PageInfo<EntityDto>> queryEntityByPage(@SpringQueryMap EntityDto entityDto,
                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 分页查询受控实体
     *
     * @param entityControlledReqDto 请求体
     * @return RestResponse<PageInfo < EntityDto>> 分页实体表
     */
    @GetMapping("/entity/controlled")
    @ApiOperation(value = "分页查询受控实体", notes = "分页查询受控实体")
    RestResponse<PageInfo<EntityDto>> queryControlledEntityByPage(@SpringQueryMap EntityControlledReqDto entityControlledReqDto,
                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询实体详情
     *
     * @param entityId 实体id
     * @return EntityDto 实体
     */
    @GetMapping("/entity/{entityId}")
    @ApiOperation(value = "查询实体详情", notes = "查询实体详情")
    RestResponse<EntityDto> queryEntityById(@PathVariable(value = "entityId") Long entityId);

    /**
     * 根据实体编码查询实体详情
     *
     * @param entityCode 实体编码
     * @return EntityDto 实体
     */
    @GetMapping("/entity/code/{entityCode}")
    @ApiOperation(value = "根据实体编码查询实体详情", notes = "根据实体编码查询实体详情")
    RestResponse<EntityDto> queryEntityByCode(@PathVariable(value = "entityCode") String entityCode);

    /**
     * 查询属性对应关联属性的数据
     *
     * @param sourceAttrReqDto 查询关联属性数据请求体
     * @param pageNum          页数
     * @param pageSize         每页数量
     * @return RestResponse<PageInfo < SourceAttrRespDto>>
     */
    @GetMapping("/source/attr")
    @ApiOperation(value = "查询属性对应关联属性的数据", notes = "查询属性对应关联属性的数据")
    RestResponse<PageInfo<SourceAttrRespDto>> querySourceAttr(@SpringQueryMap SourceAttrReqDto sourceAttrReqDto,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
