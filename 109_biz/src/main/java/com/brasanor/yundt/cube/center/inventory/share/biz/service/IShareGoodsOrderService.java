package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsAutoAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderCountRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.eo.ShareGoodsOrderDetailEo;
import com.ralrorix.dg.base.center.share.eo.ShareGoodsOrderEo;
import com.ralrorix.dg.base.center.share.eo.VirtualWarehouseEo;

import java.util.List;
import java.util.Map;

/**
 * Order ids are passed as String to edit and cancel but as Long to selectByPrimaryKey, so callers
 * convert between the two. audit handles one order entry and is given maps keyed by String for the
 * detail lists and audit requests. batchAuditShareGoodsOrder returns a list of strings where
 * single-order operations return nothing.
 */
public interface IShareGoodsOrderService {
    /**
    * 创建共享订单
    * @param reqDto
    * @return 订单ID
    */
    Long generateShareGoodsOrder(ShareGoodsOrderReqDto reqDto);

    /**
    * 编辑共享订单
    * @param orderNo
    * @param updateReqDto
    */
    void editShareGoodsOrder(String orderNo, ShareGoodsOrderReqDto updateReqDto);

    /**
    * 取消共享
    * @param orderNo
    */
    void cancelShareGoodsOrder(String orderNo);

    /**
    * 批量调拨货品审核
    * @param reqDtoList
    */
    List<String> batchAuditShareGoodsOrder(List<ShareGoodsOrderAuditReqDto> reqDtoList);

    /**
     * 创建并审核调拨订单
     * @param reqDto
     */
    void createAndAuditShareGoodsOrder(ShareGoodsAutoAuditReqDto reqDto);

    /**
     * 根据禁用仓创建自动调拨单
     *
     * @param virtualWarehouseEo
     */
    void autoShareGoodsByDisableWarehouse(VirtualWarehouseEo virtualWarehouseEo);

    /**
     * 审核通过处理
     * @param auditReqDto
     * @param shareGoodsOrderEo
     * @param shareGoodsOrderDetailEoList
     */
    void auditPassOrder(ShareGoodsOrderAuditReqDto auditReqDto, ShareGoodsOrderEo shareGoodsOrderEo, List<ShareGoodsOrderDetailEo> shareGoodsOrderDetailEoList);

    /***
     * 审核失败
     * @param auditReqDto
     * @param shareGoodsOrderEo
     */
    void auditFailedOrder(ShareGoodsOrderAuditReqDto auditReqDto, ShareGoodsOrderEo shareGoodsOrderEo);

    /**
     * 根据主键查询
     * @param id
     * @return
     */
    ShareGoodsOrderEo selectByPrimaryKey(Long id);

    /**
    * 分页查询
    * @param reqDto
    * @return com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderRespDto>
    */
    PageInfo<ShareGoodsOrderRespDto> queryByPage(ShareGoodsOrderQueryDto reqDto);

    /**
    * 统计转店备货
    * @param reqDto
    */
    ShareGoodsOrderCountRespDto shareGoodsOrderCount(ShareGoodsOrderQueryDto reqDto);

    /**
    * 带条件查询
    * @param reqDto
    * @return java.util.List<com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderRespDto>
    */
    List<ShareGoodsOrderRespDto> queryByParam(ShareGoodsOrderQueryDto reqDto);

    /**
     * 根据订单号查询单据
     *
     * @param orderNo
     * @return
     */
    ShareGoodsOrderRespDto queryByOrderNo(String orderNo);

    /**
     * 单个订单审核逻辑处理
     * @param detailMap
     * @param auditMap
     * @param entry
     * @return
     */
    String audit(Map<String, List<ShareGoodsOrderDetailEo>> detailMap, Map<String, ShareGoodsOrderAuditReqDto> auditMap, Map.Entry<String, ShareGoodsOrderEo> entry);

    //创建调拨订单
    void execCreate(ShareGoodsAutoAuditReqDto reqDto);
}
