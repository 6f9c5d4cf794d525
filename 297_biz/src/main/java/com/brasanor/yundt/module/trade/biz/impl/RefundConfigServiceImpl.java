/*
 * Saves and reads per-return refund handling settings for a customer, backed by remote config,
 * quota and gift-balance APIs. query returns the stored setting for a return number when one with
 * an id exists. Otherwise it collects the customer's return-quota ratio, usable quota (general
 * plus advance) and gift balance. addConfig runs checkParams to validate and normalise the
 * request, and checks that the clawback and deduction amounts fit within usable quota. It then
 * creates a setting, or updates the existing one found by the same return number.
 * lackDeductCueWords builds the HTML shortfall message, and calcGiftAmout computes a gift quota by
 * money or by item count.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiveTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceRecordQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.module.trade.api.IRefundConfigService;
import com.brasanor.yundt.module.trade.api.IReturnOrderService;
import com.brasanor.yundt.module.trade.api.dto.ReturnGiftAmountReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.AddRefundConfigReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.RefundConfigRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReFundOrderDetailRespDto;
import com.yx.tcbj.center.rebate.api.IReturnsQuotaApi;
import com.yx.tcbj.center.rebate.api.dto.response.ReturnsQuotaAccountRespDto;
import com.yx.tcbj.center.rebate.api.query.IReturnsQuotaAccountQueryApi;
import com.yx.tcbj.center.trade.api.IRefundDisposeConfigApi;
import com.yx.tcbj.center.trade.api.constant.RefundChannelTypeEnum;
import com.yx.tcbj.center.trade.api.dto.request.RefundDisposeConfigReqDto;
import com.yx.tcbj.center.trade.api.dto.response.RefundDisposeConfigRespDto;
import com.yx.tcbj.center.trade.api.query.IRefundDisposeConfigQueryApi;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("refundConfigServiceImpl")
public class RefundConfigServiceImpl implements IRefundConfigService {
	private static final Logger LOGGER = LoggerFactory.getLogger(HelpServiceImpl.class);
	@Resource
	private IReturnOrderService returnOrderService;
	@Resource
	private IReturnsQuotaAccountQueryApi returnsQuotaAccountQueryApi;
	@Resource
	private IRefundDisposeConfigQueryApi refundDisposeConfigQueryApi;
	@Resource
	private IRefundDisposeConfigApi refundDisposeConfigApi;
	@Resource
	private IReturnsQuotaApi returnsQuotaApi;
	@Resource
	private IBalanceApi balanceApi;
	@Resource
	private IGiftBalanceQueryApi giftBalanceQueryApi;
	@Resource
	private IGiftBalanceApi giftBalanceApi;
	@Resource
	private IAfterSalesQueryApi afterSalesQueryApi;
	@Resource
	private IGiftBalanceRecordQueryApi giftBalanceRecordQueryApi;

	/**
	 * Code attached only to the insufficient-quota BizException in addConfig; the other exceptions
	 * here use "-1", "100030" or no code.
	 */
	private static final String TOOLTIP_ERROR_CODE = "500001";

	/**
	 * 查询退款相关配置
	 */
	@Override
	public RefundConfigRespDto query(String returnNo, Long customerId) {
		// Only fields whose remote lookups return data are filled; the rest stay unset on the
		// response.
		RefundConfigRespDto respDto = new RefundConfigRespDto();

		// 检验退单Id
		if (StringUtils.isNotEmpty(returnNo)) {
			// A null or empty return number skips this lookup and goes straight to the customer
			// quota lookups.
			RestResponse<RefundDisposeConfigRespDto> refundDisposeConfigRespDtoRestResponse = refundDisposeConfigQueryApi.queryByNo(returnNo);
			// A stored config counts as existing only when both the data and its id are non-empty;
			// in that case ratio, quota and gift fields are left unfilled.
			if (ObjectUtil.isNotEmpty(refundDisposeConfigRespDtoRestResponse.getData()) && ObjectUtil.isNotEmpty(refundDisposeConfigRespDtoRestResponse.getData().getId())) {
				respDto.setRefundDisposeConfigRespDto(refundDisposeConfigRespDtoRestResponse.getData());
				return respDto;
			}
		}

		// 获取退货额度比例
		RestResponse<BigDecimal> bigDecimalRestResponse = returnsQuotaAccountQueryApi.queryCustomerScale(customerId);
		// The scale is copied unchanged, and customerId is passed through as given.
		if (ObjectUtil.isNotEmpty(bigDecimalRestResponse.getData())) {
			respDto.setReturnsQuotaScale(bigDecimalRestResponse.getData());
		}

		// 获取可用退货额度
		RestResponse<ReturnsQuotaAccountRespDto> accountRespDtoRestResponse = returnsQuotaAccountQueryApi.queryByCustomerId(customerId);
		if (ObjectUtil.isNotEmpty(accountRespDtoRestResponse.getData())) {
			// Usable quota is general plus advance quota, e.g. 300 + 200 = 500; both must be
			// non-null for add to succeed.
			respDto.setUsableQuota(accountRespDtoRestResponse.getData().getGeneralReturnsQuota().add(accountRespDtoRestResponse.getData().getAdvanceQuota()));
		}

		// 获取可用赠品额度
		BalanceQueryReqDto balanceQueryReqDto = new BalanceQueryReqDto();
		// The gift balance request carries only the customer id.
		balanceQueryReqDto.setCustomerId(customerId);
		RestResponse<BalanceDetailRespDto> balanceDetailRespDtoRestResponse = giftBalanceQueryApi.queryByCustomerId(balanceQueryReqDto);
		if (ObjectUtil.isNotEmpty(balanceDetailRespDtoRestResponse.getData())) {
			respDto.setBalanceDetailRespDto(balanceDetailRespDtoRestResponse.getData());
		}
		return respDto;
	}

	/**
	 * 新增/编辑 配置信息
	 */
	@Override
	public RestResponse<String> addConfig(AddRefundConfigReqDto configReqDto) {
		// Logs the raw request before any validation or mutation.
		LOGGER.info("退款处理：{}", JSONObject.toJSONString(configReqDto));
		// checkParams throws on a missing nested DTO or a bad refund channel, and zeroes any
		// amount whose type is -1, before the amounts below are read.
		RefundDisposeConfigReqDto reqDto = checkParams(configReqDto.getRefundDisposeConfigReqDto());
		configReqDto.getRefundDisposeConfigReqDto().setCustomerId(configReqDto.getCustomerId());

		reqDto.setCustomerId(configReqDto.getCustomerId());
		// The return number is stored as the order number; queryByNo below looks up an existing
		// config by that same return number.
		configReqDto.getRefundDisposeConfigReqDto().setOrderNo(configReqDto.getReturnNo());

		// Type 1 makes the amount count; any other type, or a missing amount, leaves it at zero.
		// E.g. back type 1 with 80 and quota type -1 gives a total of 80.
		BigDecimal returnsBackAmount = BigDecimal.ZERO;
		if (ObjectUtil.isNotEmpty(reqDto.getReturnsBackType())
				&& reqDto.getReturnsBackType() == 1
				&& ObjectUtil.isNotEmpty(reqDto.getReturnsBackAmount())) {

			returnsBackAmount = reqDto.getReturnsBackAmount();
		}

		BigDecimal returnsDeductAmount = BigDecimal.ZERO;
		if (ObjectUtil.isNotEmpty(reqDto.getReturnsQuotaType())
				&& reqDto.getReturnsQuotaType() == 1
				&& ObjectUtil.isNotEmpty(reqDto.getReturnsQuotaAmount())) {

			returnsDeductAmount = reqDto.getReturnsQuotaAmount();
		}

		// E.g. clawback 80 plus deduction 120 gives a total of 200.
		BigDecimal total = returnsBackAmount.add(returnsDeductAmount);
		// Only a positive total triggers the account check; a zero total goes straight to saving.
		if (total.compareTo(BigDecimal.ZERO) == 1
				&& (Integer.valueOf(1).equals(reqDto.getReturnsBackType()) || Integer.valueOf(1).equals(reqDto.getReturnsQuotaType()))
			) {

			RestResponse<BigDecimal> bigDecimalRestResponse = returnsQuotaAccountQueryApi.queryCustomerScale(configReqDto.getCustomerId());
			if (ObjectUtil.isNotEmpty(bigDecimalRestResponse.getData())) {
				bigDecimalRestResponse.getData().divide(new BigDecimal(100));
			}
			// A customer with no quota account cannot save a positive clawback or deduction.
			RestResponse<ReturnsQuotaAccountRespDto> accountRespDtoRestResponse = returnsQuotaAccountQueryApi.queryByCustomerId(configReqDto.getCustomerId());
			if (ObjectUtil.isEmpty(accountRespDtoRestResponse.getData())) {
				throw new BizException("该客户没有退货额度账户：" + configReqDto.getCustomerId());
			}
			BigDecimal usable = accountRespDtoRestResponse.getData().getAdvanceQuota().add(accountRespDtoRestResponse.getData().getGeneralReturnsQuota());
			// Fails only when usable is strictly below total, so equal passes; e.g. usable 150
			// against total 200 throws, and the message asks for 50 more.
			if (usable.compareTo(total) == -1) {
				throw new com.brasanor.exceptions.BizException(TOOLTIP_ERROR_CODE, lackDeductCueWords(usable, total, returnsDeductAmount));//额度不足
			}
		}
		// Existence is judged as in query: data and id must both be non-empty.
		RestResponse<RefundDisposeConfigRespDto> refundDisposeConfigRespDtoRestResponse = refundDisposeConfigQueryApi.queryByNo(configReqDto.getReturnNo());
		LOGGER.info("新增/编辑配置信息：{}", JSON.toJSONString(reqDto));
		if (ObjectUtil.isEmpty(refundDisposeConfigRespDtoRestResponse.getData()) || ObjectUtil.isEmpty(refundDisposeConfigRespDtoRestResponse.getData().getId())) {

			refundDisposeConfigApi.addRefundDisposeConfig(reqDto);
		} else {
			// The stored id is copied in so the modify call targets the existing record.
			reqDto.setId(refundDisposeConfigRespDtoRestResponse.getData().getId());
			refundDisposeConfigApi.modifyRefundDisposeConfig(reqDto);
		}
		// The add/modify responses are not read; success is returned once those calls return
		// without throwing.
		return RestResponse.SUCCEED;
	}

    /**
     * By money, the quota is refund amount × give proportion / 100, rounded half-up to 2 places,
     * e.g. 500 × 10 / 100 = 50.00. By quantity, it is items returned × (proportion / 100 at 2
     * places) × (scale amount / scale sum).
     */
    private BigDecimal calcGiftAmout(ReturnGiftAmountReqDto returnGiftAmountReqDto) {
        LOGGER.info("计算扣减赠品额度入参：{}", JSON.toJSONString(returnGiftAmountReqDto));
        // 退货赠品额度
        BigDecimal returnGiftQuota = BigDecimal.ZERO;
        BalanceQueryReqDto balanceQueryReqDto = new BalanceQueryReqDto();
        balanceQueryReqDto.setCustomerId(returnGiftAmountReqDto.getCustomerId());
        BalanceDetailRespDto balanceDetailRespDto = RestResponseHelper.extractData(giftBalanceQueryApi.queryByCustomerId(balanceQueryReqDto));
        LOGGER.info("客户账户额度配置信息：{}", JSON.toJSONString(balanceDetailRespDto));
        // No gift balance account means no gift quota, so zero is returned.
        if (null == balanceDetailRespDto) {
            return returnGiftQuota;
        }
        // Any give type other than amount of money takes the quantity branch.
        if (GiveTypeEnum.AMOUNT_OF_MONEY.getCode().equals(balanceDetailRespDto.getGiveType())){
            // 按照金额
            BigDecimal realRefundAmount = returnGiftAmountReqDto.getRealRefundAmount();
            returnGiftQuota = realRefundAmount.multiply(balanceDetailRespDto.getGiveProportion()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
        } else {
            // 按照数量 && 活动数量金额和 > 0 && 商品数量和 > 0
            if (BigDecimal.ZERO.compareTo(balanceDetailRespDto.getQuantityScaleSum()) >= 0 || BigDecimal.ZERO.compareTo(balanceDetailRespDto.getQuantityScaleAmount()) >= 0) {
                // A zero or negative scale sum or scale amount yields zero, which also keeps the
                // scale-sum divisor below non-zero.
                return returnGiftQuota;
            }

            // 查询退货商品
            ReFundOrderDetailRespDto reFundOrderDetailRespDto = returnOrderService.queryById(returnGiftAmountReqDto.getReturnNo());
            LOGGER.info("按照数量计算，查询退货单信息：{}", JSON.toJSONString(reFundOrderDetailRespDto));
            if (null == reFundOrderDetailRespDto) {
                return returnGiftQuota;
            }
            // Sums itemNum over all returned lines. E.g. 3 + 2 = 5 items with proportion 10 and
            // scale 1000 / 50 gives 5 × 0.10 × 20 = 10.
            Integer totalItemNum = 0;
            for(ReFundOrderDetailRespDto.ItemDetail itemDetail : reFundOrderDetailRespDto.getReturnItemDetail()) {
                totalItemNum += itemDetail.getItemNum();
            }
            // 退货数量 * 赠送比例 * （活动数量金额和 / 商品数量和）
            returnGiftQuota = new BigDecimal(totalItemNum)
                    .multiply(balanceDetailRespDto.getGiveProportion().divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP))
                    .multiply(
                        balanceDetailRespDto.getQuantityScaleAmount().divide(balanceDetailRespDto.getQuantityScaleSum())
                    );
        }
        return returnGiftQuota;
    }

	/**
	 * 参数校验
	 */
	private RefundDisposeConfigReqDto checkParams(RefundDisposeConfigReqDto reqDto) {
		// A null or empty nested DTO is rejected with code -1.
		if (ObjectUtil.isEmpty(reqDto)) {
			throw new BizException("-1", "请求参数异常");
		}

		// For each of the four type/amount pairs, type -1 zeroes the amount, so a switched-off
		// option carries no amount forward.
		if (ObjectUtil.isNotEmpty(reqDto.getDiscountQuotaType()) && reqDto.getDiscountQuotaType() == -1) {
			reqDto.setDiscountQuota(BigDecimal.ZERO);
		}
		if (ObjectUtil.isNotEmpty(reqDto.getReturnsQuotaType()) && reqDto.getReturnsQuotaType() == -1) {
			reqDto.setReturnsQuotaAmount(BigDecimal.ZERO);
		}
		if (ObjectUtil.isNotEmpty(reqDto.getReturnsBackType()) && reqDto.getReturnsBackType() == -1) {
			reqDto.setReturnsBackAmount(BigDecimal.ZERO);
		}
		if (ObjectUtil.isNotEmpty(reqDto.getGiftQuotaType()) && reqDto.getGiftQuotaType() == -1) {
			reqDto.setGiftQuota(BigDecimal.ZERO);
		}

        // The refund channel must be present and resolve through RefundChannelTypeEnum.formCode;
        // otherwise code 100030 is thrown.
        if (ObjectUtil.isEmpty(reqDto.getRefundChannelType()) || ObjectUtil.isEmpty(RefundChannelTypeEnum.formCode(reqDto.getRefundChannelType()))) {
            throw new BizException("100030", "退款渠道错误");
        }

		// Returns the same instance it received, now possibly with zeroed amounts.
		return reqDto;
	}

	/**
	 * 额度不足提示文本
	 * @param use 可用退货额度
	 * @param total 本次需扣额度 = returnsBackAmount + returnsDeductAmount
	 * @param deduct 本次退货额度 = 扣除账户退货额度
	 */
	private String lackDeductCueWords(BigDecimal use, BigDecimal total, BigDecimal deduct) {
		// Template with ${...} placeholders filled by plain string replacement below.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("<p>退货额度不足。当前可用退货额度：${use}元，本次需扣额度 ${total}元（扣回当时发货获得的额度${rebate}元，扣减本次退货额度${deduct}元）</p>");
		stringBuffer.append("<p>需补足${remain}元额度，可通过产品下单发货或预支额度获得额度。</p>");

		String str = stringBuffer.toString();
		// Values go through doubleValue, so output uses Double.toString form, e.g. 150 becomes
		// "150.0".
		str = str.replace("${use}", Double.valueOf(use.doubleValue()).toString());
		str = str.replace("${total}", Double.valueOf(total.doubleValue()).toString());
		// Clawback part = total − deduct, rounded up to 2 places: 200 − 120 = 80 shows as "80.0".
		str = str.replace("${rebate}", Double.valueOf(total.subtract(deduct).setScale(2, BigDecimal.ROUND_UP).doubleValue()).toString());
		str = str.replace("${deduct}", Double.valueOf(deduct.doubleValue()).toString());
		// Shortfall = total − usable, rounded up to 2 places: 200 − 150 = 50 shows as "50.0".
		str = str.replace("${remain}", Double.valueOf(total.subtract(use).setScale(2, BigDecimal.ROUND_UP).doubleValue()).toString());

		return str;
	}
}
