/*
 * Supplies the business-side steps of a refund-creation flow: flow id and name, request type,
 * packing, saving, logging and refund-number generation. packBo turns the generic bo into a
 * RefundCreateTobBo. It builds attachment entities keyed by the request's return number and refund
 * detail entities keyed by the refund and pay numbers of the bo's refund entity. It then sets the
 * refund person, the remark and an optional status. save batch-inserts those two lists when
 * present, attachments first, and postProcessor records a RETURN operation log against the return
 * number.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.RefundTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.TransformUtil;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.RefundCreateTobBo;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDetailDas;
import com.brasanor.yundt.cube.center.trade.dao.das.tob.AttachementDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundDetailEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IRefundActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.RefundCreateBo;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * B端创建退款单
 * </p>
 *
 */
@Service
@CubeExtImpl(name = "B端创建退款单扩展", descr = "B端创建退款单扩展")
public class RefundActionTobExtPtImpl implements IRefundActionExtPt {


    @Resource
    private AttachementDas attachementDas;
    @Resource
    private IOptLogService optLogService;
    @Resource
    private RefundDetailDas refundDetailDas;
    @Resource
    private IContext context;

    @Override
    public Long getFlowDefId() {
        return BaseFlowDef.BASE_RETURN_TOB.getFlowId();
    }

    @Override
    public String getFlowDefName() {
        return BaseFlowDef.BASE_RETURN_TOB.getFlowName();
    }

    @Override
    public Class getDtoClass() {
        return RefundTobReqDto.class;
    }

    /**
     * No checks are done; the bo passes through unchanged.
     */
    @Override
    public RefundCreateBo validate(RefundCreateBo refundCreateBo) {
        return refundCreateBo;
    }

    @Override
    public RefundCreateBo packBo(RefundCreateBo refundCreateBo, RefundReqDto refundReqDto) {
        // Work is done on this child bo, which is what the method returns.
        RefundCreateTobBo refundCreateTobBo = TransformUtil.transformParentToChild(refundCreateBo, RefundCreateTobBo.class);

        // A request of any type other than RefundTobReqDto fails here with ClassCastException.
        RefundTobReqDto refundTobReqDto = (RefundTobReqDto) refundReqDto;

        if (CollectionUtils.isNotEmpty(refundTobReqDto.getAttachements())) {
            List<AttachementEo> attachementEos = refundTobReqDto.getAttachements().stream().map(bean -> {
                AttachementEo attachementEo = AttachementEo.newInstance();
                CubeBeanUtils.copyProperties(attachementEo, bean);
                // Attachments are keyed by the return number from the request, not by the refund
                // number, and carry the RETURN business type.
                attachementEo.setBizNo(refundReqDto.getReturnNo());
                attachementEo.setBizType(OptBizTypeEnum.RETURN.getType());
                return attachementEo;
            }).collect(Collectors.toList());
            refundCreateTobBo.setAttachementEos(attachementEos);
        }

        RefundEo refundEo = refundCreateBo.getRefundEo();

        // Each detail copies the request bean's properties, then takes refundNo and payNo from the
        // incoming bo's refund entity, so those must be filled before packBo runs or the details
        // get nulls; a null or empty detail list leaves the bo without details.
        if (CollectionUtils.isNotEmpty(refundTobReqDto.getRefundDetails())) {
            List<RefundDetailEo> refundDetailEos = refundTobReqDto.getRefundDetails().stream().map(bean -> {
                RefundDetailEo refundDetailEo = RefundDetailEo.newInstance();
                CubeBeanUtils.copyProperties(refundDetailEo, bean);
                refundDetailEo.setRefundNo(refundEo.getRefundNo());
                refundDetailEo.setPayNo(refundEo.getPayNo());
                return refundDetailEo;
            }).collect(Collectors.toList());
            refundCreateTobBo.setRefundDetailEos(refundDetailEos);
        }

        refundCreateTobBo.getRefundEo().setRefundPerson(refundTobReqDto.getRefundPerson());
        refundCreateTobBo.getRefundEo().setRemark(refundTobReqDto.getRemark());
        // Only a non-empty value overrides the refund status; otherwise the status already on the
        // refund entity stays.
        if(StringUtils.isNotEmpty(refundTobReqDto.getRefundStatus())){
            refundCreateTobBo.getRefundEo().setRefundStatus(refundTobReqDto.getRefundStatus());
        }

        // The returned bo carries no refund request, so any later step reading it from this bo
        // gets null.
        refundCreateTobBo.setRefundRequest(null);
        return refundCreateTobBo;
    }

    @Override
    public RefundCreateBo save(RefundCreateBo refundCreateBo, RefundReqDto refundReqDto) {
        RefundCreateTobBo refundCreateTobBo = TransformUtil.transformParentToChild(refundCreateBo, RefundCreateTobBo.class);

        // Attachments and details are inserted only when packBo produced them, and each list goes
        // in one batch call.
        if (CollectionUtils.isNotEmpty(refundCreateTobBo.getAttachementEos())) {
            attachementDas.insertBatch(refundCreateTobBo.getAttachementEos());
        }
        if (CollectionUtils.isNotEmpty(refundCreateTobBo.getRefundDetailEos())) {
            refundDetailDas.insertBatch(refundCreateTobBo.getRefundDetailEos());
        }
        return refundCreateTobBo;
    }

    @Override
    public RefundCreateBo postProcessor(RefundCreateBo refundCreateBo, RefundReqDto refundReqDto) {
        // The log uses the return number, the same bizNo the attachments carry.
        this.saveOptLog(refundReqDto.getReturnNo());
        return refundCreateBo;
    }

    /**
     * Writes a RETURN-typed REFUND_CREATE log with a fixed success text, the current time and the
     * context user name.
     */
    private void saveOptLog(String bizNo) {
        OptLogEo optLogEo = new OptLogEo();
        optLogEo.setBizType(OptBizTypeEnum.RETURN.getType());
        optLogEo.setBizNo(bizNo);
        optLogEo.setOptType(OptTypeEnum.REFUND_CREATE.getType());
        optLogEo.setOptTime(new Date());
        optLogEo.setOptPerson(context.userName());
        optLogEo.setDescription("添加退款记录成功");
        optLogService.addBoOptLog(optLogEo);
    }

    /**
     * The bo is ignored, and every refund number comes from TradeUtil.generateTradeNo.
     */
    @Override
    public String generateRefundNo(RefundCreateBo refundCreateBo){
        return TradeUtil.generateTradeNo();
    }
}
