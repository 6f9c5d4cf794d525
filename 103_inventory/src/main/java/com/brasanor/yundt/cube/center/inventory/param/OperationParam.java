package com.brasanor.yundt.cube.center.inventory.param;

import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCoverInventoryFlagEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 库存操作入参
 *
 */
@Data
public class OperationParam implements Serializable {

    /**
     * Operation label, such as "出库". Subclasses set it in their constructors, and getDescRemark
     * appends it to the remark.
     */
    private String desc;

    /**
     * 来源单据号
     */
    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;

    /**
     * 来源单据类型
     */
    @ApiModelProperty(name = "sourceType", value = "来源单据类型")
    private String sourceType;

    /**
     * 来源业务类型
     */
    @ApiModelProperty(name = "businessType", value = "来源业务类型")
    private String businessType;

    /**
     * 备注信息
     */
    @ApiModelProperty(name = "remark", value = "备注信息")
    private String remark;

    /**
     * 出入库标识  in-入库  out-出库
     */
    @ApiModelProperty(name = "flag", value = "出入库标识  in-入库  out-出库")
    private String flag;

    /**
     * 是否覆盖原有库存 cover-覆盖  update-更新(默认)
     */
    @ApiModelProperty(name = "coverInventoryFlag", value = "是否覆盖原有库存 cover-覆盖  update-更新(默认)")
    private String coverInventoryFlag = CsInventoryCoverInventoryFlagEnum.UPDATE.getCode();

    /**
     * 外部单号
     */
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    /**
     * 出入库余额等于0时是否可以出入库   false可以  true不可以
     * 控制范围：只针对于出库数量大于0 入库数量大于0
     * 如果出入库余额是可以为0的 但是为0还要操作的话使用此配置
     */
    private Boolean zeroError = Boolean.TRUE;

    /**
     * 是否忽略批次的处理
     *  ==null 有批次则按批次处理      没有 不管 允许操作非批次，当货品拥有多有批次只有一个非批次，使用此入参可以直接操作非批次
     *  ==false 优先按批次处理       没有非批次 根据商品查询重新获取库存批次信息进行处理（用户无法选择批次时使用此款式传参，先进先出）
     *  ==true 无论是否有批次都不按批次处理  批次走非批次的库存进行处理,那么批次将会录在备注当中，无法进行追踪
     *  此标识容易导致一个货品存在批次库存和非批次库存的混乱，因此只适用于存在非批次货品的出入库，并且不允许影响批次货品和未指定批次货品的数据
     */
    private Boolean noneBatch = Boolean.FALSE;

    /**
     * 仓库指定批次
     * true=有指定批次就按照指定批次操作，没有就走通用批次
     * false=校验商品批次信息，有指定批次且商品批次开启，走指定批次库存，没有就走通用批次
     */
    private Boolean shoutBatch = Boolean.TRUE;

    /**
     * 是否通过id检索货品信息(逻辑库)
     * true=根据id检索库存（入库）
     * false=根据编码检索库存（转储）
     * */
    private Boolean isSearchCargoById = Boolean.TRUE;

    /**
     * 是否通过id检索仓库信息(逻辑库)
     * true=根据id检索仓库
     * false=根据编码检索仓库
     * */
    private Boolean isSearchWarehouseById = Boolean.TRUE;

    /**
     * 逻辑库存操作标志
     *
     * true 逻辑库存操作
     * false 不进行逻辑库存操作
     */
    private Boolean doLogic = Boolean.TRUE;

    /**
     * 物理库存操作标志
     *
     * true 物理库存操作
     * false 不进行物理库存操作
     */
    private Boolean doPhysics = Boolean.TRUE;

    /**
     * 明细参数
     */
    private List<OperationDetailParam> details;

    /**
     * Text for records, built from the remark and the label. A non-blank remark is followed by the
     * label in brackets: remark "退货" and desc "出库" give "退货[出库]". A blank or whitespace-only
     * remark gives desc alone. A remark with a null desc ends in "[null]".
     */
    public String getDescRemark() {
        return StringUtils.isNotBlank(remark) ? remark + String.format("[%s]", desc) : desc;
    }

}
