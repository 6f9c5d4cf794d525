package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat;

import com.brasanor.yundt.cube.center.payment.service.partner.PartnerDownloadService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerNotifyService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerPlaceService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerQueryService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerRefundService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerTransferService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.finance.DownLoadRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.finance.DownLoadResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.notify.NotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.QueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.QueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.RefundQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.RefundQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.CloseRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.CloseResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.PlaceRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.PlaceResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.RefundResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.TransferRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.TransferResponse;

/**
 * 微信支付
 */
public interface WechatPartnerService
		extends PartnerNotifyService<NotifyMsg>,//通知
			PartnerPlaceService<PlaceRequest, PlaceResponse>,//下单
			PartnerQueryService<QueryRequest, QueryResponse>,//交易查询
			PartnerRefundService<RefundRequest, RefundResponse>,//退款
			PartnerDownloadService<DownLoadRequest, DownLoadResponse>,//对账单下载
			PartnerTransferService<TransferRequest, TransferResponse>{//企业支付-提现
	
	/**
	 * 退款查询
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public RefundQueryResponse queryRefundOrder(RefundQueryRequest request) throws Exception;
	/**
	 * 关闭交易
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public CloseResponse closePayOrder(CloseRequest request) throws Exception;
}
