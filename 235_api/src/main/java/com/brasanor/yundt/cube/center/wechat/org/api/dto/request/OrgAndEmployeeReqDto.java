/*
 * Request body for looking up the departments and members visible to an enterprise WeChat
 * application. It filters by application instance id, employee name and a window of creation
 * times. The Swagger annotations only document the fields on the API page; they do not validate
 * anything.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;

/**
 * 企业微信应用可见范围的部门和成员查询
 */
@ApiModel(value = "OrgAndEmployeeReqDto", description = "企业微信应用可见范围的部门和成员查询")
public class OrgAndEmployeeReqDto implements Serializable {

    /**
     * appInstanceId selects the application whose visible range is queried.
     */
    @ApiModelProperty(name = "appInstanceId", value = "应用实例id")
    private Long appInstanceId;

    @ApiModelProperty(name = "employeeName", value = "员工姓名")
    private String employeeName;

    /**
     * The window is made of two independent Date fields. Either may be null, and nothing here
     * checks that the start comes before the end.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建时间起")
    private Date createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间止")
    private Date createTimeEnd;

    public Long getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(Long appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }
}
