package com.brasanor.yundt.cube.center.trade.proxy.entity;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.dto.entity.SaleOrderBillRecordQueryReqDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.SaleOrderBillRecordReqProxyDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.SaleOrderBillRecordRespProxyDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Offers the same operations as ISaleOrderBillRecordApi, each wrapped in RestResponse.
 * SaleOrderBillRecordApiProxyImpl is the default and is registered only when no other bean of this
 * type exists. In that class, a null return from a proxy() method makes the call fall back to the
 * api, so null there means "not handled".
 */
public interface ISaleOrderBillRecordApiProxy {

    /**
     * 批量新增销售单据处理结果
     *
     * @param reqDto 请求参数
     * @return
     */

    RestResponse<Void> batchAddSaleOrderBillRecord(List<SaleOrderBillRecordReqProxyDto> reqDto);




    /**
     * 修改销售单据处理结果
     *
     * @param reqDto 请求参数
     * @return
     */

    RestResponse<Void> modifySaleOrderBillRecord(SaleOrderBillRecordReqProxyDto reqDto);




    /**
     * 批量删除销售单据处理结果
     *
     * @param instanceId 租户代码
     * @param ids 数据id
     * @return
     */

    RestResponse<Void> removeSaleOrderBillRecord(Long instanceId,String ids);




    /**
     * 根据入参查询
     *
     * @param reqDto 请求参数
     * @return
     */

    RestResponse<List<SaleOrderBillRecordRespProxyDto>> queryByReqDto(SaleOrderBillRecordQueryReqDto reqDto);




    /**
     * 新增销售单据处理结果
     *
     * @param reqDto 请求参数
     * @return
     */

    RestResponse<Long> addSaleOrderBillRecord(SaleOrderBillRecordReqProxyDto reqDto);




    /**
     * 根据入参查询
     *
     * @param id 请求参数
     * @return
     */

    RestResponse<SaleOrderBillRecordRespProxyDto> queryById(Long id);




    /**
     * 分页查询销售单处理结果
     *
     * @param pageNum 页码
     * @param pageSize 页面数据量
     * @param body 请求数据
     * @return
     */

    RestResponse<PageInfo<SaleOrderBillRecordRespProxyDto>> queryByPage(Integer pageNum,Integer pageSize,String body);




}
