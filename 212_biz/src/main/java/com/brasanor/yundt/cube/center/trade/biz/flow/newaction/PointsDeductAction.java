/*
 * Deducts a member's cash-out points when an order is created, as an action node in the order
 * flow. pointDeduct skips split orders and orders with no positive point total. It then calls
 * checkPoint, which calls queryMemberPointInfo: that method resolves the current context user to a
 * member, stores the member ID on the order BO and fetches the points account. Only if the
 * available points cover the order total does pointDeduct build one cash-out request from the
 * trade items and send it to the points cash-out API. Results are returned as the strings TRUE and
 * FALSE.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.PointsStatExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.IPointCashOutApi;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutOperateItemReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutOperateReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.query.IPointsAccountQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowActionNode;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("pointsDeductAction")
@ActionNodeComponent
public class PointsDeductAction {

    private Logger logger = LoggerFactory.getLogger(PointsDeductAction.class);

    @Resource
    private IPointsAccountQueryApi pointsAccountQueryApi;

    @Resource
    private IPointCashOutApi pointCashOutApi;

    @Resource
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;

    @Resource
    private IContext context;

    /**
     * 积分扣减
     */
    @ActionNode(entity = OrderEo.class, name = "扣减积分")
    @FlowActionNode(entity = OrderEo.class, name = "扣减积分")
    public String pointDeduct(OrderCreateBo orderCreateBo) {

        // An isSplit of 1 ends the step with TRUE before any points work, so split orders never
        // deduct points here.
        if (orderCreateBo.getOrderEo().getIsSplit() == 1) {
            return "TRUE";
        }

        // 抵扣积分
        if (orderCreateBo.getOrderEo().getTotalCashOutPoint() == null) {
            // A missing total means no points are used, so the step succeeds without any member or
            // points lookup; the same holds for a total of zero or less below.
            return "TRUE";
        }

        if (orderCreateBo.getOrderEo().getTotalCashOutPoint() <= 0) {
            return "TRUE";
        }

        // 查询会员积分账户并回填会员ID
        if (!checkPoint(orderCreateBo)) {
            // This is the only "FALSE" result: the member's points could not be found or are below
            // the order total. checkPoint must run before the request is built, because it fills the member
            // ID set on the request below.
            return "FALSE";
        }

        // This is reached only after the points check passed; with no trade items nothing is
        // deducted, even though the member ID has already been filled in on the BO.
        if (CollectionUtils.isEmpty(orderCreateBo.getTradeItemEoList())) {
            return "TRUE";
        }
        PointCashOutOperateReqDto reqDto = new PointCashOutOperateReqDto();
        List<PointCashOutOperateItemReqDto> itemDetailList = new ArrayList<>();
        orderCreateBo.getTradeItemEoList().forEach(tradeItemEo -> {
            // Items without positive cash-out points are left out of the request; if every item is
            // left out, the request is still sent with an empty item list.
            if (tradeItemEo.getCashOutPoint() == null || tradeItemEo.getCashOutPoint() <=0 ) {
                return;
            }
            PointCashOutOperateItemReqDto itemReqDto = new PointCashOutOperateItemReqDto();
            itemReqDto.setCashOutPoint(tradeItemEo.getCashOutPoint());
            itemReqDto.setQuantity(tradeItemEo.getItemNum());
            itemReqDto.setSku(tradeItemEo.getSkuSerial());
            itemDetailList.add(itemReqDto);
        });
        reqDto.setItemDetailList(itemDetailList);

        // The member ID comes from queryMemberPointInfo via checkPoint, not from the incoming
        // order.
        reqDto.setMemberId(orderCreateBo.getMemberId());
        reqDto.setOrderNo(orderCreateBo.getOrderEo().getOrderNo());
        // The order number serves as both the order number and the trade number of the cash-out.
        reqDto.setTradeNo(orderCreateBo.getOrderEo().getOrderNo());

        RestResponse<Void> restResponse = pointCashOutApi.operate(reqDto);
        // The method returns TRUE only after checkOrThrow returns for this response; a failed
        // deduction is not mapped to FALSE here.
        RestResponseHelper.checkOrThrow(restResponse);
        return "TRUE";
    }

    /**
     * 查询会员可用积分，并回填会员ID
     */
    private boolean checkPoint(OrderCreateBo orderBo) {
        PointsStatExtRespDto pointsStatExtRespDto = queryMemberPointInfo(context.userId(), orderBo);
        if (pointsStatExtRespDto == null) {
            logger.info("未查询到会员积分信息: userId={}", context.userId());
            return false;
        }

        // Example: 500 available against a total of 800 fails the check; 800 against 800 passes,
        // since only strictly fewer points fail.
        Integer availablePoints = Integer.valueOf(pointsStatExtRespDto.getAvailablePoints()); // 用户可用积分
        if (availablePoints < orderBo.getOrderEo().getTotalCashOutPoint()) {
            logger.info("会员可用积分不足: availablePoints={}, totalCashOutPoint={}", availablePoints, orderBo.getOrderEo().getTotalCashOutPoint());
            return false;
        }
        return true;
    }

    /**
     * 根据userId查询会员信息
     */
    public PointsStatExtRespDto queryMemberPointInfo(Long userId, OrderCreateBo orderBo) {
        // This stays null, and so makes checkPoint return false, when the member is not found, has
        // no ID, or any call throws.
        PointsStatExtRespDto pointsStatExtRespDto = null;
        try {
            RestResponse<MemberInfoDetailRespDto> restResponse = memberInfoExtQueryApi.queryMemberInfoDetailByUserId(userId);
            MemberInfoDetailRespDto memberInfoDetailRespDto = RestResponseHelper.extractData(restResponse);
            if (memberInfoDetailRespDto != null) {
                Long memberId = memberInfoDetailRespDto.getId();
                if (memberId != null) {
                    // The member ID is stored on the BO before the points account is queried, so
                    // it is set even if that query then yields nothing.
                    orderBo.setMemberId(memberId);
                    RestResponse<PointsStatExtRespDto> pointsResponse = pointsAccountQueryApi.queryPointsAccount(memberId);
                    pointsStatExtRespDto = RestResponseHelper.extractData(pointsResponse);
                }
                logger.info("查询回会员积分信息: userId={}, memberId={} pointsStatExtRespDto={}", userId, memberId, JSON.toJSONString(pointsStatExtRespDto));
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed; the caller sees only the null result.
            logger.error("查询会员积分信息失败: userId={} " + e.getMessage(), userId, e);
        }
        return pointsStatExtRespDto;
    }
}
