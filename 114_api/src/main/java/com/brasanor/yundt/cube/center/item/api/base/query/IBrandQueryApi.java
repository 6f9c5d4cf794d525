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
 * <p>
 * 商品品牌查询服务API接口
 * </p>
 */
@Api(tags = "商品中心：品牌查询服务接口")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IBrandQueryApi", path = "/v1/brand", url = "${yundt.cube.center.item.api:}")
public interface IBrandQueryApi {
  /**
   * 根据Id查询品牌信息
   *
   * @param id
   * @return
   */
  @GetMapping(value = "/{id}")
  @ApiOperation(value = "根据Id查询品牌信息", notes = "根据Id查询品牌信息 \t\n id:品牌Id")
  RestResponse<BrandRespDto> queryById(@PathVariable("id") Long id);

  /**
   * 分页查询品牌分页列表
   *
   * @param filter
   * @param pageNum
   * @param pageSize
   * @return
   */
  @GetMapping(value = "/list")
  @ApiOperation(value = "分页查询品牌分页列表", notes = "根据pageNum,pageSize,品牌Dto查询品牌信息,filter=BrandReqDto")
  RestResponse<PageInfo<BrandRespDto>> queryByPage(
      @RequestParam(name = "filter", required = false) String filter,
      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

  /**
   * 根据品牌id列表批量查询品牌
   *
   * @param brandIds
   * @return
   */
  @GetMapping(value = "/ids")
  @ApiOperation(value = "根据品牌id列表批量查询品牌", notes = "批量查询，多个逗号隔开")
  RestResponse<List<BrandRespDto>> queryByIds(@RequestParam("brandIds") String brandIds);

}
