/*
 * Declares how a PCP front order is taken in and turned into a mid-platform order: saved only,
 * saved and transformed, transformed later by request or by platform order id, cancelled or
 * abolished, with each outcome returned as a RestResponse. Each implementation reports an int
 * source type, the same kind of key that IPcpOrderSourceService.source takes to hand back an
 * IPcpOrderService. saveTransformInfo takes exactly the types that IDataQueryService returns for
 * channel, items, customer, EAS department and parsed region, so the results of those lookups can
 * be passed straight into it.
 */
package com.brasanor.yundt.cube.center.transform.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAuditOptReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderCancelReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PcpOrderChannelRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The two transformPcpOrder overloads differ only by PcpOrderReqDto versus Long, so a call with a
 * bare null argument does not compile without a cast. The item and region maps given to
 * saveTransformInfo are keyed by String, matching the maps IDataQueryService returns.
 */
public interface IPcpOrderService {

    /**
     * 处理类型
     *
     * @return
     */
    int getOrderSourceType();

    /**
     * 添加pcp前置订单
     *
     * @param pcpOrderReqDto
     * @return
     */
    RestResponse<Long> addPcpOrderProcess(@RequestBody PcpOrderReqDto pcpOrderReqDto);

    /**
     * 只保存订单，后面中台自行转单
     *
     * @param pcpOrderReqDto
     * @return
     */
    RestResponse<Long> savePcpOrder(@RequestBody PcpOrderReqDto pcpOrderReqDto);

    /**
     * 转单
     *
     * @param pcpOrderReqDto
     * @return
     */
    RestResponse<Void> transformPcpOrder(@RequestBody PcpOrderReqDto pcpOrderReqDto);

    /**
     * 根据平台订单ID转单
     *
     * @param ids
     * @return void
     */
    RestResponse<Void> transformPcpOrder(@PathVariable("id") Long ids);

    /**
     * 取消订单--回传中台
     *
     * @param cancelReq
     * @return void
     */
    RestResponse<Void> cancelPlatformOrder(PlatformOrderCancelReqDto cancelReq);

    /**
     * 作废中台订单，回传中台
     *
     * @param pcpOrderReqDto
     * @return
     */
    RestResponse<Void> abolishPcpOrder(@RequestBody PcpOrderReqDto pcpOrderReqDto);


    /**
     * 保存转单信息
     *
     * @param pcpOrderReqDto           订单信息
     * @param pcpOrderChannelRespDto   渠道信息
     * @param itemInfoMap              商品信息
     * @param customerRespDto          客商信息
     * @param orgAdvDetailRespDto      部门信息
     * @param pcpRegionRespDtoInfoMap  解析后的省市区信息
     */
    void saveTransformInfo(PcpOrderReqDto pcpOrderReqDto,
                           PcpOrderChannelRespDto pcpOrderChannelRespDto,
                           Map<String, PcpItemRespDto> itemInfoMap,
                           CustomerRespDto customerRespDto,
                           OrgAdvDetailRespDto orgAdvDetailRespDto,
                           Map<String, PcpRegionRespDto> pcpRegionRespDtoInfoMap);


    /**
     * 云客服订单转换
     * @param pcpOrderReqDtos
     * @return
     */
    default RestResponse<Void> addPcpYyjOrderProcess(List<PcpOrderReqDto> pcpOrderReqDtos){
        // Default methods let an implementation skip the cloud customer service order and the
        // logistics and warehouse interception hooks. This default returns an empty RestResponse
        // without reading the list, and the three void defaults do nothing.
        return new RestResponse<Void>();
    }

    /**
     * 物流拦截通知
     * @param auditOptReqDto
     */
    default void logisticsAudit(PlatformOrderAuditOptReqDto auditOptReqDto){

    }

    /**
     * 仓库拦截通知
     * @param auditOptReqDto
     */
    default void warehouseAudit(PlatformOrderAuditOptReqDto auditOptReqDto){

    }

    /**
     * 云客服订单
     * @param parentPlatformNo
     * @param refTransform
     */
    default void yyjRefTransformOpt(String parentPlatformNo,Boolean refTransform){

    }



}
