/*
 * Tracks account-period orders by order number across four stores: the order table, a per-order
 * model snapshot, the account record and bill services, and an order log. createAccountOrder saves
 * an order once per order number and logs an ORDER_PAY entry. checkAccountOrder copies the
 * customer's account configuration into the per-order model snapshot. noticeAccountOrder later
 * reads both the order row and that snapshot, so those two must run before it. noticeAccountOrder
 * then writes a record and a bill sharing one generated bill number, with due dates derived from
 * the snapshot's modelRule and the org's account start day. delAccountOrder logically deletes the
 * order rows and logs an ORDER_BACK entry for each.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.credit.api.account.constant.AccountPeriodTypeConstant;
import com.brasanor.yundt.cube.center.credit.api.account.constant.OrderStatusConstant;
import com.brasanor.yundt.cube.center.credit.api.account.constant.TradeTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountBillReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountOrderReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountRecordReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountOrderRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto.AccountPeriodCreateReq;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountBillService;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountConfigService;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountCustomerConfigService;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountOrderService;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountRecordService;
import com.brasanor.yundt.cube.center.credit.dao.account.das.AccountOrderLogDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.AccountOrderModelDas;
import com.brasanor.yundt.cube.center.credit.dao.account.das.CrAccountOrderDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.AccountOrderLogEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.AccountOrderModelEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountOrderEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 账期订单表
 * 服务实现类
 * </p>
 *
 */
