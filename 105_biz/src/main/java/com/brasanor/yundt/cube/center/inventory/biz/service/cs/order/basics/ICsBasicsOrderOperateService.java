package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics.CsOverchargeAdjustReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;

/**
 * Binds the order type to CsBasicsOrderReqDto. The two relieveOvercharge overloads detach
 * documents linked by overcharge, either by document number or by a full request.
 */
public interface ICsBasicsOrderOperateService extends ICsOrderOperateService<CsBasicsOrderReqDto> {

    /**
     * 描述: 通过单据号更新状态
     *
     * @param documentNo 单据编号
     * @param status     状态
     */
    void updateStatusByDocumentNo(String documentNo, String status);

    /**
     * 解除因超发挂接的单据
     *
     * @param documentNo 当前超发单据号
     * @return 解除超发结果
     */
    public Boolean relieveOvercharge(String documentNo);

    /**
     * 解除因超发挂接的单据
     *
     * @param paramDto 解除超发请求
     * @return 解除超发结果
     */
    Boolean relieveOvercharge(CsOverchargeAdjustReqDto paramDto);

    /**
     * 单据发送至wms
     */
    void sendWms(String documentNo);

}
