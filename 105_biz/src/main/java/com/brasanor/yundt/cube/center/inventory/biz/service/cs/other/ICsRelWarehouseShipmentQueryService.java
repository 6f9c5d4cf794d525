package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsRelWarehouseShipmentEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentPageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentParticularsRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>仓库与物流关系 Service</p>
 *
 */
public interface ICsRelWarehouseShipmentQueryService {


    /**
     * 获取一条仓库物流数据
     *
     * @param id
     * @return
     */
    CsRelWarehouseShipmentEo selectByPrimaryKey(Long id);

    /**
     * 根据仓库编码获取一条状态启用的仓库物流数据
     * @param warehouseCode
     * @return
     */
    CsRelWarehouseShipmentParticularsRespDto queryByWarehouseCode(String warehouseCode);

    /**
     * 根据条件查询物流关系（分页）
     * @param csRelWarehouseShipmentPageQueryDto
     * @return
     */
    PageInfo<CsRelWarehouseShipmentPageRespDto> queryPage(CsRelWarehouseShipmentPageQueryDto csRelWarehouseShipmentPageQueryDto);

    /**
    * 列表条件查物流关系
     * @param csRelWarehouseShipmentPageQueryDto
     * @return
     */
   List<CsRelWarehouseShipmentPageRespDto> queryRelInfoList(CsRelWarehouseShipmentPageQueryDto csRelWarehouseShipmentPageQueryDto);

    /**
     * 列表条件查物流关系
     * @param paramQueryDto
     * @return
     */
    List<CsRelWarehouseShipmentRespDto> queryByParam(CsRelWarehouseShipmentParamQueryDto paramQueryDto);

    /**
     * 根据仓库获取仓配关系的主体信息(贸易结算+业务类型)
     * @param warehouseCode
     * @return
     */
    CsRelWarehouseShipmentDetailRespDto queryHighestPriorityByWarehouseCode(String warehouseCode);
}
