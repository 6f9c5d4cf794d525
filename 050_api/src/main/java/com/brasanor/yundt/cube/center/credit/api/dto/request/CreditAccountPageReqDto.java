/*
 * Carries the query criteria for a paged credit account lookup as a plain data object extending
 * RequestDto. Lombok's @Data generates its getters, setters, equals, hashCode and toString, and
 * the Swagger annotations describe each field in the generated API model. All fields use wrapper
 * or reference types, so any criterion a caller leaves out stays null. The paging fields pageNum
 * and pageSize carry no Swagger annotation, and only pageNum is protected, so subclasses can read
 * it without the accessor.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 信用账户CreditAccountPageReqDto对象
 * </p>
 *
 */
@Data
@ApiModel(value = "CreditAccountPageReqDto", description = "信用账户CreditAccountPageReqDto对象")
public class CreditAccountPageReqDto extends RequestDto {
    /**
     * Holds a single key, while the ids list below holds several; this class does not tie the two
     * together, so either, both or neither may be set.
     */
    @ApiModelProperty( name = "id", value ="主键ID")
    private Long id;
    @ApiModelProperty( name = "ids", value ="主键IDs")
    private List<Long> ids;
    @ApiModelProperty( name = "creditAccountCode", value ="账户编号")
    private String creditAccountCode;
    @ApiModelProperty( name = "creditAccountName", value ="账户名称")
    private String creditAccountName;
    @ApiModelProperty( name = "creditEntityId", value ="授信主体Id")
    private Long creditEntityId;
    @ApiModelProperty( name = "creditEntityName", value ="授信主体名称")
    private String creditEntityName;
    @ApiModelProperty( name = "dim1Id", value ="组织维度值id")
    private Long dim1Id;
    @ApiModelProperty( name = "dim1Value", value ="组织维度值")
    private String dim1Value;
    @ApiModelProperty( name = "dim2Id", value ="产品线维度值id")
    private Long dim2Id;
    @ApiModelProperty( name = "dim2Value", value ="产品线维度值")
    private String dim2Value;
    @ApiModelProperty( name = "dim3Id", value ="项目维度值id")
    private Long dim3Id;
    @ApiModelProperty( name = "dim3Value", value ="项目维度值")
    private String dim3Value;
    /**
     * Held as a raw Integer, so nothing here limits it to the three codes named in the
     * description.
     */
    @ApiModelProperty( name = "creditAccountStatus", value ="状态(1正常,2冻结,3注销)")
    private Integer creditAccountStatus;
    @ApiModelProperty( name = "creditTermModelId", value ="账期模型id")
    private Long creditTermModelId;
    @ApiModelProperty( name = "quotaStrategyId", value ="额度校验策略")
    private Long quotaStrategyId;
    /**
     * Quota amounts use BigDecimal so decimal money values keep their exact scale instead of going
     * through binary floating point.
     */
    @ApiModelProperty( name = "accountQuota", value ="账号额度")
    private BigDecimal accountQuota;
    @ApiModelProperty( name = "overdueStrategyId", value ="逾期校验策略")
    private Long overdueStrategyId;
    @ApiModelProperty( name = "accountUsedQuota", value ="已用额度")
    private BigDecimal accountUsedQuota;
    @ApiModelProperty( name = "orgInfoId", value ="组织ID")
    private Long orgInfoId;
    /**
     * The Begin and End fields bound one start-time range, whereas validEndTime below has only a
     * single value.
     */
    @ApiModelProperty( name = "validStartTimeBegin", value ="授信开始时间-开始")
    private Date validStartTimeBegin;
    @ApiModelProperty( name = "validStartTimeEnd", value ="授信开始时间-结束")
    private Date validStartTimeEnd;
    @ApiModelProperty( name = "validEndTime", value ="授信结束时间")
    private Date validEndTime;
    @ApiModelProperty( name = "totalQuota", value ="总授信额度")
    private BigDecimal totalQuota;

    @ApiModelProperty( name = "availableQuota", value ="可用额度")
    private BigDecimal availableQuota;

    @ApiModelProperty( name = "frozenQuota", value ="占用额度")
    private BigDecimal frozenQuota;
    @ApiModelProperty( name = "receivableQuota", value ="应收货款额度")
    private BigDecimal receivableQuota;

    @ApiModelProperty( name = "overdueQuota", value ="过期应抵减的额度")
    private BigDecimal overdueQuota;
    @ApiModelProperty( name = "customerNo", value ="客户编码")
    private String customerNo;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    @ApiModelProperty(name = "creditEntityCode", value = "授信主体编码")
    private String creditEntityCode;

    @ApiModelProperty(name = "customerType", value = "客户类型")
    private String customerType;

    @ApiModelProperty(name = "dim1Code", value = "所属组织编码")
    private String dim1Code;

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;
    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;
    /**
     * 数据权限控制字段
     */
    @ApiModelProperty(name = "dataLimit", value = "数据权限控制字段")
    private String dataLimit;

    /**
     * The format in the description is documentation only; the field is a java.util.Date with no
     * format annotation, so the serializer in use decides how incoming text is parsed.
     */
    @ApiModelProperty(value = "开始时间 格式yyyy-MM-dd HH:mm:ss")
    private Date startTime;
    @ApiModelProperty(value = "结束时间 格式yyyy-MM-dd HH:mm:ss")
    private Date endTime;

    /**
     * 分页开始页码
     */
    protected Integer pageNum;

    /**
     * 分页大小
     */
    private Integer pageSize;
}
