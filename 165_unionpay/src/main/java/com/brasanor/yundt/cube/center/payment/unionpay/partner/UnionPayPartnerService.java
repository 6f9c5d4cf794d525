package com.brasanor.yundt.cube.center.payment.unionpay.partner;

import com.brasanor.yundt.cube.center.payment.service.partner.PartnerNotifyService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerPlaceService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerQueryService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerRefundQueryService;
import com.brasanor.yundt.cube.center.payment.service.partner.PartnerRefundService;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request.UnionPayQueryRequest;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request.UnionPayRequest;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request.UnionRefundQueryRequest;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request.UnionRefundRequest;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionPayResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionRefundResponse;

/**
 * @Description银联商务的服务
 */
public interface UnionPayPartnerService extends PartnerNotifyService<Object>,
        PartnerPlaceService<UnionPayRequest, UnionPayResponse>,
        PartnerQueryService<UnionPayQueryRequest, UnionPayResponse>,
        PartnerRefundService<UnionRefundRequest, UnionRefundResponse>,
        PartnerRefundQueryService<UnionRefundQueryRequest, UnionRefundResponse> {

}
