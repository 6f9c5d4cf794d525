/*
 * Looks up OCS dropship consignments recorded under one CSP number.
 */
package com.brasanor.yundt.module.trade.biz.integration.ocs;

import java.util.List;

public interface DropshipOcsLogisticsClient {

    List<DropshipOcsConsignmentDto> queryConsignmentsByCspNo(String cspNo);
}
