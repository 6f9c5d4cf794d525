package com.brasanor.yundt.cube.center.transform.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PcpOrderChannelRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;

import java.util.List;
import java.util.Map;

/**
 * 接口转换基础数据
 */
public interface IDataQueryService {

    /**
     * 查询pcp客商信息并对信息的有效性校验
     *
     * @param customerCode
     * @return
     */
    CustomerRespDto queryAndCheckPCPCustomerRespDto(String customerCode);

    /**
     * 查询pcp部门信息并对信息有效性校验
     *
     * @param orgCode
     * @return
     */
    OrganizationDto queryAndCheckPCPOrgRespDto(String orgCode);

    /**
     * 查询eas部门信息
     *
     * @param orgCode
     * @return
     */
    OrgAdvDetailRespDto queryEasOrgDto(String orgCode);


    /**
     * 根据渠道编码查询渠道信息
     *
     * @param channelCode
     * @return
     */
    PcpOrderChannelRespDto queryPcpOrderChannelRespDto(String channelCode);

    /**
     * 查询逻辑仓信息
     *
     * @param warehouseCode
     * @return
     */
    CsLogicWarehouseDetailRespDto queryWarehouseInfo(String warehouseCode);


    /**
     * 根据订单交易明细查询商品编码
     *
     * @param itemCodes
     */
    Map<String, PcpItemRespDto> queryAndCheckItemInfo(List<String> itemCodes);

    /**
     * 根据 省、市、区 解析 pcp基础数据编码、名称
     *
     * @param provinceName
     * @param cityName
     * @param areaName
     * @return
     */
    Map<String, PcpRegionRespDto> queryAndCheckOrderAddressInfo(String provinceName, String cityName, String areaName);

    /**
     * 补全订单中物流、仓库、发货日期、地址信息
     *
     * @param pcpOrderReqDto
     */
    void setAddOrderInfo(PcpOrderReqDto pcpOrderReqDto);


}
