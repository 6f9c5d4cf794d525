package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySaveReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 授信主体 API
 * </p>
 *
 */
@FeignClient(name="${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}",path = "/v1/credit-entity",url = "${yundt.cube.center.credit.api:}")
@Api(tags = "信用中心：授信主体")
public interface ICreditEntityApi  {

    /**
     * 客户授信主体保存接口
     *
     * @param creditEntitySaveReqDto 保存对象
     */
    @PostMapping(value = "/save")
    @ApiOperation(value = "客户授信主体保存接口", notes = "保存全覆盖")
    @ApiImplicitParams(@ApiImplicitParam(name = "creditEntitySaveReqDto", value = "授信主体保存对象", dataType = "CreditEntitySaveReqDto", paramType = "body", required = true))
    RestResponse<Long> addCustomerCreditEntity(@RequestBody @Valid CreditEntitySaveReqDto creditEntitySaveReqDto);

    /**
     * 授信主体分组保存接口,1为信用组,2为共享组
     * @return
     */
    @PostMapping(value = "/group/save/{type}/{name}")
    @ApiOperation("授信主体分组保存接口,1为信用组,2为共享组")
    RestResponse<Long> addCreditGroupEntity(@PathVariable("type")Integer type,@PathVariable("name")String name);

    /**
     * 授信主体修改名称接口
     * @param creditEntityReqDto
     * @return
     */
    @PostMapping(value = "/update-name")
    @ApiOperation(value = "授信主体修改名称接口", notes = "授信主体修改名称接口")
    @ApiImplicitParams(@ApiImplicitParam(name = "creditEntitySaveReqDto", value = "授信主体保存对象", dataType = "CreditEntitySaveReqDto", paramType = "body", required = true))
    RestResponse<Long> updateCreditEntityName(@RequestBody @Valid CreditEntityReqDto creditEntityReqDto);

    /**
     * 根据主体id删除主体
     * @param id
     * @return
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "根据主体id删除主体", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 根据主体id停用主体,type为2时启用,1禁用
     * @param id
     * @param type
     * @return
     */
    @GetMapping(value = "/enable/{type}/{id}")
    @ApiOperation(value = "根据主体id停用主体,type为2时启用,1禁用", notes = "停用")
    RestResponse<Void> disable(@PathVariable("type") Long type, @PathVariable("id") Long id);

    /**
     * 根据类型获取已加入容器且未删除的客户id列表
     * 1.信用组，2.共享组 3.客户
     * @param entityType
     * @return
     */
    @GetMapping(value = "/enable-customer-ids")
    @ApiOperation("根据类型获取已加入容器且未删除的客户id列表(1.信用组，2.共享组 3.客户)")
    RestResponse<List<Long>> getEnableCustomerIds(@RequestParam(name = "entityType",required = false,defaultValue = "3") String entityType);
}
