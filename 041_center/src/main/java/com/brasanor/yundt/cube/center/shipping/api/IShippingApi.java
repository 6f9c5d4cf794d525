package com.brasanor.yundt.cube.center.shipping.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.RTtemplateAreaReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingCompanyCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingCompanyUpdateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerConfigCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerConfigUpdateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerUpdateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingTemplateCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingTemplateUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 物流管理api
 * </p>
 */
@Api(tags = "库存中心：物流管理服务")
@FeignClient(
        name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path = "/v2/shipping")
public interface IShippingApi {

    /**
     * 新建物流公司
     *
     * @param shippingCompanyCreateReqDto
     * @return
     */
    @PostMapping(value = "/company", produces = "application/json")
    @ApiOperation(value = "新建物流公司", notes = "新建物流公司 \t\n shippingCompanyCreateReqDto:物流公司创建Dto  返回主键id")
    RestResponse<Long> addShippingCompany(@Valid @RequestBody ShippingCompanyCreateReqDto shippingCompanyCreateReqDto);

    /**
     * 修改物流公司信息
     *
     * @param shippingCompanyUpdateReqDto
     * @return
     */
    @PutMapping(value = "/company/{id}", produces = "application/json")
    @ApiOperation(value = "修改物流公司信息", notes = "修改物流公司信息 \t\n shippingCompanyQueryReqDto:物流公司请求Dto \t\n id:物流公司id")
    RestResponse<Void> modifyShippingCompany(@Valid @RequestBody ShippingCompanyUpdateReqDto shippingCompanyUpdateReqDto, @NotNull(message = "物流公司id不能为空") @PathVariable("id") Long id);

    /**
     * 根据id删除物流公司
     *
     * @param id
     * @return
     */
    @DeleteMapping(value = "/company/{id}", produces = "application/json")
    @ApiOperation(value = "根据id删除物流公司", notes = "根据id删除物流公司 \t\n id:物流公司id" +
            "\t\n filter {\"instanceId\":0,\"tenantId\":1}  #扩展用处的filter目前没有用到")
    RestResponse<Void> removeCompanyById(@NotNull(message = "物流公司id不能为空") @PathVariable("id") Long id, @RequestParam("filter") String filter);

    /**
     * 根据code删除物流公司
     *
     * @param code
     * @return
     */
    @DeleteMapping(value = "/company/code/{code}", produces = "application/json")
    @ApiOperation(value = "根据code删除物流公司", notes = "根据code删除物流公司 \t\n code:物流公司code \t\n filter {\"instanceId\":0,\"tenantId\":1} #扩展用处的filter目前没有用到")
    RestResponse<Void> removeCompanyByCode(@NotBlank(message = "物流公司code不能为空") @PathVariable("code") String code, @RequestParam("filter") String filter);

    /**
     * 新增运费模板规则
     *
     * @param shippingTemplateCreateReqDto
     * @return
     */
    @PostMapping(value = "/template", produces = "application/json")
    @ApiOperation(value = "新增运费模板与规则", notes = "新增运费模板与规则 \t\n shippingTemplateQueryReqDto:运费模板与规则请求参数Dto")
    RestResponse<Long> addShippingTemplateAndRule(@Valid @RequestBody ShippingTemplateCreateReqDto shippingTemplateCreateReqDto);

    /**
     * 修改运费模板规则
     *
     * @param shippingTemplateUpdateReqDto
     * @return
     */
    @PutMapping(value = "/template/{id}", produces = "application/json")
    @ApiOperation(value = "修改运费模板与规则", notes = "修改运费模板与规则 \t\n shippingTemplateQueryReqDto:运费模板与规则请求参数Dto")
    RestResponse<Void> modifyTemplateAndRule(@NotNull(message = "运费模板id不能为空") @PathVariable("id") Long id, @Valid @RequestBody ShippingTemplateUpdateReqDto shippingTemplateUpdateReqDto);

    /**
     * 根据id删除运费模板规则
     *
     * @param id
     * @param filter
     * @return
     */
    @DeleteMapping(value = "/template/{id}", produces = "application/json")
    @ApiOperation(value = "根据id删除运费模板与规则", notes = "根据id删除运费模板与规则 \t\n id:运费模板id \t\n filter {\"instanceId\":0,\"tenantId\":1}  #扩展用处的filter入参目前没有做处理")
    RestResponse<Void> removeTemplateById(@NotNull(message = "运费模板id不能为空") @PathVariable("id") Long id, @RequestParam("filter") String filter);

