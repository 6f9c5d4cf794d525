package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.service.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.event.EventMarketingQueryReqDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.ComboBoxRespDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.event.EventMarketingAbstractRespDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.event.EventMarketingRespDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.task.RightsRelationValidDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 事件营销 服务接口类
 * </p>
 *
 */
@Api(tags = "营销中心：事件营销服务接口API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v1/event-marketing", url = "${yundt.cube.center.marketing.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-eventengine-service-query-IEventMarketingQueryApi")
public interface IEventMarketingQueryApi {

    /**
     * 根据权益包id查询权益包是否被事件营销引用
     *
     * @param rightRelationId 权益包id
     * @return 校验结果，可以操作时返回true
     */
    @GetMapping("/right/relation/{id}")
    @ApiOperation(value = "根据权益包id查询权益包是否被事件营销引用", notes = "根据权益包id，查询权益包是否被事件营销引用（可以操作返回true）")
    @Capability(capabilityCode = "event.marketing-right-relation")
    RestResponse<RightsRelationValidDto> queryRightRelationById(@PathVariable("id") Long rightRelationId);

    /**
     * 根据事件编码查询事件营销配置的优惠券ids
     *
     * @param eventCode 事件编码
     * @return 事件营销配置的优惠券ids
     */
    @GetMapping("/coupon/list")
    @ApiOperation(value = "根据事件编码查询事件营销配置的优惠券", notes = "查询权重最高且启用中的事件营销配置的优惠券")
    @Capability(capabilityCode = "event.marketing-coupon-list")
    RestResponse<List<Long>> queryEventMarketingCoupons(@RequestParam("eventCode") String eventCode);

    /**
     * 根据事件编码查询事件营销
     *
     * @param eventCode 营销事件码
     * @return 事件营销
     */
    @GetMapping("/weight/{eventCode}")
    @ApiOperation(value = "根据事件编码查询事件营销", notes = "查询权重最高且启用中的事件营销")
    @Capability(capabilityCode = "event.marketing-eventCode-marketing")
    RestResponse<EventMarketingRespDto> queryEventMarketing(@PathVariable("eventCode") String eventCode);


    /**
     * 获得详情
     *
     * @param id 主键id
     * @return 详情
     */
    @GetMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "获得详情", notes = "获得详情")
    RestResponse<EventMarketingRespDto> getDetail(@PathVariable("id") Long id);

    /**
     * 分页查询列表
     *
     * @param queryReqDto 查询dto
     * @return 分页数据
     */
    @GetMapping("/page")
    @ResponseBody
    @ApiOperation(value = "分页查询列表", notes = "分页查询列表")
    RestResponse<PageInfo<EventMarketingAbstractRespDto>> queryPage(@SpringQueryMap EventMarketingQueryReqDto queryReqDto);

    /**
     * 下拉框选择列表
     *
     * @param queryReqDto 查询dto
     * @return 下拉框数据
     */
    @GetMapping("/combo/box/list")
    @ResponseBody
    @ApiOperation(value = "下拉框选择列表", notes = "下拉框选择列表")
    RestResponse<List<ComboBoxRespDto<String, Long>>> selectComboBoxList(@SpringQueryMap EventMarketingQueryReqDto queryReqDto);
}
