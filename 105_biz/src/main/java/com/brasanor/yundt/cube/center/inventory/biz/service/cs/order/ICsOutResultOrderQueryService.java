package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;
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
}
