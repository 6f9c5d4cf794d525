/*
 * Base class for query requests that holds the page number and page size, the create and update
 * time ranges, and the person filters. Lombok generates its accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.yundt.cube.center.item.api.dto.base;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

/**
 * Without callSuper, the generated equals and hashCode compare only the fields declared here and
 * ignore anything inherited from BaseVo.
 */
@Data
@ToString
@EqualsAndHashCode
public class BaseReqDto extends BaseVo {

    /**
     * Defaults to page 1 with 10 rows, so a request that omits these fields still carries both
     * values. Subclasses can read or reset the protected fields directly.
     */
    @ApiModelProperty(name = "pageNum", value = "页数")
    protected Integer pageNum = 1;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    protected Integer pageSize = 10;

    /**
     * 查询条件-创建开始时间
     */
    @ApiModelProperty(name = "createStartTime", value = "创建开始时间")
    private Date createStartTime;

    /**
     * 查询条件-创建结束时间
     */
    @ApiModelProperty(name = "createEndTime", value = "创建结束时间")
    private Date createEndTime;

    /**
     * 查询条件-更新开始时间
     */
    @ApiModelProperty(name = "updateStartTime", value = "更新开始时间")
    private Date updateStartTime;

    /**
     * 查询条件-更新结束时间
     */
    @ApiModelProperty(name = "updateEndTime", value = "更新结束时间")
    private Date updateEndTime;

    /**
     * 操作人
     */
    @ApiModelProperty(name = "updatePerson", value = "操作人")
    private String updatePerson;

    /**
     * 创建人
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    @ApiModelProperty(name = "pageFlag", value = "是否分页，0分页 1不分页")
    private Integer pageFlag;

}
