package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveredOutResultInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsLogisticsDeliveredInfoRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInfoQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;

import java.util.List;

/**
 * 出库结果单 查询服务接口
 */
public interface ICsOutResultOrderQueryService {

	/**
	 * 根据ID查询
	 * 
	 * @param id
	 * @return
	 */
	CsOutResultOrderEo selectByPrimaryKey(Long id);

	/**
	 * 根据单据编码查询信息
	 * @param documentNo
	 * @return
	 */
	CsOutResultOrderRespDto queryByDocumentNo(String documentNo);

    /*
    * 根据预售订单号查询单据编码
    * */

    String queryDocumentByPreOrderNo(String preOrderNo);

    /**
     * 根据条件查询信息
     * @param reqDto
     * @return
     */
    CsOutResultOrderRespDto queryCsOutResultOrder(CsOutResultOrderAddReqDto reqDto);

    /**
     * 根据条件查询出库结果单列表
     *
     * @param queryDto 关联单号、物流单号
     * @return 出库结果单列表
     */
    List<com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto> queryByParam(CsOutResultOrderQueryDto queryDto);

    /**
     * 查询出库通知单是否已存在出库结果单
     *
     * @param preOrderNo 出库通知单号
     * @return 存在为true
     */
    Boolean queryPreOrderNoExist(String preOrderNo);

    /**
     * 根据单据编码查询出库结果单明细
     */
    List<CsOutResultOrderDetailRespDto> queryDetailByDocumentNo(String documentNo);

    /**
     * 根据关联单号查询出库结果单明细
     */
    List<CsOutResultOrderDetailRespDto> queryDetailByRelevanceNo(String relevanceNo);

    /**
     * 根据条件（关联单号、物流单号）查询出库结果单明细
     */
    PageInfo<CsOutResultOrderDetailRespDto> queryDetailByPage(CsOutResultOrderQueryDto queryDto);

    /**
     * 根据出库通知单号查询已发货的出库结果信息，无出库结果单时返回null
     */
    CsDeliveredOutResultInfoRespDto queryDeliveredInfo(String preOrderNo);

    /**
     * 根据外部单号（及物流单号）查询物流发货信息，不存在时返回null
     */
    CsLogisticsDeliveredInfoRespDto queryInfoByExternalOrderNo(CsInfoQueryDto infoQueryDto);

    /**
     * 根据单据编码查询超收原因
     */
    String queryOverChargeReason(String documentNo);
}
