/*
 * Carries one channel-warehouse inventory row back to callers: which warehouse it is, which cargo
 * and batch it covers, its quantity buckets, its production and expiry dates, and a nested list of
 * related share-inventory entries. Lombok's @Data generates the getters, setters, equals, hashCode
 * and toString, so the class holds no logic and returns each value exactly as it was set. By
 * Lombok's default, the generated equals and hashCode compare only the fields declared here, not
 * those inherited from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 *
 * ChannelInventoryRespDto Response Dto
 * <p>
 */
@ApiModel(value = "ChannelInventoryRespDto", description = "渠道仓库存表Eo对象")
@Data
public class ChannelInventoryRespDto extends BaseRespDto{

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseType", value = "仓库类型")
    private Integer warehouseType;

    /**
     * A free-form string whose described values are physics, logic, virtual and channel; nothing
     * here checks it against that set.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类，物理仓physics、逻辑仓logic、虚仓virtual、渠道仓channel")
    private String warehouseClassify;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * The described values are common and defective, and the description leaves other values open,
     * so callers should not assume only two.
     */
    @ApiModelProperty(name = "batchType", value = "批次类型 common-正常,defective-残次品,其他类型待定")
    private String batchType;

    /**
     * Every quantity is a BigDecimal, which keeps fractional amounts exact, and each may be null
     * when not filled.
     */
    @ApiModelProperty(name = "balance", value = "总库存")
    private BigDecimal balance;

    @ApiModelProperty(name = "preempt", value = "预占库存")
    private BigDecimal preempt;

    @ApiModelProperty(name = "allocate", value = "已分配库存")
    private BigDecimal allocate;

    @ApiModelProperty(name = "activityAllocate", value = "活动分配库存")
    private BigDecimal activityAllocate;

    @ApiModelProperty(name = "intransit", value = "在途库存")
    private BigDecimal intransit;

    @ApiModelProperty(name = "transfer", value = "已调拨库存")
    private BigDecimal transfer;

    @ApiModelProperty(name = "completed", value = "已完成库存")
    private BigDecimal completed;

    @ApiModelProperty(name = "futureIn", value = "待收库存")
    private BigDecimal futureIn;

    /**
     * Stored as given, never derived here; by the described formula, balance 100 + intransit 20 -
     * preempt 10 - allocate 30 - transfer 5 - activityAllocate 15 gives 60.
     */
    @ApiModelProperty(name = "available", value = "可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存")
    private BigDecimal available;

    @ApiModelProperty(name = "lockInventory", value = "锁定库存")
    private BigDecimal lockInventory;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    /**
     * May be null or empty when no related entries were loaded.
     */
    @ApiModelProperty(name = "relShareInventoryList", value = "渠道仓库存对应边库存信息")
    private List<RelShareInventoryRespDto> relShareInventoryList;

}