@Service
public class CrAccountOrderServiceImpl implements ICrAccountOrderService {
    private static final Logger LOGGER = LoggerFactory.getLogger(CrAccountOrderServiceImpl.class);
    @Resource
    private CrAccountOrderDas crAccountOrderDas;
    @Resource
    private ICrAccountRecordService accountRecordService;
    @Resource
    private ICrAccountBillService accountBillService;
    @Resource
    private ICrAccountCustomerConfigService accountCustomerConfigService;
    @Resource
    private ICrAccountConfigService accountConfigService;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    /**
     * Holds the per-order copy of the customer's account model, written by checkAccountOrder and
     * read by noticeAccountOrder for its modelRule.
     */
    @Resource
    private AccountOrderModelDas orderModelDas;
    @Resource
    private AccountOrderLogDas accountOrderLogDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createAccountOrder(AccountPeriodCreateReq accountPeriodCreateReq) {
        CrAccountOrderEo orderEo = new CrAccountOrderEo();
        orderEo.setOrderNo(accountPeriodCreateReq.getOrderNo());
        List<CrAccountOrderEo> accountOrderEos = crAccountOrderDas.select(orderEo);
        if (CollUtil.isEmpty(accountOrderEos)) {
            CrAccountOrderReqDto addReqDto = new CrAccountOrderReqDto();
            addReqDto.setOrderNo(accountPeriodCreateReq.getOrderNo());
            addReqDto.setBillAmount(accountPeriodCreateReq.getBillAmount());
            CustomerRespDto customerRespDto = customerQueryApi.queryById(accountPeriodCreateReq.getCustomerId()).getData();
            addReqDto.setCustomerId(String.valueOf(accountPeriodCreateReq.getCustomerId()));
            if (ObjectUtil.isNotEmpty(customerRespDto)) {
                addReqDto.setCustomerCode(customerRespDto.getCode());
                addReqDto.setCustomerName(customerRespDto.getName());
                addReqDto.setOrgInfoId(customerRespDto.getMerchantId());
            }
            addReqDto.setOrderAmount(accountPeriodCreateReq.getTotalAmount());
            // "0" marks an order, the same trade type noticeAccountOrder puts on the account
            // record.
            addReqDto.setOrderType("0");
            addReqDto.setModelType(accountPeriodCreateReq.getAccountPeriodType());
            addReqDto.setShopId(accountPeriodCreateReq.getShopId());
            addReqDto.setShop(accountPeriodCreateReq.getShop());
            LOGGER.info("CrAccountOrderReqDto=[{}]", JSON.toJSONString(addReqDto));
            // Called on this rather than through the Spring proxy, so the insert simply joins this
            // method's transaction. A failure in the log insert below therefore also rolls back
            // the order.
            addCrAccountOrder(addReqDto);

            AccountOrderLogEo logEo = new AccountOrderLogEo();
            // The log is filled from the request dto, not from the saved entity.
            DtoHelper.dto2Eo(addReqDto, logEo);
            logEo.setTradeType(TradeTypeEnum.ORDER_PAY.getTypeCode());
            this.addAccountOrderLog(logEo);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void noticeAccountOrder(AccountPeriodCreateReq accountPeriodCreateReq) {
        CrAccountOrderEo orderEo = new CrAccountOrderEo();
        orderEo.setOrderNo(accountPeriodCreateReq.getOrderNo());
        List<CrAccountOrderEo> accountOrderEos = crAccountOrderDas.select(orderEo);
        // 唯一性校验
        if (CollUtil.isNotEmpty(accountOrderEos)) {
            if (accountOrderEos.size() == 1) {
                CrAccountOrderEo accountOrderEo = accountOrderEos.get(0);
                // 生成账单编号
                String billNo = "ZD" + IdUtil.getSnowflake(1,1).nextIdStr();

                // 账期记录表
                CrAccountRecordReqDto accountRecordReqDto = new CrAccountRecordReqDto();
                DtoHelper.eo2Dto(accountOrderEo, accountRecordReqDto);
                //交易类型 订单 0
                accountRecordReqDto.setOrderType("0");
                accountRecordReqDto.setBillNo(billNo);
                accountRecordReqDto.setSendTime(accountPeriodCreateReq.getDeliveryTime());
                LOGGER.info("CrAccountRecordReqDto=[{}]", JSON.toJSONString(accountRecordReqDto));
                // The record is saved after the checks below, just before the bill, so an early
                // return leaves neither of them.

                // 账单表
                CrAccountBillReqDto billReqDto = new CrAccountBillReqDto();
                DtoHelper.eo2Dto(accountOrderEo, billReqDto);
                billReqDto.setBillNo(billNo);
                if (Objects.isNull(accountOrderEo.getOrgInfoId())) {
                    LOGGER.info("Order [{}] has no orgInfoId", accountOrderEo.getOrderNo());
                    // Returns before any write, so an order without an org id produces neither a
                    // record nor a bill.
                    return;
                }
                billReqDto.setOrgInfoId(accountOrderEo.getOrgInfoId().toString());
                // 已还款金额
                billReqDto.setAlreadyRepaidAmount(BigDecimal.ZERO);
                // 待还金额、需还金额(账单金额)
                billReqDto.setNotYetAmount(accountOrderEo.getBillAmount());
                // 非周期模型
                billReqDto.setModelType(AccountPeriodTypeConstant.FIX_LENGTH_OF_TIME);
                billReqDto.setCustomerId(String.valueOf(accountOrderEo.getCustomerId()));
                // 状态 待支付
                billReqDto.setStatus(OrderStatusConstant.NON_PAYMENT);

                AccountOrderModelEo accountOrderModelEo = new AccountOrderModelEo();
                accountOrderModelEo.setOrderNo(accountOrderEo.getOrderNo());
                AccountOrderModelEo orderModelEo = orderModelDas.selectOne(accountOrderModelEo);
                // modelRule comes from the snapshot written by checkAccountOrder and is parsed
                // below as a whole number of days.
                String modelRule = orderModelEo.getModelRule();

                CrAccountConfigReqDto configReqDto = new CrAccountConfigReqDto();
                configReqDto.setOrgInfoId(accountOrderEo.getOrgInfoId());
                CrAccountConfigRespDto configRespDto = accountConfigService.query(configReqDto);
                if ( Objects.isNull(configRespDto) || Objects.isNull(configRespDto.getAccountDate())) {
                    LOGGER.info("组织ID[{}],未找到客户账期起算日设置信息", accountOrderEo.getOrgInfoId());
                    return;
                }
                // 账期起算日
                Integer accountDate = configRespDto.getAccountDate();
                // 最后还款期限(订单签收时间+填写的天数+起算日)
                DateTime lastPayBackTime = DateUtil.offsetDay(accountPeriodCreateReq.getDeliveryTime(), Integer.parseInt(modelRule) + accountDate);
                billReqDto.setLastPayBackTime(lastPayBackTime);

                //对账日,签收日期+起算日期
                DateTime statementDate = DateUtil.offsetDay(accountPeriodCreateReq.getDeliveryTime(), accountDate);
                billReqDto.setStatementDate(statementDate);
                LOGGER.info("CrAccountBillReqDto=[{}]", JSON.toJSONString(billReqDto));
                // Record and bill are written in this method's transaction, so an exception while
                // adding the bill also undoes the record.
                accountRecordService.addCrAccountRecord(accountRecordReqDto);
                accountBillService.addCrAccountBill(billReqDto);
            }
        }
    }

    @Override
    public Boolean checkAccountOrder(AccountPeriodCreateReq accountPeriodCreateReq) {
        boolean result = false;
        AccountOrderModelEo acmSearchEo = new AccountOrderModelEo();
        acmSearchEo.setOrderNo(accountPeriodCreateReq.getOrderNo());
        AccountOrderModelEo orderModelEo = orderModelDas.selectOne(acmSearchEo);
        if (orderModelEo != null) {
            return true;
        }
        // 查询账期
        CrAccountOrderEo orderEo = new CrAccountOrderEo();
        orderEo.setOrderNo(accountPeriodCreateReq.getOrderNo());
        CrAccountOrderEo accountOrderEo = crAccountOrderDas.selectOne(orderEo);
        if (ObjectUtil.isNotEmpty(accountOrderEo)) {
            CrAccountCustomerConfigReqDto reqDto = new CrAccountCustomerConfigReqDto();
            reqDto.setCustomerCode(accountOrderEo.getCustomerCode());
            CrAccountCustomerConfigRespDto customerConfigRespDto = accountCustomerConfigService.queryAccountByCustomerCode(reqDto);
            if (ObjectUtil.isNotEmpty(customerConfigRespDto.getId())) {
                AccountOrderModelEo accountOrderModelEo = new AccountOrderModelEo();
                accountOrderModelEo.setOrderNo(accountPeriodCreateReq.getOrderNo());
                // Copies the customer's config fields onto the snapshot; the order number set just
                // before is what ties the snapshot to the order.
                DtoHelper.dto2Eo(customerConfigRespDto, accountOrderModelEo);
                // Clears the id copied from the config dto so the insert does not reuse the config
                // row's id.
                accountOrderModelEo.setId(null);
                result = orderModelDas.insert(accountOrderModelEo) > 0;
            }

        }
        return result;
    }

    @Override
    public CrAccountOrderRespDto queryByOrderNo(String OrderNo) {
        CrAccountOrderEo orderEo = new CrAccountOrderEo();
        orderEo.setOrderNo(OrderNo);
        CrAccountOrderEo accountOrderEo = crAccountOrderDas.selectOne(orderEo);
        CrAccountOrderRespDto orderRespDto = null;
        if (ObjectUtil.isNotEmpty(accountOrderEo)) {
            orderRespDto = new CrAccountOrderRespDto();
            DtoHelper.eo2Dto(accountOrderEo, orderRespDto);
        }
        return orderRespDto;
    }

    @Override
    public void delAccountOrder(AccountPeriodCreateReq accountPeriodCreateReq) {
        CrAccountOrderEo orderEo = new CrAccountOrderEo();
        orderEo.setOrderNo(accountPeriodCreateReq.getOrderNo());
        List<CrAccountOrderEo> accountOrderEos = crAccountOrderDas.select(orderEo);
        if (CollUtil.isNotEmpty(accountOrderEos)) {

            // For rows with ids 7 and 9 this produces "7,9", the comma-separated form
            // removeCrAccountOrder splits. The 0L instance id is passed along unchanged.
            String ids = accountOrderEos.stream().map(BaseEo::getId).map(String::valueOf).collect(Collectors.joining(","));
            LOGGER.info("取消订单[{}]，删除关联的账期", ids);
            this.removeCrAccountOrder(ids, 0L);


            //订单日志
            for (CrAccountOrderEo eo : accountOrderEos) {
                AccountOrderLogEo logEo = new AccountOrderLogEo();

                CubeBeanUtils.copyProperties(logEo, eo);
                logEo.setTradeType(TradeTypeEnum.ORDER_BACK.getTypeCode());
                this.addAccountOrderLog(logEo);
            }
        }
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCrAccountOrder(CrAccountOrderReqDto addReqDto) {
        CrAccountOrderEo crAccountOrderEo = new CrAccountOrderEo();
        DtoHelper.dto2Eo(addReqDto, crAccountOrderEo);
        crAccountOrderDas.insert(crAccountOrderEo);

        return crAccountOrderEo.getId();
    }

    /**
     * Gives each log a new snowflake serial number before inserting it, and returns the id read
     * from the entity after the insert.
     */
    private Long addAccountOrderLog(AccountOrderLogEo logEo) {
        logEo.setSerializeNo(IdUtil.getSnowflake(1,1).nextIdStr());
        accountOrderLogDas.insert(logEo);
        return logEo.getId();
    }

    @Override
    public void modifyCrAccountOrder(CrAccountOrderReqDto modifyReqDto) {
        CrAccountOrderEo crAccountOrderEo = new CrAccountOrderEo();
        DtoHelper.dto2Eo(modifyReqDto, crAccountOrderEo);
        crAccountOrderDas.updateSelective(crAccountOrderEo);
    }

    @Override
    public void removeCrAccountOrder(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            crAccountOrderDas.logicDeleteById(Long.valueOf(id));
        }

    }

    @Override
    public CrAccountOrderRespDto queryById(Long id) {
        CrAccountOrderEo crAccountOrderEo = crAccountOrderDas.selectByPrimaryKey(id);
        CrAccountOrderRespDto crAccountOrderRespDto = new CrAccountOrderRespDto();
        DtoHelper.eo2Dto(crAccountOrderEo, crAccountOrderRespDto);
        return crAccountOrderRespDto;
    }

    @Override
    public PageInfo<CrAccountOrderRespDto> queryByPage(String filter, Integer pageNum,
                                                       Integer pageSize) {

        CrAccountOrderReqDto crAccountOrderReqDto = JSON.parseObject(filter, CrAccountOrderReqDto.class);
        CrAccountOrderEo crAccountOrderEo = new CrAccountOrderEo();
        DtoHelper.dto2Eo(crAccountOrderReqDto, crAccountOrderEo);
        PageInfo<CrAccountOrderEo> eoPageInfo = crAccountOrderDas.selectPage(crAccountOrderEo, pageNum,
                pageSize);

        PageInfo<CrAccountOrderRespDto> dtoPageInfo = new PageInfo<>();
        // Same paging copy as in the model service: list and navigatepageNums are skipped, and the
        // list is rebuilt as response dtos.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CrAccountOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CrAccountOrderRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
