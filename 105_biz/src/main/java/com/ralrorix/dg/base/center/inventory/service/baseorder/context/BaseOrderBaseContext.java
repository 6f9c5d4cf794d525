package com.ralrorix.dg.base.center.inventory.service.baseorder.context;

import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.constants.BaseOrderOperateTypeEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.function.Consumer;

import lombok.Data;

/**
 * What every base order operation carries: the order's identity and source, its lines, and the
 * switches and callbacks that steer the facade.
 */
@Data
public class BaseOrderBaseContext {

    private String documentNo;

    private String preOrderNo;

    private String externalOrderNo;

    private String relevanceNo;

    private CsRelevanceTableNameEnum relevanceTableName;

    private BaseOrderOperateTypeEnum operateTypeEnum;

    private String businessType;

    private String displayBusinessType;

    private String displayBusinessName;

    private String sourceType;

    private String remark;

    private String extension;

    private String logicWarehouseCode;

    private String logicWarehouseName;

    private String physicsWarehouseCode;

    private String physicsWarehouseName;

    private BigDecimal totalQuantity;

    private List<BaseOrderDetailReqDto> orderBasicsDetailReqDtoList;

    private List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList;

    /**
     * Push the generated notice order to the WMS.
     */
    private boolean sendWms;

    /**
     * Complete the order at once instead of waiting for the WMS.
     */
    private Boolean autoComplete;

    /**
     * Check that inventory does not go negative.
     */
    private Boolean validNegative;

    private Boolean isSaleOrder;

    /**
     * The result exceeds what its notice allowed; handed on to the business callbacks.
     */
    private boolean overchargeFlag;

    /**
     * The notice order is finished by this operation.
     */
    private boolean noticeEnd;

    private BaseOrderCallBack<BaseOrderBaseContext> callBack;

    /**
     * Hand the callback on to the orders generated from this one.
     */
    private Boolean transparentCallback;

    /**
     * Runs once the order chain has been completed.
     */
    private Consumer<BaseOrderBaseContext> completeCallBack;
}
