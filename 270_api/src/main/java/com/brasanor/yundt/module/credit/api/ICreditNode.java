package com.brasanor.yundt.module.credit.api;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditNodeRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReturnMoneyDetailOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReverseOrderReq;

import java.util.List;

/**
 * 信控引擎对外接口
 */
public interface ICreditNode {
    /**
     * 根据流程编码，获取节点列表
     *
     * @param code
     * @return
     */
    List<CreditNodeRespDto> queryNodeList(String code);

    /**
     * 生成订单
     *
     * @param reqDto
     * @return 调用引擎接口，成功失败后的返回结果
     */
    EngineResult doAction(EngineOrderReq reqDto);

    /**
     * 预占额度
     *
     * @param req
     * @return 此订单占用的额度结果记录id, 释放订单的时候传过来
     */
    @Deprecated
    Long preOccupyQuota(EngineOrderReq req);

    /**
     * (生成释放单信息) 释放订单
     *
     * @param reqDto
     * @return
     */
    EngineResult doReleaseAction(ReverseOrderReq reqDto);

    /**
     * (生成回款单) 开始回款
     *
     * @param reqDto
     * @return
     */
    EngineResult returnAction(ReturnMoneyDetailOrderReq reqDto);

    /**
     * 修改回款单，用来保存外部系统得回款id
     *
     * @param reqDto
     */
    void updateQuotaRecord(AccountQuotaRecordUpdateReq reqDto);

}
