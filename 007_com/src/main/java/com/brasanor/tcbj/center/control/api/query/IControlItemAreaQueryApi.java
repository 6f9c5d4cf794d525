package com.brasanor.tcbj.center.control.api.query;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 管控中心：单品管控指定区域限购查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-IControlItemAreaQueryApi", name = "${tcbj.center.control.api.name:tcbj-center-control}", path = "/v1/control/item/area")
public interface IControlItemAreaQueryApi {
}
