/*
 * Consumes inventory-change messages whose payload is a JSON object or array of inventory log
 * records. For each group of logs it decides whether to release a sales preemption and ship out,
 * release the sale order linked to a transfer, or push the logs upstream as supply. process parses
 * the string payload into a list and groups it by source number and then by remark. It judges each
 * group by its first record's source number, source type and remark, and by whether any record has
 * a negative change. One exception anywhere makes the whole message ERROR, even though groups
 * handled before the failure have already made their service calls.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.PcpBusinessTypeEnum;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInventoryLogRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptAndOutDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDetailDto;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.utils.LogUtils;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 库存变动供需处理逻辑
 */
@Component
@MQDesc(topic = "SINGLE_TOPIC", tag = "INVENTORY_CHANGE_TAG")
public class InventoryChangeProcess implements IMessageProcessor<MessageVo> {


    private static final Logger log = LoggerFactory.getLogger(InventoryChangeProcess.class);

    /**
     * Receives both the supply calls and the preemption-release calls made by this class.
     */
    @Autowired
    ICalcInventoryService calcInventoryService;
    /**
     * Used only to look up a transfer order by the group's source number, to find the sale order
     * linked to it.
     */
    @Autowired
    private ICsTransferOrderApi csTransferOrderApi;

    /**
     * Returns SUCCESS when the payload yields no logs or every group was handled, and ERROR on any
     * exception.
     */
    @Override
    public MessageResponse process(MessageVo message) {
        // 请求流水号
        String requestId = RequestId.createReqId();
        // The same new request id goes into the logging MDC and the RPC context, so the log lines
        // and downstream calls for this message share it.
        MDC.put("yes.req.requestId", requestId);
        // plugin中设置,从发布端传递请求号到消费端
        ServiceContext.getContext().setAttachment("yes.req.requestId", requestId);

        log.info("INVENTORY_CHANGE_TAG:[接收到库存异动结果回传]消息={}", JSON.toJSONString(message.getData()));

        Object messageData = message.getData();

        try {
            // The payload must be a JSON string; any other data type fails this cast and ends in
            // ERROR.
            String jsonStr = (String) messageData;
            // Parsing once decides the shape: a JSON object becomes a single log, and anything
            // else is parsed again as an array of logs.
            Object obj = JSON.parse(jsonStr);

            List<CsInventoryLogRespDto> logs = Lists.newArrayList();
            // 消息转换对象
            if (obj instanceof JSONObject) {
                CsInventoryLogRespDto csInventoryLogDto = JSONObject.toJavaObject((JSONObject) obj, CsInventoryLogRespDto.class);
                logs.add(csInventoryLogDto);
            } else {
                logs.addAll(JSONArray.parseArray(jsonStr, CsInventoryLogRespDto.class));
            }
            // An empty array is still acknowledged with SUCCESS.
            if (CollectionUtils.isEmpty(logs)) {
                log.error("INVENTORY_CHANGE_TAG:List<CsInventoryLogRespDto> logs is Empty");
                return MessageResponse.SUCCESS;
            }
            String warehouseType = logs.get(0).getWarehouseType();
            String sourceNo = logs.get(0).getSourceNo();
            String sourceType = logs.get(0).getSourceType();
            // 根据 sourceNo 分组; logs without source number or remark (the full sync of initByLogicInventory) form one group
            Map<String, List<CsInventoryLogRespDto>> sourceNoMap = logs.stream().collect(Collectors.groupingBy(l -> StringUtils.defaultString(l.getSourceNo())));

            // Logs are grouped by source number and then by remark, with null keys read as empty
            // strings, so each inner group shares both values. For example, A/r1, A/r2 and B/r1
            // give three groups. Groups run in HashMap order, not message order.
            for (List<CsInventoryLogRespDto> sLogs: sourceNoMap.values()) {
                // 根据 remark 分组
                Map<String, List<CsInventoryLogRespDto>> rLogMap = sLogs.stream().collect(Collectors.groupingBy(l -> StringUtils.defaultString(l.getRemark())));
                for (List<CsInventoryLogRespDto> gLogs: rLogMap.values()){
                    log.info("InventoryChangeProcess logs: {}", LogUtils.buildLogContent(gLogs));
                    //1.判断是否存在负库存变动
                    Boolean hasSubBalance=false;
                    // One negative changeBalance anywhere in the group marks it as a stock
                    // reduction; for example, changes of +5 and -2 give true.
                    for (CsInventoryLogRespDto log : gLogs){
                        if(BigDecimalUtils.ltZero(log.getChangeBalance()) ){
                            hasSubBalance = true;
                            break;
                        }
                    }
                    log.info("InventoryChangeProcess hasSubBalance: {}", hasSubBalance);
                    //2.判断是否是销售单，销售单预占不需要供应
                    Boolean isSaleOrder = StringUtils.contains(gLogs.get(0).getSourceNo(),"DD");
                    log.info("InventoryChangeProcess DD: {}", isSaleOrder);
                    //3.判断是否是自动分货下的单
                    Boolean isSaleAllot = (PcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(gLogs.get(0).getSourceType()))
                        || (CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode().equals(gLogs.get(0).getSourceType()));
                    // Branches are tried in order. A reduction on a source number containing "DD"
                    // is released and shipped, with no supply. A reduction on one of the three
                    // allot source types looks up its transfer. Everything else falls through to
                    // the supply check. Only the first record's source number and type are read,
                    // so the group is treated as uniform.
                    if (hasSubBalance && isSaleOrder){
                        this.releasePreemptAndOut(gLogs);
                    }else if (hasSubBalance && CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode().equals(gLogs.get(0).getSourceType())
                            || hasSubBalance && CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode().equals(gLogs.get(0).getSourceType())
                            || hasSubBalance && CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode().equals(gLogs.get(0).getSourceType())){
                            //如果是麦优的供货调拨，原始销售单号不为空的话解预占
                            CsTransferOrderRespDto csTransferOrderRespDto = RestResponseHelper.extractData(csTransferOrderApi.queryByTransferOrderNo(gLogs.get(0).getSourceNo()));
                            log.info("查询调拨单信息-{}",JSON.toJSON(csTransferOrderRespDto));
                        // The transfer lookup may return null; then nothing is released, but the
                        // supply check below still runs.
                        if(Objects.nonNull(csTransferOrderRespDto)){
                            String saleOrderNo = csTransferOrderRespDto.getSaleOrderNo();
                            // Only a transfer with a non-blank sale order number releases that
                            // sale order's preemption, under a fixed source type.
                            if (StringUtils.isNotBlank(saleOrderNo)){
                                ReleasePreemptDto releasePreemptDto = new ReleasePreemptDto();
                                releasePreemptDto.setSourceNo(saleOrderNo);
                                //sourceNo 是原始销售单号
                                releasePreemptDto.setSourceType("maiyou_allot");
                                log.info("麦优销售订单释放渠道仓库存-{}", JSON.toJSON(releasePreemptDto));
                                calcInventoryService.releasePreempt(releasePreemptDto);
                            }
                        }
                        // Supply is skipped for auto-allot groups whose remark contains 预占 and for
                        // sale orders. For example, a MAIYOU_BC_ALLOT reduction with remark "预占"
                        // releases through the transfer above but supplies nothing.
                        if (!(isSaleAllot && StringUtils.contains(gLogs.get(0).getRemark(),"预占")) && !(isSaleOrder)){
                            this.supply(gLogs);
                        }
                    } else {
                        //不是自动分货预占，也不是销售单，那就做供应
                        if (!(isSaleAllot && StringUtils.contains(gLogs.get(0).getRemark(),"预占")) && !(isSaleOrder)){
                            // Groups with no reduction, or outside the three allot types, follow
                            // the same rule, so an increase on a non-sale, non-preempt source is
                            // supplied.
                            this.supply(gLogs);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including an error rethrown from supply, makes the whole message ERROR.
            log.error(e.getMessage(), e);
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * Splits the logs by remark again (null read as empty) and sends each subgroup to
     * supplyByLogicLogs. When process calls it with a group that already shares one remark, this
     * is a single call. It returns at once on null or empty input. The first failing subgroup is
     * logged and rethrown, so later subgroups are not sent.
     */
    public void supply(List<CsInventoryLogRespDto> logs) {
        if (CollectionUtils.isEmpty(logs)) {
            return;
        }
        Map<String, List<CsInventoryLogRespDto>> map = logs.stream().collect(Collectors.groupingBy(l -> StringUtils.defaultString(l.getRemark())));
        for (Map.Entry<String, List<CsInventoryLogRespDto>> targetEntry : map.entrySet()) {
            try {
                calcInventoryService.supplyByLogicLogs(targetEntry.getValue());
            } catch (Exception e) {
                log.error("上供异常: {}", e.getMessage());
                throw e;
            }
        }
    }

    /**
     * Builds one release-and-out request from the first log's source type, source number, external
     * source number and warehouse. It adds one detail per log with a negative change, carrying the
     * absolute amount; for example, changes of -3 and +2 on two SKUs give a single detail of 3. An
     * empty list would throw on get(0), but process only passes non-empty groups.
     */
    public void releasePreemptAndOut(List<CsInventoryLogRespDto> logs) {
        ReleasePreemptAndOutDto param = new ReleasePreemptAndOutDto();
        CsInventoryLogRespDto csInventoryLogRespDto = logs.get(0);
        //来源类型
        param.setSourceType(csInventoryLogRespDto.getSourceType());
        //事务单号
        param.setSourceNo(csInventoryLogRespDto.getSourceNo());
        //逻辑仓单号
        param.setExternalOrderNo(csInventoryLogRespDto.getExternalSourceNo());
        //仓库编号
        param.setLogicWarehouseCode(csInventoryLogRespDto.getWarehouseCode());
        //释放预占详情
        List<OperationDetailDto> detailParamList= Lists.newArrayList();
        for (CsInventoryLogRespDto log : logs){
            if(BigDecimalUtils.ltZero(log.getChangeBalance())){
                OperationDetailDto detailParam=new OperationDetailDto();
                detailParam.setWarehouseCode(log.getWarehouseCode());
                detailParam.setSkuCode(log.getCargoCode());
                // Negative balances are turned into their absolute values, so each detail carries
                // a positive quantity.
                detailParam.setNum(BigDecimalUtils.abs(log.getChangeBalance()));
                detailParamList.add(detailParam);
            }
        }
        param.setDetails(detailParamList);
        calcInventoryService.releasePreemptAndOut(param);
    }

}
