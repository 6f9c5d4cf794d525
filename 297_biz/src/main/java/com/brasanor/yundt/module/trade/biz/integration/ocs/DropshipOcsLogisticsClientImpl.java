/*
 * Implements the consignment lookup by sending the single number to the OCS logistics API and
 * mapping each returned consignment into the dropship DTO. A blank number returns an empty list
 * without a remote call. A null response or a result code other than "0" raises BizException, and
 * a missing payload or consignment list yields an empty list. The mapping fills in the queried
 * number wherever an item lacks one.
 */
package com.brasanor.yundt.module.trade.biz.integration.ocs;

import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.IOcsLogisticsApi;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryRespDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class DropshipOcsLogisticsClientImpl implements DropshipOcsLogisticsClient {

    private final IOcsLogisticsApi ocsLogisticsApi;

    public DropshipOcsLogisticsClientImpl(IOcsLogisticsApi ocsLogisticsApi) {
        this.ocsLogisticsApi = ocsLogisticsApi;
    }

    @Override
    public List<DropshipOcsConsignmentDto> queryConsignmentsByCspNo(String cspNo) {
        if (StringUtils.isBlank(cspNo)) {
            return Collections.emptyList();
        }
        OcsConsignmentQueryReqDto reqDto = new OcsConsignmentQueryReqDto();
        reqDto.setCspNos(Collections.singletonList(cspNo));
        RestResponse<OcsConsignmentQueryRespDto> response = ocsLogisticsApi.queryByCspNos(reqDto);
        if (response == null || !"0".equals(response.getResultCode())) {
            // The exception carries the OCS message when one is present; a null response or blank
            // message gets the fixed retry prompt instead.
            throw new BizException(response != null && !StringUtils.isBlank(response.getResultMsg())
                    ? response.getResultMsg()
                    : "查询 OCS 发货结果失败，请稍后重试");
        }
        if (response.getData() == null || response.getData().getConsignments() == null) {
            return Collections.emptyList();
        }
        // One DTO is produced per returned element, in the order OCS lists them.
        List<DropshipOcsConsignmentDto> result = new ArrayList<>(response.getData().getConsignments().size());
        for (OcsConsignmentDto item : response.getData().getConsignments()) {
            result.add(toDropshipConsignment(item, cspNo));
        }
        return result;
    }

    private DropshipOcsConsignmentDto toDropshipConsignment(OcsConsignmentDto item, String defaultCspNo) {
        DropshipOcsConsignmentDto dto = new DropshipOcsConsignmentDto();
        // A null item still yields a DTO holding just the queried number, so the result keeps one
        // entry per element.
        if (item == null) {
            dto.setCspNo(defaultCspNo);
            return dto;
        }
        // A blank OCS number falls back to the queried one, e.g. a blank item number with "CSP1"
        // queried gives "CSP1".
        dto.setCspNo(StringUtils.defaultIfBlank(item.getCspNo(), defaultCspNo));
        dto.setConsignmentNo(item.getConsignmentNo());
        dto.setCarrierCode(item.getCarrierCode());
        dto.setCarrierName(item.getCarrierName());
        dto.setCarrierNo(item.getCarrierNo());
        dto.setWarehouseCode(item.getWarehouseCode());
        dto.setWarehouseName(item.getWarehouseName());
        dto.setStatus(item.getStatus());
        dto.setShipTime(item.getShipTime());
        return dto;
    }
}
