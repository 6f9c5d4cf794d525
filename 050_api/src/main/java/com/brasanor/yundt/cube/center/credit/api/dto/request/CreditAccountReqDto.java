/*
 * Carries the fields of one credit account (its owner, three dimension values, status, strategy
 * links, validity period and quota amounts) as a request payload built on RequestDto. Lombok's
 * @Data generates the getters, setters, toString, equals and hashCode, so the class holds no logic
 * of its own. The Swagger annotations only describe each field in the generated API docs and do
 * not validate anything. No rule here ties the quota amounts to each other, so each amount is only
 * what the caller sets. By Lombok's default, the generated equals and hashCode compare only the
 * fields declared in this class and ignore the ones inherited from RequestDto.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 信用账户Eo对象
 * </p>
 */
@Data
@ApiModel(value = "CreditAccountReqDto", description = "信用账户Eo对象")
public class CreditAccountReqDto extends RequestDto {
    // 主键ID
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    // 账户编号
    @ApiModelProperty(name = "creditAccountCode", value = "账户编号")
    private String creditAccountCode;

    // 账户名称
    @ApiModelProperty(name = "creditAccountName", value = "账户名称")
    private String creditAccountName;

    // 授信主体Id
    @ApiModelProperty(name = "creditEntityId", value = "授信主体Id")
    private Long creditEntityId;

    // 授信主体名称
    @ApiModelProperty(name = "creditEntityName", value = "授信主体名称")
    private String creditEntityName;

    // 组织维度值id
    @ApiModelProperty(name = "dim1Id", value = "组织维度值id")
    private Long dim1Id;

    // 组织维度值
    @ApiModelProperty(name = "dim1Value", value = "组织维度值")
    private String dim1Value;

    // 产品线维度值id
    @ApiModelProperty(name = "dim2Id", value = "产品线维度值id")
    private Long dim2Id;

    // 产品线维度值
    @ApiModelProperty(name = "dim2Value", value = "产品线维度值")
    private String dim2Value;

    // 项目维度值id
    @ApiModelProperty(name = "dim3Id", value = "项目维度值id")
    private Long dim3Id;

    // 项目维度值
    @ApiModelProperty(name = "dim3Value", value = "项目维度值")
    private String dim3Value;

    // 状态(1正常,2冻结,3注销)
    @ApiModelProperty(name = "creditAccountStatus", value = "状态(1正常,2冻结,3注销)")
    private Integer creditAccountStatus;

    // 账期模型id
    @ApiModelProperty(name = "creditTermModelId", value = "账期模型id")
    private Long creditTermModelId;

    // 额度校验策略
    @ApiModelProperty(name = "quotaStrategyId", value = "额度校验策略")
    private Long quotaStrategyId;

    // 账号额度
    @ApiModelProperty(name = "accountQuota", value = "账号额度")
    private BigDecimal accountQuota;

    // 逾期校验策略
    @ApiModelProperty(name = "overdueStrategyId", value = "逾期校验策略")
    private Long overdueStrategyId;

    // 已用额度
    @ApiModelProperty(name = "accountUsedQuota", value = "已用额度")
    private BigDecimal accountUsedQuota;

    // 账户组织ID
    @ApiModelProperty(name = "orgInfoId", value = "组织ID")
    private Long orgInfoId;

    // 开始授信时间
    @ApiModelProperty(name = "validStartTime", value = "授信开始时间")
    private Date validStartTime;

    // 结束授信时间
    @ApiModelProperty(name = "validEndTime", value = "授信结束时间")
    private Date validEndTime;

    // 总授信额度
    @ApiModelProperty(name = "totalQuota", value = "总授信额度")
    private BigDecimal totalQuota;

    // 可用额度
    @ApiModelProperty(name = "availableQuota", value = "可用额度")
    private BigDecimal availableQuota;

    // 占用额度
    @ApiModelProperty(name = "frozenQuota", value = "占用额度")
    private BigDecimal frozenQuota;

    // 应收货款额度
    @ApiModelProperty(name = "receivableQuota", value = "应收货款额度")
    private BigDecimal receivableQuota;

    // 过期应抵减的额度
    @ApiModelProperty(name = "overdueQuota", value = "过期应抵减的额度")
    private BigDecimal overdueQuota;

    // 客户编码
    @ApiModelProperty(name = "customerNo", value = "客户编码")
    private String customerNo;

    /**
     * Customer name that goes with customerNo. It is a plain string with no length or format check
     * in this class, so an empty or null value passes through as given.
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    //授信主体编码
    @ApiModelProperty(name = "creditEntityCode", value = "授信主体编码")
    private String creditEntityCode;

    //客户类型
    @ApiModelProperty(name = "customerType", value = "客户类型")
    private String customerType;

    //所属组织编码
    @ApiModelProperty(name = "dim1Code", value = "所属组织编码")
    private String dim1Code;

    //组织编码
    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    //组织名称
    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;
    //数据权限控制字段
    @ApiModelProperty(name = "dataLimit", value = "数据权限控制字段")
    private String dataLimit;

    @ApiModelProperty(value = "开始时间 格式yyyy-MM-dd HH:mm:ss")
    protected Date startTime;

    /**
     * It is the counterpart of startTime. This class does not check that it falls after startTime,
     * and either bound may be left null.
     */
    @ApiModelProperty(value = "结束时间 格式yyyy-MM-dd HH:mm:ss")
    protected Date endTime;

}
