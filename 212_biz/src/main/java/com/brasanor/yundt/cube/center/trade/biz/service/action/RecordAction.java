/*
 * Applies an order's gift-balance effects in one remote call. start first rejects orders whose
 * deduction would exceed what is payable or what the account can cover. It then builds a single
 * BalanceRelModifyReqDto holding an income statement and item-level record for any added gift, an
 * expenditure statement for any enabled deduction, at most one freeze entry, and the net balance
 * and usable-balance changes. Everything is sent together through modifyBalanceRel.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.action;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.IncomeExpenditureEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.TradeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.AmountTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.FreezeStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.FreezeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.GiftTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordDetailAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRelModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftBalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.GiftInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p> 记录处理 </p>
 */
public class RecordAction extends AbstractAction {

    private static final Logger LOGGER = LoggerFactory.getLogger(RecordAction.class);
    /**
     * Looked up from the Spring context when the instance is built; TemplateList's shared ORDER
     * list builds one on that interface's first use, so the context must be ready by then.
     */
    private final IGiftBalanceApi giftBalanceApi = SpringBeanUtil.getBean(IGiftBalanceApi.class);

    /**
     * Reads the gift info, order number, account and trade items from the context through the
     * AbstractAction helpers; if a check throws, nothing is sent, and a null "info" entry ends the
     * step without any call.
     */
    @Override
    protected void start(
           ActionContext actionContext) {
        GiftInfoRespDto info=getInfo(actionContext);
        // Rejects when the payable amount left after the gift deduction is below the offline
        // amount; e.g. pay 100, deduction 30, offline 80 gives 70 < 80 and throws.
        if(getPayAmount(actionContext).subtract(info.getDeductionAmount()).compareTo(getOfflineAmpunt(actionContext)) < 0){
            throw  new BizException("余额抵扣金额不能大于应付金额");
        }

        GiftInfoRespDto gift = actionContext.getContentData("info", GiftInfoRespDto.class);
        LOGGER.info("info信息：{}", JSON.toJSONString(gift));
        if(Objects.isNull(gift)){
            return;
        }
        // 订单号
        String orderNo = actionContext.getContentData("order_no", String.class);

        // The account supplies the customer identity, gift type and scale settings, and the
        // current and usable balances used by the checks and statements below.
        BalanceDetailRespDto account =getAccount(actionContext);
        LOGGER.info("account信息：{}", JSON.toJSONString(account));
        if(gift.isDeduction()){
            // Only with deduction on: the usable balance must cover the net draw, deduction minus
            // added gift; e.g. deduction 30 with add 10 needs at least 20 usable.
            if(account.getUsableBalance().compareTo(gift.getDeductionAmount().subtract(gift.getAddAmount())) < 0 ){
                // 可用额度不足
                throw new BizException("免费赠品额度可用额度不足");
            }
        }

        //构建流水
        LOGGER.info("流水信息为"+ JSON.toJSONString(actionContext));

        BalanceRelModifyReqDto dto = new BalanceRelModifyReqDto();
        GiftBalanceModifyReqDto modify = new GiftBalanceModifyReqDto();

        //增加会员赠品账户余额信息
        modify.setCustomerId(account.getCustomerId());

        // Net change to the account balance: plus the added gift, minus the deduction when
        // enabled, so add 10 and deduct 30 ends at -20.
        BigDecimal balance = BigDecimal.ZERO;

        List<BalanceStatementAddReqDto> list= Lists.newArrayList();

        List<BalanceRecordAddReqDto> balanceRecordAddReqDtoList=Lists.newArrayList();

        // A positive added gift produces one income statement and one gift record with per-item
        // details; with zero or negative add neither is built.
        if(gift.getAddAmount().compareTo(BigDecimal.ZERO) > 0){
            balance = balance.add(gift.getAddAmount());

            // 1.赠品订单流水
            BalanceStatementAddReqDto statement = new BalanceStatementAddReqDto();
            statement.setBalance(gift.getAccountAmount());
            statement.setCustomerId(account.getCustomerId());
            statement.setBusinessNo(orderNo);
            statement.setTradeTime(new Date());
            statement.setTradeTypeEnum(TradeTypeEnum.ORDER_REBATE);
            statement.setIncomeExpenditureEnum(IncomeExpenditureEnum.INCOME);
            statement.setTradeAmount(gift.getAddAmount());
            // This final value replaces the one set above: the account balance plus the added
            // gift, or the added gift alone when the account has no balance.
            statement.setBalance(Objects.nonNull(account.getBalance())?account.getBalance().add(gift.getAddAmount()):gift.getAddAmount());

            list.add(statement);


            //增加赠品流水
            BalanceRecordAddReqDto balanceRecordAddReqDto=new BalanceRecordAddReqDto();
            balanceRecordAddReqDto.setOrderNo(orderNo);
            balanceRecordAddReqDto.setAmountTypeEnum(AmountTypeEnum.fromCode(account.getGivePriceType()));
            balanceRecordAddReqDto.setCustomerId(account.getCustomerId());
            balanceRecordAddReqDto.setCustomerCode(account.getCustomerCode());
            balanceRecordAddReqDto.setCustomerName(account.getCustomerName());
            balanceRecordAddReqDto.setGiftTypeEnum(GiftTypeEnum.fromCode(account.getGiveType()));
            balanceRecordAddReqDto.setGiftTime(new Date());
            balanceRecordAddReqDto.setGiftScale(account.getGiveProportion());
            // Quantity-scale fields are copied only for the SUM_GIVE gift type.
            if(GiftTypeEnum.SUM_GIVE.getCode().equals(account.getGiveType())){
                balanceRecordAddReqDto.setQuantityScaleAmount(account.getQuantityScaleAmount());
                balanceRecordAddReqDto.setQuantityScaleSum(account.getQuantityScaleSum());
            }


            List<BalanceRecordDetailAddReqDto> details = new ArrayList<>();

            List<TradeItemRespDto> itemList = getItem(actionContext);
            Integer productCount = 0;
            BigDecimal productRebateAmount = BigDecimal.ZERO;
            BigDecimal productAmount = BigDecimal.ZERO;
            BigDecimal discountAmount = BigDecimal.ZERO;
            BigDecimal discountProductAmount = BigDecimal.ZERO;
            BigDecimal rabateAccountProductAmount = BigDecimal.ZERO;

            // Each trade item becomes one detail line, and its amounts are also summed into the
            // record totals with nulls counted as zero; a missing market price makes the product
            // amount zero.
            for (TradeItemRespDto tradeItemRespDto : itemList) {
                BalanceRecordDetailAddReqDto balanceRecordDetailAddReqDto = new BalanceRecordDetailAddReqDto();
                balanceRecordDetailAddReqDto.setCustomerId(account.getCustomerId());
                balanceRecordDetailAddReqDto.setOrderNo(orderNo);
                balanceRecordDetailAddReqDto.setItemCode(tradeItemRespDto.getItemCode());
                balanceRecordDetailAddReqDto.setItemName(tradeItemRespDto.getItemName());
                balanceRecordDetailAddReqDto.setSkuCode(tradeItemRespDto.getSkuCode());
                balanceRecordDetailAddReqDto.setSpecValue(tradeItemRespDto.getSkuDesc());
                balanceRecordDetailAddReqDto.setProductCount(tradeItemRespDto.getItemNum());
                balanceRecordDetailAddReqDto.setProductAmount(Optional.ofNullable(tradeItemRespDto.getItemMarketPrice()).orElse(BigDecimal.ZERO));
                balanceRecordDetailAddReqDto.setGiftAmount(tradeItemRespDto.getAddAmount());
                balanceRecordDetailAddReqDto.setProductRebateAmount(tradeItemRespDto.getProductRebateAmount());
                balanceRecordDetailAddReqDto.setDiscountAmount(tradeItemRespDto.getDiscountTotalAmount());
                balanceRecordDetailAddReqDto.setDiscountProductAmount(tradeItemRespDto.getDiscountProductAmount());
                balanceRecordDetailAddReqDto.setRabateAccountProductAmount(tradeItemRespDto.getRebateAmount());
                details.add(balanceRecordDetailAddReqDto);

                productCount+=tradeItemRespDto.getItemNum();
                productRebateAmount=productRebateAmount.add(Optional.ofNullable(tradeItemRespDto.getProductRebateAmount()).orElse(BigDecimal.ZERO));
                productAmount=productAmount.add(Optional.ofNullable(balanceRecordDetailAddReqDto.getProductAmount()).orElse(BigDecimal.ZERO));
                discountAmount=discountAmount.add(Optional.ofNullable(tradeItemRespDto.getDiscountTotalAmount()).orElse(BigDecimal.ZERO));
                discountProductAmount=discountProductAmount.add(Optional.ofNullable(tradeItemRespDto.getDiscountProductAmount()).orElse(BigDecimal.ZERO));
                rabateAccountProductAmount=rabateAccountProductAmount.add(Optional.ofNullable(tradeItemRespDto.getRebateAmount()).orElse(BigDecimal.ZERO));
            }
            balanceRecordAddReqDto.setDetails(details);
            balanceRecordAddReqDto.setProductCount(productCount);
            // The record's gift amount is the order-level added amount, not a sum of the item gift
            // amounts.
            balanceRecordAddReqDto.setGiftAmount(gift.getAddAmount());
            balanceRecordAddReqDto.setProductRebateAmount(productRebateAmount);
            balanceRecordAddReqDto.setProductAmount(productAmount);
            balanceRecordAddReqDto.setDiscountAmount(discountAmount);
            balanceRecordAddReqDto.setDiscountProductAmount(discountProductAmount);
            balanceRecordAddReqDto.setRabateAccountProductAmount(rabateAccountProductAmount);
            balanceRecordAddReqDtoList.add(balanceRecordAddReqDto);
        }

        boolean isDeduction = gift.isDeduction();

        // The expenditure statement needs both a positive deduction amount and deduction enabled.
        if(gift.getDeductionAmount().compareTo(BigDecimal.ZERO) > 0 && isDeduction){
            // 2.只有启用才会有赠品抵扣订单流水
            balance = balance.subtract(gift.getDeductionAmount());

            BalanceStatementAddReqDto statement = new BalanceStatementAddReqDto();
            statement.setBalance(gift.getDeductionAmount().negate());
            statement.setCustomerId(account.getCustomerId());
            statement.setBusinessNo(orderNo);
            statement.setTradeTime(new Date());
            statement.setTradeTypeEnum(TradeTypeEnum.ORDER_DEDUCT);
            statement.setIncomeExpenditureEnum(IncomeExpenditureEnum.EXPENDITURE);
            statement.setTradeAmount(gift.getDeductionAmount());
            // The balance after this statement counts the added gift as already applied: account
            // balance plus add minus deduction, e.g. 100 + 10 - 30 = 80; with no account balance
            // it is add minus deduction.
            statement.setBalance(Objects.nonNull(account.getBalance())?account.getBalance().add(gift.getAddAmount())
                .subtract(gift.getDeductionAmount()):gift.getAddAmount().subtract(gift.getDeductionAmount()));
            list.add(statement);
        }


        // At most one freeze is built: with deduction on, the unable amount is frozen; with it
        // off, the whole added gift is frozen instead; in both cases only a positive amount
        // creates the freeze, keyed by the order number.
        if(isDeduction){
            if(gift.getUnableAmount().compareTo(BigDecimal.ZERO) > 0){
                // 3.订单新增冻结
                modify.setFreezeBalance(gift.getUnableAmount());

                BalanceFreezeAddReqDto freeze = new BalanceFreezeAddReqDto();
                freeze.setCustomerId(account.getCustomerId());
                freeze.setFreezeAmount(gift.getUnableAmount());
                freeze.setFreezeTime(new Date());
                freeze.setFreezeTypeEnum(FreezeTypeEnum.THIS_USE);
                freeze.setBusinessNo(orderNo);
                freeze.setReason("订单新增冻结");
                freeze.setStatusEnum(FreezeStatusEnum.FREEZEING);

                dto.setBalanceFreezeAddReqDto(freeze);
            }
        }else{
            if(gift.getAddAmount().compareTo(BigDecimal.ZERO) > 0) {
                modify.setFreezeBalance(gift.getAddAmount());

                BalanceFreezeAddReqDto freeze = new BalanceFreezeAddReqDto();
                freeze.setCustomerId(account.getCustomerId());
                freeze.setFreezeAmount(gift.getAddAmount());
                freeze.setFreezeTime(new Date());
                freeze.setFreezeTypeEnum(FreezeTypeEnum.THIS_USE);
                freeze.setBusinessNo(orderNo);
                freeze.setReason("订单新增冻结");
                freeze.setStatusEnum(FreezeStatusEnum.FREEZEING);

                dto.setBalanceFreezeAddReqDto(freeze);
            }
        }

        // Set on every path that reaches here, to zero when nothing was added or deducted.
        modify.setBalance(balance); // 修改余额

        // Usable balance drops only by the part of the deduction the new gift does not cover; e.g.
        // deduct 30 with add 10 sets -20, while deduct 10 with add 30 leaves it unset.
        if(isDeduction && gift.getDeductionAmount().compareTo(gift.getAddAmount()) > 0){
            modify.setUsableBalance(gift.getDeductionAmount().subtract(gift.getAddAmount()).negate());
        }

        // The statement and record lists are attached even when they are empty.
        dto.setGiftBalanceModifyReqDto(modify);
        dto.setBalanceStatementAddReqDtoList(list);
        dto.setBalanceRecordAddReqDtoList(balanceRecordAddReqDtoList);

        // Failures are logged and then raised, so the order does not go on without the record.
        try{
            giftBalanceApi.modifyBalanceRel(dto);
        }catch (Exception e){
            LOGGER.error("流水异常"+e.getMessage(), e);
            throw new BizException("流水异常");
        }

    }
}
