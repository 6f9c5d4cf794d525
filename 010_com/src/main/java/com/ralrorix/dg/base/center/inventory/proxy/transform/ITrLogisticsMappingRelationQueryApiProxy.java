/*
 * Declares one logistics mapping lookup that takes a relation request and answers with a single
 * relation record.
 */
package com.ralrorix.dg.base.center.inventory.proxy.transform;

import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationReqDto;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationRespDto;

/**
 * 物流映射关系查询-代理接口
 */
public interface ITrLogisticsMappingRelationQueryApiProxy {

    TrLogisticsMappingRelationRespDto queryByRelationReqDtoSiteMatching(TrLogisticsMappingRelationReqDto reqDto);
}
