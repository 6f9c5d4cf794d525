package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleDefinitionDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.HurdleDefinitionVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 栏位配置数据 Api接口
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-IHurdleDefinitionApi", name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/hurdleDefinition", url = "${brasanor.yundt.cube_base-center-user_api:}")
@Api(tags = "用户中心：BOC首页通知栏配置")
public interface IHurdleDefinitionApi{

    /**
     * 查询栏位信息
     *
     * @param userId
     * @return
     */
    @RequestMapping(value = "/{userId}",method = RequestMethod.GET)
    @ApiOperation(value = "获取栏位配置信息", notes = "获取栏位配置信息")
    RestResponse<List<HurdleDefinitionVo>> queryHurdleDefinitions(@PathVariable("userId") Long userId);

    /**
     * 获取所有栏位
     */
    @RequestMapping(value = "/hurdles",method = RequestMethod.GET)
    @ApiOperation(value = "获取所有栏位分类", notes = "获取所有栏位分类")
    RestResponse<List<HurdleDto>> queryAllHurdles();

    /**
     * 通过栏位编码获取栏位详情
     */
    @RequestMapping(value = "/hurdle/{code}",method = RequestMethod.GET)
    @ApiOperation(value = "通过栏位编码获取栏位详情", notes = "通过栏位编码获取栏位详情")
    RestResponse<List<HurdleInfoDto>> queryHurdleInfoByHurdleCode(@PathVariable(value = "code") String code);

    /**
     * 增加栏位信息
     *
     * @param hurdleDefinitionDto
     * @return
     */
    @RequestMapping(value = "",method = RequestMethod.POST)
    @ApiOperation(value = "添加栏位配置信息", notes = "添加栏位配置信息")
    RestResponse<Void> addHurdleDefinition(@RequestBody HurdleDefinitionDto hurdleDefinitionDto);


    /**
     * 修改栏位配置信息
     *
     * @param id
     * @param hurdleDefinitionDto
     */
    @RequestMapping(value = "/{id}",method = RequestMethod.PUT)
    @ApiOperation(value = "修改栏位配置信息", notes = "修改栏位配置信息")
    RestResponse<Void> updateHurdleDefinition(@PathVariable("id") Long id,
                                              @RequestBody HurdleDefinitionDto hurdleDefinitionDto);


    /**
     * 删除栏位配置信息
     *
     * @param id
     */
    @RequestMapping(value = "/{id}",method = RequestMethod.DELETE)
    @ApiOperation(value = "删除栏位配置信息", notes = "删除栏位配置信息")
    RestResponse<Void> deleteHurdleDefinition(@PathVariable("id") Long id);

    /**
     * 分页获取栏位信息
     * @param type
     * @param pageNum
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/page",method = RequestMethod.GET)
    @ApiOperation(value = "分页获取栏位信息",notes = "分页获取栏位信息")
    RestResponse<PageInfo<HurdleDto>> queryPage(@RequestParam(name = "type",required = false)String type, @RequestParam(value = "pageNum")Integer pageNum, @RequestParam(value = "pageSize")Integer pageSize);

}
