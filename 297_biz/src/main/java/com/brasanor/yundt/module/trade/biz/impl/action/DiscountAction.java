/*
 * Spends the gift balance against lines whose item type is 2, in list order. The spendable amount
 * is the account's usable balance plus info.addAmount (filled by GiveAction, which PREVIEW lists
 * first), minus info.deductionAmount already used. A line is covered in full when the remainder
 * allows. Otherwise it is covered partly, only under ALL_DEDUCT. Afterwards info.list holds the
 * type-2 lines, and unableAmount is set when deductions ate into the gift just added.
 */
package com.brasanor.yundt.module.trade.biz.impl.action;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiftConfigTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.response.GiftInfoRespDto;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * @description 赠金抵现Action
 */
public class DiscountAction extends AbstractAction {

    @Override
    protected void start(ActionContext actionContext) {
        GiftConfigBaseRespDto configBase = getConfigBase(actionContext);
        BalanceDetailRespDto account = getAccount(actionContext);
        GiftInfoRespDto info = getInfo(actionContext);
        // ALL_DEDUCT is the only thing that lets a line be covered in part when the remainder is
        // too small for its whole price.
        boolean all = Objects.equals(GiftConfigTypeEnum.ALL_DEDUCT, configBase.getGiftConfigTypeEnum());
        List<OrderItemInfoDto> item = getItem(actionContext);
        List<OrderItemInfoDto> list = Lists.newArrayList();
        // Only type-2 lines reach the list, so lines of any other type are dropped from info.list.
        item.stream()
                .filter(x -> Objects.equals(2, x.getItemType()))
                .forEach(f -> {
                    BigDecimal totalPrice = getTotalPrice(f);
                    if (Objects.nonNull(account.getUsableBalance())) {
                        // Recomputed for each line, so every deduction lowers what later lines can
                        // use. Example: balance 100, add 10 and nothing deducted yet gives 110.
                        BigDecimal subtract = account.getUsableBalance().add(info.getAddAmount())
                                .subtract(info.getDeductionAmount());
                        if (subtract.compareTo(BigDecimal.ZERO) > 0) {
                            // The remainder covers the whole line. Example: a remainder of 110
                            // against a line of 80 deducts 80, which leaves 30 for the next line.
                            if (subtract.subtract(totalPrice).compareTo(BigDecimal.ZERO) > -1) {
                                info.setDeductionAmount(info.getDeductionAmount().add(totalPrice));
                                info.setAccountAmount(account.getUsableBalance());
                                f.setDeductAmount(totalPrice);
                            }
                            // 全额抵扣
                            else if (all && subtract.compareTo(BigDecimal.ZERO) > -1) {
                                f.setDeductAmount(subtract);
                                info.setDeductionAmount(info.getDeductionAmount().add(subtract));
                                info.setAccountAmount(account.getUsableBalance());
                            }
                        }
                    }
                    // Lines are added whether or not anything was deducted from them.
                    list.add(f);
                });
        info.setList(list);
        // This reads accountAmount, deductionAmount and addAmount, so all three must be non-null
        // here. Example: balance 100, add 10 and deduction 105 give an excess of 5, which is
        // within 10, so unableAmount = 10 - 5 = 5.
        if (info.getAccountAmount().compareTo(info.getDeductionAmount()) < 0
                && info.getDeductionAmount().subtract(info.getAccountAmount()).compareTo(info.getAddAmount()) < 1) {
            info.setUnableAmount(info.getAddAmount()
                    .subtract(info.getDeductionAmount().subtract(info.getAccountAmount())));
        }
    }

}
