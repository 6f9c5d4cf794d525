/*
 * Keeps pre-settlement rows, which add up each user's consumption per rebate policy, account rule
 * and settle date, and turns them into rebate orders and balance deductions.
 * preSettlementItemRebate handles order messages: it matches each line to a policy and rule,
 * derives the cycle and settle date, then either adds to the matching row or inserts a new one,
 * and records one settle item per line. genUserRebateOrder later reconciles one group's rows
 * against their settle and refund items, recomputes each rebate, and creates or updates a single
 * rebate order that the rows are linked to. reCalcPolicyRebate handles returns: it reduces the
 * row's figures and, once the row is linked to an order, takes the lost rebate from the user's
 * balance or records it as negative rebate. Every rebate figure written here comes from
 * policySettleRuleService.calcRebateAmt.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.rebate.api.constants.ChangeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateOrderStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.UserTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.PolicyEsDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceNegativeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalancePayReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PreSettlementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PreSettlementReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PreSettlementRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.calc.RebateCycleCalcFactory;
import com.brasanor.yundt.cube.center.rebate.biz.calc.RebateCycleCalcStrategy;
import com.brasanor.yundt.cube.center.rebate.biz.calc.vo.RebateCycleVo;
import com.brasanor.yundt.cube.center.rebate.biz.mq.vo.OrderItemVo;
import com.brasanor.yundt.cube.center.rebate.biz.mq.vo.OrderMsgVo;
import com.brasanor.yundt.cube.center.rebate.biz.mq.vo.RefundOrderMsgVo;
import com.brasanor.yundt.cube.center.rebate.biz.mq.vo.ReturnItemVo;
import com.brasanor.yundt.cube.center.rebate.biz.service.IBalanceService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicyEsService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicyService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicySettleRuleService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPreSettlementService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRefundItemService;
import com.brasanor.yundt.cube.center.rebate.biz.service.ISettleItemService;
import com.brasanor.yundt.cube.center.rebate.biz.util.DateUtil;
import com.brasanor.yundt.cube.center.rebate.biz.util.RebateUtil;
import com.brasanor.yundt.cube.center.rebate.dao.das.BalanceDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.PolicyDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.PreSettlementDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.BalanceEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicyEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RefundItemEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.SettleItemEo;
import com.brasanor.yundt.cube.center.rebate.dao.vo.RefundItemStatisticVo;
import com.brasanor.yundt.cube.center.rebate.dao.vo.SettleItemStatisticVo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class PreSettlementServiceImpl implements IPreSettlementService {

    private static Logger logger = LoggerFactory.getLogger(PreSettlementServiceImpl.class);

    @Resource
    private PreSettlementDas preSettlementDas;
    @Resource
    private IPolicyService policyService;
    @Resource
    private IPolicySettleRuleService policySettleRuleService;
    @Resource
    private ISettleItemService settleItemService;
    @Resource
    private IRefundItemService refundItemService;
    @Resource
    private IOrderService orderService;
    @Resource
    private OrderDas orderDas;
    @Resource
    private PolicyDas policyDas;
    @Resource
    private BalanceDas balanceDas;
    @Resource
    private IPolicyEsService policyEsService;
    @Resource
    private IBalanceService balanceService;


    /**
     * Copies the request onto a new entity and inserts it. The returned id is read back from that
     * entity after the insert, so it is whatever the insert left in the id field.
     */
    @Override
    public Long addPreSettlement(PreSettlementReqDto addReqDto) {
        PreSettlementEo preSettlementEo = new PreSettlementEo();
        DtoHelper.dto2Eo(addReqDto, preSettlementEo);
        preSettlementDas.insert(preSettlementEo);
        return preSettlementEo.getId();
    }

    /**
     * The entity is built only from the request, so the request must carry the id of the row to
     * change.
     */
    @Override
    public void modifyPreSettlement(PreSettlementReqDto modifyReqDto) {
        PreSettlementEo preSettlementEo = new PreSettlementEo();
        DtoHelper.dto2Eo(modifyReqDto, preSettlementEo);
        preSettlementDas.updateSelective(preSettlementEo);
    }

    /**
     * ids is a comma-separated list such as "12,15", which gives two logical deletes. Each part is
     * parsed with Long.valueOf, so "12, 15" or an empty part throws NumberFormatException. Under
     * the transaction, that rolls back any deletes already made in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePreSettlement(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            preSettlementDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * A new response object is always created and then filled from the entity loaded by primary
     * key.
     */
    @Override
    public PreSettlementRespDto queryById(Long id) {
        PreSettlementEo preSettlementEo = preSettlementDas.selectByPrimaryKey(id);
        PreSettlementRespDto preSettlementRespDto = new PreSettlementRespDto();
        DtoHelper.eo2Dto(preSettlementEo, preSettlementRespDto);
        return preSettlementRespDto;
    }

    /**
     * filter is a JSON object that fastjson parses into the request type; the result is copied
     * onto an entity used as the query example. Page metadata is copied to the DTO page except
     * list and navigatepageNums. The list is converted element by element, so the returned page
     * holds response DTOs rather than entities.
     */
    @Override
    public PageInfo<PreSettlementRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PreSettlementReqDto preSettlementReqDto = JSON.parseObject(filter, PreSettlementReqDto.class);
        PreSettlementEo preSettlementEo = new PreSettlementEo();
        DtoHelper.dto2Eo(preSettlementReqDto, preSettlementEo);
        PageInfo<PreSettlementEo> eoPageInfo = preSettlementDas.selectPage(preSettlementEo, pageNum, pageSize);
        PageInfo<PreSettlementRespDto> dtoPageInfo = new PageInfo();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PreSettlementRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PreSettlementRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    /**
     * The look-back window and what counts as unsettled come from the query object and the DAS
     * query.
     */
    @Override
    public List<PreSettlementEo> selectUnSettlePolicyUser(PreSettlementQueryReqDto query) {
        return preSettlementDas.selectLastNdayUnSettleUser(query);
    }

    /**
     * Builds or updates the single rebate order for one user, policy and settle date from that
     * group's pre-settlement rows. Any failure is logged, the transaction is marked for rollback
     * and false is returned rather than rethrowing.
     */
    @Transactional(rollbackFor = {Exception.class})
    @Override
    public boolean genUserRebateOrder(PreSettlementEo policyUser) {

        try {
            // The policy is dereferenced directly. If the lookup yields no policy, the next line
            // throws and the catch below returns false.
            PolicyRespDto policyDto = policyService.queryPolicyById(policyUser.getPolicyId()).getPolicy();
            logger.info("开始结算用户{},政策{},结算日{}的返利单", policyUser.getUserId(), policyDto.getName(), policyUser.getCurSettleDate());
            //处理同用户某政策的销售和退款
            PreSettlementEo queryEo = new PreSettlementEo();
            queryEo.setPolicyId(policyUser.getPolicyId());
            queryEo.setUserId(policyUser.getUserId());
            queryEo.setCurSettleDate(policyUser.getCurSettleDate());
            // Rows are reloaded by policy, user and settle date instead of using only the passed
            // row, so rows that share these keys go into one order.
            List<PreSettlementEo> userPolicyPreSettlementList = preSettlementDas.selectList(queryEo, 1, 100);
            //确认该政策下各规则下各消费数量和消费金额，统计有退款的重新计算返利金额
            confirmSettlementQtyAndAmt(userPolicyPreSettlementList);


            // A null settle amount counts as zero. Example: rows holding 3.50, null and 1.20 give
            // a total of 4.70.
            BigDecimal rebateAmtTotal = userPolicyPreSettlementList.stream().map(item -> item.getSettleAmount() == null ? BigDecimal.ZERO : item.getSettleAmount())
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            //存储返利单
            OrderEo orderEo = saveUserRebateOrder(policyDto, rebateAmtTotal, userPolicyPreSettlementList);

            updSettlementStatus(orderEo, userPolicyPreSettlementList);
            return true;
        } catch (Exception e) {
            // The exception is swallowed, so a Spring transaction would otherwise commit.
            // setRollbackOnly undoes the order and row writes made before the failure.
            logger.error("error={}", e.getMessage());
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return false;
    }

    /**
     * Links the rows to the order by id and rebate number and stores their recomputed settle
     * amount. A row that already has a rebateId is skipped entirely, so a recalculated
     * settleAmount on such a row is not written here.
     */
    private void updSettlementStatus(OrderEo orderEo, List<PreSettlementEo> userPolicyPreSettlementList) {

        for (PreSettlementEo settlementEo : userPolicyPreSettlementList) {
            PreSettlementEo updEntity = new PreSettlementEo();
            updEntity.setId(settlementEo.getId());
            updEntity.setRebateId(orderEo.getId());
            updEntity.setRebateNo(orderEo.getRebateNo());
            updEntity.setSettleAmount(settlementEo.getSettleAmount());
            if (settlementEo.getRebateId() == null) {
                preSettlementDas.updateSelective(updEntity);
            }

        }

    }

    /**
     * If any row in the group is already linked, the existing order is updated with the new total
     * and policy fields. Otherwise a new order is inserted with a generated number, waiting-audit
     * status, and user data taken from the first row. The list must be non-empty, because get(0)
     * throws on an empty group.
     */
    private OrderEo saveUserRebateOrder(PolicyRespDto policyDto, BigDecimal rebateAmtTotal, List<PreSettlementEo> userPolicyPreSettlementList) {

        OrderEo orderEo = new OrderEo();
        orderEo.setPolicyId(policyDto.getId());
        orderEo.setRebateAmount(rebateAmtTotal);
        orderEo.setUseEffectType(policyDto.getUseEffectType());
        orderEo.setUseEffectNum(policyDto.getUseEffectNum());
        orderEo.setCategoryId(policyDto.getCategoryId());
        boolean rebateExists = checkRebateOrderExists(userPolicyPreSettlementList);
        if (rebateExists) {
            // checkRebateOrderExists has just found a linked row, so findFirst returns one and
            // orElseThrow does not fire in this branch.
            Optional<PreSettlementEo> opt = userPolicyPreSettlementList.stream().filter(p -> (p.getRebateId() != null)).findFirst();
            PreSettlementEo eo = opt.orElseThrow(() -> new IllegalArgumentException());
            orderEo.setId(eo.getRebateId());
            orderEo.setRebateNo(eo.getRebateNo());
            orderDas.updateSelective(orderEo);
        } else {
            // All rows share one user because of the query in genUserRebateOrder, so the first row
            // can stand for the group.
            PreSettlementEo preSettlementEo = userPolicyPreSettlementList.get(0);
            String rebateNo = RebateUtil.generateRebateAccountNo("RB");
            orderEo.setRebateNo(rebateNo);
            orderEo.setType(1);
            orderEo.setUseEffectNum(policyDto.getUseEffectNum());
            orderEo.setUseEffectType(policyDto.getUseEffectType());
            orderEo.setOrganizationId(policyDto.getOrganizationId());
            orderEo.setOrganizationName(policyDto.getOrganizationName());
            orderEo.setStatus(RebateOrderStatusEnum.WAIT_AUDIT.getCode());
            orderEo.setUserId(preSettlementEo.getUserId());
            orderEo.setUserName(preSettlementEo.getUserName());
            // An empty or null user type falls back to the customer code. The balance lookup below
            // uses the same fallback, so the account found matches the order's user type.
            orderEo.setUserType(StringUtils.isNotEmpty(preSettlementEo.getUserType()) ? preSettlementEo.getUserType() : UserTypeEnum.CUSTOMER.toCode());
            BalanceEo queryBalanceEo = new BalanceEo();
            queryBalanceEo.setUserId(preSettlementEo.getUserId());
            queryBalanceEo.setUserType(StringUtils.isNotEmpty(preSettlementEo.getUserType()) ? preSettlementEo.getUserType() : UserTypeEnum.CUSTOMER.toCode());
            BalanceEo balanceEo = balanceDas.selectOne(queryBalanceEo);
            // With no matching balance record, the order is still inserted but has no rebate
            // account number.
            if (null != balanceEo) {
                orderEo.setRebateAccountNo(balanceEo.getRebateAccountNo());
            }
            orderDas.insert(orderEo);
        }

        return orderEo;
    }


    /**
     * Returns true as soon as any row carries a rebateId. An empty list returns false.
     */
    private boolean checkRebateOrderExists(List<PreSettlementEo> userPolicyPreSettlementList) {

        for (PreSettlementEo settlementEo : userPolicyPreSettlementList) {
            if (settlementEo.getRebateId() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * For each row, replaces the stored consume and return figures when they differ from the
     * statistics of its settle and refund items, then recomputes the rebate on the net values.
     * Only the in-memory rows change here; the caller persists the results.
     */
    private void confirmSettlementQtyAndAmt(List<PreSettlementEo> userPolicyPreSettlementList) {

        for (PreSettlementEo settlementEo : userPolicyPreSettlementList) {
            Long preSettlementId = settlementEo.getId();
            SettleItemStatisticVo settleItemStatisticVo = settleItemService.statisticByPreSettleId(preSettlementId);
            RefundItemStatisticVo refundItemStatisticVo = refundItemService.statisticByPreSettleId(preSettlementId);
            // The refund statistics are null-checked before comparison, and a null result leaves
            // the row's stored return figures in place. The settle statistics are used without a
            // check.
            if (settleItemStatisticVo.compareQtyAndAmt(settlementEo) != 0) {
                settlementEo.setConsumeAmt(settleItemStatisticVo.getConsumeAmt());
                settlementEo.setConsumeQty(settleItemStatisticVo.getConsumeQty());
            }
            if (refundItemStatisticVo != null && refundItemStatisticVo.compareReturnQtyAndAmt(settlementEo) != 0) {
                settlementEo.setReturnAmt(refundItemStatisticVo.getReturnAmt());
                settlementEo.setReturnQty(refundItemStatisticVo.getReturnQty());
            }

            // Missing returns count as zero. Example: consumeQty 10.005 rounds to 10.01, and with
            // returnQty 2 the net quantity is 8.01.
            BigDecimal returnQty = settlementEo.getReturnQty() == null ? BigDecimal.ZERO : settlementEo.getReturnQty();
            BigDecimal returnAmt = settlementEo.getReturnAmt() == null ? BigDecimal.ZERO : settlementEo.getReturnAmt();
            // The stored values are rounded half-up to two decimals. A null consume quantity or
            // amount throws, which aborts the whole group through the catch in genUserRebateOrder.
            BigDecimal actualConsumeQty = settlementEo.getConsumeQty().setScale(2, RoundingMode.HALF_UP).subtract(returnQty);
            BigDecimal actualConsumeAmt = settlementEo.getConsumeAmt().setScale(2, RoundingMode.HALF_UP).subtract(returnAmt);
            logger.info("规则{}重新计算返利参数是：actualConsumeQty={},actualConsumeAmt={} ", settlementEo.getPolicyRuleId(), actualConsumeQty, actualConsumeAmt);
            // The rule calculator receives net values. Example: consumeAmt 500.00 with returnAmt
            // 120.00 is calculated on 380.00.
            BigDecimal actualRebateAtm = policySettleRuleService.calcRebateAmt(settlementEo.getPolicyId(), settlementEo.getPolicyRuleId(), actualConsumeQty, actualConsumeAmt);
            logger.info("规则{}重新计算返利金额是：{} ", settlementEo.getPolicyRuleId(), actualRebateAtm);
            settlementEo.setSettleAmount(actualRebateAtm);
        }

    }

    /**
     * Each order number is handled once. If any settle item already carries this order number, the
     * whole message is skipped and true is returned. Exceptions are not caught here, so they leave
     * the method and the transaction rolls back every row and item written for the message.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean preSettlementItemRebate(OrderMsgVo orderMsg) {

        boolean orderNoExists = settleItemService.isOrderNoExists(orderMsg.getOrderNo());
        List<SettleItemEo> settleItemList = new ArrayList<>();
        if (!orderNoExists) {
            List<OrderItemVo> items = orderMsg.getItemList();
            for (OrderItemVo itemVo : items) {
                String itemId = itemVo.getItemId();
                Long userId = orderMsg.getCustomerId();
                Long skuId = itemVo.getSkuId();
                Date orderTime = orderMsg.getPlaceTime();
                // Null amounts become zero, so the sums and the stored deduction below never hold
                // null.
                BigDecimal itemDeductAmt = itemVo.getRebateAmount() == null ? BigDecimal.ZERO : itemVo.getRebateAmount(); //商品抵扣金额
                BigDecimal itemSubTotle = itemVo.getSubTotal() == null ? BigDecimal.ZERO : itemVo.getSubTotal();  //明细小计
                //获取商品匹配的单个政策
                //查询商品对应的有效政策
                PolicyEsDto policyEsDto = policyEsService.queryByCondition(Long.valueOf(itemId), skuId, userId, orderTime);
                if (policyEsDto != null) {

                    Long policyId = policyEsDto.getPolicyId();
                    // If the index returns a policy id that has no row here, calcRebateCycle
                    // throws and the whole message is rolled back.
                    PolicyEo policyEo = policyDas.selectByPrimaryKey(policyId);
                    // The account rule matched for this item and SKU becomes the row's policy rule
                    // id. As a result, items that share a rule accumulate in one row.
                    Long accountRuleId = policyEsService.matchAccountRuleId(policyEsDto, itemId, String.valueOf(skuId));

                    // The cycle and settle date come from the order's place time, not the current
                    // time, so a late message still lands in the cycle its order belongs to.
                    RebateCycleVo cycleVo = calcRebateCycle(policyEo, orderTime);
                    Date settlementDate = calcRebateSettleDate(policyEo, cycleVo, orderTime);
                    PreSettlementEo preSettlementEo = queryItemPreSettlement(policyId, accountRuleId, userId, settlementDate);

                    if (preSettlementEo != null) {
                        // Example: a stored 4 units / 200.00 plus a line of 2 units / 90.00 gives
                        // a rebate recalculated on 6 / 290.00. updAddUpAmt then receives the
                        // line's own 2 / 90.00 together with that rebate.
                        BigDecimal curAddUpQty = preSettlementEo.getConsumeQty().add(BigDecimal.valueOf(itemVo.getItemNum()));
                        BigDecimal curAddUpAmt = preSettlementEo.getConsumeAmt().add(itemSubTotle);
                        BigDecimal newRebateAmt = policySettleRuleService.calcRebateAmt(preSettlementEo.getPolicyId(), preSettlementEo.getPolicyRuleId(), curAddUpQty, curAddUpAmt);
                        updAddUpAmt(preSettlementEo.getId(), itemVo.getItemNum(), itemSubTotle, newRebateAmt);
                    } else {
                        // A new row starts with this line's quantity and subtotal. The cycle type
                        // is stored as its string form, for example 2 becomes "2".
                        preSettlementEo = new PreSettlementEo();
                        preSettlementEo.setPolicyId(policyId);
                        preSettlementEo.setConsumeQty(BigDecimal.valueOf(itemVo.getItemNum()));
                        preSettlementEo.setConsumeAmt(itemSubTotle);
                        preSettlementEo.setCurPeriodStart(cycleVo.getCycleStart());
                        preSettlementEo.setCurPeriodEnd(cycleVo.getCycleEnd());
                        preSettlementEo.setCurSettleDate(settlementDate);
                        preSettlementEo.setSettlePeriodType(policyEo.getCycleType() + "");
                        preSettlementEo.setPolicyRuleId(accountRuleId);
                        preSettlementEo.setInstanceId(orderMsg.getInstanceId());
                        preSettlementEo.setTenantId(orderMsg.getTenantId());
                        // For a new row the rebate is calculated on the subtotal, the same amount
                        // that consumeAmt stores.
                        BigDecimal curRebateAmt = policySettleRuleService.calcRebateAmt(preSettlementEo.getPolicyId(), preSettlementEo.getPolicyRuleId(),
                                preSettlementEo.getConsumeQty(), preSettlementEo.getConsumeAmt());
                        preSettlementEo.setSettleAmount(curRebateAmt);
                        // User and organisation fields come from the message. They are set after
                        // the rebate calculation, which does not need them.
                        setUpPreSettlementProps(preSettlementEo, orderMsg);
                        preSettlementDas.insert(preSettlementEo);
                    }

                    SettleItemEo settleItemEntity = new SettleItemEo();
                    // For a new row, this id is the one the insert above put on the entity; for an
                    // existing row, it comes from the lookup.
                    settleItemEntity.setPreSettleId(preSettlementEo.getId());
                    settleItemEntity.setOrderNo(orderMsg.getOrderNo());
                    settleItemEntity.setOrderTime(orderTime);
                    settleItemEntity.setPolicyId(policyId);
                    // The user id and name are taken from the row, so an existing row supplies the
                    // values it was created with.
                    settleItemEntity.setUserId(preSettlementEo.getUserId());
                    settleItemEntity.setUserName(preSettlementEo.getUserName());
                    settleItemEntity.setOrgId(orderMsg.getOrgInfoId());
                    settleItemEntity.setRetailPrice(itemVo.getItemPrice());
                    settleItemEntity.setSkuDeductAmt(itemDeductAmt);
                    settleItemEntity.setInstanceId(orderMsg.getInstanceId());
                    settleItemEntity.setTenantId(orderMsg.getTenantId());
                    setUpSettleItemProps(settleItemEntity, itemVo);
                    settleItemList.add(settleItemEntity);

                } else {
                    // A line with no effective policy is still stored as a settle item, without a
                    // row or policy id. This lets isOrderNoExists see the order, so a redelivered
                    // message is skipped.
                    logger.info("商品没有有效的返利政策");
                    SettleItemEo settleItemEntity = new SettleItemEo();
                    setUpSettleItemProps(settleItemEntity, itemVo);
                    settleItemEntity.setOrderNo(orderMsg.getOrderNo());
                    settleItemEntity.setOrderTime(orderTime);
                    settleItemEntity.setUserId(orderMsg.getCustomerId());
                    settleItemEntity.setUserName(orderMsg.getCustomerName());
                    settleItemEntity.setOrgId(orderMsg.getOrgInfoId());
                    settleItemEntity.setRetailPrice(itemVo.getItemPrice());
                    settleItemEntity.setSkuDeductAmt(itemDeductAmt);
                    settleItemEntity.setInstanceId(orderMsg.getInstanceId());
                    settleItemEntity.setTenantId(orderMsg.getTenantId());
                    settleItemList.add(settleItemEntity);
                }
            }
            // All settle items of the order are saved in one batch after every line has been
            // processed, inside the same transaction.
            settleItemService.batchSave(settleItemList);
        }

        return true;
    }


    /**
     * Picks the cycle strategy by the policy's cycle type as a string and finds the cycle that
     * contains orderTime between the policy's effect and failure times. When no failure time is
     * set, the end is taken as 1825 days after orderTime.
     */
    private RebateCycleVo calcRebateCycle(PolicyEo policyEo, Date orderTime) {

        Date settleDate = null;
        Date policyStartDate = policyEo.getEffectTime();
        Date policyEndDate = policyEo.getFailureTime() == null ? DateUtil.getDateAfter(orderTime, 1825) : policyEo.getFailureTime();//最长5年
        Integer cycleType = policyEo.getCycleType();
        RebateCycleCalcStrategy rebateCycleCalcStrategy = RebateCycleCalcFactory.getRebateCycleCalcStrategy(cycleType + "");
        RebateCycleVo cycleVo = rebateCycleCalcStrategy.findDateMapperRebateCycle(policyStartDate, policyEndDate, orderTime);

        return cycleVo;
    }


    /**
     * Uses the strategy for the same cycle type, with the policy's cycle month and day, to turn
     * the cycle into its settle date.
     */
    private Date calcRebateSettleDate(PolicyEo policyEo, RebateCycleVo cycleVo, Date orderTime) {


        Date settleDate = null;
        Integer cycleType = policyEo.getCycleType();
        Integer cycleMonth = policyEo.getCycleMonth();
        Integer cycleDay = policyEo.getCycleDay();
        RebateCycleCalcStrategy rebateCycleCalcStrategy = RebateCycleCalcFactory.getRebateCycleCalcStrategy(cycleType + "");
        settleDate = rebateCycleCalcStrategy.calcSettleDate(cycleVo, cycleMonth, cycleDay);

        return settleDate;
    }

    /**
     * Only a null userSrc falls back to the customer code; an empty string is stored as given.
     */
    private void setUpPreSettlementProps(PreSettlementEo preSettlementEo, OrderMsgVo orderMsg) {

        //用户属性
        preSettlementEo.setUserType(orderMsg.getUserSrc() != null ? orderMsg.getUserSrc() : UserTypeEnum.CUSTOMER.toCode());
        preSettlementEo.setUserId(orderMsg.getCustomerId());
        preSettlementEo.setOrgName(orderMsg.getOrganizationName());
        preSettlementEo.setOrgId(orderMsg.getOrgInfoId());
        preSettlementEo.setUserName(orderMsg.getCustomerName());
    }

    /**
     * itemId is parsed with Long.valueOf, so a non-numeric item id throws and the message rolls
     * back. The payment amount stores the raw subtotal, which can be null, whereas the rebate path
     * uses a zero-defaulted copy.
     */
    private void setUpSettleItemProps(SettleItemEo settleItemEntity, OrderItemVo item) {

        settleItemEntity.setItemId(Long.valueOf(item.getItemId()));
        settleItemEntity.setItemName(item.getItemName());
        settleItemEntity.setItemSkuId(item.getSkuId());
        settleItemEntity.setSkuCode(item.getSkuCode());
        settleItemEntity.setSkuName(item.getSkuName());
        settleItemEntity.setPurchaseQty(item.getItemNum());
        settleItemEntity.setSkuPaymentAmt(item.getSubTotal());
    }

    /**
     * Sends the line's quantity and amount as the adjustment, together with the rebate already
     * recomputed on the totals. Returns true when the DAS reports at least one changed row.
     */
    public boolean updAddUpAmt(Long id, Integer itemNum, BigDecimal payTotalAmount, BigDecimal newRebateAmt) {

        PreSettlementEo adjustEo = new PreSettlementEo();
        adjustEo.setId(id);
        adjustEo.setConsumeQty(BigDecimal.valueOf(itemNum));
        adjustEo.setConsumeAmt(payTotalAmount);
        adjustEo.setSettleAmount(newRebateAmt);
        return preSettlementDas.incrConsumeQty(adjustEo) > 0;
    }

    /**
     * These four columns are the key under which preSettlementItemRebate adds up or inserts, and
     * under which reCalcPolicyRebate finds the row to reduce.
     */
    public PreSettlementEo queryItemPreSettlement(Long policyId, Long policyRuleId, Long userId, Date settlementDate) {


        return preSettlementDas.filter().eq("policy_id", policyId).eq("policy_rule_id", policyRuleId).eq("user_id", userId).eq("cur_settle_date", settlementDate).one();
    }

    /**
     * Reverses rebate for returned lines. Before the rebate order exists, only the row's return
     * figures and rebate are adjusted; afterwards the reduction is taken from the balance, with
     * any shortfall recorded as a negative rebate. Failures are logged, the transaction is marked
     * for rollback and the method returns false.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean reCalcPolicyRebate(RefundOrderMsgVo msg) {

        logger.info("开始扣减(退订单)商品政策返利：={}", msg.getReturnNo());
        try {
            String returnNo = msg.getReturnNo();
            // Idempotency is by return number. If refund items already exist for it, nothing is
            // reduced or deducted a second time.
            if (checkRefundOrderExists(returnNo)) {
                logger.info("退款单={}已存在，已扣减成功", msg.getRefundNo());
                return true;
            }
            // An order that was never recorded as settle items earned no rebate, so there is
            // nothing to reverse.
            if (!settleItemService.isOrderNoExists(msg.getOrderNo())) {
                logger.info("订单{}商品没有参加政策返利，不用扣减", msg.getOrderNo());
                return true;
            }
            String orderNo = msg.getOrderNo();
            Long userId = msg.getUserId();
            Date placeDate = msg.getPlaceDate();
            List<RefundItemEo> refundItemEoList = new ArrayList<>();
            for (ReturnItemVo returnItemVo : msg.getReturnItemVoList()) {
                Long itemId = returnItemVo.getItemId();
                Long skuId = returnItemVo.getSkuSerial();


                // The policy, rule, cycle and settle date are rebuilt from the original place date
                // with the same steps as preSettlementItemRebate, so the row found is the one the
                // sale added to.
                PolicyEsDto policyEsDto = policyEsService.queryByCondition(itemId, skuId, userId, placeDate);
                if (policyEsDto == null) {
                    continue;
                }
                Long policyId = policyEsDto.getPolicyId();
                PolicyEo policyEo = policyDas.selectByPrimaryKey(policyId);
                Long accountRuleId = policyEsService.matchAccountRuleId(policyEsDto, String.valueOf(itemId), String.valueOf(skuId));


                RebateCycleVo cycleVo = calcRebateCycle(policyEo, placeDate);
                Date settlementDate = calcRebateSettleDate(policyEo, cycleVo, placeDate);
                PreSettlementEo preSettlementEo = queryItemPreSettlement(policyId, accountRuleId, userId, settlementDate);
                // Lines with no policy or no matching row are skipped, and no refund item is saved
                // for them.
                if (preSettlementEo == null) {
                    continue;
                }

                BigDecimal returnNum = BigDecimal.valueOf(returnItemVo.getReturnNum());
                BigDecimal refundAmt = returnItemVo.getRefundAmount() == null ? BigDecimal.ZERO : returnItemVo.getRefundAmount();
                BigDecimal returnRebate = returnItemVo.getReturnRebate() == null ? BigDecimal.ZERO : returnItemVo.getReturnRebate();
                // The returned amount includes the rebate that was deducted on the line. Example:
                // a refund of 80.00 plus a returned rebate of 20.00 gives 100.00, which matches
                // the subtotal counted at sale.
                BigDecimal itemSubTotle = refundAmt.add(returnRebate); //退返利前明细小计


                RefundItemEo curRefundItemEo = new RefundItemEo();
                setRefundItemProp(curRefundItemEo, returnItemVo, preSettlementEo);
                curRefundItemEo.setPolicyId(policyId);
                curRefundItemEo.setPreSettleId(preSettlementEo.getId());
                curRefundItemEo.setOrderTime(msg.getPlaceDate());
                curRefundItemEo.setRefundAuditTime(new Date());


                if (preSettlementEo.getRebateId() == null) {
                    // While the row is not yet linked to an order, only its return figures and
                    // rebate change. genUserRebateOrder later reconciles these against the saved
                    // refund items.
                    updReturnQtyAndAmt(preSettlementEo, returnNum, itemSubTotle);
                    curRefundItemEo.setRebateCutType(1);
                    curRefundItemEo.setRefundAfterSettle(0);
                    refundItemEoList.add(curRefundItemEo);

                } else {
                    //先更新结算单的退款数量和金额，按照各规则发起退款
                    BigDecimal rebateCutAmt = updReturnQtyAndAmtAfter(preSettlementEo, returnNum, itemSubTotle);
                    curRefundItemEo.setRebateCutAmt(rebateCutAmt);
                    curRefundItemEo.setRebateCutType(2);
                    curRefundItemEo.setRefundAfterSettle(1);
                    refundItemEoList.add(curRefundItemEo);
                    // A cut of zero or less means the rebate did not drop, so the refund item is
                    // recorded but no balance moves.
                    if (rebateCutAmt.compareTo(BigDecimal.ZERO) <= 0) {
                        continue;
                    }


                    Long rebateId = preSettlementEo.getRebateId();
                    BalanceEo selectItemBalance = new BalanceEo();
                    selectItemBalance.setUserId(userId);
                    selectItemBalance.setUserType(StringUtils.isNotEmpty(preSettlementEo.getUserType()) ? preSettlementEo.getUserType() : UserTypeEnum.CUSTOMER.toCode());

                    // The balance is matched by user id and the same user type used when the
                    // rebate order was created.
                    BalanceEo balanceEo = balanceDas.selectOne(selectItemBalance);
                    if (balanceEo == null) {
                        logger.error("用户={}返利余额不存在，不做扣减", userId);
                        continue;
                    }

                    BigDecimal balanceAmt = balanceEo.getBalance();
                    BigDecimal canCutAmt = BigDecimal.ZERO;//可扣减余额
                    BigDecimal leftCutAmt = BigDecimal.ZERO;//剩余需要负返利
                    // Example with a cut of 50: a balance of 80 gives a deduction of 50 and
                    // nothing left; a balance of 30 gives a deduction of 30 and 20 as negative
                    // rebate; a balance of 0 or below turns all 50 into negative rebate.
                    if (balanceAmt.compareTo(rebateCutAmt) >= 0 && balanceAmt.compareTo(BigDecimal.ZERO) > 0) {
                        canCutAmt = rebateCutAmt;
                        leftCutAmt = BigDecimal.ZERO;
                    } else if (balanceAmt.compareTo(rebateCutAmt) < 0 && balanceAmt.compareTo(BigDecimal.ZERO) > 0) {
                        canCutAmt = balanceAmt;
                        leftCutAmt = rebateCutAmt.subtract(balanceAmt);
                    } else {
                        canCutAmt = BigDecimal.ZERO;
                        leftCutAmt = rebateCutAmt;
                    }

                    // The part the balance can cover is charged as a balance use, with the order
                    // number and the return number as business number.
                    if (canCutAmt.compareTo(BigDecimal.ZERO) > 0) {
                        BalancePayReqDto nagitiveBalance = new BalancePayReqDto();
                        nagitiveBalance.setChangeType(ChangeTypeEnum.REBATE_NEGATIVE.toCode());
                        nagitiveBalance.setUserId(userId);
                        nagitiveBalance.setOrderNo(orderNo);
                        nagitiveBalance.setBusinessNo(returnNo);
                        nagitiveBalance.setPayAmount(canCutAmt);
                        balanceService.useBalance(nagitiveBalance);

                    }

                    // The shortfall the balance cannot cover is saved as negative rebate, together
                    // with the row it came from.
                    if (leftCutAmt.compareTo(BigDecimal.ZERO) > 0) {
                        BalanceNegativeReqDto nagitiveBalance = new BalanceNegativeReqDto();
                        nagitiveBalance.setChangeType(ChangeTypeEnum.REBATE_NEGATIVE.toCode());
                        nagitiveBalance.setUserId(userId);
                        nagitiveBalance.setOrderNo(orderNo);
                        nagitiveBalance.setBusinessNo(returnNo);
                        nagitiveBalance.setPayAmount(leftCutAmt);
                        balanceService.saveNegativeRebate(nagitiveBalance, preSettlementEo);

                    }
                }
            }
            // Refund items are saved once, after the loop. Their existence under this return
            // number is what checkRefundOrderExists finds on a repeated message.
            if (!refundItemEoList.isEmpty()) {
                refundItemService.batchSave(refundItemEoList);
            }


        } catch (Exception e) {
            // Only the cause is logged. Rollback is marked because the exception is not rethrown,
            // which undoes row updates and balance changes already made for this message.
            logger.error("订单退款：政策返利扣减异常={}", e.getCause());
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
        return true;
    }

    private void setRefundItemProp(RefundItemEo curRefundItemEo, ReturnItemVo returnItemVo, PreSettlementEo preSettlementEo) {

        // A bean copy runs first, and the explicit setters then fill fields whose names differ on
        // the return item. User and organisation data come from the row when it is given.
        CubeBeanUtils.copyProperties(curRefundItemEo, returnItemVo);
        curRefundItemEo.setSkuId(returnItemVo.getSkuSerial());
        curRefundItemEo.setRefundQty(returnItemVo.getReturnNum());
        curRefundItemEo.setRefundAmt(returnItemVo.getRefundAmount());
        curRefundItemEo.setRefundRebateAmt(returnItemVo.getReturnRebate());
        curRefundItemEo.setRetailPrice(returnItemVo.getItemPrice());
        curRefundItemEo.setOrderNo(returnItemVo.getTradeNo());
        curRefundItemEo.setPurchaseQty(returnItemVo.getItemNum());
        curRefundItemEo.setRefundNo(returnItemVo.getReturnNo());
        if (preSettlementEo != null) {
            curRefundItemEo.setOrgId(preSettlementEo.getOrgId());
            curRefundItemEo.setOrgName(preSettlementEo.getOrgName());
            curRefundItemEo.setUserId(preSettlementEo.getUserId());
            curRefundItemEo.setUserName(preSettlementEo.getUserName());
            curRefundItemEo.setUserType(preSettlementEo.getUserType());
        }


    }


    /**
     * Net values are consumption minus pre-settlement returns minus all after-settlement returns,
     * including this one. The cut is the previous rebate, recalcSettleAmount if set or else
     * settleAmount, minus the new rebate. Example: a previous rebate of 30.00 and a new rebate of
     * 22.00 give a cut of 8.00. The DAS receives this return's own quantity and amount plus the
     * new rebate, and a null return field on the row throws here.
     */
    private BigDecimal updReturnQtyAndAmtAfter(PreSettlementEo preSettlementEo, BigDecimal returnNum, BigDecimal itemSubTotle) {

        BigDecimal curAddUpReturnQtyAfter = preSettlementEo.getReturnQtyAfter().add(returnNum);
        BigDecimal curAddUpReturnAmtAfter = preSettlementEo.getReturnAmtAfter().add(itemSubTotle);

        BigDecimal curAddUpQty = preSettlementEo.getConsumeQty().subtract(preSettlementEo.getReturnQty()).subtract(curAddUpReturnQtyAfter);
        BigDecimal curAddUpAmt = preSettlementEo.getConsumeAmt().subtract(preSettlementEo.getReturnAmt()).subtract(curAddUpReturnAmtAfter);
        BigDecimal recalcSettleAmount = preSettlementEo.getRecalcSettleAmount() == null ? preSettlementEo.getSettleAmount() : preSettlementEo.getRecalcSettleAmount();

        BigDecimal newRebateAmt = policySettleRuleService.calcRebateAmt(preSettlementEo.getPolicyId(), preSettlementEo.getPolicyRuleId(), curAddUpQty, curAddUpAmt);
        BigDecimal rebateCutAmt = recalcSettleAmount.subtract(newRebateAmt);
        PreSettlementEo adjustEo = new PreSettlementEo();
        adjustEo.setId(preSettlementEo.getId());
        adjustEo.setReturnQtyAfter(returnNum);
        adjustEo.setReturnAmtAfter(itemSubTotle);
        adjustEo.setSettleAmount(newRebateAmt);
        preSettlementDas.incrReturnQtyAfter(adjustEo);
        return rebateCutAmt;

    }


    /**
     * Net values are consumption minus all returns so far, including this one. Example:
     * consumption of 10 / 500.00, earlier returns of 2 / 100.00 and this return of 1 / 50.00 give
     * a rebate calculated on 7 / 350.00. The DAS receives only this return's 1 / 50.00 along with
     * the new rebate.
     */
    private BigDecimal updReturnQtyAndAmt(PreSettlementEo preSettlementEo, BigDecimal returnNum, BigDecimal itemSubTotle) {

        BigDecimal curAddUpReturnQty = preSettlementEo.getReturnQty().add(returnNum);
        BigDecimal curAddUpReturnAmt = preSettlementEo.getReturnAmt().add(itemSubTotle);
        BigDecimal curAddUpQty = preSettlementEo.getConsumeQty().subtract(curAddUpReturnQty);
        BigDecimal curAddUpAmt = preSettlementEo.getConsumeAmt().subtract(curAddUpReturnAmt);
        BigDecimal newRebateAmt = policySettleRuleService.calcRebateAmt(preSettlementEo.getPolicyId(), preSettlementEo.getPolicyRuleId(), curAddUpQty, curAddUpAmt);
        PreSettlementEo adjustEo = new PreSettlementEo();
        adjustEo.setId(preSettlementEo.getId());
        adjustEo.setReturnQty(returnNum);
        adjustEo.setReturnAmt(itemSubTotle);
        adjustEo.setSettleAmount(newRebateAmt);
        preSettlementDas.incrReturnQty(adjustEo);
        return newRebateAmt;

    }


    private boolean checkRefundOrderExists(String refundNo) {

        return refundItemService.checkRefundOrderExists(refundNo);
    }


}
