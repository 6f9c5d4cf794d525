/*
 * Stores the parameters and the result of order pushes keyed by trade number, and reads a stored
 * record back by that number. Every write and read goes straight to JztOrderPushRecordDas. The
 * trade number is trimmed at each entry point, so " T1 " and "T1" address the same record.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IJztOrderPushRecordApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushParamsSaveReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushResultUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.JztOrderPushRecordRespDto;
import com.brasanor.yundt.cube.center.trade.dao.das.JztOrderPushRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.JztOrderPushRecordEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("jztOrderPushRecordApiImpl")
public class JztOrderPushRecordApiImpl implements IJztOrderPushRecordApi {

    @Resource
    private JztOrderPushRecordDas jztOrderPushRecordDas;

    @Override
    public RestResponse<Void> savePushParams(JztOrderPushParamsSaveReqDto req) {
        // A null request, or a blank tradeNo or pushParams, is rejected with BizException before
        // anything reaches the DAS.
        if (req == null || StringUtils.isBlank(req.getTradeNo()) || StringUtils.isBlank(req.getPushParams())) {
            throw new BizException("tradeNo、pushParams 不能为空");
        }
        // Trimming happens only after the blank check, so the key passed down is never empty.
        jztOrderPushRecordDas.saveOrUpdateParams(req.getTradeNo().trim(), req.getPushParams());
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updatePushResult(JztOrderPushResultUpdateReqDto req) {
        if (req == null || StringUtils.isBlank(req.getTradeNo()) || StringUtils.isBlank(req.getPushStatus())) {
            throw new BizException("tradeNo、pushStatus 不能为空");
        }
        // Only tradeNo and pushStatus are checked and trimmed, while pushTime and pushFailReason
        // pass through as given and may be null.
        jztOrderPushRecordDas.updateResult(
            req.getTradeNo().trim(),
            req.getPushStatus().trim(),
            req.getPushTime(),
            req.getPushFailReason()
        );
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<JztOrderPushRecordRespDto> getByTradeNo(String tradeNo) {
        // A blank tradeNo yields a response with no data instead of an error, the same outcome as
        // when no record matches.
        if (StringUtils.isBlank(tradeNo)) {
            return new RestResponse<>();
        }
        JztOrderPushRecordEo eo = jztOrderPushRecordDas.selectByTradeNo(tradeNo.trim());
        if (eo == null) {
            return new RestResponse<>();
        }
        JztOrderPushRecordRespDto dto = new JztOrderPushRecordRespDto();
        // Properties with matching names are copied from the entity into the DTO, and DTO
        // properties with no counterpart stay unset.
        BeanUtils.copyProperties(eo, dto);
        return new RestResponse<>(dto);
    }
}
