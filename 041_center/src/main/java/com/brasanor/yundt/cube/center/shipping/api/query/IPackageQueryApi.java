/*
 * Declares an OpenFeign client for package data on the inventory service, with every call a GET
 * under /v2/package returning its payload wrapped in RestResponse. One lookup gives how a delivery
 * order was split into packages and another gives a package's shipping log. The rest read split
 * configurations by id, by code, by group or as a filtered page. The id, code and group lookups
 * take, besides their key in the path, a filter JSON string carrying instanceId and tenantId to
 * scope the record, so callers must build that JSON; the package and log lookups take only the
 * path id.
 */
package com.brasanor.yundt.cube.center.shipping.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageSplitConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "库存中心：包裹物流管理服务")
@FeignClient(value = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path = "/v2/package")
public interface IPackageQueryApi {
    /** ********************************************包裹管理********************************************/

    /**
     * 根据发货单ID查询发货单拆包情况
     * @param deliveryOrderId
     * @return
     */
    @ApiOperation(value = "根据发货单ID查询发货单拆包情况", notes = "根据发货单ID查询发货单拆包情况 \t\n " +
            "deliveryOrderId:发货单ID")
    @GetMapping(value = "/delivery-order-id/{deliveryOrderId}")
    RestResponse<PackageRespDto> queryPackageById(@NotNull(message = "发货单ID不能为空") @PathVariable("deliveryOrderId") Long deliveryOrderId);

    /** ********************************************拆包配置********************************************/

    /**
     * 根据id查询拆包配置信息
     * @param id
     * @param filter
     * @return
     */
    @ApiOperation(value = "根据id查询拆包配置信息", notes = "根据id查询拆包配置信息 \t\n " +
            "id:拆包配置id\t\n " +
            "filter {\"instanceId\":0,\"tenantId\":1}")
    @GetMapping(value = "/split-config/{id}",produces = "application/json")
    RestResponse<PackageSplitConfigRespDto> queryConfigById(@NotNull(message = "拆包配置id不能为空") @PathVariable("id") Long id,
                                                            @RequestParam("filter") String filter);

    /**
     * 根据包裹查询物流信息
     * @param id
     * @return
     */
    @ApiOperation(value = "根据包裹查询物流信息", notes = "根据包裹查询物流信息 \t\n " +
            "id:包裹id")
    @GetMapping(value = "/{id}/log", produces = "application/json")
    RestResponse<PackageShippingLogRespDto> queryPackLogById(@PathVariable("id") Long id);

    /**
     * 根据code查询拆包配置信息
     * @param code
     * @param filter
     * @return
     */
    @ApiOperation(value = "根据code查询拆包配置信息", notes = "根据code查询拆包配置信息 \t\n " +
            "code:拆包配置编码code\t\n " +
            "filter {\"instanceId\":0,\"tenantId\":1}")
    @GetMapping(value = "/split-config/code/{code}",produces = "application/json")
    RestResponse<PackageSplitConfigRespDto> queryConfigByCode(@NotBlank(message = "拆包配置code不能为空") @PathVariable("code") String code,
                                                            @RequestParam("filter") String filter);

    /**
     * 根据查询条件查询拆包配置分页列表
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @ApiOperation(value = "根据查询条件查询拆包配置分页列表", notes = "根据查询条件查询拆包配置分页列表 \t\n " +
            "filter:查询条件 \t\n " +
            "pageNum:指定页码 \t\n " +
            "pageSize:页大小")
    @GetMapping(value = "/split-config/page",produces = "application/json")
    RestResponse<PageInfo<PackageSplitConfigRespDto>> queryConfigByPage(@RequestParam("filter") String filter,
                                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                            @Max(value = 100,message = "最大值不能超过100")
                                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据分组id查询拆包配置列表
     * @param groupId
     * @param filter
     * @return
     */
    @ApiOperation(value = "根据分组id查询拆包配置列表", notes = "根据分组id查询拆包配置列表 \t\n " +
            "groupId:分组id\t\n " +
            "filter {\"instanceId\":0,\"tenantId\":1}")
    @GetMapping(value = "/split-config/group-id/{groupId}/list",produces = "application/json")
    RestResponse<List<PackageSplitConfigRespDto>> queryConfigByGroupId(@NotNull(message = "分组id不能为空") @PathVariable("groupId") Long groupId,
                                                            @RequestParam("filter") String filter);
}
