/*
 * Contract for gift groups: create one and get its new id, modify one by id, apply a
 * PresentReferEnum action, and delete one with an optional check.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PresentReferEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PresentReqDto;

/**
 * 赠品包
 */
public interface IPresentService {

    /**
     * 创建赠品组
     *
     * @param reqDto
     */
    Long addPresentGroup(PresentReqDto reqDto);

    /**
     * 修改赠品组
     *
     * @param id
     * @param reqDto
     */
    void modifyPresentGroup(Long id, PresentReqDto reqDto);

    /**
     * Acts on the gift group with the given id according to the PresentReferEnum constant passed.
     */
    void refer(Long id, PresentReferEnum referEnum);

    /**
     * 删除赠品组
     *
     * @param id
     * @param needCheck
     */
    void deletePresentGroup(Long id, boolean needCheck);
}
