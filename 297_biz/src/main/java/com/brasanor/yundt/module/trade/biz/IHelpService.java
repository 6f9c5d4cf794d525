/*
 * Single-method contract that derives a GiftInfoRespDto from the PreviewOrderRespDto of a
 * previewed order.
 */
package com.brasanor.yundt.module.trade.biz;

import com.brasanor.yundt.module.trade.api.dto.response.GiftInfoRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PreviewOrderRespDto;

public interface IHelpService {

    GiftInfoRespDto doAction(PreviewOrderRespDto previewOrderRespDto);
}
