package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics;

import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 公共单据基础操作DTO
 *
 */
@ApiModel(value = "CsCommonBasicsOrderReqDto", description = "公共单据基础操作DTO")
@Data
public class CsCommonBasicsOrderReqDto implements Serializable {

    /**
     * 单据操作策略（CsBasicsOrderStrategyEnum）
     */
    @NotNull(message = "单据操作策略不能为空")
    @ApiModelProperty(name = "strategy", value = "单据操作策略【CsBasicsOrderStrategyEnum】", required = true)
    private String strategy;

    /**
     * 关联单据号
     */
    @NotNull(message = "关联单据号不能为空")
    @ApiModelProperty(name = "relevanceNo", value = "关联单据号", required = true)
    private String relevanceNo;

    /**
     * 前置单号
     */
    @ApiModelProperty(name = "preOrderNo", value = "前置单号", required = false)
    private String preOrderNo;

    /**
     * 外部单号
     */
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号", required = false)
    private String externalOrderNo;

    /**
     * 业务类型
     */
    @NotNull(message = "业务类型不能为空")
    @ApiModelProperty(name = "businessType", value = "业务类型", required = true)
    private String businessType;

    /**
     * 业务单据的所在表名（CsRelevanceTableNameEnum）
     */
    @NotNull(message = "业务单据表名不能为空")
    @ApiModelProperty(name = "relevanceTableName", value = "业务单据表名【CsRelevanceTableNameEnum】", required = true)
    private String relevanceTableName;

    /**
     * 操作标识（收发货）（BasicsOrderOperateTypeEnum）
     */
    @NotNull(message = "操作标识不能为空")
    @ApiModelProperty(name = "basicsOrderOperateType", value = "操作标识（收发货）【BasicsOrderOperateTypeEnum】", required = true)
    private String basicsOrderOperateType;

    /**
     * 逻辑仓仓库编码
     */
    @NotNull(message = "逻辑仓仓库编码不能为空")
    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓仓库编码", required = false)
    private String logicWarehouseCode;

    /**
     * 逻辑仓仓库名称
     */
    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓仓库名称", required = false)
    private String logicWarehouseName;

    /**
     * 收货地址/发货地址
     */
    @ApiModelProperty(name = "address", value = "收货地址/发货地址")
    private String address;

    /**
     * 联系人
     */
    @ApiModelProperty(name = "address", value = "联系人")
    private String contactName;

    /**
     * 联系电话
     */
    @ApiModelProperty(name = "contactPhone", value = "联系电话")
    private String contactPhone;

    /**
     * 计划发货/收货时间
     */
    @ApiModelProperty(name = "planTime", value = "计划发货/收货时间")
    private String planTime;

    /**
     * 总箱数
     */
    @ApiModelProperty(name = "totalCartons", value = "总箱数")
    private BigDecimal totalCartons;

    /**
     * 拼箱数
     */
    @ApiModelProperty(name = "mergeQuantity", value = "拼箱数")
    private BigDecimal mergeQuantity;

    /**
     * 扩展字段，不需要的字段，可以存入JSON数据
     */
    @ApiModelProperty(name = "extension", value = "扩展字段，不需要的字段，可以存入JSON数据")
    private String extension;

    /**
     * 来源系统
     */
    @ApiModelProperty(name = "sourceSystem", value = "来源系统")
    private String sourceSystem;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 是否生成联动单据
     * true:是，默认为true
     * false:否
     */
    @ApiModelProperty(name = "generateNextOrderFlag", value = "是否生成联动单据")
    private Boolean generateNextOrderFlag = true;

    /**
     * 货品明细信息
     */
    @NotNull(message = "货品明细信息不能为空")
    @Valid
    @ApiModelProperty(name = "orderBasicsDetailReqDtoList", value = "明细信息", required = false)
    private List<CsBasicsOrderDetailReqDto> orderBasicsDetailReqDtoList;
}
