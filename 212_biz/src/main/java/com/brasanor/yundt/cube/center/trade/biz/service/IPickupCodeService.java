/*
 * Declares the pickup-code lifecycle: creating, saving and sending a code, re-verifying and
 * redeeming it, marking it invalid, and querying codes by trade number, member or id. Creation and
 * both send methods declare InterruptedException, so callers must catch or rethrow it.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeReplyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupCodeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IPickupCodeService {

    /**
     * 创建提货码
     * @param pickupCodeReq
     * @return
     */
    String createPickUpCode(PickupCodeReqDto pickupCodeReq) throws InterruptedException;

    /**
     * Takes the same order, trade, member and count arguments as sendPickUpCode but declares no
     * InterruptedException.
     */
    String savePickUpCode(String orderNo, String tradeNumber, String memberNo, Integer num);

    String sendPickUpCode(String orderNo, String tradeNumber, String memberNo, Integer num) throws InterruptedException;
    /**
     * 提货码重验
     * @param pickupCodeReply
     * @return
     */
    PickupCodeRespDto rewirePickUpCode(PickupCodeReplyReqDto pickupCodeReply);

    /**
     * 使用提货码
     * @param useUtmSource
     * @param tradeNumber
     * @param memberNo
     * @return
     */
    Long cancelAfterVerification(String useUtmSource, String tradeNumber, String memberNo);

    /**
     * 核销提货码
     *
     * 提货码失效,标注失效状态(核销)
     *
     * @param invalidStatus
     * @param lastUtmSource
     * @param tradeNumber
     */
    void pickcodeBecomeInvalid(String invalidStatus, String lastUtmSource, String tradeNumber);

    /**
     * 提货码码详情
     * @param tradeNumber
     * @param memberNo
     * @return
     */
    PickupCodeRespDto queryPickupCodeDetail(String tradeNumber, String memberNo);

    /**
     * Sends a given pickup code for a SKU by SMS; like the other send methods, it declares
     * InterruptedException.
     */
    void sendPickUpCodeBySms(String skuNo, String pickupCode) throws InterruptedException;

    void modify(PickupCodeModifyReqDto pickupCodeModifyReqDto);

    /**
     * Unpaged and paged overloads over the same request DTO.
     */
    List<PickupCodeRespDto> queryList(PickupCodeReqDto pickupCodeReqDto);

    PageInfo<PickupCodeRespDto> queryList(PickupCodeReqDto pickupCodeReqDto, Integer pageNum, Integer pageSize);

    /**
     * Needs the member number as well as the id.
     */
    PickupCodeRespDto queryById(String memberNo, Long id);
}
