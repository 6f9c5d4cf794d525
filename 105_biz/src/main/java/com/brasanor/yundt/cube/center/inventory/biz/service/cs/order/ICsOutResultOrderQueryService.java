package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;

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

}
