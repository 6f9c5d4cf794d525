/*
 * Supplies the business-side steps of a payment-record flow: it names the flow and its request
 * type, packs a request into a payment bo, stores attachments, and writes an operation log. packBo
 * turns the generic bo into a PayMethodTobBo, copies request attachments onto it keyed by the pay
 * number, and fills amounts, times and the audit status on its pay record. save inserts whatever
 * attachment entities the bo it receives carries, so they come from packBo. postProcessor logs the
 * payment against the order number under the injected context's user name.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeviceType;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.AuditStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.PayMethodTobEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.PayMethodTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.TransformUtil;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.PayMethodTobBo;
import com.brasanor.yundt.cube.center.trade.dao.das.tob.AttachementDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IPayRecordActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayMethodBo;
import com.brasanor.yundt.module.context.api.IContext;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * B端创建支付单扩展
 * </p>
 *
 */
@Service
@CubeExtImpl(name = "B端创建支付单扩展",descr = "B端创建支付单扩展")
public class PayRecordActionTobExtPtImpl implements IPayRecordActionExtPt {

    @Resource
    private IOptLogService optLogService;
    @Resource
    private IContext context;
    @Resource
    private AttachementDas attachementDas;

    @Override
    public String getFlowType(){
        return "PAY";
    }

    /**
     * The id and the name both read BASE_PAY_TOB, so they always describe the same flow
     * definition.
     */
    @Override
    public Long getFlowDefId(){
        return BaseFlowDef.BASE_PAY_TOB.getFlowId();
    }

    @Override
    public String getFlowName(){
        return BaseFlowDef.BASE_PAY_TOB.getFlowName();
    }

    @Override
    public Class getDtoClass(){
        return PayMethodTobReqDto.class;
    }

    /**
     * No checks are done here; the request is returned unchanged.
     */
    @Override
    public PayMethodReqDto validate(PayMethodReqDto payMethodReqDto){
        return payMethodReqDto;
    }

    @Override
    public PayMethodBo packBo(PayMethodBo payMethodBo, PayMethodReqDto payMethodReqDto){
        // The rest of the method writes to this child bo and returns it, not the bo passed in.
        PayMethodTobBo payMethodTobBo = TransformUtil.transformParentToChild(payMethodBo,PayMethodTobBo.class);
        // A request of any type other than PayMethodTobReqDto fails here with ClassCastException.
        PayMethodTobReqDto bPayMethodReqDto = (PayMethodTobReqDto) payMethodReqDto;
        // Attachments are optional; with a null or empty list the bo gets no attachment list and
        // save inserts nothing.
        if(CollectionUtils.isNotEmpty(bPayMethodReqDto.getAttachements())){
            List<AttachementEo> attachementEos=bPayMethodReqDto.getAttachements().stream().map(bean ->{
                AttachementEo attachementEo = AttachementEo.newInstance();
                CubeBeanUtils.copyProperties(attachementEo, bean);
                // Each attachment is tied to the pay number of the incoming bo's pay record, which
                // must already be set, and to the PAY business type.
                attachementEo.setBizNo(payMethodBo.getPayRecordEo().getPayNo());
                attachementEo.setBizType(OptBizTypeEnum.PAY.getType());
                return attachementEo;
            }).collect(Collectors.toList());
            payMethodTobBo.setAttachementEos(attachementEos);
        }

        payMethodTobBo.getPayRecordEo().setStoreAmount(bPayMethodReqDto.getStoreAmount());

        payMethodTobBo.getPayRecordEo().setCreditAmount(bPayMethodReqDto.getCreditAmount());
        payMethodTobBo.getPayRecordEo().setPayTime(bPayMethodReqDto.getPayTime());
        payMethodTobBo.getPayRecordEo().setConfirmTime(bPayMethodReqDto.getConfirmTime());
        payMethodTobBo.getPayRecordEo().setRemark(bPayMethodReqDto.getRemark());
        payMethodTobBo.getPayRecordEo().setAccount(bPayMethodReqDto.getAccount());
        // Only a positive amount replaces the record's pay amount; a null, zero or negative value,
        // e.g. 0 or -5, keeps whatever amount the record already had.
        if(null != bPayMethodReqDto.getPayAmount() && bPayMethodReqDto.getPayAmount().compareTo(new BigDecimal(0)) > 0){
            payMethodTobBo.getPayRecordEo().setPayAmount(bPayMethodReqDto.getPayAmount());
        }
        // Default audit status: PC requests pass at once, and any other or missing device type
        // waits for audit.
        if(OrderDeviceType.PC.getCode().equals(bPayMethodReqDto.getDeviceType())){
            payMethodTobBo.getPayRecordEo().setAuditStatus(AuditStatusEnum.PASS.getType());
        }else{
            payMethodTobBo.getPayRecordEo().setAuditStatus(AuditStatusEnum.WAIT.getType());
        }

        //如果传入审核状态，则直接使用
        if(StringUtils.isNotBlank(bPayMethodReqDto.getAuditStatus())){
            // This runs after the device default, so an explicit status always wins over it.
            payMethodTobBo.getPayRecordEo().setAuditStatus(bPayMethodReqDto.getAuditStatus());
            // Any status other than WAIT stamps the pay time with the current time, overwriting
            // the pay time copied from the request above; e.g. a PC request with status PASS and a
            // pay time from yesterday ends up with now.
            if(!AuditStatusEnum.WAIT.getType().equals(bPayMethodReqDto.getAuditStatus())){
                payMethodTobBo.getPayRecordEo().setPayTime(new Date());
            }
        }

        return payMethodTobBo;
    }

    @Override
    public PayMethodBo save(PayMethodBo payMethodBo, PayMethodReqDto payMethodReqDto){
        PayMethodTobBo payMethodTobBo = TransformUtil.transformParentToChild(payMethodBo,PayMethodTobBo.class);
        // Only attachments packed by packBo reach this insert, and a bo with none skips the
        // database call.
        if(CollectionUtils.isNotEmpty(payMethodTobBo.getAttachementEos())){
            attachementDas.insertBatch(payMethodTobBo.getAttachementEos());
        }
        return payMethodTobBo;
    }

    @Override
    public PayMethodBo postProcessor(PayMethodBo payMethodBo, PayMethodReqDto payMethodReqDto){
        // Logs against the order number rather than the pay number and uses the request's raw pay
        // amount, which can differ from the record when packBo ignored a non-positive value.
        this.saveOptLog(payMethodReqDto.getOrderNo(), payMethodReqDto.getPayMethod(), payMethodReqDto.getPayAmount());
        return payMethodBo;
    }

    /**
     * Builds an ORDER-typed ORDER_PAY_RECORD entry stamped with the current time and the context
     * user; a null amount is formatted as the text null.
     */
    private void saveOptLog(String bizNo,String payMethod,BigDecimal payAmount){
        OptLogEo optLogEo = new OptLogEo();
        optLogEo.setBizType(OptBizTypeEnum.ORDER.getType());
        optLogEo.setBizNo(bizNo);
        optLogEo.setOptType(OptTypeEnum.ORDER_PAY_RECORD.getType());
        optLogEo.setOptTime(new Date());
        optLogEo.setOptPerson(context.userName());
        optLogEo.setDescription(String.format("【新增收款】新增收款，支付方式：%s，金额：%s",PayMethodTobEnum.toName(payMethod),payAmount));
        optLogService.addBoOptLog(optLogEo);
    }
}
