/*
 * Request body for pullErpItem, which queries ERP item data using the parameters in
 * portalParamLists; Lombok @Data supplies its accessors, equals, hashCode and toString.
 */
package com.ralrorix.dg.base.center.openapi.dto.anjier;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrorix.dg.base.center.openapi.dto.param.PortalParamList;
import com.ralrorix.dg.base.center.openapi.dto.request.ErpBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 根据时间段查询物料信息
 */
@ApiModel(value = "GetAxInventTableViewDto", description = "根据时间段查询物料信息Dto")
@Data
public class GetAxInventTableViewReqDto extends ErpBaseDto {

    /**
     * These four routing fields are preset for the item query, and serialize=false makes fastjson
     * leave them out of the JSON it writes. Of this class's own fields, only the parameter list is
     * written, under the key Portal_ParmList.
     */
    @JSONField(serialize = false)
    private String interfaceName = "CallFuncFromAxOutPut";

    @JSONField(serialize = false)
    private String staticFuncName = "AGL_Portal";

    @JSONField(serialize = false)
    private String callMethodName = "Get_AX_InventTableView";

    @JSONField(serialize = false)
    private String methodType = "Get";

    /** 查询参数列表 */
    @JSONField(name="Portal_ParmList")
    @ApiModelProperty(name = "portalParamLists", value = "portalParamLists")
    private List<PortalParamList> portalParamLists;
}
