// Stand-in (found by the program's component scan) for the tcbj open-API center's CSP dropship inventory service, an
// outside system not in this tree: CSP holds no products or stock here, so every product list and stock query comes
// back empty; it records what it was asked.
package com.brasanor.yundt.module.bitem.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.csp.ICspDropshipInventoryApi;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryRespDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Component;

@Component
public class CspDropshipInventoryStandIn implements ICspDropshipInventoryApi {

    private final List<Object> asked = new CopyOnWriteArrayList<>();

    @Override
    public RestResponse<CspDropshipInventoryQueryRespDto> query(CspDropshipInventoryQueryReqDto reqDto) {
        asked.add(reqDto);
        CspDropshipInventoryQueryRespDto respDto = new CspDropshipInventoryQueryRespDto();
        respDto.setInventoryMap(new HashMap<>());
        return new RestResponse<>(respDto);
    }

    @Override
    public RestResponse<CspDropshipProductListQueryRespDto> queryProductList(CspDropshipProductListQueryReqDto reqDto) {
        asked.add(reqDto);
        CspDropshipProductListQueryRespDto respDto = new CspDropshipProductListQueryRespDto();
        respDto.setProducts(new ArrayList<>());
        respDto.setInventoryMap(new HashMap<>());
        return new RestResponse<>(respDto);
    }

    public List<Object> getAsked() {
        return asked;
    }
}
