/*
 * Query contract for basics orders. It fixes the generic query contract's result type to
 * CsBasicsOrderRespDto and adds one lookup that returns related-order info rows.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics;

import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics.CsBasicsOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasisOrderRelOrderInfoRespDto;

import java.util.List;

public interface ICsBasicsOrderQueryService extends ICsOrderQueryService<CsBasicsOrderRespDto> {
    @Override
    CsBasicsOrderRespDto queryByDocumentNo(String documentNo);

    @Override
    List<CsBasicsOrderRespDto> queryByRelevanceNo(String relevanceNo);

    @Override
    CsBasicsOrderRespDto queryDetailByDocumentNo(String documentNo);

    @Override
    List<CsBasicsOrderRespDto> queryDetailByRelevanceNo(String relevanceNo);

    /**
     * This is the only method not inherited from ICsOrderQueryService. It returns a different
     * element type, so it cannot sit in the generic contract.
     */
    List<CsBasisOrderRelOrderInfoRespDto> queryAllByRelevanceNo(String relevanceNo);
}
