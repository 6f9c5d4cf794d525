/*
 * Guards and derives price statuses. checkStatus rejects an operation when the current status is
 * not among the allowed ones. convertStatus turns an audit-passed record into a time-based status
 * using its effective and invalid times.
 */
package com.brasanor.yundt.cube.center.price.biz.utils;

import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 状态转换
 */
public class PriceStatusUtils {

    private static final Logger log = LoggerFactory.getLogger(PriceStatusUtils.class);

    /**
     * Throws OPERATION_NOT_ALLOWED when the allowed statuses are a null array or none of them
     * equals originalStatus, so an empty list always rejects.
     */
    public static void checkStatus(PriceStatusEnum originalStatus, Long id, PriceStatusEnum... allowStatus) {
        if (Objects.isNull(allowStatus) || !Arrays.stream(allowStatus).collect(Collectors.toList()).contains(originalStatus)) {
            log.info("[状态] >>> 业务[{}]不是指定状态[{}]范围[{}]不允许进行修改操作", id, originalStatus, allowStatus);
            BizExceptionHelper.throwBizException(PriceExceptionCode.OPERATION_NOT_ALLOWED);
        }
    }

    public static String convertStatus(String originalStatus, Date effectiveTime, Date invalidTime) {
        String auditPass = PriceStatusEnum.AUDIT_PASS.getCode();
        long current = cn.hutool.core.date.DateUtil.current();
        // Only an audit-passed status with an effective time is recomputed; any other input is
        // returned unchanged.
        if (!Objects.equals(originalStatus, auditPass)) {
            return originalStatus;
        }
        if (Objects.isNull(effectiveTime)) {
            return originalStatus;
        }
        // Before the effective time the record waits to take effect. From the effective time up to
        // and including the invalid time, or with no invalid time, it resolves to EFFECT unless
        // its code equals the WAIT_AUDIT code. After the invalid time it is EXPIRED. E.g.
        // effective 10:00, invalid 12:00 and now 11:00 fall in the effect window.
        if (current < effectiveTime.getTime()) {
            return PriceStatusEnum.WAIT_TAKE_EFFECT.getCode();
        } else if (current >= effectiveTime.getTime()) {
            if (Objects.isNull(invalidTime) || current <= invalidTime.getTime()) {
                return PriceStatusEnum.WAIT_AUDIT.getCode().equals(originalStatus) ? PriceStatusEnum.WAIT_AUDIT.getCode() : PriceStatusEnum.EFFECT.getCode();
            } else {
                return PriceStatusEnum.EXPIRED.getCode();
            }
        }

        return null;
    }
}
