package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>出库/入库通知单wms状态Eo对象</p>
 *
 */
@Data
@ApiModel(value = "NoticeWmsStatusRespDto", description = "出库/入库通知单wms状态Eo对象")
public class NoticeWmsStatusRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * wms唯一编码
     */
    @ApiModelProperty(name = "wmsOrderNo", value = "wms唯一编码")
    private String wmsOrderNo;

    /**
     * 通知单号
     */
    @ApiModelProperty(name = "documentNo", value = "通知单号")
    private String documentNo;

    /**
     * 单据类型 out:出库；in:入库
     */
    @ApiModelProperty(name = "type", value = "单据类型 out:出库；in:入库")
    private String type;

    /**
     * 单据状态（wms操作动作） receive：接单；receive_complete：收货完成；shelf_review：上架复核；pick_up：拣货；review：复核；shipped：已发货；
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态（wms操作动作） receive：接单；receive_complete：收货完成；shelf_review：上架复核；pick_up：拣货；review：复核；shipped：已发货；")
    private String orderStatus;

    /**
     * 操作人
     */
    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

    /**
     * 操作时间
     */
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

    /**
     * 操作内容
     */
    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;


}
