/*
 * Carries state through the handling of an order-business callback in one serializable bean. It
 * holds the result and notice documents involved, the persisted result order and its lines,
 * incoming WMS and delivery data, and a set of Boolean switches. Unlike the request DTOs beside
 * it, it implements Serializable directly rather than extending RequestDto, so its Lombok equals
 * and hashCode cover only the fields declared here. Each switch is a Boolean wrapper, so null is
 * distinct from false, and unboxing a null switch into a boolean throws a NullPointerException.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "CsOrderBusinessCallBackContext", description = "CsOrderBusinessCallBackContext")
public class CsOrderBusinessCallBackContext implements Serializable {
    @ApiModelProperty(name = "relevanceTableName", value = "relevanceTableName")
    private String relevanceTableName;

    @ApiModelProperty(name = "overchargeFlag", value = "overchargeFlag")
    private Boolean overchargeFlag;

    @ApiModelProperty(name = "portionFlag", value = "portionFlag")
    private Boolean portionFlag;

    /**
     * Nested DTOs such as this one are held by reference; the generated setters do not copy them,
     * so the context shares them with whoever built it.
     */
    @ApiModelProperty(name = "csInOutResultRespDto", value = "csInOutResultRespDto")
    private CsInOutResultRespDto csInOutResultRespDto;

    @ApiModelProperty(name = "csBasicsOrderReqDto", value = "csBasicsOrderReqDto")
    private CsBasicsOrderReqDto csBasicsOrderReqDto;

    @ApiModelProperty(name = "inFlag", value = "inFlag")
    private Boolean inFlag;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "csDeliveryReceiveResultRespDto", value = "csDeliveryReceiveResultRespDto")
    private CsDeliveryReceiveResultRespDto csDeliveryReceiveResultRespDto;

    @ApiModelProperty(name = "inResultOrderNo", value = "inResultOrderNo")
    private String inResultOrderNo;

    /**
     * sendWms, enableAdjustInTransit, relieveFlag and the other switches start as null, not false,
     * when a context is built with the Lombok no-argument constructor.
     */
    @ApiModelProperty(name = "sendWms", value = "sendWms")
    private Boolean sendWms;

    @ApiModelProperty(name = "enableAdjustInTransit", value = "enableAdjustInTransit")
    private Boolean enableAdjustInTransit;

    @ApiModelProperty(name = "orderAfterSaleFlagCommon", value = "orderAfterSaleFlagCommon")
    private Boolean orderAfterSaleFlagCommon;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "outResultOrderId", value = "outResultOrderId")
    private Long outResultOrderId;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "relieveFlag", value = "relieveFlag")
    private Boolean relieveFlag;

    /**
     * The result order entity and its detail entities are kept in separate fields. Nothing here
     * ties the list to the order below, so the two can drift apart if they are set independently.
     */
    @ApiModelProperty(name = "inOutResultOrderDetailEos", value = "inOutResultOrderDetailEos")
    private List<InOutResultOrderDetailEo> inOutResultOrderDetailEos;

    @ApiModelProperty(name = "inOutResultOrderEo", value = "inOutResultOrderEo")
    private InOutResultOrderEo inOutResultOrderEo;

    @ApiModelProperty(name = "onlyNodeCancel", value = "onlyNodeCancel")
    private Boolean onlyNodeCancel;

    @ApiModelProperty(name = "transferOrderFirstCallBack", value = "transferOrderFirstCallBack")
    private Boolean transferOrderFirstCallBack;

    @ApiModelProperty(name = "inOutNoticeNo", value = "inOutNoticeNo")
    private String inOutNoticeNo;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "operatePerson", value = "operatePerson")
    private String operatePerson;

    @ApiModelProperty(name = "inTransferHangUpFlag", value = "inTransferHangUpFlag")
    private Boolean inTransferHangUpFlag;

    @ApiModelProperty(name = "basicsReceiveBasicsReqDto", value = "basicsReceiveBasicsReqDto")
    private CsBasicsReceiveReqDto basicsReceiveBasicsReqDto;

    @ApiModelProperty(name = "originalOutNoticeOrderDetailRespList", value = "originalOutNoticeOrderDetailRespList")
    private List<CsOutNoticeOrderDetailRespDto> originalOutNoticeOrderDetailRespList;

    /**
     * A mutable java.util.Date that the Lombok accessors share by reference with the caller.
     */
    @ApiModelProperty(name = "inOutTime", value = "inOutTime")
    private Date inOutTime;

    @ApiModelProperty(name = "deliveryNoticeOrderNo", value = "deliveryNoticeOrderNo")
    private String deliveryNoticeOrderNo;

    /**
     * Delivery documents are referenced both by String number and by Long id, and the context does
     * not derive one from the other.
     */
    @ApiModelProperty(name = "deliveryResultOrderId", value = "deliveryResultOrderId")
    private Long deliveryResultOrderId;

    @ApiModelProperty(name = "deliveryReceiveResultOrderNo", value = "deliveryReceiveResultOrderNo")
    private String deliveryReceiveResultOrderNo;
}
