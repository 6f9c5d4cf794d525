// Stand-in (found by the program's component scan) for the tcbj open-API center's customer service, an outside
// system not in this tree: it knows no organisation partners, so callers keep the third-party ids they asked with;
// it records what it was asked.
package com.brasanor.yundt.cube.center.promotion.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.ICustomerServiceApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Component;

@Component
public class OpenApiCustomerStandIn implements ICustomerServiceApi {

    private final List<List<String>> asked = new CopyOnWriteArrayList<>();

    @Override
    public RestResponse<List<Map<String, String>>> getOrganizationPartnersByIds(List<String> thirdPartyIds) {
        asked.add(thirdPartyIds);
        return new RestResponse<>(new ArrayList<>());
    }

    public List<List<String>> getAsked() {
        return asked;
    }
}
