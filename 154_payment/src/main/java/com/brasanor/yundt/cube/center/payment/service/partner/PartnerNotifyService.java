package com.brasanor.yundt.cube.center.payment.service.partner;

import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Map;

/**
 * A channel's notices: the notice's fields read (and their sign checked) with the collection account's keys.
 */
public interface PartnerNotifyService<N> {

    N parseNotify(Map<String, String> notifyMap, PartnerConfigEo info) throws Exception;
}
