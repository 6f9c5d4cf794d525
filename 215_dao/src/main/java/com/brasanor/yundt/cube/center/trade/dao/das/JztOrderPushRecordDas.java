/*
 * Keeps one push record per trade number, holding the push parameters and the outcome of the push.
 * saveOrUpdateParams creates the record or refreshes it and resets it to PENDING; updateResult
 * later records status, time and failure reason. Both find the row through selectByTradeNo, so
 * only rows with dr 0 are touched. updateResult does nothing until saveOrUpdateParams has created
 * the row.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.api.constants.JztOrderPushStatusEnum;
import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.JztOrderPushRecordEo;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class JztOrderPushRecordDas extends AbstractBaseDas<JztOrderPushRecordEo, String> {

    /** 失败原因入库长度上限 */
    private static final int FAIL_REASON_MAX = 1024;

    /**
     * 根据 tradeNo 查询（只查未删除）
     */
    public JztOrderPushRecordEo selectByTradeNo(String tradeNo) {
        // A blank or null trade number returns null without querying, so neither write method ever
        // touches a row for it.
        if (StringUtils.isBlank(tradeNo)) {
            return null;
        }
        JztOrderPushRecordEo query = new JztOrderPushRecordEo();
        query.setTradeNo(tradeNo);
        // Adding dr 0 to the example restricts the match to rows that are not deleted.
        query.setDr(0);
        return this.selectOne(query);
    }

    /**
     * 保存或更新 pushParams。
     * 注意：当前模型在 saveOrUpdateParams 中直接重置状态字段（PENDING，失败原因与推送时间清空）。
     */
    public void saveOrUpdateParams(String tradeNo, String pushParamsJson) {
        // Choosing insert or update depends on this read; a deleted row (dr other than 0) is not
        // found, so a new one is inserted.
        JztOrderPushRecordEo existing = this.selectByTradeNo(tradeNo);
        if (existing == null) {
            JztOrderPushRecordEo eo = JztOrderPushRecordEo.newInstance();
            // The new row takes its id from the inherited getId.
            eo.setId(getId());
            eo.setTradeNo(tradeNo);
            eo.setPushParams(pushParamsJson);
            // Every save, new or existing, starts the record again at PENDING.
            eo.setPushStatus(JztOrderPushStatusEnum.PENDING.getCode());
            eo.setPushFailReason(null);
            eo.setPushTime(null);
            eo.setDr(0);
            this.insert(eo);
        } else {
            existing.setPushParams(pushParamsJson);
            existing.setPushStatus(JztOrderPushStatusEnum.PENDING.getCode());
            existing.setPushFailReason(null);
            existing.setPushTime(null);
            this.updateSelective(existing);
        }
    }

    /**
     * 更新推送结果（成功/失败均记录 pushTime）。
     * 失败原因入库前截断到上限长度。
     */
    public void updateResult(String tradeNo, String pushStatus, Date pushTime, String pushFailReason) {
        // With no live record for the trade number, the result is dropped without error.
        JztOrderPushRecordEo existing = this.selectByTradeNo(tradeNo);
        if (existing == null) {
            return;
        }
        existing.setPushStatus(pushStatus);
        existing.setPushTime(pushTime);
        // Truncation caps the stored reason at FAIL_REASON_MAX characters.
        existing.setPushFailReason(truncate(pushFailReason, FAIL_REASON_MAX));
        this.updateSelective(existing);
    }

    /**
     * Returns null for null and keeps strings within max; a 1500-character reason becomes its
     * first 1024 characters.
     */
    private static String truncate(String s, int max) {
        if (s == null) {
            return null;
        }
        return s.length() <= max ? s : s.substring(0, max);
    }
}
