package com.brasanor.yundt.cube.center.trade.biz.service.dada;

import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAddAfterQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAddOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAddTipReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAppointCancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAppointExistReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAppointListTransporterReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaComplaintDataReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaFormalCancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaMessageConfirmReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaMessageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaOrderCallbackReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaOrderConfirmGoodsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaQueryDeliverFeeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaQueryOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaReAddOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaAddOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaAppointListTransporterRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaCityCodeListRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaComplaintReasonsRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaFormalCancelRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaMessageRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaQueryDeliverFeeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaQueryOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaReAddOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaResponse;

/**
 * 达达物流api封装
 */
public interface IDaDaLogisticsService {

    /**
     * 城市编码列表
     */
    DaDaCityCodeListRespDto cityCodeList();


    /**
     * 新增运单
     */
    DaDaResponse<DaDaAddOrderRespDto> addOrder(DaDaAddOrderReqDto vo);


    /**
     * 正式发布 取消运单
     */
    DaDaResponse<DaDaFormalCancelRespDto> formalCancel(DaDaFormalCancelReqDto vo);


    /**
     * 查询运单取消原因
     */
    DaDaResponse cancelReasons();

    /**
     * 查询运单
     */
    DaDaResponse<DaDaQueryOrderRespDto> query(DaDaQueryOrderReqDto vo);


    /**
     * 重新发布运单
     */
    DaDaResponse<DaDaReAddOrderRespDto> reAddOrder(DaDaReAddOrderReqDto vo);


    /**
     * 查询运费
     */
    DaDaResponse<DaDaQueryDeliverFeeRespDto> queryDeliverFee(DaDaQueryDeliverFeeReqDto vo);


    /**
     * 查询运费后发单
     */
    DaDaResponse addAfterQuery(DaDaAddAfterQueryReqDto vo);


    /**
     * 加小费
     */
    DaDaResponse addTip(DaDaAddTipReqDto vo);


    /**
     * 运单预约
     */
    DaDaResponse appointExist(DaDaAppointExistReqDto vo);

    /**
     * 取消运单预约
     */
    DaDaResponse appointCancel(DaDaAppointCancelReqDto vo);


    /**
     * 查询可预约配送员
     */
    DaDaResponse<DaDaAppointListTransporterRespDto> appointListTransporter(DaDaAppointListTransporterReqDto vo);


    /**
     * 投诉收货人
     */
    DaDaResponse complaintData(DaDaComplaintDataReqDto vo);


    /**
     * 查询投诉收货人原因
     */
    DaDaResponse<DaDaComplaintReasonsRespDto> complaintReasons();


    /**
     * 确认签收收货件
     */
    DaDaResponse confirmGoods(DaDaOrderConfirmGoodsReqDto vo);


    /**
     * 接受运单回调
     */
    DaDaResponse<Void> orderCallback(DaDaOrderCallbackReqDto req);


    /**
     * IM拉取消息
     */
    DaDaMessageRespDto message(DaDaMessageReqDto vo);


    /**
     * IM确认消息推送
     */
    DaDaResponse confirmMessage(DaDaMessageConfirmReqDto vo);

}