    /**
     * 根据code删除运费模板规则
     *
     * @param code
     * @param filter
     * @return
     */
    @DeleteMapping(value = "/template/code/{code}", produces = "application/json")
    @ApiOperation(value = "根据code删除运费模板与规则", notes = "根据code删除运费模板与规则 \t\n code:编码\t\n filter {\"instanceId\":0,\"tenantId\":1}  #扩展用处的filter入参目前没有做处理")
    RestResponse<Void> removeTemplateByCode(@NotBlank(message = "运费模板code不能为空") @PathVariable("code") String code, @RequestParam("filter") String filter);

    /**
     * 运费模板与地区关联
     *
     * @param rTtemplateAreaReqDto
     * @return
     */
    @PostMapping(value = "/template/relate/area", produces = "application/json")
    @ApiOperation(value = "运费模板与地区关联", notes = "运费模板与地区关联")
    RestResponse<Void> addRelationToArea(@Valid @RequestBody RTtemplateAreaReqDto rTtemplateAreaReqDto);

    /**
     * 根据运费模板id删除关联关系
     *
     * @param id
     * @return
     */
    @DeleteMapping(value = "/template/{id}/relate/area", produces = "application/json")
    @ApiOperation(value = "根据运费模板id删除关联关系", notes = "根据运费模板id删除关联关系 \t\nfilter {\"instanceId\":0,\"tenantId\":1}  #扩展用处的filter入参目前没有做处理")
    RestResponse<Void> removeRelationByShippingTplId(@NotNull(message = "运费模板id不能为空") @PathVariable("id") Long id, @RequestParam("filter") String filter);

    /**
     * 物流渠道新增
     *
     * @param shippingPartnerCreateReqDto
     * @return
     */
    @ApiOperation(value = "物流渠道新增", notes = "物流渠道新增")
    @PostMapping("/partner")
    RestResponse<Void> addShippingPartner(@Valid @RequestBody ShippingPartnerCreateReqDto shippingPartnerCreateReqDto);

    /**
     * 根据物流渠道id更新物流渠道
     *
     * @param shippingPartnerUpdateReqDto
     * @return
     */
    @ApiOperation(value = "根据物流渠道id更新物流渠道", notes = "根据物流渠道id更新物流渠道")
    @PutMapping("/partner/{id}")
    RestResponse<Void> modifyShippingPartnerById(@NotNull(message = "物流渠道id") @PathVariable("id") Long id, @Valid @RequestBody ShippingPartnerUpdateReqDto shippingPartnerUpdateReqDto);

    /**
     * 根据id删除物流渠道
     *
     * @param id
     * @param filter
     * @return
     */
    @ApiOperation(value = "根据id删除物流渠道", notes = "根据id删除物流渠道 id:物流渠道id" +
            "filter {\"instanceId\":0,\"tenantId\":1}  #扩展用处的filter目前没有处理")
    @DeleteMapping("/partner/{id}")
    RestResponse<Void> removePartnerById(@NotNull(message = "物流渠道id不能为空") @PathVariable("id") Long id, @RequestParam("filter") String filter);

    /**
     * 新增物流渠道配置
     *
     * @param shippingPartnerConfigCreateReqDto
     * @return
     */
    @ApiOperation(value = "新增物流渠道配置", notes = "新增物流渠道配置")
    @PostMapping("/partner/config")
    RestResponse<Void> addShippingPartnerConfig(@Valid @RequestBody ShippingPartnerConfigCreateReqDto shippingPartnerConfigCreateReqDto);

    /**
     * 根据物流渠道配置id更新物流渠道配置
     *
     * @param shippingPartnerConfigUpdateReqDto
     * @return
     */
    @ApiOperation(value = "根据物流渠道配置id更新物流渠道配置", notes = "根据物流渠道配置id更新物流渠道配置")
    @PutMapping("/partner/config/{id}")
    RestResponse<Void> modifyShippingPartnerConfigById(@NotNull(message = "物流渠道配置id") @PathVariable("id") Long id, @Valid @RequestBody ShippingPartnerConfigUpdateReqDto shippingPartnerConfigUpdateReqDto);

    /**
     * 根据id删除物流渠道配置
     *
     * @param id
     * @param filter
     * @return
     */
    @ApiOperation(value = "根据id删除物流渠道配置", notes = "根据id删除物流渠道配置 id:物流渠道配置id" +
            "filter {\"instanceId\":0,\"tenantId\":1} #扩展用处的filter目前没有处理")
    @DeleteMapping("/partner/config/{id}")
    RestResponse<Void> removeConfigById(@NotNull(message = "物流渠道配置id不能为空") @PathVariable("id") Long id, @RequestParam("filter") String filter);
}
